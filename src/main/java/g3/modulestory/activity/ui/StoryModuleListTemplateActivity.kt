package g3.modulestory.activity.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.g3.libstoryui.activity.StoryListTemplateActivity
import com.g3.libstoryui.callback.IStoryHomeContentListener
import com.g3.libstoryui.event.StoryUIUpdateItemEvent
import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject
import g3.modulestory.activity.StoryMainActivity
import g3.modulestory.callback.IStoryFrameVideoAdsCallBack
import org.greenrobot.eventbus.EventBus

/**
 * The story template list with the host's hooks: a rewarded video for locked categories, an
 * interstitial before a template opens, and the editor screen to open. Choosing a free template
 * shows the interstitial, then opens the editor with the template's picture (STORY_TEMPLATE_URL);
 * a locked one asks for the video first.
 */
open class StoryModuleListTemplateActivity : StoryListTemplateActivity() {
    private var videoAdsCallBack: IStoryFrameVideoAdsCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storyListTemplateModule?.setCallBackHome(object : IStoryHomeContentListener {
            override fun onSelectShowAll(listPhotoStory: List<DataPhotoObject>, folderName: String, photoObject: PhotoObject) {}
            override fun onSelect(position: Int, dataObject: DataPhotoObject, photoObject: PhotoObject, afterClick: () -> Unit) {
                if (dataObject.type != 0) {
                    // A watched video unlocks the template's category (StoryListTemplateActivity.onEvent).
                    videoAdsCallBack?.onWatchVideoCateClick {
                        EventBus.getDefault().post(StoryUIUpdateItemEvent(dataObject, photoObject, 1))
                    }
                    return
                }
                showAdsWithTime {
                    afterClick()
                    startActivityForResult(getIntentStart(this@StoryModuleListTemplateActivity)
                        .putExtra(KEY_TEMPLATE_URL, dataObject.urlThumb), REQUEST_STORY)
                }
            }
        })
    }

    /** A saved story goes on to this list's caller, with its path (MSTORY_PATH_SUCCESS). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_STORY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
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
        private const val REQUEST_STORY = 8002
    }
}
