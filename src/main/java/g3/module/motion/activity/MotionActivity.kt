/*
 * Shows a photo with its body cut-out layered over it, repeats that cut-out as a dragged trail or
 * a ring of copies, and saves the framed result. onCreate stores the screen's views in
 * MotionModule before it builds the two effects. It then decodes the photo and runs body
 * segmentation; on success it keeps the foreground in subject and starts the trail. The ringOn
 * flag sends each seek-bar change and touch to the effect in use, and show flips it after clearing
 * both effects. save renders the image frame into a bitmap cropped to the photo's fitted area and
 * returns the JPEG path.
 */
package g3.module.motion.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import g3.module.motion.R
import g3.module.motion.function.BarItemPosition01
import g3.module.motion.function.BarItemPosition23
import g3.module.motion.module.MotionModule
import java.io.File
import java.io.FileOutputStream

/**
 * The motion screen ("KEY_MOTION_INTENT": the photo). The photo's cut-out subject (segmentation
 * engine), over the photo, is repeated around it: a trail (BarItemPosition01, dragged by touch) or a ring of copies
 * (BarItemPosition23); the seek bars change them. Save writes what the frame shows and returns its
 * path as "INTERNAL_STORAGE_FILE_MOTION".
 */
open class MotionActivity : AppCompatActivity() {
    /**
     * Built in onCreate once MotionModule's views are set; the trail follows touch drags, and only
     * the ring receives the rotate and spacing bars.
     */
    private lateinit var trail: BarItemPosition01
    private lateinit var ring: BarItemPosition23
    /**
     * The segmentation foreground; it is null until the analysis succeeds, and show does nothing
     * while it is null.
     */
    private var subject: Bitmap? = null
    /**
     * True while the ring is shown; it picks the effect that gets seek-bar changes and decides
     * whether touches reach the trail.
     */
    private var ringOn = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.motion_activity_main)
        // The shared views are stored before the effects are constructed, since reading an unset
        // lateinit field of MotionModule throws.
        MotionModule.sbDensity = findViewById(R.id.sbDensityMotion)
        MotionModule.sbSize = findViewById(R.id.sbSizeMotion)
        MotionModule.sbOpacity = findViewById(R.id.sbOpacityMotion)
        MotionModule.sbRotate = findViewById(R.id.sbRotateMotion)
        MotionModule.sbSpacing = findViewById(R.id.sbSpacingMotion)
        MotionModule.txtFree = findViewById(R.id.txtFreeMotion)
        MotionModule.txtBoth = findViewById(R.id.txtBothMotion)
        // btnFree and btnBoth hold the same views as txtFree and txtBoth.
        MotionModule.btnFree = MotionModule.txtFree
        MotionModule.btnBoth = MotionModule.txtBoth
        MotionModule.imgMain = findViewById(R.id.imgMainMotion)
        MotionModule.layoutImage = findViewById(R.id.layoutImageMotion)
        trail = BarItemPosition01(this)
        ring = BarItemPosition23(this)

        // An unreadable photo returns early: no segmentation, buttons, seek bars or touch handling
        // are set up.
        val photo = BitmapFactory.decodeFile(intent.getStringExtra("KEY_MOTION_INTENT")) ?: return
        findViewById<ImageView>(R.id.imgPhotoMotion).setImageBitmap(photo)
        // Posted to imgMain so the analysis starts after onCreate, once the view is attached; the
        // analyzer is stopped on both success and failure.
        MotionModule.imgMain.post {
            val setting = MLImageSegmentationSetting.Factory().setAnalyzerType(MLImageSegmentationSetting.BODY_SEG).create()
            val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
            analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(photo))
                .addOnSuccessListener { segmentation ->
                    analyzer.stop()
                    // The cut-out goes into imgMain over the photo, and the trail is the mode
                    // shown first.
                    subject = segmentation.foreground
                    (MotionModule.imgMain as ImageView).setImageBitmap(subject)
                    show(false)
                }
                .addOnFailureListener { analyzer.stop() }
        }
        findViewById<View>(R.id.btnTrailMotion).setOnClickListener { show(false) }
        findViewById<View>(R.id.btnRingMotion).setOnClickListener { show(true) }
        findViewById<View>(R.id.btnSaveMotion).setOnClickListener { save() }

        val bars = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags count, so progress set in code does not re-apply an effect.
                if (!fromUser) return
                when (seekBar) {
                    // Density applies to the trail only, and rotate and spacing to the ring only;
                    // size and opacity go to whichever effect is on.
                    MotionModule.sbDensity -> if (!ringOn) trail.densityChange(progress)
                    MotionModule.sbSize -> if (ringOn) ring.sizeControl(progress) else trail.sizeControl(progress)
                    MotionModule.sbOpacity -> if (ringOn) ring.opacityChange(progress) else trail.opacityChange(progress)
                    MotionModule.sbRotate -> if (ringOn) ring.rotateChange(progress)
                    MotionModule.sbSpacing -> if (ringOn) ring.spacingChange(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        for (bar in listOf(MotionModule.sbDensity, MotionModule.sbSize, MotionModule.sbOpacity, MotionModule.sbRotate, MotionModule.sbSpacing)) {
            bar.setOnSeekBarChangeListener(bars)
        }

        // Touch origin of the current gesture; each move passes the offset from it, e.g. down at
        // (100, 200) and a move to (130, 180) gives (30, -20).
        var downX = 0f
        var downY = 0f
        MotionModule.layoutImage.setOnTouchListener { _, event ->
            if (!ringOn) when (event.action) {
                MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
                MotionEvent.ACTION_MOVE -> trail.actionMove(event.x - downX, event.y - downY)
                MotionEvent.ACTION_UP -> trail.actionUp()
            }
            // Consumes every event, so the MOVE and UP of a gesture keep coming to this listener,
            // even while the ring is on.
            true
        }
    }

    /** Clears the copies and draws the trail (3 a side) or the ring (4 copies) of the subject. */
    private fun show(ring: Boolean) {
        val bitmap = subject ?: return
        trail.cleanView()
        this.ring.cleanView()
        // Both effects are cleared before ringOn flips, so no copies of the previous mode remain.
        ringOn = ring
        if (ring) this.ring.turnOn(3, bitmap) else trail.turnOn(bitmap, 0)
    }

    /** Draws the frame and keeps the photo's area of it (the photo sits centred, fitted). */
    private fun save() {
        val frame = MotionModule.layoutImage
        val photo = findViewById<ImageView>(R.id.imgPhotoMotion).drawable ?: return
        // Fit scale: a 4000x3000 photo in a 1080x1440 frame gives min(0.27, 0.48) = 0.27, so w =
        // 1080 and h = 810.
        val scale = minOf(frame.width.toFloat() / photo.intrinsicWidth, frame.height.toFloat() / photo.intrinsicHeight)
        val w = (photo.intrinsicWidth * scale).toInt()
        val h = (photo.intrinsicHeight * scale).toInt()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifts the frame by its margins around the centred photo, (0, -315) in that example, so
        // only the photo's area lands in the bitmap.
        canvas.translate(-(frame.width - w) / 2f, -(frame.height - h) / 2f)
        frame.draw(canvas)
        val file = File(filesDir, "MotionTMP.jpg")
        // Each save overwrites the same internal file; the caller receives its absolute path.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("INTERNAL_STORAGE_FILE_MOTION", file.absolutePath))
        finish()
    }
}
