package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/**
 * Stand-in for Huawei HMS ML Kit image segmentation (com.huawei.hms.mlsdk.imgseg): one analysis.
 * masks holds a MLImageSegmentationClassification class per pixel (row by row); foreground is
 * the picture with everything but the segmented part (the subject, or the sky) transparent;
 * grayscale is white on the segmented part and black elsewhere. A result the scene left out is null.
 */
public class MLImageSegmentation {
    private final byte[] masks;
    private final Bitmap foreground;
    private final Bitmap grayscale;
    private final Bitmap original;

    MLImageSegmentation(byte[] masks, Bitmap foreground, Bitmap grayscale, Bitmap original) {
        this.masks = masks;
        this.foreground = foreground;
        this.grayscale = grayscale;
        this.original = original;
    }

    public byte[] getMasks() {
        return masks;
    }

    public Bitmap getForeground() {
        return foreground;
    }

    public Bitmap getGrayscale() {
        return grayscale;
    }

    public Bitmap getOriginal() {
        return original;
    }
}
