/*
 * Tests CropActivity and BlurActivity by starting each with the extras the editor sends. The test
 * photo comes from EditPhotoJobTest.picture, with a red top-left quarter on blue. Each test grants
 * write permission, builds the activity, taps its controls, idles, and then decodes the result
 * file whose path comes back in the result Intent. Colours are compared with assertNear because
 * the JPEG input is lossy.
 */
package g3.pip.activity;

import static g3.pip.activity.EditPhotoJobTest.assertNear;
import static g3.pip.activity.EditPhotoJobTest.idle;
import static g3.pip.activity.EditPhotoJobTest.picture;
import static g3.pip.activity.EditPhotoJobTest.tap;
import static g3.pip.activity.EditPhotoJobTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;

import g3.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Crop (request 111) and blur (request 103), started as the editor starts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CropAndBlurJobTest {

    /** A 1 : 1 preset cuts a square out of the 400 x 300 photo and returns it. */
    @Test
    public void cropWithRatio_returnsASquareFile() throws Exception {
        // Cropping the 400 x 300 photo at 1 : 1 should give a square whose side is the shorter
        // side, 300. A delta of 2 allows for rounding.
        Activity crop = startCrop(picture("p.jpg", 400, 300));
        tapText(crop, "1 : 1");
        Bitmap out = apply(crop);
        assertEquals(out.getWidth(), out.getHeight());
        assertEquals(300, out.getHeight(), 2);
    }

    /** Free crop after a quarter turn keeps the whole photo, turned: 300 x 400, red now at the top right. */
    @Test
    public void rotateThenFreeCrop_returnsTheTurnedPhoto() throws Exception {
        Activity crop = startCrop(picture("p.jpg", 400, 300));
        // A clockwise quarter turn moves the red top-left quarter to the top right and makes the
        // picture 300 x 400.
        tap(crop.findViewById(R.id.cropRotate));
        idle();
        Bitmap out = apply(crop);
        assertEquals(300, out.getWidth(), 2);
        assertEquals(400, out.getHeight(), 2);
        // On a 300 x 400 result, (280, 20) lies in the turned red quarter and (20, 20) in the blue
        // area.
        assertNear(Color.RED, out.getPixel(out.getWidth() - 20, 20));
        assertNear(Color.BLUE, out.getPixel(20, 20));
    }

    /** Blur level 1 behind a sharp copy: inside the frame the red/blue edge stays sharp, outside it is smeared. */
    @Test
    public void applyBlur_returnsSharpFramedPhotoOnBlurredCopy() throws Exception {
        File photo = picture("b.jpg", 400, 300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurActivity.class)
                .putExtra("BUNDLE_KEY_PATH_FILE_BLUR", photo.getAbsolutePath());
        Activity blur = Robolectric.buildActivity(BlurActivity.class, intent).setup().get();
        idle();
        // Border none is chosen before Apply, so the framed copy carries no border colour that
        // would cover the edge pixels checked below.
        blur.findViewById(R.id.toolsBlurBorderNone).performClick();
        blur.findViewById(R.id.toolsBlurApply).performClick();
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(blur).getResultCode());
        Bitmap out = BitmapFactory.decodeFile(shadowOf(blur).getResultIntent().getStringExtra("BUNDLE_KEY_PATH_FILE_BLUR"));
        View overlay = blur.findViewById(R.id.image_photo_overlay);
        int[] at = new int[2];
        overlay.getLocationInWindow(at);
        int[] root = new int[2];
        blur.findViewById(R.id.frame_container_blur).getLocationInWindow(root);
        // The overlay's position is taken relative to frame_container_blur, so the test treats
        // output pixels as container coordinates.
        int left = at[0] - root[0], top = at[1] - root[1];
        // Halfway across the overlay is where the red quarter meets blue. A quarter of the way
        // down is inside the red half's rows.
        int edgeX = left + overlay.getWidth() / 2, y = top + overlay.getHeight() / 4;
        // sharp inside the frame
        assertNear(Color.RED, out.getPixel(edgeX - 4, y));
        assertNear(Color.BLUE, out.getPixel(edgeX + 4, y));
        // smeared on the blurred copy above the frame, where red meets blue
        int above = out.getPixel(edgeX, top / 2);
        assertTrue(Integer.toHexString(above), Color.red(above) > 40 && Color.blue(above) > 40);
    }

    /**
     * The photo is passed as a file Uri under BUNDLE_KEY_URI_CROP. The idle lets the crop screen
     * finish loading before the caller taps.
     */
    private static Activity startCrop(File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(photo));
        Activity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        idle();
        return crop;
    }

    /**
     * Taps Apply, requires RESULT_OK, and decodes the file named by BUNDLE_KEY_PATH_FILE_CROP. A
     * path that cannot be decoded yields null, which makes the caller's size checks throw.
     */
    private static Bitmap apply(Activity crop) {
        tap(crop.findViewById(R.id.cropApply));
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getStringExtra("BUNDLE_KEY_PATH_FILE_CROP"));
    }
}
