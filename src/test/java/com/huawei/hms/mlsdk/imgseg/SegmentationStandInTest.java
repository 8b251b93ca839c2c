package com.huawei.hms.mlsdk.imgseg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SegmentationStandInTest {
    private static Bitmap picture(int background, int... rects) {
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(background);
        for (int r = 0; r < rects.length; r += 5) {
            for (int y = rects[r + 1]; y < rects[r + 3]; y++)
                for (int x = rects[r]; x < rects[r + 2]; x++) b.setPixel(x, y, rects[r + 4]);
        }
        return b;
    }

    private static MLImageSegmentation analyse(int type, Bitmap picture) throws InterruptedException {
        MLImageSegmentation[] result = new MLImageSegmentation[1];
        MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(type).setScene(MLImageSegmentationScene.ALL).create())
                .asyncAnalyseFrame(MLFrame.fromBitmap(picture)).addOnSuccessListener(s -> result[0] = s);
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void theSubjectIsWhatDiffersFromTheBorder() throws Exception {
        MLImageSegmentation s = analyse(MLImageSegmentationSetting.BODY_SEG,
                picture(Color.WHITE, 5, 5, 15, 15, Color.RED));
        assertEquals(MLImageSegmentationClassification.TYPE_HUMAN, s.getMasks()[10 * 20 + 10]);
        assertEquals(MLImageSegmentationClassification.TYPE_BACKGOURND, s.getMasks()[2 * 20 + 10]);
        assertEquals(Color.RED, s.getForeground().getPixel(10, 10));
        assertEquals(0, Color.alpha(s.getForeground().getPixel(1, 1)));
        assertEquals(Color.WHITE, s.getGrayscale().getPixel(10, 10));
    }

    @Test
    public void theSkyIsTheTopRegionOfTheTopEdgesColour() throws Exception {
        // blue top half, green ground with a blue pond that does not touch the sky
        MLImageSegmentation s = analyse(MLImageSegmentationSetting.IMAGE_SEG,
                picture(Color.GREEN, 0, 0, 20, 10, Color.BLUE, 5, 14, 15, 18, Color.BLUE));
        assertEquals(MLImageSegmentationClassification.TYPE_SKY, s.getMasks()[9 * 20 + 3]);
        assertEquals(MLImageSegmentationClassification.TYPE_BACKGOURND, s.getMasks()[12 * 20 + 3]);
        assertEquals(MLImageSegmentationClassification.TYPE_BACKGOURND, s.getMasks()[15 * 20 + 10]);
    }
}
