package g3.module.muduleskyhuawei.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.muduleskyhuawei.R
import g3.module.muduleskyhuawei.SkyAppClickListener
import java.io.File

/**
 * The sky screen (Bundle "KEY_DATA": the photo; "KEY_CHECK_BUTTON_SAVE": where it was opened
 * from). For now it shows the photo; its job issue gives it the sky replacement. Its result
 * carries the saved file's path under KEY_PATH_RESULT, which getUri reads.
 */
open class SkyAppActivity : AppCompatActivity() {
    private var showButtonSave = true
    private var onSkyClick: SkyAppClickListener? = null
    private val unlocked = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sky_activity_main)
        Glide.with(this).load(intent.extras?.getString("KEY_DATA")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    fun checkButtonSave(show: Boolean) {
        showButtonSave = show
    }

    fun setOnSkyClick(listener: SkyAppClickListener) {
        onSkyClick = listener
    }

    /** The app calls these once a rewarded video is watched: that tab's locked items open. */
    fun unLockerAdsElement() {
        unlocked.add("element")
    }

    fun unLockerAdsFilter() {
        unlocked.add("filter")
    }

    fun unLockerAdsOverlay() {
        unlocked.add("overlay")
    }

    fun unLockerAdsSky() {
        unlocked.add("sky")
    }

    companion object {
        const val KEY_PATH_RESULT = "SKY_PATH_RESULT"

        @JvmStatic
        fun getUri(data: Intent?): Uri {
            val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
            return Uri.fromFile(File(path))
        }
    }
}
