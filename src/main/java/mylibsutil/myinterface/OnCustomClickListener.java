package mylibsutil.myinterface;

import android.view.MotionEvent;
import android.view.View;

/** A click reported by UtilLib's touch feedback, with the release event. */
public interface OnCustomClickListener {
    void OnCustomClick(View view, MotionEvent event);
}
