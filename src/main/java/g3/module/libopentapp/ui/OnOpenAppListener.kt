package g3.module.libopentapp.ui

/** What the open-app screen hands back to the app. */
interface OnOpenAppListener {
    fun onFinishActivity()
    fun onTopApp()
    /** nameFolder: the save folder typed (may be empty); typeSave: the chosen type, ".jpg", ".png" or ".gif". */
    fun onSaveClick(nameFolder: String, typeSave: String)
    fun onPolicy()
}
