package g3.module.pichmanwithhuawei.util

import android.content.Intent
import android.net.Uri
import java.io.File

object UtilView {
    /**
     * The result extra of CutBackgroundHuaweiActivity: the path of the cut-out PNG. The drip
     * module reads the same extra (UtilViewDrip), since the cut-out feeds the drip screen.
     */
    const val KEY_PATH_RESULT = "path_result"

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
