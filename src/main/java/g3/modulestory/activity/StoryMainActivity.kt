package g3.modulestory.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import g3.modulestory.R

/**
 * The story editor opened from the template list. Its screen is the story job's; for now it shows
 * its frame with the ad container (story_act_main_layout_ads) only.
 */
open class StoryMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.story_act_main)
    }
}
