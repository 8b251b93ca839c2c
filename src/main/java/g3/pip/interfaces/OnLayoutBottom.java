/*
 * Bottom-bar listener; the edit-photo and sticker calls also carry a show flag.
 */
package g3.pip.interfaces;

/**
 * xủ lí lang nghe
 */

public interface OnLayoutBottom {
    void OnEditPhotoClick(boolean isShow);

    void OnStickerClick(boolean isShow);

    void OnTextClick();

    void OnBackClick();

    void OnSaveClick();
}
