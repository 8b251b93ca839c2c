package com.g3.libstoryui.manager

import android.content.Context
import android.view.View

/** Where the story screens place their ads, and the bottom ad view they share. */
class StoryViewManager private constructor() {
    var typeAds: Int = TYPE_ADS_NONE
    var layoutAdsBottom: View? = null

    companion object {
        const val TYPE_ADS_NONE = 0
        const val TYPE_ADS_BOTTOM = 1
        private var instance: StoryViewManager? = null

        @JvmStatic
        fun getInstance(context: Context): StoryViewManager {
            if (instance == null) instance = StoryViewManager()
            return instance!!
        }
    }
}
