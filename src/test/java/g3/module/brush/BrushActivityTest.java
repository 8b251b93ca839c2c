/*
 * Drives the brush editor end to end. The editor is opened with a generated photo, as the home
 * screen would open it. A stroke is drawn and undone, then another is drawn in a different colour
 * and saved, and the saved file is checked pixel by pixel. The photo, idling and intent helpers
 * come from DripJobTest.
 */
package g3.module.brush;

import static g3.module.dripphoto.ui.DripJobTest.idle;
import static g3.module.dripphoto.ui.DripJobTest.next;
import static g3.module.dripphoto.ui.DripJobTest.photo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import g3.module.brush.utils.UtilsViewBrush;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushActivityTest {
    /**
     * Draws a horizontal line at height y from the left edge to the middle, as one down, move and
     * up gesture with events 20 ms apart.
     */
    private static void stroke(BrushView v, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
    }

    @Test
    public void paintUndoAndSave() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // as MenuActivity.handlePicImage does for BRUSH
        BrushActivity.Companion.startActivity(photo("brush.png"), home);
        Intent start = next(home, BrushActivity.class);
        BrushActivity screen = Robolectric.buildActivity(BrushActivity.class, start).setup().get();
        BrushView view = screen.findViewById(R.id.brushView);
        // a black stroke, undone
        ((ViewGroup) screen.findViewById(R.id.brushColors)).getChildAt(2).performClick();
        stroke(view, view.getHeight() / 2f);
        assertEquals(1, view.strokeCount());
        screen.findViewById(R.id.brushUndo).performClick();
        assertEquals(0, view.strokeCount());
        // the first colour, across the middle of the photo
        ((ViewGroup) screen.findViewById(R.id.brushColors)).getChildAt(0).performClick();
        stroke(view, view.getHeight() / 2f);
        screen.findViewById(R.id.brushSave).performClick();
        // The result is read after 500 ms of looper time, so posted save work has a chance to run
        // first.
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(UtilsViewBrush.getUri(shadowOf(screen).getResultIntent()).getPath());
        // The photo from photo() is 200 by 300, so the saved image keeps the photo's width rather
        // than the view's.
        assertEquals(200, saved.getWidth());
        // (30,150) is expected on the stroke at mid-height but left of the red block, which spans
        // x 60 to 140; (30,20) lies above the stroke on white.
        int painted = saved.getPixel(30, 150), left = saved.getPixel(30, 20);
        assertEquals(0xE9, Color.red(painted), 12);
        assertEquals(0x1E, Color.green(painted), 12);
        assertEquals(255, Color.green(left), 8);
    }
}
