/*
 * Loads the photo capped at 1600 px on its long side, then runs body segmentation asynchronously.
 * Only when the cut-out arrives does onSubject fill the three grid adapters and open the requested
 * tab. Each tap on a row yields a full-size background bitmap, which showBackground composites
 * under the cut-out into result, and save writes that out as a JPEG. photo, subject and result are
 * the shared state: subject gates all compositing, and save falls back from result to photo. The
 * ad views and hooks must be set before onCreate runs, since onCreate and onSubject read them.
 */
package g3.module.backgroundchanger.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import g3.module.backgroundchanger.R
import g3.module.backgroundchanger.blur.BlurBitmap
import g3.module.backgroundchanger.callback.IBGChangeVideoCallBack
import g3.module.backgroundchanger.callback.ISpanSize
import g3.module.backgroundchanger.emoji.DataDetailEmoji
import g3.module.backgroundchanger.enumcate.BGChangeTypeCate
import g3.module.backgroundchanger.filter.BgImage
import g3.module.backgroundchanger.ui.adapter.DetailListBackgroundAdapter
import g3.module.backgroundchanger.ui.adapter.DetailListBlurAdapter
import g3.module.backgroundchanger.ui.adapter.DetailListEmojiAdapter
import g3.module.backgroundchanger.ui.adapter.base.BgChangeBaseAdapterWithAds
import g3.module.backgroundchanger.ui.dialog.utils.UtilsBackground
import g3.module.list.data.entities.BgImageHorizontal
import lib.background.ListImageBackground
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnListAllListener
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * The background changer's screen ("PATH": the photo; "BGCHANGE_CATE_WILL_SHOW": the tab, a
 * BGChangeTypeCate ordinal). The subject is cut out of the photo by the segmentation engine; a
 * tap on a background (an image of the content server's neon list), a blur strength of the photo
 * itself or an emoji pattern puts it behind the subject. Save or Editor returns the picture's path
 * in "BGCHANGE_PATH_SHARE" and the button in "BGCHANGE_TYPE_CLICK".
 * The app hands in its ad views before onCreate and the rewarded-video hook in
 * setCallBackWatchAds.
 */
open class BackgroundChangerActivity : AppCompatActivity() {
    companion object {
        const val TYPE_CLICK_SAVE = "BGCHANGE_TYPE_CLICK_SAVE"
        const val TYPE_CLICK_EDITOR = "BGCHANGE_TYPE_CLICK_EDITOR"
        /**
         * Upper bound for the photo's long side; loadPhoto downscales larger images, e.g.
         * 4000x3000 becomes 1600x1200.
         */
        private const val MAX_SIZE = 1600
        /**
         * Passed to addAdsTodAdapter as numberItemVisible for every list.
         */
        private const val ADS_STEP = 6
        /**
         * One blur row per strength; BlurBitmap applies a quarter of each as the radius on a
         * quarter-size copy, so 8 gives radius 2.
         */
        private val BLUR_VALUES = intArrayOf(8, 16, 24, 32, 48, 64)
        /**
         * Paired by index with EMOJI_COLORS; both arrays must keep the same length, since
         * onSubject indexes the colours by the emoji's position.
         */
        private val EMOJIS = arrayOf("\u2605", "\u2665", "\u2600", "\u273F", "\u263A", "\u266A")
        private val EMOJI_COLORS = intArrayOf(0xFF80DEEA.toInt(), 0xFFF8BBD0.toInt(), 0xFFFFF59D.toInt(),
            0xFFC5E1A5.toInt(), 0xFFB39DDB.toInt(), 0xFFFFCC80.toInt())

        /** The background cropped to fill the photo's size, the subject (the photo's size, clear around it) on top. */
        @JvmStatic
        fun compose(background: Bitmap, subject: Bitmap): Bitmap {
            // The output takes the subject's size, which is the photo's size, so the subject is
            // drawn unscaled at the origin.
            val w = subject.width
            val h = subject.height
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            // Cover scaling: the larger ratio makes the background fill both dimensions, and cw x
            // ch is the centred part of it that maps onto the output. For a 1000x800 photo over a
            // 500x500 background, scale is 2, the source rectangle is 500x400 and top is 50, so 50
            // px are cut from the top and bottom.
            val scale = maxOf(w.toFloat() / background.width, h.toFloat() / background.height)
            val cw = (w / scale).toInt()
            val ch = (h / scale).toInt()
            val left = (background.width - cw) / 2
            val top = (background.height - ch) / 2
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(background, Rect(left, top, left + cw, top + ch), Rect(0, 0, w, h), paint)
            // Drawn last so the transparent area around the cut-out shows the background.
            canvas.drawBitmap(subject, 0f, 0f, paint)
            return out
        }

        /** An emoji repeated in rows on a plain colour, the size of the photo. */
        @JvmStatic
        fun emojiPattern(emoji: String, color: Int, w: Int, h: Int): Bitmap {
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawColor(color)
            // A cell is a fifth of the short side, at least 8 px; a 1000x800 photo gives 160 px
            // cells with 112 px text.
            val cell = maxOf(8, minOf(w, h) / 5)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = cell * 0.7f
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            var row = 0
            // The first baseline sits three quarters down the first cell so the glyphs fall inside
            // it.
            var y = cell * 0.75f
            while (y < h + cell) {
                // Odd rows start half a cell further right (160 instead of 80 for 160 px cells)
                // for a staggered pattern; both loops run one cell past the edge so partial glyphs
                // cover the borders.
                var x = if (row % 2 == 0) cell / 2f else cell.toFloat()
                while (x < w + cell) {
                    canvas.drawText(emoji, x, y, paint)
                    x += cell
                }
                y += cell
                row++
            }
            return out
        }
    }

    /**
     * Non-null only when the app handed in ad views; addAds uses it as the switch for inserting ad
     * rows.
     */
    private var layoutAds: LinearLayout? = null
    private var viewLoadingAds: View? = null
    private var layoutAdsNativeSmall: LinearLayout? = null
    private var callBackWatchVideo: IBGChangeVideoCallBack? = null
    /**
     * The decoded, size-capped photo; the blur tab blurs it, and save falls back to it when no
     * background was picked.
     */
    private var photo: Bitmap? = null
    /**
     * The segmentation foreground; it stays null until segmentation succeeds, and showBackground
     * does nothing while it is null.
     */
    private var subject: Bitmap? = null
    /**
     * The last composite shown; save prefers it over photo.
     */
    private var result: Bitmap? = null
    private lateinit var imageView: ImageView
    private lateinit var recycler: RecyclerView
    /**
     * Posts downloaded backgrounds back to the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * All three adapters share the same wiring: a tap composes that item's background, and the
     * heart toggles isLiked on the item itself, then refreshes that row through likeChanged.
     */
    private val backgroundAdapter = DetailListBackgroundAdapter(ArrayList(), { _, item -> onBackgroundClick(item) }, { pos, item ->
        item.isLiked = !item.isLiked
        likeChanged(pos, item.isLiked)
    })
    private val blurAdapter = DetailListBlurAdapter(ArrayList(), { _, item -> onBlurClick(item) }, { pos, item ->
        item.isLiked = !item.isLiked
        likeChanged(pos, item.isLiked)
    })
    private val emojiAdapter = DetailListEmojiAdapter(ArrayList(), { _, item -> onEmojiClick(item) }, { pos, item ->
        item.isLiked = !item.isLiked
        likeChanged(pos, item.isLiked)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bgchange_activity_changer)
        // Runs before any view lookup so a subclass can register its video hook first.
        setCallBackWatchAds()
        imageView = findViewById(R.id.screenPhoto)
        recycler = findViewById(R.id.recyclerBgChange)
        // The ad view may still be attached elsewhere; it is detached first because a view can
        // have only one parent, and addView would throw otherwise.
        layoutAdsNativeSmall?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            findViewById<LinearLayout>(R.id.bgchangeLayoutAds).addView(it)
        }
        findViewById<View>(R.id.btnBackBgChange).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnSaveBgChange).setOnClickListener { save(TYPE_CLICK_SAVE) }
        findViewById<View>(R.id.btnEditorBgChange).setOnClickListener { save(TYPE_CLICK_EDITOR) }
        // Opened from the editor, the picture goes back there anyway.
        if (UtilsBackground.type == "START_PHOTO_EDIT") findViewById<View>(R.id.btnEditorBgChange).visibility = View.GONE
        findViewById<View>(R.id.tabBgChangeBackground).setOnClickListener { showTab(BGChangeTypeCate.TYPE_BACKGROUND) }
        findViewById<View>(R.id.tabBgChangeBlur).setOnClickListener { showTab(BGChangeTypeCate.TYPE_BLUR) }
        findViewById<View>(R.id.tabBgChangeEmoji).setOnClickListener { showTab(BGChangeTypeCate.TYPE_EMOJI) }

        // If the photo cannot be decoded, onCreate stops here: the buttons work but no list fills,
        // and save returns without finishing since both result and photo are null.
        val origin = loadPhoto(intent.getStringExtra("PATH")) ?: return
        photo = origin
        imageView.setImageBitmap(origin)
        // Body segmentation runs asynchronously on the capped photo, and the analyzer is stopped
        // on both outcomes. On failure subject stays null, so no list ever fills and Save writes
        // the unchanged photo.
        val setting = MLImageSegmentationSetting.Factory().setAnalyzerType(MLImageSegmentationSetting.BODY_SEG).create()
        val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(origin))
            .addOnSuccessListener { segmentation -> analyzer.stop(); onSubject(origin, segmentation.foreground) }
            .addOnFailureListener { analyzer.stop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launch origin is reset to the menu only when the screen really closes, not when it
        // is recreated.
        if (isFinishing) UtilsBackground.type = "START_MENU"
    }

    private fun loadPhoto(path: String?): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // Ratio of the cap to the long side; at 1 or more the photo already fits and is returned
        // untouched.
        val scale = MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    /** With the subject cut out the lists fill and the tab asked for opens. */
    private fun onSubject(origin: Bitmap, cutOut: Bitmap) {
        subject = cutOut
        backgroundAdapter.setBitmapOrigin(origin)
        backgroundAdapter.setBitmapObject(cutOut)
        blurAdapter.setBitmapOrigin(origin)
        blurAdapter.setBitmapObject(cutOut)
        emojiAdapter.setBitmapOrigin(origin)
        emojiAdapter.setBitmapObject(cutOut)
        // Blur rows carry no bitmap yet; onBlurClick computes it on the first tap and caches it.
        blurAdapter.updateData(BLUR_VALUES.map { BgImage("blur_$it", "", "", null, null, it, false) }, 0)
        // Emoji patterns are rendered now, one per emoji at the full photo size, because each
        // row's bitmap is both its thumbnail and the background a tap applies.
        emojiAdapter.updateData(null, EMOJIS.mapIndexed { i, e ->
            DataDetailEmoji(e, "emoji_${i + 1}", emojiPattern(e, EMOJI_COLORS[i], origin.width, origin.height), false)
        }, 0)
        // Ads go in after the data, since itemCount is taken as the number of real items.
        addAds(blurAdapter)
        addAds(emojiAdapter)
        loadBackgrounds()
        // An out-of-range ordinal falls back to the background tab rather than failing.
        val tab = intent.getIntExtra("BGCHANGE_CATE_WILL_SHOW", BGChangeTypeCate.TYPE_BACKGROUND.ordinal)
        showTab(BGChangeTypeCate.values().getOrElse(tab) { BGChangeTypeCate.TYPE_BACKGROUND })
    }

    /** Ad rows go between the items unless the app gave no ad views (ads paid off). */
    private fun addAds(adapter: BgChangeBaseAdapterWithAds) {
        if (layoutAds != null) adapter.addAdsTodAdapter(adapter.itemCount, ADS_STEP)
    }

    /** The neon backgrounds of the content server, as many as its listing counts. */
    private fun loadBackgrounds() {
        // The listing is asynchronous, so the background tab may show empty at first, and its ad
        // rows are added only once the count arrives. Items are named NAME_IEM plus 1..totalItem,
        // each with a full-size URL and a thumbnail URL in separate folders; a count of 0 gives an
        // empty list.
        ManagerStorage.getListALL(ListImageBackground.FOLDER_API, object : OnListAllListener {
            override fun OnSuccessListener(totalItem: Int) {
                backgroundAdapter.updateData((1..totalItem).map {
                    val name = ListImageBackground.NAME_IEM + it
                    BgImageHorizontal(name, ListImageBackground.ROOT_URL + ListImageBackground.FOLDER_API_ORIGIN + name + ListImageBackground.ROOT_END,
                        ListImageBackground.ROOT_URL + ListImageBackground.FOLDER_API_THUMB + name + ListImageBackground.ROOT_END, false)
                }, 0)
                addAds(backgroundAdapter)
            }

            override fun OnFailListener() {
            }
        })
    }

    private fun showTab(tab: BGChangeTypeCate) {
        val adapter = when (tab) {
            BGChangeTypeCate.TYPE_BACKGROUND -> backgroundAdapter
            BGChangeTypeCate.TYPE_BLUR -> blurAdapter
            BGChangeTypeCate.TYPE_EMOJI -> emojiAdapter
        }
        // Tab labels are matched to the enum by position, so this id list must keep the enum's
        // order.
        listOf(R.id.tabBgChangeBackground, R.id.tabBgChangeBlur, R.id.tabBgChangeEmoji).forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(getColor(if (i == tab.ordinal) R.color.feature_item_selected else R.color.feature_item_text))
        }
        // A fresh 2-column manager is made on each switch; the span lookup requires every adapter
        // to implement ISpanSize, or the cast fails at layout time.
        val grid = GridLayoutManager(this, 2)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = (adapter as ISpanSize).getSpanSize(position)
        }
        recycler.layoutManager = grid
        recycler.adapter = adapter
    }

    private fun likeChanged(position: Int, liked: Boolean) {
        // The liked flag travels as a payload, so the adapter can refresh just the heart instead
        // of rebinding the whole row.
        recycler.adapter?.notifyItemChanged(position, liked)
    }

    private fun onBackgroundClick(item: BgImageHorizontal) {
        val uri = item.uri
        if (uri.isNullOrEmpty()) return
        // The download runs on its own thread; any failure yields null and is dropped silently.
        // Only a decoded bitmap is posted back, and with several taps in flight the last download
        // to finish is the one shown.
        Thread {
            val bitmap = try {
                URL(uri).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) handler.post { showBackground(bitmap) }
        }.start()
    }

    private fun onBlurClick(item: BgImage) {
        val origin = photo ?: return
        // -1 marks an ad placeholder row, which has nothing to apply.
        if (item.blurValue == -1) return
        // The blur is computed once per strength and cached on the item, so later taps reuse it.
        val blurred = item.bitmap ?: BlurBitmap.blurBitmap(this, origin, item.blurValue)
        item.bitmap = blurred
        blurred?.let { showBackground(it) }
    }

    private fun onEmojiClick(item: DataDetailEmoji) {
        item.bitmap?.let { showBackground(it) }
    }

    private fun showBackground(background: Bitmap) {
        // Nothing is composited before segmentation has produced the cut-out.
        val cutOut = subject ?: return
        result = compose(background, cutOut)
        imageView.setImageBitmap(result)
    }

    private fun save(typeClick: String) {
        // With no background chosen, the capped photo itself is saved.
        val picture = result ?: photo ?: return
        // The file is named by the current time in the app's private files directory and written
        // at JPEG quality 100 on the UI thread.
        val file = File(filesDir, "BGCHANGE_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The caller gets the file path and which button, TYPE_CLICK_SAVE or TYPE_CLICK_EDITOR,
        // was pressed.
        setResult(Activity.RESULT_OK, Intent().putExtra("BGCHANGE_PATH_SHARE", file.absolutePath).putExtra("BGCHANGE_TYPE_CLICK", typeClick))
        finish()
    }

    /**
     * Must be called before onCreate; a null layoutAds means no ad rows are inserted.
     */
    fun setLayoutAds(layoutAds: LinearLayout?, viewLoadingAds: View?) {
        this.layoutAds = layoutAds
        this.viewLoadingAds = viewLoadingAds
    }

    /**
     * Read once in onCreate, which moves this view into the screen's ad slot.
     */
    fun setLayoutAdsNativeSmall(layoutAdsNativeSmall: LinearLayout?) {
        this.layoutAdsNativeSmall = layoutAdsNativeSmall
    }

    /** Called from onCreate; the app overrides it to hand in its rewarded-video hook. */
    open fun setCallBackWatchAds() {
    }

    fun setCallBackWatchVideo(callBack: IBGChangeVideoCallBack) {
        this.callBackWatchVideo = callBack
    }
}
