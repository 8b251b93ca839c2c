/*
 * Composes a picture-in-picture image from two photo files and lets the user decorate and save it.
 * Each tap on a shape or filter item stores its position in shape or filter, rebuilds the item
 * list and calls render, which redraws the whole picture with compose into result. Stickers stay
 * in the StickerView over the ImageView and join the picture only in save, which maps them into
 * picture pixels. Listener calls are skipped while no G3PIPListener is set.
 */
package g3.modulepip.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import g3.modulepip.R
import g3.modulepip.listener.G3PIPListener
import g3.pip.components.blur.BlurBitmap
import java.io.File
import java.io.FileOutputStream

/**
 * The picture-in-picture screen (Bundle "MPIP_PATH_INTENT_BACKGROUND" and
 * "MPIP_PATH_INTENT_FOREGROUND"): the foreground photo inside the chosen shape, framed in white,
 * over a blurred copy of the background photo, with the chosen filter on both; stickers and text
 * go on top. Save writes the picture and returns its path in "MPIP_PATH_SUCCESS".
 */
open class PipMainActivity : AppCompatActivity() {
    companion object {
        const val SHAPE_CIRCLE = 0
        const val SHAPE_SQUARE = 1
        const val SHAPE_HEART = 2
        const val SHAPE_DIAMOND = 3
        const val FILTER_NONE = 0
        const val FILTER_MONO = 1
        const val FILTER_SEPIA = 2
        const val FILTER_INVERT = 3
        const val FILTER_WARM = 4
        private const val MAX_SIZE = 1600
        private const val BLUR_SCALE = 0.25f

        /** The shape's outline inside its square. */
        @JvmStatic
        fun shapePath(shape: Int, r: RectF): Path {
            val path = Path()
            val cx = r.centerX()
            val w = r.width()
            val h = r.height()
            when (shape) {
                // For a non-square r the circle becomes an ellipse, but compose always passes a
                // square.
                SHAPE_CIRCLE -> path.addOval(r, Path.Direction.CW)
                SHAPE_SQUARE -> path.addRect(r, Path.Direction.CW)
                // Four cubic curves trace the heart: from the dip on the centre line at 0.3 of the
                // height, over the left lobe, down to the point at the bottom centre, and back up
                // over the right lobe.
                SHAPE_HEART -> {
                    path.moveTo(cx, r.top + h * 0.3f)
                    path.cubicTo(cx, r.top, r.left, r.top, r.left, r.top + h * 0.3f)
                    path.cubicTo(r.left, r.top + h * 0.6f, cx, r.top + h * 0.8f, cx, r.bottom)
                    path.cubicTo(cx, r.top + h * 0.8f, r.right, r.top + h * 0.6f, r.right, r.top + h * 0.3f)
                    path.cubicTo(r.right, r.top, cx, r.top, cx, r.top + h * 0.3f)
                }
                else -> {
                    path.moveTo(cx, r.top)
                    path.lineTo(r.right, r.centerY())
                    path.lineTo(cx, r.bottom)
                    path.lineTo(r.left, r.centerY())
                }
            }
            path.close()
            return path
        }

        /** The colour matrix of a filter. */
        @JvmStatic
        fun filterMatrix(filter: Int): ColorMatrix = when (filter) {
            FILTER_MONO -> ColorMatrix().apply { setSaturation(0f) }
            // Each of the first three rows makes the new red, green or blue as a weighted sum of
            // the old three, clamped to 255. White stays 255 in red and green and gets about 239
            // in blue.
            FILTER_SEPIA -> ColorMatrix(floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f))
            // Each colour becomes 255 minus itself, so red 200 becomes 55; alpha is kept.
            FILTER_INVERT -> ColorMatrix(floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f))
            // Red is scaled by 1.15 and blue by 0.85, so (200, 100, 200) becomes (230, 100, 170).
            FILTER_WARM -> ColorMatrix().apply { setScale(1.15f, 1f, 0.85f, 1f) }
            else -> ColorMatrix()
        }

        /**
         * The background blurred to its own size, the foreground cropped to fill a centred square of
         * 0.6 of the shorter side and clipped to the shape, a white outline, the filter on all.
         */
        @JvmStatic
        fun compose(background: Bitmap, foreground: Bitmap, shape: Int, filter: Int): Bitmap {
            // The output takes the background's size, which is at most 1600 px on the long side
            // when the background came through load.
            val w = background.width
            val h = background.height
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // One paint carries the filter for both photos. The border gets its own paint and
            // stays plain white.
            paint.colorFilter = ColorMatrixColorFilter(filterMatrix(filter))
            val blurred = BlurBitmap.blurBitmap(background, BLUR_SCALE, 4)
            // The blur result is stretched to the full w by h, so it fills the canvas whatever
            // size BlurBitmap returns.
            canvas.drawBitmap(blurred, null, Rect(0, 0, w, h), paint)
            // Example: a 1600x1200 background gives side 720 and box (440, 240, 1160, 960). A
            // 1000x1500 foreground gives crop 1000 and src (0, 250, 1000, 1250), which is its
            // centre square.
            val side = 0.6f * minOf(w, h)
            val box = RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
            val crop = minOf(foreground.width, foreground.height)
            val src = Rect((foreground.width - crop) / 2, (foreground.height - crop) / 2,
                (foreground.width + crop) / 2, (foreground.height + crop) / 2)
            val path = shapePath(shape, box)
            // save and restore limit the clip to the foreground draw, so the border can also reach
            // outside the shape.
            canvas.save()
            canvas.clipPath(path)
            canvas.drawBitmap(foreground, src, box, paint)
            canvas.restore()
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = Color.WHITE
            // The stroke is 2% of the side, 14.4 px in the example. It is centred on the outline,
            // so half of it covers the foreground's edge.
            border.strokeWidth = side * 0.02f
            canvas.drawPath(path, border)
            return out
        }

        private fun load(path: String?): Bitmap? {
            val bitmap = BitmapFactory.decodeFile(path) ?: return null
            // Example: 4000x3000 gives scale 0.4 and a 1600x1200 copy. An image of 1600 px or less
            // on its long side is kept as is.
            val scale = MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
            if (scale >= 1f) return bitmap
            return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        }
    }

    private var g3PIPListener: G3PIPListener? = null
    private var background: Bitmap? = null
    private var foreground: Bitmap? = null
    private var shape = SHAPE_CIRCLE
    private var filter = FILTER_NONE
    private var result: Bitmap? = null
    private var showingFilters = false
    private lateinit var imageView: ImageView
    private lateinit var stickerView: StickerView
    private lateinit var layoutItems: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpip_activity_main)
        imageView = findViewById(R.id.screenPhoto)
        stickerView = findViewById(R.id.stickerViewPIP)
        layoutItems = findViewById(R.id.layoutItemsPIP)
        background = load(intent.extras?.getString("MPIP_PATH_INTENT_BACKGROUND"))
        foreground = load(intent.extras?.getString("MPIP_PATH_INTENT_FOREGROUND"))
        findViewById<View>(R.id.btnBackPIP).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnSavePIP).setOnClickListener { save() }
        findViewById<View>(R.id.btnDonePIP).setOnClickListener { save() }
        findViewById<View>(R.id.tabShapePIP).setOnClickListener { showTab(false) }
        findViewById<View>(R.id.tabFilterPIP).setOnClickListener { showTab(true) }
        findViewById<View>(R.id.btnStickerPIP).setOnClickListener {
            addTextSticker("\u2605", Color.YELLOW)
            g3PIPListener?.onAddSticker()
        }
        findViewById<View>(R.id.btnTextPIP).setOnClickListener { askText() }
        fillItems()
        render()
    }

    private fun showTab(filters: Boolean) {
        showingFilters = filters
        fillItems()
        g3PIPListener?.onClickTab()
    }

    /** The items of the open tab; the chosen one is marked. */
    private fun fillItems() {
        layoutItems.removeAllViews()
        val names = resources.getStringArray(if (showingFilters) R.array.pip_filters else R.array.pip_shapes)
        val chosen = if (showingFilters) filter else shape
        names.forEachIndexed { i, name ->
            val item = TextView(this)
            item.text = name
            item.setPadding(36, 30, 36, 30)
            item.setTextColor(getColor(if (i == chosen) R.color.feature_item_selected else R.color.feature_item_text))
            item.setOnClickListener {
                if (showingFilters) {
                    // The item's position becomes the value, so the pip_filters and pip_shapes
                    // arrays must follow the order of the FILTER_ and SHAPE_ constants.
                    filter = i
                    g3PIPListener?.onClickItemFilter()
                } else {
                    shape = i
                    g3PIPListener?.onClickItemPIP()
                }
                fillItems()
                render()
            }
            layoutItems.addView(item)
        }
    }

    private fun render() {
        val bg = background ?: return
        // Without a foreground, the background stands in for it. Without a background nothing
        // renders, result stays null and save does nothing.
        result = compose(bg, foreground ?: bg, shape, filter)
        imageView.setImageBitmap(result)
    }

    private fun askText() {
        val input = EditText(this)
        input.setHint(R.string.pip_text_hint)
        // Only a non-empty entry becomes a sticker and reaches onAddText.
        AlertDialog.Builder(this).setView(input).setPositiveButton(R.string.ok) { _, _ ->
            if (input.text.isNotEmpty()) {
                addTextSticker(input.text.toString(), Color.WHITE)
                g3PIPListener?.onAddText()
            }
        }.show()
    }

    private fun addTextSticker(text: String, color: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 96f
        paint.color = color
        paint.setShadowLayer(4f, 2f, 2f, Color.BLACK)
        // Width is the measured text plus 16 px, 8 px each side, matching the x of 8 in drawText.
        // The 96 px text sits on baseline 100 inside 128 px of height.
        val bitmap = Bitmap.createBitmap(paint.measureText(text).toInt() + 16, 128, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(text, 8f, 100f, paint)
        stickerView.addSticker(DrawableSticker(BitmapDrawable(resources, bitmap)))
    }

    /** The picture with the stickers drawn over it at its own size, written to a file; its path goes back. */
    private fun save() {
        // Drawing on a copy leaves the bitmap on screen, and result, without stickers.
        val picture = result?.copy(Bitmap.Config.ARGB_8888, true) ?: return
        if (!stickerView.isNoneSticker) {
            // The image matrix maps picture pixels to ImageView coordinates, and its inverse maps
            // them back.
            val toPicture = Matrix()
            imageView.imageMatrix.invert(toPicture)
            val canvas = Canvas(picture)
            canvas.concat(toPicture)
            // This translation is applied first to every drawn point: sticker coordinates are
            // shifted by the ImageView's left and top, then mapped by the inverse, so the stickers
            // land in picture pixels at the picture's own resolution.
            canvas.translate(-imageView.left.toFloat(), -imageView.top.toFloat())
            imageView.visibility = View.INVISIBLE
            stickerView.setLocked(true)
            stickerView.draw(canvas)
            stickerView.setLocked(false)
            imageView.visibility = View.VISIBLE
        }
        // The time in the name gives each save its own file.
        val file = File(filesDir, "MPIP_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("MPIP_PATH_SUCCESS", file.absolutePath))
        finish()
    }

    /** Save shows when true; otherwise Done takes its place (the result goes back to the caller either way). */
    fun setViewButtonSave(show: Boolean) {
        findViewById<View>(R.id.btnSavePIP).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnDonePIP).visibility = if (show) View.GONE else View.VISIBLE
    }

    fun setG3PIPListener(listener: G3PIPListener) {
        g3PIPListener = listener
    }

    /** Called when a locked filter is tapped; the app overrides it. */
    open fun onShowAdsFilter() {
    }
}
