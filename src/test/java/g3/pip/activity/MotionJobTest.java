/*
 * Runs the motion screen as the home starts it, on a generated photo of a red square on white, and
 * checks both its on-screen copies and the picture it saves. settle gives background work and
 * posted tasks time to finish before each check, and drag moves a seek bar with a real touch at
 * the point matching a progress value. The first test moves the copies behind the subject and
 * saves. It then checks pixels around the subject and waits for the home to open the saved-photo
 * screen. The second test builds the ring and checks each copy's distance from the centre, both on
 * screen and in the saved picture.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Motion from the home screen's call: the trail and the ring of copies of the red subject, saved, then the saved-photo screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionJobTest {
    /**
     * Ten rounds of one second of looper time and 100 ms of real sleep, about one real second in
     * all. Work on other threads can post its results during the sleeps, and the looper then runs
     * them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    /** A red square on white, 40 x 30: the segmentation stand-in takes the red as the subject. */
    private static File photo() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // The square covers x 15 to 24 and y 10 to 19, so the photo's centre (20, 15) is red.
        for (int y = 10; y < 20; y++) for (int x = 15; x < 25; x++) picture.setPixel(x, y, Color.RED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the red and white stay exact in the file.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** A finger put down on the bar where the progress lies, and lifted there. */
    private static void drag(SeekBar bar, int progress) {
        // Maps progress onto the track between the paddings. For a bar 400 px wide with 20 px
        // padding on each side and a max of 360, progress 90 lands at 20 + 360 * 90 / 360 = 110.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        long t = SystemClock.uptimeMillis();
        // Down and up at the same x, 50 ms apart, with no move events in between, so the bar takes
        // its progress from where the finger touches.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void motionTrailFromHomeIsSavedWithOnlyTheBackCopies() throws Exception {
        File photo = photo();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MainMotionActivity.startActivityIntent(menu, photo.getPath());
        Intent start = shadowOf(menu).getNextStartedActivityForResult().intent;
        MainMotionActivity screen = Robolectric.buildActivity(MainMotionActivity.class, start).setup().get();
        settle();
        View frame = screen.findViewById(R.id.layoutImageMotion);
        screen.findViewById(R.id.txtBothMotion).performClick(); // both -> background: the front copies go
        settle();
        screen.findViewById(R.id.btnSaveMotion).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        Bitmap out = QuarterPhotos.read(result.getStringExtra("INTERNAL_STORAGE_FILE_MOTION"));
        // cx and cy fall on the middle of the output picture, where the red subject should sit.
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        assertEquals(frame.getHeight(), out.getHeight()); // the 4:3 photo, as tall as the frame
        // A 4:3 picture as tall as the frame: a frame 600 px tall gives a width of 800 px. The
        // delta of 1 absorbs the rounding of the width.
        assertEquals(frame.getHeight() * 4 / 3, out.getWidth(), 1);
        assertTrue(QuarterPhotos.near(out.getPixel(cx, cy), Color.RED));
        // the nearest back copy trails 50 px to the right, faded over the white; the front copies to the left are off
        int back = out.getPixel(cx + 50, cy);
        // A faded red over white keeps red high while green rises toward white, so only red above
        // 200 and green below 150 are required.
        assertTrue(Color.red(back) > 200 && Color.green(back) < 150);
        assertTrue(QuarterPhotos.near(out.getPixel(cx - 50, cy), Color.WHITE));
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        // Polls the same way as the mirror tests, 50 rounds of one-second idles with 100 ms
        // sleeps. Not seeing the saved-photo screen ends in an AssertionError instead of a null.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(menu).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SavedPhotoActivity.class.getName())) {
                    assertEquals(ContinueWith.MOTION.getValue(), next.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no saved-photo screen");
    }

    /** Ring, Spacing to 150, then Rotate: the copies keep the radius set, on screen and in the saved picture. */
    @Test
    @Config(qualifiers = "w400dp-h800dp") // a frame wide enough for the ring
    public void theRingKeepsItsSpacingWhenTurned() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MainMotionActivity.startActivityIntent(menu, photo().getPath());
        MainMotionActivity screen = Robolectric.buildActivity(MainMotionActivity.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        settle();
        screen.findViewById(R.id.btnRingMotion).performClick();
        settle();
        SeekBar spacing = screen.findViewById(R.id.sbSpacingMotion);
        drag(spacing, 150);
        drag(screen.findViewById(R.id.sbRotateMotion), 90);
        // A tolerance of 2 allows for the touch point landing between progress steps.
        assertEquals(150, spacing.getProgress(), 2);
        ViewGroup frame = screen.findViewById(R.id.layoutImageMotion);
        int copies = 0;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View copy = frame.getChildAt(i);
            // A child with no translation sits where the frame placed it and does not count toward
            // the ring.
            if (copy.getTranslationX() == 0 && copy.getTranslationY() == 0) continue;
            // Each translated copy must lie exactly the spacing away from its untranslated
            // position. For example, a copy turned to (106.07, 106.07) is still 150 px away.
            assertEquals(spacing.getProgress(), Math.hypot(copy.getTranslationX(), copy.getTranslationY()), 0.5);
            copies++;
        }
        // Exactly four children must be translated.
        assertEquals(4, copies);
        screen.findViewById(R.id.btnSaveMotion).performClick();

        Bitmap out = QuarterPhotos.read(shadowOf(screen).getResultIntent().getStringExtra("INTERNAL_STORAGE_FILE_MOTION"));
        int right = out.getPixel(out.getWidth() / 2 + spacing.getProgress(), out.getHeight() / 2); // the copy turned from 270 to 360 degrees
        // The hex colour is the failure message, so a miss shows the colour that was found.
        assertTrue(Integer.toHexString(right), Color.red(right) > 200 && Color.green(right) < 150);
    }
}
