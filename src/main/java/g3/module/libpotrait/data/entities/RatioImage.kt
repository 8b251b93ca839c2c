package g3.module.libpotrait.data.entities

/**
 * A crop ratio of the portrait screen: ratioHW is height/width, ratioWH width/height (both 0 for
 * free); background, image and backgroundSelect are drawables.
 */
data class RatioImage(
    val id: Int,
    val ratioHW: Float,
    val ratioWH: Float,
    val background: Int,
    val title: String,
    val image: Int,
    val backgroundSelect: Int
)
