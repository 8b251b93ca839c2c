// Stands in for com.xiaopo.flying.sticker.Sticker from the maker's modified StickerView library (not served
// by any registry here): a drawable item placed on a StickerView by a matrix, with the fork's type and tab.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private boolean flippedHorizontally;
    private Type type;
    private String typeTab;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTypeTab() {
        return typeTab;
    }

    public void setTypeTab(String typeTab) {
        this.typeTab = typeTab;
    }

    Matrix getMatrix() {
        return matrix;
    }

    void setMatrix(Matrix m) {
        matrix.set(m);
    }

    boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    void flipHorizontally() {
        matrix.preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        flippedHorizontally = !flippedHorizontally;
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom as seen (a flip keeps them in place). */
    float[] getMappedCorners() {
        float w = getWidth(), h = getHeight();
        float[] pts = flippedHorizontally
                ? new float[]{w, 0, 0, 0, w, h, 0, h}
                : new float[]{0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(pts);
        return pts;
    }

    PointF getMappedCenter() {
        float[] pt = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    /** Scale of the given matrix (this sticker's when null), whatever its rotation. */
    float getScale(Matrix m) {
        (m == null ? matrix : m).getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[0] <= getWidth() && pt[1] >= 0 && pt[1] <= getHeight();
    }
}
