// Stands in for com.github.florent37.viewanimator.ViewAnimator (not served by any registry here): chained
// property animations of one view, played together: animate(view).translationY(from, to).dp().duration(ms).start().
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final View view;
    private final List<String> properties = new ArrayList<>();
    private final List<float[]> values = new ArrayList<>();
    private boolean dp;
    private long duration = 3000;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator translationX(float... x) {
        properties.add("translationX");
        values.add(x);
        return this;
    }

    public ViewAnimator translationY(float... y) {
        properties.add("translationY");
        values.add(y);
        return this;
    }

    /** The values given are in dp. */
    public ViewAnimator dp() {
        dp = true;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        float density = view.getResources().getDisplayMetrics().density;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < properties.size(); i++) {
            float[] v = values.get(i).clone();
            for (int j = 0; dp && j < v.length; j++) {
                v[j] *= density;
            }
            animators.add(ObjectAnimator.ofFloat(view, properties.get(i), v));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
        return this;
    }
}
