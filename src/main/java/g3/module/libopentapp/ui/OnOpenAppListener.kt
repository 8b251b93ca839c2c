package g3.module.libopentapp.ui

/** What the open-app screen hands back to the app. */
interface OnOpenAppListener {
    fun onFinishActivity()
    fun onTopApp()
    /** fileNameContain: the save folder typed (may be empty); folderSave: the chosen type, ".jpg", ".png" or ".gif". */
    fun onSaveClick(fileNameContain: String, folderSave: String)
    fun onPolicy()
}
