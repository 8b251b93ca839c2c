/*
 * Adapts the story template list screen to the app's ads helper. A callback registered after the
 * inherited onCreate routes video category clicks through showVideo. The timed ads hook goes
 * through showInterstitial. The start intent opens PhotoStoryMainActivity.
 */
package g3.pip.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.modulestory.activity.ui.StoryModuleListTemplateActivity
import g3.modulestory.callback.IStoryFrameVideoAdsCallBack

class PhotoStoryModuleListTemplateActivity : StoryModuleListTemplateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCallBackVideoAdsStory(object :IStoryFrameVideoAdsCallBack{
            override fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit) {
                // The story module's continuation runs only from showVideo's completion lambda, so
                // what follows the click waits on the helper.
                InstanceConnectLibWithAds.showVideo {
                    funCallAfterFinishWatchVideoAds.invoke()
                }
            }

        })
    }

    override fun showAdsWithTime(afterShowAds: () -> Unit) {
        InstanceConnectLibWithAds.showInterstitial {
            afterShowAds()
        }
    }

    override fun getIntentStart(context: Context): Intent {
        return Intent(context, PhotoStoryMainActivity::class.java)
    }

}
