/*
 * Checks ManagerCollage under Robolectric in two ways. The first test confirms that each built-in
 * layout for one to nine photos has exactly one window per photo, inside the unit frame, with no
 * two overlapping. The second checks that a two-photo collage lays out with the requested gap,
 * that a tapped window is reported to the listener, and that a new photo goes only to the selected
 * window. Sample photos are solid-colour PNGs written into a temporary folder for each test.
 */
package com.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.customview.CollageItemContainer;
import com.collage.enums.TYPE_PHOTO_EDITOR;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs the Android framework on the JVM; the plain Application replaces any
 * application class named in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagerCollageTest {
    /**
     * Gives each test a fresh folder, deleted once the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyLayoutHasOneWindowPerPhotoAndNoTwoOverlap() {
        // Index 3 must give the same array object as index 1, and indexes 1 and 2 are both checked
        // for every count.
        for (int count = 1; count <= 9; count++) {
            // two layouts a count, as assets/layout/<count>/ offers 1.png and 2.png; a third wraps to the first
            assertSame(ManagerCollage.getDefine(count, 1), ManagerCollage.getDefine(count, 3));
            for (int index = 1; index <= 2; index++) {
                float[][] define = ManagerCollage.getDefine(count, index);
                assertEquals("count " + count + " layout " + index, count, define.length);
                for (int i = 0; i < count; i++) {
                    float[] a = define[i];
                    // Each row reads as left, top, right, bottom fractions of the frame, which
                    // must lie within 0 to 1 with a positive width and height.
                    assertTrue(a[0] >= 0 && a[1] >= 0 && a[2] <= 1 && a[3] <= 1 && a[0] < a[2] && a[1] < a[3]);
                    for (int j = i + 1; j < count; j++) {
                        float[] b = define[j];
                        // w and h are the overlap's width and height, negative or zero when the
                        // windows are apart: for a = [0, 0, 0.5, 1] and b = [0.5, 0, 1, 1], w =
                        // 0.5 - 0.5 = 0, so windows that share an edge pass.
                        float w = Math.min(a[2], b[2]) - Math.max(a[0], b[0]);
                        float h = Math.min(a[3], b[3]) - Math.max(a[1], b[1]);
                        // A pair fails only if both overlaps exceed 1e-4, which lets float
                        // rounding along a shared edge through.
                        assertFalse("count " + count + " layout " + index, w > 1e-4 && h > 1e-4);
                    }
                }
            }
        }
    }

    /**
     * Writes a 40 by 30 PNG of one solid colour, so each photo's file has content that can be
     * loaded.
     */
    private String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void collageOfTwoPhotosLaysThemOutWithTheGapAndATouchSelectsOne() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a.png", Color.RED));
        paths.add(photo("b.png", Color.BLUE));
        // One-element arrays let the anonymous listener record what onItemImageSelect reports,
        // since it can only capture final locals.
        final CollageItemContainer[] selected = new CollageItemContainer[1];
        final int[] position = {-1};
        ManagerCollage manager = new ManagerCollage(RuntimeEnvironment.getApplication());
        manager.init(RuntimeEnvironment.getApplication(), 200, paths, 0, 1, TYPE_PHOTO_EDITOR.PHOTO_COLLAGE,
                new ListenerManagerCollageForActivity() {
                    public void OnItemImageViewCollageTouch(boolean isMove) {}
                    public void OnChangePhotoForImageViewCollage() {}
                    public void OnChangeAlphaLayoutFrame(float alpha) {}
                    public void OnRefreshToolsBottom() {}
                    public void onItemImageSelect(CollageItemContainer item, int pos) {
                        selected[0] = item;
                        position[0] = pos;
                    }
                });
        // Runs everything waiting on the main looper before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        manager.spaceChange(50); // gap = 50 * 200 / 1000 = 10 px around and between
        // Measured and laid out by hand at 200 by 200, as no window hosts the view.
        manager.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        manager.layout(0, 0, 200, 200);
        ViewGroup border = (ViewGroup) manager.getViewBorder();
        assertEquals(2, border.getChildCount());
        View left = border.getChildAt(0);
        View right = border.getChildAt(1);
        // With a 10 pixel gap on every side of a 200 pixel frame, the left window starts at (10,
        // 10) and ends at 190 = 200 - 10; the right one ends at 190, and the two are 10 pixels
        // apart.
        assertEquals(10, left.getLeft());
        assertEquals(10, left.getTop());
        assertEquals(190, left.getBottom());
        assertEquals(10, right.getLeft() - left.getRight());
        assertEquals(190, right.getRight());
        // The second child holds the second path, so windows follow the order of the path list.
        assertEquals(paths.get(1), ((CollageItemContainer) right).getPathFile());
        assertNotNull(((CollageItemContainer) right).getBitmapCollage());

        long now = SystemClock.uptimeMillis();
        // The events go straight to the right window, so (50, 50) is in its own coordinates; a
        // down and up at one point form a tap, and index 1 is the second photo.
        right.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        right.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
        assertSame(right, selected[0]);
        assertEquals(1, position[0]);

        // a new photo goes to the selected window only
        String green = photo("c.png", Color.GREEN);
        manager.changePhoto(green);
        // The left window keeps its first path, showing that only the selected window changed.
        assertEquals(green, ((CollageItemContainer) right).getPathFile());
        assertEquals(paths.get(0), ((CollageItemContainer) left).getPathFile());
    }
}
