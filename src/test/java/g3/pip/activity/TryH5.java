package g3.pip.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryH5 {
    static void idle() { for (int i = 0; i < 6; i++) { try { Thread.sleep(150); } catch (InterruptedException e) { } shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); } }

    static String photo(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        Paint p = new Paint(); p.setColor(Color.WHITE);
        c.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 4f, p);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 95, o); }
        return f.getAbsolutePath();
    }

    static void png(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        new File("target/h5").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/h5/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        StringBuilder t = new StringBuilder(); texts(root, t);
        System.out.println("PNG " + name + " " + a.getClass().getSimpleName() + t);
    }
    static void texts(View v, StringBuilder t) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) t.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), t);
    }
    static void tapItem(Activity a, String label) {
        RecyclerView rc = a.findViewById(R.id.rcItemPhoto);
        rc.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 3000, 200);
        for (int i = 0; i < rc.getChildCount(); i++) {
            StringBuilder t = new StringBuilder(); texts(rc.getChildAt(i), t);
            if (t.toString().contains("[" + label + "]")) { tap(rc.getChildAt(i)); return; }
        }
        throw new AssertionError("no item " + label);
    }

    @Test
    public void effects() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        String path = photo("p1.jpg", Color.rgb(200, 60, 40), 600, 800);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", path)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ActivityController<PhotoEditorActivity> c = Robolectric.buildActivity(PhotoEditorActivity.class, in).setup();
        PhotoEditorActivity a = c.get();
        idle();
        png(a, "e1-editor");
        a.findViewById(R.id.llFilterPhoto).performClick(); idle();
        png(a, "e2-filtertab");
        tapItem(a, a.getString(R.string.text_tool_effect));
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        System.out.println("NEXT " + (r == null ? null : r.intent + " " + r.intent.getExtras()));
        ActivityController<com.effects.FilterEffectsActivity> ec = Robolectric.buildActivity(com.effects.FilterEffectsActivity.class, r.intent).setup();
        idle();
        png(ec.get(), "e3-effects");
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ec.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        row.getChildAt(6).performClick();
        png(ec.get(), "e4-vignette");
        clickText(ec.get().getWindow().getDecorView(), "Apply");
        Intent res = shadowOf(ec.get()).getResultIntent();
        System.out.println("RESULT " + shadowOf(ec.get()).getResultCode() + " " + res.getExtras());
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, res);
        idle();
        png(a, "e5-editor-after");
        a.findViewById(R.id.llFilterPhoto).performClick(); idle();
        tapItem(a, a.getString(R.string.filter)); idle();
        png(a, "e6-filter");
        a.findViewById(R.id.llFilterPhoto).performClick(); idle();
        tapItem(a, a.getString(R.string.text_tool_title_overlay)); idle();
        png(a, "e7-overlay");
        ViewGroup lf = (ViewGroup) ((ViewGroup) a.findViewById(R.id.listFilter)).getChildAt(0);
        lf.getChildAt(2).performClick(); idle(); idle();
        png(a, "e8-overlay3");
        ((android.widget.SeekBar) a.findViewById(R.id.seekBarAlphaFilter)).setProgress(50); idle();
        tap(a.findViewById(R.id.filterApply));
        png(a, "e9-overlay-applied");
        System.out.println("OVERLAY visible=" + a.findViewById(R.id.photo_filter_overlay).getVisibility() + " alpha=" + ((android.widget.ImageView) a.findViewById(R.id.photo_filter_overlay)).getImageAlpha());
    }

    static void save(Activity a, String tag) throws Exception {
        tap(a.findViewById(R.id.btn_top_save)); idle(); idle();
        Intent n = shadowOf(a).getNextStartedActivity();
        System.out.println("SAVE " + tag + " " + n + " " + (n == null ? "" : n.getExtras()));
        if (n != null) { String f = n.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"); System.out.println("FILE " + f + " " + (f == null ? 0 : new File(f).length())); }
    }

    @Test
    public void collage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        ArrayList<String> list = new ArrayList<>();
        list.add(photo("c1.jpg", Color.RED, 400, 600)); list.add(photo("c2.jpg", Color.BLUE, 600, 400)); list.add(photo("c3.jpg", Color.GREEN, 500, 500));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_GRID_STYLE", 3).putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", list)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_COLLAGE)
                .putExtra("IS_SORT_TAB", false).putExtra("BUNDLE_KEY_FIRST_TAB_NAME", g3.pip.enums.SortTabIcon.TATTOO);
        PhotoEditorActivity a = Robolectric.buildActivity(PhotoEditorActivity.class, in).setup().get();
        idle(); idle();
        png(a, "c1-collage");
        a.findViewById(R.id.llEditorPhoto).performClick(); idle();
        png(a, "c2-edit");
        save(a, "collage");
    }

    @Test
    public void frames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PhotoFrameActivity.class);
        ActivityController<PhotoFrameActivity> c = Robolectric.buildActivity(PhotoFrameActivity.class, in).setup();
        idle(); idle(); idle();
        png(c.get(), "f1-frames");
        System.out.println("FRAMENEXT " + shadowOf(c.get()).getNextStartedActivity());
    }
    static void tap(View v) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        android.view.MotionEvent d = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent u = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(d); v.dispatchTouchEvent(u);
        if (!v.hasOnClickListeners()) {} else v.performClick();
        idle();
    }
    static boolean clickText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText()) && v.isShown()) { v.performClick(); idle(); return true; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }
}
