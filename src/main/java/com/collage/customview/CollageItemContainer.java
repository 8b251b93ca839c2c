package com.collage.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.collage.ManagerCollage;

/**
 * One window of a collage or frame. Its photo fills the window (centre crop) and can be moved
 * with one finger, pinched, turned, zoomed and flipped; the corners are rounded by the manager's
 * corner setting. While another window is selected it can be dimmed by a black mask.
 */
public class CollageItemContainer extends View {

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 6f;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private static final int MASK_COLOR = 0x99000000;

    private final ManagerCollage managerCollage;
    private final int position;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint paintPlus = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();
    private final float touchSlop;

    private String pathFile;
    private Bitmap bitmapCollage;
    private float rotation = 0f;
    private float userScale = 1f;
    private boolean flipH = false;
    private boolean flipV = false;
    private float offsetX = 0f;
    private float offsetY = 0f;
    private float cornerRadius = 0f;
    private boolean showMask = false;

    private float lastX, lastY, downX, downY, startDistance, startScale;
    private boolean moved;

    public CollageItemContainer(Context context, ManagerCollage managerCollage, int position) {
        super(context);
        this.managerCollage = managerCollage;
        this.position = position;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintPlus.setColor(Color.GRAY);
        paintPlus.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public int getPosition() {
        return position;
    }

    public String getPathFile() {
        return pathFile;
    }

    public Bitmap getBitmapCollage() {
        return bitmapCollage;
    }

    /**
     * A new photo starts centred, unturned and unzoomed.
     */
    public void setPhoto(String pathFile, Bitmap bitmap) {
        this.pathFile = pathFile;
        this.bitmapCollage = bitmap;
        rotation = 0f;
        userScale = 1f;
        flipH = flipV = false;
        offsetX = offsetY = 0f;
        postInvalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        postInvalidate();
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
        postInvalidate();
    }

    public void rotate(float degrees) {
        rotation = (rotation + degrees) % 360f;
        postInvalidate();
    }

    public void zoom(float factor) {
        userScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, userScale * factor));
        postInvalidate();
    }

    public void flipH() {
        flipH = !flipH;
        postInvalidate();
    }

    public void flipV() {
        flipV = !flipV;
        postInvalidate();
    }

    /**
     * Photo to window: centre crop of the turned photo, then the user's zoom and move.
     */
    private void buildMatrix() {
        float bw = bitmapCollage.getWidth();
        float bh = bitmapCollage.getHeight();
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.abs(Math.cos(rad));
        float sin = (float) Math.abs(Math.sin(rad));
        float rw = bw * cos + bh * sin;
        float rh = bw * sin + bh * cos;
        float scale = Math.max(getWidth() / rw, getHeight() / rh) * userScale;
        matrix.reset();
        matrix.postTranslate(-bw / 2f, -bh / 2f);
        matrix.postScale(flipH ? -1 : 1, flipV ? -1 : 1);
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f + offsetX, getHeight() / 2f + offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        canvas.save();
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        if (bitmapCollage == null) {
            // an empty window: grey with a plus to invite a photo
            canvas.drawColor(EMPTY_COLOR);
            float arm = Math.min(w, h) / 8f;
            canvas.drawLine(w / 2f - arm, h / 2f, w / 2f + arm, h / 2f, paintPlus);
            canvas.drawLine(w / 2f, h / 2f - arm, w / 2f, h / 2f + arm, paintPlus);
        } else {
            buildMatrix();
            canvas.drawBitmap(bitmapCollage, matrix, paint);
        }
        if (showMask) {
            canvas.drawColor(MASK_COLOR);
        }
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                managerCollage.onItemTouchDown(this);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                startScale = userScale;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startDistance > 0) {
                        userScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * distance(event) / startDistance));
                        moved = true;
                    }
                } else if (bitmapCollage != null) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        moved = true;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the screen goes on moving the photo from where it is
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                managerCollage.onItemTouchUp(this, moved);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
