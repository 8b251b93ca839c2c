/*
 * Customises the online status screen with its own layout and registers listeners on the module
 * the base class exposes. Back presses from the module finish the activity. A picture tap opens
 * StatusOnlineSlideShowActivity with the tapped index and the whole list. The two language tab
 * taps each send one analytics event through MyFirebase. A native ad is requested last in
 * onCreate.
 */
package g3.pip.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.g3.textphotoui.activity.StatusOnlineActivity
import com.g3.textphotoui.adapter.StatusPictureAdapter
import com.g3.textphotoui.module.PictureItemClickListener
import com.g3.textphotoui.module.StatusOnlineModuleListener
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.R
import java.io.Serializable
import lib.myfirebase.MyFirebase

class TextOnPhotoStatusOnlineActivity : StatusOnlineActivity() {
    /**
     * loadAds looks up the view with id layoutAds, so this layout is where that view has to be
     * found.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_text_on_photo_statusonline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getStatusOnlineModule()?.setStatusOnlineModuleListener(object : StatusOnlineModuleListener {
            override fun onBackPressedListener() {
                finish()
            }

            override fun pictureItemClickListener(resource: Bitmap, url: String) {
            }
        })

        getStatusOnlineModule()?.setPictureItemClickListener(object : PictureItemClickListener {
            override fun onItemClick(position: Int, listData: List<StatusPictureAdapter.ImageOnlineData>) {
                val slideShowIntent =
                    Intent(this@TextOnPhotoStatusOnlineActivity, StatusOnlineSlideShowActivity::class.java).apply {
                        putExtra("IMAGE_SELECTED", position)
                        // The list is cast so it can travel as an extra; the cast throws
                        // ClassCastException if the concrete list does not implement Serializable.
                        // IMAGE_SELECTED carries the start index that goes with it.
                        putExtra("LIST_PHOTO", listData as Serializable)
                    }
                startActivity(slideShowIntent)
            }

            // Each tab tap sends one event whose name is fixed per tab, so the two languages can
            // be counted apart.
            override fun onVietnameseTabClick() {
                MyFirebase.sendEvent(this@TextOnPhotoStatusOnlineActivity, "STATUSONLINE_CLICK_VIETNAMESE")
            }

            override fun onEnglishTabClick() {
                MyFirebase.sendEvent(this@TextOnPhotoStatusOnlineActivity, "STATUSONLINE_CLICK_ENGLISH")
            }
        })

        loadAds()
    }

    /**
     * Passes the layoutAds view and the native180 kind to the ads helper; if the layout lacks that
     * id, findViewById yields null for the argument.
     */
    fun loadAds() {
        InstanceConnectLibWithAds.loadAdsNative(
            findViewById(R.id.layoutAds),
            InstanceConnectLibWithAds.native180
        )
    }
}
