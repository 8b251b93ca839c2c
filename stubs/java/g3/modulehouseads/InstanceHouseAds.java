package g3.modulehouseads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the maker's house ads (g3.modulehouseads): ads for the maker's other apps, listed
 * by the maker's server. That server is not reachable, so the list is never fetched: a house
 * native ad leaves its layout empty and the "more apps" list stays empty once its loading ends.
 */
public class InstanceHouseAds {
    private static final String TAG = "InstanceHouseAds";

    public static void requestUpdateListMoreApp(Activity activity) {
        Log.d(TAG, "list of more apps not reachable");
    }

    public static void loadNative(Activity activity, LinearLayout layout, int type) {
        Log.d(TAG, "no house ad for type " + type);
    }

    /** The list has nothing to show; onLoaded ends the caller's loading state. */
    public static void loadMoreApp(Activity activity, RecyclerView recyclerView, Function0<Unit> onLoaded) {
        onLoaded.invoke();
    }
}
