/*
 * Decodes a downsampled photo, runs scene segmentation into a per-pixel sky mask, and lets the
 * user stack four independent choices on it. Tab taps rebuild the item row: filters come from a
 * local array, the other lists from an item count on the server. An item tap either asks the
 * listener for an ad, if the item is locked, or downloads the picture on a background thread and
 * posts it back to the main thread. The chosen sky, filter index, overlay and element are kept in
 * fields, and compose rebuilds the result from the original photo on every change. Unlocks are
 * kept per list in a set for this instance.
 */
package g3.module.muduleskyhuawei.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationClassification
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationScene
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import g3.module.muduleskyhuawei.R
import g3.module.muduleskyhuawei.SkyAppClickListener
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnListAllListener
import lib.mylibutils.UtilLibKotlin
import java.io.File
import java.net.URL

/**
 * The sky screen (Bundle "KEY_DATA": the photo; "KEY_CHECK_BUTTON_SAVE": where it was opened
 * from). The image segmentation finds the sky; the Sky tab replaces it with a picture from the
 * content server's sky/ folder, Filter tints the whole photo, Overlay screens a picture from
 * overlay/ over it and Element places a sticker from sticker/basic/ in the sky. In each list the
 * items from FREE_ITEMS on are locked until the app unlocks that list (unLockerAds*, after a
 * rewarded video). Save returns the picture's path under KEY_PATH_RESULT, which getUri reads.
 */
