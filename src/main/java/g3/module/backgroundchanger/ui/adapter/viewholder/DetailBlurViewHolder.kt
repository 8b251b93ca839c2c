/*
 * Binds one grid cell that stacks an object image over a background image, with a like toggle and
 * a placeholder that fades out. The adapter passes in the original and object bitmaps and an item
 * that is either a BgImage or a BGChangeFavoriteEntity. The background layer shows the bitmap held
 * on that item; a BgImage with none yet gets it blurred from the original first. Clicks on the
 * cell and on the like button pass the holder's position and the item to the constructor
 * callbacks. refreshLikeStatus changes only the like state, for partial rebinds.
 */
package g3.module.backgroundchanger.ui.adapter.viewholder

import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import g3.module.backgroundchanger.R
import g3.module.backgroundchanger.blur.BlurBitmap
import g3.module.backgroundchanger.database.BGChangeFavoriteEntity
import g3.module.backgroundchanger.filter.BgImage

import mylibsutil.util.ExtraUtils

class DetailBlurViewHolder<T>(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val onItemClick: (position: Int, data: T) -> Unit,
    private val onLikeClick: (position: Int, data: T) -> Unit,
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.bgchange_detail_row_item_two_layer, parent, false)) {
    private var llRoot: ViewGroup? = itemView.findViewById(R.id.llRoot)
    private var bgchangeIvLikeUnlike: View? = itemView.findViewById(R.id.bgchangeLayoutLikeUnlike)
    private var ivLikeUnlike: ImageView? = itemView.findViewById(R.id.ivLikeUnlike)
    private var bgchangeItemImageNoImage: View? = itemView.findViewById(R.id.bgchange_item_image_img_no_image)
    private var ivBgChangeOrigin: ImageView? = itemView.findViewById(R.id.ivBgChangeOrigin)
    private var ivBgChangeObject: ImageView? = itemView.findViewById(R.id.ivBgChangeObject)
    /**
     * Loaded once per holder and attached to both image layers, so they fade in together.
     */
    private val animFilter: Animation = AnimationUtils.loadAnimation(
        itemView.context,
        g3.dustscratchfilter.R.anim.anim_fade_in
    )
    private val animRoot: Animation = AnimationUtils.loadAnimation(
        itemView.context,
        R.anim.anim_fade_out
    )

    /**
     * Read once when the holder is built, so wItem is a fixed pixel width, for example 540 on a
     * 1080-pixel-wide screen.
     */
    var displayInfo: DisplayMetrics = ExtraUtils.getDisplayInfo()
    val wItem = displayInfo.widthPixels / 2

    fun bind(
        isFavorite: Boolean,
        bitmapOrigin: Bitmap?,
        bitmapObject: Bitmap?,
        detailItem: T?,
    ) {
        // Nothing is cleared on this early return, so a recycled holder keeps the previous item's
        // images, size and listeners.
        if (bitmapOrigin == null) {
            return
        }
        // Half the screen wide, height kept to the original bitmap's aspect ratio
        llRoot?.apply {
            val layoutParams = layoutParams
            val wItem = wItem
            // Example: a 1000x500 original gives a ratio of 2.0, so with wItem 540 the height is
            // 270; fractional heights are truncated by toInt.
            val ratio: Float = bitmapOrigin.width.toFloat() / bitmapOrigin.height.toFloat()
            val hItem = wItem / ratio
            layoutParams.width = wItem
            layoutParams.height = hItem.toInt()
            this.layoutParams = layoutParams
        }
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (detailItem != null) {
                    // The position is read when the click happens, not when bind ran; a null item
                    // makes the click do nothing.
                    onItemClick.invoke(position, detailItem)
                }
            }
        })
        bgchangeIvLikeUnlike?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (detailItem != null) {
                        onLikeClick.invoke(position, detailItem)
                    }
                }
            })
        }

        ivBgChangeObject?.apply {
            Glide.with(itemView.context).asBitmap().load(bitmapObject).into(this)
        }

        // A favorite always shows as selected; otherwise only a BgImage sets the state from
        // isLiked, and any other item type keeps whatever state the recycled view already had.
        if (isFavorite) {
            ivLikeUnlike?.apply {
                isSelected = true
            }
        } else {
            if (detailItem != null) {
                if (detailItem is BgImage) {
                    val bgImage: BgImage = detailItem
                    Log.d("Blur Adapter", " " + bgImage.blurValue + " - " + bgImage.isLiked)
                    ivLikeUnlike?.apply {
                        isSelected = bgImage.isLiked
                    }
                }
            }
        }
        ivBgChangeOrigin?.setAnimation(animFilter)
        ivBgChangeObject?.apply {
            this.setAnimation(animFilter)
        }

        // The listener is replaced on every bind; it shows the placeholder while its fade-out runs
        // and removes it from layout once the fade-out ends.
        animRoot.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                bgchangeItemImageNoImage?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
                bgchangeItemImageNoImage?.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        bgchangeItemImageNoImage?.setAnimation(animRoot)
        if (detailItem != null) {
            if (detailItem is BgImage) {
                val bgImage: BgImage = detailItem
                if (bgImage.bitmap != null) {
                    ivBgChangeOrigin?.apply {
                        Glide.with(itemView.context).asBitmap()
                            .load(bgImage.bitmap)
                            .into(this)
                    }
                } else {
                    // Blur once and keep the result on the item for later binds
                    bgImage.bitmap = BlurBitmap.blurBitmap(
                        itemView.context,
                        bitmapOrigin,
                        bgImage.blurValue
                    )
                    // If blurring returns null, the background layer is not loaded and the item's
                    // bitmap stays null, so the next bind tries the blur again.
                    if (bgImage.bitmap != null) {
                        ivBgChangeOrigin?.apply {
                            Glide.with(itemView.context).asBitmap()
                                .load(bgImage.bitmap)
                                .into(this)
                        }
                    }
                }
            }
            // Favorite entities are never blurred here; when their bitmap is null the background
            // layer keeps its previous content.
            if (detailItem is BGChangeFavoriteEntity) {
                val bgImage: BGChangeFavoriteEntity = detailItem
                if (bgImage.bitmap != null) {
                    ivBgChangeOrigin?.apply {
                        Glide.with(itemView.context).asBitmap()
                            .load(bgImage.bitmap)
                            .into(this)
                    }
                }
            }
        }
    }

    /**
     * The payload is the liked state itself; no other part of the cell is touched.
     */
    fun refreshLikeStatus(
        payload: Boolean,
    ) {
        ivLikeUnlike?.apply {
            isSelected = payload
        }

    }
}
