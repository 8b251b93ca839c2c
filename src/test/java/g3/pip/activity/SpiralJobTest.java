/*
 * Runs the spiral, colour-splash and background-changer features from the home. Each test taps a
 * home entry, answers the intro and the picker with OK results, then builds the feature screen
 * from the intent the home started. Saves feed the screen's result back to the home, which must
 * start the saved-photo screen with the feature's continue type. The saved file's path travels
 * under the preference key PUT_EXTRA_SAVE_SUCCESS. The last test calls the static layer compositor
 * directly on 4×4 bitmaps.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilia.activity.PickImageExtendsActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;
import lib.editoremoji.SpiralEditorActivity;
import lib.mylibutils.UtilLibSharePrefKotlin;

/** Spiral, colour splash and the background changer: home, intro, picker, the screen, its save read back by the home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpiralJobTest {
    /**
     * A new home is built in setUp before each test; every intent the tests follow is read from
     * it.
     */
    private MenuActivity menu;
    /**
     * Path of the red picture, handed to the home as the picker's result.
     */
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Remote content is served from the stubs/content directory, started before any screen
        // loads it.
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        photo = photo(RuntimeEnvironment.getApplication().getCacheDir(), "red.png", Color.RED, 240, 240);
        menu = home();
    }

    /**
     * Retries an assertion: each round idles the looper, then runs check and returns on the first
     * pass. Failures at i = 0 to 8 sleep 500 ms and try again, and the tenth is rethrown, so the
     * wait lasts about 4.5 s. Exceptions other than AssertionError propagate at once.
     */
    private static void waitFor(Runnable check) throws Exception {
        for (int i = 0; ; i++) {
            idle();
            try { check.run(); return; } catch (AssertionError e) { if (i > 8) throw e; }
            Thread.sleep(500);
        }
    }

    /** Through the intro and the picker to the intent of the feature's screen. */
    private Intent toScreen(String introKey, Class<?> screen) {
        Intent toIntro = nextStarted(menu, IntroActivity.class);
        // The intro intent's key shows which feature the home asked for.
        assertEquals(introKey, toIntro.getStringExtra(IntroActivity.KEY_DATA_INTRO_ACTIVITY));
        // An empty OK result is taken as the intro being closed; the home should then start the
        // picker.
        shadowOf(menu).receiveResult(toIntro, Activity.RESULT_OK, new Intent());
        idle();
        Intent toPicker = nextStarted(menu, PickImageExtendsActivity.class);
        // The picked photo's path comes back under KEY_PATH_IMAGE_RESULT, and the home should then
        // start the feature screen.
        shadowOf(menu).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photo));
        idle();
        return nextStarted(menu, screen);
    }

    /**
     * Clicks save and decodes the file stored under PUT_EXTRA_SAVE_SUCCESS before the home
     * consumes it. The editor's own result code and intent are then passed to the home, which must
     * start the saved-photo screen with the given type. The decoded bitmap is returned for the
     * caller's checks.
     */
    private Bitmap saveAndExpect(Intent toEditor, SpiralEditorActivity editor, int type) throws InterruptedException {
        editor.findViewById(R.id.btnSaveSpiralEditor).performClick();
        Bitmap out = BitmapFactory.decodeFile(UtilLibSharePrefKotlin.getString("PUT_EXTRA_SAVE_SUCCESS", ""));
        shadowOf(menu).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        Intent saved = awaitStarted(menu, SavedPhotoActivity.class);
        assertNotNull(saved);
        assertEquals(type, saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
        // With "x" as the default, a removed key would also fail: the home must leave the key set
        // to an empty string.
        assertEquals("", UtilLibSharePrefKotlin.getString("PUT_EXTRA_SAVE_SUCCESS", "x"));
        return out;
    }

    @Test
    public void spiralFromTheServerIsDrawnOverThePhoto() throws Exception {
        tap(menu.findViewById(R.id.btnSprial));
        Intent toEditor = toScreen("intro_spiral", SpiralEditorActivity.class);
        // The intent must select the spiral tab.
        assertEquals(SpiralEditorActivity.Companion.getTAB_SPIRAL(), toEditor.getIntExtra(SpiralEditorActivity.Companion.getKEY_TAB(), -1));
        SpiralEditorActivity editor = Robolectric.buildActivity(SpiralEditorActivity.class, toEditor).setup().get();
        RecyclerView spirals = editor.findViewById(R.id.recycleListSpiral);
        // The list loads asynchronously, so both its count and its first row are awaited.
        waitFor(() -> assertEquals(3, spirals.getAdapter().getItemCount()));
        waitFor(() -> assertNotNull(spirals.getChildAt(0)));
        tap(spirals.getChildAt(0).findViewById(R.id.image_background));
        // The reference bitmap is the red photo with no spiral on it. sameAs compares size, config
        // and pixels, so any of them differing passes.
        Bitmap before = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        before.eraseColor(Color.RED);
        waitFor(() -> {
            ImageView shown = editor.findViewById(R.id.imgSpiralEditor);
            Bitmap now = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap();
            assertTrue(!now.sameAs(before));
        });
        png(editor, "spiral-1-editor");
        Bitmap out = saveAndExpect(toEditor, editor, ContinueWith.SPIRAL.getValue());
        // The save keeps the photo's 240-pixel width.
        assertEquals(240, out.getWidth());
    }

    @Test
    public void colourSplashBringsTheColourBackWherePainted() throws Exception {
        tap(card(menu, R.string.txt_features_colorsplash));
        Intent toEditor = toScreen("intro_color_splash", SpiralEditorActivity.class);
        SpiralEditorActivity editor = Robolectric.buildActivity(SpiralEditorActivity.class, toEditor).setup().get();
        ImageView image = editor.findViewById(R.id.imgSpiralEditor);
        // The photo's centre in image coordinates is mapped through the image matrix to view
        // coordinates, so the touch lands on it whatever scaling the view applies.
        float[] centre = {120, 120};
        image.getImageMatrix().mapPoints(centre);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN with no move or up; the colour must come back at that point.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        png(editor, "spiral-2-colour-splash");
        Bitmap out = saveAndExpect(toEditor, editor, ContinueWith.COLOR_SPLASH.getValue());
        int painted = out.getPixel(120, 120), corner = out.getPixel(3, 3);
        // The painted pixel must be red again, and the untouched corner must have red close to
        // green, not red's 255 against 0.
        assertTrue(Color.red(painted) > 230 && Color.green(painted) < 30);
        assertTrue(Math.abs(Color.red(corner) - Color.green(corner)) < 10); // grey
    }

    /** Opened once from the photo editor (which takes the result), the screens have Save and Editor again from the home. */
    @Test
    public void afterAnOpeningFromThePhotoEditorTheHomeGetsSaveAndEditorBack() throws Exception {
        // The photo editor is opened through EditPhotoJobTest's helpers on a picture of its own.
        PhotoEditorActivity photoEditor = EditPhotoJobTest.start(EditPhotoJobTest.picture("p.jpg", 240, 240));
        photoEditor.findViewById(R.id.llAddPhoto).performClick();
        openFromThePhotoEditorAndGoBack(photoEditor, R.string.text_tool_spiral, SpiralEditorActivity.class, R.id.btnSaveSpiralEditor);
        photoEditor.findViewById(R.id.llCreativePhoto).performClick();
        openFromThePhotoEditorAndGoBack(photoEditor, R.string.changer_nbackground_edit, MainAutoBackgroundChanger.class, R.id.btnEditorBgChange);

        // After both openings, the home's path must again show Save on the spiral screen and reach
        // the saved-photo screen.
        tap(menu.findViewById(R.id.btnSprial));
        Intent toEditor = toScreen("intro_spiral", SpiralEditorActivity.class);
        SpiralEditorActivity editor = Robolectric.buildActivity(SpiralEditorActivity.class, toEditor).setup().get();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btnSaveSpiralEditor).getVisibility());
        saveAndExpect(toEditor, editor, ContinueWith.SPIRAL.getValue());

        tap(menu.findViewById(R.id.autoBgChange));
        Intent toChanger = toScreen("intro_background_changer", MainAutoBackgroundChanger.class);
        MainAutoBackgroundChanger changer = Robolectric.buildActivity(MainAutoBackgroundChanger.class, toChanger).setup().get();
        assertEquals(View.VISIBLE, changer.findViewById(R.id.btnEditorBgChange).getVisibility());
        // The changer's editor button result, passed to the home, must make it open the photo
        // editor.
        changer.findViewById(R.id.btnEditorBgChange).performClick();
        shadowOf(menu).receiveResult(toChanger, shadowOf(changer).getResultCode(), shadowOf(changer).getResultIntent());
        assertNotNull(awaitStarted(menu, PhotoEditorActivity.class));
    }

    /** The photo editor's tool, its intro, the screen (without the button the editor stands in for), then back. */
    private static void openFromThePhotoEditorAndGoBack(PhotoEditorActivity photoEditor, int tool, Class<? extends Activity> screen, int button) {
        RecyclerView tools = photoEditor.findViewById(R.id.rcItemPhoto);
        // RecyclerView lays out only children near the visible range, so it is scrolled to the end
        // before the tool is looked up by its text.
        tools.scrollToPosition(tools.getAdapter().getItemCount() - 1);
        EditPhotoJobTest.idle();
        EditPhotoJobTest.tapText(photoEditor, photoEditor.getString(tool));
        shadowOf(photoEditor).receiveResult(nextStarted(photoEditor, IntroActivity.class), Activity.RESULT_OK, new Intent());
        idle();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, nextStarted(photoEditor, screen)).setup();
        // Opened from the photo editor, the screen must hide the given button.
        assertEquals(View.GONE, opened.get().findViewById(button).getVisibility());
        opened.get().onBackPressed();
        // The screen's lifecycle is ended before the next opening.
        opened.pause().stop().destroy();
    }

    @Test
    public void withoutNetworkTheResultIsNotSaved() throws Exception {
        // Pretends a save left a path, so only the network check can stop the saved-photo screen.
        UtilLibSharePrefKotlin.putString("PUT_EXTRA_SAVE_SUCCESS", photo);
        ConnectivityManager cm = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        menu.onActivityResult(1010, Activity.RESULT_OK, new Intent()); // the editor's request code
        idle();
        // A null from the wait means no saved-photo screen was started.
        assertNull(awaitStarted(menu, SavedPhotoActivity.class));
        assertEquals(menu.getString(R.string.message_network_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spiralLayersGoBackHalfSubjectFrontHalf() {
        // Worked example: at (0,0) the front's white row covers the blue subject; at (0,2) there
        // is no front, so the subject shows blue; at (3,2) there is neither front nor subject, so
        // the back's green shows. With all three layers null, (3,3) gets the black colour argument
        // rather than the red photo.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap subject = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888); // subject at x 0..1 only
        for (int y = 0; y < 4; y++) { subject.setPixel(0, y, Color.BLUE); subject.setPixel(1, y, Color.BLUE); }
        Bitmap back = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        back.eraseColor(Color.GREEN);
        Bitmap front = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888); // front half at y 0 only
        for (int x = 0; x < 4; x++) front.setPixel(x, 0, Color.WHITE);
        Bitmap out = SpiralEditorActivity.spiral(photo, null, Color.BLACK, back, subject, front);
        assertEquals(Color.WHITE, out.getPixel(0, 0)); // front over subject
        assertEquals(Color.BLUE, out.getPixel(0, 2)); // subject over back
        assertEquals(Color.GREEN, out.getPixel(3, 2)); // back over the colour
        assertEquals(Color.BLACK, SpiralEditorActivity.spiral(photo, null, Color.BLACK, null, null, null).getPixel(3, 3));
    }
}
