/*
 * Drives the portrait feature end to end. A uniformly red photo goes from the home screen to the
 * portrait screen, where the 3:4 ratio is chosen and the result is saved. The saved bitmap's
 * geometry is then checked against the drawing view's size. The result intent is fed back to the
 * home, and the test polls the home's started activities until the saved-photo screen appears with
 * the portrait continue type.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.libpotrait.ui.activity.PortraitActivity;
import g3.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Portrait from the home screen's call: the photo drawn over its coloured silhouette, saved, then the saved-photo screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitJobTest {
    /**
     * Each of the ten rounds advances the main looper's clock by one second, so posted and delayed
     * main-thread work runs. It then sleeps 100 ms of real time so worker threads can post their
     * results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    @Test
    public void portraitFromHomeIsSavedWithTheChosenRatio() throws Exception {
        // All four quarters are red, so every red pixel in the output comes from the photo and
        // none from the background.
        File photo = QuarterPhotos.quarters("p.png", Color.RED, Color.RED, Color.RED, Color.RED);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The intent the home starts for a result is read back and used to build the screen, so
        // the screen sees exactly the extras the home sent.
        MainPortraitActivity.startActivity(photo.getPath(), menu, "START_MENU");
        Intent start = shadowOf(menu).getNextStartedActivityForResult().intent;
        MainPortraitActivity screen = Robolectric.buildActivity(MainPortraitActivity.class, start).setup().get();
        settle();
        // The drawing view is the size reference: the output's width and the probe positions below
        // are taken from it after the save.
        View draw = screen.findViewById(R.id.portraitDraw);
        screen.findViewById(R.id.tabRatioPortrait).performClick();
        settle();
        ((RecyclerView) screen.findViewById(R.id.recyclerRatioPortrait)).getChildAt(4).performClick(); // 3:4
        settle();
        // No settle follows the click, because the result intent is read at once below.
        screen.findViewById(R.id.btnSavePortrait).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        Bitmap out = QuarterPhotos.read(PortraitActivity.getUri(result).getPath());
        // Only the width is asserted against the view; h is used just to place the probes.
        int w = draw.getWidth(), h = draw.getHeight();
        assertEquals(w, out.getWidth());
        assertTrue(QuarterPhotos.near(out.getPixel(w / 2, h / 2), Color.RED));
        // the 3:4 photo, as tall as the view, leaves its sides to the background
        assertTrue(!QuarterPhotos.near(out.getPixel(5, h / 2), Color.RED));
        // The photo is scaled to the view's height h, so a 3:4 photo is h*3/4 wide and its left
        // edge is at w/2 - h*3/8. For example, with w=1080 and h=800 the photo is 600 wide and
        // starts at x=240, so x=245 lies just inside it and must be red.
        assertTrue(QuarterPhotos.near(out.getPixel(w / 2 - h * 3 / 8 + 5, h / 2), Color.RED));
        // Handing the home an OK result is what should make it open the saved-photo screen.
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        // Up to 50 rounds; each round drains every activity the home has started so far, and any
        // intent for another screen is discarded.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(menu).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SavedPhotoActivity.class.getName())) {
                    // A missing extra reads as -1 and fails the check.
                    assertEquals(ContinueWith.PORTRAIT.getValue(), next.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
                    return;
                }
            }
            Thread.sleep(100);
        }
        // Reached only when 50 rounds pass without a saved-photo intent.
        throw new AssertionError("no saved-photo screen");
    }
}
