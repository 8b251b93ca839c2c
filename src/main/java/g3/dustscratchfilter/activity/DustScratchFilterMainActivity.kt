/*
 * Screen that lays dust, scratch or light textures over a photo. onCreate decodes the photo, makes
 * a thumbnail whose longest side is 160 px, builds the three tabs and opens the first one.
 * showCategory asks storage how many textures the tab's folder holds, and fillFilters loads each
 * one. Each texture is previewed on the thumbnail and, once tapped, blended over the full photo
 * into result. save() writes result as a JPEG and returns its path, plus the filter's name and
 * index when one was chosen.
 */
package g3.dustscratchfilter.activity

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
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import g3.dustscratchfilter.R
import g3.dustscratchfilter.listener.IMsdfVideoAdsCallBack
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnListAllListener
import java.io.File
import java.io.FileOutputStream

/**
 * The auto-filter screen (Bundle "MDSF_PATH_INTENT": the photo): the dust, scratch and light
 * textures of the content server, each previewed on a thumbnail of the photo; the chosen one is
 * blended over the photo (screen mode). Save returns "MDSF_PATH_SHARE", with the chosen filter's
 * English name ("MDSF_DATA_SUCCESS_NAME_EN") and position ("MDSF_DATA_SUCCESS_POSITION"), none
 * when no filter was chosen. The app hands in its ad views before onCreate and the
 * rewarded-video hook in setCallBackWatchAds.
 */
