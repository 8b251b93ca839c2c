/*
 * Composes a story image by placing a photo under a template that arrives as a URL extra. Two
 * asynchronous Glide loads fill template and photo, in either order, and each finished load
 * recomposes and shows the picture. Until the template is in, compose returns null and nothing is
 * shown. The photo comes from the system picker through onActivityResult, and save rebuilds the
 * picture once more, refusing while either bitmap is missing.
 */
package g3.modulestory.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import g3.modulestory.R
import g3.modulestory.activity.ui.StoryModuleListTemplateActivity
import lib.mylibutils.UtilLibKotlin

/**
 * The story screen opened from the template list: the user's photo (picked from the phone) shows
 * through the transparent window of the chosen template (STORY_TEMPLATE_URL). Save writes the
 * picture at the template's size to the app's files and returns its path (MSTORY_PATH_SUCCESS).
 */
open class StoryMainActivity : AppCompatActivity() {
    private lateinit var imgStory: ImageView
    private var template: Bitmap? = null
    private var photo: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.story_act_main)
        imgStory = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        findViewById<FrameLayout>(R.id.story_act_main_frame).addView(imgStory)
        load(intent.getStringExtra(StoryModuleListTemplateActivity.KEY_TEMPLATE_URL)) { template = it }
        findViewById<View>(R.id.story_act_main_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.story_act_main_photo).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_PHOTO)
        }
        findViewById<View>(R.id.story_act_main_save).setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without a URI, leaves the current photo in place.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data?.data != null) {
            load(data.data) { photo = it }
        }
    }

    /** Loads a picture (shrunk to fit 1080x1920, never enlarged), keeps it and shows the story anew. */
    private fun load(model: Any?, keep: (Bitmap) -> Unit) {
        Glide.with(this).asBitmap().load(model).downsample(DownsampleStrategy.CENTER_INSIDE).into(object : CustomTarget<Bitmap>(1080, 1920) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // keep runs before compose, so the just-loaded bitmap is already in place when the
                // picture is rebuilt.
                keep(resource)
                imgStory.setImageBitmap(compose())
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The photo, centre-cropped to the template's size, under the template. */
    private fun compose(): Bitmap? {
        val frame = template ?: return null
        val story = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(story)
        photo?.let {
            // Taking the larger ratio makes the photo cover the template fully. Example: a
            // 1080x1920 template and a 1000x1000 photo give scale max(1.08, 1.92) = 1.92, a
            // 1920x1920 photo shifted by (-420, 0), cutting 420 px from each side.
            val scale = Math.max(frame.width / it.width.toFloat(), frame.height / it.height.toFloat())
            val matrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate((frame.width - it.width * scale) / 2, (frame.height - it.height * scale) / 2)
            }
            canvas.drawBitmap(it, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The template goes on last, so only its transparent parts show the photo; with no photo
        // they stay transparent.
        canvas.drawBitmap(frame, 0f, 0f, null)
        return story
    }

    private fun save() {
        val story = compose()
        // story can exist without a photo, which is why photo is checked too. Either one missing
        // shows the hint and keeps the screen open.
        if (story == null || photo == null) {
            Toast.makeText(this, R.string.story_pick_photo_first, Toast.LENGTH_SHORT).show()
            return
        }
        val path = UtilLibKotlin.saveToInternalStorage(this, story, "story_${System.currentTimeMillis()}.jpg", false)
        setResult(RESULT_OK, Intent().putExtra(KEY_PATH_SUCCESS, path))
        finish()
    }

    companion object {
        const val KEY_PATH_SUCCESS = "MSTORY_PATH_SUCCESS"
        private const val REQUEST_PICK_PHOTO = 1
    }
}
