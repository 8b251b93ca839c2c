/*
 * Gson model for one category of templates, with its fields filled from the served list by name.
 * type follows DataPhotoObject's codes, and total is kept as served, apart from listDataPhoto's
 * size.
 */
package com.g3.libstoryui.network;

import java.util.List;

/** One category of story templates (Gson model); type as in DataPhotoObject. */
public class PhotoObject {
    /**
     * TemplateStoryCacheData.save matches categories by this value, and a template's category
     * field holds it.
     */
    private String folderName;
    private String nameEn;
    /**
     * The list adapter shows this name when the device language is "vi".
     */
    private String nameVi;
    private String colorTypeList;
    private int type;
    private int total;
    /**
     * May be null when the server omits it; the list adapter treats null as empty.
     */
    private List<DataPhotoObject> listDataPhoto;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    public String getColorTypeList() {
        return colorTypeList;
    }

    public void setColorTypeList(String colorTypeList) {
        this.colorTypeList = colorTypeList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataPhotoObject> getListDataPhoto() {
        return listDataPhoto;
    }

    public void setListDataPhoto(List<DataPhotoObject> listDataPhoto) {
        this.listDataPhoto = listDataPhoto;
    }
}
