package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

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

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActivityTest {
    @Test
    public void stripPhotoOpensDetailWhereDeleteRemovesTheFileAndShortensMyPhotos() throws Exception {
        UserHost.phone(UserHost.sharedStorage());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoGalleryActivity.class);
        File folder = new File(new FileUtilsEditor(Robolectric.buildActivity(PhotoGalleryActivity.class, intent).get(), p -> null).getPathFolder());
        File older = UserHost.picture(new File(folder, "a.jpg"), Color.RED, 1_000_000L);
        File newest = UserHost.picture(new File(folder, "b.jpg"), Color.BLUE, 2_000_000L);
        // the home's strip: its first photo (the newest) was tapped
        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", 0);
        ActivityController<PhotoGalleryActivity> gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup();
        UserHost.settle(gallery.get());
        RecyclerView list = gallery.get().findViewById(R.id.rcViewGallery);
        assertEquals(2, list.getAdapter().getItemCount());

        Intent detail = shadowOf(gallery.get()).getNextStartedActivity();
        assertEquals(newest.getAbsolutePath(), detail.getStringExtra("IMAGE_SELECTED"));
        PhotoDetailActivity activity = UserHost.start(PhotoDetailActivity.class, detail);
        UserHost.tap(activity.findViewById(R.id.btnDelete));
        UserHost.tap(activity.findViewById(R.id.btnYes));
        assertFalse(newest.exists());
        activity.finish();

        gallery.pause().resume();
        UserHost.settle(gallery.get());
        list = gallery.get().findViewById(R.id.rcViewGallery);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(true, older.exists());
    }
}
