package g3.crophoto.libsticker.ui.utils

import android.view.View

object UtilsSticker {
    /** Fades the view out, then removes it from the layout. */
    @JvmStatic
    fun hideViewAlpha(view: View) {
        view.animate().alpha(0f).setDuration(200).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }
}
