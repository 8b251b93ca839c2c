/*
 * Backs a RecyclerView grid of DataDetailEmoji items and can insert empty ad placeholder entries
 * into that list once. bitmapOrigin and bitmapObject are handed to every full bind. The separate
 * bitmap field is written only by updateData. Inserted placeholder positions are kept in listAds
 * so that getSpanSize can widen those rows to two spans. Like changes arrive as Boolean payloads
 * and only refresh normal rows, and an empty payload list rebinds the row fully.
 */
package g3.module.backgroundchanger.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import g3.module.backgroundchanger.callback.ISpanSize
import g3.module.backgroundchanger.core.BGChangeCateViewType
import g3.module.backgroundchanger.emoji.DataDetailEmoji
import g3.module.backgroundchanger.ui.adapter.base.BgChangeBaseAdapterWithAds
import g3.module.backgroundchanger.ui.adapter.viewholder.DetailEmojiViewHolder

open class DetailListEmojiAdapter(private val bgDetailList : MutableList<DataDetailEmoji>, private val onItemClick : (Int, DataDetailEmoji) -> Unit, private val onLikeClick : (Int, DataDetailEmoji) -> Unit) : BgChangeBaseAdapterWithAds(), ISpanSize{

    /**
     * Stored by updateData and not passed to bind.
     */
    private var bitmap : Bitmap? = null
    private var bitmapOrigin : Bitmap? = null
    private var bitmapObject : Bitmap? = null
    /**
     * Placeholder positions as they stand after all insertions, which getSpanSize looks up.
     */
    private var listAds: MutableList<Int> = ArrayList()
    /**
     * Once true, later calls to addAdsTodAdapter do nothing; updateData leaves it set.
     */
    private var hasAddItemDetailBackgroundAds = false
    fun getBitmapOrigin(): Bitmap? {
        return bitmapOrigin
    }

    fun setBitmapOrigin(bitmapOrigin: Bitmap?) {
        this.bitmapOrigin = bitmapOrigin
    }

    fun getBitmapObject(): Bitmap? {
        return bitmapObject
    }

    fun setBitmapObject(bitmapObject: Bitmap?) {
        this.bitmapObject = bitmapObject
    }

    fun sethasAddAds(hasAdd: Boolean) {
        this.hasAddItemDetailBackgroundAds = hasAdd
    }

    override fun hasAddAds(): Boolean {
        return hasAddItemDetailBackgroundAds
    }

    override fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Full rebind when the update has no payload.
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { item ->
                // a Boolean payload carries the new like status
                if (item is Boolean) {
                    // Placeholder rows are skipped, so a like refresh never reaches them.
                    if(getItemViewType(position) == BGChangeCateViewType.NORMAL_TYPE.value) {
                        (holder as DetailEmojiViewHolder).refreshLikeStatus(item)
                    }
                }
            }
        }
    }

    override fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = bgDetailList[position]
        (holder as DetailEmojiViewHolder).bind(false, bitmapOrigin, bitmapObject, data)
    }

    override fun getAbstractItemCount(): Int {
        // Equals the list size, placeholders included.
        return itemCount
    }

    override fun onAbstractCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == BGChangeCateViewType.NORMAL_TYPE.value) {
            DetailEmojiViewHolder(inflater, parent, onItemClick, onLikeClick)
        } else {
            DetailEmojiViewHolder(inflater, parent, onItemClick, onLikeClick)
        }
    }

    override fun getItemData(position: Int): Any? {
        return bgDetailList?.let { it[position] }
    }

    override fun getItemCount(): Int {
        return bgDetailList.size
    }

    // items with an empty icon url are ad placeholders
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.isEmpty(bgDetailList[position].urlIcon)) {
            BGChangeCateViewType.ADS_TYPE.value
        } else {
            BGChangeCateViewType.NORMAL_TYPE.value
        }
    }

    fun updateData(bitmap : Bitmap?, listFilter: List<DataDetailEmoji>?, type: Int) {
        // The bitmap is stored even when the list is then rejected as null or empty.
        this.bitmap = bitmap
        // A null or empty list leaves the items alone and sends no notify.
        if (listFilter != null && listFilter.isNotEmpty()) {
            bgDetailList.clear()
            bgDetailList.addAll(listFilter)
            notifyDataSetChanged()
        }
    }
    fun getData(): MutableList<DataDetailEmoji>? {
        return bgDetailList
    }

    // inserts an empty ad placeholder item every numberItemVisible positions, starting at 2
    override fun addAdsTodAdapter(totalItemCount: Int, numberItemVisible: Int) {
        if (totalItemCount >= 2 && !hasAddAds()) {
        sethasAddAds(true)
        listAds?.clear()
        try {
            // The inclusive range with 12 and 5 visits 2, 7 and 12, giving three placeholders. A
            // zero or negative step makes Kotlin throw, and the catch below handles it.
            for (index in 2..totalItemCount step  numberItemVisible) {
                // Earlier insertions push later items back, so listAds.size is added: the third
                // placeholder goes two positions past its computed index.
                val newIndex = calculateNumberIndexAds(index) + listAds.size;
                listAds.add(newIndex)
                getData()?.add(
                    newIndex,
                    DataDetailEmoji("", "", null, false)
                )
            }
        } catch (e: Exception) {
            // If an index exceeds the list size, the add throws and the loop stops here, and
            // earlier placeholders stay in the list.
            e.printStackTrace()
        }
        // notify after adding ads
        try {
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        }
    }
    override fun getSpanSize(position: Int): Int {
        // A placeholder spans two columns, and any other item spans one.
        return if (listAds.contains(position)) {
            2
        } else {
            1
        }
    }
}
