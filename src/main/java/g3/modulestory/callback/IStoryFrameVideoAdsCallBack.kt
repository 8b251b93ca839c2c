package g3.modulestory.callback

/** Asks the host to play a rewarded video for a locked category, then run the given action. */
interface IStoryFrameVideoAdsCallBack {
    fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit)
}
