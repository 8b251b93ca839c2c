/*
 * Loads the photo named in the launching intent into a PortraitDraw and sends it to the
 * body-segmentation analyzer; the cut-out that comes back is cropped and scaled by silhouette
 * before the view receives it. The tab buttons switch the view's touch mode through showTab, while
 * the ratio list and the colour button feed setRatio and setColorPortrait. save rasterises the
 * view as it is shown into a JPEG in the app's files directory and returns its path. Work that
 * needs the view's size runs inside post, after layout.
 */
package g3.module.libpotrait.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import g3.module.libpotrait.R
import g3.module.libpotrait.adapter.RatioPortraitAdapter
import g3.module.libpotrait.data.RatioConfig
import g3.module.libpotrait.ui.customview.PortraitDraw
import java.io.File
import java.io.FileOutputStream
import java.util.Random

/**
 * The portrait screen (Bundle "PATH_INTENT_PORTRAIT": the photo): PortraitDraw with the photo and
 * its cut-out subject (segmentation engine), enlarged as a coloured silhouette behind it. Move:
 * touch moves the subject; Ratio: the ratio list reshapes the photo and touch moves it; Colour:
 * new gradients. Save (or Done, when the caller hides Save) writes the drawing; its path goes back
 * under KEY_PATH_RESULT, which getUri reads.
 */
