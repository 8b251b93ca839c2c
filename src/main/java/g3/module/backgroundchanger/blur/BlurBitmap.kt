package g3.module.backgroundchanger.blur

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Blurs a photo for the changer's blur tab: the app's box blur on a quarter-size copy, scaled
 * back to the photo's size.
 */
object BlurBitmap {
    private const val SCALE = 0.25f

    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int): Bitmap? {
        val small = g3.pip.components.blur.BlurBitmap.blurBitmap(bitmap, SCALE, max(0, (radius * SCALE).roundToInt()))
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
