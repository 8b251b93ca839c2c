/*
 * Keeps three rectangles: imageRect, where the fitted picture sits in the view; cropRect, the
 * window in view coordinates; and pendingCropRect, a window in picture pixels waiting for a
 * layout. layoutImage recomputes imageRect and the drawing matrix when the picture or the view
 * size changes. It then places the window from the pending rect, resets it, or rescales it to
 * follow the picture. A touch-down picks a corner or the inside, and each move then resizes or
 * moves the window, clamped to imageRect. getCroppedImageAsync maps the window back to picture
 * pixels, cuts it on a new thread and posts the result to the listener on the main thread.
 */
package g3.pip.components.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted in the view with a crop window over it. The window moves when dragged
 * inside and resizes from its corners, keeping a fixed ratio when one is set. The window is a
 * rectangle, or the oval inside it (the pixels outside the oval come out transparent).
 */
public class CropImageView extends View {

    /**
     * Corners use 0..3, as listed at findTouchMode; MOVE drags the whole window, and NONE means
     * the touch missed it.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final Paint paintBitmap = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Semi-transparent black laid over the picture outside the window.
     */
    private final Paint paintShade = new Paint();
    private final Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintHandle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Maps picture pixels to view coordinates: first scale to fit, then shift to imageRect's
     * top-left corner.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Empty until the view has both a size and a picture; many methods test isEmpty to know
     * whether layout has happened.
     */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Bitmap bitmap;
    private CropPreset cropShape = CropPreset.RECT;
    private boolean fixAspectRatio = false;
    /**
     * The ratio parts are kept at 1 or more, so the ratio maths never divides by zero.
     */
    private int aspectX = 1;
    private int aspectY = 1;
    /** the window in picture pixels, kept until the view has a size */
    private Rect pendingCropRect;
    private OnCropListener onCropListener;

    private int touchMode = NONE;
    private float lastX, lastY;
    /**
     * How close to a corner a touch must land to grab it (24 dp).
     */
    private final float touchRadius;
    /**
     * Smallest side a resize aims for (40 dp), unless the picture leaves less room.
     */
    private final float minSize;

