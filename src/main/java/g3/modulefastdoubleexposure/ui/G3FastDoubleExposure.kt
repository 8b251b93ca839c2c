/*
 * Blends a second photo over a first, both decoded from file paths that startActivity passes as
 * extras, and returns the result. Once FDEDoubleExposureView is laid out, the first photo is
 * fitted to it, and touches move the overlay through the view's matrixDraw. The opacity bar and
 * the mode buttons change the view's state. finishWith renders the final picture with FDEUtilsView
 * from the same bitmaps, matrix, mode and opacity that the view uses.
 */
package g3.modulefastdoubleexposure.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import g3.modulefastdoubleexposure.R
import g3.modulefastdoubleexposure.customview.FDEDoubleExposureView
import g3.modulefastdoubleexposure.utils.ConstantFDE
import g3.modulefastdoubleexposure.utils.FDEUtilsView
import java.io.File
import java.io.FileOutputStream

/**
 * The auto double-exposure screen: the second photo laid over the first with the chosen blend
 * mode and opacity, moved by touch. Save returns the picture as "MDSF_PATH_SHARE"; edit returns an
 * empty "MDSF_PATH_SHARE" and the picture as "FDE_PATH_EDITOR".
 */
class G3FastDoubleExposure : AppCompatActivity() {
    private var origin: Bitmap? = null
    private var overlay: Bitmap? = null
    private var mode: PorterDuff.Mode = ConstantFDE.SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fde_activity_main)
        origin = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_ORIGIN))
        overlay = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_OVERLAY))
        val view = findViewById<FDEDoubleExposureView>(R.id.fdeDoubleExposureView)
        // The view draws the photo at its own pixel size, so the photo is first fitted to the view.
        view.post {
            // Runs after layout, when width and height are known. origin is replaced by the fitted
            // copy, so the saved picture also has that size, while overlay keeps its decoded size.
            origin = origin?.let { fit(it, view.width, view.height) }
            // A file that fails to decode leaves its bitmap null, and setDefault is then skipped.
            if (origin != null && overlay != null) {
                view.setDefault(origin!!, overlay!!, mode, view.valueAlpha, true)
                view.invalidate()
            }
        }
        view.setOnTouch(view)
        findViewById<TextView>(R.id.fdeBtnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.fdeBtnSave).setOnClickListener { finishWith(false) }
        findViewById<TextView>(R.id.fdeBtnEditor).setOnClickListener { finishWith(true) }
        val seek = findViewById<SeekBar>(R.id.fdeSeekOpacity)
        seek.progress = view.valueAlpha
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                view.valueAlpha = progress
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val modes = findViewById<LinearLayout>(R.id.fdeLayoutModes)
        val names = resources.getStringArray(R.array.fde_modes)
        for (i in ConstantFDE.MODES.indices) {
            val item = TextView(this)
            item.text = names[i]
            item.gravity = Gravity.CENTER
            // -0x1 is the ARGB int with every bit set, which is opaque white.
            item.setTextColor(-0x1)
            item.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            item.setOnClickListener {
                // i indexes both MODES and the fde_modes names, so the two must keep the same
                // order.
                mode = ConstantFDE.MODES[i]
                if (origin != null && overlay != null) {
                    // A new mode keeps the overlay where the user moved it.
                    val placed = android.graphics.Matrix(view.matrixDraw)
                    view.setDefault(origin!!, overlay!!, mode, view.valueAlpha, true)
                    view.matrixDraw.set(placed)
                    view.invalidate()
                }
                showMode(modes, i)
            }
            modes.addView(item)
        }
        // SCREEN is at index 0, so the first button starts marked.
        showMode(modes, ConstantFDE.MODES.indexOf(mode))
    }

    private fun showMode(modes: LinearLayout, selected: Int) {
        for (i in 0 until modes.childCount) {
            // A resource id of 0 removes the background, so only the chosen button stays marked.
            modes.getChildAt(i).setBackgroundResource(if (i == selected) R.color.blender_shape_selected else 0)
        }
    }

    private fun finishWith(toEditor: Boolean) {
        val view = findViewById<FDEDoubleExposureView>(R.id.fdeDoubleExposureView)
        // If either bitmap is missing or the render gives null, nothing is saved and the screen
        // stays open.
        val bitmap = FDEUtilsView.maskBitmapDefault(origin ?: return, overlay ?: return, view.matrixDraw, mode, view.valueAlpha) ?: return
        // The file name is fixed, so each save overwrites the previous file.
        val file = File(filesDir, "FastDoubleExposureTMP.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val data = Intent()
        if (toEditor) {
            data.putExtra("MDSF_PATH_SHARE", "")
            data.putExtra("FDE_PATH_EDITOR", file.absolutePath)
        } else {
            data.putExtra("MDSF_PATH_SHARE", file.absolutePath)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun fit(b: Bitmap, w: Int, h: Int): Bitmap {
        // Before layout the view can report zero size, and the photo is then kept as decoded.
        if (w <= 0 || h <= 0) return b
        val s = minOf(w.toFloat() / b.width, h.toFloat() / b.height)
        // Example: a 4000x3000 photo in a 1080x1500 view gives s = min(0.27, 0.5) = 0.27 and a
        // 1080x810 copy. Smaller photos are enlarged, and maxOf keeps each side at least 1 px.
        return Bitmap.createScaledBitmap(b, maxOf(1, (b.width * s).toInt()), maxOf(1, (b.height * s).toInt()), true)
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
            // The caller receives the result in its onActivityResult under
            // REQUEST_FAST_DOUBLE_EXPOSURE.
            activity.startActivityForResult(intent, REQUEST_FAST_DOUBLE_EXPOSURE)
        }
    }
}
