package g3.module.dripphoto.utils

import android.content.Intent
import android.net.Uri
import java.io.File

object UtilViewDrip {
    /**
     * The result extra of the drip screen, and of the cut-out screen before it
     * (pichmanwithhuawei's UtilView reads the same one): the picture's path.
     */
    const val KEY_PATH_RESULT = "path_result"

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
