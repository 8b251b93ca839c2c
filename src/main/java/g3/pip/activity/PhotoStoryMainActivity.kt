/*
 * Extends the story main screen so that, after the inherited setup in onCreate, a container view
 * gets an inflated layout and is passed to the ads helper for a small native ad. The back key is
 * ignored while the helper reports that a loading video is showing.
 */
package g3.pip.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.modulestory.activity.StoryMainActivity
import g3.pip.R

class PhotoStoryMainActivity : StoryMainActivity() {

    private var story_act_main_layout_ads: LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        story_act_main_layout_ads = findViewById(R.id.story_act_main_layout_ads)
        loadNativeAds()
    }

    private fun loadNativeAds() {
        if (story_act_main_layout_ads != null) {
            val layoutAdsBF = View.inflate(this, R.layout.layout_l, null)
            // Clearing first keeps repeated calls from stacking copies of the inflated layout in
            // the container.
            story_act_main_layout_ads?.removeAllViews()
            story_act_main_layout_ads?.addView(layoutAdsBF)
            InstanceConnectLibWithAds.loadAdsNative(
                story_act_main_layout_ads,
                InstanceConnectLibWithAds.nativeSmall
            )
        }

    }

    override fun onBackPressed() {

        if (InstanceConnectLibWithAds.isShowLoadingVideo!!) {
            return
        }
        super.onBackPressed()

    }
}
