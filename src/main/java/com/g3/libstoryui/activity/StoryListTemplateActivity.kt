/*
 * Shows a list of story templates with a back button and a bottom native ad slot, handing list
 * setup to a StoryListTemplateModule. onCreate sets the layout, registers with EventBus, builds
 * the module through connectView, then fills or collapses the bottom ad container. Ad views can be
 * injected through the setters and read back through the getters. While registered, each
 * StoryUIUpdateItemEvent resets the type of matching entries in the adapter's data, saves them
 * through TemplateStoryCacheData and refreshes the list. onDestroy unregisters and drops the
 * module.
 */
package com.g3.libstoryui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.g3.libstoryui.BaseActivityStory
import com.g3.libstoryui.R
import com.g3.libstoryui.adapter.StoryListTemplateAdapter
import com.g3.libstoryui.event.StoryUIUpdateItemEvent
import com.g3.libstoryui.manager.StoryViewManager
import com.g3.libstoryui.module.StoryListTemplateModule
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import com.g3.libstoryui.utils.TemplateStoryCacheData
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class StoryListTemplateActivity : BaseActivityStory() {
    companion object {
        const val TAG = "StoryListTemplateActivity: "
    }

    var storyListTemplateModule: StoryListTemplateModule? = null

    var isShowAdsStory = true

    protected var layoutAds: View? = null
    protected var layoutLoadingAds: View? = null
    var layoutAdsBottom: View? = null
    var layoutAdsSmall: View? = null


    /**
     * Only stores the two views; this class reads them back solely through getLayoutAdsStory and
     * getLayoutLoadingAdsStory.
     */
    open fun setLayoutAdsListTemplate(layoutAds: View?, layoutLoadingAds: View?) {
        this.layoutAds = layoutAds
        this.layoutLoadingAds = layoutLoadingAds

    }
    open fun setLayoutAdsNativeSmallistTemplate(layoutAdsSmall: View?) {

        this.layoutAdsSmall = layoutAdsSmall
    }
    open fun setLayoutAdsBottomTemplate( layoutAdsBottom: View?) {

        this.layoutAdsBottom = layoutAdsBottom
    }
    fun getLayoutAdsStory(): View? {
        return layoutAds
    }


    fun getLayoutAdsBottomStory(): View? {
        return layoutAdsBottom
    }

    fun getLayoutLoadingAdsStory(): View? {
        return layoutLoadingAds
    }

    /**
     * Unregistering stops further events reaching this activity, and clearing the module turns
     * updateDataFavorite into a no-op and sends later onEvent calls into its catch block.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        storyListTemplateModule = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResourceId())
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must run after setContentView, since the module is given views found in that layout.
        connectView()

        findViewById<Button>(R.id.btnBackStory)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        // Prepares the bottom container first; the native ad load below targets the same
        // container.
        addBottomAds()
        InstanceConnectLibWithAds.loadAdsNative(
            findViewById(R.id.storyui_ads_favorite_bottom_select),
            InstanceConnectLibWithAds.native180
        )
    }

    private fun addBottomAds() {
        val mContext: Context = this
        // In bottom-ad mode a shared bottom ad view from StoryViewManager is moved into this
        // screen; in any other mode the container is only sized to wrap its content.
        if (StoryViewManager.getInstance(mContext).typeAds == StoryViewManager.TYPE_ADS_BOTTOM) {
            if (findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select) != null) {
                if (findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select).childCount > 0) findViewById<LinearLayout>(
                    R.id.storyui_ads_favorite_bottom_select
                ).removeAllViews()
                if (StoryViewManager.getInstance(mContext).layoutAdsBottom != null) {
                    // A view can have only one parent and addView throws otherwise, so the shared
                    // view is detached from whichever screen held it before.
                    if (StoryViewManager.getInstance(mContext).layoutAdsBottom!!.parent != null) {
                        (StoryViewManager.getInstance(mContext).layoutAdsBottom!!.parent as ViewGroup).removeView(
                            StoryViewManager.getInstance(mContext).layoutAdsBottom!!
                        )
                    }
                    findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select).addView(
                        StoryViewManager.getInstance(mContext).layoutAdsBottom!!
                    )
                } else {
                    // With no shared view to show, the container wraps its content.
                    if (findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select) != null
                        && findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select)
                            .layoutParams != null
                    ) findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select).layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        } else {
            if (findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select) != null
                && findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select)
                    .layoutParams != null
            ) findViewById<LinearLayout>(R.id.storyui_ads_favorite_bottom_select).layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun connectView() {
        storyListTemplateModule = StoryListTemplateModule(this)
        if (storyListTemplateModule != null) {
            storyListTemplateModule?.viewConfig(
                findViewById(R.id.rvListTemplate),
                findViewById(R.id.root),
                findViewById(R.id.pgLoadData),
                findViewById(R.id.frmListTemplateStory)
            )
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_list_template_story
    }

    /**
     * Does nothing when called before onCreate or after onDestroy, because the module is null
     * then.
     */
    fun updateDataFavorite() {
        if (storyListTemplateModule != null) {
            storyListTemplateModule?.updateDataFavourite()
        }
    }

    fun setShowAds(showAds: Boolean) {
        isShowAdsStory = showAds
    }


    /**
     * Invoked by EventBus on the posting thread, since no thread mode is given.
     */
    @Subscribe
    fun onEvent(event: StoryUIUpdateItemEvent) {
        val dataPhotoObject: DataPhotoObject? = event.dataPhotoObject
        val photoObject: PhotoObject? = event.photoObject
        val type: Int = event.type
        // An event missing either object is ignored.
        if (photoObject != null && dataPhotoObject != null) {
            Log.d(TAG, "Update List di nao")
            try {
                // If the module is null or the adapter is another type, this cast throws and the
                // catch at the end swallows it, so nothing is updated.
                val adapter =
                    storyListTemplateModule?.rvListTemplate
                        ?.adapter as StoryListTemplateAdapter
                val listPhotoOb: List<PhotoObject>? = adapter.data
                if (listPhotoOb != null && !listPhotoOb.isEmpty()) {
                    for (photo: PhotoObject in listPhotoOb) {
                        // In the folder whose name equals the event's category, the folder and
                        // every item in it get type 0. Example: a type 2 event for category "A"
                        // resets folder "A" and all its items, then saves folder "A" with
                        // saveToInApp.
                        if (photo.folderName == dataPhotoObject.category) {
                            photo.type = 0
                            if (photo.getListDataPhoto() != null) {
                                for (photo1: DataPhotoObject in photo.getListDataPhoto()) {
                                    photo1.setType(0)
                                }
                            }
                            // Type 1 saves to the watched-video cache and type 2 to the in-app
                            // cache; any other type changes data without saving.
                            if (type == 1) {
                                TemplateStoryCacheData.saveToVideoWatched(photo)
                            } else if (2 == type) {
                                TemplateStoryCacheData.saveToInApp(photo)
                            }
                        }
                        // In the favourites folder only the items whose category matches are
                        // reset, and the folder's own type is left as it is; if the category
                        // equals the favourites name, both branches run on the same folder.
                        if (photo.folderName == getString(R.string.storyui_favourite)) {
                            if (photo.getListDataPhoto() != null) {
                                for (photo1: DataPhotoObject in photo.getListDataPhoto()) {
                                    if (photo1.getCategory() == dataPhotoObject.category) {
                                        photo1.setType(0)
                                    }
                                }
                            }
                            if (type == 1) {
                                TemplateStoryCacheData.saveToVideoWatched(photo)
                            } else if (2 == type) {
                                TemplateStoryCacheData.saveToInApp(photo)
                            }
                        }
                    }
                    // Called once after the whole loop, and only when the list is non-empty.
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
