/*
 * Holds one process-wide SharedPreferences file, named from the package name plus a fixed suffix
 * and private to the app, and offers typed get and put calls on it. init(Context) must run before
 * any other call: every accessor reads mSharePref directly and throws NullPointerException while
 * it is still null.
 */
package mylibsutil.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's private preferences, once init(Context) has opened them. */
public class SharePrefUtils {
    private static SharedPreferences mSharePref;

    public static void init(Context context) {
        mSharePref = context.getSharedPreferences(context.getPackageName() + "_mylibsutil", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getmSharePref() {
        return mSharePref;
    }

    public static String getString(String key, String defValue) {
        return mSharePref.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later get sees the new value, but no success result comes back.
        mSharePref.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return mSharePref.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        mSharePref.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return mSharePref.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        mSharePref.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharePref.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        mSharePref.edit().putBoolean(key, value).apply();
    }
}
