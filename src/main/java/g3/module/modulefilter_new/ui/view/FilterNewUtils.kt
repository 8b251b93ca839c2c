/*
 * Holds colour-matrix filters in two folders and drives the panel views passed to createFilter.
 * setBitmap keeps the full photo for saving and a copy capped at PREVIEW_SIZE for the preview and
 * thumbnails. Every change of folder, filter or strength re-renders that preview through
 * applyFilter. A tap on a locked folder records it in pendingFolder and opens VideoAdsDialog;
 * setUnLogAds, called once the video is done, unlocks the folders and shows the recorded one. The
 * view fields are set only in createFilter, so a setBitmap before it updates nothing on screen.
 */
package g3.module.modulefilter_new.ui.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g3.module.modulefilter_new.ui.dialog.VideoAdsDialog
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The editor's filter panel: folders of colour filters (rcApiFolderFilter), the folder's filters
 * (rcApiFilter) and their strength (seekBarFilter, 0..100), previewed in filterView. A locked
 * folder asks for a rewarded video first (onWatchVideo; the app calls setUnLogAds once watched).
 * Save hands the filtered photo to onApply; back calls onClose.
 */
class FilterNewUtils(
    private val activity: Activity,
    private val onWatchVideo: () -> Unit,
    private val onApply: (Bitmap) -> Unit,
    private val onClose: () -> Unit
) {
    /**
     * matrix is a 4x5 colour matrix of 20 entries; null means the picture is copied without
     * filtering.
     */
    private class Filter(val name: String, val matrix: FloatArray?)
    /**
     * locked is mutable because setUnLogAds clears it at run time.
     */
    private class Folder(val name: String, var locked: Boolean, val filters: List<Filter>)

    /**
     * In the Film matrices the fifth column adds an offset in 0..255 channel units; for example,
     * Invert maps a channel value c to 255 - c.
     */
    private val folders = listOf(
        Folder("Basic", false, listOf(
            Filter("Original", null),
            Filter("Mono", saturation(0f)),
            Filter("Vivid", saturation(1.6f)),
            Filter("Warm", scale(1.1f, 1f, 0.85f)),
            Filter("Cool", scale(0.85f, 1f, 1.15f))
        )),
        Folder("Film", true, listOf(
            Filter("Sepia", floatArrayOf(0.393f, 0.769f, 0.189f, 0f, 0f, 0.349f, 0.686f, 0.168f, 0f, 0f, 0.272f, 0.534f, 0.131f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)),
            Filter("Fade", floatArrayOf(0.8f, 0f, 0f, 0f, 40f, 0f, 0.8f, 0f, 0f, 40f, 0f, 0f, 0.8f, 0f, 40f, 0f, 0f, 0f, 1f, 0f)),
            Filter("Invert", floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
        ))
    )
    /**
     * The current selection: the folder, its chosen filter, and the strength from 0 to 100, where
     * 100 means the full matrix.
     */
    private var folder = folders[0]
    private var filter = folder.filters[0]
    private var strength = 100
    /**
     * bitmap is the full-size photo used by Save; preview is the reduced copy used for the screen
     * and thumbnails.
     */
    private var bitmap: Bitmap? = null
    private var preview: Bitmap? = null
    private var filterView: ImageView? = null
    private var rcApiFilter: RecyclerView? = null
    /**
     * The locked folder waiting for its video; it is cleared once setUnLogAds has shown it.
     */
    private var pendingFolder: Folder? = null

    fun createFilter(
        imgBack: View, btnSave: View, rlFilter: View, rcApiFilter: RecyclerView, seekBarFilter: SeekBar,
        unused: View?, txtSizeFilter: TextView, rcApiFolderFilter: RecyclerView, filterView: ImageView,
        rlDrawFilter: View, prProgress: View
    ) {
        this.filterView = filterView
        this.rcApiFilter = rcApiFilter
        imgBack.setOnClickListener { onClose() }
        // Save filters the full-size photo, not the preview. It does nothing until setBitmap has
        // run.
        btnSave.setOnClickListener { bitmap?.let { onApply(applyFilter(it)) } }
        rcApiFolderFilter.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rcApiFolderFilter.adapter = LabelAdapter({ folders.size }, { folders[it].name }, null) { i ->
            val chosen = folders[i]
            if (chosen.locked) {
                pendingFolder = chosen
                dialogShowSwipeNativeAndStartVideo()
            } else showFolder(chosen)
        }
        rcApiFilter.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The lambdas read folder each time they are called, so after showFolder and
        // notifyDataSetChanged this list shows the new folder. Every bind scales and filters a
        // fresh thumbnail.
        rcApiFilter.adapter = LabelAdapter({ folder.filters.size }, { folder.filters[it].name }, ::thumbnail) { i ->
            filter = folder.filters[i]
            updatePreview()
        }
        seekBarFilter.max = 100
        // progress is set before the listener is attached, so this setup doesn't trigger a preview
        // render.
        seekBarFilter.progress = strength
        txtSizeFilter.text = strength.toString()
        seekBarFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                strength = progress
                txtSizeFilter.text = progress.toString()
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        prProgress.visibility = View.GONE
    }

    /** The photo to filter; reset puts the panel back on the first folder's "Original". */
    fun setBitmap(bitmap: Bitmap, reset: Boolean) {
        this.bitmap = bitmap
        // For example, a 2880x1920 photo gives a scale of 0.25, so the preview is 720x480. min
        // keeps smaller photos at scale 1, and max(1, …) keeps each side at least 1 px.
        val scale = min(1f, PREVIEW_SIZE.toFloat() / max(bitmap.width, bitmap.height))
        preview = Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true)
        if (reset) {
            folder = folders[0]
            filter = folder.filters[0]
        }
        rcApiFilter?.adapter?.notifyDataSetChanged()
        updatePreview()
    }

    fun scrollToPositionZero() {
        rcApiFilter?.scrollToPosition(0)
    }

    /** Offers the rewarded video that unlocks the folder the user chose. */
    fun dialogShowSwipeNativeAndStartVideo() {
        // Falls back to the first locked folder when none was tapped, and does nothing when every
        // folder is open.
        val locked = pendingFolder ?: folders.firstOrNull { it.locked } ?: return
        // The dialog's action only calls onWatchVideo; the unlock waits for the app to call
        // setUnLogAds.
        VideoAdsDialog(activity) { onWatchVideo() }
            .containerAdsVideo(locked.name, locked.filters.size, "", locked.name)
            .show()
    }

    /** The video was watched (or ads are off): every folder opens, the chosen one is shown. */
    fun setUnLogAds() {
        // Every folder is unlocked, not only the pending one.
        folders.forEach { it.locked = false }
        pendingFolder?.let { showFolder(it) }
        pendingFolder = null
    }

    private fun showFolder(chosen: Folder) {
        folder = chosen
        // Switching folders resets the selection to that folder's first filter.
        filter = chosen.filters[0]
        rcApiFilter?.adapter?.notifyDataSetChanged()
        updatePreview()
    }

    private fun updatePreview() {
        val source = preview ?: return
        filterView?.setImageBitmap(applyFilter(source))
    }

    /** The photo, scaled to THUMB_SIZE dp, under filter [position] of the shown folder at full strength. */
    private fun thumbnail(position: Int): Bitmap? {
        val source = preview ?: return null
        // The longer side becomes 56 dp in pixels, for example 168 px at density 3. A preview
        // smaller than that gets scaled up.
        val scale = THUMB_SIZE * activity.resources.displayMetrics.density / max(source.width, source.height)
        val small = Bitmap.createScaledBitmap(source, max(1, (source.width * scale).roundToInt()), max(1, (source.height * scale).roundToInt()), true)
        return applyFilter(small, folder.filters[position], 100)
    }

    private fun applyFilter(source: Bitmap): Bitmap = applyFilter(source, filter, strength)

    /** The filter's matrix blended with the identity by strength. */
    private fun applyFilter(source: Bitmap, filter: Filter, strength: Int): Bitmap {
        // With no matrix the result is still a new mutable copy, so callers always get a separate
        // bitmap.
        val matrix = filter.matrix ?: return source.copy(Bitmap.Config.ARGB_8888, true)
        val identity = ColorMatrix().array
        val t = strength / 100f
        // This interpolates each entry between the identity and the filter. At strength 50, Mono's
        // red diagonal goes from 1 to 1 + (0.213 - 1) * 0.5 = 0.6065; at strength 0 the picture is
        // unchanged.
        val blended = FloatArray(20) { identity[it] + (matrix[it] - identity[it]) * t }
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(blended) })
        return result
    }

    /**
     * The adapter reads everything through lambdas, so it always shows the panel's current state
     * without holding its own copy.
     */
    private class LabelAdapter(
        private val count: () -> Int,
        private val label: (Int) -> String,
        private val thumbnail: ((Int) -> Bitmap?)?,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows are 48 dp tall; size also sets the padding and the gap to the thumbnail.
            val size = (48 * parent.resources.displayMetrics.density).roundToInt()
            return object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size)
                gravity = Gravity.CENTER
                setPadding(size / 4, 0, size / 4, 0)
                setTextColor(Color.WHITE)
                // With thumbnails the row wraps its height, so the image drawn above the label
                // fits.
                if (thumbnail != null) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    compoundDrawablePadding = size / 8
                }
            }) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = label(position)
            thumbnail?.invoke(position)?.let {
                (holder.itemView as TextView).setCompoundDrawablesWithIntrinsicBounds(null, BitmapDrawable(holder.itemView.resources, it), null, null)
            }
            // adapterPosition is read at click time, so the index matches the row's current place
            // in the list.
            holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
        }

        override fun getItemCount(): Int = count()
    }

    companion object {
        /**
         * PREVIEW_SIZE is in pixels, while THUMB_SIZE is in dp and is multiplied by density in
         * thumbnail.
         */
        private const val PREVIEW_SIZE = 720
        private const val THUMB_SIZE = 56

        /**
         * setSaturation(0) gives greyscale; values above 1 make colours stronger.
         */
        private fun saturation(s: Float): FloatArray = ColorMatrix().apply { setSaturation(s) }.array

        /**
         * Multiplies red, green and blue separately and keeps alpha as it is.
         */
        private fun scale(r: Float, g: Float, b: Float): FloatArray = ColorMatrix().apply { setScale(r, g, b, 1f) }.array
    }
}
