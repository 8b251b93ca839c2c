/*
 * Shows a photo scaled to fit the view and records finger strokes over it in the photo's own pixel
 * coordinates. fit keeps toView (photo to view) and its inverse toPhoto matched to both sizes.
 * Touches are mapped through toPhoto, onDraw draws through toView, and result replays the same
 * paths onto a full-size copy. setPhoto must run before result, which dereferences photo.
 */
package g3.module.brush

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The photo, fitted to the view, with the strokes painted over it. Strokes are kept in the
 * photo's own pixels, so the saved picture has the photo's size; the brush size is in view pixels.
 */
class BrushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = ArrayList<Stroke>()
    private val toPhoto = Matrix()
    private val toView = Matrix()
    private var current: Stroke? = null
    private var photo: Bitmap? = null
    var color = 0xFFE91E63.toInt()
    var size = 20f

    fun setPhoto(bitmap: Bitmap) {
        photo = bitmap
        strokes.clear()
        fit()
        invalidate()
    }

    /** Takes back the last stroke; false if there is none. */
    fun undo(): Boolean {
        if (strokes.isEmpty()) return false
        strokes.removeAt(strokes.size - 1)
        invalidate()
        return true
    }

    fun strokeCount() = strokes.size

    /** The photo with the strokes, at the photo's size. */
    fun result(): Bitmap {
        val out = photo!!.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        for (s in strokes) canvas.drawPath(s.path, s.paint)
        return out
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        fit()
    }

    private fun fit() {
        val p = photo ?: return
        // Before the first layout the view size is 0, and onSizeChanged calls fit again once the
        // size is known.
        if (width == 0 || height == 0) return
        // CENTER scales uniformly and centres, so a 2000×1000 photo in a 1000×800 view gets scale
        // 0.5 with a 150 px band above and below.
        toView.setRectToRect(RectF(0f, 0f, p.width.toFloat(), p.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        toView.invert(toPhoto)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (photo == null) return false
        val pt = floatArrayOf(event.x, event.y)
        toPhoto.mapPoints(pt)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = color
                paint.style = Paint.Style.STROKE
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeJoin = Paint.Join.ROUND
                // A new Paint per stroke means later colour or size changes leave earlier strokes
                // as drawn. mapRadius turns view pixels into photo pixels, so with a toPhoto scale
                // of 2 a size of 20 gives a 40 px line.
                paint.strokeWidth = toPhoto.mapRadius(size)
                val path = Path()
                path.moveTo(pt[0], pt[1])
                // a tap leaves a dot
                path.lineTo(pt[0] + 0.1f, pt[1])
                current = Stroke(path, paint).also { strokes.add(it) }
            }
            // A move that arrives after UP or CANCEL finds current null and is ignored.
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(pt[0], pt[1])
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        // Returning true claims the gesture, so the MOVE and UP events that follow are delivered
        // here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val p = photo ?: return
        canvas.save()
        canvas.concat(toView)
        // The clip keeps strokes that run off the photo out of the letterbox bands. result draws
        // on a bitmap of the photo's size, so those parts are cut off there too.
        canvas.clipRect(0f, 0f, p.width.toFloat(), p.height.toFloat())
        canvas.drawBitmap(p, 0f, 0f, null)
        for (s in strokes) canvas.drawPath(s.path, s.paint)
        canvas.restore()
    }
}
