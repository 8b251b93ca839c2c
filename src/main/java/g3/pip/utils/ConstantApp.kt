/*
 * Groups string constants used as shared keys elsewhere in the app.
 */
package g3.pip.utils

object ConstantApp {
    const val START_PHOTO_EDIT = "START_PHOTO_EDIT"

    const val START_MENU = "START_MENU"

    const val KEY_CHECK_BUTTON_SAVE = "KEY_CHECK_BUTTON_SAVE"
}
