// Stands in for com.xiaopo.flying.photo.ScaleImageView from the maker's photo view library (not served by any
// registry here): an ImageView that scales itself to the largest size of a given aspect ratio (setRatio) that
// fits the box it was given (setSizeView), and tells its ScaleImageListener that size.
package com.xiaopo.flying.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    public interface ScaleImageListener {
        void updateSize(int width, int height);
    }

    private ScaleImageListener callback;
    private int boxWidth;
    private int boxHeight;
    private float ratio;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ScaleImageListener callback) {
        this.callback = callback;
    }

    public void setSizeView(int width, int height) {
        boxWidth = width;
        boxHeight = height;
        applyRatio();
    }

    public void setSizeViews(int width, int height) {
        setSizeView(width, height);
    }

    /** width / height of the picture to show. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        applyRatio();
    }

    private void applyRatio() {
        if (ratio <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        int width = boxWidth;
        int height = (int) (boxWidth / ratio);
        if (height > boxHeight) {
            height = boxHeight;
            width = (int) (boxHeight * ratio);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            requestLayout();
        }
        if (callback != null) {
            callback.updateSize(width, height);
        }
    }
}