open class SkyAppActivity : AppCompatActivity() {
    /**
     * Chooses the save button's label; the app changes it through checkButtonSave.
     */
    private var showButtonSave = true
    private var onSkyClick: SkyAppClickListener? = null
    /**
     * Tab names of the lists opened by unLockerAds*, kept for this screen instance only.
     */
    private val unlocked = HashSet<String>()
    /**
     * Posts download results to the main thread, where the views and fields are changed.
     */
    private val main = Handler(Looper.getMainLooper())
    private var photo: Bitmap? = null
    /**
     * One entry per segmentation mask value, true where the class is sky; compose reads it at the
     * same index as the photo's pixel.
     */
    private var skyMask: BooleanArray? = null
    private var sky: Bitmap? = null
    /**
     * Index into FILTERS; 0 gives the identity matrix.
     */
    private var filter = 0
    private var overlay: Bitmap? = null
    private var element: Bitmap? = null
    /**
     * The tab whose items fill the row; a late server reply for another tab is dropped by
     * comparing against it.
     */
    private var tab = TAB_SKY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sky_activity_main)
        val path = intent.extras?.getString("KEY_DATA")
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Power-of-two sampling with integer division: for a 4000x3000 photo, 4000 and then 2000
        // exceed 1600 and 1000 does not, so sample = 4 and the photo decodes at 1000x750.
        while (maxOf(options.outWidth, options.outHeight) / sample > 1600) sample *= 2
        photo = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        // A photo that cannot be decoded closes the screen at once.
        val p = photo ?: return finish()
        findViewById<ImageView>(R.id.skyPhoto).setImageBitmap(p)
        // MASK_ONLY image segmentation yields a class value per pixel rather than a foreground
        // bitmap.
        val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(
            MLImageSegmentationSetting.Factory().setAnalyzerType(MLImageSegmentationSetting.IMAGE_SEG)
                .setScene(MLImageSegmentationScene.MASK_ONLY).create())
        analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(p)).addOnSuccessListener { segmentation ->
            analyzer.stop()
            val mask = BooleanArray(segmentation.masks.size) { segmentation.masks[it].toInt() == MLImageSegmentationClassification.TYPE_SKY }
            skyMask = mask
            findViewById<TextView>(R.id.skyProgress).visibility = View.GONE
            // A result with no sky pixel only warns; the screen stays usable, but a sky choice
            // changes nothing.
            if (!mask.contains(true)) Toast.makeText(this, R.string.sky_no_sky, Toast.LENGTH_SHORT).show()
        }.addOnFailureListener {
            analyzer.stop()
            // On failure skyMask stays null, so compose never replaces the sky; the filter,
            // overlay and element still work.
            findViewById<TextView>(R.id.skyProgress).setText(R.string.sky_no_sky)
        }
        findViewById<TextView>(R.id.skySave).setText(if (showButtonSave) R.string.text_button_save else R.string.apply)
        findViewById<View>(R.id.skyBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.skySave).setOnClickListener { save() }
        // Each tab tap reports to the listener first, then rebuilds the item row.
        findViewById<View>(R.id.skyTabSky).setOnClickListener { onSkyClick?.onSkyAppClick(); showTab(TAB_SKY) }
        findViewById<View>(R.id.skyTabFilter).setOnClickListener { onSkyClick?.onFilterSkyAppClick(); showTab(TAB_FILTER) }
        findViewById<View>(R.id.skyTabOverlay).setOnClickListener { onSkyClick?.onOverlaySkyAppClick(); showTab(TAB_OVERLAY) }
        findViewById<View>(R.id.skyTabElement).setOnClickListener { onSkyClick?.onElementSkyAppClick(); showTab(TAB_ELEMENT) }
        showTab(TAB_SKY)
    }

    fun checkButtonSave(show: Boolean) {
        showButtonSave = show
        // Also updates the label directly, for calls made after the layout is set.
        findViewById<TextView>(R.id.skySave)?.setText(if (show) R.string.text_button_save else R.string.apply)
    }

    fun setOnSkyClick(listener: SkyAppClickListener) {
        onSkyClick = listener
    }

    /** The app calls these once a rewarded video is watched: that list's locked items open. */
    fun unLockerAdsElement() = unlock(TAB_ELEMENT)

    fun unLockerAdsFilter() = unlock(TAB_FILTER)

    fun unLockerAdsOverlay() = unlock(TAB_OVERLAY)

    fun unLockerAdsSky() = unlock(TAB_SKY)

    /**
     * Re-shows the tab only if it is open, so its lock marks go at once.
     */
    private fun unlock(list: String) {
        unlocked.add(list)
        if (tab == list) showTab(list)
    }

    /**
     * With FREE_ITEMS = 2, indices 0 and 1 are always free, and index 2 onward is locked until the
     * list is unlocked.
     */
    fun isLocked(list: String, index: Int) = index >= FREE_ITEMS && !unlocked.contains(list)

    /** Fills the item row with the list's items: the filters here, the others counted on the content server. */
    private fun showTab(list: String) {
        tab = list
        val items = findViewById<LinearLayout>(R.id.skyItems)
        // Cleared first so that rows never mix; the filter list is local and filled at once.
        items.removeAllViews()
        if (list == TAB_FILTER) {
            for (i in FILTERS.indices) addItem(items, list, i, FILTERS[i])
            return
        }
        // The other lists ask the storage library for their folder's item count; labels are
        // 1-based numbers.
        ManagerStorage.getListALL(FOLDERS[list], object : OnListAllListener {
            override fun OnSuccessListener(totalItem: Int) {
                // Skipped if the user has moved to another tab; a failed count leaves the row
                // empty.
                if (tab == list) for (i in 0 until totalItem) addItem(items, list, i, (i + 1).toString())
            }

            override fun OnFailListener() {}
        })
    }

    private fun addItem(items: LinearLayout, list: String, index: Int, label: String) {
        val item = TextView(this)
        item.text = if (isLocked(list, index)) "$label \uD83D\uDD12" else label
        item.setTextColor(0xFFFFFFFF.toInt())
        item.setBackgroundColor(if (isLocked(list, index)) 0xFF5F6368.toInt() else 0xFF1A73E8.toInt())
        item.setPadding(24, 16, 24, 16)
        item.setOnClickListener { onItem(list, index) }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(8, 0, 8, 0)
        items.addView(item, params)
    }

    private fun onItem(list: String, index: Int) {
        val listener = onSkyClick
        // A locked item is never loaded; the listener is asked to show the ad for that list.
        if (isLocked(list, index)) {
            Toast.makeText(this, R.string.sky_locked, Toast.LENGTH_SHORT).show()
            when (list) {
                TAB_SKY -> listener?.onShowAdsAppSky()
                TAB_FILTER -> listener?.onShowAdsFilterAppSky()
                TAB_OVERLAY -> listener?.onShowAdsOverlayAppSky()
                else -> listener?.onShowAdsElementAppSky()
            }
            return
        }
        if (list == TAB_FILTER) {
            // Filters need no download: the index is stored and the image recomposed.
            listener?.onItemAdapterFilterAppClick(index, FILTERS[index])
            filter = index
            render()
            return
        }
        // Server path of the item: sky index 0 gives sky/sky_1.png, and element index 2 gives
        // sticker/basic/sticker_3.png.
        val key = FOLDERS[list] + "/" + FILES[list] + (index + 1) + ".png"
        when (list) {
            TAB_SKY -> listener?.onItemAdapterSkyAppClick(index, key)
            TAB_OVERLAY -> listener?.onItemAdapterOverlayAppClick(index, key)
            else -> listener?.onItemAdapterElementAppClick(index, key)
        }
        // The download runs on a plain thread; any exception gives null, a toast, and the previous
        // picture stays.
        Thread {
            val bitmap = try {
                // Slashes are escaped so the whole path is sent as a single object name.
                URL(STORAGE + key.replace("/", "%2F") + "?alt=media").openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            // Fields change and render runs only on the main thread.
            main.post {
                if (bitmap == null) {
                    Toast.makeText(this, R.string.message_download_error, Toast.LENGTH_SHORT).show()
                    return@post
                }
                when (list) {
                    TAB_SKY -> sky = bitmap
                    TAB_OVERLAY -> overlay = bitmap
                    else -> element = bitmap
                }
                render()
            }
        }.start()
    }

    private fun render() {
        findViewById<ImageView>(R.id.skyPhoto).setImageBitmap(compose())
    }

    /** The photo with the sky replaced, then the filter, the overlay and the element. */
    fun compose(): Bitmap {
        // Built from the original photo each time, so a new picture or filter replaces the old
        // choice rather than stacking on it.
        val p = photo!!
        val w = p.width
        val h = p.height
        val px = IntArray(w * h)
        p.getPixels(px, 0, w, 0, 0, w, h)
        val mask = skyMask
        val s = sky
        // The sky is swapped only when both a picture and the mask exist; the picture is first
        // cropped and scaled to the photo's exact size so pixel indices line up.
        if (s != null && mask != null) {
            val cover = cover(s, w, h)
            val skyPx = IntArray(w * h)
            cover.getPixels(skyPx, 0, w, 0, 0, w, h)
            for (i in px.indices) if (mask[i]) px[i] = skyPx[i]
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        // The filter tints only the photo with its new sky; the overlay and element are drawn
        // afterwards and stay untinted.
        paint.colorFilter = ColorMatrixColorFilter(filterMatrix(filter))
        canvas.drawBitmap(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888), 0f, 0f, paint)
        overlay?.let {
            val screen = Paint(Paint.FILTER_BITMAP_FLAG)
            screen.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
            // The overlay is stretched over the whole photo and blended with SCREEN, which can
            // only lighten.
            canvas.drawBitmap(it, null, Rect(0, 0, w, h), screen)
        }
        element?.let {
            // A square a quarter of the width wide, at 5/8 of the width and 1/16 of the height;
            // for 800x1200 the rect is (500, 75, 700, 275).
            val side = w / 4
            canvas.drawBitmap(it, null, Rect(w * 5 / 8, h / 16, w * 5 / 8 + side, h / 16 + side), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        return out
    }

    private fun save() {
        onSkyClick?.onSaveSkyAppClick()
        // Composes again at the decoded size; an empty path means saving failed, and the screen
        // stays open.
        val path = UtilLibKotlin.saveToInternalStorage(this, compose(), "sky_app_result.jpg", true)
        if (path.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PATH_RESULT, path))
        finish()
    }

    companion object {
        const val KEY_PATH_RESULT = "SKY_PATH_RESULT"
        const val FREE_ITEMS = 2
        const val TAB_SKY = "sky"
        const val TAB_FILTER = "filter"
        const val TAB_OVERLAY = "overlay"
        const val TAB_ELEMENT = "element"
        private const val STORAGE = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/"
        private val FOLDERS = mapOf(TAB_SKY to "sky", TAB_OVERLAY to "overlay", TAB_ELEMENT to "sticker/basic")
        private val FILES = mapOf(TAB_SKY to "sky_", TAB_OVERLAY to "overlay_", TAB_ELEMENT to "sticker_")
        val FILTERS = arrayOf("None", "Warm", "Cool", "Mono")

        /** The colour matrix of filter i (FILTERS). */
        fun filterMatrix(i: Int): ColorMatrix = when (i) {
            // Rows are the R, G, B and A lines of the library's 4x5 matrix: Warm scales red up and
            // blue down, and Cool does the reverse.
            1 -> ColorMatrix(floatArrayOf(1.2f, 0f, 0f, 0f, 10f, 0f, 1.05f, 0f, 0f, 0f, 0f, 0f, 0.85f, 0f, 0f, 0f, 0f, 0f, 1f, 0f))
            2 -> ColorMatrix(floatArrayOf(0.85f, 0f, 0f, 0f, 0f, 0f, 1.05f, 0f, 0f, 0f, 0f, 0f, 1.2f, 0f, 10f, 0f, 0f, 0f, 1f, 0f))
            // Saturation 0 gives greyscale; every other index, 0 included, is the identity.
            3 -> ColorMatrix().apply { setSaturation(0f) }
            else -> ColorMatrix()
        }

        /** The picture scaled to cover w x h, centred and cropped. */
        fun cover(b: Bitmap, w: Int, h: Int): Bitmap {
            // Cover scale: a 2000x1000 picture for 1000x800 gives max(0.5, 0.8) = 0.8, so a
            // 1250x1000 centre crop at x = 375 is scaled to 1000x800.
            val scale = maxOf(w.toFloat() / b.width, h.toFloat() / b.height)
            // The crop size that matches the target's aspect, clamped to at least 1 pixel and at
            // most the source size.
            val sw = (w / scale).toInt().coerceIn(1, b.width)
            val sh = (h / scale).toInt().coerceIn(1, b.height)
            val crop = Bitmap.createBitmap(b, (b.width - sw) / 2, (b.height - sh) / 2, sw, sh)
            return Bitmap.createScaledBitmap(crop, w, h, true)
        }

        @JvmStatic
        fun getUri(data: Intent?): Uri {
            // Uri.EMPTY when there is no result intent or no path in it.
            val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
            return Uri.fromFile(File(path))
        }
    }
}
