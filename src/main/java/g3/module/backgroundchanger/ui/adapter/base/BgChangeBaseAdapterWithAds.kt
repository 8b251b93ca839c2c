package g3.module.backgroundchanger.ui.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the changer's grid adapters, whose lists hold ad placeholder rows between the items.
 * The RecyclerView callbacks go to the abstract ones; getItemCount and getItemViewType are left
 * to the subclasses.
 */
abstract class BgChangeBaseAdapterWithAds : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onAbstractCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onAbstractBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>)

    abstract fun getAbstractItemCount(): Int

    abstract fun getItemData(position: Int): Any?

    abstract fun hasAddAds(): Boolean

    abstract fun addAdsTodAdapter(totalItemCount: Int, numberItemVisible: Int)

    /**
     * The list index for an ad meant to follow `index` items: an ad spans both columns of the
     * 2-column grid, so it goes after an even number of items and starts a row of its own
     * (5 becomes 6). The caller adds the count of ads already inserted.
     */
    fun calculateNumberIndexAds(index: Int): Int {
        return if (index % 2 == 0) index else index + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onAbstractCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onAbstractBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onAbstractBindViewHolder(holder, position, payloads)
    }
}
