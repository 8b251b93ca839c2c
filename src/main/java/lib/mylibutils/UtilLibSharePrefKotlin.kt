/*
 * Stores strings and ints in one private preferences file. init must run before any get or put,
 * because pref is lateinit and reading it earlier throws.
 */
package lib.mylibutils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default preferences, opened once by init.
 */
object UtilLibSharePrefKotlin {
    private lateinit var pref: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        pref = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defValue: String): String = pref.getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String) {
        // apply writes to disk in the background, and the new value can be read back at once.
        pref.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = pref.getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        pref.edit().putInt(key, value).apply()
    }
}
