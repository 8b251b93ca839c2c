package com.g3.libstoryui.utils

import android.content.Context
import android.content.SharedPreferences
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import com.g3.libstoryui.network.TemplateStoryObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The template list in memory, and what is kept on the device: the last template list served,
 * the categories unlocked by a video or a purchase, and the favourite templates.
 */
object TemplateStoryCacheData {
    private const val PREF = "story_template_cache"
    private const val KEY_TEMPLATE = "KEY_TEMPLATE"
    private const val KEY_WATCHED_VIDEO = "KEY_WATCHED_VIDEO"
    private const val KEY_IN_APP = "KEY_IN_APP"
    private const val KEY_FAVOURITE = "KEY_FAVOURITE"

    private val gson = Gson()
    private var pref: SharedPreferences? = null

    var templateStoryObject = TemplateStoryObject()
    var listWatchedVideo: MutableList<PhotoObject>? = null
    var listInApp: MutableList<PhotoObject>? = null
    var listFavourite: MutableList<DataPhotoObject>? = null

    @JvmStatic
    fun init(context: Context) {
        pref = context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        listWatchedVideo = read(KEY_WATCHED_VIDEO, object : TypeToken<MutableList<PhotoObject>>() {})
        listInApp = read(KEY_IN_APP, object : TypeToken<MutableList<PhotoObject>>() {})
        listFavourite = read(KEY_FAVOURITE, object : TypeToken<MutableList<DataPhotoObject>>() {})
    }

    private fun <T> read(key: String, type: TypeToken<T>): T? =
        pref?.getString(key, null)?.let { gson.fromJson<T>(it, type.type) }

    /** The template list stored by the last successful load, or null. */
    @JvmStatic
    fun getCachedTemplate(): String? = pref?.getString(KEY_TEMPLATE, null)

    /** Parses a served template list into templateStoryObject; false when it holds no category. */
    @JvmStatic
    fun setTemplate(json: String): Boolean {
        val template = try {
            gson.fromJson(json, TemplateStoryObject::class.java)
        } catch (e: Exception) {
            null
        }
        if (template?.listPhoto.isNullOrEmpty()) return false
        templateStoryObject = template!!
        pref?.edit()?.putString(KEY_TEMPLATE, json)?.apply()
        return true
    }

    @JvmStatic
    fun saveToVideoWatched(photoObject: PhotoObject) {
        listWatchedVideo = save(KEY_WATCHED_VIDEO, listWatchedVideo, photoObject)
    }

    @JvmStatic
    fun saveToInApp(photoObject: PhotoObject) {
        listInApp = save(KEY_IN_APP, listInApp, photoObject)
    }

    /** Adds the category once (matched by folderName) and stores the list. */
    private fun save(key: String, list: MutableList<PhotoObject>?, photoObject: PhotoObject): MutableList<PhotoObject> {
        val result = list ?: ArrayList()
        if (result.none { it.folderName == photoObject.folderName }) result.add(photoObject)
        pref?.edit()?.putString(key, gson.toJson(result))?.apply()
        return result
    }
}
