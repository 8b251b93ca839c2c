package com.g3.libstoryui.network;

/**
 * One story template (Gson model). type: 0 free, 1 unlocked by a video, 2 by a purchase.
 * category is the folderName of the category that holds it.
 */
public class DataPhotoObject {
    private String category;
    private String folderName;
    private String urlThumb;
    private String colorType;
    private int type;
    private boolean isFavourite;

    public String getCategory() {
        return category;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
