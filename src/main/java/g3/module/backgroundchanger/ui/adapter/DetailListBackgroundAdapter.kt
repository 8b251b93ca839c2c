/*
 * Supplies BgImageHorizontal items to a RecyclerView grid and can splice empty ad placeholder
 * items into that same list. The two bitmaps set on the adapter are passed to every bind, so set
 * them before items are bound or refreshed. addAdsTodAdapter changes the list that updateData
 * replaces. It records each inserted position in listAds, which getSpanSize reads to give those
 * rows two spans. An empty payload list triggers a full bind, while a Boolean payload only
 * refreshes the like state of a normal item.
 */
package g3.module.backgroundchanger.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import g3.module.backgroundchanger.callback.ISpanSize
import g3.module.backgroundchanger.core.BGChangeCateViewType
import g3.module.backgroundchanger.ui.adapter.base.BgChangeBaseAdapterWithAds
import g3.module.backgroundchanger.ui.adapter.viewholder.DetailBackGroundViewHolder
import g3.module.list.data.entities.BgImageHorizontal

open class DetailListBackgroundAdapter(private val bgDetailList: MutableList<BgImageHorizontal>, private val onItemClick: (Int, BgImageHorizontal) -> Unit, private val onLikeClick: (Int, BgImageHorizontal) -> Unit) : BgChangeBaseAdapterWithAds(), ISpanSize {

    private var bitmapOrigin:Bitmap? = null
    private var bitmapObject:Bitmap? = null
    /**
     * Set before the insertion loop runs, so placeholders are inserted at most once per adapter,
     * even if the loop throws; updateData does not reset it.
     */
    private var hasAddItemDetailBackgroundAds = false
    /**
     * Final list positions of inserted placeholders, in insertion order.
     */
    private var listAds: MutableList<Int> = ArrayList()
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

    /**
     * Includes placeholders, since itemCount is the current size of bgDetailList.
     */
    override fun getAbstractItemCount(): Int {
        return itemCount
    }

    fun sethasAddAds(hasAdd: Boolean) {
        this.hasAddItemDetailBackgroundAds = hasAdd
    }

    override fun hasAddAds(): Boolean {
        return hasAddItemDetailBackgroundAds
    }

    override fun onAbstractBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads that are not Boolean are ignored, and placeholder rows never get the like
        // refresh.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { item ->
                // a Boolean payload carries the new like status
                if (item is Boolean) {
                    if(getItemViewType(position) == BGChangeCateViewType.NORMAL_TYPE.value) {
                        (holder as DetailBackGroundViewHolder<*>).refreshLikeStatus(item)
                    }
                }
            }
        }
    }
    /**
     * Placeholder rows also arrive here, because both view types are created with the same holder
     * class.
     */
    override fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = bgDetailList[position]
        (holder as DetailBackGroundViewHolder<BgImageHorizontal>).bind(false, bitmapOrigin, bitmapObject, data)
    }

    // items with an empty uri are ad placeholders
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.isEmpty(bgDetailList[position].uri)) {
            BGChangeCateViewType.ADS_TYPE.value
        } else {
            BGChangeCateViewType.NORMAL_TYPE.value
        }
    }

    override fun onAbstractCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == BGChangeCateViewType.NORMAL_TYPE.value) {
            DetailBackGroundViewHolder(inflater, parent, onItemClick, onLikeClick)
        } else {
            DetailBackGroundViewHolder(inflater, parent, onItemClick, onLikeClick)
        }
    }

    override fun getItemData(position: Int): Any? {
        return bgDetailList[position]
    }

    override fun getItemCount(): Int {
        return bgDetailList.size
    }

    fun updateData(listFilter: List<BgImageHorizontal>?, type: Int) {
        // A null list changes nothing; an empty one keeps the current items but still notifies.
        if (listFilter != null) {
            if (listFilter.isNotEmpty()) {
                bgDetailList.clear()
            }
            bgDetailList.addAll(listFilter)
            notifyDataSetChanged()
        }
    }
    fun getData(): MutableList<BgImageHorizontal>? {
        return bgDetailList
    }

    // inserts an empty ad placeholder item every numberItemVisible positions, starting at 2
    override fun addAdsTodAdapter(totalItemCount: Int, numberItemVisible: Int) {
        if (totalItemCount >= 2 && !hasAddAds()) {
        sethasAddAds(true)
        listAds?.clear()
        try {
            // The range includes totalItemCount, so with 10 and 4 the loop visits 2, 6 and 10; a
            // step of zero or less makes Kotlin throw, and the catch below absorbs it.
            for (index in 2..totalItemCount step numberItemVisible) {
                // Each earlier insertion shifts later items down by one, so adding listAds.size
                // keeps positions aligned: the third placeholder lands two past its computed
                // index.
                val newIndex = calculateNumberIndexAds(index)  + listAds.size
                listAds.add(newIndex); getData()?.add(newIndex,
                    BgImageHorizontal("", "", "", false)
                )
            }
        } catch (e: Exception) {
            // An add past the end of the list stops the loop here, and the placeholders already
            // inserted stay in place.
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
        return if (listAds.contains(position)) {
            2
        } else {
            1
        }
    }
}
