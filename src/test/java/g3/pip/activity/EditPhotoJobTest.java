package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** One photo in the editor, from the intent the home sends after the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class EditPhotoJobTest {

    /** Home → editor; Border (white, 20) applied, then Save: the saved file is the bordered photo. */
    @Test
    public void borderThenSave_writesTheBorderedPictureAndOpensTheSavedScreen() throws Exception {
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 300));
        tapText(editor, "Border");
        editor.findViewById(R.id.imgBorderSave).performClick();
        idle();
        tap(editor.findViewById(R.id.btn_top_save));
        Intent saved = next(editor);
        assertEquals(SavedPhotoActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(ContinueWith.PHOTO_EDITOR.getValue(), saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
        Bitmap out = BitmapFactory.decodeFile(saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        // the view is captured at its size on screen: the photo with a border of 300 * 20 / 400 = 15 px, 430 x 330
        int w = out.getWidth(), h = out.getHeight();
        assertEquals(430 / 330f, w / (float) h, 0.03f);
        assertNear(Color.WHITE, out.getPixel(w * 5 / 430, h * 5 / 330));
        assertNear(Color.RED, out.getPixel(w * 30 / 430, h * 30 / 330));
        assertNear(Color.BLUE, out.getPixel(w * 400 / 430, h * 300 / 330));
    }

    /** Crop and the Creative tab hand off with the photo; what comes back is the photo that is saved. */
    @Test
    public void cropAndCreativeResults_replaceThePhotoThatIsSaved() throws Exception {
        File photo = picture("p.jpg", 400, 300);
        PhotoEditorActivity editor = start(photo);
        tapText(editor, "Crop");
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(111, crop.requestCode);
        assertEquals(photo.getAbsolutePath(), ((android.net.Uri) crop.intent.getParcelableExtra("BUNDLE_KEY_URI_CROP")).getPath());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("BUNDLE_KEY_PATH_FILE_CROP", picture("crop.jpg", 120, 80).getAbsolutePath()));
        idle();
        assertEquals(1.5f, ratio(savedPicture(editor)), 0.03f);

        // the mirror screen's result (request 1811) comes back into the editor in place of the photo
        editor.onActivityResult(1811, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_IMAGE_PATH_OUTPUT", picture("mirror.jpg", 60, 90).getAbsolutePath()));
        idle();
        assertEquals(60 / 90f, ratio(savedPicture(editor)), 0.03f);
    }

    /** Back asks to save first while there are unsaved edits; once saved it goes home. */
    @Test
    public void back_asksToSaveUnsavedEdits_andLeavesWhenSaved() throws Exception {
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 300));
        tapText(editor, "Flip H");
        editor.onBackPressed(); // closes the pinch-zoom tutorial first
        idle();
        editor.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(editor.isFinishing());

        tap(editor.findViewById(R.id.btn_top_save));
        next(editor);
        editor.onBackPressed();
        idle();
        assertEquals(MenuActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    /** Rotate (the Edit tab's tool): the saved picture is the photo turned a quarter clockwise. */
    @Test
    public void rotateThenSave_savesTheTurnedPicture() throws Exception {
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 200));
        tapTool(editor, "Rotate");
        Bitmap out = savedPicture(editor);
        int w = out.getWidth(), h = out.getHeight();
        assertEquals(0.5f, w / (float) h, 0.03f);
        assertNear(Color.RED, out.getPixel(w * 3 / 4, h / 8)); // the red top left is now top right
        assertNear(Color.BLUE, out.getPixel(w / 4, h / 8));
        assertNear(Color.BLUE, out.getPixel(w * 3 / 4, h * 7 / 8));
    }

    /** Rotate, then Crop applied as it opens: the crop gets the turned photo, which is saved; back then asks to save. */
    @Test
    public void rotateThenCrop_keepsTheTurn_andBackAsksToSave() throws Exception {
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 200));
        tapTool(editor, "Rotate");
        ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.rcItemPhoto)).scrollToPosition(0);
        idle();
        tapText(editor, "Crop");
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        Activity cropScreen = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        idle();
        tap(cropScreen.findViewById(R.id.cropApply));
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();
        editor.onBackPressed(); // closes the pinch-zoom tutorial first
        idle();
        editor.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
        Bitmap out = savedPicture(editor);
        int w = out.getWidth(), h = out.getHeight();
        assertEquals(0.5f, w / (float) h, 0.03f);
        assertNear(Color.RED, out.getPixel(w * 3 / 4, h / 8)); // the red top left is now top right
        assertNear(Color.BLUE, out.getPixel(w / 4, h / 8));
    }

    /** Change: the picker (request 110, one photo) hands back the photo that is then saved. */
    @Test
    public void changePhoto_thePickedPhotoIsTheOneSaved() throws Exception {
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 200));
        tapTool(editor, "Change");
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(com.dorrilia.activity.PickImageExtendsActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(110, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("KEY_ACTION", -1));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", picture("new.jpg", 100, 300).getAbsolutePath()));
        idle();
        Bitmap out = savedPicture(editor);
        assertEquals(1 / 3f, ratio(out), 0.03f);
        assertNear(Color.RED, out.getPixel(out.getWidth() / 4, out.getHeight() / 4));
    }

    /** An overlay laid before a turn (the photo tools' Rotate) or a Change is refitted to the new photo, not left in a band. */
    @Test
    public void overlayThenTurn_theOverlayStillCoversThePhoto() throws Exception {
        PhotoEditorActivity editor = startWithAppliedOverlay();
        editor.onBackPressed(); // closes the pinch-zoom tutorial
        tap(editor.findViewById(R.id.layout_zoom_photo));
        editor.findViewById(R.id.toolsBottomRotate360).performClick();
        idle();
        assertCovered(savedPicture(editor), 0.5f);
        // and so is it for a photo of another shape from Change
        editor.findViewById(R.id.llEditorPhoto).performClick();
        tapTool(editor, "Change");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", picture("new.jpg", 120, 360).getAbsolutePath()));
        idle();
        assertCovered(savedPicture(editor), 1 / 3f);
    }

    /** The editor on a 400x200 photo, with the third overlay of the photo tools' list applied. */
    private static PhotoEditorActivity startWithAppliedOverlay() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        PhotoEditorActivity editor = start(picture("p.jpg", 400, 200));
        editor.findViewById(R.id.llFilterPhoto).performClick();
        previewOverlay(editor, 2);
        tap(editor.findViewById(R.id.filterApply));
        return editor;
    }

    /** The photo tools' Overlay list, and a tap on the overlay at index, which previews it. */
    private static void previewOverlay(PhotoEditorActivity editor, int index) {
        tapText(editor, editor.getString(R.string.text_tool_title_overlay));
        ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.listFilter)).getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    /** Overlay applied, another one previewed, then Cancel: the applied overlay is back and is the one saved. */
    @Test
    public void overlayPreviewCancelled_theAppliedOverlayIsSaved() throws Exception {
        PhotoEditorActivity editor = startWithAppliedOverlay(); // the yellow overlay
        previewOverlay(editor, 4); // a cyan one
        tap(editor.findViewById(R.id.filterCancel));
        assertEquals(View.GONE, editor.findViewById(R.id.layoutListFilter).getVisibility());
        assertCovered(savedPicture(editor), 2f); // yellow over the blue, not cyan
    }

    private static void assertCovered(Bitmap out, float ratio) {
        assertEquals(ratio, ratio(out), 0.03f);
        for (int y : new int[] {out.getHeight() / 20, out.getHeight() * 19 / 20}) {
            int c = out.getPixel(out.getWidth() * 3 / 4, y); // blue under the overlay
            assertTrue(Integer.toHexString(c), Color.red(c) > 60);
        }
    }

    /** Scrolls the Edit tab's tools to the end (the last ones are off screen) and taps the one labelled. */
    private static void tapTool(Activity editor, String label) {
        ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.rcItemPhoto)).scrollToPosition(7);
        idle();
        tapText(editor, label);
    }

    private static float ratio(Bitmap bitmap) {
        return bitmap.getWidth() / (float) bitmap.getHeight();
    }

    private static Bitmap savedPicture(PhotoEditorActivity editor) {
        tap(editor.findViewById(R.id.btn_top_save));
        return BitmapFactory.decodeFile(next(editor).getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
    }

    /** The next screen the activity starts, once its background work has run (saves run off the UI thread). */
    static Intent next(Activity activity) {
        Intent next = null;
        for (int k = 0; k < 20 && next == null; k++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static PhotoEditorActivity start(File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(g3.pip.utils.photoeditor.FileUtilsEditorTest.MediaStoreProvider.class,
                android.provider.MediaStore.AUTHORITY);
        // as MenuActivity.nextPhotoEditorActivity(PHOTO_EDITOR, path, NONE) after the picker
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", photo.getAbsolutePath())
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR)
                .putExtra("BUNDLE_KEY_TYPE_CONTINUE_WITH", ContinueWith.NONE.getValue());
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /** Left top quarter red, the rest blue. */
    static File picture(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLUE);
        Paint p = new Paint();
        p.setColor(Color.RED);
        c.drawRect(0, 0, w / 2f, h / 2f, p);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, o);
        }
        return f;
    }

    /** Lets background work (threads, AsyncTasks) finish and runs the main looper. */
    static void idle() {
        for (int k = 0; k < 10; k++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** A touch (down, up) on the tool whose label is text, as a finger would. */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        tap((View) view.getParent());
    }

    static void tap(View item) {
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }
}
