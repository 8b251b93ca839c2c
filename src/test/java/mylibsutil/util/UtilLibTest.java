/*
 * Robolectric tests of the UtilLib singleton and of MultiTouchListener. Job records which thread
 * runs each half of a background job and the cancel flag it was given. Its await method pumps the
 * main looper until onCompleted has run, because completion is expected to be posted there. The
 * other tests build 100 by 100 views, send them synthetic MotionEvents through dispatchTouchEvent,
 * and check scale, click count, the lock between two pressed views and drag translation. One test
 * checks the argument order of getResizedBitmap.
 */
package mylibsutil.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import mylibsutil.multitouch.MultiTouchListener;
import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilLibTest {

    /** Records where each half of a background job ran. */
    private static class Job implements IDoBackGround {
        /**
         * The worker thread writes this and the test thread reads it; volatile makes the write
         * visible without any other synchronisation.
         */
        volatile Thread work;
        /**
         * Boxed so it stays null until onDoBackGround runs; assertFalse then unboxes it and would
         * throw if the work had never run.
         */
        volatile Boolean cancelFlag;
        /**
         * onCompleted is expected on the main looper's thread, which under Robolectric is the test
         * thread itself, so a plain field is enough here.
         */
        Thread completed;

        @Override
        public void onDoBackGround(boolean isCancel) {
            cancelFlag = isCancel;
            work = Thread.currentThread();
        }

        @Override
        public void onCompleted() {
            completed = Thread.currentThread();
        }

        /** Runs the main looper until the job has completed (5 s at most). */
        void await() throws InterruptedException {
            // On timeout the loop exits with completed still null, so the asserts that follow fail
            // instead of hanging.
            long end = System.currentTimeMillis() + 5000;
            while (completed == null && System.currentTimeMillis() < end) {
                // Posted callbacks run only when the main looper is idled; without this, completed
                // would never be set.
                shadowOf(Looper.getMainLooper()).idle();
                // Gives the worker thread time to finish before the next idle.
                Thread.sleep(5);
            }
            // A last idle runs anything posted after the loop saw completion or reached the
            // deadline.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backgroundWorkRunsOffTheMainThreadAndItsCompletionOnIt() throws Exception {
        Job job = new Job();
        UtilLib.getInstance().doBackGround(job);
        job.await();
        Thread main = Looper.getMainLooper().getThread();
        assertNotSame(main, job.work);
        assertSame(main, job.completed);
        assertFalse(job.cancelFlag);
    }

    @Test
    public void aCancelledTaskNeverCompletes() throws Exception {
        Job job = new Job();
        UtilLib.getInstance().doBackGround(job, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader task) {
                // Cancels the handed-over task from inside the ready callback; the test then
                // expects this job never to reach onCompleted.
                task.cancel(true);
            }
        });
        // tasks run one after another, so once a later one has completed the cancelled one is over
        Job later = new Job();
        UtilLib.getInstance().doBackGround(later);
        later.await();
        assertSame(Looper.getMainLooper().getThread(), later.completed);
        assertEquals(null, job.completed);
    }

    @Test
    public void resizeTakesTheHeightFirst() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The bitmap is 200 wide and 100 high and is asked for 50, then 100. The asserts expect
        // width 100 and height 50, so the second argument is the new height and the third is the
        // new width.
        Bitmap resized = UtilLib.getInstance().getResizedBitmap(bitmap, 50, 100);
        assertEquals(100, resized.getWidth());
        assertEquals(50, resized.getHeight());
    }

    /**
     * Same down time and event time, one pointer, no meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static View view() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Bounds of 0..100 on both axes put (50, 50) inside the view and (150, 50) outside it.
        view.layout(0, 0, 100, 100);
        return view;
    }

    @Test
    public void aPressReportsTheClickOnlyWhenReleasedInside() {
        View view = view();
        final List<View> clicks = new ArrayList<>();
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(view, (v, e) -> clicks.add(v));

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        // While held down the view is expected to be shrunk below its normal scale of 1.
        assertTrue(view.getScaleX() < 1f);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(1, clicks.size());
        assertEquals(1f, view.getScaleX(), 0f);

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        // x 150 lies outside the 0..100 bounds, so the release there is expected not to count, and
        // the count stays at 1.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 50));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 150, 50));
        assertEquals(1, clicks.size());
    }

    @Test
    public void whileOneViewIsPressedTheOthersTakeNoTouch() {
        View first = view(), second = view();
        final List<View> clicks = new ArrayList<>();
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(first, (v, e) -> clicks.add(v));
        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(second, (v, e) -> clicks.add(v));
        // attached, as on a screen
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(first);
        root.addView(second);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);

        // Pressed and not yet released, so the first view holds the press.
        first.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        // dispatchTouchEvent returns whether the touch was handled; false means the second view's
        // listener refused the press while the first was held.
        assertFalse(second.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50)));
        first.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50));
        // Once the first view is released, the second view accepts a press again.
        assertTrue(second.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50)));
        second.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(2, clicks.size());
        // Clicks are recorded in order: the first view's at index 0, the second view's at index 1.
        assertSame(second, clicks.get(1));
    }

    @Test
    public void dragMovesTheViewWithTheFinger() {
        View view = view();
        view.setOnTouchListener(new MultiTouchListener());
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30));
        // the view now sits 30, 20 further, so the same finger position is 30, 20 less in its coordinates
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 20));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, 20));
        // The expected totals add up as follows. The first move adds 40−10 and 30−10, giving 30
        // and 20. The second move is measured in the moved view's coordinates and adds 20−10 and
        // 20−10, giving 10 and 10. The totals are 40 and 30.
        assertEquals(40f, view.getTranslationX(), 0.01f);
        assertEquals(30f, view.getTranslationY(), 0.01f);
    }
}
