/*
 * Shared view helpers: a one-time spotlight tutorial, a process-wide text-click flag, press and
 * slide animations, dp conversion and tab styling. checkShowTutorial builds the spotlight and
 * keeps it in spotlightTut. A tap on the overlay calls closeSpotlight, which finishes that
 * instance and stores a Hawk flag, so later checkShowTutorial calls return at once.
 */
package g3.pip.utils.photoeditor

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.florent37.viewanimator.ViewAnimator
import com.orhanobut.hawk.Hawk
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle

import g3.pip.R

object ViewUtils {

    /**
     * Each checkShowTutorial call that passes the flag check replaces this, so closeSpotlight only
     * finishes the latest spotlight.
     */
    private var spotlightTut: Spotlight? = null

    /**
     * Hawk key for the dismissal flag; a missing value reads as false, so the tutorial shows.
     */
    private const val FOLDER_TOTURIAL = "FOLDER_TOTURIAL_GALLERY"

    /**
     * Stays set until resetTextClick; the JvmStatic accessors expose it to Java callers.
     */
    var isTextClick: Boolean = false

    @JvmStatic
    fun setTextClick() {
        isTextClick = true
    }

    @JvmStatic
    fun resetTextClick() {
        isTextClick = false
    }

    @JvmStatic
    fun getTextClick(): Boolean {
        return isTextClick
    }

    @JvmStatic
    fun checkShowTutorial(
        activity: Activity, llViewToturial: RelativeLayout,
        view: View, heightAds: Int, widthAds: Int
    ) {
        if (Hawk.get(FOLDER_TOTURIAL, false)) {
            return
        }
        val frameLayout = FrameLayout(activity)
        val first = activity.layoutInflater.inflate(R.layout.layout_tutorial_gallery, frameLayout)
        // The anchor sits at half of widthAds and 200 dp below heightAds. For example, widthAds
        // 1080 and heightAds 150 at 440 dpi give (540, 150 + 550) = (540, 700), under a 200 px
        // circle.
        val target = Target.Builder()
            .setAnchor(
                widthAds / 2.0f,
                heightAds + convertDpToPixel(200f, activity)
            )
            .setShape(Circle(200f))
            .setOverlay(first)
            .setEffect(RippleEffect(100f, 200f, Color.argb(30, 124, 255, 90)))
            .build()

        spotlightTut = Spotlight.Builder(activity)
            .setTargets(target)
            .setBackgroundColor(R.color.color_for_tut_pick_cate)
            .setDuration(300L)
            .setContainer(llViewToturial)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {

                }

                override fun onEnded() {

                }
            })
            .build()

        // This tap is the only path that stores the flag. Without it the tutorial shows again on
        // the next call.
        first.findViewById<View>(R.id.rlViewTutorial).setOnClickListener {
            closeSpotlight()
        }
        spotlightTut?.start()
    }

    private fun closeSpotlight() {
        spotlightTut?.finish()
        Hawk.put(FOLDER_TOTURIAL, true)
    }

    @JvmStatic
    fun scale(v: View) {
        // Press feedback: the view shrinks to 80% over 100 ms, then returns to full size over
        // another 100 ms.
        v.animate().scaleX(0.8f).scaleY(0.8f).alpha(1f).setDuration(100)
            .withEndAction {
                v.animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(100).withEndAction {

                    }
            }
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // DENSITY_DEFAULT is 160, so 24 dp at 480 dpi gives 24 × 3 = 72 px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }


    @JvmStatic
    fun translationY(view: View, duration: Long, start: Float, end: Float) {
        ViewAnimator
            .animate(view)
            .translationY(start, end)
            .duration(duration)
            .start()
    }

    /**
     * selectTab and unSelectTab style the same three views in opposite ways: selected shows the
     * label and tints label and icon; unselected turns them white and hides the label.
     */
    fun selectTab(view: View, context: Context, textview: TextView, imageView: ImageView) {
        textview.visibility = View.VISIBLE
        view.background = context.resources.getDrawable(R.drawable.custom_tab_select_photo)
        textview.setTextColor(context.resources.getColor(R.color.c_mt_FF8585))
        imageView.setColorFilter(context.resources.getColor(R.color.c_mt_FF8585))
    }

    fun unSelectTab(view: View, context: Context, textview: TextView, imageView: ImageView) {
        view.background = context.resources.getDrawable(R.color.color_un_select_tab)
        textview.setTextColor(context.resources.getColor(R.color.white))
        imageView.setColorFilter(context.resources.getColor(R.color.white))
        textview.visibility = View.GONE
    }
}
