package lib.mylibutils;

import android.view.MotionEvent;
import android.view.View;

/**
 * A click reported by the touch helpers of UtilLibAnimKotlin, with the touch that ended it.
 */
public interface OnCustomClickListener {
    void OnCustomClick(View v, MotionEvent event);
}
