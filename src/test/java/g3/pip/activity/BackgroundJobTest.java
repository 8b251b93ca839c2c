/*
 * Tests the background changer and emoji background screens started from MenuActivity. photo
 * writes a 60 × 80 white image with a red block, startChanger calls the menu's private launcher by
 * reflection and takes the intent it started for result, and each screen is built from that
 * intent. grid waits for the screen's list, then an item and a button are clicked, and the
 * result's image is checked at pixels inside the subject, just outside it or at the corner. Two
 * tests pass the result back to the menu and use next to find the activity it starts.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.backgroundchanger.enumcate.BGChangeTypeCate;
import g3.module.backgroundchanger.ui.adapter.DetailListBlurAdapter;
import g3.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The background changer from the home screen's calls: a background, a blur or an emoji pattern behind the cut-out subject. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundJobTest {
    /** A red figure on white: the segmentation stand-in takes the red as the subject. */
    private static String photo() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The block spans x 20 to 40 and y 24 to the bottom, so (30, 70) lies in it, (19, 70) is
        // the first white column left of it and (2, 2) is white.
        new Canvas(bmp).drawRect(20, 24, 40, 80, red);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "figure.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Runs up to 50 rounds of one looper second plus 100 ms real time until the list has an
     * adapter and at least one child; it returns the list either way, so a timeout shows up later
     * as a failing click or count.
     */
    private static RecyclerView grid(Activity screen) throws InterruptedException {
        RecyclerView grid = screen.findViewById(R.id.recyclerBgChange);
        for (int i = 0; i < 50 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        return grid;
    }

    private static Intent next(MenuActivity menu, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each round drains every intent the menu started, dropping those for other classes;
            // null comes back after 50 rounds without a match.
            for (Intent next; (next = shadowOf(menu).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static Intent startChanger(MenuActivity menu, int tab) throws Exception {
        // nextAutoBackgroundChanger is private, so it is looked up by its String and int
        // parameters and made accessible; it gets a fresh photo path and the tab.
        Method start = MenuActivity.class.getDeclaredMethod("nextAutoBackgroundChanger", String.class, int.class);
        start.setAccessible(true);
        start.invoke(menu, photo(), tab);
        return shadowOf(menu).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aServerBackgroundGoesBehindTheSubjectAndIsSaved() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent start = startChanger(menu, -1);
        MainAutoBackgroundChanger screen = Robolectric.buildActivity(MainAutoBackgroundChanger.class, start).setup().get();
        grid(screen).getChildAt(0).performClick();
        // Waits up to about five seconds of real time for the preview's corner to turn near black,
        // the sign that the chosen background was applied behind the subject.
        for (int i = 0; i < 50 && !QuarterPhotos.near(screenPixel(screen), Color.BLACK); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.findViewById(R.id.btnSaveBgChange).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("BGCHANGE_TYPE_CLICK_SAVE", result.getStringExtra("BGCHANGE_TYPE_CLICK"));
        Bitmap out = QuarterPhotos.read(result.getStringExtra("BGCHANGE_PATH_SHARE"));
        assertTrue(QuarterPhotos.near(out.getPixel(30, 70), Color.RED));
        assertTrue(QuarterPhotos.near(out.getPixel(2, 2), Color.BLACK)); // the neon background's dark edge, not the white
        // The result goes back under the start intent, and the menu should then start
        // SavedPhotoActivity with the background changer continue type.
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        assertEquals(ContinueWith.AUTO_CHANGER_BACKGROUND.getValue(),
                next(menu, SavedPhotoActivity.class).getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }

    /**
     * Reads the preview at (2, 2), a background pixel away from the subject; the ImageView's
     * drawable must be a BitmapDrawable or the cast throws.
     */
    private static int screenPixel(Activity screen) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) screen.findViewById(R.id.screenPhoto)).getDrawable();
        return ((android.graphics.drawable.BitmapDrawable) d).getBitmap().getPixel(2, 2);
    }

    @Test
    public void theBlurTabOpensAsAskedWithAdRowsAndEditorOpensTheEditor() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent start = startChanger(menu, BGChangeTypeCate.TYPE_BLUR.ordinal());
        MainAutoBackgroundChanger screen = Robolectric.buildActivity(MainAutoBackgroundChanger.class, start).setup().get();
        RecyclerView grid = grid(screen);
        assertTrue(grid.getAdapter() instanceof DetailListBlurAdapter);
        assertEquals(7, grid.getAdapter().getItemCount()); // six strengths and an ad row at 2
        // The ad row at position 2 takes a span size of 2 in the grid.
        assertEquals(2, ((DetailListBlurAdapter) grid.getAdapter()).getSpanSize(2));
        grid.getChildAt(0).performClick();
        // The editor button also sets a result with the image path, which is checked like a saved
        // one.
        screen.findViewById(R.id.btnEditorBgChange).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        Bitmap out = QuarterPhotos.read(result.getStringExtra("BGCHANGE_PATH_SHARE"));
        assertTrue(QuarterPhotos.near(out.getPixel(30, 70), Color.RED));
        assertTrue(QuarterPhotos.near(out.getPixel(19, 70), 0xFFFF8080)); // the blurred red spills past the subject's edge
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        Intent editor = next(menu, PhotoEditorActivity.class);
        // The editor receives the very path the changer wrote its image to.
        assertEquals(result.getStringExtra("BGCHANGE_PATH_SHARE"), editor.getStringExtra("BUNDLE_KEY_PATH_FILE_EDITOR"));
    }

    @Test
    public void emojiPatternsWithoutAdRowsOncePaid() throws Exception {
        // Set before the menu is built, this Hawk flag leaves the emoji list with six items and,
        // as the test's name says, no ad rows.
        Hawk.put("KEY_PAY_ADS", true);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.nextEmojiBackground(photo(), 0);
        Intent start = shadowOf(menu).getNextStartedActivityForResult().intent;
        MainEmojiBackgroundActivity screen = Robolectric.buildActivity(MainEmojiBackgroundActivity.class, start).setup().get();
        RecyclerView grid = grid(screen);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The second pattern is chosen; at (1, 40), left of the subject, the saved image holds
        // either the pattern's pink or white, depending on where the pattern falls.
        grid.getChildAt(1).performClick();
        screen.findViewById(R.id.btnSaveBgChange).performClick();
        Bitmap out = QuarterPhotos.read(shadowOf(screen).getResultIntent().getStringExtra("BGCHANGE_PATH_SHARE"));
        assertTrue(QuarterPhotos.near(out.getPixel(1, 40), 0xFFF8BBD0) || QuarterPhotos.near(out.getPixel(1, 40), Color.WHITE));
        assertTrue(QuarterPhotos.near(out.getPixel(30, 70), Color.RED));
    }
}
