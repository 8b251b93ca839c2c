package mylibsutil.myinterface;

import android.view.MotionEvent;
import android.view.View;

/** The stages of one press, as UtilLib.setOnCustomTouchView reports them. */
public interface OnCustomTouchListener {
    /** The finger went down on the view. */
    void OnCustomTouchDown(View v, MotionEvent event);

    /** The finger left the view's bounds (reported once per press). */
    void OnCustomTouchMoveOut(View v, MotionEvent event);

    /** The press ended without a click: released outside the view, or cancelled. */
    void OnCustomTouchOther(View v, MotionEvent event);

    /** The finger was released inside the view. */
    void OnCustomTouchUp(View v, MotionEvent event);
}
