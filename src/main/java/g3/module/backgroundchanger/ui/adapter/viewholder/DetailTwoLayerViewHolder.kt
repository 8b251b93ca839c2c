/*
 * Subclasses say whether an item is liked, whether it has a picture and how to load it. bind sizes
 * the row, wires the click and heart listeners and sets the heart. It then either shows the
 * no-image view or loads the picture with the subject over it. refreshLikeStatus updates only the
 * heart for payload binds.
 */
package g3.module.backgroundchanger.ui.adapter.viewholder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import g3.module.backgroundchanger.R

/**
 * A row of the detail lists: the item's picture with the cut-out subject on top, half the screen
 * wide at the photo's aspect. Ad placeholder rows (no picture) show the empty-image view.
 */
abstract class DetailTwoLayerViewHolder<T>(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val onItemClick: (position: Int, data: T) -> Unit,
    private val onLikeClick: (position: Int, data: T) -> Unit,
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.bgchange_detail_row_item_two_layer, parent, false)) {
    private val llRoot: ViewGroup? = itemView.findViewById(R.id.llRoot)
    private val layoutLikeUnlike: View? = itemView.findViewById(R.id.bgchangeLayoutLikeUnlike)
    private val ivLikeUnlike: ImageView? = itemView.findViewById(R.id.ivLikeUnlike)
    private val viewNoImage: View? = itemView.findViewById(R.id.bgchange_item_image_img_no_image)
    private val ivBgChangeOrigin: ImageView? = itemView.findViewById(R.id.ivBgChangeOrigin)
    private val ivBgChangeObject: ImageView? = itemView.findViewById(R.id.ivBgChangeObject)
    /**
     * Half the screen width, fixed when the holder is created; on a 1080 px screen rows are 540 px
     * wide.
     */
    private val wItem = itemView.resources.displayMetrics.widthPixels / 2

    protected abstract fun isLiked(item: T?): Boolean

    protected abstract fun hasPicture(item: T?): Boolean

    protected abstract fun loadPicture(item: T, view: ImageView)

    fun bind(isFavorite: Boolean, bitmapOrigin: Bitmap?, bitmapObject: Bitmap?, detailItem: T?) {
        if (bitmapOrigin != null) {
            llRoot?.apply {
                val params = layoutParams
                params.width = wItem
                // The height follows the photo's aspect: a 1600x1200 photo makes a 540 px row 405
                // px tall.
                params.height = (wItem * bitmapOrigin.height.toFloat() / bitmapOrigin.width).toInt()
                layoutParams = params
            }
        }
        // Listeners are set again on every bind to capture the current item; the position is read
        // at click time, and null items ignore clicks.
        itemView.setOnClickListener { if (detailItem != null) onItemClick.invoke(adapterPosition, detailItem) }
        layoutLikeUnlike?.setOnClickListener { if (detailItem != null) onLikeClick.invoke(adapterPosition, detailItem) }
        // The heart is on if the adapter marks the row as a favourite or the item itself is liked.
        ivLikeUnlike?.isSelected = isFavorite || isLiked(detailItem)
        if (detailItem == null || !hasPicture(detailItem)) {
            viewNoImage?.visibility = View.VISIBLE
            return
        }
        viewNoImage?.visibility = View.GONE
        ivBgChangeOrigin?.let { loadPicture(detailItem, it) }
        ivBgChangeObject?.let { Glide.with(itemView.context).asBitmap().load(bitmapObject).into(it) }
    }

    fun refreshLikeStatus(payload: Boolean) {
        ivLikeUnlike?.isSelected = payload
    }
}
