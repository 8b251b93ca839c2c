package com.g3.textphotoui.module

import android.graphics.Bitmap

interface StatusOnlineModuleListener {
    fun onBackPressedListener()
    fun pictureItemClickListener(resource: Bitmap, url: String)
}
