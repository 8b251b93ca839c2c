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
import org.robolectric.annotation.GraphicsMode;

/** Motion from the home screen's call: a trail of the red subject, its front half turned off, saved, then the saved-photo screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionJobTest {
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    @Test
    public void motionTrailFromHomeIsSavedWithOnlyTheBackCopies() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 10; y < 20; y++) for (int x = 15; x < 25; x++) picture.setPixel(x, y, Color.RED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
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
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        assertEquals(frame.getHeight(), out.getHeight()); // the 4:3 photo, as tall as the frame
        assertEquals(frame.getHeight() * 4 / 3, out.getWidth(), 1);
        assertTrue(QuarterPhotos.near(out.getPixel(cx, cy), Color.RED));
        // the nearest back copy trails 50 px to the right, faded over the white; the front copies to the left are off
        int back = out.getPixel(cx + 50, cy);
        assertTrue(Color.red(back) > 200 && Color.green(back) < 150);
        assertTrue(QuarterPhotos.near(out.getPixel(cx - 50, cy), Color.WHITE));
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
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
}
