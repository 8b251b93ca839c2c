package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Stand-in for Huawei HMS ML Kit's image segmentation analyzer (com.huawei.hms.mlsdk.imgseg), the
 * engine behind the cut-out (g3.module.pichmanwithhuawei) and sky (g3.module.muduleskyhuawei)
 * screens. Instead of a trained model it applies a plain colour rule to the given picture:
 * BODY_SEG takes as subject the pixels far from the mean colour of the picture's border;
 * IMAGE_SEG takes as sky the region, grown from the top edge, of pixels close to the top edge's
 * mean colour. The analysis runs off the main thread; the task reports on the main thread.
 */
public class MLImageSegmentationAnalyzer {
    /** RGB distance below which two colours count as close. */
    private static final int CLOSE = 60;
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        TaskCompletionSource<MLImageSegmentation> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(analyse(frame.getPreviewBitmap()));
            } catch (Exception e) {
                source.setException(e);
            }
        }).start();
        return source.getTask();
    }

    /** Holds nothing between analyses, so there is nothing to release. */
    public void stop() {
    }

    private MLImageSegmentation analyse(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight(), n = w * h;
        int[] px = new int[n];
        picture.getPixels(px, 0, w, 0, 0, w, h);
        boolean sky = setting.getAnalyzerType() == MLImageSegmentationSetting.IMAGE_SEG;
        boolean[] part = sky ? sky(px, w, h) : subject(px, w, h);
        int scene = setting.getScene();
        byte[] masks = null;
        Bitmap foreground = null, grayscale = null;
        if (scene == MLImageSegmentationScene.ALL || scene == MLImageSegmentationScene.MASK_ONLY) {
            masks = new byte[n];
            byte type = (byte) (sky ? MLImageSegmentationClassification.TYPE_SKY : MLImageSegmentationClassification.TYPE_HUMAN);
            for (int i = 0; i < n; i++) masks[i] = part[i] ? type : MLImageSegmentationClassification.TYPE_BACKGOURND;
        }
        if (scene == MLImageSegmentationScene.ALL || scene == MLImageSegmentationScene.FOREGROUND_ONLY) {
            int[] out = new int[n];
            for (int i = 0; i < n; i++) out[i] = part[i] ? px[i] : Color.TRANSPARENT;
            foreground = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        }
        if (scene == MLImageSegmentationScene.ALL || scene == MLImageSegmentationScene.GRAYSCALE_ONLY) {
            int[] out = new int[n];
            for (int i = 0; i < n; i++) out[i] = part[i] ? Color.WHITE : Color.BLACK;
            grayscale = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        }
        return new MLImageSegmentation(masks, foreground, grayscale, picture);
    }

    private static boolean[] subject(int[] px, int w, int h) {
        long r = 0, g = 0, b = 0, count = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                count++;
            }
        }
        int border = Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
        boolean[] part = new boolean[px.length];
        for (int i = 0; i < px.length; i++) part[i] = !close(px[i], border);
        return part;
    }

    private static boolean[] sky(int[] px, int w, int h) {
        long r = 0, g = 0, b = 0;
        for (int x = 0; x < w; x++) {
            r += Color.red(px[x]);
            g += Color.green(px[x]);
            b += Color.blue(px[x]);
        }
        int top = Color.rgb((int) (r / w), (int) (g / w), (int) (b / w));
        boolean[] part = new boolean[px.length];
        int[] queue = new int[px.length];
        int head = 0, tail = 0;
        for (int x = 0; x < w; x++) {
            if (close(px[x], top)) {
                part[x] = true;
                queue[tail++] = x;
            }
        }
        while (head < tail) {
            int i = queue[head++], x = i % w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int j : next) {
                if (j >= 0 && j < px.length && !part[j] && close(px[j], top)) {
                    part[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        return part;
    }

    private static boolean close(int a, int b) {
        int dr = Color.red(a) - Color.red(b), dg = Color.green(a) - Color.green(b), db = Color.blue(a) - Color.blue(b);
        return dr * dr + dg * dg + db * db < CLOSE * CLOSE;
    }
}
