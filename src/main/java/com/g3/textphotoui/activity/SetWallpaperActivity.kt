package com.g3.textphotoui.activity

import android.os.Bundle
import com.g3.textphotoui.BaseActivity
import com.g3.textphotoui.R
import com.g3.textphotoui.module.SetWallpaperModule

/** Frames a picture as the phone's wallpaper; the subclass supplies the picture and the result. */
open class SetWallpaperActivity : BaseActivity() {
    private var setWallpaperModule: SetWallpaperModule? = null

    override fun getLayoutResourceId(): Int = R.layout.tpui_activity_set_wallpaper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWallpaperModule = SetWallpaperModule(this)
    }

    fun getSetWallPaperModule(): SetWallpaperModule? = setWallpaperModule
}
