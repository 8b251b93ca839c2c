/*
 * Checks that the saved-photo screen, given a green picture kept in the app's private files,
 * copies it into the photo folder reported by FileUtilsEditor and shows the copy's name in its
 * path label. UserHost prepares storage and starts the activity. The folder must then hold exactly
 * one file, which is decoded to confirm it kept its colour.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import java.io.File;

import g3.pip.R;
import g3.pip.UserHost;
import g3.pip.utils.photoeditor.FileUtilsEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotoActivityTest {
    @Test
    public void editorResultIsPublishedToThePhotoFolderAndShown() throws Exception {
        UserHost.phone(UserHost.sharedStorage());
        // the editor's own result lies in the app's files
        File edited = UserHost.picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "edit.jpg"), Color.GREEN, 1_000_000L);
        // The continue type is 0, and the popup flag is false.
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), SavedPhotoActivity.class)
                .putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", edited.getPath())
                .putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", 0)
                .putExtra("BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY", false);
        SavedPhotoActivity activity = UserHost.start(SavedPhotoActivity.class, saved);
        // The FileUtilsEditor is built only to read its folder path, with a callback that returns
        // null.
        File folder = new File(new FileUtilsEditor(activity, p -> null).getPathFolder());
        File[] published = folder.listFiles();
        // Exactly one file means the folder started empty and the screen wrote a single copy.
        assertEquals(1, published.length);
        int pixel = BitmapFactory.decodeFile(published[0].getPath()).getPixel(10, 10);
        // The loose bounds (green above 200, red below 60) allow for re-encoding.
        assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 60);
        String shown = ((TextView) activity.findViewById(R.id.text_save_path)).getText().toString();
        // The label text is the failure message, so a mismatch prints what was shown.
        assertTrue(shown, shown.endsWith(published[0].getName()));
    }
}
