/*
 * Shows a list of editor tools, each an icon and a title, highlights at most one selected tool,
 * and passes taps to the caller. Binding runs from onBindViewHolder into
 * TabEditorHolder.container. That method loads the icon, attaches a touch listener and picks
 * colors. A tap goes through clickItem, which checks the frame-mode flags, then to setOnClick.
 * setOnClick fires onItemClick and then moves or clears the highlight. The flags isTypeFrame and
 * isBitmapShow and the index positionItem are adapter state that every holder reads at bind time.
 * Changing them through the public setters redraws the affected rows.
 */
package g3.pip.utils.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import g3.pip.R
import g3.pip.utils.entities.PhotoTabItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_photo_tab.*

import lib.mylibutils.OnCustomClickListener
import lib.mylibutils.UtilLibAnimKotlin

/**
 * onItemClick receives the tapped item and its adapter position. onFrameNull is called instead
 * when frame mode is on, no bitmap is shown, and a tool other than PHOTO_FRAME is tapped.
 */
class TabPhotoEditorAdapter(
    private val listPhotoTab: ArrayList<PhotoTabItem>,
    private val onItemClick: (picker: PhotoTabItem, position: Int) -> Unit,
    private val onFrameNull: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, only PHOTO_FRAME stays usable unless isBitmapShow is also true. The other rows
     * are drawn in color_dialog_click and their taps go to onFrameNull.
     */
    private var isTypeFrame: Boolean = false
    /**
     * Index of the highlighted row, where -1 means no row is highlighted.
     */
    private var positionItem = -1
    /**
     * Previously highlighted index, kept so selectItemColor can redraw that row back to its normal
     * color.
     */
    private var positionS = -1

    private var isBitmapShow = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val alertView = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_tab,parent,false)
        return TabEditorHolder(alertView)
    }

    override fun getItemCount(): Int {
        return listPhotoTab.size
    }

    /**
     * Rebinds every row because this flag changes both the color and the tap routing of all items.
     */
    fun checkTypePhoto(isTypeFrame: Boolean) {
        this.isTypeFrame = isTypeFrame
        notifyDataSetChanged()
    }

    fun checkBitmapFrame(isBitmapShow: Boolean) {
        this.isBitmapShow = isBitmapShow
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder only creates TabEditorHolder, so this check passes for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listPhotoTab[position]
        if (holder is TabEditorHolder){
            holder.container(data,position)
        }
    }

    /**
     * Example: with row 2 highlighted, selecting 5 sets positionS to 2 and positionItem to 5, then
     * rebinds rows 5 and 2 so only 5 shows colorSaveFile.
     */
    fun selectItemColor(position: Int) {
        positionS = positionItem
        positionItem = position
        notifyItemChanged(positionItem)
        notifyItemChanged(positionS)
    }

    /**
     * Clears the selection without notifying, so visible rows keep their old highlight until they
     * are rebound.
     */
    fun setDefaultPositionItem(){
        positionItem = -1
    }

    /**
     * Clears the selection and rebinds all rows, so the highlight disappears at once.
     */
    fun setDefaultPosition() {
        positionItem = -1
        notifyDataSetChanged()
    }

    /**
     * Acts as a tap on the first item without the frame-mode checks. Its key list omits BORDER and
     * PHOTO_BACKGROUND, so those keys clear the selection here. An empty list makes
     * listPhotoTab[0] throw IndexOutOfBoundsException.
     */
    fun setOnClickCollage() {
        val dataModel = listPhotoTab[0]
        onItemClick(listPhotoTab[0],0)
        if (dataModel.keyItem == "PHOTO_MEIDA"
            || dataModel.keyItem == "PHOTO_REMOVE_BG"
            || dataModel.keyItem == "STICKER"
            || dataModel.keyItem == "TEXT"
            || dataModel.keyItem == "PHOTO_FRAME"
            || dataModel.keyItem == "PHOTO_COLLAGE"
            || dataModel.keyItem == "OVERLAY")
        {
            selectItemColor(0)
        } else {
            setDefaultPosition()
        }
    }

    inner class TabEditorHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer{
        /**
         * The listener is attached again on every bind so the captured item and position match the
         * row this holder shows now.
         */
        fun container(item: PhotoTabItem, position: Int) {
            Glide.with(itemView.context).load(item.drawable).into(imgIconEditor)
            txtTitleEditor.text = item.title
            listener(item, position)
            // In frame mode without a bitmap, only PHOTO_FRAME gets selection colors. In every
            // other case each row uses the normal selected or unselected colors.
            if (isTypeFrame) {
                if (isBitmapShow) {
                    setClickColor(position)
                } else {
                    if (item.keyItem == "PHOTO_FRAME") {
                        setClickColor(position)
                    } else {
                        txtTitleEditor.setTextColor(
                            itemView.context.resources.getColor(
                                R.color.color_dialog_click
                            )
                        )
                        imgIconEditor.setColorFilter(
                            itemView.context.resources.getColor(
                                R.color.color_dialog_click
                            )
                        )
                    }
                }
            } else {
                setClickColor(position)
            }
        }

        /**
         * A row is highlighted only when its bound position equals positionItem, so a value of -1
         * leaves every row white.
         */
        private fun setClickColor(position: Int) {
            if (positionItem == position) {
                txtTitleEditor.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.colorSaveFile
                    )
                )
                imgIconEditor.setColorFilter(
                    itemView.context.resources.getColor(
                        R.color.colorSaveFile
                    )
                )
            } else {
                txtTitleEditor.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.colorWhile
                    )
                )
                imgIconEditor.setColorFilter(
                    itemView.context.resources.getColor(
                        R.color.colorWhile
                    )
                )
            }
        }
        private fun listener(item: PhotoTabItem, position: Int){
            UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(itemView, object : OnCustomClickListener{
                override fun OnCustomClick(v: View?, event: MotionEvent?) {
                    clickItem(item, position)
                }

            })
        }

        /**
         * Routes taps by the same rules container uses for colors, so a dimmed row sends
         * onFrameNull and leaves the selection unchanged.
         */
        private fun clickItem(item: PhotoTabItem, position: Int) {
            if (isTypeFrame) {
                if (isBitmapShow) {
                    setOnClick(item, position)
                    Log.d("ConstantPhotoUpdate", "3")
                } else {
                    if (item.keyItem == "PHOTO_FRAME") {
                        Log.d("ConstantPhotoUpdate", "1")
                        setOnClick(item, position)
                    } else {
                        Log.d("ConstantPhotoUpdate", "2")
                        onFrameNull.invoke()
                    }
                }
            } else {
                Log.d("ConstantPhotoUpdate", "4")
                setOnClick(item, position)
            }
        }

        /**
         * The callback runs before the highlight changes. Keys in this list move the highlight to
         * this row, and any other key clears the selection for the whole list.
         */
        private fun setOnClick(item: PhotoTabItem, position: Int) {
            onItemClick.invoke(item, position)
            if (item.keyItem == "PHOTO_MEIDA"
                || item.keyItem == "PHOTO_REMOVE_BG"
                || item.keyItem == "BORDER"
                || item.keyItem == "PHOTO_BACKGROUND"
                || item.keyItem == "STICKER"
                || item.keyItem == "TEXT"
                || item.keyItem == "PHOTO_FRAME"
                || item.keyItem == "PHOTO_COLLAGE"
                || item.keyItem == "OVERLAY"
            ) {
                selectItemColor(position)
            } else {
                setDefaultPosition()
            }
        }

        private fun scale(view: View) {
            view.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(1f)
                .setDuration(100)
                .withEndAction {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(100)
                        .setStartDelay(100)
                        .withEndAction {
                        }
                }
        }
    }

}
