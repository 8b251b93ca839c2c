/*
 * Checks the bottom tools panel that ToolsBottom shows in a host activity: which buttons each tool
 * type shows, and the order of the callbacks it sends through OnLayoutTools. Host turns every
 * callback into a string in calls, and after driving the buttons the test compares that list
 * against the expected sequence.
 */
package g3.pip.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import g3.pip.R;
import g3.pip.enums.TypeTool;
import g3.pip.interfaces.OnLayoutTools;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// GlobalApplication is still left out of the build (build/not-yet-compiled.txt)
@Config(application = android.app.Application.class)
public class ToolsBottomTest {

    /**
     * Each callback appends one entry to calls, with its progress value where one is given, so
     * both which callbacks ran and their order can be checked.
     */
    public static class Host extends Activity implements OnLayoutTools {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The whole content is a bare FrameLayout carrying R.id.mainView; the panel later
            // found through the host sits in this window.
            FrameLayout mainView = new FrameLayout(this);
            mainView.setId(R.id.mainView);
            setContentView(mainView);
        }

        public void OnShowHideLayoutToolsBottom(int status) { calls.add("show " + status); }
        public void OnRotateL(int progress) { calls.add("rotateL " + progress); }
        public void OnRotateR(int progress) { calls.add("rotateR " + progress); }
        /**
         * Progress is dropped here, so a rotate360 entry never shows its value.
         */
        public void OnRotate360(int progress) { calls.add("rotate360"); }
        public void OnFlipH() { calls.add("flipH"); }
        public void OnFlipV() { calls.add("flipV"); }
        public void OnZoomIn(int progress) { calls.add("zoomIn " + progress); }
        public void OnZoomOut(int progress) { calls.add("zoomOut " + progress); }
        public void OnChangePhoto() { calls.add("change"); }
    }

    @Test
    public void holdingRotateReportsPressThenReleaseAndCloseHidesWithNotice() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ToolsBottom toolsBottom = new ToolsBottom(host);
        // For the collage type the panel shows, reports "show 0" (View.VISIBLE is 0) and hides the
        // one-step rotate button.
        toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_COLLAGE);
        shadowOf(Looper.getMainLooper()).idle();
        View panel = host.findViewById(R.id.layoutToolsBottom);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.toolsBottomRotate360).getVisibility());

        View rotateL = host.findViewById(R.id.toolsBottomRotateL);
        long now = SystemClock.uptimeMillis();
        // A press then a release on rotate-left reports progress 0 and then 1, giving the two
        // rotateL entries.
        rotateL.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        rotateL.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        host.findViewById(R.id.toolsBottomChangePhoto).performClick();
        // Close hides the panel and reports View.GONE, which is 8, as the last entry.
        host.findViewById(R.id.toolsBottomClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, panel.getVisibility());
        List<String> expected = new ArrayList<>();
        expected.add("show " + View.VISIBLE);
        expected.add("rotateL 0");
        expected.add("rotateL 1");
        expected.add("change");
        expected.add("show " + View.GONE);
        assertEquals(expected, host.calls);

        // the editor's own tools: one-step rotate, no change photo
        toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_EDITOR);
        shadowOf(Looper.getMainLooper()).idle();
        // Reopening with the editor type shows rotate360 and hides change photo, the reverse of
        // the collage layout.
        assertEquals(View.VISIBLE, host.findViewById(R.id.toolsBottomRotate360).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.toolsBottomChangePhoto).getVisibility());
    }
}
