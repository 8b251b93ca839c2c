/*
 * Tests three blend jobs reached from the home menu. setUp, run before each test, starts the
 * storage server, writes a 200 × 200 red and a 100 × 50 blue photo and builds the menu. pickTwo
 * taps a card, checks the picker asks for exactly two images, answers with the red and blue paths
 * in that order and returns the feature's intent. Each test builds that feature from it, clicks a
 * mode or overlay, saves and checks pixels. expectSaved forwards the feature's result to the menu
 * and checks the saved-photo screen's continue type.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dorrilia.activity.PickImageExtendsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.exposure.ui.ExposureActivity;
import g3.modulefastdoubleexposure.customview.FDEDoubleExposureView;
import g3.modulefastdoubleexposure.ui.G3FastDoubleExposure;
import g3.pip.R;

/** Blender, auto double exposure and double exposure: from the home's card to the saved-photo screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendJobsTest {
    private MenuActivity menu;
    /**
     * Paths of the first and second photo handed to the picker; a test may replace them before
     * calling pickTwo.
     */
    private String red, blue;

    @Before
    public void setUp() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        red = photo(dir, "red.png", Color.RED, 200, 200);
        blue = photo(dir, "blue.png", Color.BLUE, 100, 50);
        menu = home();
    }

    /** Taps the card, answers the picker with the photos, and returns the feature's intent. */
    private Intent pickTwo(int card, Class<?> feature) throws InterruptedException {
        tap(card(menu, card));
        Intent toPicker = nextStarted(menu, PickImageExtendsActivity.class);
        assertEquals(2, toPicker.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
        assertEquals(2, toPicker.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        // Red is listed first, and the pixel checks below treat it as the base photo with blue
        // laid over it.
        shadowOf(menu).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<>(Arrays.asList(red, blue))));
        idle();
        return nextStarted(menu, feature);
    }

    private void expectSaved(Intent toFeature, Activity feature, int type) throws InterruptedException {
        // Forwards whatever code and intent the feature set, so a feature that set no result is
        // passed on as such.
        shadowOf(menu).receiveResult(toFeature, shadowOf(feature).getResultCode(), shadowOf(feature).getResultIntent());
        idle();
        Intent saved = awaitStarted(menu, SavedPhotoActivity.class);
        assertNotNull(saved);
        assertEquals(type, saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }

    @Test
    public void blenderBlendsTheSecondPhotoInsideTheShape() throws Exception {
        Intent toBlender = pickTwo(R.string.txt_features_blender, MainBlenderActivity.class);
        MainBlenderActivity blender = Robolectric.buildActivity(MainBlenderActivity.class, toBlender).setup().get();
        ((ViewGroup) blender.findViewById(R.id.layoutShapesBlender)).getChildAt(2).performClick(); // square
        png(blender, "blend-1-blender");
        blender.findViewById(R.id.btnSaveBlender).performClick();
        Bitmap out = BitmapFactory.decodeFile(shadowOf(blender).getResultIntent().getStringExtra("INTERNAL_STORAGE_FILE_BLENDER"));
        // (5, 5) is outside the square and (100, 100) its middle; blue at 60% over red gives about
        // 0.6 × 255 ≈ 153 blue and 0.4 × 255 ≈ 102 red, inside the bounds checked.
        int corner = out.getPixel(5, 5), middle = out.getPixel(100, 100);
        assertTrue(Color.red(corner) > 240 && Color.blue(corner) < 15);
        // 60% of blue over red, inside the square
        assertTrue(Color.blue(middle) > 130 && Color.blue(middle) < 170 && Color.red(middle) > 80 && Color.red(middle) < 120);
        expectSaved(toBlender, blender, ContinueWith.BLENDER.getValue());
    }

    @Test
    public void autoDoubleExposureSavesOrOpensTheEditor() throws Exception {
        Intent toFde = pickTwo(R.string.txt_features_auto_doubleex, G3FastDoubleExposure.class);
        G3FastDoubleExposure fde = Robolectric.buildActivity(G3FastDoubleExposure.class, toFde).setup().get();
        ((ViewGroup) fde.findViewById(R.id.fdeLayoutModes)).getChildAt(3).performClick(); // lighten
        png(fde, "blend-2-fast-double-exposure");
        fde.findViewById(R.id.fdeBtnSave).performClick();
        Bitmap out = BitmapFactory.decodeFile(shadowOf(fde).getResultIntent().getStringExtra("MDSF_PATH_SHARE"));
        // Lighten keeps each channel's larger value, so red stays 255, and blue at 70% brings the
        // blue channel to about 0.7 × 255 ≈ 178, above 160.
        int p = out.getPixel(100, 100);
        assertTrue(Color.red(p) > 240 && Color.blue(p) > 160); // red lightened by 70% blue
        expectSaved(toFde, fde, ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue());

        // A fresh screen from the same intent checks the editor button: its result makes the menu
        // start PhotoEditorActivity.
        G3FastDoubleExposure again = Robolectric.buildActivity(G3FastDoubleExposure.class, toFde).setup().get();
        again.findViewById(R.id.fdeBtnEditor).performClick();
        shadowOf(menu).receiveResult(toFde, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        idle();
        assertNotNull(awaitStarted(menu, PhotoEditorActivity.class));
    }

    @Test
    public void autoDoubleExposureFitsAWiderOverlayToCoverThePhotoCentred() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // These replace setUp's photos before pickTwo, so the picker's answer carries these two
        // paths.
        red = photo(dir, "photo.png", Color.RED, 100, 80);
        blue = photo(dir, "wide.png", Color.BLUE, 2000, 1000); // wider than the photo, too low once fitted to its width
        Intent toFde = pickTwo(R.string.txt_features_auto_doubleex, G3FastDoubleExposure.class);
        G3FastDoubleExposure fde = Robolectric.buildActivity(G3FastDoubleExposure.class, toFde).setup().get();
        idle();
        fde.findViewById(R.id.fdeBtnSave).performClick();
        Bitmap out = BitmapFactory.decodeFile(shadowOf(fde).getResultIntent().getStringExtra("MDSF_PATH_SHARE"));
        // The overlay's own corners (0, 0) and (2000, 1000) are mapped through the view's draw
        // matrix. Covering a 100 × 80 result takes scale 80 / 1000 = 0.08, giving 160 × 80;
        // centred, that spans x −30 to 130, so the mapped corners are (−30, 0) and (130, 80) and
        // the left and right edges sum to 100. Fitting to width would scale by 0.05 and cover only
        // 50 of the 80 rows.
        float[] corners = {0, 0, 2000, 1000};
        ((FDEDoubleExposureView) fde.findViewById(R.id.fdeDoubleExposureView)).getMatrixDraw().mapPoints(corners);
        // the overlay spans the photo's height exactly and its width at least, centred horizontally
        assertEquals(0, corners[1], 0.5f);
        assertEquals(out.getHeight(), corners[3], 0.5f);
        assertTrue(corners[0] <= 0 && corners[2] >= out.getWidth());
        assertEquals(out.getWidth(), corners[0] + corners[2], 0.5f);
    }

    @Test
    public void doubleExposureLaysAnOverlayFromTheServer() throws Exception {
        // Double exposure goes through the intro before the picker, and the picker returns a
        // single path under KEY_PATH_IMAGE_RESULT.
        tap(card(menu, R.string.txt_features_doubleex));
        Intent toIntro = nextStarted(menu, IntroActivity.class);
        shadowOf(menu).receiveResult(toIntro, Activity.RESULT_OK, new Intent());
        idle();
        Intent toPicker = nextStarted(menu, PickImageExtendsActivity.class);
        shadowOf(menu).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", red));
        idle();
        Intent toExposure = nextStarted(menu, ExposureActivity.class);
        ExposureActivity exposure = Robolectric.buildActivity(ExposureActivity.class, toExposure).setup().get();
        // Overlays load asynchronously, so this waits up to four rounds of half a second for the
        // list to get children; exactly three are then expected.
        for (int i = 0; i < 4 && ((ViewGroup) exposure.findViewById(R.id.exposureListOverlay)).getChildCount() == 0; i++) {
            Thread.sleep(500);
            idle();
        }
        ViewGroup overlays = exposure.findViewById(R.id.exposureListOverlay);
        assertEquals(3, overlays.getChildCount());
        overlays.getChildAt(0).performClick();
        // Two more seconds of real time let the chosen overlay load and apply before saving.
        for (int i = 0; i < 4; i++) { Thread.sleep(500); idle(); }
        png(exposure, "blend-3-double-exposure");
        exposure.findViewById(R.id.exposureBtnSave).performClick();
        Bitmap out = BitmapFactory.decodeFile(shadowOf(exposure).getResultIntent().getStringExtra("EXPOSURE_PATH_RESULT"));
        // Only requires that the photo's centre is no longer pure red, meaning the overlay changed
        // it.
        assertTrue(out.getPixel(100, 100) != Color.RED);
        expectSaved(toExposure, exposure, ContinueWith.DOUBLE_EXPOSURE.getValue());
    }
}
