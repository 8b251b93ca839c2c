/*
 * Cuts the person out of a photo and returns the cut-out as a file path. The photo is decoded
 * downsampled and shown while body segmentation runs. If the foreground has any visible pixel, it
 * is scaled back up to the file's own size, saved as a PNG and returned with RESULT_OK. Every
 * failure, whether no photo, no subject, an analyzer error or a failed save, goes through fail,
 * which cancels and closes. startActivity is the launch helper and sets the request code the
 * caller's result carries.
 */
package g3.module.pichmanwithhuawei.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationScene
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import g3.module.pichmanwithhuawei.R
import g3.module.pichmanwithhuawei.util.UtilView
import lib.mylibutils.UtilLibKotlin

/**
 * The cut-out screen (Bundle "path_intent": the photo). It shows the photo while the body
 * segmentation finds the subject, then returns the subject as a PNG of the photo's size with a
 * transparent background (UtilView.KEY_PATH_RESULT). A photo that cannot be read, or in which no
 * subject is found, ends the screen with RESULT_CANCELED.
 */
class CutBackgroundHuaweiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cutbg_activity_main)
        val photoPath = intent.extras?.getString("path_intent")
        // Decoded with its longest side at most 1600; null ends the screen through fail.
        val photo = UtilView.decodeFile(photoPath)
        if (photo == null) {
            fail()
            return
        }
        findViewById<ImageView>(R.id.cutbgPhoto).setImageBitmap(photo)
        // FOREGROUND_ONLY body segmentation with the exact setting returns the subject on a
        // transparent background.
        val setting = MLImageSegmentationSetting.Factory()
            .setAnalyzerType(MLImageSegmentationSetting.BODY_SEG)
            .setScene(MLImageSegmentationScene.FOREGROUND_ONLY)
            .setExact(true)
            .create()
        val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(photo))
            .addOnSuccessListener { segmentation ->
                analyzer.stop()
                val foreground = segmentation.foreground
                // A null or fully transparent foreground counts as no subject.
                if (foreground == null || !hasSubject(foreground)) {
                    fail()
                } else {
                    findViewById<ImageView>(R.id.cutbgPhoto).setImageBitmap(foreground)
                    // Saved as PNG so the transparency survives, after scaling back to the file's
                    // size.
                    val path = UtilLibKotlin.saveToInternalStorage(this, toPhotoSize(foreground, photoPath), FILE_NAME, false, Bitmap.CompressFormat.PNG)
                    if (path.isEmpty()) {
                        fail()
                    } else {
                        setResult(Activity.RESULT_OK, Intent().putExtra(UtilView.KEY_PATH_RESULT, path))
                        finish()
                    }
                }
            }
            .addOnFailureListener {
                analyzer.stop()
                fail()
            }
    }

    /**
     * The segmentation worked on the sampled bitmap, so a 4000x3000 file decoded at 1000x750 gets
     * its 1000x750 cut-out scaled up to 4000x3000.
     */
    private fun toPhotoSize(cutOut: Bitmap, path: String?): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // If the file is not wider than the cut-out (not downsampled, or bounds read as 0), the
        // cut-out is returned unchanged.
        if (bounds.outWidth <= cutOut.width) return cutOut
        return Bitmap.createScaledBitmap(cutOut, bounds.outWidth, bounds.outHeight, true)
    }

    /**
     * Shared by every failure path: shows the message, sets RESULT_CANCELED and closes, so no
     * result extra is sent.
     */
    private fun fail() {
        findViewById<TextView>(R.id.cutbgProgress).setText(R.string.cut_no_subject)
        Toast.makeText(this, R.string.cut_no_subject, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * The request code startActivity uses; the caller matches it when the result arrives.
         */
        const val REQUEST_CUT_BACKGROUND = 10001
        private const val FILE_NAME = "cut_background_huawei.png"

        /** True if any pixel of the cut-out is not transparent. */
        fun hasSubject(cutOut: Bitmap): Boolean {
            val px = IntArray(cutOut.width * cutOut.height)
            cutOut.getPixels(px, 0, cutOut.width, 0, 0, cutOut.width, cutOut.height)
            // Stops at the first pixel with non-zero alpha, so an all-transparent cut-out gives
            // false.
            return px.any { Color.alpha(it) != 0 }
        }

        fun startActivity(path: String, activity: Activity) {
            val intent = Intent(activity, CutBackgroundHuaweiActivity::class.java)
            val bundle = Bundle()
            bundle.putString("path_intent", path)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CUT_BACKGROUND)
        }
    }
}
