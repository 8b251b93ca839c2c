/*
 * Shows a photo with a chosen overlay blended on top and returns the saved picture. ManagerStorage
 * reports how many overlays the folder holds, showOverlays builds one Glide thumbnail per index,
 * and a tap loads that overlay as a bitmap. photo, overlay and opacity are shared state. Every
 * change to them calls draw, which rebuilds result, and save writes whatever result last holds.
 */
package g3.module.exposure.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import g3.module.exposure.R
import g3.module.exposure.utils.ExposureUtils
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnListAllListener
import java.io.File
import java.io.FileOutputStream

/**
 * The double-exposure screen (ExposureUtils.KEY_PATH_INTENT: the photo): the overlays of the
 * content server's "overlay" folder as thumbnails; the chosen one is laid over the photo in screen
 * mode at the chosen opacity. Save writes the picture and returns its path (ExposureUtils.getUri).
 */
class ExposureActivity : AppCompatActivity() {
    private var photo: Bitmap? = null
    private var overlay: Bitmap? = null
    private var opacity = 70
    private var result: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exposure_activity_main)
        // If the path is missing or cannot be decoded, photo stays null. draw then shows nothing
        // and save does nothing, since result is never set.
        photo = BitmapFactory.decodeFile(intent.getStringExtra(ExposureUtils.KEY_PATH_INTENT))
        findViewById<TextView>(R.id.exposureBtnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.exposureBtnSave).setOnClickListener { save() }
        val seek = findViewById<SeekBar>(R.id.exposureSeekOpacity)
        seek.progress = opacity
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each progress step blends again at full photo size, not only when the drag ends.
                opacity = progress
                draw()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The photo appears at once, and the overlay row fills in later when the listing callback
        // arrives.
        draw()
        ManagerStorage.getListALL(FOLDER, object : OnListAllListener {
            override fun OnSuccessListener(totalItem: Int) = showOverlays(totalItem)
            override fun OnFailListener() {
                Toast.makeText(this@ExposureActivity, R.string.exposure_no_overlays, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun showOverlays(count: Int) {
        // The listing can answer after the screen has started closing, and no views are added
        // then.
        if (isFinishing) return
        val list = findViewById<LinearLayout>(R.id.exposureListOverlay)
        val size = (64 * resources.displayMetrics.density).toInt()
        // Overlay indexes start at 1, and a count of 0 leaves the row empty.
        for (i in 1..count) {
            val item = ImageView(this)
            item.layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 8, size / 8, 0, size / 8) }
            item.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this).load(urlOverlay(i)).into(item)
            item.setOnClickListener { pick(i) }
            list.addView(item)
        }
    }

    private fun pick(position: Int) {
        // The overlay is loaded as a full Bitmap, and draw runs only in the ready callback.
        Glide.with(this).asBitmap().load(urlOverlay(position)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                overlay = resource
                draw()
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun draw() {
        val p = photo ?: return
        // With no overlay chosen yet, result is the photo itself, so Save writes the unedited
        // photo.
        result = overlay?.let { blend(p, it, opacity) } ?: p
        findViewById<ImageView>(R.id.screenPhoto).setImageBitmap(result)
    }

    private fun save() {
        val bitmap = result ?: return
        val file = File(filesDir, "DoubleExposureTMP.jpg")
        // The file name is fixed, so each save overwrites the previous one. use closes the stream
        // even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(ExposureUtils.KEY_PATH_RESULT, file.absolutePath))
        finish()
    }

    companion object {
        private const val FOLDER = "overlay"

        fun urlOverlay(position: Int) =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/overlay%2Foverlay_$position.png?alt=media"

        /** The photo with the overlay scaled to cover it, centred, in screen mode at opacity percent. */
        @JvmStatic
        fun blend(photo: Bitmap, overlay: Bitmap, opacity: Int): Bitmap {
            val out = photo.copy(Bitmap.Config.ARGB_8888, true)
            // The larger ratio makes the overlay cover the whole photo. A 1000×800 photo and a
            // 500×500 overlay give max(2, 1.6) = 2, a 1000×1000 overlay that the translate below
            // shifts up by 100 px, and the overflow is cut at the bitmap's edge.
            val scale = maxOf(out.width.toFloat() / overlay.width, out.height.toFloat() / overlay.height)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate((out.width - overlay.width * scale) / 2, (out.height - overlay.height * scale) / 2)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
            // Opacity 70 gives alpha 178 after integer division. Screen mode only lightens, so a
            // black overlay pixel leaves the photo pixel unchanged.
            paint.alpha = opacity * 255 / 100
            Canvas(out).drawBitmap(overlay, matrix, paint)
            return out
        }
    }
}