open class PortraitActivity : AppCompatActivity() {
    var layoutAdsPortrait: LinearLayout? = null
    private lateinit var portraitDraw: PortraitDraw
    private lateinit var recyclerRatio: RecyclerView
    /**
     * One generator shared by every randomColor call, whether it comes from the colour button or
     * from PortraitDraw's own request.
     */
    private val random = Random()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.portrait_activity_main)
        layoutAdsPortrait = findViewById(R.id.layoutAdsPortrait)
        portraitDraw = findViewById(R.id.portraitDraw)
        recyclerRatio = findViewById(R.id.recyclerRatioPortrait)
        findViewById<View>(R.id.btnBackPortrait).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnSavePortrait).setOnClickListener { save() }
        findViewById<View>(R.id.btnDonePortrait).setOnClickListener { save() }
        findViewById<View>(R.id.tabMovePortrait).setOnClickListener { showTab("tab_default") }
        findViewById<View>(R.id.tabRatioPortrait).setOnClickListener { showTab("tab_ratio") }
        findViewById<View>(R.id.btnColorPortrait).setOnClickListener { randomColor() }
        // A click marks the tapped row as selected and passes only its width/height ratio to the
        // view; the free entry, whose ratioWH is 0, is passed on as 0 too.
        val adapter = RatioPortraitAdapter(RatioConfig(this).getListImage())
        adapter.onItemClick = { ratio, pos ->
            adapter.setItemPlayingPosition(pos)
            portraitDraw.setRatio(ratio.ratioWH)
        }
        recyclerRatio.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerRatio.adapter = adapter
        // PortraitDraw can ask for a fresh gradient through this listener. Size updates from the
        // view are ignored here.
        portraitDraw.setPortraitListener(object : PortraitDraw.PortraitInterface {
            override fun randomColorPortrait() {
                randomColor()
            }

            override fun updateSize(w: Int, h: Int) {
            }
        })
        // decodeFile gives null when the extra is missing or the file can't be decoded. The screen
        // then keeps its wired buttons but gets no tab state, no photo and no segmentation.
        val photo = BitmapFactory.decodeFile(intent.extras?.getString("PATH_INTENT_PORTRAIT")) ?: return
        showTab("tab_default")
        // Before layout the view's width and height are 0. Posting defers the work until the view
        // is measured, so setSizeView and silhouette's scale get real sizes. For example, a
        // 3000x2000 photo sets the ratio to 1.5.
        portraitDraw.post {
            portraitDraw.setRatio(photo.width.toFloat() / photo.height)
            portraitDraw.setBitmapOrigin(photo)
            portraitDraw.setSizeView(portraitDraw.width.toFloat(), portraitDraw.height.toFloat())
            // BODY_SEG asks for the person in the photo. The analyzer is stopped in both the
            // success and the failure branch, so it is released whatever the outcome.
            val setting = MLImageSegmentationSetting.Factory().setAnalyzerType(MLImageSegmentationSetting.BODY_SEG).create()
            val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
            analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(photo))
                .addOnSuccessListener { segmentation -> analyzer.stop(); silhouette(segmentation.foreground)?.let { portraitDraw.setPortraitBitmap(it) } }
                .addOnFailureListener { analyzer.stop() }
        }
    }

    /** The subject cropped to its bounds and scaled to the view's height (null when nothing was found). */
    private fun silhouette(cutOut: Bitmap): Bitmap? {
        // The bounds start inverted (left at the width, right at -1), so the first opaque pixel
        // sets all four. If right is still below 0 afterwards, no pixel had any alpha. The scan
        // makes one getPixel call per pixel.
        var left = cutOut.width
        var top = cutOut.height
        var right = -1
        var bottom = -1
        for (y in 0 until cutOut.height) for (x in 0 until cutOut.width) {
            if (Color.alpha(cutOut.getPixel(x, y)) != 0) {
                left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
            }
        }
        // A view height of 0 would make the scaled height 0, so that case gives null as well.
        if (right < 0 || portraitDraw.height == 0) return null
        // The +1 makes the bounds inclusive. For example, opaque pixels at x 10..29 and y 5..44
        // give a 20x40 subject; with a 400 px view that scale is 10, so the result is 200x400.
        val subject = Bitmap.createBitmap(cutOut, left, top, right - left + 1, bottom - top + 1)
        val scale = portraitDraw.height.toFloat() / subject.height
        return Bitmap.createScaledBitmap(subject, maxOf(1, (subject.width * scale).toInt()), portraitDraw.height, true)
    }

    /**
     * Only "tab_ratio" shows the ratio list. The tab string itself goes to PortraitDraw, which
     * decides what touch does in each mode.
     */
    private fun showTab(tab: String) {
        portraitDraw.setStatusTab(tab)
        recyclerRatio.visibility = if (tab == "tab_ratio") View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tabMovePortrait).setTextColor(getColor(if (tab == "tab_default") R.color.feature_item_selected else R.color.feature_item_text))
        findViewById<TextView>(R.id.tabRatioPortrait).setTextColor(getColor(if (tab == "tab_ratio") R.color.feature_item_selected else R.color.feature_item_text))
    }

    private fun randomColor() {
        // Gives a random 24-bit colour as six hex digits, for example 0xFF8800 becomes "#FF8800".
        // Each call makes two gradients, each with two colours and an angle from 0 to 359.
        fun color() = String.format("#%06X", random.nextInt(0x1000000))
        portraitDraw.setColorPortrait(color(), color(), random.nextInt(360), color(), color(), random.nextInt(360))
    }

    private fun save() {
        // Before layout there is nothing to draw, so a tap does nothing.
        if (portraitDraw.width == 0 || portraitDraw.height == 0) return
        // The saved picture has the view's pixel size, not the photo's resolution.
        val picture = Bitmap.createBitmap(portraitDraw.width, portraitDraw.height, Bitmap.Config.ARGB_8888)
        portraitDraw.draw(Canvas(picture))
        // The millisecond timestamp keeps repeated saves from overwriting each other in filesDir.
        val file = File(filesDir, "PORTRAIT_" + System.currentTimeMillis() + ".jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PATH_RESULT, file.absolutePath))
        finish()
    }

    /** False when opened from the editor: Done takes Save's place (the result goes back either way). */
    fun setViewButtonSave(show: Boolean) {
        findViewById<View>(R.id.btnSavePortrait).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnDonePortrait).visibility = if (show) View.GONE else View.VISIBLE
    }

    companion object {
        const val KEY_PATH_RESULT = "PATH_PORTRAIT_RESULT"

        @JvmStatic
        fun getUri(data: Intent?): Uri {
            val path = data?.getStringExtra(KEY_PATH_RESULT) ?: return Uri.EMPTY
            return Uri.fromFile(File(path))
        }
    }
}