    public CropImageView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // dp sizes become pixels through the screen density.
        touchRadius = 24 * density;
        minSize = 40 * density;
        paintShade.setColor(0xAA000000);
        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setColor(Color.WHITE);
        paintBorder.setStrokeWidth(2 * density);
        paintHandle.setColor(Color.WHITE);
    }

    public void setOnCropListener(OnCropListener onCropListener) {
        this.onCropListener = onCropListener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new picture drops any window still waiting from the previous one.
        pendingCropRect = null;
        layoutImage(true);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropShape(CropPreset cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        // Turning the ratio on re-centres the window; turning it off keeps the current window.
        if (fixAspectRatio) {
            resetCropRect();
        }
        invalidate();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = Math.max(1, aspectX);
        this.aspectY = Math.max(1, aspectY);
        // A new ratio moves the window only while the ratio is fixed.
        if (fixAspectRatio) {
            resetCropRect();
            invalidate();
        }
    }

    /**
     * Puts the window on this rectangle of the picture (picture pixels).
     */
    public void setCropRect(Rect rect) {
        // Copied, so later changes to the caller's Rect do not move the window. Before the first
        // layout it waits for layoutImage.
        pendingCropRect = new Rect(rect);
        if (!imageRect.isEmpty() && bitmap != null) {
            applyPendingCropRect();
            invalidate();
        }
    }

    /**
     * Turns the picture by degrees (a multiple of 90) and puts the window back on the whole of it.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // For 90 or 270 degrees, width and height swap, so the picture is fitted again and the
        // window reset.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        pendingCropRect = null;
        layoutImage(true);
    }

    /**
     * Cuts the window out of the picture off the UI thread, then hands it to the listener on the
     * UI thread (null when there is no picture).
     */
    public void getCroppedImageAsync() {
        // Picture, window and shape are read here on the UI thread, so the worker thread uses the
        // values fixed at the call.
        final Bitmap source = bitmap;
        final Rect area = getCropRectInBitmap();
        final CropPreset shape = cropShape;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty area, when there is no picture or the window lies outside it, gives
                // null.
                final Bitmap result = source == null || area.isEmpty() ? null : crop(source, area, shape);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropListener != null) {
                            onCropListener.OnCropComplete(result);
                        }
                    }
                });
            }
        }).start();
    }

    static Bitmap crop(Bitmap source, Rect area, CropPreset shape) {
        // The area has to lie inside source; getCropRectInBitmap ensures this by intersecting with
        // the picture.
        Bitmap cut = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
        if (shape != CropPreset.CIRCULAR) {
            return cut;
        }
        // The new ARGB_8888 bitmap starts fully transparent.
        Bitmap oval = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, cut.getWidth(), cut.getHeight()), paint);
        // SRC_IN keeps the cut's pixels only where the oval was drawn; everything else stays
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cut, 0, 0, paint);
        return oval;
    }

    /**
     * The window in picture pixels, clamped to the picture.
     */
    Rect getCropRectInBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return new Rect();
        }
        // Picture pixels per view pixel. A 4000-wide picture shown 1000 wide gives 4, so a window
        // edge 100 view px right of imageRect.left lands at pixel 400.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect r = new Rect(
                Math.round((cropRect.left - imageRect.left) * scale),
                Math.round((cropRect.top - imageRect.top) * scale),
                Math.round((cropRect.right - imageRect.left) * scale),
                Math.round((cropRect.bottom - imageRect.top) * scale));
        // intersect clamps the rect to the picture; a window entirely outside gives an empty Rect.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return new Rect();
        }
        return r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change rescales the window onto the same part of the picture instead of resetting
        // it.
        layoutImage(false);
    }

    /**
     * Fits the picture in the view; a new picture (or a first layout) resets the window.
     */
    private void layoutImage(boolean resetWindow) {
        // Read before imageRect is recomputed, so the first real layout resets the window.
        boolean firstLayout = imageRect.isEmpty();
        // With no picture or no size there is nothing to fit. An empty imageRect makes drawing and
        // touches skip.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            invalidate();
            return;
        }
        RectF old = new RectF(imageRect);
        // Fits inside by the smaller ratio: a 2000x1000 picture in a 1000x1000 view gets 0.5, and
        // shows as 1000x500 with its top at 250.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        matrix.setScale(scale, scale);
        matrix.postTranslate(imageRect.left, imageRect.top);
        // A pending window takes priority over both resetting and rescaling.
        if (pendingCropRect != null) {
            applyPendingCropRect();
        } else if (resetWindow || firstLayout || old.isEmpty()) {
            resetCropRect();
        } else {
            // keep the window on the same part of the picture
            float k = imageRect.width() / old.width();
            // k is the new width over the old. If imageRect doubles, a window 50 px from the old
            // left edge ends up 100 px from the new one.
            cropRect.set(imageRect.left + (cropRect.left - old.left) * k, imageRect.top + (cropRect.top - old.top) * k,
                    imageRect.left + (cropRect.right - old.left) * k, imageRect.top + (cropRect.bottom - old.top) * k);
        }
        invalidate();
    }

    private void applyPendingCropRect() {
        // View pixels per picture pixel, the inverse of the scale in getCropRectInBitmap.
        float scale = imageRect.width() / bitmap.getWidth();
        cropRect.set(imageRect.left + pendingCropRect.left * scale, imageRect.top + pendingCropRect.top * scale,
                imageRect.left + pendingCropRect.right * scale, imageRect.top + pendingCropRect.bottom * scale);
        // Clipped to the picture, in case the given rect reaches past it.
        cropRect.intersect(imageRect);
        pendingCropRect = null;
        // With a fixed ratio, the given rect is replaced by the largest centred window of that
        // ratio.
        if (fixAspectRatio) {
            resetCropRect();
        }
    }

    /**
     * The whole picture, or with a fixed ratio the largest window of that ratio, centred.
     */
    private void resetCropRect() {
        if (imageRect.isEmpty()) {
            return;
        }
        if (!fixAspectRatio) {
            cropRect.set(imageRect);
            return;
        }
        float w = imageRect.width();
        // Tries full width first. With imageRect 1000x500 and a 4:3 ratio, h is 750, which is too
        // tall, so h becomes 500 and w about 667, centred.
        float h = w * aspectY / aspectX;
        if (h > imageRect.height()) {
            h = imageRect.height();
            w = h * aspectX / aspectY;
        }
        cropRect.set(imageRect.centerX() - w / 2f, imageRect.centerY() - h / 2f,
                imageRect.centerX() + w / 2f, imageRect.centerY() + h / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, paintBitmap);
        path.reset();
        // EVEN_ODD with the picture rect plus the window shape shades only the area between the
        // two, leaving the window clear.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(imageRect, Path.Direction.CW);
        if (cropShape == CropPreset.CIRCULAR) {
            path.addOval(cropRect, Path.Direction.CW);
        } else {
            path.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(path, paintShade);
        // The rectangle border is drawn for both shapes; a CIRCULAR window also gets its oval
        // outline.
        canvas.drawRect(cropRect, paintBorder);
        if (cropShape == CropPreset.CIRCULAR) {
            canvas.drawOval(cropRect, paintBorder);
        }
        // Handles are drawn at a third of the touch radius, so the grab area is larger than the
        // dot.
        float r = touchRadius / 3f;
        canvas.drawCircle(cropRect.left, cropRect.top, r, paintHandle);
        canvas.drawCircle(cropRect.right, cropRect.top, r, paintHandle);
        canvas.drawCircle(cropRect.left, cropRect.bottom, r, paintHandle);
        canvas.drawCircle(cropRect.right, cropRect.bottom, r, paintHandle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through when nothing is laid out.
        if (bitmap == null || imageRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = findTouchMode(x, y);
                lastX = x;
                lastY = y;
                // The gesture is claimed only when a corner or the inside was hit; otherwise its
                // later events do not come here.
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else if (touchMode != NONE) {
                    resizeWindow(touchMode, x, y);
                }
                // Updated on every move, so moveWindow receives per-event deltas rather than
                // totals since the touch-down.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
        }
        return false;
    }

    /**
     * 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, MOVE inside, NONE outside.
     */
    private int findTouchMode(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are checked in order 0..3 before the inside. A touch near a corner therefore
            // resizes rather than moves, and on a small window overlapping corners go to the lower
            // index.
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    private void moveWindow(float dx, float dy) {
        // Limits the delta so each window edge stays inside imageRect; a window already touching
        // an edge stops there.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves one corner to (x, y) within the picture; the opposite corner stays put.
     */
    private void resizeWindow(int corner, float x, float y) {
        boolean left = corner == 0 || corner == 2;
        boolean top = corner == 0 || corner == 1;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        // Room from the fixed corner to the picture edge on the dragged side.
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // Uses the distance from the anchor, so dragging past it does not flip the window. It
        // stays on its side, at least minSize unless the room left is smaller.
        float w = Math.min(Math.max(minSize, Math.abs(x - anchorX)), maxW);
        float h = Math.min(Math.max(minSize, Math.abs(y - anchorY)), maxH);
        if (fixAspectRatio) {
            // Height follows width under a fixed ratio. When that would run past the picture,
            // height is capped and width recomputed from it.
            h = w * aspectY / aspectX;
            if (h > maxH) {
                h = maxH;
                w = h * aspectX / aspectY;
            }
        }
        cropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
