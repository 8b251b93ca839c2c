package g3.modulefastdoubleexposure.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import g3.modulefastdoubleexposure.R
import g3.modulefastdoubleexposure.customview.FDEDoubleExposureView
import g3.modulefastdoubleexposure.utils.ConstantFDE

/**
 * The auto double-exposure screen: the second photo laid over the first in screen mode. Its job
 * issue gives it the controls and the save ("MDSF_PATH_SHARE", or "FDE_PATH_EDITOR" to edit).
 */
class G3FastDoubleExposure : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fde_activity_main)
        val origin = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_ORIGIN))
        val overlay = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_OVERLAY))
        if (origin != null && overlay != null) {
            findViewById<FDEDoubleExposureView>(R.id.fdeDoubleExposureView)
                .setDefault(origin, overlay, ConstantFDE.SCREEN, 255 * 70 / 100, true)
        }
    }

    companion object {
        const val KEY_PATH_ORIGIN = "FDE_PATH_INTENT_ORIGIN"
        const val KEY_PATH_OVERLAY = "FDE_PATH_INTENT_OVERLAY"
        const val REQUEST_FAST_DOUBLE_EXPOSURE = 1001

        @JvmStatic
        fun startActivity(pathOrigin: String, pathOverlay: String, activity: Activity) {
            val intent = Intent(activity, G3FastDoubleExposure::class.java)
            intent.putExtra(KEY_PATH_ORIGIN, pathOrigin)
            intent.putExtra(KEY_PATH_OVERLAY, pathOverlay)
            activity.startActivityForResult(intent, REQUEST_FAST_DOUBLE_EXPOSURE)
        }
    }
}