open class DustScratchFilterMainActivity : AppCompatActivity() {
    private var layoutAds: LinearLayout? = null
    private var viewLoadingAds: View? = null
    private var layoutAdsNativeSmall: LinearLayout? = null
    private var callBackWatchVideo: IMsdfVideoAdsCallBack? = null
    /**
     * Null when the photo cannot be decoded; then thumb, result and save all do nothing.
     */
    private var photo: Bitmap? = null
    private var thumb: Bitmap? = null
    /**
     * Starts as the unfiltered photo, so saving without choosing a filter writes the photo
     * unchanged.
     */
    private var result: Bitmap? = null
    /**
     * These stay null and -1 until a filter is tapped; save sends them only then.
     */
    private var chosenName: String? = null
    private var chosenPosition = -1
    /**
     * The tab last opened; replies from storage for any other tab are dropped.
     */
    private var category = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msdf_activity_main)
        // Runs after setContentView, so an override can already find the layout's views.
        setCallBackWatchAds()
        photo = BitmapFactory.decodeFile(intent.extras?.getString("MDSF_PATH_INTENT"))
        photo?.let {
            // Scales the longest side to THUMB; 4000x3000 gives s = 0.04 and a 160x120 thumbnail.
            // The maxOf(1, …) keeps a very thin photo at least one pixel wide.
            val s = THUMB.toFloat() / maxOf(it.width, it.height)
            thumb = Bitmap.createScaledBitmap(it, maxOf(1, (it.width * s).toInt()), maxOf(1, (it.height * s).toInt()), true)
        }
        result = photo
        findViewById<ImageView>(R.id.screenPhoto).setImageBitmap(result)
        findViewById<View>(R.id.msdfBtnBack).setOnClickListener { finish() }
        findViewById<View>(R.id.msdfBtnSave).setOnClickListener { save() }
        val tabs = findViewById<LinearLayout>(R.id.msdfLayoutCategories)
        // Indexed alongside CATEGORIES, so the array needs at least three entries.
        val names = resources.getStringArray(R.array.msdf_categories)
        for (i in CATEGORIES.indices) {
            val tab = TextView(this)
            tab.text = names[i]
            tab.gravity = Gravity.CENTER
            tab.setTextColor(-0x1)
            tab.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            tab.setOnClickListener { showCategory(i) }
            tabs.addView(tab)
        }
        showCategory(0)
        // A view can have only one parent, so the host's native ad is detached before it is added
        // here. It must be set before onCreate to appear.
        layoutAdsNativeSmall?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            findViewById<LinearLayout>(R.id.msdfLayoutAds).addView(it)
        }
    }

    private fun showCategory(index: Int) {
        category = index
        val tabs = findViewById<LinearLayout>(R.id.msdfLayoutCategories)
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).setBackgroundResource(if (i == index) R.color.blender_shape_selected else 0)
        val list = findViewById<LinearLayout>(R.id.msdfListFilter)
        // Old previews are cleared at once, before the new count arrives.
        list.removeAllViews()
        ManagerStorage.getListALL(FOLDER + CATEGORIES[index], object : OnListAllListener {
            override fun OnSuccessListener(totalItem: Int) {
                // Tapping Dust and then Scratch quickly drops Dust's late reply.
                if (category == index && !isFinishing) fillFilters(index, totalItem)
            }
            override fun OnFailListener() {
                Toast.makeText(this@DustScratchFilterMainActivity, R.string.msdf_not_loaded, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun fillFilters(index: Int, count: Int) {
        val list = findViewById<LinearLayout>(R.id.msdfListFilter)
        // 72 dp in pixels; at density 3 that gives 216 px, with 21 px margins.
        val size = (72 * resources.displayMetrics.density).toInt()
        val nameEn = CATEGORY_NAMES_EN[index]
        for (position in 0 until count) {
            val item = ImageView(this)
            item.layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 10, size / 10, 0, size / 10) }
            item.scaleType = ImageView.ScaleType.CENTER_CROP
            // A grey placeholder until the texture arrives; textures may arrive in any order.
            item.setBackgroundColor(0xFF5F6368.toInt())
            list.addView(item)
            load(urlFilter(index, position)) { texture ->
                thumb?.let { item.setImageBitmap(blend(it, texture)) }
                // The tap handler is set only once the texture has loaded, so an earlier tap does
                // nothing.
                item.setOnClickListener {
                    // The full-size blend runs only on a tap; previews use the thumbnail.
                    result = photo?.let { p -> blend(p, texture) }
                    // The name is 1-based: position 0 in the first tab becomes "Dust 1".
                    chosenName = "$nameEn ${position + 1}"
                    chosenPosition = position
                    findViewById<ImageView>(R.id.screenPhoto).setImageBitmap(result)
                }
            }
        }
    }

    private fun load(url: String, then: (Bitmap) -> Unit) {
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = then(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun save() {
        val bitmap = result ?: return
        // Fixed name, so each save overwrites the previous file.
        val file = File(filesDir, "AutoFilterTMP.jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val data = Intent().putExtra("MDSF_PATH_SHARE", file.absolutePath)
        if (chosenName != null) {
            data.putExtra("MDSF_DATA_SUCCESS_NAME_EN", chosenName)
            data.putExtra("MDSF_DATA_SUCCESS_POSITION", chosenPosition)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun setLayoutAds(layoutAds: LinearLayout?, viewLoadingAds: View?) {
        this.layoutAds = layoutAds
        this.viewLoadingAds = viewLoadingAds
    }

    fun setLayoutAdsNativeSmall(layoutAdsNativeSmall: LinearLayout?) {
        this.layoutAdsNativeSmall = layoutAdsNativeSmall
    }

    /** Called from onCreate; the app overrides it to hand in its rewarded-video hook. */
    open fun setCallBackWatchAds() {
    }

    fun setCallBackWatchVideo(callBack: IMsdfVideoAdsCallBack) {
        this.callBackWatchVideo = callBack
    }

    companion object {
        /**
         * Pixel length of the thumbnail's longest side.
         */
        private const val THUMB = 160
        private const val FOLDER = "dust_scratch/"
        /**
         * Folder names and English names share indices with the msdf_categories tabs.
         */
        private val CATEGORIES = listOf("dust", "scratch", "light")
        private val CATEGORY_NAMES_EN = listOf("Dust", "Scratch", "Light")

        /**
         * Builds the texture's address from the category folder and a 1-based file number, so
         * position 0 maps to filter_1.
         */
        fun urlFilter(category: Int, position: Int) =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/dust_scratch%2F${CATEGORIES[category]}%2Ffilter_${position + 1}.png?alt=media"

        /** The texture, scaled to cover the photo and centred, laid over it in screen mode. */
        @JvmStatic
        fun blend(photo: Bitmap, texture: Bitmap): Bitmap {
            // A mutable ARGB_8888 copy, so Canvas can draw into it and the input bitmap stays
            // untouched.
            val out = photo.copy(Bitmap.Config.ARGB_8888, true)
            // Takes the larger ratio so the texture covers the photo. With a 1000x500 photo and a
            // 500x500 texture, s = 2: the texture becomes 1000x1000 and is shifted by -250 in y,
            // so its top and bottom are cut.
            val s = maxOf(out.width.toFloat() / texture.width, out.height.toFloat() / texture.height)
            val matrix = Matrix().apply { setScale(s, s); postTranslate((out.width - texture.width * s) / 2, (out.height - texture.height * s) / 2) }
            // In SCREEN mode only lighter texture pixels show, so black parts leave the photo
            // unchanged; FILTER_BITMAP smooths the scaled texture.
            Canvas(out).drawBitmap(texture, matrix, Paint(Paint.FILTER_BITMAP_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN) })
            return out
        }
    }
}
