/*
 * Keeps the full photo and a copy scaled to at most 720 px. Every setting change redraws the
 * border on the copy into imgBitmap, while saveFile draws it on the full photo. Border size,
 * colour and ratio are shared state read by drawBorder, so the preview and the saved file match.
 * setBorderBitmap and borderConfig may come in either order: each ends with updatePreview, which
 * draws only once both the preview and imgBitmap exist.
 */
package g3.module.border.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The editor's border tool: puts the photo on a coloured canvas with a border of sbBorder's size
 * (0..100, up to a quarter of the photo's short side on each edge), widened to the chosen
 * format's aspect. tvFormat and tvColor switch between the format list (rcCrop) and the colour
 * list (rcColor); imgBitmap shows the result as it changes.
 */
class BorderView(private val activity: Activity) {
    private var onBorderClickForShowAds: (() -> Unit)? = null
    private var bitmap: Bitmap? = null
    private var preview: Bitmap? = null
    private var imgBitmap: ImageView? = null
    private var borderSize = 20
    private var borderColor = Color.WHITE
    /**
     * Target width/height; 0 keeps the photo's aspect with only the border added.
     */
    private var ratio = 0f

    fun setOnBorderClickForShowAds(callback: () -> Unit) {
        onBorderClickForShowAds = callback
    }

    fun setBorderBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        preview = bitmap?.let {
            // The scale is capped at 1 so small photos are not enlarged, and each side is at least
            // 1 px.
            val scale = min(1f, PREVIEW_SIZE.toFloat() / max(it.width, it.height))
            Bitmap.createScaledBitmap(it, max(1, (it.width * scale).roundToInt()), max(1, (it.height * scale).roundToInt()), true)
        }
        updatePreview()
    }

    fun borderConfig(
        rlImageBorder: View, imgBitmap: ImageView, llFeature: View, tvFormat: TextView, tvColor: TextView,
        rlSeekBar: View, sbBorder: SeekBar, tvSizeSeekBar: TextView, rcCrop: RecyclerView,
        rcColor: RecyclerView, prLoadData: View
    ) {
        this.imgBitmap = imgBitmap
        rcCrop.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Each choice also fires the ad callback before redrawing.
        rcCrop.adapter = ItemAdapter(FORMATS.map { it.first }, null) { i ->
            ratio = FORMATS[i].second
            onBorderClickForShowAds?.invoke()
            updatePreview()
        }
        rcColor.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Colour rows get empty labels and show their colour as the background.
        rcColor.adapter = ItemAdapter(COLORS.map { "" }, COLORS) { i ->
            borderColor = COLORS[i]
            onBorderClickForShowAds?.invoke()
            updatePreview()
        }
        tvFormat.setOnClickListener { rcCrop.visibility = View.VISIBLE; rcColor.visibility = View.GONE }
        tvColor.setOnClickListener { rcCrop.visibility = View.GONE; rcColor.visibility = View.VISIBLE }
        rcColor.visibility = View.GONE
        sbBorder.max = 100
        // The progress is set before the listener is attached, so no change callback fires for it.
        sbBorder.progress = borderSize
        tvSizeSeekBar.text = borderSize.toString()
        sbBorder.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                borderSize = progress
                tvSizeSeekBar.text = progress.toString()
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        prLoadData.visibility = View.GONE
        updatePreview()
    }

    /** Renders the border at the photo's full size off the UI thread and hands it to the callback on that thread. */
    fun saveFile(callback: (Bitmap) -> Unit) {
        val source = bitmap ?: return
        // The callback runs on the worker thread, so any view work in it has to be posted to the
        // main thread.
        Thread { callback(drawBorder(source)) }.start()
    }

    private fun updatePreview() {
        val source = preview ?: return
        imgBitmap?.setImageBitmap(drawBorder(source))
    }

    private fun drawBorder(source: Bitmap): Bitmap {
        // The border on each edge is the short side times size/400, a quarter of it at 100.
        // Because it is taken from the source's own size, the preview and the full render stay in
        // proportion. A 1000x800 photo at 20 gets 40 px, making it 1080x880.
        val border = min(source.width, source.height) * borderSize / 400
        var w = source.width + 2 * border
        var h = source.height + 2 * border
        if (ratio > 0f) {
            // The canvas only grows: a canvas narrower than the ratio is widened, otherwise it is
            // made taller. 1080x880 at 1:1 has 1.23 > 1, so the height becomes 1080; at 4:5 it
            // becomes 1350.
            if (w.toFloat() / h < ratio) w = (h * ratio).roundToInt() else h = (w / ratio).roundToInt()
        }
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(borderColor)
        // The photo sits centred, so the space the ratio adds is split evenly between both sides.
        canvas.drawBitmap(source, (w - source.width) / 2f, (h - source.height) / 2f, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** A row of labels (formats) or colour swatches (colours). */
    private class ItemAdapter(
        private val labels: List<String>,
        private val colors: List<Int>?,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = (48 * parent.resources.displayMetrics.density).roundToInt()
            val view = TextView(parent.context).apply {
                // Labels wrap their text; colour swatches are fixed 48 dp squares.
                layoutParams = RecyclerView.LayoutParams(if (colors == null) ViewGroup.LayoutParams.WRAP_CONTENT else size, size)
                gravity = android.view.Gravity.CENTER
                setPadding(size / 4, 0, size / 4, 0)
                setTextColor(Color.WHITE)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            view.text = labels[position]
            colors?.let { view.setBackgroundColor(it[position]) }
            // The position is read at click time.
            view.setOnClickListener { onClick(holder.adapterPosition) }
        }

        override fun getItemCount(): Int = labels.size
    }

    companion object {
        private const val PREVIEW_SIZE = 720
        /** Format name and its width/height (0: the photo's own aspect). */
        private val FORMATS = listOf("Original" to 0f, "1:1" to 1f, "4:5" to 0.8f, "16:9" to 16f / 9, "9:16" to 9f / 16, "3:2" to 1.5f)
        private val COLORS = listOf(
            Color.WHITE, Color.BLACK, Color.parseColor("#F44336"), Color.parseColor("#FF9800"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"),
            Color.parseColor("#9C27B0"), Color.parseColor("#FF73B0")
        )
    }
}
