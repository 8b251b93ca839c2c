/*
 * Opens the dust-and-scratch filter screen with native ads added on top of the base filter
 * activity. On creation it checks the stored KEY_PAY_ADS flag. Only when that flag is false does
 * it build a large and a small native-ad container and hand both to the base class, before the
 * base onCreate runs. Rewarded-video clicks are routed to the shared ad helper. Back presses are
 * ignored while a video ad is loading.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.orhanobut.hawk.Hawk

import g3.dustscratchfilter.activity.DustScratchFilterMainActivity
import g3.dustscratchfilter.listener.IMsdfVideoAdsCallBack
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.R

import lib.admob.MyAdMob

open class MainAutoFilter : DustScratchFilterMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hawk returns false when KEY_PAY_ADS was never stored, so a fresh install shows ads.
        isShowAdsAuto = Hawk.get("KEY_PAY_ADS", false)
        if (!isShowAdsAuto) {
            // This loading view is placed inside the large container. A separate, freshly inflated
            // loading view is passed as the second argument to setLayoutAds below.
            val view = View.inflate(this@MainAutoFilter, R.layout.ad_loading_ad_lager, null)
            val layoutAds = View.inflate(this@MainAutoFilter, R.layout.layout_l, null) as LinearLayout
            layoutAds.addView(view)
            InstanceConnectLibWithAds.loadAdsNative(
                layoutAds,
                InstanceConnectLibWithAds.nativeLager
            )
            setLayoutAds(layoutAds,View.inflate(this@MainAutoFilter, R.layout.ad_loading_ad_lager, null))

            val layoutAddBanner = View.inflate(this@MainAutoFilter, R.layout.layout_l, null) as LinearLayout
            InstanceConnectLibWithAds.loadAdsNative(
                layoutAddBanner,
                InstanceConnectLibWithAds.nativeSmall)
            setLayoutAdsNativeSmall(layoutAddBanner)
        }
        // Both ad layouts are handed over before this call, so they are already set when the base
        // class's onCreate executes.
        super.onCreate(savedInstanceState)
    }


    /**
     * The property initializer runs at construction, before onCreate. It therefore never
     * overwrites the value read from Hawk.
     */
    private var isShowAdsAuto = false

    override fun setCallBackWatchAds() {
        super.setCallBackWatchAds()
        setCallBackWatchVideo(object : IMsdfVideoAdsCallBack {
            // The base class supplies the action to unlock. It only runs once showVideo invokes
            // its completion lambda.
            override fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit) {
                InstanceConnectLibWithAds.showVideo {
                        funCallAfterFinishWatchVideoAds()
                }
            }
        })
    }

    override fun onBackPressed() {
        // While the flag is true, back is swallowed, so the user cannot leave mid-load.
        if (MyAdMob.isShowLoadingVideo ){
            return
        }
        super.onBackPressed()

    }
    companion object {
        @JvmStatic
        fun startActivity(path: String, activity: Activity) {
            val intent = Intent(activity, MainAutoFilter::class.java)
            val bundle = Bundle()
            bundle.putString(
                "MDSF_PATH_INTENT",
                path
            )
            intent.putExtras(bundle)

            // The caller receives the outcome in onActivityResult under request code 1002.
            activity.startActivityForResult(intent, 1002)

        }
    }


}
