/*
 * Builds small PNG test pictures made of four solid quarters, and compares colours with a
 * per-channel tolerance so checks survive scaling and lossy re-encoding.
 */
package g3.pip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/** Test pictures: four coloured quarters written to a file, and a colour check with JPEG's tolerance. */
public class QuarterPhotos {
    public static File quarters(String name, int topLeft, int topRight, int bottomLeft, int bottomRight) throws Exception {
        int w = 40, h = 30;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Worked example with w=40, h=30: pixel (25, 10) has y<15 and x>=20, so it takes
                // topRight; row 15 and column 20 already belong to the bottom and right quarters.
                px[y * w + x] = y < h / 2 ? (x < w / 2 ? topLeft : topRight) : (x < w / 2 ? bottomLeft : bottomRight);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the pixels exactly; its quality argument is ignored.
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    public static Bitmap read(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Red, green and blue must each differ by under 40, and alpha is not compared; for example
     * (220, 10, 10) is near pure red because 35 < 40.
     */
    public static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40
                && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }
}
