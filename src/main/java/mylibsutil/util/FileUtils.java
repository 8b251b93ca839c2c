package mylibsutil.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {
    /** The folder named folderName in the app's folder on external storage, created, ending with "/". */
    public static String getAbsolutePathOnExternalStorage(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(null), folderName);
        folder.mkdirs();
        return folder.getAbsolutePath() + "/";
    }

    /** The file path behind a file:// or MediaStore content:// uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
        return null;
    }
}
