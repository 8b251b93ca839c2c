package g3.moduleconnectlibwithads

/**
 * Stand-in for the maker's ads bridge (g3.moduleconnectlibwithads): the outcome of a rewarded
 * video shown for a library screen.
 */
interface ISOnRewardedListener {
    fun OnRewardedVideo(isCompleteVideo: Boolean)
    fun OnPurchase()
    fun OnClickActiveForBanner()
}
