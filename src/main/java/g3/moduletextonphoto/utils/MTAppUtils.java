package g3.moduletextonphoto.utils;

import android.view.View;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.UtilLib;

public class MTAppUtils {
    /** The view shrinks while pressed and reports the click when the touch ends on it. */
    public static void setOnCustomTouchViewScaleNotOther(View view, OnCustomClickListener listener) {
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(view, listener);
    }
}
