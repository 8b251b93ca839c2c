/*
 * Lays out copies of a bitmap in a ring around MotionModule's main image, then moves, scales,
 * fades, hides or removes them as slider values change. turnOn resets the four sliders to fixed
 * values and builds the copies. Each copy is a TranslationObject whose imageView is added to
 * MotionModule.layoutImage and whose angleSaved holds its base angle in degrees. spacingChange and
 * rotateChange recompute every offset from angleSaved and the radius kept in spacingValue, and
 * loadAngle folds a rotation into angleSaved. cleanView detaches the views and empties the list,
 * and the next turnOn depends on that empty list.
 */
package g3.module.motion.function

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import g3.module.motion.module.MotionModule
import g3.module.motion.`object`.TranslationObject
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds the copies and the radius between slider callbacks, so one instance should serve one ring
 * from turnOn to cleanView.
 */
class BarItemPosition23(private val context: Context) {
    /**
     * Entries are appended in angle order, so index i matches the i-th angle used in
     * drawMotionView.
     */
    var listImageMotion: ArrayList<TranslationObject>? = ArrayList()
    /**
     * Slider percentages. After turnOn they hold the defaults from setDefault, and only
     * spacingValue is updated again, by spacingChange.
     */
    var opacityValue = 0
    var sizeValue = 0
    var rotateValue = 0
    var spacingValue = 0

    /**
     * initData must run first because drawMotionView reads spacingValue as the ring radius and
     * receives the default opacity.
     */
    fun turnOn(amount: Int, bitmap: Bitmap) {
        initData()
        drawMotionView(amount, opacityValue, bitmap)
    }

    private fun initData() {
        opacityValue = MotionModule.sbOpacity!!.progress
        sizeValue = MotionModule.sbSize!!.progress
        rotateValue = MotionModule.sbRotate!!.progress
        spacingValue = MotionModule.sbSpacing!!.progress
        setDefault()
    }

    /**
     * Overwrites the values just read and pushes them back to the sliders, so every turnOn starts
     * at radius 250 px, 60 % opacity, no rotation and 100 % size.
     */
    private fun setDefault() {
        sizeValue = 100
        opacityValue = 60
        rotateValue = 0
        spacingValue = 250

        MotionModule.sbSize!!.progress = sizeValue
        MotionModule.sbOpacity!!.progress = opacityValue
        MotionModule.sbRotate!!.progress = rotateValue
        MotionModule.sbSpacing!!.progress = spacingValue
    }

