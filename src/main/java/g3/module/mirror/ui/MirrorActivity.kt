package g3.module.mirror.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import g3.module.mirror.R
import g3.module.mirror.callback.IMirrorVideoAdsCallBack
import g3.module.mirror.util.OnSaveBitmap

/**
 * The mirror screen ("EXTRA_IMAGE_PATH_INPUT": the photo). For now it shows the photo; its job
 * issue gives it the mirror tools, which hand the result to OnSaveBitmap.
 */
open class MirrorActivity : AppCompatActivity() {
    lateinit var layoutAds: LinearLayout
    private var showButtonSave = true
    private var onSaveBitmap: OnSaveBitmap? = null
    private var callBackWatchVideo: IMirrorVideoAdsCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mirror_activity_main)
        layoutAds = findViewById(R.id.layoutAdsMirror)
        setCallBackWatchAds()
        Glide.with(this).load(intent.getStringExtra("EXTRA_IMAGE_PATH_INPUT")).into(findViewById<ImageView>(R.id.h7ScreenPhoto))
    }

    fun setViewButtonSave(show: Boolean) {
        showButtonSave = show
    }

    fun setOnSaveBitmap(onSaveBitmap: OnSaveBitmap) {
        this.onSaveBitmap = onSaveBitmap
    }

    /** Called from onCreate; the app overrides it to hand in its rewarded-video hook. */
    open fun setCallBackWatchAds() {
    }

    fun setCallBackWatchVideo(callBack: IMirrorVideoAdsCallBack) {
        this.callBackWatchVideo = callBack
    }
}
