package com.g3.textphotoui.module

import android.app.Activity

/**
 * The online status pictures screen's logic. Loading and showing the pictures is the status job's;
 * for now it holds the host's listeners.
 */
class StatusOnlineModule(private val activity: Activity) {
    private var statusOnlineModuleListener: StatusOnlineModuleListener? = null
    private var pictureItemClickListener: PictureItemClickListener? = null

    fun setStatusOnlineModuleListener(listener: StatusOnlineModuleListener) {
        statusOnlineModuleListener = listener
    }

    fun setPictureItemClickListener(listener: PictureItemClickListener) {
        pictureItemClickListener = listener
    }
}
