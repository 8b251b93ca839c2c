/*
 * The photo is read once in onCreate, and the tab decides which tools are set up. Each picker
 * callback, Glide load, segmentation result or touch changes one of the state fields and then
 * calls draw. draw rebuilds the whole picture from those fields and keeps it in result, and save
 * writes that bitmap to a file. All the work that reads or changes this state runs on the main
 * thread, through Glide's targets, the analyzer's listeners and view callbacks.
 */
package lib.editoremoji

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrilia.activity.PickImageExtendsActivity
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import lib.background.ListColorBackground
import lib.background.ListImageBackground
import lib.background.ListSpiral
import lib.background.OnListBackgroundListener
import lib.background.OnListSpiralListener
import lib.mylibutils.UtilLibSharePrefKotlin
import java.io.File
import java.io.FileOutputStream

/**
 * The spiral / colour splash editor (KEY_PATH_FILE_EMOJI_EDITOR: the photo, KEY_TAB: the tab).
 * Spiral: the cut-out subject between the back and front halves of a spiral from the server, over
 * a background picture or colour (none: the photo itself). Colour splash: the photo in grey, the
 * colour painted back where the user touches. Save writes the picture and leaves its path in the
 * pref PUT_EXTRA_SAVE_SUCCESS.
 */
class SpiralEditorActivity : Activity() {
    /**
     * This is an immutable ARGB_8888 copy of the decoded file. If decoding fails it stays null,
     * and draw then does nothing, so result stays null and save does nothing.
     */
    private var photo: Bitmap? = null
    /**
     * This is the segmented foreground. It arrives asynchronously, so the spiral is drawn without
     * a cut-out until it comes and stays that way if segmentation fails.
     */
    private var subject: Bitmap? = null
    private var background: Bitmap? = null
    /**
     * This takes priority over background in spiral(), and the callbacks that set one of the two
     * clear the other.
     */
    private var backgroundColor: Int? = null
    private var spiralBack: Bitmap? = null
    private var spiralFront: Bitmap? = null
    /**
     * This mask exists only on the colour splash tab. It is an ALPHA_8 layer as large as the
     * photo, and its alpha decides how much colour comes back at each pixel.
     */
    private var splashMask: Bitmap? = null
    private var result: Bitmap? = null
    private var tab = TAB_SPIRAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spiral_editor_activity)
        tab = intent.getIntExtra(KEY_TAB, TAB_SPIRAL)
        photo = BitmapFactory.decodeFile(intent.getStringExtra(KEY_PATH_FILE_EMOJI_EDITOR))?.copy(Bitmap.Config.ARGB_8888, false)
        findViewById<View>(R.id.btnBackSpiralEditor).setOnClickListener { finish() }
        findViewById<View>(R.id.btnSaveSpiralEditor).setOnClickListener { save() }
        // When Utils.key is "START_PHOTO_EDIT", the Save button is hidden and only Back leaves.
        // onDestroy clears the key when the activity finishes.
        if (Utils.key == "START_PHOTO_EDIT") findViewById<View>(R.id.btnSaveSpiralEditor).visibility = View.GONE
        val p = photo
        if (tab == TAB_COLOR_SPLASH) {
            findViewById<View>(R.id.layoutToolsSpiral).visibility = View.GONE
            findViewById<View>(R.id.txtHintColorSplash).visibility = View.VISIBLE
            if (p != null) {
                // The mask has the photo's size, so a pixel in it lines up with the same pixel of
                // the photo when splash() draws both at 0,0.
                splashMask = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ALPHA_8)
                findViewById<ImageView>(R.id.imgSpiralEditor).setOnTouchListener { v, event -> paint(v as ImageView, event) }
            }
        } else {
            ListSpiral.handle(this, object : OnListSpiralListener {
                override fun onSpiral(urlBackend: String, urlFrontend: String) {
                    // The two halves load separately and each triggers a redraw, so one half can
                    // briefly show without the other.
                    load(urlBackend) { spiralBack = it; draw() }
                    load(urlFrontend) { spiralFront = it; draw() }
                }
                override fun onNoneSpiral() {
                    spiralBack = null; spiralFront = null; draw()
                }
            })
            val backgrounds = object : OnListBackgroundListener {
                override fun onPicPhoto() {
                    startActivityForResult(Intent(this@SpiralEditorActivity, PickImageExtendsActivity::class.java)
                        .putExtra("KEY_LIMIT_MAX_IMAGE", 1).putExtra("KEY_LIMIT_MIN_IMAGE", 1).putExtra("KEY_ACTION", 1), REQUEST_PICK_BACKGROUND)
                }
                // This clears only the picture: a colour that was chosen stays in place.
                override fun onNoneImage() { background = null; draw() }
                override fun onImageListener(urlOrigin: String) { load(urlOrigin) { background = it; backgroundColor = null; draw() } }
                override fun onColorListener(color: Int) { backgroundColor = color; background = null; draw() }
                override fun onNoneColor() { backgroundColor = null; draw() }
            }
            ListImageBackground.handle(this, backgrounds)
            ListColorBackground.handle(this, backgrounds)
            if (p != null) {
                val setting = MLImageSegmentationSetting.Factory().setAnalyzerType(MLImageSegmentationSetting.BODY_SEG).create()
                val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
                // Both outcomes stop the analyzer. On success the foreground becomes the subject
                // and the picture is redrawn.
                analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(p))
                    .addOnSuccessListener { analyzer.stop(); subject = it.foreground; draw() }
                    .addOnFailureListener { analyzer.stop() }
            }
        }
        // This shows the photo right away: with nothing chosen, the spiral is the photo itself,
        // and with an empty mask, the splash is fully grey.
        draw()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The key is cleared only when the activity is really finishing, so a destroy for
        // recreation keeps it.
        if (isFinishing) Utils.key = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_BACKGROUND && resultCode == RESULT_OK) {
            // If the decode fails, background becomes null while the colour is cleared, so the
            // photo shows as the background.
            background = BitmapFactory.decodeFile(data?.getStringExtra("KEY_PATH_IMAGE_RESULT"))
            backgroundColor = null
            draw()
        }
    }

    private fun load(url: String, then: (Bitmap) -> Unit) {
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = then(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Paints colour back under the finger, in the photo's pixels. */
    private fun paint(view: ImageView, event: MotionEvent): Boolean {
        val mask = splashMask ?: return false
        val inverse = Matrix()
        // imageMatrix maps bitmap pixels to the view's content area, which starts inside the
        // padding. Inverting it and subtracting the padding first turns a touch into photo pixels.
        // For example, at a fit scale of 0.5 with no offset, a touch 100 px past the padding lands
        // at bitmap x = 200.
        view.imageMatrix.invert(inverse)
        val point = floatArrayOf(event.x - view.paddingLeft, event.y - view.paddingTop)
        inverse.mapPoints(point)
        // The radius is a share of the long side: 4000 px × 0.06 = 240 px. The default opaque
        // paint sets the mask's alpha to 255 inside the circle. Each move event stamps one more
        // circle, so a drag leaves a trail of circles.
        Canvas(mask).drawCircle(point[0], point[1], BRUSH * maxOf(mask.width, mask.height), Paint(Paint.ANTI_ALIAS_FLAG))
        draw()
        return true
    }

    private fun draw() {
        val p = photo ?: return
        // The !! holds because onCreate made the mask whenever this tab has a photo.
        result = if (tab == TAB_COLOR_SPLASH) splash(p, splashMask!!)
        else spiral(p, background, backgroundColor, spiralBack, subject, spiralFront)
        findViewById<ImageView>(R.id.imgSpiralEditor).setImageBitmap(result)
    }

    private fun save() {
        val bitmap = result ?: return
        // The file name is fixed, so each save overwrites the one before.
        val file = File(filesDir, "SpiralEditorTMP.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The path goes back through the pref rather than the result intent, so the caller must
        // read it from there.
        UtilLibSharePrefKotlin.putString("PUT_EXTRA_SAVE_SUCCESS", file.absolutePath)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        val KEY_PATH_FILE_EMOJI_EDITOR = "KEY_PATH_FILE_EMOJI_EDITOR"
        val KEY_TAB = "KEY_TAB"
        val TAB_SPIRAL = 0
        val TAB_COLOR_SPLASH = 1
        private const val REQUEST_PICK_BACKGROUND = 1
        /** The brush radius, as a share of the photo's long side. */
        private const val BRUSH = 0.06f

        /** The photo in grey, with its colour where the mask is set. */
        @JvmStatic
        fun splash(photo: Bitmap, mask: Bitmap): Bitmap {
            val out = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            // Saturation 0 turns the photo grey.
            canvas.drawBitmap(photo, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) })
            val colour = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
            Canvas(colour).apply {
                drawBitmap(mask, 0f, 0f, Paint())
                // SRC_IN keeps the photo's pixels only as far as the mask's alpha reaches, so a
                // half-transparent brush edge gives half colour over the grey.
                drawBitmap(photo, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
            }
            canvas.drawBitmap(colour, 0f, 0f, null)
            return out
        }

        /**
         * Back to front: the background (a picture scaled to cover, a colour, or else the photo),
         * the spiral's back half, the subject, the spiral's front half (the halves fitted, centred).
         */
        @JvmStatic
        fun spiral(photo: Bitmap, background: Bitmap?, color: Int?, back: Bitmap?, subject: Bitmap?, front: Bitmap?): Bitmap {
            val w = photo.width
            val h = photo.height
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            when {
                // A colour is checked first, so it hides any background picture.
                color != null -> canvas.drawColor(color)
                background != null -> canvas.drawBitmap(background, place(background, w, h, true), paint)
                else -> canvas.drawBitmap(photo, 0f, 0f, paint)
            }
            back?.let { canvas.drawBitmap(it, place(it, w, h, false), paint) }
            // The subject is drawn at 0,0 without scaling, so it lines up with the photo's pixels.
            // It is skipped only when the plain photo is the background and there is no back half.
            if (back != null || color != null || background != null) subject?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
            front?.let { canvas.drawBitmap(it, place(it, w, h, false), paint) }
            return out
        }

        /**
         * Cover takes the larger scale, so the picture fills the frame and the overflow is cut.
         * Fit takes the smaller, so the whole picture shows. Both are centred. For example,
         * placing 1000×500 into 500×500: cover uses s = 1, giving tx = (500 − 1000) / 2 = −250.
         * Fit uses s = 0.5, giving 500×250 with ty = 125.
         */
        private fun place(b: Bitmap, w: Int, h: Int, cover: Boolean): Matrix {
            val sx = w.toFloat() / b.width
            val sy = h.toFloat() / b.height
            val s = if (cover) maxOf(sx, sy) else minOf(sx, sy)
            return Matrix().apply { setScale(s, s); postTranslate((w - b.width * s) / 2, (h - b.height * s) / 2) }
        }
    }
}
