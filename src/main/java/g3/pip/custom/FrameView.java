package g3.pip.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the photo frame (a picture with transparent windows) over the collage, fitted and centred
 * in the space it is given. It takes no touches, so they reach the photos under the windows.
 */
public class FrameView extends AppCompatImageView {

    public FrameView(Context context) {
        super(context);
        init();
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        setClickable(false);
        setFocusable(false);
    }

    /**
     * The most height a frame can take here: the laid-out height of this view, 0 before layout.
     */
    public int getHeightFrameView() {
        return getHeight();
    }
}
