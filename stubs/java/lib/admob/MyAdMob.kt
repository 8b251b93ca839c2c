package lib.admob

/**
 * Stand-in for the maker's AdMob wrapper (lib.admob). No ad network is reachable, so no ad is ever
 * loaded: there is no interstitial to show, and a rewarded video is only "loading" while its load
 * attempt runs (g3.moduleadsmanager.AdsManager.loadAndShowVideo), which fails at once.
 */
object MyAdMob {
    @JvmStatic
    var isShowLoadingVideo = false

    /** Shows the loaded interstitial; none is ever loaded, so nothing shows. */
    @JvmStatic
    fun showInterstitial() {
    }
}
