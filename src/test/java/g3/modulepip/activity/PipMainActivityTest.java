/*
 * Checks PipMainActivity.compose, which shows a foreground over a background through a shape mask
 * and applies a filter that colours both layers.
 */
package g3.modulepip.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipMainActivityTest {
    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** The shape's square spans 20..80; a point near its corner is inside a square but outside a circle or diamond. */
    @Test
    public void theShapeDecidesWhereTheForegroundShows() {
        Bitmap bg = solid(Color.BLUE), fg = solid(Color.RED);
        // (25,25) is 5 px inside the square's corner. It lies about 35 from the centre (50,50),
        // beyond the half-width of 30, and its dx plus dy is 50, so the circle and the diamond
        // leave it as background.
        assertEquals(Color.RED, PipMainActivity.compose(bg, fg, PipMainActivity.SHAPE_SQUARE, PipMainActivity.FILTER_NONE).getPixel(25, 25));
        assertEquals(Color.BLUE, PipMainActivity.compose(bg, fg, PipMainActivity.SHAPE_CIRCLE, PipMainActivity.FILTER_NONE).getPixel(25, 25));
        assertEquals(Color.BLUE, PipMainActivity.compose(bg, fg, PipMainActivity.SHAPE_DIAMOND, PipMainActivity.FILTER_NONE).getPixel(25, 25));
        assertEquals(Color.RED, PipMainActivity.compose(bg, fg, PipMainActivity.SHAPE_HEART, PipMainActivity.FILTER_NONE).getPixel(50, 70));
    }

    @Test
    public void theFilterColoursBothLayers() {
        Bitmap out = PipMainActivity.compose(solid(Color.BLUE), solid(Color.RED), PipMainActivity.SHAPE_SQUARE, PipMainActivity.FILTER_MONO);
        int c = out.getPixel(50, 50);
        assertEquals(Color.red(c), Color.green(c), 1);
        assertEquals(Color.red(c), Color.blue(c), 1);
        // (5,5) lies outside the shape, so it shows the blue background, which invert turns into
        // 255,255,0.
        assertEquals(Color.rgb(255, 255, 0), PipMainActivity.compose(solid(Color.BLUE), solid(Color.RED),
                PipMainActivity.SHAPE_SQUARE, PipMainActivity.FILTER_INVERT).getPixel(5, 5));
    }
}
