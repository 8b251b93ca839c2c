/*
 * SetWallpaperModule reports here: the framed picture to set, or closing.
 */
package com.g3.textphotoui.module

import android.graphics.Bitmap

interface SetWallpaperListener {
    fun onSetWallpaperClick(bitmap: Bitmap)
    fun onCloseButtonClick()
}
