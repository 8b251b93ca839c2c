/*
 * Holds app-wide constants: bundle and preference keys, file formats, remote API paths, save paths
 * and color palettes. The save folder name is read from Hawk storage under "FOLDER_SAVE_FILE",
 * defaulting to "PIP", when the class is first used. The storage paths are built from it in the
 * static initializers at that moment. setFolderSave changes FOLDER_SAVE_PHOTO and the stored
 * value, but paths already built keep the old folder until the class is loaded again in a new
 * process.
 */
package g3.pip;

import android.Manifest;
import android.graphics.Color;

import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.List;

public class AppConst {
    public static String FOLDER_Pictures = "Pictures/";
    /**
     * Read once at class initialization, so the Hawk store must already be usable then.
     */
    public static String FOLDER_SAVE_PHOTO = Hawk.get("FOLDER_SAVE_FILE", "PIP");

    /**
     * Writes both the in-memory field and the persisted value. PATH_FILE_SAVE_PHOTO and the final
     * paths below were concatenated earlier and are not recomputed here.
     */
    public static void setFolderSave(String folder){
        FOLDER_SAVE_PHOTO = folder;
        Hawk.put("FOLDER_SAVE_FILE", folder);
    }

    public static final String ASSETS = "file:///android_asset";
    public static final String ASSET_FOLDER_LAYOUT_NAME = "layout/";
    public static final String ASSET_FOLDER_FILTER_NAME = "filter";
    public static final String PRIVACY_URL = "https://privacy.example/";
    public static final String BASE_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    /**
     * With the default folder this is "mnt/sdcard/Pictures/PIP/", a path with no leading slash.
     * The trailing slash lets later constants append names directly.
     */
    public static String PATH_FILE_SAVE_PHOTO = "mnt/sdcard/" + FOLDER_Pictures + FOLDER_SAVE_PHOTO + "/";
    public static String PATH_FILE_SAVE_SHARE_PHOTO = "mnt/sdcard/" + ".Share" + "/";
    public static String API_MORE_APP = "/API/list_more_app_sampleuser.json";
    public static String FOLDER_API = "g3.pip.pipcamera.pictureinpicture";
    /**
     * Built when the class loads: "/API/g3.pip.pipcamera.pictureinpicture/control_ads_v2.json".
     * Reassigning FOLDER_API later does not change it or API_CONFIG.
     */
    public static String API_CONTROL_ADS = "/API/" + FOLDER_API + "/control_ads_v2.json";
    public static String KEY_SAVE_API_CONFIG = "KEY_SAVE_API_CONFIG";
    public static String API_CONFIG = "/API/" + FOLDER_API + "/config.json";
    public static final String KEY_SAVE_DATA_REMOTE_CONFIG = "KEY_SAVE_DATA_REMOTE_CONFIG";
    public static String PACKAGE_NAME_APP_VIDEO = "g3.videoeditor.photovideomaker";
    public static final String NAME_PHOTO_SAVE = "image";
    public static final String FORMAT_TYPE_PNG = "image/png";
    public static final String FORMAT_TYPE_JPG = "image/jpeg";
    public static final String FORMAT_FILE_SAVE = ".jpg";
    public static final String FORMAT_FILTER = ".png";
    /**
     * Together with MIN_SIZE_SELECT_PHOTO, this bounds a photo selection to 1 through 9 items.
     */
    public static final int MAX_SIZE_SELECT_PHOTO = 9;
    public static final int MIN_SIZE_SELECT_PHOTO = 1;
    public static final String BUNDLE_KEY_LIST_PHOTO = "LIST_PHOTO";

    public static final int BACKGROUND_COLOR_DEFAULT_OF_COLLAGE = Color.WHITE;
    public static final String BUNDLE_KEY_IMAGE_SELECTED = "IMAGE_SELECTED";
    public static final String BUNDLE_KEY_TYPE_PHOTO_EDITOR = "BUNDLE_KEY_TYPE_PHOTO_EDITOR";

