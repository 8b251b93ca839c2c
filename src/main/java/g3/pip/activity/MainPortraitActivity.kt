/*
 * Opens the portrait editor for an image path and adds a small native ad. The launch type is kept
 * in a companion field. After the base onCreate, that type decides whether the save button is
 * shown.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import g3.module.libpotrait.ui.activity.PortraitActivity
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds

class MainPortraitActivity : PortraitActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // This reads the type stored by the most recent startActivity call.
        setButtonSave(keyBottom)


        InstanceConnectLibWithAds.loadAdsNative(
            layoutAdsPortrait,
            InstanceConnectLibWithAds.nativeSmall
        )
    }
    private fun setButtonSave(keyBottom : String) {
        // "START_PHOTO_EDIT" hides the save button, and any other value shows it.
        setViewButtonSave(!keyBottom.equals("START_PHOTO_EDIT"))
    }


    companion object {
        /**
         * This is shared static state. It resets to "" if the process is recreated.
         */
        private var keyBottom = ""

        @JvmStatic
        fun startActivity(path: String, activity: Activity, type : String) {
            val intent = Intent(activity, MainPortraitActivity::class.java)
            val bundle = Bundle()
            keyBottom = type
            bundle.putString("PATH_INTENT_PORTRAIT", path)
            intent.putExtras(bundle)
            // The caller receives the result under request code 10010.
            activity.startActivityForResult(intent, 10010)
        }
    }
}
