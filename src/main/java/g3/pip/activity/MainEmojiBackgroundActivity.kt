/*
 * Opens the background changer preset to its emoji category and adds native ads unless the stored
 * KEY_PAY_ADS flag is true. A large ad container and its loading view are passed to the base
 * class, along with a small banner container, before the base onCreate runs. Video-ad clicks go to
 * the shared ad helper. Back is blocked while a video is loading. The companion starter sets the
 * path and category and launches for a result.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.orhanobut.hawk.Hawk

import g3.module.backgroundchanger.callback.IBGChangeVideoCallBack
import g3.module.backgroundchanger.enumcate.BGChangeTypeCate
import g3.module.backgroundchanger.ui.BackgroundChangerActivity
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.R

class MainEmojiBackgroundActivity : BackgroundChangerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hawk falls back to false when the key is absent, so ads are built by default.
        isShowAdsEmoji = Hawk.get("KEY_PAY_ADS", false)
        if (!isShowAdsEmoji) {
            val layoutAds = View.inflate(this@MainEmojiBackgroundActivity, R.layout.layout_l, null) as LinearLayout
            val layoutLoadingAdsFull = View.inflate(this@MainEmojiBackgroundActivity, R.layout.ad_loading_ad_lager, null)
            InstanceConnectLibWithAds.loadAdsNative(layoutAds,
                InstanceConnectLibWithAds.nativeLager)
            setLayoutAds(layoutAds,layoutLoadingAdsFull)

            //banner
            val layoutAddBanner = View.inflate(this@MainEmojiBackgroundActivity, R.layout.layout_l, null) as LinearLayout
            InstanceConnectLibWithAds.loadAdsNative(
                layoutAddBanner,
                InstanceConnectLibWithAds.nativeSmall)
            setLayoutAdsNativeSmall(layoutAddBanner)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * This is initialized at construction, before onCreate assigns it, so the stored value is
     * kept.
     */
    private var isShowAdsEmoji = false
    override fun setCallBackWatchAds() {
        setCallBackWatchVideo(object : IBGChangeVideoCallBack {
            // The unlock action passed in by the base class runs only from showVideo's completion
            // lambda.
            override fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit) {
                InstanceConnectLibWithAds.showVideo {
                    funCallAfterFinishWatchVideoAds()
                }
            }
        })
    }

    override fun onBackPressed() {
        // The !! means a null flag throws a NullPointerException instead of counting as false.
        val isShowLoadingVideo =InstanceConnectLibWithAds.isShowLoadingVideo!!
        if (isShowLoadingVideo ){
            return
        }
        super.onBackPressed()

    }
    companion object {
        /**
         * The caller matches this code in onActivityResult.
         */
        const val REQUEST_IMAGE_BACKGROUND_CHANGE = 1999

        @JvmStatic
        fun startActivity(path: String,activity: Activity) {
            val intent = Intent(activity, MainEmojiBackgroundActivity::class.java)
            intent.putExtra("PATH", path)
            intent.putExtra(
                "BGCHANGE_CATE_WILL_SHOW",
                BGChangeTypeCate.TYPE_EMOJI.ordinal
            )
            activity.startActivityForResult(intent, REQUEST_IMAGE_BACKGROUND_CHANGE)
        }
    }


}
