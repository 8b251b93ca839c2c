package com.g3.libstoryui.data

import android.content.Context
import android.view.View
import com.g3.libstoryui.utils.TemplateStoryCacheData
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnGetStringFromUrlListener

/**
 * Loads the story template list from the content server into TemplateStoryCacheData. When the
 * server cannot be reached, the list stored by the last load is used; with neither, it fails.
 */
class StoryTemplateData {
    private var listener: IStoryResponseDataSuccess? = null

    fun setIStoryResponseDataSuccess(listener: IStoryResponseDataSuccess) {
        this.listener = listener
    }

    fun checkDataExist(context: Context, view: View) {
        ManagerStorage.getStringFromUrl(context, PATH_TEMPLATE, object : OnGetStringFromUrlListener {
            override fun OnSuccessListener(response: String?) {
                if (response != null && TemplateStoryCacheData.setTemplate(response)) {
                    listener?.onSuccess()
                } else {
                    loadCache()
                }
            }

            override fun OnFailListener() {
                loadCache()
            }
        })
    }

    private fun loadCache() {
        val cache = TemplateStoryCacheData.getCachedTemplate()
        if (cache != null && TemplateStoryCacheData.setTemplate(cache)) {
            listener?.onSuccess()
        } else {
            listener?.onFailed()
        }
    }

    companion object {
        const val PATH_TEMPLATE = "/API/AllApp/story_template.json"
    }
}
