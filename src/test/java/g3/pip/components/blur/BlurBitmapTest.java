package g3.pip.components.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlurBitmapTest {

    /** Black left half, white right half: the edge is at x = 150. */
    private static Bitmap edge() {
        Bitmap b = Bitmap.createBitmap(300, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 150; x++)
                b.setPixel(x, y, Color.BLACK);
        return b;
    }

    private static int red(Bitmap b, int x) {
        return Color.red(b.getPixel(x, 2));
    }

    @Test
    public void radiusPast25SpreadsFurther() {
        Bitmap source = edge();
        Bitmap small = BlurBitmap.blurBitmap(source, 1f, 10);
        Bitmap large = BlurBitmap.blurBitmap(source, 1f, 80);
        assertEquals(300, large.getWidth());
        assertEquals(4, large.getHeight());
        // 60 px from the edge: out of reach of radius 10, well inside radius 80
        assertEquals(255, red(small, 210));
        assertTrue(red(large, 210) < 245);
        assertTrue(red(large, 90) > 10);
        // the blur is a smooth ramp across the edge, and the source is left as it was
        assertTrue(red(large, 140) < red(large, 150) && red(large, 150) < red(large, 160));
        assertEquals(Color.BLACK, source.getPixel(140, 2));
        assertNotEquals(source.getPixel(140, 2), large.getPixel(140, 2));
    }
}
