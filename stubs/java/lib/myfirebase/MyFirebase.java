package lib.myfirebase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's Firebase library (lib.myfirebase: Analytics and Remote Config). Events
 * are written to the log; Firebase is not reachable, so a Remote Config fetch fails and the caller
 * keeps its defaults.
 */
public class MyFirebase {
    private static final String TAG = "MyFirebase";

    public static void sendEvent(Context context, String event) {
        Log.d(TAG, "event " + event);
    }

    public static void initFirebaseRemote(Activity activity, int xmlDefaults, boolean isDebug, OnFetch onFetch) {
        Log.d(TAG, "remote config fetch failed");
        onFetch.OnFail();
    }
}
