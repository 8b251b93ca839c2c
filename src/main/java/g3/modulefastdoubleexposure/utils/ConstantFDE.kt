package g3.modulefastdoubleexposure.utils

import android.graphics.PorterDuff

/** The blend modes of the double-exposure overlay. */
object ConstantFDE {
    @JvmField
    val SCREEN: PorterDuff.Mode = PorterDuff.Mode.SCREEN

    /** The modes the screen offers, in the order of its mode names (fde_modes). */
    @JvmField
    val MODES = listOf(SCREEN, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.DARKEN)
}
