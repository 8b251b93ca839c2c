package g3.moduletextonphoto.view;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import com.takusemba.spotlight.shape.Shape;

/**
 * The spotlight hole over the pick-status button: a rectangle of the anchor's size, centred on the
 * anchor, growing to full size as the spotlight opens.
 */
public class MTRectangleShape implements Shape {
    private final int width;
    private final int height;

    /** x and top place the anchor in its parent; the hole is drawn around the anchor's centre on screen. */
    public MTRectangleShape(int width, int height, int x, int top) {
        this.width = width;
        this.height = height;
    }

    @Override
    public long getDuration() {
        return 500;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return new DecelerateInterpolator(2f);
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float halfW = width / 2f * value;
        float halfH = height / 2f * value;
        canvas.drawRect(point.x - halfW, point.y - halfH, point.x + halfW, point.y + halfH, paint);
    }
}
