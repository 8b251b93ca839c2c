/*
 * Shows categories as rows, each with a title, a "show all" link and a horizontal strip of its
 * templates. The strip is driven by its own inner TemplateAdapter, which also serves as the grid
 * in StoryChooseTemplateFragment. TemplateAdapter is inner so it shares context and callBackHome
 * with the outer list. Both "show all" and thumbnail taps go only to callBackHome, so they do
 * nothing until setCallBackHome is called.
 */
package com.g3.libstoryui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.g3.libstoryui.R
import com.g3.libstoryui.callback.IStoryHomeContentListener
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import java.util.Locale

/**
 * One row per category: its title, "show all", and a strip of its templates; a locked template
 * (type other than 0) carries a lock mark.
 */
class StoryListTemplateAdapter(private val context: Context, list: ArrayList<PhotoObject>) :
    RecyclerView.Adapter<StoryListTemplateAdapter.CateHolder>() {
    /**
     * A null list shows no rows, because getItemCount then returns 0, so onBindViewHolder is never
     * reached.
     */
    var data: List<PhotoObject>? = list
    private var callBackHome: IStoryHomeContentListener? = null

    fun setCallBackHome(callBack: IStoryHomeContentListener) {
        callBackHome = callBack
    }

    /** layoutAds: an ad view the list may hold; this list shows none. */
    fun setData(list: List<PhotoObject>, layoutAds: View?) {
        data = list
        // Rebinds every row, so each row builds a fresh strip adapter from the new list.
        notifyDataSetChanged()
    }

    /**
     * Does exactly what setData does.
     */
    fun updateDataFavorite(list: List<PhotoObject>, layoutAds: View?) {
        setData(list, layoutAds)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateHolder =
        CateHolder(LayoutInflater.from(context).inflate(R.layout.storyui_item_list_template, parent, false))

    override fun onBindViewHolder(holder: CateHolder, position: Int) {
        val photoObject = data!![position]
        // A category without listDataPhoto shows an empty strip, and its "show all" passes an
        // empty list.
        val list: List<DataPhotoObject> = photoObject.listDataPhoto ?: emptyList()
        // Device language "vi" picks nameVi; any other, such as "en" or "fr", picks nameEn.
        holder.txtTitle.text =
            if (Locale.getDefault().language == "vi") photoObject.nameVi else photoObject.nameEn
        holder.txtShowAll.setOnClickListener {
            // A null folderName is passed on as "".
            callBackHome?.onSelectShowAll(list, photoObject.folderName ?: "", photoObject)
        }
        // Holders are recycled across categories, so each bind gives the strip a new adapter for
        // this row's templates.
        holder.rvTemplate.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.rvTemplate.adapter = TemplateAdapter(list, photoObject)
    }

    class CateHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws when the holder is created if the layout lacks one of these ids.
         */
        val txtTitle: TextView = view.findViewById<TextView>(R.id.txtStoryCateTitle)!!
        val txtShowAll: TextView = view.findViewById<TextView>(R.id.txtStoryShowAll)!!
        val rvTemplate: RecyclerView = view.findViewById<RecyclerView>(R.id.rvStoryTemplate)!!
    }

    inner class TemplateAdapter(private val list: List<DataPhotoObject>, private val photoObject: PhotoObject) :
        RecyclerView.Adapter<TemplateHolder>() {
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder =
            TemplateHolder(LayoutInflater.from(context).inflate(R.layout.storyui_item_template, parent, false))

        override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
            val item = list[position]
            Glide.with(context).load(item.urlThumb).into(holder.imgThumb)
            // Type 0 (free) hides the lock; types 1 and 2 show it.
            holder.imgLock.visibility = if (item.type == 0) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener {
                // position counts within this category's templates, and the after-click action
                // passed here does nothing.
                callBackHome?.onSelect(position, item, photoObject) {}
            }
        }
    }

    class TemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumb: ImageView = view.findViewById<ImageView>(R.id.imgStoryTemplate)!!
        val imgLock: View = view.findViewById<View>(R.id.imgStoryLock)!!
    }
}
