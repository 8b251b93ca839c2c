/*
 * Loads story template categories into a RecyclerView and keeps their colors, unlock state and
 * favourite flags up to date. viewConfig must run first: it stores the views, initialises
 * TemplateStoryCacheData, builds the adapter and starts the load through
 * StoryTemplateData.checkDataExist. On success, the callback marks each category and its items in
 * TemplateStoryCacheData.templateStoryObject. updateDataFavourite then pushes that list into the
 * adapter, and a purchase-history event is posted. A show-all click copies the chosen category
 * into companion fields and then opens StoryChooseTemplateFragment over the list container.
 */
package com.g3.libstoryui.module

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g3.libstoryui.R
import com.g3.libstoryui.activity.StoryListTemplateActivity
import com.g3.libstoryui.adapter.StoryListTemplateAdapter
import com.g3.libstoryui.billing.InstanceModuleStory
import com.g3.libstoryui.callback.IStoryHomeContentListener
import com.g3.libstoryui.data.IStoryResponseDataSuccess
import com.g3.libstoryui.data.StoryTemplateData
import com.g3.libstoryui.dialog.StoryLoadingDialog
import com.g3.libstoryui.dialog.StoryShowStatusDialog
import com.g3.libstoryui.event.StoryUIEventUpdatePurcahseHistory
import com.g3.libstoryui.fragment.StoryChooseTemplateFragment
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import com.g3.libstoryui.utils.TemplateStoryCacheData
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * The context is cast to Activity in showLoading and to StoryListTemplateActivity when opening the
 * fragment, so it must be that activity.
 */
class StoryListTemplateModule(private val context: Context) {
    /**
     * The lateinit views are assigned only in viewConfig. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvListTemplate: RecyclerView
    lateinit var root: RelativeLayout
    lateinit var pgLoadData: ProgressBar
    lateinit var frmListTemplateStory: FrameLayout
    /**
     * This listener receives item selections forwarded from the adapter. While it is null,
     * selections are dropped.
     */
    private var callBackHome: IStoryHomeContentListener? = null
    /**
     * The dialog is created on the first showLoading call and reused after that.
     */
    var loadingDialog: Dialog? = null

    private lateinit var storyListTemplateAdapter: StoryListTemplateAdapter
    private var templateStoryData = StoryTemplateData()

    private var myListColorStory = ArrayList<String>()
    /**
     * This index into the color list is shared by every category and every call. Colors therefore
     * continue from where the previous load stopped rather than restarting at green.
     */
    private var count = 0

    fun viewConfig(
        _rvListTemplate: RecyclerView,
        _root: RelativeLayout,
        _pgLoadData: ProgressBar,
        _frmListTemplateStory: FrameLayout
    ) {
        // The views are stored before the next steps because setupRecyclerview uses rvListTemplate
        // and the load callbacks use root for snackbars.
        rvListTemplate = _rvListTemplate
        root = _root
        pgLoadData = _pgLoadData
        frmListTemplateStory = _frmListTemplateStory
        TemplateStoryCacheData.init(context)
        setupRecyclerview()
        initDataResponse()
    }

    // Cycles through the title colors, one per call
    private fun getRandomColor(): String {
        myListColorStory.clear()
        myListColorStory.apply {
            add("STORY_TITLE_GREEN")
            add("STORY_TITLE_ORANGE")
            add("STORY_TITLE_PINK")
            add("STORY_TITLE_PURPLE")
            add("STORY_TITLE_BLUE")
        }
        // With five colors, count runs 0 to 4. On the sixth call it resets to 0, so green comes
        // back.
        if (count >= myListColorStory.size) {
            count = 0
        }
        val colorStory = myListColorStory[count]
        count++
        return colorStory
    }

