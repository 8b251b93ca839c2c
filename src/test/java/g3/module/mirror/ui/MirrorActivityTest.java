/*
 * Checks MirrorActivity.mirror on a 5 by 3 image whose pixels are numbered 1 to 15 row by row, so
 * each expected array shows which source pixel lands where.
 */
package g3.module.mirror.ui;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MirrorActivityTest {
    /** Pixel values 1..15 in a 5x3 picture (odd sizes: the middle row and column stay). */
    private static int[] run(int mode) {
        int[] px = new int[15];
        // The alpha byte makes each pixel opaque; it is masked off again after reading so that
        // only the number is compared.
        for (int i = 0; i < 15; i++) px[i] = 0xFF000000 | (i + 1);
        Bitmap out = MirrorActivity.mirror(Bitmap.createBitmap(px, 5, 3, Bitmap.Config.ARGB_8888), mode);
        int[] got = new int[15];
        out.getPixels(got, 0, 5, 0, 0, 5, 3);
        for (int i = 0; i < 15; i++) got[i] &= 0xFFFFFF;
        return got;
    }

    @Test
    public void eachModeReflectsItsKeptPartAcrossTheMiddle() {
        // In MODE_LEFT row 0 becomes 1,2,3,2,1: column 2 stays, and columns 3 and 4 copy columns 1
        // and 0.
        assertArrayEquals(new int[]{1, 2, 3, 2, 1, 6, 7, 8, 7, 6, 11, 12, 13, 12, 11}, run(MirrorActivity.MODE_LEFT));
        assertArrayEquals(new int[]{5, 4, 3, 4, 5, 10, 9, 8, 9, 10, 15, 14, 13, 14, 15}, run(MirrorActivity.MODE_RIGHT));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 1, 2, 3, 4, 5}, run(MirrorActivity.MODE_TOP));
        assertArrayEquals(new int[]{11, 12, 13, 14, 15, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, run(MirrorActivity.MODE_BOTTOM));
        assertArrayEquals(new int[]{1, 2, 3, 2, 1, 6, 7, 8, 7, 6, 1, 2, 3, 2, 1}, run(MirrorActivity.MODE_FOUR));
    }
}
