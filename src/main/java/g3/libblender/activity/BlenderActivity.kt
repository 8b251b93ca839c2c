/*
 * Blends a second photo into a first one through a shape mask. onCreate decodes both photos, wires
 * the strength slider and builds one shape button per Shape. Any change to the strength or the
 * shape calls draw(), which renders blend() at full size into result and highlights the chosen
 * shape. save() writes result as a JPEG and returns its path.
 */
package g3.libblender.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import g3.libblender.R
import g3.libblender.module.OnShapeBlenderListener
import java.io.File
import java.io.FileOutputStream

/**
 * The blend screen ("KEY_BLENDER_INTENT1" and "KEY_BLENDER_INTENT2": the two photos): the second
 * photo blended into the first through the chosen shape, at the chosen strength. Save writes the
 * result to internal storage and returns its path as "INTERNAL_STORAGE_FILE_BLENDER".
 */
open class BlenderActivity : AppCompatActivity() {
    /**
     * The ordinal indexes both the blender_shapes names and the children of the shape strip.
     */
    enum class Shape { FULL, CIRCLE, SQUARE, DIAMOND }

    /**
     * Told of a shape tap before the redraw.
     */
    private var listener: OnShapeBlenderListener? = null
    /**
     * Either photo may be null when it cannot be decoded; draw() then renders nothing and save
     * does nothing.
     */
    private var first: Bitmap? = null
    private var second: Bitmap? = null
    private var shape = Shape.CIRCLE
    private var strength = 60
    private var result: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blender_activity_main)
        first = BitmapFactory.decodeFile(intent.getStringExtra("KEY_BLENDER_INTENT1"))
        second = BitmapFactory.decodeFile(intent.getStringExtra("KEY_BLENDER_INTENT2"))
        findViewById<ImageView>(R.id.btnBackBlender).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btnSaveBlender).setOnClickListener { save() }
        val seek = findViewById<SeekBar>(R.id.seekStrengthBlender)
        // Set before the listener is attached, so this does not trigger an extra draw.
        seek.progress = strength
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every slider step renders a full-size blend again.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                strength = progress
                draw()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val shapes = findViewById<LinearLayout>(R.id.layoutShapesBlender)
        val names = resources.getStringArray(R.array.blender_shapes)
        // Children are added in enum order, so child i matches ordinal i in draw().
        for (s in Shape.values()) {
            val item = TextView(this)
            item.text = names[s.ordinal]
            item.gravity = Gravity.CENTER
            item.setTextColor(-0x1)
            item.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            item.setOnClickListener {
                shape = s
                listener?.onItemClick()
                draw()
            }
            shapes.addView(item)
        }
        // First render, with the circle shape at 60% strength.
        draw()
    }

    fun setListener(listener: OnShapeBlenderListener) {
        this.listener = listener
    }

    private fun draw() {
        val a = first ?: return
        val b = second ?: return
        result = blend(a, b, shape, strength)
        findViewById<ImageView>(R.id.imgBlender).setImageBitmap(result)
        val shapes = findViewById<LinearLayout>(R.id.layoutShapesBlender)
        for (i in 0 until shapes.childCount) {
            shapes.getChildAt(i).setBackgroundResource(if (i == shape.ordinal) R.color.blender_shape_selected else 0)
        }
    }

    private fun save() {
        val bitmap = result ?: return
        // Fixed name, so each save overwrites the previous file.
        val file = File(filesDir, "BlenderTMP.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("INTERNAL_STORAGE_FILE_BLENDER", file.absolutePath))
        finish()
    }

    companion object {
        /**
         * The first photo with the second one, scaled to cover it and centred, laid over it inside
         * the shape (the whole picture for FULL, else centred at 80% of the short side) at
         * strength percent opacity.
         */
        @JvmStatic
        fun blend(first: Bitmap, second: Bitmap, shape: Shape, strength: Int): Bitmap {
            val w = first.width
            val h = first.height
            val out = first.copy(Bitmap.Config.ARGB_8888, true)
            // A transparent layer: the shape is drawn first as a mask, then the second photo is
            // drawn into it.
            val layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(layer)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // With a 1000x800 first photo, side = 640 and the box is (180, 80, 820, 720).
            val side = 0.8f * minOf(w, h)
            val box = RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
            when (shape) {
                // For FULL the layer is filled opaque, so the whole second photo passes the mask.
                Shape.FULL -> canvas.drawColor(-0x1000000)
                Shape.CIRCLE -> canvas.drawOval(box, paint)
                Shape.SQUARE -> canvas.drawRect(box, paint)
                Shape.DIAMOND -> canvas.drawPath(Path().apply {
                    moveTo(box.centerX(), box.top); lineTo(box.right, box.centerY())
                    lineTo(box.centerX(), box.bottom); lineTo(box.left, box.centerY()); close()
                }, paint)
            }
            // Cover scaling: the larger ratio fills the frame and the centred overflow is cut.
            val scale = maxOf(w.toFloat() / second.width, h.toFloat() / second.height)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate((w - second.width * scale) / 2, (h - second.height * scale) / 2)
            // SRC_IN keeps the second photo only where the mask has coverage, and takes the mask's
            // alpha.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            paint.isFilterBitmap = true
            canvas.drawBitmap(second, matrix, paint)
            // Integer math: strength 60 gives alpha 153, 100 gives 255, and 0 leaves the first
            // photo alone.
            Canvas(out).drawBitmap(layer, 0f, 0f, Paint().apply { alpha = strength * 255 / 100 })
            return out
        }
    }
}
