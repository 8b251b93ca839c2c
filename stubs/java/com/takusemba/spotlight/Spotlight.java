// Stands in for com.takusemba.spotlight.Spotlight (Spotlight, not served by any registry here): a dimmed layer
// over the screen (or a given container) with a hole over the target and the target's overlay view on top.
// start() fades it in, finish() fades it out and removes it; the callers finish it when the overlay is tapped.
package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class Spotlight {

    private final SpotlightView view;
    private final ViewGroup container;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final OnSpotlightListener listener;
    private boolean finishing;

    private Spotlight(SpotlightView view, ViewGroup container, long duration, TimeInterpolator interpolator,
                      OnSpotlightListener listener) {
        this.view = view;
        this.container = container;
        this.duration = duration;
        this.interpolator = interpolator;
        this.listener = listener;
    }

    public void start() {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) listener.onStarted();
                        view.startTarget();
                    }
                });
    }

    /** Fades the spotlight out and removes it; calls after the first do nothing. */
    public void finish() {
        if (finishing) {
            return;
        }
        finishing = true;
        view.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.stopTarget();
                        container.removeView(view);
                        if (listener != null) listener.onEnded();
                    }
                });
    }

    public static class Builder {
        private final Activity activity;
        private Target[] targets = new Target[0];
        private int backgroundColorRes;
        private long duration = 1000;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private ViewGroup container;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = targets;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            ViewGroup parent = container != null ? container : (ViewGroup) activity.getWindow().getDecorView();
            int color = backgroundColorRes == 0 ? 0xB3000000 : ContextCompat.getColor(activity, backgroundColorRes);
            // Only targets[0] is ever shown. This stub has no next(), previous() or show(index),
            // unlike the library's Spotlight, which steps through every target passed to
            // setTargets.
            SpotlightView view = new SpotlightView(activity, color, targets.length > 0 ? targets[0] : null);
            return new Spotlight(view, parent, duration, interpolator, listener);
        }
    }

    /** The dimmed layer: background colour, the hole cleared through it, the effect, then the overlay view. */
    private static class SpotlightView extends FrameLayout {
        private final int backgroundColor;
        private final Target target;
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private ValueAnimator holeAnimator;
        private ValueAnimator effectAnimator;
        private final int[] location = new int[2];

        SpotlightView(Context context, int backgroundColor, Target target) {
            super(context);
            this.backgroundColor = backgroundColor;
            this.target = target;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_HARDWARE, null);
            // the dimmed screen takes the touches meant for what lies under it
            setClickable(true);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (target != null && target.overlay != null) {
                addView(target.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        void startTarget() {
            if (target == null) {
                return;
            }
            holeAnimator = ValueAnimator.ofFloat(0f, 1f);
            holeAnimator.setDuration(target.shape.getDuration());
            holeAnimator.setInterpolator(target.shape.getInterpolator());
            holeAnimator.addUpdateListener(a -> invalidate());
            holeAnimator.start();
            if (target.effect != null) {
                effectAnimator = ValueAnimator.ofFloat(0f, 1f);
                effectAnimator.setDuration(1000);
                effectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                effectAnimator.addUpdateListener(a -> invalidate());
                effectAnimator.start();
            }
        }

        void stopTarget() {
            if (holeAnimator != null) holeAnimator.cancel();
            if (effectAnimator != null) effectAnimator.cancel();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (target == null || holeAnimator == null) {
                return;
            }
            getLocationInWindow(location);
            PointF point = new PointF(target.anchor.x - location[0], target.anchor.y - location[1]);
            if (effectAnimator != null) {
                target.effect.draw(canvas, point, (float) effectAnimator.getAnimatedValue(), effectPaint);
            }
            target.shape.draw(canvas, point, (float) holeAnimator.getAnimatedValue(), holePaint);
        }
    }
}
