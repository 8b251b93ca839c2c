package g3.module.pichmanwithhuawei.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.pichmanwithhuawei.R

/**
 * The cut-out screen (Bundle "path_intent": the photo). For now it shows the photo; its job
 * issue gives it the segmentation and returns the cut-out's path (UtilView.KEY_PATH_RESULT).
 */
class CutBackgroundHuaweiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cutbg_activity_main)
        Glide.with(this).load(intent.extras?.getString("path_intent")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    companion object {
        const val REQUEST_CUT_BACKGROUND = 10001

        fun startActivity(path: String, activity: Activity) {
            val intent = Intent(activity, CutBackgroundHuaweiActivity::class.java)
            val bundle = Bundle()
            bundle.putString("path_intent", path)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CUT_BACKGROUND)
        }
    }
}
