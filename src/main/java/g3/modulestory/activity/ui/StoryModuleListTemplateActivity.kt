package g3.modulestory.activity.ui

import android.content.Context
import android.content.Intent
import com.g3.libstoryui.activity.StoryListTemplateActivity
import g3.modulestory.activity.StoryMainActivity
import g3.modulestory.callback.IStoryFrameVideoAdsCallBack

/**
 * The story template list with the host's hooks: a rewarded video for locked categories, an
 * interstitial before a template opens, and the editor screen to open. Choosing a template is the
 * story job's; for now it stands with these hooks.
 */
open class StoryModuleListTemplateActivity : StoryListTemplateActivity() {
    private var videoAdsCallBack: IStoryFrameVideoAdsCallBack? = null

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
}
