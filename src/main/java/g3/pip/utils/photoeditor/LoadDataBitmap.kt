/*
 * Decodes any source Glide accepts into a Bitmap asynchronously and passes it to a callback. Disk
 * caching is off and priority is immediate. Glide.with(context) ties the request to that context's
 * lifecycle.
 */
package g3.pip.utils.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LoadDataBitmap {

    fun <T> readBitmap(context: Context, srcData: T, loadBitmapSuccess: (bitmap: Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(srcData)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Runs only on success; the target leaves failure unhandled, so a failed load
                    // never invokes the callback.
                    loadBitmapSuccess(resource)
                }

                // The target keeps no reference to the bitmap, so clearing needs no cleanup here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

}
