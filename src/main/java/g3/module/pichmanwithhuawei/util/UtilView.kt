package g3.module.pichmanwithhuawei.util

import android.content.Intent
import android.net.Uri
import java.io.File

object UtilView {
    /** The result extra of CutBackgroundHuaweiActivity: the path of the cut-out PNG. */
    const val KEY_PATH_RESULT = "CUT_PATH_RESULT"

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
