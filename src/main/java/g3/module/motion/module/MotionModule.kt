package g3.module.motion.module

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * The motion screen's controls, shared with the BarItemPosition effects. The screen sets them
 * in its onCreate, before any effect runs.
 */
object MotionModule {
    lateinit var sbDensity: SeekBar
    lateinit var sbSize: SeekBar
    lateinit var sbOpacity: SeekBar
    lateinit var sbRotate: SeekBar
    lateinit var sbSpacing: SeekBar
    lateinit var txtFree: TextView
    lateinit var txtBoth: TextView
    lateinit var btnFree: View
    lateinit var btnBoth: View
    lateinit var imgMain: View
    lateinit var layoutImage: ViewGroup

    /**
     * Sizes a copy like imgMain and centres it in layoutImage (a FrameLayout), where the effects
     * then move it by translation.
     */
    fun setCenterParam(view: View) {
        view.layoutParams = FrameLayout.LayoutParams(imgMain.width, imgMain.height, Gravity.CENTER)
    }
}
