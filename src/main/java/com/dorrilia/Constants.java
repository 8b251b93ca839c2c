package com.dorrilia;

/**
 * Values shared by the photo picker.
 */
public class Constants {
    /**
     * File endings the picker lists as images; names are matched with endsWith.
     */
    public static final String[] FORMAT_IMG = {".jpg", ".jpeg", ".png", ".JPG", ".JPEG", ".PNG", ".webp", ".bmp"};
}