    public static final String BUNDLE_KEY_TYPE_CONTINUE_WITH = "BUNDLE_KEY_TYPE_CONTINUE_WITH";
    public static final String BUNDLE_KEY_PHOTO_FRAME_PATH = "BUNDLE_KEY_FRAME_PATH";
    public static final String BUNDLE_KEY_PHOTO_FRAME_SELECTED = "BUNDLE_KEY_FRAME_SELECTED";
    public static final String BUNDLE_KEY_PHOTO_SAVED_PATH = "BUNDLE_KEY_PHOTO_SAVED_PATH";
    public static final String BUNDLE_KEY_STICKER_PATH = "BUNDLE_KEY_STICKER_PATH";
    public static final String BUNDLE_KEY_PATH_FILE_EDITOR = "BUNDLE_KEY_PATH_FILE_EDITOR";
    public static final String BUNDLE_KEY_PATH_FILE_CROP = "BUNDLE_KEY_PATH_FILE_CROP";
    public static final String BUNDLE_KEY_PATH_FILE_BLUR = "BUNDLE_KEY_PATH_FILE_BLUR";
    public static final String BUNDLE_KEY_PATH_FILE_FRAME = "BUNDLE_KEY_PATH_FILE_FRAME";

    public static final String BUNDLE_KEY_GRID_STYLE = "BUNDLE_KEY_GRID_STYLE";
    public static final String BUNDLE_KEY_IMAGE_INDEX = "BUNDLE_KEY_IMAGE_INDEX";
    public static final String BUNDLE_KEY_LIST_IMG_PICK = "BUNDLE_KEY_LIST_IMG_PICK";
    public static final String BUNDLE_KEY_CALL_FROM_EMOJI = "BUNDLE_KEY_CALL_FROM_EMOJI";

    public static final String KEY_PATH_BACKGROUND = "KEY_PATH_BACKGROUND";


    /**
     * Reference screen size of 720 by 1280. The two cover heights below work out to 640 and 240.
     */
    public static final int SCREEN_ORIGIN_WIDTH = 720;
    public static final int SCREEN_ORIGIN_HEIGHT = 1280;
    public static final int FRAME_COVER_HEIGHT = 160 * 4;
    public static final int BG_TEXT_COVER_HEIGHT = 60 * 4;

    public static final String ANALYTICS_TRACKING_ID = "UA-XXXXXXXX-X";

    public static final String SHARE_PREFS_RATE_APP = "RATE_APP_CACHED";
    public static final String SHARE_PREFS_TUT_ZOOM_DONE = "TUT_ZOOM_DONE";
    public static final String SHARE_PREFS_FIRST_SHOW_RATE = "FIRST_SHOW_RATE";

