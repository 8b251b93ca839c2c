package g3.module.backgroundchanger.emoji

import android.graphics.Bitmap

/** An emoji background; an empty urlIcon marks an ad placeholder row. */
data class DataDetailEmoji(
    var urlIcon: String?,
    var name: String?,
    var bitmap: Bitmap?,
    var isLiked: Boolean
)
