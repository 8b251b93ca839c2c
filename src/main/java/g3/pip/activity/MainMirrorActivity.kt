/*
 * Opens the mirror editor for an image and returns the saved result path to the caller. The launch
 * type is kept in a companion field, and onCreate reads it to decide whether the save button is
 * shown. When the base class delivers a bitmap, it is written to internal storage under a fixed
 * file name, the path goes back in a RESULT_OK intent, and the activity finishes. A small native
 * ad fills the base class's ad layout.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import g3.module.mirror.callback.IMirrorVideoAdsCallBack
import g3.module.mirror.ui.MirrorActivity
import g3.module.mirror.util.OnSaveBitmap
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds

import lib.mylibutils.UtilLibKotlin

class MainMirrorActivity : MirrorActivity() {
    companion object {
        /**
         * Being lateinit, this field throws UninitializedPropertyAccessException if it is read
         * before the first onCreate assigns it.
         */
        lateinit var FILE_NAME_TMP: String
        /**
         * This static value is shared across instances, so the most recent start call decides it.
         * After the process is recreated it is back to "", which shows the save button.
         */
        private var keyBottom = ""
        fun start(
            context: Activity,
            requestCode: Int,
            pathInput: String?,
           type:String
        ) {
            val intent = Intent(context, MainMirrorActivity::class.java)
            intent.putExtra("EXTRA_IMAGE_PATH_INPUT", pathInput)
            // This is stored before launching so that onCreate of the new instance can read it.
            keyBottom = type
            context.startActivityForResult(intent, requestCode)
        }

    }


    private fun setButtonSave(keyBottom : String) {
        // For example, "START_PHOTO_EDIT" gives false, which hides save. Any other type, including
        // "", gives true.
        setViewButtonSave(!keyBottom.equals("START_PHOTO_EDIT"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FILE_NAME_TMP = "MainActivityMirrorTMP.jpg"

        setButtonSave(keyBottom)
        setOnSaveBitmap(object : OnSaveBitmap {
            override fun onSaveBitmap(bitmap: Bitmap?) {
                // The !! throws if the base class passes a null bitmap. Every save reuses the same
                // file name, and the returned path is stored as ps.
                val ps = UtilLibKotlin.saveToInternalStorage(
                    this@MainMirrorActivity,
                    bitmap!!,
                    FILE_NAME_TMP,
                    true
                )
                Log.d("MainActivityMirror", "Save Success: $ps")
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "EXTRA_IMAGE_PATH_OUTPUT",
                    ps
                )
                // The result is set before finish, so the caller receives EXTRA_IMAGE_PATH_OUTPUT
                // together with RESULT_OK.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        })


        // layoutAds comes from the base class and is used after super.onCreate, by which point the
        // base class has had its own onCreate run.
        layoutAds.setBackgroundColor(Color.WHITE)
        InstanceConnectLibWithAds.loadAdsNative(
            layoutAds,
            InstanceConnectLibWithAds.nativeSmall
        )
    }

    override fun setCallBackWatchAds() {
        super.setCallBackWatchAds()
        setCallBackWatchVideo(object : IMirrorVideoAdsCallBack {
            override fun onWatchVideoCateClick(funCallAfterFinishWatchVideoAds: () -> Unit) {
                InstanceConnectLibWithAds.showVideo {
                    funCallAfterFinishWatchVideoAds()
                }
            }
        })
    }

    override fun onBackPressed() {
        // A null flag throws here because of !!.
        val isShowLoadingVideo =InstanceConnectLibWithAds.isShowLoadingVideo!!
        if (isShowLoadingVideo ){
            return
        }
        super.onBackPressed()

    }
}
