package g3.module.motion.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.motion.R

/**
 * The motion screen ("KEY_MOTION_INTENT": the photo). For now it shows the photo; its job issue
 * gives it the motion controls (MotionModule) and effects.
 */
open class MotionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.motion_activity_main)
        Glide.with(this).load(intent.getStringExtra("KEY_MOTION_INTENT")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }
}
