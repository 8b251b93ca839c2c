package lib.mylibutils

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Touch feedback for buttons: the view shrinks (scale) or dims (alpha) while pressed and reports a
 * click when the finger is lifted over it. The "NotOther" forms let only one such view be pressed
 * at a time: while one is held, touches on the others are ignored.
 */
class UtilLibAnimKotlin {
    companion object {
        private const val PRESSED_SCALE = 0.9f
        private const val PRESSED_ALPHA = 0.5f
        private const val DURATION = 100L

        /** The "NotOther" view that is being pressed, if any. */
        private var pressedView: View? = null

        @JvmStatic
        fun setOnCustomTouchViewScaleNotOther(view: View, listener: OnCustomClickListener) {
            setTouch(view, listener, true, true)
        }

        @JvmName("setOnCustomTouchViewScaleNotOtherExt")
        fun View.setOnCustomTouchViewScaleNotOther(listener: OnCustomClickListener) {
            setTouch(this, listener, true, true)
        }

        @JvmStatic
        fun setOnCustomTouchViewScale(view: View, listener: OnCustomClickListener) {
            setTouch(view, listener, true, false)
        }

        @JvmStatic
        fun setOnCustomTouchViewAlphaNotOther(view: View, listener: OnCustomClickListener) {
            setTouch(view, listener, false, true)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setTouch(view: View, listener: OnCustomClickListener, scale: Boolean, notOther: Boolean) {
            view.setOnTouchListener { v, event ->
                if (notOther && pressedView != null && pressedView !== v) {
                    return@setOnTouchListener false
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        if (notOther) pressedView = v
                        press(v, scale, true)
                    }
                    MotionEvent.ACTION_UP -> {
                        release(v, notOther, scale)
                        if (isInside(v, event)) listener.OnCustomClick(v, event)
                    }
                    MotionEvent.ACTION_CANCEL -> release(v, notOther, scale)
                }
                true
            }
        }

        private fun release(v: View, notOther: Boolean, scale: Boolean) {
            if (notOther && pressedView === v) pressedView = null
            press(v, scale, false)
        }

        private fun press(v: View, scale: Boolean, down: Boolean) {
            val animator = v.animate().setDuration(DURATION)
            if (scale) {
                val s = if (down) PRESSED_SCALE else 1f
                animator.scaleX(s).scaleY(s)
            } else {
                animator.alpha(if (down) PRESSED_ALPHA else 1f)
            }
            animator.start()
        }

        private fun isInside(v: View, event: MotionEvent): Boolean =
            Rect(0, 0, v.width, v.height).contains(event.x.toInt(), event.y.toInt())
    }
}
