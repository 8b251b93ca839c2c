package g3.module.backgroundchanger.ui.dialog.utils

/**
 * Where the changer was opened from: "START_PHOTO_EDIT" (the editor) or "START_MENU".
 */
object UtilsBackground {
    @JvmStatic
    var type: String = "START_MENU"
}
