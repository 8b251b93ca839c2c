package g3.libblender.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.libblender.R
import g3.libblender.module.OnShapeBlenderListener

/**
 * The blend screen ("KEY_BLENDER_INTENT1" and "KEY_BLENDER_INTENT2": the two photos). For now it
 * shows the first photo; its job issue gives it the blending.
 */
open class BlenderActivity : AppCompatActivity() {
    private var listener: OnShapeBlenderListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blender_activity_main)
        Glide.with(this).load(intent.getStringExtra("KEY_BLENDER_INTENT1")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    fun setListener(listener: OnShapeBlenderListener) {
        this.listener = listener
    }
}
