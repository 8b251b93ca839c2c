/*
 * Shows image files in a RecyclerView and lets the user pick several of them. Each bound cell is
 * sized from the screen width, loaded with Glide and given click handlers. A first long click
 * switches the adapter into selection mode, records that cell in listSelectGallery and tells the
 * GalleryListener. In that mode plain clicks toggle a cell's entry and redraw just that cell;
 * outside it they go to onItemClick. setDefaultClick clears the picks and leaves the mode.
 */
package g3.pip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import g3.pip.R
import g3.pip.utils.entities.MoreGallery
import java.io.File
import kotlinx.android.extensions.LayoutContainer
import mylibsutil.util.ExtraUtils

/**
 * arrayData is read only by index, so positions stored in listSelectGallery refer to places in
 * this list.
 */
class GalleryUpdateAdapter(private val arrayData: List<File>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_DATA = 0
        const val TYPE_SIZE = 1
    }

    private var galleryListener: GalleryListener? = null
    /**
     * Selection mode flag: true from the first long click until setDefaultClick, and it decides
     * both click behaviour and marker visibility.
     */
    private var isLongClick = false
    /**
     * Last toggled position, kept only to refresh that one cell.
     */
    private var positionItem = -1
    /**
     * Public so callers can read the picked files; each entry pairs a position with its File, and
     * a position appears at most once because a click removes an existing entry instead of adding
     * another.
     */
    val listSelectGallery = arrayListOf<MoreGallery>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATA -> GalleryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false)
            )
            else -> SizeHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_size, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_DATA
    }

    override fun getItemCount(): Int {
        return arrayData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryHolder) {
            val item = arrayData[position]
            // Sizes are set on every bind because a recycled view may come from any cell.
            resizeImage(holder)
            holder.containerGallery(item, position)
        }
        if (holder is SizeHolder) {
            holder.containerSize()
        }
    }

    private fun resizeImage(holder: GalleryHolder) {
        // Integer division: a 1080 pixel wide display gives a 360 pixel square background, three
        // per row.
        val widthScreen = ExtraUtils.getDisplayInfo().widthPixels / 3

        holder.containerView.findViewById<View>(R.id.bg).layoutParams.width = widthScreen
        holder.containerView.findViewById<View>(R.id.bg).layoutParams.height = widthScreen

        // The image takes 96 percent of the cell: 360 / 100f * 96f = 345.6, truncated to 345,
        // which leaves a small margin inside the background.
        val imageSize = (widthScreen / 100f * 96f).toInt()
        holder.containerView.findViewById<RoundedImageView>(R.id.image).layoutParams.width =
            imageSize
        holder.containerView.findViewById<RoundedImageView>(R.id.image).layoutParams.height =
            imageSize

    }

    fun setGalleryListener(callback: GalleryListener) {
        this.galleryListener = callback
    }

    /**
     * notifyDataSetChanged makes every visible cell rebind and hide its marker again.
     */
    fun setDefaultClick() {
        listSelectGallery.clear()
        isLongClick = false
        notifyDataSetChanged()
    }

    inner class GalleryHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun containerGallery(item: File, position: Int) {

            // Marker visibility follows the mode on every bind, so a recycled view never keeps the
            // state of the cell it showed before.
            if (isLongClick) {
                containerView.findViewById<ImageView>(R.id.imgUnSelect).visibility = View.VISIBLE
            } else {
                containerView.findViewById<ImageView>(R.id.imgUnSelect).visibility = View.GONE
            }

            // Passing false only reads the selection; the icon then shows picked or unpicked for
            // this position.
            if (isShowImageSelect(position, false)) {
                Glide.with(itemView.context).load(R.drawable.ic_pick_gallery)
                    .into(containerView.findViewById(R.id.imgUnSelect))
            } else {
                Glide.with(itemView.context).load(R.drawable.custom_unselect_gallery)
                    .into(containerView.findViewById(R.id.imgUnSelect))
            }
            Glide.with(itemView.context).load(item.absolutePath)
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                .into(containerView.findViewById(R.id.image))

            // Handlers are set again on each bind so their captured item and position match what
            // this holder now shows.
            listener(item, position)
        }

        // Returns whether the position is selected; when remove is true, a found entry is also unselected.
        fun isShowImageSelect(position: Int, remove: Boolean): Boolean {
            if (listSelectGallery.isEmpty()) {
                return false
            }
            val size: Int = listSelectGallery.size
            for (i in 0 until size) {
                // Matches by stored position, not by file; removal returns at once, so the loop
                // never continues over a shifted list.
                if (position == listSelectGallery[i].position) {
                    return if (remove) {
                        listSelectGallery.removeAt(i)
                        true
                    } else {
                        true
                    }
                }
            }
            return false
        }

        private fun listener(item: File, position: Int) {
            itemView.setOnLongClickListener {
                // Only the first long click does anything; returning true consumes later long
                // clicks, so they change nothing in selection mode.
                if (!isLongClick) {
                    listSelectGallery.add(MoreGallery(position, item))
                    isLongClick = true
                    galleryListener!!.onLongClick()
                    // A full refresh is needed because switching mode makes the marker visible on
                    // every cell, not only this one.
                    notifyDataSetChanged()
                }
                true
            }

            itemView.setOnClickListener {
                if (!isLongClick) {
                    galleryListener!!.onItemClick(position, item)
                } else {
                    // Toggle: true means the entry was found and removed, so the cell turns
                    // unpicked; otherwise it is added and shown as picked, and only that cell is
                    // redrawn.
                    if (isShowImageSelect(position, true)) {
                        positionItem = position
                        notifyItemChanged(positionItem)
                    } else {
                        listSelectGallery.add(MoreGallery(position, item))
                        positionItem = position
                        notifyItemChanged(positionItem)
                    }
                }
            }
        }
    }

    inner class SizeHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun containerSize() {
        }
    }

    /**
     * The host screen implements this and must set it before a cell can be clicked, since both
     * handlers call it directly.
     */
    interface GalleryListener {
        fun onItemClick(position: Int, item: File)
        fun onLongClick()
    }
}
