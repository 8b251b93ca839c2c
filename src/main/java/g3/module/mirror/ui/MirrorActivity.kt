/*
 * Decodes the intent's photo, caps its longer side, and shows the result of mirror for whichever
 * mode button is tapped, starting with MODE_LEFT. The buttons are registered in an order that
 * makes each list index equal to the MODE constant given to showMode. result keeps the last
 * mirrored picture, and save hands exactly that to the OnSaveBitmap the caller set. Without
 * setOnSaveBitmap, a save does nothing.
 */
package g3.module.mirror.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import g3.module.mirror.R
import g3.module.mirror.callback.IMirrorVideoAdsCallBack
import g3.module.mirror.util.OnSaveBitmap

/**
 * The mirror screen ("EXTRA_IMAGE_PATH_INPUT": the photo). One half of the photo is reflected onto
 * the other (left, right, top or bottom half kept), or the top-left quarter onto all four. Save (or
 * Done, when the caller hides Save) hands the mirrored picture to OnSaveBitmap.
 */
open class MirrorActivity : AppCompatActivity() {
    /**
     * These values double as indices into modeViews, so they must follow the order of the id list
     * in onCreate.
     */
    companion object {
        const val MODE_LEFT = 0
        const val MODE_RIGHT = 1
        const val MODE_TOP = 2
        const val MODE_BOTTOM = 3
        const val MODE_FOUR = 4
        private const val MAX_SIZE = 1600

        /** The picture with the kept half (or quarter) reflected across the middle. */
        @JvmStatic
        fun mirror(source: Bitmap, mode: Int): Bitmap {
            val w = source.width
            val h = source.height
            val src = IntArray(w * h)
            source.getPixels(src, 0, w, 0, 0, w, h)
            val out = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    // mx and my are the pixels opposite x and y across the vertical and horizontal
                    // middles.
                    val mx = w - 1 - x
                    val my = h - 1 - y
                    val sx = when (mode) {
                        // With w = 5, w/2 is 2: columns 0 and 1 are kept, column 2 maps to itself,
                        // 3 reads column 1 and 4 reads column 0. An odd middle column stays
                        // unchanged.
                        MODE_LEFT, MODE_FOUR -> if (x < w / 2) x else mx
                        // With w = 5, w - w/2 is 3: columns 3 and 4 are kept, 2 maps to itself, 1
                        // reads 3 and 0 reads 4.
                        MODE_RIGHT -> if (x >= w - w / 2) x else mx
                        else -> x
                    }
                    val sy = when (mode) {
                        // MODE_FOUR appears in both branches, so the top-left quarter fills all
                        // four quarters.
                        MODE_TOP, MODE_FOUR -> if (y < h / 2) y else my
                        MODE_BOTTOM -> if (y >= h - h / 2) y else my
                        else -> y
                    }
                    // Pixels are only read from the untouched source array, so the order of the
                    // writes doesn't matter.
                    out[y * w + x] = src[sy * w + sx]
                }
            }
            return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
        }
    }

    lateinit var layoutAds: LinearLayout
    private var onSaveBitmap: OnSaveBitmap? = null
    private var callBackWatchVideo: IMirrorVideoAdsCallBack? = null
    private var photo: Bitmap? = null
    private var result: Bitmap? = null
    private lateinit var imageView: ImageView
    private val modeViews = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mirror_activity_main)
        layoutAds = findViewById(R.id.layoutAdsMirror)
        imageView = findViewById(R.id.screenPhoto)
        // The hook runs in onCreate before the photo loads, so an override can't rely on photo or
        // result.
        setCallBackWatchAds()
        photo = loadPhoto(intent.getStringExtra("EXTRA_IMAGE_PATH_INPUT"))
        // forEachIndexed passes each button's index as its mode.
        listOf(R.id.mirrorLeft, R.id.mirrorRight, R.id.mirrorTop, R.id.mirrorBottom, R.id.mirrorFour)
            .forEachIndexed { mode, id ->
                val view = findViewById<TextView>(id)
                modeViews.add(view)
                view.setOnClickListener { showMode(mode) }
            }
        findViewById<View>(R.id.btnBackMirror).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnSaveMirror).setOnClickListener { save() }
        findViewById<View>(R.id.btnDoneMirror).setOnClickListener { save() }
        showMode(MODE_LEFT)
    }

    private fun loadPhoto(path: String?): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // For example, a 3200x2400 photo gives a scale of 0.5, so 1600x1200. A scale of 1 or more
        // leaves smaller photos as decoded.
        val scale = MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    private fun showMode(mode: Int) {
        modeViews.forEachIndexed { i, view ->
            view.setTextColor(getColor(if (i == mode) R.color.feature_item_selected else R.color.feature_item_text))
        }
        // Without a photo, the highlight still moves but result stays null, and a save then passes
        // null.
        val source = photo ?: return
        result = mirror(source, mode)
        imageView.setImageBitmap(result)
    }

    private fun save() {
        onSaveBitmap?.onSaveBitmap(result)
    }

    /** Save shows when true; otherwise Done takes its place (the result goes back to the caller either way). */
    fun setViewButtonSave(show: Boolean) {
        findViewById<View>(R.id.btnSaveMirror).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnDoneMirror).visibility = if (show) View.GONE else View.VISIBLE
    }

    fun setOnSaveBitmap(onSaveBitmap: OnSaveBitmap) {
        this.onSaveBitmap = onSaveBitmap
    }

    /** Called from onCreate; the app overrides it to hand in its rewarded-video hook. */
    open fun setCallBackWatchAds() {
    }

    fun setCallBackWatchVideo(callBack: IMirrorVideoAdsCallBack) {
        this.callBackWatchVideo = callBack
    }
}