    // Places amount + 1 copies of the bitmap evenly around the main image.
    private fun drawMotionView(amount: Int, _opacityValue: Int, bitmap: Bitmap) {
        // Converts a percentage to a View alpha, so 60 becomes 0.6f.
        val opacity = _opacityValue * 0.01f

        // The range 0..amount is inclusive, so amount 3 gives four copies 90° apart. Any amount
        // other than 3 or 4 adds nothing, but the main image is still brought to front.
        if (amount == 3) {
            for (i in 0..amount) {
                val translationObject = TranslationObject()

                translationObject.imageView = ImageView(context)
                translationObject.imageView!!.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // Each copy starts at the main image's position, and its translation below is
                // measured from there.
                translationObject.imageView!!.x = MotionModule.imgMain!!.x
                translationObject.imageView!!.y = MotionModule.imgMain!!.y

                MotionModule.setCenterParam(translationObject.imageView!!)

                translationObject.imageView!!.setImageBitmap(bitmap)

                // Offset is radius times (cos, sin) of the angle. With spacing 250 and i = 1, this
                // gives about (0, 250). Screen y grows downward, so that copy sits below the main
                // image.
                when (i) {
                    0 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(0.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(0.0))).toFloat()
                    }
                    1 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(90.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(90.0))).toFloat()
                    }
                    2 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(180.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(180.0))).toFloat()
                    }
                    3 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(270.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(270.0))).toFloat()
                    }
                }


                // Stores the same angle the when branch used (0, 90, 180, 270), so spacingChange
                // and rotateChange reproduce these positions.
                translationObject.angleSaved = 0.0 + i * (90)


                translationObject.imageView?.alpha = opacity

                listImageMotion!!.add(translationObject)
                // Adds the view at index i, which is the copy just created only when the list was
                // empty before the loop, as it is after cleanView.
                MotionModule.layoutImage!!.addView(listImageMotion!![i].imageView)
            }
        } else if (amount == 4) {
            // amount 4 gives five copies 72° apart, starting at 18°.
            for (i in 0..amount) {
                val translationObject = TranslationObject()

                translationObject.imageView = ImageView(context)
                translationObject.imageView!!.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                translationObject.imageView!!.x = MotionModule.imgMain!!.x
                translationObject.imageView!!.y = MotionModule.imgMain!!.y

                MotionModule.setCenterParam(translationObject.imageView!!)

                translationObject.imageView!!.setImageBitmap(bitmap)

                when (i) {
                    0 -> {
                        // With spacing 250, 18° gives about (237.8, 77.3).
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(18.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(18.0))).toFloat()
                    }
                    1 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(90.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(90.0))).toFloat()
                    }
                    2 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(162.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(162.0))).toFloat()
                    }
                    3 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(234.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(234.0))).toFloat()
                    }
                    4 -> {
                        translationObject.imageView!!.translationX =
                            (spacingValue * cos(Math.toRadians(306.0))).toFloat()
                        translationObject.imageView!!.translationY =
                            (spacingValue * sin(Math.toRadians(306.0))).toFloat()
                    }
                }

                // Matches the when branches: i = 4 gives 18 + 288 = 306.
                translationObject.angleSaved = 18.0 + i * (72)
                translationObject.imageView?.alpha = opacity

                listImageMotion!!.add(translationObject)
                MotionModule.layoutImage!!.addView(listImageMotion!![i].imageView)
            }
        }
        // Copies were added after the main image, so raising it keeps it drawn on top of them.
        MotionModule.imgMain!!.bringToFront()
    }

    /**
     * Percent to scale factor, so 50 halves each copy. The parameter shadows the field, and the
     * field is left unchanged.
     */
    fun sizeControl(sizeValue: Int) {
        for (i in listImageMotion!!.indices) {
            listImageMotion!![i].imageView?.scaleX = sizeValue * 0.01f
            listImageMotion!![i].imageView?.scaleY = sizeValue * 0.01f
        }
    }

    /**
     * Same percentage-to-alpha mapping as drawMotionView. 100 makes copies fully opaque.
     */
    fun opacityChange(_opacity: Int) {
        val opacity = _opacity * 0.01
        for (i in listImageMotion!!.indices) {
            listImageMotion!![i].imageView?.alpha = opacity.toFloat()
        }
    }

    /**
     * The radius comes from progress and is kept in spacingValue, so a later rotateChange keeps
     * it. With angle 90 and progress 300, a copy moves to about (0, 300).
     */
    fun spacingChange(progress: Int) {
        spacingValue = progress
        for (i in listImageMotion!!.indices) {
            if (listImageMotion!!.size == 4) {
                // Uses angleSaved alone, so a rotation shown by rotateChange but not committed
                // with loadAngle is dropped here.
                listImageMotion!![i].imageView!!.translationX =
                    cos(Math.toRadians(listImageMotion!![i].angleSaved!!)).toFloat() *
                        progress.toFloat()
                listImageMotion!![i].imageView!!.translationY =
                    progress.toFloat() *
                        sin(Math.toRadians(listImageMotion!![i].angleSaved!!)).toFloat()
            } else {
                listImageMotion!![i].imageView!!.translationX =
                    cos(Math.toRadians(listImageMotion!![i].angleSaved!!)).toFloat() *
                        progress.toFloat()
                listImageMotion!![i].imageView!!.translationY =
                    progress.toFloat() *
                        sin(Math.toRadians(listImageMotion!![i].angleSaved!!)).toFloat()
            }

        }
    }

    /**
     * Rotation is applied on top of angleSaved without being stored, so repeated calls do not
     * accumulate. With angleSaved 90, progress 90 and spacing 250, the copy moves to about (-250,
     * 0).
     */
    fun rotateChange(progress: Int) {
        for (i in listImageMotion!!.indices) {
            if (listImageMotion!!.size == 4) {
                listImageMotion!![i].imageView!!.translationX =
                    spacingValue.toFloat() * cos(
                        Math.toRadians(
                            listImageMotion!![i].angleSaved!!.toDouble() + progress
                        )
                    ).toFloat()
                listImageMotion!![i].imageView!!.translationY =
                    spacingValue.toFloat() * sin(
                        Math.toRadians(
                            listImageMotion!![i].angleSaved!!.toDouble() + progress
                        )
                    ).toFloat()
            } else {
                listImageMotion!![i].imageView!!.translationX =
                    spacingValue.toFloat() * cos(
                        Math.toRadians(
                            listImageMotion!![i].angleSaved!!.toDouble() + progress
                        )
                    ).toFloat()
                listImageMotion!![i].imageView!!.translationY =
                    spacingValue.toFloat() * sin(
                        Math.toRadians(
                            listImageMotion!![i].angleSaved!!.toDouble() + progress
                        )
                    ).toFloat()
            }
        }
    }

    /**
     * Commits a rotation into each base angle. A later rotateChange with the same progress adds it
     * again: 90 + 30 stored, then rotateChange(30) places the copy at 150°.
     */
    fun loadAngle(progress: Int) {
        for (i in listImageMotion!!.indices) {
            listImageMotion!![i].angleSaved = listImageMotion!![i].angleSaved!! + progress
        }
    }

    /**
     * Only the exact string "GONE" hides the copies, and any other value shows them. A null list
     * throws at the size check.
     */
    fun motionStatus(visibility: String) {
        if (listImageMotion?.size!! > 0) {
            if (visibility == "GONE") {
                for (i in listImageMotion!!.indices) {
                    listImageMotion!![i].imageView?.visibility = View.GONE
                }
            } else {
                for (i in listImageMotion!!.indices) {
                    listImageMotion!![i].imageView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Detaches each copy from whatever ViewGroup holds it and skips views with no such parent.
     * Clearing afterwards makes the next drawMotionView start at index 0.
     */
    fun cleanView() {
        if (listImageMotion?.size!! > 0) {
            for (i in listImageMotion!!.indices) {
                (listImageMotion!![i].imageView?.parent as? ViewGroup)?.removeView(
                    listImageMotion!![i].imageView
                )
            }
        }
        listImageMotion!!.clear()
    }
}
