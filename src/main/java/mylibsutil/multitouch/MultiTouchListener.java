package mylibsutil.multitouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger, and with two fingers also scales (pinch) and
 * rotates it. The fingers are followed in the parent's coordinates, which do not change as the
 * view itself moves, scales and turns.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    private float lastX, lastY, lastSpan, lastAngle;
    private int lastCount;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // on a pointer going up, it is left out from then on
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        float[][] points = new float[2][];
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (i != skip)
                points[count++] = toParent(view, event.getX(i), event.getY(i));
        }
        float x = points[0][0], y = points[0][1], span = 0, angle = 0;
        if (count == 2) {
            float dx = points[1][0] - points[0][0], dy = points[1][1] - points[0][1];
            x = (points[0][0] + points[1][0]) / 2;
            y = (points[0][1] + points[1][1]) / 2;
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        }
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (count == 2 && lastSpan > 0) {
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * span / lastSpan));
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 0 : count;
        return true;
    }

    private static float[] toParent(View view, float x, float y) {
        float[] point = {x, y};
        view.getMatrix().mapPoints(point);
        point[0] += view.getLeft();
        point[1] += view.getTop();
        return point;
    }
}
