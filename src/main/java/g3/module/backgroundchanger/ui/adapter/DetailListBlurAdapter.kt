/*
 * Drives a RecyclerView grid of BgImage blur items, with optional ad placeholder items spliced
 * into the backing list. Both stored bitmaps go into every full bind. addAdsTodAdapter runs only
 * once, guarded by hasAddItemDetailBackgroundAds, and writes the inserted positions to listAds so
 * that getSpanSize can give those rows the full two spans. updateData swaps the list contents, but
 * it leaves listAds and the once-only flag as they are.
 */
package g3.module.backgroundchanger.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import g3.module.backgroundchanger.callback.ISpanSize
import g3.module.backgroundchanger.core.BGChangeCateViewType
import g3.module.backgroundchanger.filter.BgImage
import g3.module.backgroundchanger.ui.adapter.base.BgChangeBaseAdapterWithAds
import g3.module.backgroundchanger.ui.adapter.viewholder.DetailBlurViewHolder

open class DetailListBlurAdapter(private val bgDetailList : MutableList<BgImage>, private val onItemClick : (Int, BgImage) -> Unit, private val onLikeClick : (Int, BgImage) -> Unit) : BgChangeBaseAdapterWithAds(), ISpanSize {
    private var bitmapOrigin:Bitmap? = null
    private var bitmapObject:Bitmap? = null
    /**
     * Holds positions in the list after insertion, which are the same indices that getSpanSize
     * receives.
     */
    private var listAds: MutableList<Int> = ArrayList()
    /**
     * Turned on before the loop, so a failed insertion still blocks any later attempt.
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
            // A full rebind happens only when no payload came with the update.
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { item ->
                // a Boolean payload carries the new like status
                if (item is Boolean) {
                    // Only normal rows reach the like refresh, so a placeholder row ignores a
                    // Boolean payload.
                    if(getItemViewType(position) == BGChangeCateViewType.NORMAL_TYPE.value) {
                        (holder as DetailBlurViewHolder<*>).refreshLikeStatus(item)
                    }
                }
            }
        }
    }

    override fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = bgDetailList[position]
        (holder as DetailBlurViewHolder<BgImage>).bind(false,bitmapOrigin, bitmapObject,data)
    }

    override fun getAbstractItemCount(): Int {
        // itemCount already counts inserted placeholders.
        return itemCount
    }

    override fun onAbstractCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == BGChangeCateViewType.NORMAL_TYPE.value) {
            DetailBlurViewHolder(inflater, parent, onItemClick, onLikeClick)
        } else {
            DetailBlurViewHolder(inflater, parent, onItemClick, onLikeClick)
        }
    }

    override fun getItemData(position: Int): Any? {
        return bgDetailList?.let { it[position] }
    }

    override fun getItemCount(): Int {
        return bgDetailList.size
    }

    // items with a blur value of -1 are ad placeholders
    override fun getItemViewType(position: Int): Int {
        return if (bgDetailList[position].blurValue == -1) {
            BGChangeCateViewType.ADS_TYPE.value
        } else {
            BGChangeCateViewType.NORMAL_TYPE.value
        }
    }
    fun updateData(listFilter: List<BgImage>?, type: Int) {
        // A null or empty list is rejected entirely, with no clear and no notify.
        if (listFilter != null && listFilter.isNotEmpty()) {
            bgDetailList.clear()
            bgDetailList.addAll(listFilter)
            notifyDataSetChanged()
        }
    }
    fun getData(): MutableList<BgImage>? {
        return bgDetailList
    }
    // inserts an ad placeholder item every numberItemVisible positions, starting at 2
    override fun addAdsTodAdapter(totalItemCount: Int, numberItemVisible: Int) {
        if (totalItemCount >= 2 && !hasAddAds()) {
        sethasAddAds(true)
        listAds?.clear()
        try {
            // The upper bound is inclusive: 2 to 7 stepping by 3 yields 2 and 5. A non-positive
            // step throws, and the catch below absorbs it.
            for (index in 2..totalItemCount step  numberItemVisible) {
                // Adding listAds.size offsets for placeholders already inserted ahead of this one:
                // the second placeholder lands one past its computed index.
                val newIndex = calculateNumberIndexAds(index) + listAds.size;
                listAds.add(newIndex)
                getData()?.add(
                    newIndex,
                    BgImage("", "", "", null, null, -1, false)
                )
            }
        } catch (e: Exception) {
            // An out-of-range index ends the loop here, and earlier insertions and their listAds
            // entries remain.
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
        // Returns 2 for a recorded placeholder position and 1 for every other position.
        return if (listAds.contains(position)) {
            2
        } else {
            1
        }
    }
}
