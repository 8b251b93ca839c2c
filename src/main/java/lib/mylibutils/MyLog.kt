package lib.mylibutils

import android.util.Log

/**
 * The library's log: messages reach logcat only while debug is on.
 */
object MyLog {
    private const val TAG = "MyLog"
    private var enabled = true

    @JvmStatic
    fun setDebug(debug: Boolean) {
        enabled = debug
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        if (enabled) Log.e(tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        e(TAG, message)
    }
}
