package g3.module.muduleskyhuawei

/** What the sky screen reports to the app: tab and item taps, and locked items to unlock by a video. */
interface SkyAppClickListener {
    fun onShowAdsElementAppSky()
    fun onShowAdsFilterAppSky()
    fun onShowAdsOverlayAppSky()
    fun onShowAdsAppSky()
    fun onTextSkyAppClick()
    fun onStickerSkyClick()
    fun onSkyAppClick()
    fun onFilterSkyAppClick()
    fun onOverlaySkyAppClick()
    fun onElementSkyAppClick()
    fun onSaveSkyAppClick()
    fun onItemAdapterSkyAppClick(i: Int, keyCloudinary: String)
    fun onItemAdapterFilterAppClick(i: Int, keyCloudinary: String)
    fun onItemAdapterOverlayAppClick(i: Int, keyCloudinary: String)
    fun onItemAdapterElementAppClick(i: Int, keyCloudinary: String)
}
