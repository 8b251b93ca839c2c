package lib.background;

/**
 * Choices made in the background lists: a picture from the catalogue, the user's own photo, a
 * colour, or none.
 */
public interface OnListBackgroundListener {
    void onPicPhoto();

    void onNoneImage();

    void onImageListener(String urlOrigin);

    void onColorListener(int color);

    void onNoneColor();
}
