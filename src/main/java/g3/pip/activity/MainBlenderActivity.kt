/*
 * Opens the blender editor with two image paths and adds a small native ad. A listener is
 * registered before the base onCreate. After the base onCreate, the ad container from the inflated
 * layout is filled. The companion starter packs both paths into the intent and launches for a
 * result.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import g3.libblender.activity.BlenderActivity
import g3.libblender.module.OnShapeBlenderListener
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.R

class MainBlenderActivity : BlenderActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is set before super.onCreate, so the base class already has it during its
        // own setup. Item clicks deliberately do nothing here.
        setListener(object : OnShapeBlenderListener {
            override fun onItemClick() {
                Unit
            }
        })
        super.onCreate(savedInstanceState)
        // This lookup follows super.onCreate, so it searches whatever view hierarchy the base
        // class set up.
        val layoutAddBanner = findViewById<LinearLayout>(R.id.layoutAdsBlender)
        InstanceConnectLibWithAds.loadAdsNative(
            layoutAddBanner,
            InstanceConnectLibWithAds.nativeSmall)


    }

    companion object {
        @JvmStatic
        fun startActivityIntent(activity: Activity, path1: String, path2: String) {
            val intent = Intent(activity, MainBlenderActivity::class.java)
            intent.putExtra(
                "KEY_BLENDER_INTENT1",
                path1
            )
            intent.putExtra(
                "KEY_BLENDER_INTENT2",
                path2
            )
            // The caller gets the result under request code 1995.
            activity.startActivityForResult(
                intent, 1995
            )

        }
    }


}
