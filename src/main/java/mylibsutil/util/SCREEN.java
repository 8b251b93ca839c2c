package mylibsutil.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The screen size in pixels, read by init(Activity). */
public class SCREEN {
    public static int width;
    public static int height;

    public static void init(Activity activity) {
        DisplayMetrics metrics = ExtraUtils.getDisplayInfo(activity);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
