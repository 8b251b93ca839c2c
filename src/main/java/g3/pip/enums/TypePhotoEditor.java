package g3.pip.enums;

/**
 * loai photo editor
 */

public enum TypePhotoEditor {
    /**
     * Which screen is in use: photo editor, collage or frame.
     */
    PHOTO_EDITOR, PHOTO_COLLAGE, PHOTO_FRAME
}
