package g3.module.brush.utils

import android.content.Intent
import android.net.Uri
import java.io.File

object UtilsViewBrush {
    /** The result extra of BrushActivity: the saved picture's path. */
    const val KEY_PATH_RESULT = "BRUSH_PATH_RESULT"

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }
}
