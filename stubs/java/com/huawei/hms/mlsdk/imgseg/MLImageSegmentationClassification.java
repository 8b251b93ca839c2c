package com.huawei.hms.mlsdk.imgseg;

/**
 * Stand-in for Huawei HMS ML Kit image segmentation (com.huawei.hms.mlsdk.imgseg): the pixel
 * classes of a mask. The stand-in engine tells apart only these three.
 */
public class MLImageSegmentationClassification {
    public static final int TYPE_BACKGOURND = 0;
    public static final int TYPE_HUMAN = 1;
    public static final int TYPE_SKY = 2;
}
