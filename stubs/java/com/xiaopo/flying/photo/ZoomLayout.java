// Stands in for com.xiaopo.flying.photo.ZoomLayout from the maker's photo view library (not served by any
// registry here): a FrameLayout that pinch-zooms (1x to 8x) and, once zoomed, pans its child, reporting to an
// OnZoomLayoutListener. Touches that a child consumes (a sticker) never reach it.
package com.xiaopo.flying.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 8f;

    private final ScaleGestureDetector scaleDetector;
    private OnZoomLayoutListener listener;
    private boolean enableTouch = true;
    private boolean scaling;
    private float scale = 1f;
    private float startX, startY;
    private float dx, dy;
    private float prevDx, prevDy;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setListener(OnZoomLayoutListener listener) {
        this.listener = listener;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public float getPrevDx() {
        return prevDx;
    }

    public float getPrevDy() {
        return prevDy;
    }

    /** The scale that the caller has put on the child by itself; the next gesture starts from it. */
    public void setLastScale(float lastScale) {
        scale = lastScale;
    }

    public View child() {
        return getChildAt(0);
    }

    public void reset() {
        scale = 1f;
        dx = dy = prevDx = prevDy = 0f;
        apply();
    }

    /** Pulls the child back so that, at the current scale, it still covers this layout (centred at 1x). */
    public void calculator() {
        View child = child();
        if (child == null) {
            return;
        }
        float maxDx = (child.getWidth() - child.getWidth() / scale) / 2f * scale;
        float maxDy = (child.getHeight() - child.getHeight() / scale) / 2f * scale;
        dx = Math.min(Math.max(dx, -maxDx), maxDx);
        dy = Math.min(Math.max(dy, -maxDy), maxDy);
        prevDx = dx;
        prevDy = dy;
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) listener.onTouchDown();
            if (event.getActionMasked() == MotionEvent.ACTION_UP) listener.onTouchUp();
        }
        if (!enableTouch) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX() - prevDx;
                startY = event.getY() - prevDy;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaling && scale > MIN_ZOOM && event.getPointerCount() == 1) {
                    dx = event.getX() - startX;
                    dy = event.getY() - startY;
                    calculator();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the pan goes on from the finger that stays down
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                startX = event.getX(stay) - dx;
                startY = event.getY(stay) - dy;
                // fall through
            case MotionEvent.ACTION_UP:
                prevDx = dx;
                prevDy = dy;
                break;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (listener != null) listener.onScale(factor);
        scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * factor));
        if (listener != null) listener.onZoomLayoutScale(scale);
        calculator();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        if (listener != null) listener.onScaleFinished(scale);
    }

    private void apply() {
        View child = child();
        if (child == null) {
            return;
        }
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(dx);
        child.setTranslationY(dy);
    }
}
