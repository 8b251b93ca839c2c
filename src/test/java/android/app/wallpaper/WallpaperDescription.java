package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test classpath only: Robolectric 4.18.1's wallpaper shadow refers to this Android 16 type, which the SDK 35 jar
 * lacks, so WallpaperManager.setBitmap could not load it. The shadow makes none for a plain bitmap.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
