package g3.module.libpotrait.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.libpotrait.R
import java.io.File

/**
 * The portrait screen (Bundle "PATH_INTENT_PORTRAIT": the photo). For now it shows the photo;
 * its job issue gives it the portrait tools. Its result carries the saved file's path under
 * KEY_PATH_RESULT, which getUri reads.
 */
open class PortraitActivity : AppCompatActivity() {
    var layoutAdsPortrait: LinearLayout? = null
    private var showButtonSave = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.portrait_activity_main)
        layoutAdsPortrait = findViewById(R.id.layoutAdsPortrait)
        Glide.with(this).load(intent.extras?.getString("PATH_INTENT_PORTRAIT")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    /** False when opened from the editor, which applies the result instead of saving it. */
    fun setViewButtonSave(show: Boolean) {
        showButtonSave = show
    }

    companion object {
        const val KEY_PATH_RESULT = "PATH_PORTRAIT_RESULT"

        @JvmStatic
        fun getUri(data: Intent?): Uri {
            val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
            return Uri.fromFile(File(path))
        }
    }
}
