package g3.modulefastdoubleexposure.utils

import android.graphics.PorterDuff

/** The blend modes of the double-exposure overlay. */
object ConstantFDE {
    @JvmField
    val SCREEN: PorterDuff.Mode = PorterDuff.Mode.SCREEN
}
