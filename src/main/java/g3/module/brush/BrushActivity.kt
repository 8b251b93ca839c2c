/*
 * Loads a photo from the path extra into a BrushView, paints strokes over it and returns the
 * painted result to the caller. The swatches and the seek bar set the view's color and size. Undo
 * calls the view's undo, and Save calls its result. The saved file path goes back through
 * setResult under the key that UtilsViewBrush.getUri reads.
 */
package g3.module.brush

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import g3.module.brush.R
import g3.module.brush.utils.UtilsViewBrush
import lib.mylibutils.UtilLibKotlin

/**
 * The brush screen ("PATH_INTENT_BRUSH": the photo): paint strokes over the photo in the colour
 * picked from the swatches and the size set on the seek bar; Undo takes back the last stroke.
 * Save writes the painted photo and returns its path (UtilsViewBrush.KEY_PATH_RESULT).
 */
class BrushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.brush_activity_main)
        val brushView = findViewById<BrushView>(R.id.brushView)
        val photo = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_INTENT))
        // decodeFile gives null when the path names no readable image, so the screen closes at
        // once with the error toast instead of showing an empty view.
        if (photo == null) {
            Toast.makeText(this, R.string.error_save, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        brushView.setPhoto(photo)
        val colors = findViewById<LinearLayout>(R.id.brushColors)
        // Each swatch is 36 dp square with a side margin of a sixth of that, so at density 3 it is
        // 108 px with 18 px margins.
        val side = (36 * resources.displayMetrics.density).toInt()
        for (color in COLORS) {
            val swatch = View(this)
            swatch.setBackgroundColor(color)
            // Each listener captures its own loop colour, so a tap sets exactly that swatch's
            // colour.
            swatch.setOnClickListener { brushView.color = color }
            val params = LinearLayout.LayoutParams(side, side)
            params.setMargins(side / 6, 0, side / 6, 0)
            colors.addView(swatch, params)
        }
        brushView.color = COLORS[0]
        val seekBar = findViewById<SeekBar>(R.id.brushSize)
        seekBar.progress = brushView.size.toInt()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is in dp, and maxOf keeps the brush at least 1 dp wide, so progress 0
                // at density 2 gives 2 view pixels.
                brushView.size = maxOf(1, progress) * resources.displayMetrics.density
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The listener was attached after progress was set, so it never saw that value and the
        // starting size is applied here: progress 20 at density 2.5 gives 50 view pixels.
        brushView.size = seekBar.progress * resources.displayMetrics.density
        findViewById<View>(R.id.brushBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.brushUndo).setOnClickListener { brushView.undo() }
        findViewById<View>(R.id.brushSave).setOnClickListener {
            val path = UtilLibKotlin.saveToInternalStorage(this, brushView.result(), FILE_NAME, true)
            // An empty path is how the save call reports failure here, and the screen then stays
            // open so Save can be tried again.
            if (path.isEmpty()) {
                Toast.makeText(this, R.string.error_save, Toast.LENGTH_SHORT).show()
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra(UtilsViewBrush.KEY_PATH_RESULT, path))
                finish()
            }
        }
    }

    companion object {
        const val KEY_PATH_INTENT = "PATH_INTENT_BRUSH"
        const val REQUEST_BRUSH = 10101
        private const val FILE_NAME = "brush_photo.jpg"
        val COLORS = intArrayOf(0xFFE91E63.toInt(), Color.WHITE, Color.BLACK, 0xFFFFC107.toInt(), 0xFF03A9F4.toInt(), 0xFF8BC34A.toInt())

        fun startActivity(path: String, activity: Activity) {
            val intent = Intent(activity, BrushActivity::class.java)
            intent.putExtra(KEY_PATH_INTENT, path)
            activity.startActivityForResult(intent, REQUEST_BRUSH)
        }
    }
}
