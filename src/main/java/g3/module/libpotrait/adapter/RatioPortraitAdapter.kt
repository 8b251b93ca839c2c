/*
 * Shows a list of RatioImage entries as rows, each with its title and a Glide-loaded image, and
 * draws at most one row as selected. Tapping a row does not change the selection. A click only
 * reports the item and its position through onItemClick. The caller must then pass that position
 * to setItemPlayingPosition, which re-binds the old and new rows so that bind can swap the
 * drawables and colors.
 */
package g3.module.libpotrait.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import g3.module.libpotrait.R
import g3.module.libpotrait.data.entities.RatioImage
import kotlinx.android.extensions.LayoutContainer

class RatioPortraitAdapter constructor(val listRatio: ArrayList<RatioImage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the position drawn as selected. It starts at -1, which highlights no row.
     * setItemPlayingPosition always sets this and mItemPlayingPosition to the same value.
     */
    private var currentPosition = -1;
    private var mItemPlayingPosition = -1
    var onItemClick: ((ratio: RatioImage, pos: Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ratio_portrait, parent, false))
    }

    override fun getItemCount(): Int {
        return listRatio.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = listRatio[position]
        (holder as RatioViewHolder).bind(image, position)
    }

    /**
     * Re-binds the stored position, then sets currentPosition, then re-binds the new position, so
     * bind sees the new selection. Moving from 2 to 5 re-binds row 2 (twice, via both fields) with
     * the white look and row 5 with the selected look.
     */
    fun setItemPlayingPosition(position: Int) {
        var previousPosition = mItemPlayingPosition
        this.mItemPlayingPosition = position
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        if (currentPosition != -1) {
            notifyItemChanged(currentPosition)
        }
        currentPosition = position
        notifyItemChanged(mItemPlayingPosition)
    }

    inner class RatioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens rather than captured in bind, so
                // the reported index follows later inserts or moves.
                onItemClick?.invoke(listRatio[adapterPosition], adapterPosition)
            }
        }

        override val containerView: View?
            get() = itemView

        fun bind(item: RatioImage, position: Int) {
            containerView!!.findViewById<TextView>(R.id.txtTitlePortrairRatio).text = item.title
            Glide.with(itemView.context)
                    .load(item.image)
                    .into(containerView!!.findViewById<RoundedImageView>(R.id.imgRatio))
            // Both branches set the background, the image tint and the text color. A recycled
            // holder therefore never keeps the look of the row it showed before.
            if (position == currentPosition) {
                containerView!!.findViewById<RoundedImageView>(R.id.imgRatio).background = itemView.context.getDrawable(item.backgroundSelect)
                containerView!!.findViewById<RoundedImageView>(R.id.imgRatio).setColorFilter(itemView.context.resources.getColor(R.color.color_select_portrait))
                containerView!!.findViewById<TextView>(R.id.txtTitlePortrairRatio).setTextColor(itemView.context.resources.getColor(R.color.color_select_portrait))
            } else {
                containerView!!.findViewById<RoundedImageView>(R.id.imgRatio).background = itemView.context.getDrawable(item.background)
                containerView!!.findViewById<RoundedImageView>(R.id.imgRatio).setColorFilter(itemView.context.resources.getColor(R.color.color_white_portrait))
                containerView!!.findViewById<TextView>(R.id.txtTitlePortrairRatio).setTextColor(itemView.context.resources.getColor(R.color.color_white_portrait))
            }
        }
    }


}
