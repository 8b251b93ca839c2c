/*
 * Checks CropImageView's crop window on a laid-out view and its static crop of a bitmap region,
 * both rectangular and oval.
 */
package g3.pip.components.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// GlobalApplication is still left out of the build (build/not-yet-compiled.txt)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {

    @Test
    public void aFixedRatioGivesTheLargestCentredWindowOfThatRatio() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(picture);
        // The 400 by 300 picture is fitted into an 800 square view; with no ratio set, the crop
        // rect in bitmap coordinates covers the whole picture.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 800);
        assertEquals(new Rect(0, 0, 400, 300), view.getCropRectInBitmap());
        view.setAspectRatio(1, 1);
        view.setFixedAspectRatio(true);
        // A fixed 1:1 ratio gives the largest square, limited by the height of 300 and centred
        // across the width: (400 - 300) / 2 = 50, so it runs from 50 to 350.
        assertEquals(new Rect(50, 0, 350, 300), view.getCropRectInBitmap());
    }

    @Test
    public void anOvalCropLeavesTheCornersTransparent() {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // A rectangular crop of (10, 20, 90, 60) keeps exactly that region, 80 wide and 40 high.
        Bitmap rect = CropImageView.crop(picture, new Rect(10, 20, 90, 60), CropPreset.RECT);
        assertEquals(80, rect.getWidth());
        assertEquals(40, rect.getHeight());
        Bitmap oval = CropImageView.crop(picture, new Rect(0, 0, 100, 100), CropPreset.CIRCULAR);
        // On the 100 px oval, (2, 2) is about 68 px from the centre (50, 50), beyond the radius of
        // 50, so it must be fully transparent, while the centre keeps the exact red.
        assertEquals(0, Color.alpha(oval.getPixel(2, 2)));
        assertTrue(oval.getPixel(50, 50) == Color.RED);
    }
}
