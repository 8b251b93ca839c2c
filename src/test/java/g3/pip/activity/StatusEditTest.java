/*
 * Exercises the status slide show's edit and share buttons against the local storage stub. A
 * picture that downloads is passed on as a file; one that fails produces the download-error toast.
 * slides builds the screen from a one-item list opened at index 0. Waits are hand-written polls of
 * up to 20 rounds of a 250 ms sleep plus idle, because downloads finish off the main thread.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.g3.textphotoui.adapter.StatusPictureAdapter;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;

/** A status picture opened in the editor comes with the editor's type, so the editor loads it; shared, it goes out as a file. */
@RunWith(RobolectricTestRunner.class)
public class StatusEditTest {
    @Test
    public void editSendsThePictureAsAPhotoToEdit() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        StatusOnlineSlideShowActivity status = slides("background%2Fbg_1.jpg").get();
        tap(status.findViewById(R.id.llEditPhoto));
        Intent toEditor = awaitStarted(status, PhotoEditorActivity.class);
        // The type travels as a serializable extra and must be PHOTO_EDITOR.
        assertEquals(TypePhotoEditor.PHOTO_EDITOR, toEditor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        // A non-empty file at KEY_PATH_BACKGROUND shows the download finished before the editor
        // was started.
        assertTrue(new File(toEditor.getStringExtra("KEY_PATH_BACKGROUND")).length() > 0);
    }

    @Test
    public void editOfAPictureThatFailsToDownloadTellsOfAnErrorAndHidesTheLoading() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        // A picture path whose download is expected to fail.
        StatusOnlineSlideShowActivity missing = slides("background%2Fnone.jpg").get();
        tap(missing.findViewById(R.id.llEditPhoto));
        // Polls for any toast for up to 20 × 250 ms = 5 s.
        for (int i = 0; ShadowToast.getLatestToast() == null && i < 20; i++) { Thread.sleep(250); idle(); }
        assertEquals(missing.getString(R.string.message_download_error), ShadowToast.getTextOfLatestToast());
        // The most recent dialog must have been dismissed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRecreatedSlideShowStillShowsThePicture() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        ActivityController<StatusOnlineSlideShowActivity> shown = slides("background%2Fbg_1.jpg");
        // recreate rebuilds the activity from the same intent, so the picture must load again from
        // scratch.
        shown.recreate();
        ImageView page = null;
        // The view is looked up again each round, because recreate gives a new activity instance.
        for (int i = 0; (page == null || page.getDrawable() == null) && i < 20; i++) { Thread.sleep(250); idle(); page = shown.get().findViewById(R.id.imageView); }
        assertNotNull(page.getDrawable());
    }

    @Test
    public void shareSendsThePictureFileAndOnlyAFailedDownloadTellsOfAnError() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        // storage as the first-run panel's Allow leaves it (the share writes its file only then)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<StatusOnlineSlideShowActivity> shown = slides("background%2Fbg_1.jpg");
        StatusOnlineSlideShowActivity status = shown.get();
        tap(status.findViewById(R.id.llShareStatus));
        Intent chooser = null;
        // The first started activity is the chooser; its EXTRA_INTENT wraps the SEND intent.
        for (int i = 0; chooser == null && i < 20; i++) { Thread.sleep(250); idle(); chooser = shadowOf(status).getNextStartedActivity(); }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // EXTRA_STREAM is a file URI whose path must decode to a picture.
        assertTrue(BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getWidth() > 0);
        shown.pause().stop().destroy(); // the download's target is cleared with the screen
        idle();
        // Neither the successful share nor the teardown may leave a toast.
        assertNull(ShadowToast.getLatestToast());

        // Second half: a missing picture shared must produce the download-error toast.
        StatusOnlineSlideShowActivity missing = slides("background%2Fnone.jpg").get();
        tap(missing.findViewById(R.id.llShareStatus));
        for (int i = 0; ShadowToast.getLatestToast() == null && i < 20; i++) { Thread.sleep(250); idle(); }
        assertEquals(missing.getString(R.string.message_download_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds one ImageOnlineData from a storage URL with a percent-encoded object path, and opens
     * it at index 0. The controller is returned after an idle, so callers can recreate or destroy
     * the screen.
     */
    private static ActivityController<StatusOnlineSlideShowActivity> slides(String picture) {
        ArrayList<StatusPictureAdapter.ImageOnlineData> list = new ArrayList<>();
        list.add(new StatusPictureAdapter.ImageOnlineData("https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/" + picture + "?alt=media"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StatusOnlineSlideShowActivity.class)
                .putExtra("IMAGE_SELECTED", 0).putExtra("LIST_PHOTO", list);
        ActivityController<StatusOnlineSlideShowActivity> shown = Robolectric.buildActivity(StatusOnlineSlideShowActivity.class, start).setup();
        idle();
        return shown;
    }
}
