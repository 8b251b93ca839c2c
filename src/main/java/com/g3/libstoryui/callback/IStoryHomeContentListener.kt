package com.g3.libstoryui.callback

import android.view.View
import android.view.ViewGroup
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject

/** The story home's hooks; the host's buttons and ad slots do nothing unless the host overrides them. */
interface IStoryHomeContentListener {
    fun onPhotoEditorClick(view: View) {}
    fun onLoadTopApp(viewGroup: ViewGroup) {}
    fun onLoadTopFeatureApp(viewGroup: ViewGroup) {}
    fun onLoadTopNativeAds(viewGroup: ViewGroup) {}
    fun onFramesClick(view: View) {}
    fun onMyStoryClick(view: View) {}
    fun onCreateStoryClick(view: View) {}
    fun onCollageClick(view: View) {}
    fun onPIPClick(view: View) {}
    fun onSelectShowAll(listPhotoStory: List<DataPhotoObject>, folderName: String, photoObject: PhotoObject)
    fun onSelect(position: Int, dataObject: DataPhotoObject, photoObject: PhotoObject, afterClick: () -> Unit)
}
