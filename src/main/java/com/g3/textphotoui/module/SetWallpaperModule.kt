package com.g3.textphotoui.module

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import com.g3.textphotoui.R

/**
 * The set-wallpaper screen: the picture in a frame shaped like the screen; "set" hands back what
 * the frame shows, "close" leaves.
 */
class SetWallpaperModule(private val activity: Activity) {
    private var listener: SetWallpaperListener? = null
    private val frame: View = activity.findViewById<View>(R.id.frameWallpaper)!!
    private val imgWallpaper: ImageView = activity.findViewById<ImageView>(R.id.imgWallpaper)!!

    fun setSetWallpaperListener(listener: SetWallpaperListener) {
        this.listener = listener
    }

    /** The frame takes 80% of the screen width at the screen's aspect ratio. */
    fun setPictureFramesSize() {
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels * 8 / 10
        frame.layoutParams.width = width
        frame.layoutParams.height = width * metrics.heightPixels / metrics.widthPixels
        frame.requestLayout()
    }

    fun setImageWallPaper(bitmap: Bitmap) {
        imgWallpaper.setImageBitmap(bitmap)
    }

    fun onEventListener() {
        activity.findViewById<View>(R.id.btnCloseWallpaper)!!.setOnClickListener { listener?.onCloseButtonClick() }
        activity.findViewById<View>(R.id.btnSetWallpaper)!!.setOnClickListener {
            if (frame.width > 0 && frame.height > 0) {
                val bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
                frame.draw(Canvas(bitmap))
                listener?.onSetWallpaperClick(bitmap)
            }
        }
    }
}
