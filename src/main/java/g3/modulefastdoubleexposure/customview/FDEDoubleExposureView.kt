/*
 * A custom View that blends an overlay bitmap onto a base bitmap and lets the user drag,
 * pinch-scale and rotate the overlay. setDefault copies both bitmaps and builds matrixDraw so the
 * overlay covers the base. On each draw, onDraw passes both bitmaps, matrixDraw, the blend mode
 * and alpha to FDEUtilsView and draws the result. Gestures come from another view wired through
 * setOnTouch: a first touch snapshots the matrix into DRAG, a second finger switches to ZOOM, and
 * each move rebuilds matrixDraw from that snapshot plus the gesture so far.
 */
package g3.modulefastdoubleexposure.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import g3.modulefastdoubleexposure.utils.ConstantFDE
import g3.modulefastdoubleexposure.utils.FDEUtilsView

class FDEDoubleExposureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var mBitmapOrigin: Bitmap? = null
    private var mBitmapOverlay: Bitmap? = null
    /**
     * Default alpha is 255 * 70 / 100 = 178 after integer division.
     */
    private var mAlpha: Int = 255 * 70 / 100
    private var modeOverlay = "MODE_DEFAULT"
    /**
     * Chooses in onDraw between the blend-mode mask and the alpha-only mask.
     */
    private var isApplyMode: Boolean = true
    /**
     * Maps overlay bitmap pixels into base bitmap coordinates; both setDefault and the gesture
     * handlers rewrite it.
     */
    val matrixDraw = Matrix()
    private val paint = Paint().apply {

    }
    /**
     * Identity placement, so the composite is drawn unscaled at the view's top-left corner.
     */
    private var matrixOrigin = Matrix().apply {
        setTranslate(0f, 0f)
    }

    private var modeDraw: PorterDuff.Mode = ConstantFDE.SCREEN

    private var withDraw = 0
    private var heightDraw = 0
    private var touchStartX: Float = 0.0f
    private var touchStartY: Float = 0.0f
    private var rotateOld = 0f
    private val mid: PointF = PointF()
    /**
     * Snapshot taken at gesture start; moves restart from it, so the deltas measure from the
     * gesture start instead of piling up on each event.
     */
    private val savedMatrix = Matrix()


    private var onDrawOverlayListener: OnDrawOverlayListener? = null
    /**
     * The setter redraws at once with the new alpha.
     */
    var valueAlpha: Int
        get() = mAlpha
        set(value) {
            mAlpha = value
            invalidate()
        }

    fun setDefault(
        bmOrigin: Bitmap,
        bmOverlay: Bitmap,
        mode: PorterDuff.Mode,
        alpha: Int,
        apply: Boolean
    ) {
        // Mutable copies, so later masking never touches the caller's bitmaps.
        mBitmapOrigin = bmOrigin.copy(bmOrigin.config, true)
        mBitmapOverlay = bmOverlay.copy(bmOverlay.config, true)
        modeDraw = mode
        mAlpha = alpha
        val wo = mBitmapOrigin!!.width.toFloat()
        val ho = mBitmapOrigin!!.height.toFloat()
        Log.e("TAG", "wOriginBitmap = $wo hOriginBitmap = $ho")
        val wO = mBitmapOverlay!!.width.toFloat()
        val hO = mBitmapOverlay!!.height.toFloat()
        Log.e("TAG", "wOverlayBitmap = $wO hOverlayBitmap = $hO")
        var scale = 1f
        var s1 = 1f
        var h1 = 1f
        // Scale the overlay so its width matches the base, then enlarge it further if its height
        // still falls short. For example, a 1000x800 base and a 500x300 overlay give scale 2, h1
        // 600 < 800, so scale becomes 2.667 and the overlay is 1333x800.
        if (wO < wo) {//scale
            //scale theo w
            scale = wo / wO
            h1 = scale * hO
            if (h1 < ho) {
                scale *= 1f * ho / h1
                s1 = scale * wO
                h1 = scale * hO
            } else {
                s1 = wo
            }
        } else {//scale
            //scale theo w
            scale = wo / wO
            h1 = hO * scale
            if (h1 < ho) {
                scale *= 1f * ho / h1
                s1 = scale * wO
                h1 = scale * hO
            } else {
                s1 = wo
            }
            // Here h1 is always hO * scale, so this leaves the scale unchanged.
            scale = h1 / hO
        }
        Log.e("TAG", "s1 = $s1 h1 = $h1")
        Log.e("TAG", "scale = $scale")
        matrixDraw.reset()
        matrixDraw.postTranslate(0f, 0f)
        matrixDraw.postScale(scale, scale)
        // Centres the overlay horizontally and keeps it top-aligned. In the example above, dx =
        // (1000 - 1333) / 2 ≈ -167.
        if (scale >= 1) {
            val dx = (wo - s1) / 2
            Log.e("TAG", "dx = $dx dy = \$0F")
            matrixDraw.postTranslate(dx, 0f)
        } else {
            val dx = (wo - s1) / 2
            Log.e("TAG", "dx = $dx dy = \$0F")
            matrixDraw.postTranslate(dx, 0f)
        }
        isApplyMode = apply
        requestLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The composite is rebuilt on every draw, including each move event.
        val bitmap = if (isApplyMode) {
            mBitmapOrigin?.let {
                FDEUtilsView.maskBitmapDefault(it, mBitmapOverlay!!, matrixDraw, modeDraw, mAlpha);
            }
        } else {
            mBitmapOrigin?.let {
                FDEUtilsView.maskBitmapOnlyAlpha(it, mBitmapOverlay!!, matrixDraw, mAlpha);
            }
        }
        bitmap?.let {
            canvas?.drawBitmap(it, matrixOrigin, paint)
        }
    }

    interface OnDrawOverlayListener {
        fun onTouchDown()
    }

    private var modeView = NONE

    init {
        matrixDraw.setTranslate(0f, 0f)
    }

    /**
     * The listener sits on the given view, so touch coordinates are in that view's space, but this
     * view is the one redrawn. Unhandled actions such as cancel return false.
     */
    fun setOnTouch(view: View) {
        view.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        onActionDown(event)
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        actionPointerDown(event)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        onActionMove(event)
                        invalidate()
                    }
                    MotionEvent.ACTION_UP -> {
                        onActionUp(event)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // Lifting any finger ends the gesture; moves are ignored until the next
                        // ACTION_DOWN.
                        modeView = NONE
                        lastEvent = null
                        return true
                    }
                    else -> {
                        return false
                    }
                }
                return true
            }
        })
    }

    private var newRot = 0f
    private var d = 0f
    private var lastEvent: FloatArray? = null
    /**
     * A spread of 10 px or less leaves the mode as it was, but the start angle d is recorded
     * either way for rotation.
     */
    private fun actionPointerDown(event: MotionEvent) {
        try {
            oldDist = FDEZoomImageUtil.spacing(event)
            if (oldDist > 10f) {
                savedMatrix.set(matrixDraw)
                FDEZoomImageUtil.midPoint(mid, event)
                modeView = ZOOM
            }
        } catch (e: Exception) {
            print(e)
        }
        lastEvent = FloatArray(4)
        lastEvent!![0] = event.getX(0)
        lastEvent!![1] = event.getX(1)
        lastEvent!![2] = event.getY(0)
        lastEvent!![3] = event.getY(1)
        d = FDEZoomImageUtil.rotation(event)
    }

    private fun onActionMove(event: MotionEvent) {
        val dx = event.x - touchStartX
        val dy = event.y - touchStartY
        // The offset is taken from the first finger's start point against the saved matrix.
        if (modeView == DRAG) {
            matrixDraw.set(savedMatrix)
            matrixDraw.postTranslate(dx, dy)

        }
        if (modeView == ZOOM) {
            //touch scale
            val newDist = FDEZoomImageUtil.spacing(event)
            if (newDist > 10f) {
                matrixDraw.set(savedMatrix)
                // Fingers that start 200 px apart and move to 300 px give 1.5, applied about the
                // starting midpoint and never below LIMIT_ZOOM_OUT.
                var scale = newDist / oldDist
                if (scale < LIMIT_ZOOM_OUT) {
                    scale = LIMIT_ZOOM_OUT
                }
                matrixDraw.postScale(scale, scale, mid.x, mid.y)
            }
            //touch rotate
            if (lastEvent != null && event.pointerCount >= 2) {
                newRot = FDEZoomImageUtil.rotation(event)
                // The angle turned since the second finger landed. The pivot is the matrix
                // translation plus half the view size times values[0], where 1080 px wide with sx
                // 1 gives 540.
                var r = newRot - d
                val values = FloatArray(9)
                matrixDraw.getValues(values)
                val tx = values[2]
                val ty = values[5]
                val sx = values[0]
                val xc = (width / 2 * sx)
                val yc = (height / 2 * sx)
                matrixDraw.postRotate(r, tx + xc, ty + yc)
                rotateOld = r
            }
        }

    }

    fun setOnDrawListener(callback: OnDrawOverlayListener) {
        onDrawOverlayListener = callback
    }

    private var oldDist = 1f
    /**
     * The listener is told first, then the start point and matrix are saved for DRAG.
     */
    private fun onActionDown(event: MotionEvent) {
        onDrawOverlayListener?.onTouchDown()
        touchStartX = event.x
        touchStartY = event.y
        savedMatrix.set(matrixDraw)
        modeView = DRAG
    }

    private fun onActionUp(event: MotionEvent) {
    }

    companion object {
        const val NONE = 0
        const val DRAG = 1

        const val ZOOM = 2

        /**
         * The lower bound applies to the pinch ratio of one gesture, not to the overlay's total
         * scale.
         */
        const val LIMIT_ZOOM_OUT = 0.1f
    }
}
