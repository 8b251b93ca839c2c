/*
 * Builds and runs a sticker picker panel. createLibSticker wires the host's views and loads the
 * category list, from a cache file less than a day old or else from the network. show() parses the
 * list into listCate and rebuilds the pager and the title strip. A tap on a sticker either loads
 * its bitmap for the listener or, for a locked category, remembers it in pendingUnlock and shows
 * the video prompt. unLockSticker adds that category's folder to a preference set that isLocked
 * checks from then on.
 */
package g3.crophoto.libsticker.ui.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import lib.managerstorage.ManagerStorage
import lib.managerstorage.OnGetStringFromUrlListener
import java.io.File

/**
 * The sticker library panel: one page of stickers per category, read from a sticker list served
 * as JSON ({"listSticker":[{"name","folder","lock","images":[url…]}]}) and kept in a cache file
 * for a day. A tap on a sticker hands its bitmap to the listener and hides the panel. A locked
 * category asks for a rewarded video first (rlShowAds, btnAds); unLockSticker() then frees it for
 * good. hidePanel runs when the panel closes, onBack when the video prompt is dismissed,
 * onVideoAds when the user asks for the video.
 */
class StickerViewV2(
    private val activity: Activity,
    private val hidePanel: () -> Unit,
    private val onBack: () -> Unit,
    private val onVideoAds: () -> Unit
) {
    /**
     * Receives the full-size bitmap of the tapped sticker, after hidePanel has run.
     */
    fun interface OnSetStickerListener {
        fun onSetSticker(bitmap: Bitmap)
    }

    /**
     * Filled by Gson from one entry of listSticker. Every parameter has a default, so Kotlin also
     * generates a no-argument constructor. folder is the key stored in the unlocked set.
     */
    class CateSticker(
        var name: String? = null,
        var folder: String? = null,
        var lock: Boolean = false,
        var images: List<String>? = null
    )

    /**
     * Root object of the JSON; a null or empty listSticker makes show() reject the text.
     */
    class ListSticker(var listSticker: List<CateSticker>? = null)

    /**
     * When unset, a tapped sticker is still loaded but nobody receives it.
     */
    private var listener: OnSetStickerListener? = null
    /**
     * Replaced as a whole by show() on the UI thread; both the pager and the title strip read it
     * by position.
     */
    private var listCate: List<CateSticker> = emptyList()
    /**
     * Set by a tap on a locked sticker and consumed by unLockSticker; while null, unLockSticker
     * does nothing.
     */
    private var pendingUnlock: CateSticker? = null
    /**
     * These four are assigned in createLibSticker; showPage, unLockSticker and the prompt calls
     * throw if they run before it.
     */
    private lateinit var lockedKey: String
    private lateinit var viewpager: ViewPager
    private lateinit var rlShowAds: View
    private lateinit var icLibSticker: View

    fun setOnSetStickerListener(listener: OnSetStickerListener) {
        this.listener = listener
    }

    fun createLibSticker(
        baseUrl: String, query: String, cacheFolder: String, cacheTimeKey: String, lockedKey: String,
        icLibSticker: View, viewpager: ViewPager, rlShowAds: View, btnAds: View, rlHideView: View,
        rlTitleSticker: View
    ) {
        // The views must be stored before the cache is read, because show() uses viewpager.
        this.lockedKey = lockedKey
        this.viewpager = viewpager
        this.rlShowAds = rlShowAds
        this.icLibSticker = icLibSticker
        // The video prompt starts hidden and doubles as a dismiss area; pendingUnlock is left as
        // it is.
        rlShowAds.visibility = View.GONE
        rlShowAds.setOnClickListener {
            rlShowAds.visibility = View.GONE
            onBack()
        }
        // Only asks the host for the video; the category is freed when the host later calls
        // unLockSticker.
        btnAds.setOnClickListener { onVideoAds() }
        rlHideView.setOnClickListener { hidePanel() }
        // The panel takes the touches that land on it, so they do not reach the photo below.
        icLibSticker.isClickable = true
        // Each page change rebinds the titles so the highlight follows the page.
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTitle(position)
        })

        val cacheFile = File(File(activity.filesDir, cacheFolder), "sticker_v2.json")
        val pref = activity.getSharedPreferences(PREF, Activity.MODE_PRIVATE)
        // A missing timestamp reads as 0, so the age is huge and the cache counts as stale. Saved
        // 23 h ago gives 82,800,000 ms, under the limit of 86,400,000, so it is fresh.
        val cacheFresh = System.currentTimeMillis() - pref.getLong(cacheTimeKey, 0) < CACHE_TIME
        // A cache that fails to parse falls through to the download.
        if (cacheFile.exists() && cacheFresh && show(cacheFile.readText())) return
        ManagerStorage.getStringFromUrl(activity, baseUrl + query, object : OnGetStringFromUrlListener {
            override fun OnSuccessListener(response: String?) {
                // Only a reply that parses to a non-empty list is written and timestamped, so a
                // bad reply never replaces a good cache.
                if (response != null && show(response)) {
                    cacheFile.parentFile?.mkdirs()
                    cacheFile.writeText(response)
                    pref.edit().putLong(cacheTimeKey, System.currentTimeMillis()).apply()
                } else if (cacheFile.exists()) {
                    show(cacheFile.readText())
                }
            }

            override fun OnFailListener() {
                // On a network failure any old cache is shown; with no cache the panel stays
                // empty.
                if (cacheFile.exists()) show(cacheFile.readText())
            }
        })
    }

    /**
     * Returns true as soon as the list is accepted; the views change inside runOnUiThread, which
     * runs at once on the UI thread and is posted from any other thread.
     */
    private fun show(json: String): Boolean {
        val list = try {
            Gson().fromJson(json, ListSticker::class.java)?.listSticker
        } catch (e: Exception) {
            null
        }
        // A missing key, an empty list or a parse exception all count as unusable.
        if (list.isNullOrEmpty()) return false
        activity.runOnUiThread {
            listCate = list
            // A fresh adapter makes the pager rebuild every page for the new list.
            viewpager.adapter = PageAdapter()
            fillTitles()
        }
        return true
    }

    /** A category name per page in the icLibSticker strip; a tap opens the page. */
    private fun fillTitles() {
        // Titles are built only when icLibSticker is a RecyclerView; otherwise the strip is left
        // alone.
        val strip = icLibSticker as? RecyclerView ?: return
        strip.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        strip.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = listCate.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val title = TextView(activity)
                title.gravity = Gravity.CENTER
                title.setPadding(32, 8, 32, 8)
                title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(title) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val title = holder.itemView as TextView
                title.text = listCate[position].name
                // The colour is worked out at bind time against the pager's current page.
                title.setTextColor(if (position == viewpager.currentItem) Color.parseColor("#9784F7") else Color.LTGRAY)
                title.setOnClickListener { showPage(position) }
            }
        }
    }

    /**
     * Rebinds every title so onBindViewHolder recolours them against viewpager.currentItem.
     */
    private fun selectTitle(position: Int) {
        (icLibSticker as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }

    /**
     * A category is locked only if its flag is set and its folder is not yet in the unlocked set
     * kept under lockedKey.
     */
    private fun isLocked(cate: CateSticker): Boolean =
        cate.lock && !activity.getSharedPreferences(PREF, Activity.MODE_PRIVATE)
            .getStringSet(lockedKey, emptySet())!!.contains(cate.folder)

    fun showPage(page: Int) {
        rlShowAds.visibility = View.GONE
        // An index outside the list is ignored; with 3 categories, page 3 just hides the prompt.
        if (page in listCate.indices) viewpager.currentItem = page
    }

    /** Shows the watch-a-video prompt again, as after a video that did not finish. */
    fun dialogShowSwipeNativeAndStartVideo() {
        rlShowAds.visibility = View.VISIBLE
    }

    /** Frees the category whose locked sticker was tapped, for good. */
    fun unLockSticker() {
        val cate = pendingUnlock ?: return
        val pref = activity.getSharedPreferences(PREF, Activity.MODE_PRIVATE)
        // The set from getStringSet must not be modified, so it is copied before the folder is
        // added.
        val unlocked = HashSet(pref.getStringSet(lockedKey, emptySet())!!)
        unlocked.add(cate.folder)
        pref.edit().putStringSet(lockedKey, unlocked).apply()
        pendingUnlock = null
        rlShowAds.visibility = View.GONE
        val page = viewpager.currentItem
        // A new adapter rebinds every grid so the dimming is recomputed; the page read before is
        // then restored, as a new adapter starts from the first page.
        viewpager.adapter = PageAdapter()
        viewpager.currentItem = page
    }

    private fun onStickerClick(cate: CateSticker, url: String) {
        // A locked tap loads nothing; it only records the category and shows the prompt.
        if (isLocked(cate)) {
            pendingUnlock = cate
            rlShowAds.visibility = View.VISIBLE
            return
        }
        // A CustomTarget made with no sizes asks Glide for the image at its original size.
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hidePanel()
                listener?.onSetSticker(resource)
            }

            // Nothing keeps the bitmap after it is handed on, so there is nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private inner class PageAdapter : PagerAdapter() {
        override fun getCount(): Int = listCate.size

        override fun getPageTitle(position: Int): CharSequence? = listCate[position].name

        /**
         * Each page's key is its grid view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cate = listCate[position]
            val grid = RecyclerView(activity)
            grid.layoutManager = GridLayoutManager(activity, 4)
            grid.adapter = StickerAdapter(cate)
            container.addView(grid)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    private inner class StickerAdapter(private val cate: CateSticker) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val images = cate.images ?: emptyList()

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are a quarter of the grid's width, for example 270 px in a 1080 px grid. The
            // size falls back to 200 px while the parent is still unmeasured at width 0.
            val size = parent.width / 4
            val image = ImageView(activity)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 200)
            image.setPadding(12, 12, 12, 12)
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            Glide.with(activity).load(images[position]).into(image)
            // Stickers of a locked category are drawn at half opacity.
            image.alpha = if (isLocked(cate)) 0.5f else 1f
            image.setOnClickListener { onStickerClick(cate, images[position]) }
        }
    }

    companion object {
        /**
         * Holds both the cache timestamps and the unlocked folder sets.
         */
        private const val PREF = "lib_sticker_v2"
        private const val CACHE_TIME = 24 * 60 * 60 * 1000L
    }
}
