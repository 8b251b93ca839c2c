package g3.module.exposure.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.exposure.R
import g3.module.exposure.utils.ExposureUtils

/**
 * The double-exposure screen (ExposureUtils.KEY_PATH_INTENT: the photo). For now it shows the
 * photo; its job issue gives it the overlays and returns the saved path.
 */
class ExposureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exposure_activity_main)
        Glide.with(this).load(intent.getStringExtra(ExposureUtils.KEY_PATH_INTENT)).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }
}
