package g3.pip.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Border drawn over the sharp photo of the blur screen: a rectangle, a parallelogram, a rounded
 * rectangle or an oval, in one colour, as thick as a percentage of the photo's shorter side.
 */
public class ParallelogramView extends View {

    /**
     * NONE and COLOR are choices in the tool bar (no border, pick the colour); the BORDER_n are the
     * shapes.
     */
    public enum BorderType {
        NONE, COLOR, BORDER_1, BORDER_2, BORDER_3, BORDER_4
    }

    private static final int DEFAULT_COLOR = Color.WHITE;
    private static final int DEFAULT_PERCENT = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int percent = DEFAULT_PERCENT;
    private BorderType borderType = BorderType.BORDER_1;

    public ParallelogramView(Context context) {
        super(context);
        init();
    }

    public ParallelogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParallelogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(DEFAULT_COLOR);
    }

    /**
     * percent 0..100 of a quarter of the shorter side; 0 still draws a hairline.
     */
    public void setBorder(int percent, BorderType borderType) {
        this.percent = percent;
        if (borderType != BorderType.NONE && borderType != BorderType.COLOR) {
            this.borderType = borderType;
        }
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Back to the first shape, white, 10 percent.
     */
    public void reset() {
        percent = DEFAULT_PERCENT;
        borderType = BorderType.BORDER_1;
        paint.setColor(DEFAULT_COLOR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float stroke = Math.max(1f, Math.min(w, h) / 4f * percent / 100f);
        paint.setStrokeWidth(stroke);
        float half = stroke / 2f;
        rect.set(half, half, w - half, h - half);
        switch (borderType) {
            case BORDER_2:
                // slanted sides: the top edge is shifted right by a fifth of the width
                float skew = w / 5f;
                path.reset();
                path.moveTo(rect.left + skew, rect.top);
                path.lineTo(rect.right, rect.top);
                path.lineTo(rect.right - skew, rect.bottom);
                path.lineTo(rect.left, rect.bottom);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case BORDER_3:
                float radius = Math.min(w, h) / 8f;
                canvas.drawRoundRect(rect, radius, radius, paint);
                break;
            case BORDER_4:
                canvas.drawOval(rect, paint);
                break;
            default:
                canvas.drawRect(rect, paint);
                break;
        }
    }
}
