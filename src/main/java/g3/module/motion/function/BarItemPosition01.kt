/*
 * Builds a layered trail of copies of one bitmap around MotionModule.imgMain and lets the user
 * tune it. drawMotionView fills listImageMotion with twice sbDensity.max ImageViews: the first
 * half sits behind imgMain, the second half in front of it. Each half is ordered so that the index
 * next to the midpoint is the copy closest to the main image. The public methods then change
 * visibility, scale, alpha and translation of that shared list by index. The movement mode and the
 * side mode are kept in no field; they are read back from the label text of txtFree and txtBoth
 * and compared with string resources.
 */
package g3.module.motion.function

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import g3.module.motion.R
import g3.module.motion.module.MotionModule
import g3.module.motion.`object`.TranslationObject

class BarItemPosition01(private val context: Context) {
    /**
     * Temporary holder reused for each new entry while drawMotionView fills the list.
     */
    private var translationObject: TranslationObject? = null
    /**
     * Ordered so that index size/2 - 1 is the back copy nearest imgMain and index size/2 is the
     * nearest front copy; every index calculation below relies on the list size being even and
     * split this way.
     */
    var listImageMotion: ArrayList<TranslationObject>? = ArrayList()
    /**
     * How many copies per side backendStatus and frontendStatus switch, counted outward from the
     * midpoint.
     */
    var densityValue = 0
    var sizeValue = 0
    var opacityValue = 0

    /**
     * The order matters: slider values are reset before drawing, the copies must exist before
     * checkShadow and densityDefault touch them by index, and densityDefault runs last so its
     * density overrides the 10 that setDefault wrote.
     */
    fun turnOn(bitmap: Bitmap, position: Int) {
        setDefault()
        onEventListener()
        drawMotionView(opacityValue, bitmap)
        checkShadow()
        densityDefault(position)
    }

    private fun setDefault() {
        // With densityValue 10, checkShadow reaches up to ten copies per side from the midpoint,
        // which stays within the list only while sbDensity.max is at least 10.
        densityValue = 10
        sizeValue = 50
        opacityValue = 100
        MotionModule.sbDensity.setProgress(densityValue)
        MotionModule.sbSize.setProgress(sizeValue)
        MotionModule.sbOpacity.setProgress(opacityValue)
    }

    private fun densityDefault(position: Int) {
        // Position 0 starts with three visible copies per side, any other position with two.
        if (position == 0) {
            densityValue = 3
            MotionModule.sbDensity.setProgress(densityValue)
            densityChange(densityValue)
        } else {
            densityValue = 2
            MotionModule.sbDensity.setProgress(densityValue)
            densityChange(densityValue)
        }
    }

    private fun checkShadow() {
        // The current txtBoth label is applied to the freshly drawn copies; if it matches none of
        // the three strings, visibility is left as drawn.
        if (MotionModule.txtBoth.text == context.getString(R.string.both)) {
            backendStatus("VISIBLE")
            frontendStatus("VISIBLE")
        } else if (MotionModule.txtBoth.text == context.getString(R.string.background)) {
            backendStatus("VISIBLE")
            frontendStatus("GONE")
        } else if (MotionModule.txtBoth.text == context.getString(R.string.foreground)) {
            backendStatus("GONE")
            frontendStatus("VISIBLE")
        }
    }

    private fun onEventListener() {
        // Cycles free → horizontal → vertical → free; only the label changes, and actionMove reads
        // it on each move.
        MotionModule.btnFree.setOnClickListener {
            if (MotionModule.txtFree.text == context.getString(R.string.free)) {
                MotionModule.txtFree.text = context.getString(R.string.horizontal)
            } else if (MotionModule.txtFree.text == context.getString(R.string.horizontal)) {
                MotionModule.txtFree.text = context.getString(R.string.vertical)
            } else if (MotionModule.txtFree.text == context.getString(R.string.vertical)) {
                MotionModule.txtFree.text = context.getString(R.string.free)
            }
        }

        MotionModule.btnBoth.setOnClickListener {
            // Cycles both → background → foreground → both and updates visibility to match. Only
            // the densityValue copies nearest the midpoint on each side are changed.
            if (MotionModule.txtBoth.text == context.getString(R.string.both)) {
                MotionModule.txtBoth.text = context.getString(R.string.background)
                frontendStatus("GONE")
            } else if (MotionModule.txtBoth.text == context.getString(R.string.background)) {
                MotionModule.txtBoth.text = context.getString(R.string.foreground)
                backendStatus("GONE")
                frontendStatus("VISIBLE")
            } else if (MotionModule.txtBoth.text == context.getString(R.string.foreground)) {
                MotionModule.txtBoth.text = context.getString(R.string.both)
                backendStatus("VISIBLE")
                frontendStatus("VISIBLE")
            }
        }
    }

