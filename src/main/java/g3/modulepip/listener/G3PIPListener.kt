package g3.modulepip.listener

/** What the picture-in-picture screen reports to the app. */
interface G3PIPListener {
    fun onClickTab()
    fun onClickItemFilter()
    fun onClickItemPIP()
    fun onAddSticker()
    fun onAddText()
}
