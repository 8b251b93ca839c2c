/*
 * Passes bitmaps to and from the wallpaper screen through a shared companion field. An image
 * placed in myImageBitmap before launch is handed to the module. A confirmed choice is written
 * back to that field before RESULT_OK is set and the activity closes.
 */
package g3.pip.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import com.g3.textphotoui.activity.SetWallpaperActivity
import com.g3.textphotoui.module.SetWallpaperListener

class TextOnPhotoSetWallpaperActivity: SetWallpaperActivity() {
    companion object{
        var myImageBitmap : Bitmap? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSetWallPaperModule()?.setSetWallpaperListener(object : SetWallpaperListener{
            override fun onSetWallpaperClick(bitmap: Bitmap) {
                // The chosen bitmap stays in the companion field after finish, so the caller can
                // read it once the result arrives.
                myImageBitmap = bitmap
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onCloseButtonClick() {
                finish()
            }
        })
        // The listener and frame size are set before any bitmap is given to the module, and
        // onEventListener comes last; a null myImageBitmap skips the image step.
        getSetWallPaperModule()?.setPictureFramesSize()
        myImageBitmap?.let { bitmap->
            getSetWallPaperModule()?.setImageWallPaper(bitmap)
        }
        getSetWallPaperModule()?.onEventListener()
    }
}
