/*
 * Constant keys, layout numbers and sticker storage paths for the sticker library. The paths are
 * built by string concatenation from PATH_FILE_SAVE_PHOTO when the class is first loaded.
 */
package g3.pip.obj;

public class AppConstLibSticker {
    public static final String SHARE_CACHED_RELOAD_LIST_STICKER = "RELOAD_LIST_STICKER";
    public static final String SHARE_CACHE_STICKER = "CACHE_STICKER";
    public static final String SHARE_STICKER_INDEX_PAGE = "STICKER_INDEX_PAGE";
    public static final String BUNDLE_KEY_STICKER_FOLDER_API = "BUNDLE_KEY_STICKER_FOLDER_API";
    public static final String BUNDLE_KEY_STICKER_INDEX_PAGE = "BUNDLE_KEY_STICKER_INDEX_PAGE";
    public static final String BUNDLE_KEY_COLOR_ITEMS = "BUNDLE_KEY_COLOR_ITEMS";
    public static final String BUNDLE_KEY_STICKER_PATH = "BUNDLE_KEY_STICKER_PATH";
    public static final String BUNDLE_KEY_FIRST_TAB_NAME = "BUNDLE_KEY_FIRST_TAB_NAME";
    public static final String BUNDLE_KEY_IS_SORT_TAB = "IS_SORT_TAB";
    public static final int COLUMNS_GRID_STICKER = 3;
    public static final int COLUMNS_STATUS = 3;
    public static final int LIMIT_STICKER_PAGE_LOAD = 3;
    /**
     * This field is not final, but TEMP_PHOTO and the paths derived from it are fixed when the
     * class loads, so assigning it later leaves them unchanged.
     */
    public static String PATH_FILE_SAVE_PHOTO = "mnt/sdcard/Sticker/";
    public static final String DOT = ".";
    public static final String TEMP_PHOTO = PATH_FILE_SAVE_PHOTO + DOT + "IMG/";
    public static final String ROOT_SAVE_STICKER = TEMP_PHOTO + "Stickers";
    /**
     * Format pattern taking a folder name and an image number, e.g.
     * String.format(SAVE_STICKER_PATH, "a", 2) gives
     * "mnt/sdcard/Sticker/.IMG/Stickers/a/.image_2.png".
     */
    public static final String SAVE_STICKER_PATH = ROOT_SAVE_STICKER + "/%s/.image_%d" + ".png";
}
