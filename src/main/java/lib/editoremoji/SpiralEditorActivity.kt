package lib.editoremoji

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The spiral / colour splash editor. For now it only shows the photo's path and tab and returns;
 * its own issue gives it the editing and the save (pref PUT_EXTRA_SAVE_SUCCESS).
 */
class SpiralEditorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.addView(TextView(this).apply {
            text = if (intent.getIntExtra(KEY_TAB, TAB_SPIRAL) == TAB_COLOR_SPLASH) "Color splash" else "Spiral"
            textSize = 22f
        })
        root.addView(TextView(this).apply { text = intent.getStringExtra(KEY_PATH_FILE_EMOJI_EDITOR) })
        root.addView(TextView(this).apply {
            text = "Back"
            textSize = 18f
            setPadding(40, 40, 40, 40)
            setOnClickListener { finish() }
        })
        setContentView(root)
    }

    companion object {
        val KEY_PATH_FILE_EMOJI_EDITOR = "KEY_PATH_FILE_EMOJI_EDITOR"
        val KEY_TAB = "KEY_TAB"
        val TAB_SPIRAL = 0
        val TAB_COLOR_SPLASH = 1
    }
}
