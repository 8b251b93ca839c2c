/*
 * Binds a BgImageHorizontal row for the background tab; T stays generic, so every access casts the
 * item.
 */
package g3.module.backgroundchanger.ui.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide

import g3.module.list.data.entities.BgImageHorizontal

/** A background row: the background image (uri) under the cut-out subject. */
class DetailBackGroundViewHolder<T>(
    inflater: LayoutInflater,
    parent: ViewGroup,
    onItemClick: (position: Int, data: T) -> Unit,
    onLikeClick: (position: Int, data: T) -> Unit,
) : DetailTwoLayerViewHolder<T>(inflater, parent, onItemClick, onLikeClick) {
    override fun isLiked(item: T?) = (item as? BgImageHorizontal)?.isLiked ?: false

    /**
     * An item that is not a BgImageHorizontal, or has an empty uri, counts as having no picture,
     * so the base class shows the empty view and loadPicture is only reached with a castable item.
     */
    override fun hasPicture(item: T?) = !TextUtils.isEmpty((item as? BgImageHorizontal)?.uri)

    override fun loadPicture(item: T, view: ImageView) {
        Glide.with(itemView.context).load((item as BgImageHorizontal).uri).into(view)
    }
}
