package g3.moduleconnectlibwithads

import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Stand-in for the maker's ads bridge (g3.moduleconnectlibwithads): lets the library modules show
 * ads through the functions the app registers in init (GlobalApplication, over AdsManager). It
 * only forwards; with no ad network, what it forwards to fails or continues at once.
 */
class InstanceConnectLibWithAds {
    companion object {
        const val nativeSmall = 0
        const val native180 = 1
        const val nativeLager = 2

        /** The interstitial waits, set by init from AdsManager. */
        @JvmField
        var time30s = 0
        @JvmField
        var time60s = 0
        @JvmField
        var time90s = 0

        private var showNative: ((LinearLayout, Int) -> Unit)? = null
        private var showInterstitial: ((() -> Unit, Int) -> Unit)? = null
        private var showVideo: ((() -> Unit, () -> Unit, FrameLayout?) -> Unit)? = null
        private var isLoadingVideo: (() -> Boolean)? = null

        fun init(
            showNative: (LinearLayout, Int) -> Unit,
            showInterstitial: (() -> Unit, Int) -> Unit,
            showVideo: (() -> Unit, () -> Unit, FrameLayout?) -> Unit,
            isLoadingVideo: () -> Boolean,
            time30s: Int, time60s: Int, time90s: Int
        ) {
            this.showNative = showNative
            this.showInterstitial = showInterstitial
            this.showVideo = showVideo
            this.isLoadingVideo = isLoadingVideo
            this.time30s = time30s
            this.time60s = time60s
            this.time90s = time90s
        }

        @JvmStatic
        fun loadAdsNative(layout: LinearLayout?, type: Int) {
            if (layout != null) showNative?.invoke(layout, type)
        }

        /** Type 0 asks for a plain interstitial. */
        @JvmStatic
        @JvmOverloads
        fun showInterstitial(onContinue: () -> Unit = {}) {
            showInterstitial?.invoke(onContinue, 0)
        }

        @JvmStatic
        fun showInterstitialWithTime(time: Int) {
            showInterstitial?.invoke({}, time)
        }

        @JvmStatic
        fun showInterstitialWithTime(onContinue: () -> Unit, time: Int) {
            showInterstitial?.invoke(onContinue, time)
        }

        @JvmStatic
        fun showVideo(onRewarded: () -> Unit) {
            showVideo?.invoke({}, onRewarded, null)
        }

        /** A dismissal before the reward reports an incomplete video. */
        @JvmStatic
        fun showVideo(listener: ISOnRewardedListener) {
            showVideo?.invoke({ listener.OnRewardedVideo(false) }, { listener.OnRewardedVideo(true) }, null)
        }

        @JvmStatic
        val isShowLoadingVideo: Boolean?
            get() = isLoadingVideo?.invoke()
    }
}
