package g3.module.backgroundchanger.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.backgroundchanger.R
import g3.module.backgroundchanger.callback.IBGChangeVideoCallBack

/**
 * The background changer's screen ("PATH": the photo; "BGCHANGE_CATE_WILL_SHOW": the tab, a
 * BGChangeTypeCate ordinal). For now it shows the photo; its job issue gives it the tabs.
 * The app hands in its ad views before onCreate and the rewarded-video hook in
 * setCallBackWatchAds.
 */
open class BackgroundChangerActivity : AppCompatActivity() {
    private var layoutAds: LinearLayout? = null
    private var viewLoadingAds: View? = null
    private var layoutAdsNativeSmall: LinearLayout? = null
    private var callBackWatchVideo: IBGChangeVideoCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bgchange_activity_changer)
        setCallBackWatchAds()
        Glide.with(this).load(intent.getStringExtra("PATH")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
        layoutAdsNativeSmall?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            findViewById<LinearLayout>(R.id.bgchangeLayoutAds).addView(it)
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

    fun setCallBackWatchVideo(callBack: IBGChangeVideoCallBack) {
        this.callBackWatchVideo = callBack
    }
}
