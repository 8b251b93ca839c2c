package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.g3.textphotoui.adapter.StatusPictureAdapter;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;

/** A status picture opened in the editor comes with the editor's type, so the editor loads it. */
@RunWith(RobolectricTestRunner.class)
public class StatusEditTest {
    @Test
    public void editSendsThePictureAsAPhotoToEdit() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        ArrayList<StatusPictureAdapter.ImageOnlineData> list = new ArrayList<>();
        list.add(new StatusPictureAdapter.ImageOnlineData("https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/background%2Fbg_1.jpg?alt=media"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StatusOnlineSlideShowActivity.class)
                .putExtra("IMAGE_SELECTED", 0).putExtra("LIST_PHOTO", list);
        StatusOnlineSlideShowActivity status = Robolectric.buildActivity(StatusOnlineSlideShowActivity.class, start).setup().get();
        idle();
        tap(status.findViewById(R.id.llEditPhoto));
        Intent toEditor = awaitStarted(status, PhotoEditorActivity.class);
        assertEquals(TypePhotoEditor.PHOTO_EDITOR, toEditor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertTrue(new File(toEditor.getStringExtra("KEY_PATH_BACKGROUND")).length() > 0);
    }
}
