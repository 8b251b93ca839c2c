package g3.dustscratchfilter.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.dustscratchfilter.R
import g3.dustscratchfilter.listener.IMsdfVideoAdsCallBack

/**
 * The auto-filter screen (Bundle "MDSF_PATH_INTENT": the photo). For now it shows the photo; its
 * job issue gives it the filters. The app hands in its ad views before onCreate and the
 * rewarded-video hook in setCallBackWatchAds.
 */
open class DustScratchFilterMainActivity : AppCompatActivity() {
    private var layoutAds: LinearLayout? = null
    private var viewLoadingAds: View? = null
    private var layoutAdsNativeSmall: LinearLayout? = null
    private var callBackWatchVideo: IMsdfVideoAdsCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msdf_activity_main)
        setCallBackWatchAds()
        Glide.with(this).load(intent.extras?.getString("MDSF_PATH_INTENT")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
        layoutAdsNativeSmall?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            findViewById<LinearLayout>(R.id.msdfLayoutAds).addView(it)
        }
    }

    fun setLayoutAds(layoutAds: LinearLayout?, viewLoadingAds: View?) {
        this.layoutAds = layoutAds
        this.viewLoadingAds = viewLoadingAds
    }

    fun setLayoutAdsNativeSmall(layoutAdsNativeSmall: LinearLayout?) {
        this.layoutAdsNativeSmall = layoutAdsNativeSmall
    }

    /** Called from onCreate; the app overrides it to hand in its rewarded-video hook. */
    open fun setCallBackWatchAds() {
    }

    fun setCallBackWatchVideo(callBack: IMsdfVideoAdsCallBack) {
        this.callBackWatchVideo = callBack
    }
}
