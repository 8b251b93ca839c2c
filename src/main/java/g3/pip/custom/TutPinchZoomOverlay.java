/*
 * Full-view tutorial that animates two pinch images until the user taps it, and appears only until
 * that tap is recorded in shared preferences. show checks the flag first; hideAndCache hides the
 * view and sets the flag; hide only hides it, so the tutorial can appear again later.
 */
package g3.pip.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import g3.pip.R;

import mylibsutil.util.SharePrefUtils;

public class TutPinchZoomOverlay extends LinearLayout {

    private ImageView img1;
    private ImageView img2;


    public TutPinchZoomOverlay(Context context) {
        super(context);
        init();
    }

    public TutPinchZoomOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutPinchZoomOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TutPinchZoomOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here, so the layout's two images exist before show can animate them.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_tut_zoom, this);
        img1 = findViewById(R.id.image_pinch_one);
        img2 = findViewById(R.id.image_pinch_two);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAndCache();
            }
        });
    }

    /**
     * Animation starts 300 ms later on a Handler bound to the calling thread's looper, so show
     * must run on a thread that has one, normally the main thread.
     */
    private void startAnim() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img1, true);
                startAnimation(img2, false);
            }
        }, 300);
    }

    public void show() {
        if (SharePrefUtils.getBoolean("TUT_ZOOM_DONE", false)) {
            hideAndCache();
            return;
        }
        setVisibility(View.VISIBLE);
        startAnim();
    }

    public void hideAndCache() {
        setVisibility(View.GONE);
        SharePrefUtils.putBoolean("TUT_ZOOM_DONE", true);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Moves the image a tenth of the screen width sideways and an eighth of it up or down,
     * mirrored for the second image. On a 1080 px screen the first image goes +108, -135 and the
     * second -108, +135. Each 500 ms leg reverses and repeats indefinitely.
     */
    private void startAnimation(View v, boolean left) {
        int s2 = getResources().getDisplayMetrics().widthPixels;
        int x = left ? s2 / 10 : -(s2 / 10);
        int y = left ? -(s2 / 8) : (s2 / 8);
        TranslateAnimation anim = new TranslateAnimation(0, x, 0, y);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(500);
        v.startAnimation(anim);
    }
}
