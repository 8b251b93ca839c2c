/*
 * Binds an emoji row: a blank urlIcon shows the empty view, otherwise the cached pattern bitmap is
 * drawn.
 */
package g3.module.backgroundchanger.ui.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide

import g3.module.backgroundchanger.emoji.DataDetailEmoji

/** An emoji-background row: the emoji pattern (urlIcon, or its loaded bitmap) under the cut-out subject. */
class DetailEmojiViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    onItemClick: (position: Int, data: DataDetailEmoji) -> Unit,
    onLikeClick: (position: Int, data: DataDetailEmoji) -> Unit,
) : DetailTwoLayerViewHolder<DataDetailEmoji>(inflater, parent, onItemClick, onLikeClick) {
    override fun isLiked(item: DataDetailEmoji?) = item?.isLiked ?: false

    override fun hasPicture(item: DataDetailEmoji?) = !TextUtils.isEmpty(item?.urlIcon)

    override fun loadPicture(item: DataDetailEmoji, view: ImageView) {
        // The bitmap wins over urlIcon; rows built by the changer screen put the emoji text itself
        // in urlIcon and the rendered pattern in bitmap, so they take the bitmap branch.
        if (item.bitmap != null) Glide.with(itemView.context).asBitmap().load(item.bitmap).into(view)
        else Glide.with(itemView.context).load(item.urlIcon).into(view)
    }
}
