package g3.module.dripphoto.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.dripphoto.R

/**
 * The drip screen ("PATH_INTENT_DRIP": the cut-out; "KEY_SCREEN_DRIP": where it was opened from).
 * For now it shows the picture; its job issue gives it the drip effect and returns the saved path
 * (UtilViewDrip.KEY_PATH_RESULT).
 */
class DripActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drip_activity_main)
        Glide.with(this).load(intent.getStringExtra(KEY_PATH_INTENT)).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    companion object {
        const val KEY_PATH_INTENT = "PATH_INTENT_DRIP"
        const val KEY_SCREEN = "KEY_SCREEN_DRIP"
        const val REQUEST_DRIP = 1000

        fun startActivity(path: String?, activity: Activity, keyScreen: String) {
            val intent = Intent(activity, DripActivity::class.java)
            intent.putExtra(KEY_PATH_INTENT, path)
            intent.putExtra(KEY_SCREEN, keyScreen)
            activity.startActivityForResult(intent, REQUEST_DRIP)
        }
    }
}
