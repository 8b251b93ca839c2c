package g3.module.libpotrait.ui.customview

import android.graphics.Bitmap

object BitmapUtils {
    /** The bitmap scaled to newWidth x newHeight (null for a null bitmap or an empty size). */
    @JvmStatic
    fun getResizedBitmap(bm: Bitmap?, newHeight: Int, newWidth: Int): Bitmap? {
        if (bm == null || newHeight <= 0 || newWidth <= 0) return null
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true)
    }
}
