package g3.module.backgroundchanger.filter

import android.graphics.Bitmap

/**
 * A blur background: the photo blurred by blurValue. A blurValue of -1 marks an ad placeholder
 * row. bitmap caches the blurred photo once computed.
 */
data class BgImage(
    var name: String,
    var uri: String,
    var thumb: String,
    var bitmap: Bitmap?,
    var bitmapThumb: Bitmap?,
    var blurValue: Int,
    var isLiked: Boolean
)
