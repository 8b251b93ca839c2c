/*
 * Builds the status pictures page in code when constructed and starts loading the English pictures
 * at once. Each tab tap informs pictureItemClickListener and then reloads, replacing the grid's
 * adapter. The adapter takes whichever pictureItemClickListener is set when the response arrives.
 * If two loads overlap, the last response to arrive decides what the grid shows.
 */
package com.g3.textphotoui.module

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g3.textphotoui.R
import com.g3.textphotoui.adapter.StatusPictureAdapter
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnListAllListener

/**
 * The online status pictures screen's logic: a back button, an English and a Vietnamese tab, and a
 * grid of the tab's pictures (status/en or status/vi on the content bucket, 1.jpg..n.jpg), shown in
 * the host layout's frmStatusOnline.
 */
class StatusOnlineModule(private val activity: Activity) {
    private var statusOnlineModuleListener: StatusOnlineModuleListener? = null
    private var pictureItemClickListener: PictureItemClickListener? = null
    /**
     * The grid is created once; only its adapter changes.
     */
    private val grid = RecyclerView(activity)

    init {
        val bar = LinearLayout(activity)
        // Adds each button to the bar in call order: back, English, Vietnamese.
        fun button(text: String, onClick: () -> Unit) = Button(activity).apply {
            this.text = text
            setOnClickListener { onClick() }
            bar.addView(this)
        }
        button("<") { statusOnlineModuleListener?.onBackPressedListener() }
        button("English") { pictureItemClickListener?.onEnglishTabClick(); load("en") }
        button("Tiếng Việt") { pictureItemClickListener?.onVietnameseTabClick(); load("vi") }
        grid.layoutManager = GridLayoutManager(activity, 2)
        val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        page.addView(bar)
        // Height 0 with weight 1 gives the grid all the page height below the bar.
        page.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        activity.findViewById<FrameLayout>(R.id.frmStatusOnline)!!.addView(page)
        // This load starts before any listener can be set; if it returns earlier, its taps do
        // nothing until a tab reloads.
        load("en")
    }

    private fun load(language: String) {
        ManagerStorage.getListALL("/status/$language", object : OnListAllListener {
            override fun OnSuccessListener(totalItem: Int) {
                // totalItem 3 gives pictures 1.jpg, 2.jpg and 3.jpg; totalItem 0 gives an empty
                // range and an empty grid.
                val list = (1..totalItem).map {
                    StatusPictureAdapter.ImageOnlineData(
                        "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/status%2F$language%2F$it.jpg?alt=media")
                }
                // An ArrayList, so the host can send the list in an Intent.
                grid.adapter = StatusPictureAdapter(activity, ArrayList(list), pictureItemClickListener)
            }

            // A failed load leaves the grid as it was.
            override fun OnFailListener() {}
        })
    }

    fun setStatusOnlineModuleListener(listener: StatusOnlineModuleListener) {
        statusOnlineModuleListener = listener
    }

    fun setPictureItemClickListener(listener: PictureItemClickListener) {
        pictureItemClickListener = listener
    }
}
