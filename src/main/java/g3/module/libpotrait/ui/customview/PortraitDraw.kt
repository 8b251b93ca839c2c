/*
 * A custom View that builds a portrait-editing preview from stacked layers: a gradient-tinted
 * background, a portrait shape, the user's origin image, and a white layer with the portrait shape
 * cut out of it. setBitmapOrigin must be called first. The next onMeasure then resizes the origin
 * to the view, optionally to a width/height ratio, and once starts two asynchronous Glide loads
 * that create the white and background layers. Touch gestures drag, pinch-scale and rotate either
 * the origin image or the portrait with its white mask, depending on the tab string given to
 * setStatusTab. setColorPortrait repaints both gradient layers.
 */
package g3.module.libpotrait.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import g3.module.libpotrait.R
import kotlin.math.roundToInt

class PortraitDraw @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * NONE, DRAG and ZOOM are the values held by modeView; LIMIT_ZOOM_OUT is the smallest scale
     * factor one pinch may apply relative to its starting state.
     */
    companion object {
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
        const val LIMIT_ZOOM_OUT = 0.1f
    }

    /**
     * The resized origin drawn through matrixOrigin; every resize starts from bitmapOriginDefault,
     * so repeated resizes do not compound.
     */
    private var bitmapOrigin: Bitmap? = null
    private var bitmapOriginDefault: Bitmap? = null
    /**
     * The origin resized to the full measured view size on each measure pass; its size sets the
     * size of output, the background and the white layer.
     */
    private var bitmapODefault: Bitmap? = null
    /**
     * The white layer, three times as wide and twice as tall as bitmapODefault, so it still covers
     * the view after being dragged.
     */
    private var bitmapWhite: Bitmap? = null
    private var bitmapWhiteDefault: Bitmap? = null
    private var bitmapBackground: Bitmap? = null
    private var bitmapPortrait: Bitmap? = null
    /**
     * Set once the two Glide loads and the output bitmap have been created, so later measure
     * passes do not repeat them.
     */
    private var isCreateBitmapWhite = false
    /**
     * output is a blank bitmap at view size that bitmapDraw copies on every frame.
     */
    private var output: Bitmap? = null
    private var result: Bitmap? = null
    /**
     * Size requested through setSizeView; 0 means unset, and onMeasure then takes the measured
     * size instead.
     */
    private var heightView = 0f
    private var withView = 0f
    private var modeView = 0
    /**
     * Pivot for scaling and rotating the portrait in "tab_default"; drags move it along with the
     * portrait's centre.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var newRot = 0f
    /**
     * sX/sY hold the previous pointer position for step-by-step drag deltas, and trX/trY hold the
     * portrait's top-left corner in view coordinates.
     */
    private var sY = 0f
    private var trY = 0f
    private var sX = 0f
    private var trX = 0f
    /**
     * Finger angle recorded at the second pointer-down; each move rotates by the current angle
     * minus d.
     */
    private var d = 0f
    private var dx = 0f
    private var dy = 0f
    /**
     * Finger spacing at pointer-down; the zoom factor is the current spacing divided by this
     * value.
     */
    private var oldDist = 1f
    private var startX = 0f
    private var startY = 0f
    /**
     * Width divided by height for the origin; 0 means the origin is sized to the measure spec
     * instead.
     */
    private var ratio = 0f
    /**
     * Finger coordinates recorded at pointer-down; while non-null, moves with two or more pointers
     * also rotate.
     */
    private var lastEvent: FloatArray? = null
    private var isScale = false
    /**
     * "tab_default" drags and zooms the portrait, "tab_ratio" drags and zooms the origin, and any
     * other value drags the portrait but zooms the origin.
     */
    private var stateTab: String = "tab_default"
    private var portraitInterface: PortraitInterface? = null

    /**
     * Needs bitmapOrigin to be set, or the !! throws. It centres the current origin at once; the
     * following layout resizes it only if setRatio cleared isScale.
     */
    fun setSizeView(with: Float, height: Float) {
        withView = with
        heightView = height
        matrixOrigin.setTranslate(
            (withView - bitmapOrigin!!.width) / 2,
            (heightView - bitmapOrigin!!.height) / 2
        )
        requestLayout()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wOrigin = View.MeasureSpec.getSize(widthMeasureSpec)
        val hOrigin = View.MeasureSpec.getSize(heightMeasureSpec)
        // getResizedBitmap takes height before width here and in every other call in this class.
        bitmapODefault = BitmapUtils.getResizedBitmap(bitmapOriginDefault, hOrigin, wOrigin)
        if (ratio != 0f) {
            if (withView > 0 && heightView > 0) {
                // fit the origin bitmap inside the view while keeping the requested ratio
                var widthSale = withView
                var heightSale = heightView
                // Example: a view of 1000x1500 with ratio 0.5 gives 1000/0.5 = 2000, which is not
                // below 1500, so the width becomes 1500*0.5 = 750 and the result is 750x1500.
                if (withView / ratio < heightView) {
                    heightSale = withView / ratio
                    heightSale = heightSale.roundToInt().toFloat()
                } else {
                    widthSale = heightView * ratio
                    widthSale = widthSale.roundToInt().toFloat()
                }
                // isScale is cleared only by setRatio, so the origin bitmap is resized once per ratio;
                // setSizeView alone does not resize it again.
                if (bitmapOrigin != null && !isScale) {
                    // Resizing from bitmapOriginDefault instead of the current bitmapOrigin keeps
                    // earlier resizes from degrading the image.
                    bitmapOrigin = BitmapUtils.getResizedBitmap(
                        bitmapOriginDefault,
                        heightSale.toInt(),
                        widthSale.toInt()
                    )
                    matrixOrigin.setTranslate(
                        (withView - bitmapOrigin!!.width) / 2,
                        (heightView - bitmapOrigin!!.height) / 2
                    )
                    isScale = true
                }
            }
        } else {
            // With no ratio, the origin is resized to the measured size and centred in it.
            if (bitmapOrigin != null && !isScale) {
                bitmapOrigin = BitmapUtils.getResizedBitmap(bitmapOriginDefault, hOrigin, wOrigin)
                matrixOrigin.setTranslate(
                    (wOrigin - bitmapOrigin!!.width) / 2f,
                    (hOrigin - bitmapOrigin!!.height) / 2f
                )
                isScale = true
            }
        }
        // Runs once per view. output takes its size and config from bitmapODefault as measured in
        // this pass, and later passes do not recreate it.
        if (bitmapOrigin != null && !isCreateBitmapWhite) {
            setBitmapWhite()
            setBitmapBackground()
            isCreateBitmapWhite = true
            // bitmapWhite is filled by an asynchronous load, so this copy is taken from whatever
            // is loaded at this moment and is null if nothing has loaded yet.
            result = bitmapWhite?.copy(bitmapWhite!!.config, true)
            output = Bitmap.createBitmap(
                bitmapODefault!!.width,
                bitmapODefault!!.height,
                bitmapODefault!!.config
            )
        }

    }


    /**
     * Loads the drawable at the size of bitmapODefault, then calls the listener's
     * randomColorPortrait so the host can apply colours once the background exists.
     */
    private fun setBitmapBackground() {
        Glide.with(context).asBitmap()
            .load(R.drawable.bitmap_dection)
            .priority(Priority.IMMEDIATE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmapBackground = BitmapUtils.getResizedBitmap(
                        resource,
                        bitmapODefault!!.height,
                        bitmapODefault!!.width
                    )
                    portraitInterface?.randomColorPortrait()

                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Example: a 1080x1920 bitmapODefault gives a 3240x3840 white layer. Its copy is kept in
     * bitmapWhiteDefault, and the layer is then positioned by setUpMatrixDraw and redrawn.
     */
    private fun setBitmapWhite() {
        Glide.with(context).asBitmap()
            .load(R.drawable.bitmap_dection)
            .priority(Priority.IMMEDIATE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmapWhite = BitmapUtils.getResizedBitmap(
                        resource,
                        bitmapODefault!!.height * 2,
                        bitmapODefault!!.width * 3
                    )
                    bitmapWhiteDefault = bitmapWhite?.copy(bitmapWhite!!.config, true)
                    setUpMatrixDraw()
                    invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Centres the white layer horizontally over the view and puts its top at half the view height;
     * example: -(3240-1080)/2 = -1080 for x and 1920/2 = 960 for y. Before either bitmap exists,
     * the !! throws and the exception is only printed.
     */
    private fun setUpMatrixDraw() {
        try {
            matrixDraw.setTranslate(
                -(bitmapWhite!!.width - bitmapODefault?.width!!) / 2.toFloat(),
                bitmapODefault!!.height / 2.toFloat()
            )
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Two mutable copies are kept. isScale and isCreateBitmapWhite are not reset, so a later
     * origin is only resized to the view after setRatio.
     */
    fun setBitmapOrigin(bitmap: Bitmap) {
        bitmapOrigin = bitmap
        bitmapOriginDefault = bitmap.copy(bitmap.config, true)
        bitmapODefault = bitmap.copy(bitmap.config, true)
        requestLayout()
    }

    fun setStatusTab(state: String) {
        stateTab = state
    }

    /**
     * setTranslate discards any earlier drag, scale or rotation of the portrait and recentres it
     * in the bitmapODefault area. The drag and pivot state is restarted from the view's size, and
     * the white layer is repositioned too. Needs bitmapODefault to exist.
     */
    fun setPortraitBitmap(bitmap: Bitmap) {
        bitmapPortrait = bitmap
        matrixPortrait.setTranslate(
            (bitmapODefault!!.width - bitmapPortrait!!.width) / 2.toFloat(),
            (bitmapODefault!!.height - bitmapPortrait!!.height) / 2.toFloat()
        )
        trX = (width - bitmapPortrait!!.width) / 2.toFloat()
        trY = (height - bitmapPortrait!!.height) / 2.toFloat()
        centerX = width / 2.toFloat()
        centerY = height / 2.toFloat()
        setUpMatrixDraw()
        invalidate()
    }

    /**
     * Without a portrait, bitmapDraw cuts nothing from the white layer.
     */
    fun setBitmapPortraitDefault() {
        bitmapPortrait = null
        invalidate()
    }

    /**
     * Clearing isScale makes the next onMeasure resize the origin from its default copy to the new
     * ratio.
     */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        isScale = false
        requestLayout()
    }

    /**
     * Colours go through Color.parseColor, which throws IllegalArgumentException for strings it
     * cannot parse. The inner gradient needs a portrait; the outer one goes to the background.
     */
    fun setColorPortrait(
        startColorOutside: String,
        endColorOutside: String,
        rotateOutside: Int,
        startColorInner: String,
        endColorInner: String,
        rotateInner: Int
    ) {
        if (bitmapPortrait !== null) {
            updateColorBitmapPortrait(startColorInner, endColorInner, rotateInner)
        }
        updateBackground(startColorOutside, endColorOutside, rotateOutside)
        invalidate()
    }

    private fun updateColorBitmapPortrait(
        colorStart: String,
        colorEnd: String,
        rotation: Int
    ) {
        // The tint replaces bitmapPortrait, so later calls tint the already-tinted bitmap; the
        // shape is kept because addGradient keeps its alpha.
        val bm = addGradient(
            bitmapPortrait!!, Color.parseColor(colorStart), Color.parseColor(
                colorEnd
            ), rotation
        )
        bitmapPortrait = bm.copy(bm.config, true)
    }

    private fun updateBackground(
        colorStart: String,
        colorEnd: String,
        rotation: Int
    ) {
        // If the background has not loaded yet, bm stays null and bitmapBackground stays null.
        var bm: Bitmap? = null
        if (bitmapBackground != null) {
            bm = addGradient(
                bitmapBackground!!, Color.parseColor(colorStart), Color.parseColor(
                    colorEnd
                ), rotation
            )
        }
        bitmapBackground = bm?.copy(bm.config, true)
    }

    // Paints a linear gradient over the opaque pixels of the bitmap
    private fun addGradient(
        originalBitmap: Bitmap,
        colorStart: Int,
        colorEnd: Int,
        orientation: Int
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val updatedBitmap = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(updatedBitmap)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        val paint = Paint()
        // Bottom-to-top vertical gradient, used for any orientation the when below does not list.
        var shader: LinearGradient = LinearGradient(
            0f, height.toFloat(), 0f, 0f,
            colorStart, colorEnd, Shader.TileMode.CLAMP
        )
        // Start and end points per angle: 0 and 45 run top-left to bottom-right, 90 and 180 run
        // bottom to top, 135 runs bottom-right to top-left, 270 runs from bottom centre to the
        // left edge's middle, and 225 runs right to left along the bottom edge.
        when (orientation) {
            0 -> shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            45 -> shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            90 -> shader = LinearGradient(
                0f, height.toFloat(), 0f, 0f,
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            180 -> shader = LinearGradient(
                0f, height.toFloat(), 0f, 0f,
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            135 -> shader = LinearGradient(
                width.toFloat(), height.toFloat(), 0f,
                0f, colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            270 -> shader = LinearGradient(
                width / 2f, height.toFloat(), 0f,
                (height / 2.toFloat()), colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            225 -> shader = LinearGradient(
                width.toFloat(), height.toFloat(), 0f,
                height.toFloat(), colorStart, colorEnd, Shader.TileMode.CLAMP
            )
        }
        paint.style = Paint.Style.FILL
        paint.shader = shader
        // SRC_IN keeps the destination's alpha and takes the gradient's colour, so transparent
        // pixels stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return updatedBitmap
    }


    /**
     * Nothing is drawn until an origin is set. bitmapDraw needs output, which onMeasure creates,
     * and every frame allocates new bitmaps.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        bitmapOrigin?.let {
            val result = bitmapDraw()
            bitmapBackground?.let {
                canvas?.drawBitmap(it, 0f, 0f, Paint())
            }
            bitmapPortrait?.let {
                canvas?.drawBitmap(it, matrixPortrait, paint)
            }
            bitmapOrigin?.let {
                canvas?.drawBitmap(it, matrixOrigin, null)
            }
            // Drawn last and on top: the white layer minus the portrait shape, tinted with the
            // background. The origin therefore shows only through the portrait's hole.
            val resultBitmap = bitmapBackgroundDraw(result)
            canvas?.drawBitmap(resultBitmap, 0f, 0f, Paint())
        }
    }

    private var paint = Paint()

    // White layer with the portrait shape cut out of it
    private fun bitmapDraw(): Bitmap {
        // Copying the blank output gives a fresh transparent canvas each frame; DST_OUT then
        // erases the white wherever the portrait is opaque.
        val result: Bitmap? = output?.copy(output!!.config, true)
        val paint1 = Paint()
        val tempCanvas = Canvas(result!!)
        bitmapWhite?.let {
            tempCanvas.drawBitmap(it, matrixDraw, paint1)
        }
        paint1.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        bitmapPortrait?.let {
            tempCanvas.drawBitmap(it, matrixPortrait, paint1)
        }
        return result
    }

    // Background clipped to the shape of the given bitmap
    private fun bitmapBackgroundDraw(bitmapIn: Bitmap): Bitmap {
        // The background is drawn over a copy of bitmapIn, and DST_IN then keeps it only where
        // bitmapIn has alpha; with no background the result is bitmapIn unchanged.
        val result: Bitmap? = bitmapIn.copy(bitmapIn.config, true)
        val paint1 = Paint()
        val tempCanvas = Canvas(result!!)
        bitmapBackground?.let {
            tempCanvas.drawBitmap(it, 0f, 0f, paint1)
        }
        paint1.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        tempCanvas.drawBitmap(bitmapIn, 0f, 0f, paint1)
        return result
    }


    /**
     * matrixDraw places the white layer and is dragged with matrixPortrait so the cut-out follows
     * the portrait. The saved* matrices are snapshots taken when a gesture starts, and each move
     * is applied to them again instead of being accumulated.
     */
    private val matrixPortrait: Matrix = Matrix()
    private val matrixOrigin: Matrix = Matrix()
    private val matrixDraw: Matrix = Matrix()
    private var saveMatrixOrigin = Matrix()
    private val savedMatrix = Matrix()
    private val savedPortrait = Matrix()
    private val mid = PointF()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored until an origin is set.
        if (bitmapOrigin == null) {
            return false
        }
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                actionDown(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                actionPointerDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                actionMove(event)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
            }
            // Lifting any finger ends the gesture and stops rotation; ACTION_UP leaves modeView
            // unchanged.
            MotionEvent.ACTION_POINTER_UP -> {
                modeView = NONE
                lastEvent = null
                return false
            }
            else -> return false
        }
        // Returning true for ACTION_DOWN is what keeps the following move events coming to this
        // view.
        return true

    }

    private fun actionDown(event: MotionEvent) {
        startX = event.x
        startY = event.y
        sX = event.x
        sY = event.y
        savedMatrix.set(matrixDraw)
        saveMatrixOrigin.set(matrixOrigin);
        savedPortrait.set(matrixPortrait)
        modeView = DRAG
    }


    private fun actionPointerDown(event: MotionEvent) {
        try {
            oldDist = ZoomImageUtil.spacing(event)
            // Zoom starts only when the fingers are more than 10 px apart; otherwise the earlier
            // mode stays.
            if (oldDist > 10f) {
                savedMatrix.set(matrixDraw)
                saveMatrixOrigin.set(matrixOrigin);
                savedPortrait.set(matrixPortrait)
                ZoomImageUtil.midPoint(mid, event)
                modeView = ZOOM
            }
        } catch (e: Exception) {
            print(e)
        }
        // ACTION_POINTER_DOWN guarantees a second pointer, so getX(1) and getY(1) are valid here.
        lastEvent = FloatArray(4)
        lastEvent!![0] = event.getX(0)
        lastEvent!![1] = event.getX(1)
        lastEvent!![2] = event.getY(0)
        lastEvent!![3] = event.getY(1)
        d = ZoomImageUtil.rotation(event)

    }

    private fun actionMove(event: MotionEvent) {
        dx = event.x - startX
        dy = event.y - startY
        // Example: after a down at x=100, moves to 110 and then 130 give dx=30 applied to the
        // snapshot, while trX grows by 10 and then 20; both totals come to 30.
        if (modeView == DRAG) {
            matrixDraw.set(savedMatrix)
            matrixOrigin.set(saveMatrixOrigin);
            matrixPortrait.set(savedPortrait)
            // the ratio tab moves the origin image, other tabs move the portrait
            if (stateTab == "tab_ratio") {
                matrixOrigin.postTranslate(dx, dy)
            } else {
                matrixDraw.postTranslate(dx, dy)
                matrixPortrait.postTranslate(dx, dy)
                val uX = event.x - sX
                val uY = event.y - sY
                trX += uX
                trY += uY
                sX = event.x
                sY = event.y
                bitmapPortrait?.let {
                    centerX = trX + bitmapPortrait!!.width / 2.toFloat()
                    centerY = trY + bitmapPortrait!!.height / 2.toFloat()
                }


            }
        }

        if (modeView == ZOOM) {
            val newDist = ZoomImageUtil.spacing(event)
            if (newDist > 10f) {
                matrixDraw.set(savedMatrix)
                matrixOrigin.set(saveMatrixOrigin);
                matrixPortrait.set(savedPortrait)
                // Example: oldDist 200 and newDist 15 give 0.075, which is raised to 0.1.
                var scale = newDist / oldDist
                if (scale < LIMIT_ZOOM_OUT){
                    scale = LIMIT_ZOOM_OUT
                }
                if (stateTab == "tab_default") {
                    matrixPortrait.postScale(scale, scale, centerX, centerY)
                } else {
                    matrixOrigin.postScale(scale, scale, mid.x, mid.y)
                }

            }
            // Rotation is added after the scale, about the same pivot, so one move can both scale
            // and rotate.
            if (lastEvent != null && event.pointerCount >= 2) {
                newRot = ZoomImageUtil.rotation(event)
                val r = newRot - d
                if (stateTab == "tab_default") {
                    matrixPortrait.postRotate(r, centerX, centerY)
                } else {
                    matrixOrigin.postRotate(r, mid.x, mid.y)
                }
            }
        }
    }

    /**
     * Stores a single callback; a new call replaces the previous one.
     */
    fun setPortraitListener(callback: PortraitInterface) {
        portraitInterface = callback
    }

    /**
     * randomColorPortrait is called after the background layer has loaded.
     */
    interface PortraitInterface {
        fun randomColorPortrait()
        fun updateSize(w: Int, h: Int)
    }
}
