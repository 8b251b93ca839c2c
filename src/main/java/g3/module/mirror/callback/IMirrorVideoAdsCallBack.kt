package g3.module.mirror.callback

/** Asks the app to play a rewarded video; it calls funCallAfterFinishWatchVideoAds when watched. */
interface IMirrorVideoAdsCallBack {
    fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit)
}
