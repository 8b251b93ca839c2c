// Stands in for com.takusemba.spotlight.shape.Shape (Spotlight, not served by any registry here): the hole cut
// in the dimmed overlay. draw() paints it with the given clearing paint around the target's anchor; value goes
// from 0 to 1 over getDuration() while the hole opens.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

public interface Shape {
    void draw(Canvas canvas, PointF point, float value, Paint paint);

    default long getDuration() {
        return 500;
    }

    default TimeInterpolator getInterpolator() {
        return new DecelerateInterpolator(2f);
    }
}
