/*
 * Checks that UtilLibKotlin.saveToInternalStorage writes a picture to the path getPathFile gives
 * for its name, replaces it on a second save, and returns an empty path when writing fails.
 * quarters() and assertSamePixels are public so other tests can check a saved picture pixel for
 * pixel.
 */
package lib.mylibutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilLibKotlinTest {

    /** A picture with a different colour in each quarter. */
    public static Bitmap quarters() {
        // The colour index is 0 or 1 for the left or right half plus 0 or 2 for the top or bottom
        // half, giving red, green, blue and yellow quarters; for example (25, 20) gives 1 + 2 = 3,
        // yellow.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int y = 0; y < 30; y++)
            for (int x = 0; x < 40; x++)
                b.setPixel(x, y, colors[(x < 20 ? 0 : 1) + (y < 15 ? 0 : 2)]);
        return b;
    }

    /**
     * Compares the size first, then every pixel with its coordinates in the message, so a lossy or
     * resized save fails at the first differing pixel.
     */
    public static void assertSamePixels(Bitmap expected, Bitmap actual) {
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int y = 0; y < expected.getHeight(); y++)
            for (int x = 0; x < expected.getWidth(); x++)
                assertEquals("pixel " + x + "," + y, expected.getPixel(x, y), actual.getPixel(x, y));
    }

    @Test
    public void savedPictureReadsBackTheSameUnderItsName() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = quarters();
        String path = UtilLibKotlin.saveToInternalStorage(context, picture, "frame.png", true, Bitmap.CompressFormat.PNG);
        assertEquals(UtilLibKotlin.getPathFile(context, "frame.png"), path);
        assertSamePixels(picture, BitmapFactory.decodeFile(path));

        // a second save under the same name replaces the file
        Bitmap other = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        other.eraseColor(Color.BLACK);
        // The same name returns the same path, and the file now decodes as the 5 by 5 black
        // picture, so the old content is overwritten.
        assertEquals(path, UtilLibKotlin.saveToInternalStorage(context, other, "frame.png", false, Bitmap.CompressFormat.PNG));
        assertSamePixels(other, BitmapFactory.decodeFile(path));
    }

    @Test
    public void failedSaveGivesAnEmptyPath() {
        Context context = RuntimeEnvironment.getApplication();
        // A name under folders that do not exist cannot be written, and the call reports this with
        // an empty string rather than a path.
        assertTrue(UtilLibKotlin.saveToInternalStorage(context, quarters(), "no/such/folder.jpg", true).isEmpty());
    }
}
