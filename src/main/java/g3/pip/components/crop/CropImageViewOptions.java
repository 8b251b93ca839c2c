package g3.pip.components.crop;

import android.util.Pair;

/**
 * Crop window settings: whether its sides keep the ratio aspectRatio (x : y).
 */
public class CropImageViewOptions {
    public boolean fixAspectRatio = false;
    public Pair<Integer, Integer> aspectRatio = new Pair<>(1, 1);
}
