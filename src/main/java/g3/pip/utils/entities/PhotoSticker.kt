/*
 * Subclasses the sticker library's Sticker with overrides for drawing, alpha, width, height, and
 * getting and setting the drawable. setAlpha and setDrawable return Sticker, matching the base
 * class's setter signatures.
 */
package g3.pip.utils.entities

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.xiaopo.flying.sticker.Sticker

class PhotoSticker : Sticker() {
    override fun draw(canvas: Canvas) {
        TODO("Not yet implemented")
    }

    override fun setAlpha(alpha: Int): Sticker {
        TODO("Not yet implemented")
    }

    override fun getHeight(): Int {
        TODO("Not yet implemented")
    }

    override fun getDrawable(): Drawable {
        TODO("Not yet implemented")
    }

    override fun getWidth(): Int {
        TODO("Not yet implemented")
    }

    override fun setDrawable(drawable: Drawable): Sticker {
        TODO("Not yet implemented")
    }

}
