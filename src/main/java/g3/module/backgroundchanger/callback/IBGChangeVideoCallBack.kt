package g3.module.backgroundchanger.callback

/**
 * Asks the host app to play a rewarded video for a locked category; the host calls
 * funCallAfterFinishWatchVideoAds once the video has been watched.
 */
interface IBGChangeVideoCallBack {
    fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit)
}
