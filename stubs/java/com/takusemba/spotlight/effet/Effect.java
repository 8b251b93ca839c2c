// Stands in for com.takusemba.spotlight.effet.Effect (Spotlight, not served by any registry here): an endless
// animation drawn around the hole; value runs from 0 to 1 over and over.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Effect {
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
