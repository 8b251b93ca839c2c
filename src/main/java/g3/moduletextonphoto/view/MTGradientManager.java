/*
 * Each call builds a new shader with two to four fresh random bright colours, spread evenly along
 * it. The shader is sized to the Point given at construction. Linear and radial gradients mirror
 * beyond their ends.
 */
package g3.moduletextonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/** Random gradients (two to four bright colours) spread over an area of the given size. */
public class MTGradientManager {
    private final Point size;
    private final Random random = new Random();

    public MTGradientManager(Context context, Point size) {
        this.size = size;
    }

    private int[] randomColors() {
        // nextInt(3) returns 0 to 2, giving 2 to 4 colours; with null positions they are spaced
        // evenly.
        int[] colors = new int[2 + random.nextInt(3)];
        for (int i = 0; i < colors.length; i++) {
            // Hue 0 to 359, saturation 0.6 to 1.0, value 1, so every colour is at full brightness.
            colors[i] = Color.HSVToColor(new float[]{random.nextInt(360), 0.6f + random.nextFloat() * 0.4f, 1f});
        }
        return colors;
    }

    public Shader getRandomLinearGradient() {
        float x = random.nextFloat() * size.x;
        // Runs from (x, 0) to (size.x - x, size.y); with width 100 and x = 30, it goes from (30,
        // 0) to (70, height).
        return new LinearGradient(x, 0, size.x - x, size.y, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomRadialGradient() {
        // At least 1, because RadialGradient rejects a radius of 0 or less, as a zero-sized area
        // would give.
        float radius = Math.max(1, Math.max(size.x, size.y) / 2f);
        return new RadialGradient(size.x / 2f, size.y / 2f, radius, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomSweepGradient() {
        // A sweep has no tile mode; the colours go once around the centre.
        return new SweepGradient(size.x / 2f, size.y / 2f, randomColors(), null);
    }
}
