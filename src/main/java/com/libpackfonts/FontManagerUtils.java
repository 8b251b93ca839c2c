package com.libpackfonts;

/**
 * Places used by the font packs.
 */
public class FontManagerUtils {
    /**
     * Folder name, with its slashes, under which the packs are saved.
     */
    public static String FOLDER_SAVE_PHOTO = "/PIP/";
}
