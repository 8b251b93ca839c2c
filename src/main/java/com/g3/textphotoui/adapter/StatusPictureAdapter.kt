package com.g3.textphotoui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.g3.textphotoui.R
import com.g3.textphotoui.module.PictureItemClickListener
import java.io.Serializable

/** A grid of online status pictures; a tap hands the position and the whole list on. */
class StatusPictureAdapter(
    private val context: Context,
    private val listData: List<ImageOnlineData>,
    private val listener: PictureItemClickListener?
) : RecyclerView.Adapter<StatusPictureAdapter.ViewHolder>() {

    /** One online picture; travels in an Intent, so it is Serializable. */
    class ImageOnlineData(var url: String?) : Serializable

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.tpui_item_status_picture, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listData[position].url).into(holder.image)
        holder.itemView.setOnClickListener { listener?.onItemClick(position, listData) }
    }

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.imgStatusPicture)!!
    }
}
