/*
 * Drives PickImageExtendsActivity as a user would, through the UserHost helpers, against a fake
 * shared storage holding three photos in two folders. The tests cover the home collage flow into
 * the editor, the one-pick and camera paths that return a single path at once, the minimum and
 * maximum limits with their toasts, and the album list with its order and sort. Each picker starts
 * from an intent carrying KEY_ACTION, KEY_LIMIT_MIN_IMAGE and KEY_LIMIT_MAX_IMAGE, and results are
 * read from the picker's shadow.
 */
package com.dorrilia.activity;

import static g3.pip.UserHost.settle;
import static g3.pip.UserHost.start;
import static g3.pip.UserHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilia.model.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import g3.pip.R;
import g3.pip.UserHost;
import g3.pip.activity.MenuActivity;
import g3.pip.activity.PhotoEditorActivity;
import stub.camera.CameraStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickImageExtendsActivityTest {
    private File a, b, c;

    /**
     * Sets up the photos, and gives the two folders different modified times, which the album
     * order test depends on.
     */
    @Before
    public void phone() throws Exception {
        File storage = UserHost.sharedStorage();
        a = UserHost.picture(new File(storage, "DCIM/Camera/a.jpg"), Color.RED, 3_000_000L);
        b = UserHost.picture(new File(storage, "DCIM/Camera/b.jpg"), Color.BLUE, 2_000_000L);
        c = UserHost.picture(new File(storage, "Pictures/Holiday/c.png"), Color.GREEN, 1_000_000L);
        new File(storage, "DCIM/Camera").setLastModified(1_000_000L);
        new File(storage, "Pictures/Holiday").setLastModified(5_000_000L);
        UserHost.phone(storage);
    }

    @Test
    public void collageFromHomePicksPhotosAndOpensTheEditorWithThem() throws Exception {
        MenuActivity menu = start(MenuActivity.class, null);
        tap(menu.findViewById(R.id.btnPhotoCollage));
        // The intent that home sent for a result is the one the picker is started with, so the
        // picker sees the extras home gave it.
        Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
        PickImageExtendsActivity picker = start(PickImageExtendsActivity.class, pick);
        tapPhoto(picker, c);
        tapPhoto(picker, a);
        tap(picker.findViewById(R.id.btnDone));
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the menu by hand, as it would come back to the
        // menu on a device.
        shadowOf(menu).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(menu);
        Intent editor = shadowOf(menu).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the paths in tap order, c before a, not in gallery order.
        assertEquals(Arrays.asList(c.getPath(), a.getPath()), editor.getStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK"));
    }

    @Test
    public void pickOneReturnsTheTappedPhotoAtOnce() throws Exception {
        // With action 1 and a minimum of 1, a single tap ends the picker, without Done.
        PickImageExtendsActivity picker = start(PickImageExtendsActivity.class, pickIntent(1, 1, 9));
        tapPhoto(picker, b);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(b.getPath(), shadowOf(picker).getResultIntent().getStringExtra(PickImageExtendsActivity.KEY_PATH_IMAGE_RESULT));
    }

    @Test
    public void cameraShotComesBackAsThePickedPhoto() throws Exception {
        PickImageExtendsActivity picker = start(PickImageExtendsActivity.class, pickIntent(1, 1, 9));
        picker.findViewById(R.id.btnPicCamera).performClick();
        settle(picker);
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraStandIn.class, new Intent(capture.intent)).setup().get();
        shadowOf(picker).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        String path = shadowOf(picker).getResultIntent().getStringExtra(PickImageExtendsActivity.KEY_PATH_IMAGE_RESULT);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, so the width is checked without decoding
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(640, size.outWidth);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void limitsHoldUntilDone() throws Exception {
        // blender and auto double exposure: exactly two
        PickImageExtendsActivity picker = start(PickImageExtendsActivity.class, pickIntent(0, 2, 2));
        // Done with one photo out of an exact two leaves the picker open with the "not image"
        // toast.
        tapPhoto(picker, a);
        tap(picker.findViewById(R.id.btnDone));
        assertFalse(picker.isFinishing());
        assertEquals(picker.getString(R.string.message_click_button_done_not_image), ShadowToast.getTextOfLatestToast());
        tapPhoto(picker, a);
        assertEquals(picker.getString(R.string.message_click_button_done_blender), ShadowToast.getTextOfLatestToast());
        tapPhoto(picker, b);
        tapPhoto(picker, c);
        // A third photo is refused with the limit toast formatted with 2, and the result below
        // holds a then b.
        assertEquals(String.format(picker.getString(R.string.text_message_limit_pick_image), 2), ShadowToast.getTextOfLatestToast());
        tap(picker.findViewById(R.id.btnDone));
        assertEquals(Arrays.asList(a.getPath(), b.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(PickImageExtendsActivity.KEY_DATA_RESULT));
        // A minimum of 3 above a maximum of 2 makes the picker finish at once.
        assertTrue(start(PickImageExtendsActivity.class, pickIntent(0, 3, 2)).isFinishing());
    }

    @Test
    public void albumsOnePerFolderAllFirstSortedAndEachPhotoOnceFromTheCache() throws Exception {
        PickImageExtendsActivity picker = start(PickImageExtendsActivity.class, pickIntent(0, 1, 9));
        // "All Photos" comes first, then Holiday, whose folder time of 5,000,000 is newer than
        // Camera's 1,000,000; the grid shows all three photos.
        assertEquals(Arrays.asList("All Photos", "Holiday", "Camera"), albums(picker));
        assertEquals(3, grid(picker).getCount());
        tap(picker.findViewById(R.id.btnSort));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking the first sort choice in the dialog puts Camera before Holiday.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        settle(picker);
        assertEquals(Arrays.asList("All Photos", "Camera", "Holiday"), albums(picker));
        // a second opening reads the album cache
        PickImageExtendsActivity again = start(PickImageExtendsActivity.class, pickIntent(0, 1, 9));
        assertEquals(3, grid(again).getCount());
    }

    private static Intent pickIntent(int action, int min, int max) {
        // Builds the intent the picker reads: action, minimum and maximum number of photos.
        return new Intent().putExtra("KEY_LIMIT_MAX_IMAGE", max).putExtra("KEY_LIMIT_MIN_IMAGE", min).putExtra("KEY_ACTION", action);
    }

    private static GridView grid(Activity picker) {
        return picker.findViewById(R.id.gridViewDetailAlbum);
    }

    private static void tapPhoto(Activity picker, File photo) throws Exception {
        GridView grid = grid(picker);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Grid children are matched to adapter items by the same index, which holds while the
            // first shown child is item 0; a photo not among the shown children fails the test.
            if (((Item) grid.getAdapter().getItem(i)).getPathFile().equals(photo.getPath())) {
                grid.getChildAt(i).performClick();
                settle(picker);
                return;
            }
        }
        throw new AssertionError("not shown: " + photo);
    }

    private static List<String> albums(Activity picker) throws Exception {
        // Opens the album list through llSelection, reads each shown row's name, then clicks
        // llSelection again before returning.
        picker.findViewById(R.id.llSelection).performClick();
        settle(picker);
        RecyclerView list = picker.findViewById(R.id.gridViewAlbum);
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.name_album)).getText().toString());
        }
        picker.findViewById(R.id.llSelection).performClick();
        return names;
    }
}
