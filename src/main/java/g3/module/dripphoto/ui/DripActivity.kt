package g3.module.dripphoto.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import g3.module.dripphoto.R
import g3.module.dripphoto.utils.UtilViewDrip
import lib.mylibutils.UtilLibKotlin
import java.util.Random

/**
 * The drip screen ("PATH_INTENT_DRIP": the cut-out subject, a PNG with a transparent background;
 * "KEY_SCREEN_DRIP": where it was opened from). Paint drips run down from the subject's lower
 * edge over a background colour picked from the row of swatches; the seek bar sets how far they
 * run. Save writes the picture and returns its path (UtilViewDrip.KEY_PATH_RESULT).
 */
class DripActivity : AppCompatActivity() {
    private var subject: Bitmap? = null
    private var background = COLORS[0]
    private var length = 30
    private var result: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drip_activity_main)
        subject = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_INTENT))
        if (subject == null) {
            Toast.makeText(this, R.string.error_save, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val colors = findViewById<LinearLayout>(R.id.dripColors)
        val size = (36 * resources.displayMetrics.density).toInt()
        for (color in COLORS) {
            val swatch = View(this)
            swatch.setBackgroundColor(color)
            swatch.setOnClickListener {
                background = color
                render()
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 6, 0, size / 6, 0)
            colors.addView(swatch, params)
        }
        val seekBar = findViewById<SeekBar>(R.id.dripLength)
        seekBar.progress = length
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                length = seekBar.progress
                render()
            }
        })
        findViewById<View>(R.id.dripBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.dripSave).setOnClickListener { save() }
        render()
    }

    private fun render() {
        result = drip(subject!!, background, length)
        findViewById<ImageView>(R.id.dripPhoto).setImageBitmap(result)
    }

    private fun save() {
        val path = UtilLibKotlin.saveToInternalStorage(this, result!!, FILE_NAME, true)
        if (path.isEmpty()) {
            Toast.makeText(this, R.string.error_save, Toast.LENGTH_SHORT).show()
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(UtilViewDrip.KEY_PATH_RESULT, path))
        finish()
    }

    companion object {
        const val KEY_PATH_INTENT = "PATH_INTENT_DRIP"
        const val KEY_SCREEN = "KEY_SCREEN_DRIP"
        const val REQUEST_DRIP = 1000
        private const val FILE_NAME = "drip_photo.jpg"
        val COLORS = intArrayOf(Color.WHITE, Color.BLACK, 0xFFFFC107.toInt(), 0xFF03A9F4.toInt(), 0xFF8BC34A.toInt(), 0xFFE91E63.toInt())

        /**
         * The subject over the background colour, with a drip under each strand of its lower
         * edge: every few columns, the lowest opaque pixel's colour runs down by up to
         * length percent of the height (each strand its own share of it), ending in a drop.
         */
        fun drip(subject: Bitmap, background: Int, length: Int): Bitmap {
            val w = subject.width
            val h = subject.height
            val px = IntArray(w * h)
            subject.getPixels(px, 0, w, 0, 0, w, h)
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawColor(background)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val step = maxOf(2, w / 40)
            val random = Random(w * 31L + h)
            var x = step / 2
            while (x < w) {
                var y = h - 1
                while (y >= 0 && Color.alpha(px[y * w + x]) < 128) y--
                val run = h * length / 100f * (0.3f + 0.7f * random.nextFloat())
                if (y >= 0 && run >= 1f) {
                    paint.color = px[y * w + x] or 0xFF000000.toInt()
                    val half = step * 0.35f
                    canvas.drawRect(x - half, y.toFloat(), x + half, y + run, paint)
                    canvas.drawCircle(x.toFloat(), y + run, half * 1.6f, paint)
                }
                x += step
            }
            canvas.drawBitmap(subject, 0f, 0f, null)
            return out
        }

        fun startActivity(path: String?, activity: Activity, keyScreen: String) {
            val intent = Intent(activity, DripActivity::class.java)
            intent.putExtra(KEY_PATH_INTENT, path)
            intent.putExtra(KEY_SCREEN, keyScreen)
            activity.startActivityForResult(intent, REQUEST_DRIP)
        }
    }
}
