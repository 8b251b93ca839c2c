package g3.module.libopentapp.config

/**
 * What the open-app screen shows: set by the app (GlobalApplication) before the screen opens.
 * Colours are "#RRGGBB" or "#AARRGGBB" strings.
 */
object ConfigOpenApp {
    @JvmStatic var gif: Boolean = false
    @JvmStatic var colorConfirm: String = "#ff73b0"
    @JvmStatic var colorClose: String = "#F5F5F5"
    @JvmStatic var iconLogo: Int = 0
    @JvmStatic var textNameApp: String = ""
    @JvmStatic var titlePermission: String = ""
    @JvmStatic var titlePolicy: String = ""
    @JvmStatic var textTextAdsSetting: String = ""
    @JvmStatic var folder: String = ""
}
