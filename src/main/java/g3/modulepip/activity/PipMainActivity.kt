package g3.modulepip.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.modulepip.R
import g3.modulepip.listener.G3PIPListener

/**
 * The picture-in-picture screen (Bundle "MPIP_PATH_INTENT_BACKGROUND" and
 * "MPIP_PATH_INTENT_FOREGROUND"). For now it shows the background photo; its job issue gives it
 * the frames and filters.
 */
open class PipMainActivity : AppCompatActivity() {
    private var showButtonSave = true
    private var g3PIPListener: G3PIPListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpip_activity_main)
        Glide.with(this).load(intent.extras?.getString("MPIP_PATH_INTENT_BACKGROUND")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    fun setViewButtonSave(show: Boolean) {
        showButtonSave = show
    }

    fun setG3PIPListener(listener: G3PIPListener) {
        g3PIPListener = listener
    }

    /** Called when a locked filter is tapped; the app overrides it. */
    open fun onShowAdsFilter() {
    }
}
