/*
 * Tests the sky editor. open() writes a photo of blue sky over a green field, starts the app's
 * loading screen and then the editor, and waits until four sky items are listed. The tests pick
 * items, check which items are locked in each tab, unlock tabs, and read back the composed or
 * saved image. Background loading is awaited by polling with real sleeps and main looper runs.
 */
package g3.module.muduleskyhuawei.ui.activity;

import static g3.module.dripphoto.ui.DripJobTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import g3.module.muduleskyhuawei.R;
import g3.pip.activity.MainSkyEditorActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyJobTest {
    /**
     * Polls for up to about 5 seconds of real time, then fails the test if the condition still
     * does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A deep blue sky over a green field, started as the home's nextSky does. */
    private static MainSkyEditorActivity open() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        Bitmap b = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // The top 120 rows are blue and the rest stays green, so y=50 is sky and y=250 is ground.
        b.eraseColor(0xFF2E7D32);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, 0xFF1E3C96);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the app's start sets up the ads manager that the video unlock goes through
        Robolectric.buildActivity(g3.pip.activity.LoadingActivity.class).setup();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MainSkyEditorActivity.startActivity(f.getAbsolutePath(), home, "START_MENU");
        MainSkyEditorActivity screen = Robolectric.buildActivity(MainSkyEditorActivity.class,
                next(home, MainSkyEditorActivity.class)).setup().get();
        LinearLayout items = screen.findViewById(R.id.skyItems);
        // The screen is ready only once the progress view is gone and the item list holds 4
        // children.
        waitFor(() -> screen.findViewById(R.id.skyProgress).getVisibility() == View.GONE && items.getChildCount() == 4);
        return screen;
    }

    @Test
    public void replaceTheSkyAndSave() throws Exception {
        MainSkyEditorActivity screen = open();
        LinearLayout items = screen.findViewById(R.id.skyItems);
        assertEquals("Save", ((TextView) screen.findViewById(R.id.skySave)).getText().toString());
        // a locked sky: the video stand-in never rewards, so it stays locked
        items.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a locked item does not unlock it: index 2 of the sky tab stays locked after the
        // tap is processed.
        assertTrue(screen.isLocked(SkyAppActivity.TAB_SKY, 2));
        // the first sky (light blue, 135,206,250)
        items.getChildAt(0).performClick();
        // The sky replacement is applied asynchronously, so the test waits until the composed
        // pixel at (10,10) differs from its value before the tap.
        Bitmap before = screen.compose();
        waitFor(() -> screen.compose().getPixel(10, 10) != before.getPixel(10, 10));
        screen.findViewById(R.id.skySave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(SkyAppActivity.getUri(shadowOf(screen).getResultIntent()).getPath());
        int top = saved.getPixel(100, 50), ground = saved.getPixel(100, 250);
        // The top pixel must carry the chosen sky's channels within 8, while the ground keeps the
        // field's green of 0x7D.
        assertEquals(135, Color.red(top), 8);
        assertEquals(250, Color.blue(top), 8);
        assertEquals(0x7D, Color.green(ground), 8);
    }

    @Test
    public void unlockedListsAndFilters() throws Exception {
        MainSkyEditorActivity screen = open();
        assertTrue(screen.isLocked(SkyAppActivity.TAB_OVERLAY, 2));
        assertFalse(screen.isLocked(SkyAppActivity.TAB_OVERLAY, 1));
        // Unlocking one tab frees its locked items, here overlay 2, but element 2 stays locked.
        screen.unLockerAdsOverlay();
        assertFalse(screen.isLocked(SkyAppActivity.TAB_OVERLAY, 2));
        assertTrue(screen.isLocked(SkyAppActivity.TAB_ELEMENT, 2));
        // Mono: the filter's list is local; its items past FREE_ITEMS are locked until unlocked
        screen.findViewById(R.id.skyTabFilter).performClick();
        screen.unLockerAdsFilter();
        ((LinearLayout) screen.findViewById(R.id.skyItems)).getChildAt(3).performClick();
        int ground = screen.compose().getPixel(100, 250);
        // Item 3 of the filter list gives a grey result: the ground pixel's red, green and blue
        // agree within 2.
        assertEquals(Color.red(ground), Color.green(ground), 2);
        assertEquals(Color.blue(ground), Color.green(ground), 2);
    }
}
