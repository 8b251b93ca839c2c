package com.huawei.hms.mlsdk.imgseg;

/**
 * Stand-in for Huawei HMS ML Kit image segmentation (com.huawei.hms.mlsdk.imgseg): which results
 * an analysis returns.
 */
public class MLImageSegmentationScene {
    public static final int ALL = 0;
    public static final int MASK_ONLY = 1;
    public static final int FOREGROUND_ONLY = 2;
    public static final int GRAYSCALE_ONLY = 3;
}
