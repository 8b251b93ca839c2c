/*
 * Runs the blur-background job end to end under Robolectric. It writes a striped PNG with a red
 * block in it, starts BlurBackgroundActivity the way the home screen does, builds the
 * cut-background screen that it launches, and hands that screen's result back by hand. It then
 * taps Save and checks the file passed to SavedPhotoActivity. Work runs off the UI thread, so
 * waitFor keeps sleeping and draining the main looper until the screen reaches the expected state.
 */
package g3.pip.activity;

import static g3.module.dripphoto.ui.DripJobTest.next;
import static g3.module.dripphoto.ui.DripJobTest.waitFinish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity;
import g3.pip.R;
import mylibsutil.util.SCREEN;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurBackgroundJobTest {
    /**
     * Polls up to 250 times with a 20 ms sleep each, about 5 s of real time, and idles the main
     * looper every round so posted callbacks run. The closing assert checks the condition once
     * more, so the test fails if it is still false after the last round.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void blurBehindTheSubjectThenSave() throws Exception {
        // white and light grey stripes (the background), a red block (the subject)
        Bitmap b = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // Stripes are 4 px wide and alternate on the parity of x / 4. For example, x = 5 gives 1,
        // which is odd, so grey. The red block is 80 x 140 px with its top left at (60, 60).
        for (int y = 0; y < 300; y++) for (int x = 0; x < 200; x++)
            b.setPixel(x, y, x >= 60 && x < 140 && y >= 60 && y < 200 ? Color.RED : (x / 4) % 2 == 0 ? Color.WHITE : 0xFFC8C8C8);
        // PNG is lossless, so the input pixels reach the screen exactly as set here.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blur.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SCREEN.init(home);
        // as MenuActivity.continueWith does for BLUR_BACKGROUND
        BlurBackgroundActivity.Companion.nextBlurBackground(home, f.getAbsolutePath());
        // The blur screen is built from the Intent that nextBlurBackground started from home,
        // which next fetches.
        BlurBackgroundActivity screen = Robolectric.buildActivity(BlurBackgroundActivity.class,
                next(home, BlurBackgroundActivity.class)).setup().get();
        Intent cut = next(screen, CutBackgroundHuaweiActivity.class);
        Activity cutScreen = Robolectric.buildActivity(CutBackgroundHuaweiActivity.class, cut).setup().get();
        waitFinish(cutScreen);
        // Activities built separately are not linked, so the cut screen's result code and Intent
        // are delivered to the blur screen here.
        shadowOf(screen).receiveResult(cut, shadowOf(cutScreen).getResultCode(), shadowOf(cutScreen).getResultIntent());
        View loading = screen.findViewById(R.id.layoutLoadingBlurBackground);
        // The blur counts as ready once its loading layout is hidden.
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertNotNull(((ImageView) screen.findViewById(R.id.imageMask)).getDrawable());
        // Actions 0 and 1 are down and up, sent as a real touch so the button's touch handling
        // runs.
        screen.findViewById(R.id.btnTopSaveBlurBackground).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 5, 5, 0));
        screen.findViewById(R.id.btnTopSaveBlurBackground).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, 1, 5, 5, 0));
        // A finished save ends the blur screen, so isFinishing marks that the saved file exists.
        waitFor(screen::isFinishing);
        Intent saved = next(screen, SavedPhotoActivity.class);
        assertEquals(ContinueWith.BLUR_BACKGROUND.getValue(), saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
        Bitmap out = BitmapFactory.decodeFile(saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        int w = out.getWidth(), h = out.getHeight();
        // the subject stays sharp; the stripes are blurred towards their mean
        int centre = out.getPixel(w / 2, h / 2);
        assertTrue(Color.red(centre) > 220 && Color.green(centre) < 40);
        int min = 255, max = 0;
        // Samples the first fifth of the width on row h / 10. For 200 x 300 that is x 0..39 at y
        // 30, above the block. Unblurred stripes there would give green from about 200 to 255, a
        // spread near 55, so a spread under 30 shows they were blurred.
        for (int x = 0; x < w / 5; x++) {
            int g = Color.green(out.getPixel(x, h / 10));
            min = Math.min(min, g);
            max = Math.max(max, g);
        }
        assertTrue("stripes left: " + min + ".." + max, max - min < 30);
    }
}
