package g3.crophoto.libintroduction.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import g3.crophoto.libintroduction.R
import g3.crophoto.libintroduction.data.ConfigImage

/**
 * A feature's intro: its pictures in a pager with a dot per page. "Start now" and close end the
 * intro through the listener.
 */
open class IntroductionActivity : AppCompatActivity() {
    private var listener: IntroListener? = null
    private var images: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro_activity_introduction)
        findViewById<View>(R.id.btnStartNowIntro)!!.setOnClickListener { listener?.startNowClick() }
        findViewById<View>(R.id.btnCloseIntro)!!.setOnClickListener { listener?.finishIntro() }
        findViewById<ViewPager>(R.id.pagerIntro)!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDots(position)
        })
    }

    fun setListener(listener: IntroListener) {
        this.listener = listener
    }

    /** Shows the pictures of the given intro key (ConfigImage's keys). */
    fun configTypeIntro(typeIntro: String) {
        images = ArrayList(ConfigImage().getImageIntro(typeIntro))
        val dots = findViewById<LinearLayout>(R.id.layoutDotsIntro)!!
        dots.removeAllViews()
        val margin = (4 * resources.displayMetrics.density).toInt()
        for (i in images.indices) {
            val dot = View(this)
            dot.layoutParams = LinearLayout.LayoutParams(2 * margin, 2 * margin).apply { setMargins(margin, 0, margin, 0) }
            dots.addView(dot)
        }
        val pager = findViewById<ViewPager>(R.id.pagerIntro)!!
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setBackgroundColor(0xFFEEEEEE.toInt())
                Glide.with(this@IntroductionActivity).load(images[position]).into(image)
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        showDots(pager.currentItem)
    }

    private fun showDots(selected: Int) {
        val dots = findViewById<LinearLayout>(R.id.layoutDotsIntro)!!
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).setBackgroundResource(if (i == selected) R.drawable.dot_intro_selected else R.drawable.dot_intro)
        }
    }
}
