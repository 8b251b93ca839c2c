/*
 * Sets up where photos are saved and writes bitmaps there as PNG. init must run before AppConst's
 * save paths are read, since it may overwrite them.
 */
package g3.pip.components;

import android.app.Activity;
import android.graphics.Bitmap;

import g3.pip.AppConst;

import java.io.File;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.FileUtils;

public class MyFile {
    public static void init(Activity ctx) {
        ExtraUtils.createFolder(AppConst.PATH_FILE_SAVE_PHOTO);
        // If the save folder is still absent after creating it, both paths fall back to the path
        // FileUtils returns for an empty name.
        if (new File(AppConst.PATH_FILE_SAVE_PHOTO).exists()) {
            ExtraUtils.createFolder(AppConst.PATH_FILE_SAVE_SHARE_PHOTO);
        } else {
            AppConst.PATH_FILE_SAVE_PHOTO = FileUtils.getAbsolutePathOnExternalStorage(ctx, "");
            AppConst.PATH_FILE_SAVE_SHARE_PHOTO = AppConst.PATH_FILE_SAVE_PHOTO;
        }
    }

    public static void saveFile(Bitmap b, String destPath) {
        ExtraUtils.saveBitmapToPNG(b, destPath);
    }
}
