package g3.crophoto.libintroduction.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.crophoto.libintroduction.R
import g3.crophoto.libintroduction.data.ConfigImage

/**
 * A feature's intro: its pictures one at a time. "Next" steps through them and, after the last,
 * ends the intro; "Start now" skips the rest.
 */
open class IntroductionActivity : AppCompatActivity() {
    private var listener: IntroListener? = null
    private var images: List<String> = emptyList()
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro_activity_introduction)
        findViewById<TextView>(R.id.btnStartNowIntro)!!.setOnClickListener { listener?.startNowClick() }
        findViewById<TextView>(R.id.btnNextIntro)!!.setOnClickListener {
            if (page + 1 < images.size) showPage(page + 1) else listener?.finishIntro()
        }
    }

    fun setListener(listener: IntroListener) {
        this.listener = listener
    }

    /** Shows the pictures of the given intro key (ConfigImage's keys). */
    fun configTypeIntro(typeIntro: String) {
        images = ArrayList(ConfigImage().getImageIntro(typeIntro))
        showPage(0)
    }

    private fun showPage(index: Int) {
        page = index
        findViewById<TextView>(R.id.txtPageIntro)!!.text = "${index + 1}/${images.size}"
        if (index < images.size) {
            Glide.with(this).load(images[index]).into(findViewById<ImageView>(R.id.imgIntro)!!)
        }
    }
}
