/*
 * Checks FileUtilsEditor's two saves: saveFileMain into app storage, and saveExternal through
 * MediaStore into shared storage. MediaStoreProvider is registered under the MediaStore authority,
 * so the content resolver's insert, query, delete and open-for-write calls land on local files.
 * Both tests save the quarters() picture and decode the reported path, requiring every pixel to
 * match, which only a lossless save at full size passes.
 */
package g3.pip.utils.photoeditor;

import static lib.mylibutils.UtilLibKotlinTest.assertSamePixels;
import static lib.mylibutils.UtilLibKotlinTest.quarters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUtilsEditorTest {

    /**
     * The part of MediaStore that a save uses: a new row is a file at RELATIVE_PATH/DISPLAY_NAME of
     * the shared storage. Its output stream is handed over straight, as Robolectric cannot close
     * a ParcelFileDescriptor on JDK 17 without --add-opens java.base/java.io.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Row number i is the index into this list, so a row Uri maps back to its file through
         * file(); entries are never removed, which keeps indices stable after a delete.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved against the parent of the public Pictures folder; mkdirs()
            // creates the folder and does nothing when it already exists.
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
            File dir = new File(root, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            files.add(file);
            // The row Uri is the collection Uri plus the index just taken, so the first insert
            // ends in "/0".
            Uri row = Uri.withAppendedPath(uri, String.valueOf(files.size() - 1));
            // Opening an output stream on the row now writes straight into the file, which is what
            // lets the saved bytes be decoded from disk afterwards.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        private File file(Uri uri) {
            // Reads the last path segment as the row index; a Uri whose last segment is not a
            // number throws.
            return files.get(Integer.parseInt(uri.getLastPathSegment()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the projection, the cursor holds one row with a single DATA column, the
            // file's absolute path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports 1 only if the file existed and was removed.
            return file(uri).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void saveFileMainReportsAFileThatReadsBackTheSame() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> reported = new ArrayList<>();
        Bitmap picture = quarters();
        // The callback receives the saved path, and exactly one call is expected.
        new FileUtilsEditor(context, path -> {
            reported.add(path);
            return kotlin.Unit.INSTANCE;
        }).saveFileMain(picture);
        assertEquals(1, reported.size());
        // The file must lie under the app's files dir.
        assertTrue(reported.get(0).startsWith(context.getFilesDir().getPath()));
        assertSamePixels(picture, BitmapFactory.decodeFile(reported.get(0)));
    }

    @Test
    public void saveExternalWritesThroughMediaStoreIntoPicturesFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // Hawk is set up before the editor is built; the first test runs without it.
        Hawk.init(context).build();
        // Registered before the save, so the editor's MediaStore calls reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        FileUtilsEditor editor = new FileUtilsEditor(context, path -> kotlin.Unit.INSTANCE);
        List<String> reported = new ArrayList<>();
        Bitmap picture = quarters();
        // The name "123" plus the ".png" extension gives 123.png in the editor's folder.
        editor.saveExternal(picture, "123", ".png", "image/png", "PIP", path -> {
            reported.add(path);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1, reported.size());
        assertEquals(new File(editor.getPathFolder(), "123.png").getPath(), reported.get(0));
        assertSamePixels(picture, BitmapFactory.decodeFile(reported.get(0)));
    }
}
