/*
 * Checks FilterEffectsActivity.render on a single pixel: each case names an effect, finds its
 * position in EFFECTS and compares the rendered colour.
 */
package com.effects;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEffectsActivityTest {
    private static int apply(String effect, int color) {
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, color);
        return FilterEffectsActivity.render(source, Arrays.asList(FilterEffectsActivity.EFFECTS).indexOf(effect)).getPixel(0, 0);
    }

    @Test
    public void effectsChangeColoursByTheirRule() {
        assertEquals(Color.rgb(10, 100, 250), apply("Original", Color.rgb(10, 100, 250)));
        // Poster lands each channel here on a multiple of 85: 10 to 0, 100 to 85, 250 to 255.
        assertEquals(Color.rgb(0, 85, 255), apply("Poster", Color.rgb(10, 100, 250)));
        // Invert takes each channel from 255: 10, 100, 250 become 245, 155, 5.
        assertEquals(Color.rgb(245, 155, 5), apply("Invert", Color.rgb(10, 100, 250)));
    }
}
