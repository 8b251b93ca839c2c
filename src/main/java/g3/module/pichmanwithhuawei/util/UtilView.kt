package g3.module.pichmanwithhuawei.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

object UtilView {
    /**
     * The result extra of CutBackgroundHuaweiActivity: the path of the cut-out PNG. The drip
     * module reads the same extra (UtilViewDrip), since the cut-out feeds the drip screen.
     */
    const val KEY_PATH_RESULT = "path_result"

    /** The longest side a picture is decoded at for the segmentation. */
    private const val MAX_SIDE = 1600

    @JvmStatic
    fun getUri(data: Intent?): Uri {
        val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
        return Uri.fromFile(File(path))
    }

    /** Decodes the picture at path, halved until its longest side is at most MAX_SIDE; null if unreadable. */
    fun decodeFile(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeFile(path, options)
    }
}
