package g3.dustscratchfilter.listener

/** Asks the app to play a rewarded video; it calls funCallAfterFinishWatchVideoAds when watched. */
interface IMsdfVideoAdsCallBack {
    fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit)
}
