package g3.module.backgroundchanger.database

import android.graphics.Bitmap

/** A background the user liked, kept with its rendered bitmap. */
data class BGChangeFavoriteEntity(
    var uri: String,
    var bitmap: Bitmap?
)
