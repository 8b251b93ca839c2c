// Stands in for com.takusemba.spotlight.effet.RippleEffect (Spotlight, not served by any registry here): a ring
// of the given colour that grows from offset to radius (px) around the anchor, fading as it grows.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

public class RippleEffect implements Effect {

    private final float offset;
    private final float radius;
    private final int color;

    public RippleEffect(float offset, float radius, int color) {
        this.offset = offset;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        paint.setColor(color);
        paint.setAlpha((int) (Color.alpha(color) * (1f - value)));
        canvas.drawCircle(point.x, point.y, offset + (radius - offset) * value, paint);
    }
}
