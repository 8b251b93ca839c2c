package g3.modulestory.activity.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.g3.libstoryui.activity.StoryListTemplateActivity
import com.g3.libstoryui.callback.IStoryHomeContentListener
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import g3.modulestory.activity.StoryMainActivity
import g3.modulestory.callback.IStoryFrameVideoAdsCallBack

/**
 * The story template list with the host's hooks: a rewarded video for locked categories, an
 * interstitial before a template opens, and the editor screen to open. Choosing a template shows
 * the interstitial, then opens the editor with the template's picture (STORY_TEMPLATE_URL).
 */
open class StoryModuleListTemplateActivity : StoryListTemplateActivity() {
    private var videoAdsCallBack: IStoryFrameVideoAdsCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storyListTemplateModule?.setCallBackHome(object : IStoryHomeContentListener {
            override fun onPhotoEditorClick(view: View) {}
            override fun onLoadTopApp(viewGroup: ViewGroup) {}
            override fun onLoadTopFeatureApp(viewGroup: ViewGroup) {}
            override fun onLoadTopNativeAds(viewGroup: ViewGroup) {}
            override fun onFramesClick(view: View) {}
            override fun onMyStoryClick(view: View) {}
            override fun onCreateStoryClick(view: View) {}
            override fun onCollageClick(view: View) {}
            override fun onPIPClick(view: View) {}
            override fun onSelectShowAll(listPhotoStory: List<DataPhotoObject>, folderName: String, photoObject: PhotoObject) {}
            override fun onSelect(position: Int, dataObject: DataPhotoObject, photoObject: PhotoObject, afterClick: () -> Unit) {
                showAdsWithTime {
                    afterClick()
                    startActivity(getIntentStart(this@StoryModuleListTemplateActivity)
                        .putExtra(KEY_TEMPLATE_URL, dataObject.urlThumb))
                }
            }
        })
    }

    fun setCallBackVideoAdsStory(callBack: IStoryFrameVideoAdsCallBack) {
        videoAdsCallBack = callBack
    }

    /** With no ads, the action runs at once. */
    open fun showAdsWithTime(afterShowAds: () -> Unit) {
        afterShowAds()
    }

    open fun getIntentStart(context: Context): Intent {
        return Intent(context, StoryMainActivity::class.java)
    }

    companion object {
        const val KEY_TEMPLATE_URL = "STORY_TEMPLATE_URL"
    }
}
