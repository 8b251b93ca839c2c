package lib.mylibutils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import java.io.File
import java.io.FileOutputStream

class UtilLibKotlin {
    companion object {
        private const val TAG = "UtilLibKotlin"

        /**
         * Writes the bitmap to the app's internal files folder under the given name (an existing
         * file is replaced) and returns its path, or "" when it could not be written. With
         * isShowNotification the outcome is reported in the library log.
         */
        @JvmStatic
        @JvmOverloads
        fun saveToInternalStorage(
            context: Context, bitmap: Bitmap, name: String, isShowNotification: Boolean,
            format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        ): String {
            val file = File(getPathFile(context, name))
            val saved = try {
                FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            } catch (e: Exception) {
                false
            }
            if (isShowNotification) MyLog.d(TAG, "save ${file.absolutePath}: $saved")
            return if (saved) file.absolutePath else ""
        }

        /** The path that saveToInternalStorage uses for this name. */
        @JvmStatic
        fun getPathFile(context: Context, name: String): String = File(context.filesDir, name).absolutePath

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

        /**
         * Runs prepare on the UI thread, then show on the next pass of the UI loop, once the views
         * that prepare set up are ready.
         */
        @JvmStatic
        fun showNextBetweenView(activity: Activity, prepare: () -> Unit, show: () -> Unit) {
            activity.runOnUiThread {
                prepare()
                Handler(Looper.getMainLooper()).post { show() }
            }
        }

        /** Fades the view out over duration ms, hides it, then calls onEnd. */
        fun hideViewWithAnimationAlpha(view: View, duration: Int, onEnd: OnContinueListener) {
            view.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
                view.visibility = View.GONE
                onEnd.onContinueListener()
            }.start()
        }
    }
}
