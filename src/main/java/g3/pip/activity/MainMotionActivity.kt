/*
 * Opens the motion editor full-screen for one image path and adds a small native ad. The window
 * features are set before the base onCreate. The ad container is filled afterwards from the
 * inflated layout.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import g3.module.motion.activity.MotionActivity
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.R

class MainMotionActivity : MotionActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires requestWindowFeature before any content view is set. For that reason
        // both window calls precede super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // Despite the variable name, this container receives the small native ad.
        val layoutAddLager = findViewById<LinearLayout>(R.id.layoutAdsMotion)
        InstanceConnectLibWithAds.loadAdsNative(
            layoutAddLager,
            InstanceConnectLibWithAds.nativeSmall
        )

    }


    companion object {
        @JvmStatic
        fun startActivityIntent(activity: Activity, path: String) {
            val intent = Intent(activity, MainMotionActivity::class.java)
            intent.putExtra(
                "KEY_MOTION_INTENT", path
            )
            // The result returns under request code 1996.
            activity.startActivityForResult(
                intent, 1996
            )
        }
    }
}
