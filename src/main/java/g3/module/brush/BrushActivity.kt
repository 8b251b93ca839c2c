package g3.module.brush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.brush.R

/**
 * The brush screen ("PATH_INTENT_BRUSH": the photo). For now it shows the photo; its job issue
 * gives it the brushes and returns the saved path (UtilsViewBrush.KEY_PATH_RESULT).
 */
class BrushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.brush_activity_main)
        Glide.with(this).load(intent.getStringExtra(KEY_PATH_INTENT)).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    companion object {
        const val KEY_PATH_INTENT = "PATH_INTENT_BRUSH"
        const val REQUEST_BRUSH = 10101

        fun startActivity(path: String, activity: Activity) {
            val intent = Intent(activity, BrushActivity::class.java)
            intent.putExtra(KEY_PATH_INTENT, path)
            activity.startActivityForResult(intent, REQUEST_BRUSH)
        }
    }
}
