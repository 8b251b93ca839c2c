/*
 * Wraps android.util.Log so that debug, error and info messages reach logcat only while the static
 * DEBUG flag is true, which it is until setDEBUG(false) is called; the one-argument forms log
 * under the fixed tag "L".
 */
package mylibsutil.util;

import android.util.Log;

/** Log that can be switched off for release builds (setDEBUG(false)). */
public class L {
    private static final String TAG = "L";
    private static boolean DEBUG = true;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, msg);
    }
}
