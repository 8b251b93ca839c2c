/*
 * Checks the photo gallery and its detail screen, using photos written into the folder the editor
 * saves to. Each test gets that folder from a FileUtilsEditor built on a gallery activity that is
 * constructed but not created. It then writes coloured pictures with rising third values so their
 * order is known, and sets the stored position of the home strip's tapped item. A position of 0
 * makes the gallery open the detail screen for its first photo, while -1 opens only the list. The
 * tests follow the started intents from gallery to detail and check delete, share, wallpaper and
 * edit. They also check that the buttons do nothing while storage permission is pending, and that
 * multi-select delete works.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import g3.pip.R;
import g3.pip.UserHost;
import g3.pip.utils.photoeditor.FileUtilsEditor;
import mylibsutil.util.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs without the native graphics mode that the other job tests in this package set.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActivityTest {
    @Test
    public void stripPhotoOpensDetailWhereDeleteRemovesTheFileAndShortensMyPhotos() throws Exception {
        UserHost.phone(UserHost.sharedStorage());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoGalleryActivity.class);
        // The activity is only built, never set up. It serves as the context FileUtilsEditor needs
        // to report the save folder.
        File folder = new File(new FileUtilsEditor(Robolectric.buildActivity(PhotoGalleryActivity.class, intent).get(), p -> null).getPathFolder());
        File older = UserHost.picture(new File(folder, "a.jpg"), Color.RED, 1_000_000L);
        // The test treats the larger third value as the newer photo and expects it first in the
        // gallery, so b.jpg is position 0.
        File newest = UserHost.picture(new File(folder, "b.jpg"), Color.BLUE, 2_000_000L);
        // the home's strip: its first photo (the newest) was tapped
        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", 0);
        // With the stored position at 0, setup makes the gallery start the detail screen for its
        // first item by itself.
        ActivityController<PhotoGalleryActivity> gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup();
        UserHost.settle(gallery.get());
        RecyclerView list = gallery.get().findViewById(R.id.rcViewGallery);
        assertEquals(2, list.getAdapter().getItemCount());

        Intent detail = shadowOf(gallery.get()).getNextStartedActivity();
        // The detail opens on the newest photo's path, which confirms that position 0 is b.jpg.
        assertEquals(newest.getAbsolutePath(), detail.getStringExtra("IMAGE_SELECTED"));
        PhotoDetailActivity activity = UserHost.start(PhotoDetailActivity.class, detail);
        UserHost.tap(activity.findViewById(R.id.btnDelete));
        // Delete needs its confirmation; the file is removed only after the Yes tap.
        UserHost.tap(activity.findViewById(R.id.btnYes));
        assertFalse(newest.exists());
        activity.finish();

        // Pausing and resuming the same gallery makes it read the folder again. The list drops to
        // one item, and the older photo is untouched.
        gallery.pause().resume();
        UserHost.settle(gallery.get());
        list = gallery.get().findViewById(R.id.rcViewGallery);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(true, older.exists());
    }

    @Test
    public void detailSharesSetsAsWallpaperAndEditsTheShownPhoto() throws Exception {
        UserHost.phone(UserHost.sharedStorage());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoGalleryActivity.class);
        File folder = new File(new FileUtilsEditor(Robolectric.buildActivity(PhotoGalleryActivity.class, intent).get(), p -> null).getPathFolder());
        UserHost.picture(new File(folder, "a.jpg"), Color.RED, 1_000_000L);
        File newest = UserHost.picture(new File(folder, "b.jpg"), Color.BLUE, 2_000_000L);
        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", 0);
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup().get();
        UserHost.settle(gallery);
        PhotoDetailActivity detail = UserHost.start(PhotoDetailActivity.class, shadowOf(gallery).getNextStartedActivity());

        UserHost.tap(detail.findViewById(R.id.btnShare));
        // Share goes through a chooser, so the actual ACTION_SEND intent is its EXTRA_INTENT, with
        // the photo as the stream.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(newest.getAbsolutePath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        UserHost.tap(detail.findViewById(R.id.btnSetLiveWallpaper));
        // Setting as wallpaper also goes through a chooser, which wraps ACTION_ATTACH_DATA with
        // the photo as data.
        Intent attach = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(newest.getAbsolutePath(), attach.getData().getPath());
        UserHost.tap(detail.findViewById(R.id.btn_edit_photo));
        // Each tap starts one activity and they are read in order, so this is the editor's intent.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), edit.getStringExtra("BUNDLE_KEY_PATH_FILE_EDITOR"));
        assertEquals(g3.pip.enums.TypePhotoEditor.PHOTO_EDITOR, edit.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
    }

    @Test
    public void detailButtonsDoNothingWhileStoragePermissionIsPending() throws Exception {
        // The photo lies in the cache directory, and the detail is started directly with a list
        // holding only this one file.
        File photo = UserHost.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg"), Color.RED, 1_000_000L);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("IMAGE_SELECTED", photo.getAbsolutePath())
                .putExtra("LIST_PHOTO", new java.util.ArrayList<>(java.util.Collections.singletonList(photo)));
        // no settle: the permission request stays unanswered
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Removes the activity started for the permission prompt, so the check below sees only
        // what the buttons start.
        shadowOf(detail).clearNextStartedActivities(); // the permission prompt

        UserHost.tap(detail.findViewById(R.id.btnSetLiveWallpaper));
        UserHost.tap(detail.findViewById(R.id.btn_edit_photo));
        UserHost.tap(detail.findViewById(R.id.btnDelete));
        UserHost.tap(detail.findViewById(R.id.btnShare));
        // None of the four buttons may finish the screen, start anything, show the delete
        // confirmation or remove the file.
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutRootPopupConfirmDelete).getVisibility());
        assertTrue(photo.exists());
    }

    @Test
    public void longPressSelectsItsPhotoAndTapsThenSelectMoreForTheBarsDelete() throws Exception {
        UserHost.phone(UserHost.sharedStorage());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoGalleryActivity.class);
        File folder = new File(new FileUtilsEditor(Robolectric.buildActivity(PhotoGalleryActivity.class, intent).get(), p -> null).getPathFolder());
        File a = UserHost.picture(new File(folder, "a.jpg"), Color.RED, 1_000_000L);
        File b = UserHost.picture(new File(folder, "b.jpg"), Color.GREEN, 2_000_000L);
        File c = UserHost.picture(new File(folder, "c.jpg"), Color.BLUE, 3_000_000L);
        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", -1); // "View all"
        PhotoGalleryActivity gallery = UserHost.start(PhotoGalleryActivity.class, intent);
        RecyclerView list = gallery.findViewById(R.id.rcViewGallery);
        // Drops anything started while the gallery came up, so the check after the tap starts from
        // nothing.
        shadowOf(gallery).clearNextStartedActivities();
        // a finger held on the newest photo, then lifted: that photo stays selected
        View newest = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        newest.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing 100 ms past the long-press timeout fires the pending long-press before the
        // finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        newest.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // in selection mode a tap selects instead of opening the detail screen
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(gallery).getNextStartedActivity());

        gallery.findViewById(R.id.icDeleteGallery).performClick();
        // The confirm button is the first child of ripYes and is tapped with real touch events.
        UserHost.tap(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ripYes)).getChildAt(0));
        UserHost.settle(gallery);
        // c.jpg and a.jpg were selected and deleted. b.jpg, never selected, remains as the only
        // item left.
        assertFalse(c.exists());
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.rcViewGallery)).getAdapter().getItemCount());
    }
}
