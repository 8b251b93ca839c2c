package g3.module.dripphoto.utils

import android.content.Intent
import android.net.Uri
import java.io.File

object UtilViewDrip {
    /** The result extra of the cut-out and drip screens: the saved picture's path. */
    const val KEY_PATH_RESULT = "DRIP_PATH_RESULT"

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
