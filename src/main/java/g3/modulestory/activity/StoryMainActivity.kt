package g3.modulestory.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.modulestory.R
import g3.modulestory.activity.ui.StoryModuleListTemplateActivity

/**
 * The story screen opened from the template list: the chosen template (STORY_TEMPLATE_URL) fills
 * its frame, above the ad container (story_act_main_layout_ads).
 */
open class StoryMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.story_act_main)
        val template = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        findViewById<FrameLayout>(R.id.story_act_main_frame).addView(template)
        Glide.with(this).load(intent.getStringExtra(StoryModuleListTemplateActivity.KEY_TEMPLATE_URL)).into(template)
    }
}
