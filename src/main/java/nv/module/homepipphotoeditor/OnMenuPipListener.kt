/*
 * Declares callbacks for the home menu's actions. Only onItemLibClick takes an argument: an item
 * position, the kind LibraryAdapter passes to its click callback.
 */
package nv.module.homepipphotoeditor

interface OnMenuPipListener {
    fun onPIP()
    fun onSpiral()
    fun onMirrorEditor()
    fun onPhotoEditor()
    fun onRate()
    fun onFeedback()
    fun onFrames()
    fun onPrivacy()
    fun onAdsTopMenu()
    fun onItemLibClick(position: Int)
    fun onMyPhoto()
    fun onViewAll()
    fun onDouble()
    fun onCollage()
    fun onAutoBackgroundChanger()
    fun onPortrait()
    fun showAds()
    fun showVipPremium()
    fun restorePremium()
}
