package g3.module.dripphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity;
import g3.module.dripphoto.utils.UtilViewDrip;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripJobTest {
    static int shot;

    /** A white photo with a red block in the middle: the subject. */
    public static String photo(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        new Canvas(b).clipRect(60, 60, 140, 200);
        for (int y = 60; y < 200; y++) for (int x = 60; x < 140; x++) b.setPixel(x, y, Color.RED);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles until the activity finishes (the segmentation runs on its own thread). */
    public static void waitFinish(Activity a) throws InterruptedException {
        for (int i = 0; i < 250 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent next(Activity a, Class<?> type) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError("not started: " + type.getName());
    }

    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static void png(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/h6-" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void dripFromHome() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // as MenuActivity.handlePicImage does for DRIP, then its 10001 branch
        CutBackgroundHuaweiActivity.Companion.startActivity(photo("drip.png"), home);
        Intent cut = next(home, CutBackgroundHuaweiActivity.class);
        Activity cutScreen = Robolectric.buildActivity(CutBackgroundHuaweiActivity.class, cut).setup().get();
        png(cutScreen);
        waitFinish(cutScreen);
        assertEquals(Activity.RESULT_OK, shadowOf(cutScreen).getResultCode());
        DripActivity.Companion.startActivity(UtilViewDrip.getUri(shadowOf(cutScreen).getResultIntent()).getPath(), home, "START_MENU");
        Intent drip = next(home, DripActivity.class);
        DripActivity dripScreen = Robolectric.buildActivity(DripActivity.class, drip).setup().get();
        idle();
        png(dripScreen);
        ((ViewGroup) dripScreen.findViewById(g3.module.dripphoto.R.id.dripColors)).getChildAt(1).performClick();
        png(dripScreen);
        dripScreen.findViewById(g3.module.dripphoto.R.id.dripSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dripScreen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(UtilViewDrip.getUri(shadowOf(dripScreen).getResultIntent()).getPath());
        assertTrue(Color.red(saved.getPixel(100, 120)) > 200 && Color.green(saved.getPixel(100, 120)) < 60);
        assertTrue(Color.red(saved.getPixel(62, 210)) > 200);
        assertTrue(Color.red(saved.getPixel(10, 290)) < 40);
    }
}
