package g3.modulefastdoubleexposure.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Draws the overlay (placed by matrix) over a copy of the photo, at alpha 0..255. */
object FDEUtilsView {
    /** The overlay blended into the photo with mode. */
    @JvmStatic
    fun maskBitmapDefault(origin: Bitmap, overlay: Bitmap, matrix: Matrix, mode: PorterDuff.Mode, alpha: Int): Bitmap? {
        return draw(origin, overlay, matrix, Paint(Paint.FILTER_BITMAP_FLAG).apply {
            xfermode = PorterDuffXfermode(mode)
            this.alpha = alpha
        })
    }

    /** The overlay laid plainly over the photo. */
    @JvmStatic
    fun maskBitmapOnlyAlpha(origin: Bitmap, overlay: Bitmap, matrix: Matrix, alpha: Int): Bitmap? {
        return draw(origin, overlay, matrix, Paint(Paint.FILTER_BITMAP_FLAG).apply { this.alpha = alpha })
    }

    private fun draw(origin: Bitmap, overlay: Bitmap, matrix: Matrix, paint: Paint): Bitmap {
        val result = origin.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(overlay, matrix, paint)
        return result
    }
}
