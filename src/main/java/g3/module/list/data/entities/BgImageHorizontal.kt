package g3.module.list.data.entities

/** A background image of the changer's list; an empty uri marks an ad placeholder row. */
data class BgImageHorizontal(
    var name: String,
    var uri: String?,
    var thumb: String,
    var isLiked: Boolean
)