    fun backendStatus(visibility: String) {
        // Walks outward from index size/2 - 1 toward 0. Example: size 20, densityValue 3 → indices
        // 9, 8, 7. The index goes negative if densityValue exceeds size/2.
        if (listImageMotion!!.size != 0) {
            if (visibility == "VISIBLE") {
                for (i in 0 until listImageMotion!!.size) {
                    if (i < densityValue) {
                        listImageMotion!![listImageMotion!!.size / 2 - 1 - i].imageView!!.visibility =
                            View.VISIBLE
                    }
                }
            } else {
                for (i in 0 until listImageMotion!!.size) {
                    if (i < densityValue) {
                        listImageMotion!![listImageMotion!!.size / 2 - 1 - i].imageView!!.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    fun frontendStatus(visibility: String) {
        // Walks outward from index size/2. Example: size 20, densityValue 3 → indices 10, 11, 12.
        // The index passes the end if densityValue exceeds size/2.
        if (listImageMotion!!.size != 0) {
            if (visibility == "VISIBLE") {
                for (i in 0 until listImageMotion!!.size) {
                    if (i < densityValue) {
                        listImageMotion!![listImageMotion!!.size / 2 + i].imageView!!.visibility =
                            View.VISIBLE
                    }
                }
            } else {
                for (i in 0 until listImageMotion!!.size) {
                    if (i < densityValue) {
                        listImageMotion!![listImageMotion!!.size / 2 + i].imageView!!.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    fun densityChange(density: Int) {
        // percent is how many copies to hide at each outer end. Example: max 10, size 20, density
        // 3 → percent 7, so indices 0–6 and 13–19 are hidden and 7–12 are shown, the same set
        // backendStatus and frontendStatus reach. Density 0 hides all copies, and density equal to
        // max hides none.
        val percent = MotionModule.sbDensity.max - density
        for (i in 0 until listImageMotion!!.size) {
            if (MotionModule.txtBoth.text == context.getString(R.string.both)) {
                if (i < percent) listImageMotion!![i].imageView!!.visibility = View.GONE
                else if (i > listImageMotion!!.size - 1 - percent) listImageMotion!![i].imageView!!.visibility = View.GONE
                else if (i < listImageMotion!!.size / 2) listImageMotion!![i].imageView!!.visibility = View.VISIBLE
                else if (i >= listImageMotion!!.size / 2) listImageMotion!![i].imageView!!.visibility = View.VISIBLE
            } else {
                // In a one-sided mode only the chosen side is changed: the low indices belong to
                // the background and the high indices to the foreground. The other side keeps the
                // GONE state that the mode button set.
                if (i < percent) {
                    if (MotionModule.txtBoth.text == context.getString(R.string.background)) listImageMotion!![i].imageView!!.visibility =
                        View.GONE
                } else if (i > listImageMotion!!.size - 1 - percent) {
                    if (MotionModule.txtBoth.text == context.getString(R.string.foreground)) listImageMotion!![i].imageView!!.visibility =
                        View.GONE
                } else if (i < listImageMotion!!.size / 2) {
                    if (MotionModule.txtBoth.text == context.getString(R.string.background)) listImageMotion!![i].imageView!!.visibility =
                        View.VISIBLE
                } else if (i >= listImageMotion!!.size / 2) {
                    if (MotionModule.txtBoth.text == context.getString(R.string.foreground)) listImageMotion!![i].imageView!!.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    fun sizeControl(newSize: Int) {
        // Below half of the slider, the copies grow with their distance from the main image; from
        // half upward they shrink with it. Every scale is clamped to 0.5–1, and only scaleX is
        // checked because X and Y are always set equal.
        if (newSize < MotionModule.sbSize.max / 2) {
            // zoom is the base scale in percent for the copy next to the midpoint, and each step
            // outward adds 10% of it. Example: with max 100 and newSize 20, zoom is 70, so the
            // inner copy is at 0.7, the third step out is at 0.91, and the fifth step out is at
            // 1.05, which is clamped to 1.
            val zoom = newSize + MotionModule.sbSize.max / 2
            for (i in 0 until listImageMotion!!.size) {
                if (i < listImageMotion!!.size / 2) {
                    listImageMotion!![i].imageView?.scaleX =
                        0.01f * zoom + (listImageMotion!!.size / 2 - 1 - i) * (0.01f * zoom) * 0.1f
                    listImageMotion!![i].imageView?.scaleY =
                        0.01f * zoom + (listImageMotion!!.size / 2 - 1 - i) * (0.01f * zoom) * 0.1f

                    if (listImageMotion!![i].imageView?.scaleX!! > 1f) {
                        listImageMotion!![i].imageView?.scaleX = 1f
                        listImageMotion!![i].imageView?.scaleY = 1f
                    } else if (listImageMotion!![i].imageView?.scaleX!! < 0.5f) {
                        listImageMotion!![i].imageView?.scaleX = 0.5f
                        listImageMotion!![i].imageView?.scaleY = 0.5f
                    }
                } else {
                    listImageMotion!![i].imageView?.scaleX =
                        0.01f * zoom + (i - listImageMotion!!.size / 2) * (0.01f * zoom) * 0.1f
                    listImageMotion!![i].imageView?.scaleY =
                        0.01f * zoom + (i - listImageMotion!!.size / 2) * (0.01f * zoom) * 0.1f

                    if (listImageMotion!![i].imageView?.scaleX!! > 1f) {
                        listImageMotion!![i].imageView?.scaleX = 1f
                        listImageMotion!![i].imageView?.scaleY = 1f
                    } else if (listImageMotion!![i].imageView?.scaleX!! < 0.5f) {
                        listImageMotion!![i].imageView?.scaleX = 0.5f
                        listImageMotion!![i].imageView?.scaleY = 0.5f
                    }
                }
            }
        } else {
            // Here the outermost copy (index 0 or size - 1) gets the base scale and copies toward
            // the midpoint get larger. Example: with max 100 and newSize 100, zoom is 50, so index
            // 0 is at 0.5 and index 5 is at 0.75.
            val zoom = MotionModule.sbSize.max + 50 - newSize
            for (i in 0 until listImageMotion!!.size) {
                if (i < listImageMotion!!.size / 2) {
                    listImageMotion!![i].imageView?.scaleX =
                        0.01f * zoom + i * (0.01f * zoom) * 0.1f
                    listImageMotion!![i].imageView?.scaleY =
                        0.01f * zoom + i * (0.01f * zoom) * 0.1f

                    if (listImageMotion!![i].imageView?.scaleX!! > 1f) {
                        listImageMotion!![i].imageView?.scaleX = 1f
                        listImageMotion!![i].imageView?.scaleY = 1f
                    } else if (listImageMotion!![i].imageView?.scaleX!! < 0.5f) {
                        listImageMotion!![i].imageView?.scaleX = 0.5f
                        listImageMotion!![i].imageView?.scaleY = 0.5f
                    }
                } else {
                    listImageMotion!![i].imageView?.scaleX =
                        0.01f * zoom + (listImageMotion!!.size - 1 - i) * (0.01f * zoom) * 0.1f
                    listImageMotion!![i].imageView?.scaleY =
                        0.01f * zoom + (listImageMotion!!.size - 1 - i) * (0.01f * zoom) * 0.1f

                    if (listImageMotion!![i].imageView?.scaleX!! > 1f) {
                        listImageMotion!![i].imageView?.scaleX = 1f
                        listImageMotion!![i].imageView?.scaleY = 1f
                    } else if (listImageMotion!![i].imageView?.scaleX!! < 0.5f) {
                        listImageMotion!![i].imageView?.scaleX = 0.5f
                        listImageMotion!![i].imageView?.scaleY = 0.5f
                    }
                }
            }
        }
    }

    fun opacityChange(newOpacity: Int) {
        // Alpha rises toward the midpoint on both sides. Example: with opacity 100 and size 20,
        // perOpacity is 0.9, so index 0 gets 0.09, index 9 gets 0.9, index 10 gets 0.81 and index
        // 19 gets 0. drawMotionView uses a factor of 0.008, so at the same value it gives 0.8 to
        // the inner back copy.
        val perOpacity = newOpacity * 0.009
        for (i in 0 until listImageMotion!!.size) {
            if (i < listImageMotion!!.size / 2) {
                listImageMotion!![i].imageView?.alpha =
                    (perOpacity * (i + 1) * 0.1f).toFloat()
            } else {
                listImageMotion!![i].imageView?.alpha =
                    (perOpacity * (listImageMotion!!.size - 1 - i) * 0.1f).toFloat()
            }
        }
    }

    // Copies before the midpoint are added behind the main image, the rest in front of it.
    private fun drawMotionView(newOpacity: Int, bitmap: Bitmap) {
        // Indexing by i reaches the entries just added only if the list was empty on entry, as it
        // is after cleanView.
        val perOpacity = newOpacity * 0.008
        var count = 0
        for (i in 0 until MotionModule.sbDensity.max * 2) {
            translationObject = TranslationObject()
            translationObject!!.imageView = ImageView(context)
            listImageMotion!!.add(translationObject!!)
            if (i < MotionModule.sbDensity.max) {
                listImageMotion!![i].imageView?.let { it.setImageBitmap(bitmap) }
                MotionModule.setCenterParam(listImageMotion!![i].imageView!! as View)

                // Saved offsets are reused when present. Otherwise the back copies are spread to
                // the right: with max 10, index 0 is at +500 and index 9 is at +50.
                if (listImageMotion!![i].transXSaved != null) {
                    listImageMotion!![i].imageView?.let { it.translationX = listImageMotion!![i].transXSaved!! }
                    listImageMotion!![i].imageView?.let { it.translationY = listImageMotion!![i].transYSaved!! }
                } else {
                    listImageMotion!![i].imageView?.let { it.translationX = (MotionModule.sbDensity.max - i) * 50f }
                    listImageMotion!![i].imageView?.let { it.translationY = 0f }
                }
                // Storing the starting offsets is required, because actionMove dereferences
                // transXSaved and transYSaved with !!.
                listImageMotion!![i].transXSaved = listImageMotion!![i].imageView?.translationX
                listImageMotion!![i].transYSaved = listImageMotion!![i].imageView?.translationY

                listImageMotion!![i].imageView?.let { it.alpha = (perOpacity * (i + 1) * 0.1f).toFloat() }
                listImageMotion!![i].imageView?.bringToFront()
                MotionModule.layoutImage.addView(listImageMotion!![i].imageView)
            } else {
                // imgMain is raised once, before any front copy is added, so every later copy
                // stacks above it.
                if (i == MotionModule.sbDensity.max)
                    MotionModule.imgMain.bringToFront()

                listImageMotion!![i].imageView?.let { it.setImageBitmap(bitmap) }
                MotionModule.setCenterParam(listImageMotion!![i].imageView!! as View)

                if (listImageMotion!![i].transXSaved != null) {
                    listImageMotion!![i].imageView?.let { it.translationX = listImageMotion!![i].transXSaved!! }
                    listImageMotion!![i].imageView?.let { it.translationY = listImageMotion!![i].transYSaved!! }
                } else {
                    // Front copies spread to the left: count 0 is at -50 and count 9 is at -500.
                    listImageMotion!![i].imageView?.let { it.translationX = -1f * (count + 1) * 50 }
                    listImageMotion!![i].imageView?.let { it.translationY = 0f }
                }
                listImageMotion!![i].transXSaved = listImageMotion!![i].imageView?.translationX
                listImageMotion!![i].transYSaved = listImageMotion!![i].imageView?.translationY

                // The first front copy gets the alpha of the back copy just before the midpoint,
                // and alpha fades to 0 at the last index.
                listImageMotion!![i].imageView?.let { it.alpha = (perOpacity * (MotionModule.sbDensity.max - 1 - count) * 0.1f).toFloat() }
                listImageMotion!![i].imageView?.bringToFront()

                MotionModule.layoutImage.addView(listImageMotion!![i].imageView)
                ++count
            }
        }
    }

    /**
     * Offsets are applied to the saved positions, not to the current ones, so moveX and moveY are
     * totals since the last actionUp. Back copies follow the drag and front copies go the opposite
     * way, each scaled by its distance from the midpoint. Example: size 20 and moveX 100 give
     * index 0 +100, index 9 +10, index 10 −10 and index 19 −100.
     */
    fun actionMove(moveX: Float, moveY: Float) {
        if (MotionModule.txtFree.text == context.getString(R.string.free)) {
            for (i in 0 until listImageMotion!!.size) {
                if (i < listImageMotion!!.size / 2) {
                    listImageMotion!![i].imageView?.translationX =
                        (listImageMotion!![i].transXSaved!! + moveX * 0.1 * (listImageMotion!!.size / 2 - i)).toFloat()
                    listImageMotion!![i].imageView?.translationY =
                        (listImageMotion!![i].transYSaved!! + moveY * 0.1 * (listImageMotion!!.size / 2 - i)).toFloat()
                } else {
                    listImageMotion!![i].imageView?.translationX =
                        (listImageMotion!![i].transXSaved!! - moveX * 0.1 * (i - (listImageMotion!!.size / 2 - 1))).toFloat()
                    listImageMotion!![i].imageView?.translationY =
                        (listImageMotion!![i].transYSaved!! - moveY * 0.1 * (i - (listImageMotion!!.size / 2 - 1))).toFloat()
                }
            }
        } else if (MotionModule.txtFree.text == context.getString(R.string.horizontal)) {
            // Horizontal mode applies only X and pins Y to its saved value; vertical mode below
            // does the reverse. If the label matches no mode, nothing moves.
            for (i in 0 until listImageMotion!!.size) {
                if (i < listImageMotion!!.size / 2) {
                    listImageMotion!![i].imageView?.translationX =
                        (listImageMotion!![i].transXSaved!! + moveX * 0.1 * (listImageMotion!!.size / 2 - i)).toFloat()
                    listImageMotion!![i].imageView?.translationY =
                        listImageMotion!![i].transYSaved!!
                } else {
                    listImageMotion!![i].imageView?.translationX =
                        (listImageMotion!![i].transXSaved!! - moveX * 0.1 * (i - (listImageMotion!!.size / 2 - 1))).toFloat()
                    listImageMotion!![i].imageView?.translationY =
                        listImageMotion!![i].transYSaved!!
                }
            }
        } else if (MotionModule.txtFree.text == context.getString(R.string.vertical)) {
            for (i in 0 until listImageMotion!!.size) {
                if (i < listImageMotion!!.size / 2) {
                    listImageMotion!![i].imageView?.translationX =
                        listImageMotion!![i].transXSaved!!
                    listImageMotion!![i].imageView?.translationY =
                        (listImageMotion!![i].transYSaved!! + moveY * 0.1 * (listImageMotion!!.size / 2 - i)).toFloat()
                } else {
                    listImageMotion!![i].imageView?.translationX =
                        listImageMotion!![i].transXSaved!!
                    listImageMotion!![i].imageView?.translationY =
                        (listImageMotion!![i].transYSaved!! - moveY * 0.1 * (i - (listImageMotion!!.size / 2 - 1))).toFloat()
                }
            }
        }
    }

    /**
     * Commits the current positions as the new base, so the next actionMove starts from where the
     * drag ended.
     */
    fun actionUp() {
        for (i in 0 until listImageMotion!!.size) {
            listImageMotion!![i].transXSaved =
                listImageMotion!![i].imageView?.translationX
            listImageMotion!![i].transYSaved =
                listImageMotion!![i].imageView?.translationY
        }
    }

    /**
     * Every view is removed from its parent before the list is cleared. It must run before
     * drawMotionView draws again, so that indices start at zero.
     */
    fun cleanView() {
        // Views whose parent is not a ViewGroup are skipped by the safe cast.
        if (listImageMotion?.size!! > 0) {
            for (i in 0 until listImageMotion!!.size) {
                (listImageMotion!![i].imageView?.parent as? ViewGroup)?.removeView(
                    listImageMotion!![i].imageView as View?
                )
            }
        }
        listImageMotion!!.clear()
    }
}