    public static final String SHARF_CACHE_BACKGROUND = "CACHE_LIST_BACKGROUND";
    public static final String SHARF_RELOAD_LIST_BACKGROUND = "RELOAD_LIST_BACKGROUND";
    public static final String SHARF_CACHE_FRAMES = "CACHE_FRAMES";
    public static String CAPTURE_IMAGE_FILE_PROVIDER = "";

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing permissions at runtime throws
     * UnsupportedOperationException.
     */
    public static final List<String> LIST_PERMISSION_REQUEST = Arrays.asList(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    public static final String FROM = "FROM";

    /**
     * These entries carry a leading '#', while COLLAGE_COLOR_BKG entries are bare six-digit hex,
     * so the two arrays need different parsing.
     */
    public static String[] STICKER_COLOR = { "#f5f5f5", "#e7e7e7" };

    public static final String[] COLLAGE_COLOR_BKG = new String[]{
            "FFFFFF", "F5F5F5", "E0E0E0", "9E9E9E", "616161", "212121",
            "FFF9C4", "FFF176", "FFEB3B", "FBC02D", "F57F17",
            "FFECB3", "FFD54F", "FFC107", "FFA000", "FF6F00",
            "FFCCBC", "FF8A65", "FF5722", "E64A19", "BF360C",
            "F0F4C3", "DCE775", "CDDC39", "AFB42B", "827717",
            "DCEDC8", "AED581", "8BC34A", "689F38", "33691E",
            "C8E6C9", "81C784", "4CAF50", "388E3C", "1B5E20",
            "B2DFDB", "4DB6AC", "009688", "00796B", "004D40",
            "B2EBF2", "4DD0E1", "00BCD4", "0097A7", "006064",
            "BBDEFB", "64B5F6", "2196F3", "1976D2", "0D47A1",
            "C5CAE9", "7986CB", "3F51B5", "303F9F", "1A237E",
            "D1C4E9", "9575CD", "673AB7", "512DA8", "311B92",
            "E1BEE7", "BA68C8", "9C27B0", "7B1FA2", "4A148C",
            "F8BBD0", "F06292", "E91E63", "C2185B", "880E4F"
    };

    /**
     * Uses an absolute root and has no slash before ".Pack". With the default folder this gives
     * "/storage/emulated/0/Pictures/PIP.Pack", a sibling of the PIP folder.
     */
    public static final String FOLDER_SAVE_ZIP_THAN_Q = "/storage/emulated/0/" + FOLDER_Pictures + FOLDER_SAVE_PHOTO + ".Pack";
    public static final String FOLDER_SAVE_FONT_EXTRACT_THAN_Q = "/storage/emulated/0/" + FOLDER_Pictures + FOLDER_SAVE_PHOTO + ".Fonts";

    /**
     * By contrast, this appends to a path ending in '/', giving "mnt/sdcard/Pictures/PIP/.Pack",
     * inside the save folder.
     */
    public static final String FOLDER_SAVE_ZIP = PATH_FILE_SAVE_PHOTO + ".Pack";
    public static final String FOLDER_SAVE_FONT_EXTRACT = PATH_FILE_SAVE_PHOTO + ".Fonts";

    /**
     * "mnt/sdcard/Pictures/PIP/.IMG/". The HIDE_ constants below are paths of ".nomedia" files
     * inside the share and temp folders.
     */
    public static final String TEMP_PHOTO = PATH_FILE_SAVE_PHOTO + ".IMG/";
    public static final String HIDE_FOLDER_SHARE = PATH_FILE_SAVE_SHARE_PHOTO + ".nomedia";
    public static final String HIDE_FOLDER_TEMP_PHOTO = TEMP_PHOTO + ".nomedia";

    public static final String ROOT_SAVE_FRAMES = TEMP_PHOTO + "Frames";
    /**
     * A format pattern taking a folder name and an integer. For example,
     * String.format(SAVE_PHOTO_FRAMES_PATH, "a", 2) gives
     * "mnt/sdcard/Pictures/PIP/.IMG/Frames/a/.image_2.png".
     */
    public static final String SAVE_PHOTO_FRAMES_PATH = ROOT_SAVE_FRAMES + "/%s/.image_%d.png";

    public static final String NO_MEDIA = ".nomedia";
    public static final String DOT = ".";
    public static final String FORMAT_LAYOUT = ".png";
    public static final String FORMAT_FRAME = ".png";
    public static final int DEFAULT_FILTER_ALPHA = 25;
    /**
     * Lowercase and without the dot, unlike the ".jpg"/".png" format constants above.
     */
    public static String[] IMAGE_ACCEPT_EXTENSIONS = {"jpg", "png", "gif", "jpeg"};
    public static final String SHARE_PREFS_LAST_OPEN_APP = "LAST_OPEN_APP";
    public static final int PUSH_NO_LONGER_USER_DAY = 3;

    public static final int COUNT_DEFAULT_ASSETS_FONT = 10;
    public static final int COLUMNS_STATUS = 3;
    public static final int COLUMNS_GRID_GALLERY = 3;
    public static final int COLUMNS_GRID_FRAME = 3;
    public static final int TIME_TO_SHOW_FB_FULL = 15000;
    public static final String MESSAGE_SHARE = "Photo create by: ";
    public static final String MESSAGE_SHARE_VI = "Ảnh được tạo bởi: ";
}
