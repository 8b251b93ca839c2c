/*
 * Drives the overlay, effect, collage and frame jobs, each from the Intent its caller would send
 * to the result it produces. Before every test, setUp starts the local storage stub on
 * stubs/content and grants storage permissions. Each test builds its activity, clicks or taps
 * through it, and calls idle after each step so background work and posted callbacks complete.
 * Results that cross activities are fed back with receiveResult, because separately built
 * activities are not linked. Test photos are solid-colour JPEGs, so checks read colour channels
 * with tolerances rather than exact values.
 */
package g3.pip.activity;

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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.effects.FilterEffectsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import g3.pip.R;
import g3.pip.enums.SortTabIcon;
import g3.pip.enums.TypePhotoEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The overlay, effect, collage and frame jobs, each from its real caller's Intent to its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsCollageFrameJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with the stub serving the stubs/content
        // directory and with both permissions already granted.
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Test
    public void effectAppliedOnTheEffectsScreenComesBackToTheEditor_andOverlayIsLaidAtItsOpacity() throws Exception {
        // A single 300 x 400 photo in a dark red, opened as a plain photo edit.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                        .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", photo("p.jpg", Color.rgb(200, 40, 40), 300, 400))
                        .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR)).setup().get();
        idle();
        editor.findViewById(R.id.llFilterPhoto).performClick();
        // Picking the effect tool should start FilterEffectsActivity for a result, not change the
        // editor in place.
        tapItem(editor, editor.getString(R.string.text_tool_effect));
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterEffectsActivity.class.getName(), started.intent.getComponent().getClassName());

        FilterEffectsActivity effects = Robolectric.buildActivity(FilterEffectsActivity.class, started.intent).setup().get();
        // clickText clicks the view labelled Gray, then Apply, and idles after each.
        clickText(effects.getWindow().getDecorView(), "Gray");
        clickText(effects.getWindow().getDecorView(), "Apply");
        Intent result = shadowOf(effects).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra(FilterEffectsActivity.KEY_PHOTO_APPLY_FILTER_PATH));
        assertEquals(300, saved.getWidth());
        // After Gray, red and blue must differ by under 8. Red above 40 rules out a black result.
        int corner = saved.getPixel(5, 5);
        assertTrue(Math.abs(Color.red(corner) - Color.blue(corner)) < 8 && Color.red(corner) > 40);

        // The effects result is handed to the editor by hand, and the photo it shows must then be
        // grey as well.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) editor.photoMain.getDrawable()).getBitmap();
        int pixel = shown.getPixel(5, 5);
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8);

        editor.findViewById(R.id.llFilterPhoto).performClick();
        tapItem(editor, editor.getString(R.string.text_tool_title_overlay));
        // The first child of listFilter holds the overlay items, so child 2 is the third overlay.
        ViewGroup overlays = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.listFilter)).getChildAt(0);
        overlays.getChildAt(2).performClick();
        idle();
        ((SeekBar) editor.findViewById(R.id.seekBarAlphaFilter)).setProgress(50);
        tap(editor.findViewById(R.id.filterApply));
        ImageView overlay = editor.findViewById(R.id.photo_filter_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(127, overlay.getImageAlpha());
        assertNotNull(overlay.getDrawable());
    }

    @Test
    public void collageOfThreePhotosIsSavedWithEachPhotoInItsCell() throws Exception {
        // Three photos of different shapes and solid colours let each cell be told apart by colour
        // alone.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("c1.jpg", Color.RED, 300, 450));
        photos.add(photo("c2.jpg", Color.BLUE, 450, 300));
        photos.add(photo("c3.jpg", Color.GREEN, 400, 400));
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                        .putExtra("BUNDLE_KEY_GRID_STYLE", photos.size()).putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                        .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", photos)
                        .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_COLLAGE)
                        .putExtra("IS_SORT_TAB", false)
                        .putExtra("BUNDLE_KEY_FIRST_TAB_NAME", SortTabIcon.TATTOO)).setup().get();
        idle();
        tap(editor.findViewById(R.id.btn_top_save));
        // tap already idles, so the save has run by the time the next started activity is read
        // here.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SavedPhotoActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        // Samples at 1/6, 1/2 and 5/6 of the width on row h / 8, expecting three side-by-side
        // cells in the order picked. For w = 600 the samples are x 100, 300 and 500.
        int w = saved.getWidth(), y = saved.getHeight() / 8;
        assertEquals(Color.RED, dominant(saved.getPixel(w / 6, y)));
        assertEquals(Color.BLUE, dominant(saved.getPixel(w / 2, y)));
        assertEquals(Color.GREEN, dominant(saved.getPixel(w * 5 / 6, y)));
    }

    @Test
    public void frameChosenWithoutAPhotoIsReturnedToHome() {
        // No KEY_BUNDLE_PATH_FILE extra is given, so the frame screen has no photo and should
        // return the chosen frame.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoFrameActivity.class)).setup().get();
        idle();
        ListView categories = frames.findViewById(R.id.list_frame_category);
        // Three categories are expected. The first category's first frame is chosen.
        assertEquals(3, categories.getAdapter().getCount());
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        idle();
        GridView grid = frames.findViewById(R.id.grid_photo_Frames);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        // Success means RESULT_OK, a frame file that decodes, and the screen finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        Bitmap frame = BitmapFactory.decodeFile(shadowOf(frames).getResultIntent().getStringExtra("BUNDLE_KEY_FRAME_PATH"));
        assertNotNull(frame);
        assertTrue(frames.isFinishing());
    }

    @Test
    public void frameChosenForAPhotoIsPreviewedOverItThenOpensTheEditorInFrameMode() throws Exception {
        // With a photo path, choosing a frame should preview it in the dialog instead of
        // returning.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoFrameActivity.class)
                        .putExtra("KEY_BUNDLE_PATH_FILE", photo("f.jpg", Color.BLUE, 400, 400))).setup().get();
        idle();
        ListView categories = frames.findViewById(R.id.list_frame_category);
        categories.performItemClick(categories.getChildAt(1), 1, 0);
        idle();
        GridView grid = frames.findViewById(R.id.grid_photo_Frames);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertEquals(View.VISIBLE, frames.findViewById(R.id.layoutDialogFrame).getVisibility());
        // A positive layout width shows that the frame image was sized for the preview.
        assertTrue(frames.findViewById(R.id.imageFrame).getLayoutParams().width > 0);
        // The editor button should start PhotoEditorActivity in frame mode, with the frame file
        // path as an extra.
        frames.findViewById(R.id.btnEditorDialogFrame).performClick();
        Intent next = shadowOf(frames).getNextStartedActivity();
        assertEquals(TypePhotoEditor.PHOTO_FRAME, next.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertNotNull(BitmapFactory.decodeFile(next.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME")));
    }

    /**
     * A channel counts as dominant only if it beats both other channels by more than 60. Otherwise
     * the raw colour is returned, so the assertEquals message shows it. For example, (230, 20, 30)
     * gives RED, while (120, 100, 90) comes back unchanged.
     */
    private static int dominant(int c) {
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        return r > g + 60 && r > b + 60 ? Color.RED : g > r + 60 && g > b + 60 ? Color.GREEN
                : b > r + 60 && b > g + 60 ? Color.BLUE : c;
    }

    /**
     * Six rounds, each a 150 ms real sleep for threads plus 1 s of main-looper time. That is about
     * 0.9 s real and 6 s simulated in all. An interrupt fails the test instead of being ignored.
     */
    private static void idle() {
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Writes a solid-colour JPEG at quality 95 to the cache dir and returns its absolute path as a
     * String, ready for an Intent extra.
     */
    private static String photo(String name, int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Down and up at (1, 1), 50 ms apart, go through the view's own touch handling as a finger
     * tap. The idle afterwards lets the tap's work finish.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Measures and lays the tool list out at an exact 3000 x 200, so items that would be off
     * screen also get child views that can be searched. It then taps the first child whose subtree
     * holds the label, and throws if no child does.
     */
    private static void tapItem(Activity activity, String label) {
        idle();
        RecyclerView items = activity.findViewById(R.id.rcItemPhoto);
        items.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 3000, 200);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (find(items.getChildAt(i), label) != null) {
                tap(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /**
     * Clicks the first view find matches. A label that is not found makes this throw.
     */
    private static void clickText(View root, String text) {
        find(root, text).performClick();
        idle();
    }

    /**
     * Searches depth first and stops at the first TextView whose text equals the given text,
     * ignoring visibility. It returns that TextView if it has a click listener, otherwise its
     * parent, which is assumed to be the clickable item.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.hasOnClickListeners() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
