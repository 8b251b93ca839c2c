/*
 * Shares helpers with the other screen tests: a generated photo, looper idling, waiting for a
 * screen to finish and picking the next started activity. It also checks the cut-out flow: a photo
 * goes through the background cut screen, its result feeds the drip screen, and the saved images
 * are checked pixel by pixel. The cut screen segments on its own thread, so the tests poll it with
 * real sleeps between looper runs.
 */
package g3.module.dripphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity;
import g3.module.dripphoto.utils.UtilViewDrip;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripJobTest {
    /** A white photo with a red block in the middle: the subject. */
    public static String photo(String name) throws Exception {
        return photo(name, 200, 300);
    }

    /** A white w x h photo with a red block in the middle (x 30%..70%, y 20%..67%): the subject. */
    public static String photo(String name, int w, int h) throws Exception {
        // For the default 200 by 300 photo the block is the rect 60,60 to 140,200; for 2000 by
        // 3000 it is 600,600 to 1400,2000.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(b).drawRect(new Rect(w * 3 / 10, h / 5, w * 7 / 10, h * 2 / 3), red);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect and the pixels read back
            // exactly.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    public static void idle() {
        // Moves the main looper's clock ahead by 500 ms and runs every task due in that time,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles until the activity finishes (the segmentation runs on its own thread). */
    public static void waitFinish(Activity a) throws InterruptedException {
        // Gives up after about 5 seconds of real time without failing; callers then assert on the
        // result code.
        for (int i = 0; i < 250 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent next(Activity a, Class<?> type) {
        Intent i;
        // Drains the queue of started intents; intents for other screens are consumed and lost,
        // and an AssertionError is raised if none match.
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError("not started: " + type.getName());
    }

    @Test
    public void dripFromHome() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // as MenuActivity.handlePicImage does for DRIP, then its 10001 branch
        CutBackgroundHuaweiActivity.Companion.startActivity(photo("drip.png"), home);
        Intent cut = next(home, CutBackgroundHuaweiActivity.class);
        Activity cutScreen = Robolectric.buildActivity(CutBackgroundHuaweiActivity.class, cut).setup().get();
        waitFinish(cutScreen);
        assertEquals(Activity.RESULT_OK, shadowOf(cutScreen).getResultCode());
        // The cut-out's file path goes on to the drip screen, which is launched from home again.
        DripActivity.Companion.startActivity(UtilViewDrip.getUri(shadowOf(cutScreen).getResultIntent()).getPath(), home, "START_MENU");
        Intent drip = next(home, DripActivity.class);
        DripActivity dripScreen = Robolectric.buildActivity(DripActivity.class, drip).setup().get();
        idle();
        ((ViewGroup) dripScreen.findViewById(g3.module.dripphoto.R.id.dripColors)).getChildAt(1).performClick();
        dripScreen.findViewById(g3.module.dripphoto.R.id.dripSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dripScreen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(UtilViewDrip.getUri(shadowOf(dripScreen).getResultIntent()).getPath());
        // (100,120) is inside the red block; (62,210) lies 10 px below the block and must still
        // read red; (10,290) near the bottom-left corner must not.
        assertTrue(Color.red(saved.getPixel(100, 120)) > 200 && Color.green(saved.getPixel(100, 120)) < 60);
        assertTrue(Color.red(saved.getPixel(62, 210)) > 200);
        assertTrue(Color.red(saved.getPixel(10, 290)) < 40);
    }

    @Test
    public void cutOutOfAPhotoLargerThanTheDecodeLimitIsSavedAtThePhotoSize() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CutBackgroundHuaweiActivity.Companion.startActivity(photo("large.png", 2000, 3000), home);
        Activity cutScreen = Robolectric.buildActivity(CutBackgroundHuaweiActivity.class, next(home, CutBackgroundHuaweiActivity.class)).setup().get();
        waitFinish(cutScreen);
        assertEquals(Activity.RESULT_OK, shadowOf(cutScreen).getResultCode());
        Bitmap cutOut = BitmapFactory.decodeFile(UtilViewDrip.getUri(shadowOf(cutScreen).getResultIntent()).getPath());
        // The 2000 by 3000 photo has its block from 600,600 to 1400,2000, so (1000,1200) falls
        // inside it and (100,100) is background.
        assertEquals(2000, cutOut.getWidth());
        assertEquals(3000, cutOut.getHeight());
        assertEquals(Color.RED, cutOut.getPixel(1000, 1200)); // the subject, where it is in the photo
        assertEquals(0, Color.alpha(cutOut.getPixel(100, 100))); // the background, cut away
    }
}
