/*
 * Starts the double-exposure screen with a photo path and turns its result intent back into a file
 * Uri. The extra keys here are the ones ExposureActivity reads and writes, so both sides must keep
 * them equal.
 */
package g3.module.exposure.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import g3.module.exposure.ui.ExposureActivity
import java.io.File

/** Opens the double-exposure screen and reads its result (the saved picture's path). */
object ExposureUtils {
    const val KEY_PATH_INTENT = "PATH_INTENT_EXPOSURE"
    const val KEY_PATH_RESULT = "EXPOSURE_PATH_RESULT"
    const val REQUEST_DOUBLE_EXPOSURE = 2002

    @JvmStatic
    fun startDoubleExposure(path: String, activity: Activity) {
        val intent = Intent(activity, ExposureActivity::class.java)
        intent.putExtra(KEY_PATH_INTENT, path)
        activity.startActivityForResult(intent, REQUEST_DOUBLE_EXPOSURE)
    }

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        // A null intent or a missing extra gives Uri.EMPTY rather than null, as when the screen is
        // closed with its back button without setting a result.
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
