package g3.pip.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;

import g3.pip.R;

/** What the job tests share: idling, taps as a finger makes them, the home's cards, made photos, PNGs. */
final class JobHelp {
    /** The home, as reached after the splash (which measures the screen for the home's cards). */
    static MenuActivity home() {
        mylibsutil.util.SCREEN.init(Robolectric.buildActivity(Activity.class).create().get());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        return menu;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger down and up inside the view, as the custom touch buttons need. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** The home's feature card titled with the string. */
    static View card(Activity menu, int title) throws InterruptedException {
        View t;
        for (int i = 0; (t = find(menu.findViewById(R.id.layoutListFeatures), menu.getString(title))) == null && i < 20; i++) {
            Thread.sleep(250); // the strip is built on a background thread
            idle();
        }
        while (titles((View) t.getParent()) == 1) t = (View) t.getParent();
        return t;
    }

    private static View find(View v, String text) {
        if (v.getId() == R.id.featuresTitle && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static int titles(View v) {
        int n = v.getId() == R.id.featuresTitle ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += titles(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    static Intent nextStarted(Activity activity, Class<?> type) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The next activity of the type that the activity starts, waiting for background work. */
    static Intent awaitStarted(Activity activity, Class<?> type) throws InterruptedException {
        Intent next = nextStarted(activity, type);
        for (int i = 0; next == null && i < 20; i++) {
            Thread.sleep(250);
            idle();
            next = nextStarted(activity, type);
        }
        return next;
    }

    /** A photo file of one colour (width x height), made for the test. */
    static String photo(File dir, String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Draws the screen into target/screens/<name>.png, for looking at. */
    static void png(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