    fun initDataResponse() {
        showLoading()
        // The callback is registered before checkDataExist runs so that a result reported during
        // that call still reaches this listener.
        templateStoryData.setIStoryResponseDataSuccess(object : IStoryResponseDataSuccess {
            override fun onSuccess() {
                // Each category takes the next color in the cycle, and all its items copy it.
                // processOneCate assigns colors again later, so the final colors come from that
                // pass.
                TemplateStoryCacheData.templateStoryObject.listPhoto?.forEach { photoObject ->
                    photoObject.colorTypeList = getRandomColor()
                    photoObject.listDataPhoto?.let { listDataPhotoTemp ->
                        listDataPhotoTemp.forEach {
                            it.colorType = photoObject.colorTypeList
                        }
                    }
                }
                if (TemplateStoryCacheData.listWatchedVideo != null) {
                    if (TemplateStoryCacheData.listWatchedVideo!!.isNotEmpty()) {
                        // Categories are matched to watched-video folders by folderName. A match
                        // sets type 0 on the category and on all of its items.
                        TemplateStoryCacheData.listWatchedVideo?.forEach { folder ->
                            TemplateStoryCacheData.templateStoryObject.listPhoto?.forEach { photoObject ->
                                if (folder.folderName == photoObject.folderName) {
                                    photoObject.type = 0
                                    photoObject.listDataPhoto?.let { listDataPhotoTemp ->
                                        listDataPhotoTemp.forEach {
                                            it.type = photoObject.type
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (TemplateStoryCacheData.listFavourite != null) {
                    if (TemplateStoryCacheData.listFavourite!!.isNotEmpty()) {
                        // Favourites are matched against each item's folderName, not the
                        // category's. This pass only ever sets isFavourite to true and never
                        // clears it.
                        TemplateStoryCacheData.listFavourite?.forEach { folder ->
                            TemplateStoryCacheData.templateStoryObject.listPhoto?.forEach {
                                it.listDataPhoto?.let { listDataPhotoTemp ->
                                    listDataPhotoTemp.forEach {
                                        if (it.folderName == folder.folderName) {
                                            it.isFavourite = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                updateDataFavourite()

                // The event is posted only after the adapter has received the updated list.
                EventBus.getDefault().post(StoryUIEventUpdatePurcahseHistory())

                hideLoading()
            }

            override fun onFailed() {
                hideLoading()
                // The snackbar text depends on connectivity: "upload failed" when a network is
                // connected, "no internet" otherwise.
                if (isOnline(context)) {
                    StoryShowStatusDialog().showSnack(
                        context, root,
                        context.getString(R.string.data_upload_failed), true
                    )
                } else {
                    StoryShowStatusDialog().showSnack(
                        context, root,
                        context.getString(R.string.story_no_internet), true
                    )
                }
            }
        })
        showLoading()
        templateStoryData.checkDataExist(context, root)
    }

    /**
     * Returns false when there is no active network or when the lookup throws
     * NullPointerException.
     */
    private fun isOnline(context: Context): Boolean {
        try {
            val cm =
                context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return false
    }

    // Puts a favourite category at the top of the list when there are favourites, removes it otherwise
    fun updateDataFavourite() {
        // Any exception is printed and swallowed, and the adapter then keeps whatever data it
        // already had.
        try {
            val listAllPhotoTemp = TemplateStoryCacheData.templateStoryObject.listPhoto
            if (listAllPhotoTemp != null) {
                // Both VIP flags are read once per call and applied to every category in the pass.
                val isVipPremium = InstanceModuleStory.instance.isVipPremium()
                val isVipAds = InstanceModuleStory.instance.isVipAds()
                if (TemplateStoryCacheData.listFavourite != null && TemplateStoryCacheData.listFavourite!!.isNotEmpty()) {
                    Log.d("TTT", "Size Favorite ${TemplateStoryCacheData.listFavourite!!.size}")
                    // Builds a synthetic category whose items are the favourites list and whose
                    // total is that list's size. Its folderName is the localized favourite string,
                    // which is how later calls recognise it at index 0.
                    PhotoObject().apply {
                        this.listDataPhoto = TemplateStoryCacheData.listFavourite
                        this.nameEn = context.getString(R.string.storyui_favourite)
                        this.nameVi = context.getString(R.string.storyui_favourite)
                        this.folderName = context.getString(R.string.storyui_favourite)
                        this.total = TemplateStoryCacheData.listFavourite!!.size
                        // Any existing favourite category is removed before the new one is
                        // inserted, so repeated calls do not stack duplicates. Only index 0 is
                        // checked.
                        if (listAllPhotoTemp[0].folderName == context.getString(R.string.storyui_favourite)) {
                            listAllPhotoTemp.removeAt(0)
                        }
                        listAllPhotoTemp.add(0, this)

                        listAllPhotoTemp.forEach { onePhotoObject ->
                            processOneCate(onePhotoObject, isVipPremium, isVipAds)
                        }
                        storyListTemplateAdapter.updateDataFavorite(listAllPhotoTemp, null)
                    }

                } else {
                    // The size check guards the index 0 read when the list is empty.
                    if (listAllPhotoTemp.size > 0) {
                        if (listAllPhotoTemp[0].folderName == context.getString(R.string.storyui_favourite)) {
                            listAllPhotoTemp.removeAt(0)
                        }
                    }
                    listAllPhotoTemp.forEach { photoObjectTemp ->
                        processOneCate(photoObjectTemp, isVipPremium, isVipAds)
                    }
                    // Without favourites, the list goes to the adapter through setData rather than
                    // updateDataFavorite.
                    storyListTemplateAdapter.setData(listAllPhotoTemp, null)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlock rules: for premium VIP, every category and item gets type 0. For ads VIP, only type 1
     * becomes 0. Example: with premium false and ads true, a category of type 2 stays 2 and one of
     * type 1 becomes 0.
     */
    fun processOneCate(oneCate: PhotoObject, isVipPremium: Boolean, isVipAds: Boolean) {
        oneCate.colorTypeList = getRandomColor()
        if (isVipPremium) {
            oneCate.type = 0
        } else {
            if (isVipAds && oneCate.type == 1) {
                oneCate.type = 0
            }
        }
        // Items take their category's color, but the type rule is checked against each item's own
        // type, independent of the category's type.
        oneCate.listDataPhoto?.let { listDataPhotoTemp ->
            listDataPhotoTemp.forEach { dataPhoto ->
                dataPhoto.colorType = oneCate.colorTypeList
                if (isVipPremium) {
                    dataPhoto.type = 0
                } else {
                    if (isVipAds && dataPhoto.type == 1) {
                        dataPhoto.type = 0
                    }
                }
            }
        }
    }


    private fun setupRecyclerview() {
        // The adapter starts with an empty list and is filled later by updateDataFavourite.
        storyListTemplateAdapter = StoryListTemplateAdapter(context, arrayListOf())
        storyListTemplateAdapter.setCallBackHome(object : IStoryHomeContentListener {
            // Only onSelectShowAll and onSelect do any work. The other listener methods are empty
            // no-ops.
            override fun onPhotoEditorClick(view: View) {}
            override fun onLoadTopApp(viewGroup: ViewGroup) {}
            override fun onLoadTopFeatureApp(viewGroup: ViewGroup) {}
            override fun onLoadTopNativeAds(viewGroup: ViewGroup) {}
            override fun onFramesClick(view: View) {}
            override fun onMyStoryClick(view: View) {}
            override fun onCreateStoryClick(view: View) {}
            override fun onCollageClick(view: View) {}
            override fun onPIPClick(view: View) {}
            override fun onSelectShowAll(
                listPhotoStory: List<DataPhotoObject>,
                folderName: String,
                photoObject: PhotoObject
            ) {
                // The chosen category is stored in the companion fields before the fragment opens.
                // Each show-all click overwrites the previous values.
                newListPhotoStory = listPhotoStory
                newPhotoObject = photoObject
                newFolderName = folderName
                totalTemplate = photoObject.total
                // Uses the Vietnamese name when the default locale's language is "vi", and the
                // English name for every other language.
                titleTemplate = if (Locale.getDefault().language.toString() == "vi") {
                    photoObject.nameVi
                } else {
                    photoObject.nameEn
                }
                openChooseTemplateFragment()
            }

            override fun onSelect(
                position: Int,
                dataObject: DataPhotoObject,
                photoObject: PhotoObject,
                afterClick: () -> Unit
            ) {
                // Forwards to the host listener set through setCallBackHome. If none is set, the
                // click has no effect.
                callBackHome?.onSelect(position, dataObject, photoObject, afterClick)
            }
        })
        rvListTemplate.layoutManager = LinearLayoutManager(context)
        rvListTemplate.adapter = storyListTemplateAdapter
    }

    /**
     * Replaces the contents of frmListTemplateStory with a new StoryChooseTemplateFragment and
     * adds the transaction to the back stack under FRAGMENT_TAG, so Back returns to the list.
     * commitAllowingStateLoss lets the commit proceed after state is saved, but the transaction
     * can be lost on restore.
     */
    private fun openChooseTemplateFragment() {
        (context as StoryListTemplateActivity).supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.show_fragment_anim,
                R.anim.hide_fragment_anim,
                R.anim.show_fragment_anim,
                R.anim.hide_fragment_anim
            )
            .replace(
                R.id.frmListTemplateStory,
                StoryChooseTemplateFragment.newInstance(),
                FRAGMENT_TAG
            )
            .addToBackStack(FRAGMENT_TAG).commitAllowingStateLoss()
    }

    fun setCallBackHome(callBack: IStoryHomeContentListener) {
        callBackHome = callBack
    }

    fun getCallbackHome(): IStoryHomeContentListener? {
        return callBackHome
    }

    /**
     * Calling this again reuses the same dialog instead of creating a new one.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = StoryLoadingDialog().loadingDialog(context as Activity)
        }
        Log.d("TTT", "SHowloading nao")
        loadingDialog?.show()
    }

    fun hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                Log.d("TTT", "Hide loading nao")
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * These fields are static, so they are shared by every instance of the module and last for the
     * life of the process.
     */
    companion object {
        const val FRAGMENT_TAG = "LIST_TEMPLATE_FRAGMENT_STORY"
        const val LIST_PHOTO = "LIST_PHOTO"
        const val PHOTO_OBJECT = "PHOTO_OBJECT"
        const val FOLDER_NAME = "FOLDER_NAME"
        /**
         * These hold the last show-all selection written in onSelectShowAll: its items, category,
         * folder name, total and localized title.
         */
        var newListPhotoStory: List<DataPhotoObject>? = arrayListOf()
        var newPhotoObject: PhotoObject = PhotoObject()
        var newFolderName: String = ""
        var totalTemplate: Int? = 0
        var titleTemplate: String? = ""
        var isFavourite = false
    }
}
