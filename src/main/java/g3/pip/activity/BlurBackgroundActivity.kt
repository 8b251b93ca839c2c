/*
 * Shows a photo whose background is blurred behind a cut-out subject, lets the user change the
 * blur strength, and saves the result. On start it reads the photo path that nextBlurBackground
 * stored in shared preferences. It passes that path to CutBackgroundHuaweiActivity and waits for
 * the mask in onActivityResult. The original, the mask and a blurred copy are stacked in one
 * container. The seek bar re-blurs only the background, and saving renders the whole container to
 * a bitmap. Decoding, blurring and saving run through UtilLib's doBackGround, with a loading
 * overlay shown until each onCompleted.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import g3.crophoto.libsticker.myobject.ContinueWith
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity
import g3.module.pichmanwithhuawei.util.UtilView
import g3.moduleadsmanager.AdsManager
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.AppUtils
import g3.pip.R
import g3.pip.components.blur.BlurBitmap
import g3.pip.dialog.DialogConfirmBlurBackground

import lib.admob.OnContinueListener
import lib.mylibutils.OnCustomClickListener
import lib.mylibutils.UtilLibAnimKotlin
import lib.mylibutils.UtilLibKotlin

import mylibsutil.myinterface.IDoBackGround
import mylibsutil.util.SCREEN
import mylibsutil.util.SharePrefUtils
import mylibsutil.util.UtilLib

class BlurBackgroundActivity : Activity(), SeekBar.OnSeekBarChangeListener, OnCustomClickListener {
    var bitmapBorder: Bitmap? = null
    /**
     * Blurred copy of rev0BitmapOrigin shown in imageBg; each blur run replaces it.
     */
    var blur: Bitmap? = null
    /**
     * Decoded from the file the cut-out screen returns and shown in imageMask above the blur.
     */
    var mask: Bitmap? = null
    var myFadeInAnimation: Animation? = null
    /**
     * Full photo decoded from the stored path; it is the source of every blur and the image
     * revealed while the preview is held.
     */
    var rev0BitmapOrigin: Bitmap? = null
    var softBlur: Bitmap? = null

    /**
     * Blur radius passed to BlurBitmap and mirrored by the seek bar; starts at 6, and a 0 from the
     * seek bar becomes 2.
     */
    private var progressBlur = 6
    private var progressSoftBlur = 3
    private var borderSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_blurbackground)
        (findViewById<View>(R.id.seekBarBlurBackground) as SeekBar).progress = progressBlur
        (findViewById<View>(R.id.txtPercentBlurBackground) as TextView).text = "" + progressBlur
        (findViewById<View>(R.id.seekBarBlurBackground) as SeekBar).setOnSeekBarChangeListener(this)
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.btnBackTopBarBlurBackground) as ImageView, this)
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.btnTopSaveBlurBackground) as LinearLayout,
            this)

        // Holding a finger on the preview shows the original, unblurred photo
        (findViewById<View>(R.id.layoutContainer) as FrameLayout).setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                (findViewById<View>(R.id.imageOrigin) as ImageView).visibility = View.VISIBLE
            }
            // Lifting the finger hides the original again.
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                (findViewById<View>(R.id.imageOrigin) as ImageView).visibility = View.GONE
            }
            // Returning true consumes every touch, so the container keeps getting the gesture
            // through ACTION_UP.
            true
        }

        InstanceConnectLibWithAds.loadAdsNative(findViewById(R.id.layoutAds), InstanceConnectLibWithAds.nativeSmall)
        // The overlay stays up until the work started in onActivityResult completes.
        findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.VISIBLE
        val pathFile = SharePrefUtils.getString(SharePrefKey, "")

        // Calls the private startActivity(String) overload below, not the framework method, so the
        // cut-out screen opens at once.
        startActivity(pathFile)
        myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.tween_rotation)
        findViewById<ImageView>(R.id.photo_collage_iv_loading).startAnimation(myFadeInAnimation)
    }

    private fun startActivity(path: String) {
        val intent = Intent(this, CutBackgroundHuaweiActivity::class.java)
        val bundle = Bundle()
        bundle.putString("path_intent", path)
        intent.putExtras(bundle)
        // onActivityResult matches this 10001 code; any result other than RESULT_OK for it
        // finishes this screen.
        startActivityForResult(intent, 10001)
    }

    fun scaleLayoutForFit(bitmap: Bitmap) {
        (findViewById<View>(R.id.layoutContainer) as FrameLayout).layoutParams.width = SCREEN.width
        // Keeps the bitmap's aspect ratio at full screen width with integer math, e.g. screen 1080
        // and bitmap 2000x1500 give 1080*1500/2000 = 810.
        val height = SCREEN.width * bitmap.height / bitmap.width
        (findViewById<View>(R.id.layoutContainer) as FrameLayout).layoutParams.height = height
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        (findViewById<View>(R.id.txtPercentBlurBackground) as TextView).text = "" + progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    /**
     * The blur is redone only when the drag ends, not on each progress step; e.g. releasing at 0
     * stores 2, moves the thumb there and blurs with 2.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        progressBlur = seekBar.progress
        if (progressBlur == 0) {
            progressBlur = 2
        }
        seekBar.progress = progressBlur
        (findViewById<View>(R.id.txtPercentBlurBackground) as TextView).text = "" + progressBlur
        progressSoftBlur = progressBlur / 2
        changeBlur()
    }


    override fun OnCustomClick(v: View?, event: MotionEvent?) {
        when (v?.id) {
            g3.pip.pipcamera.pictureinpicture.R.id.btnBackTopBarBlurBackground -> {
                onBackPressed()
            }
            g3.pip.pipcamera.pictureinpicture.R.id.btnTopSaveBlurBackground -> {
                save()
            }
        }
    }

    fun save() {
        findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.VISIBLE

        // save image
        var finalPath: String? = ""
        var isSaveSuccess = false
        // Captures the stacked blur, mask and original exactly as displayed, on the main thread
        // before the background work starts.
        val bitmap = AppUtils.saveViewToBitmap(findViewById<View>(R.id.layoutContainer) as FrameLayout?)
        UtilLib.getInstance().doBackGround(object : IDoBackGround {
            override fun onDoBackGround(isCancelled: Boolean) {
                finalPath =
                    UtilLibKotlin.saveToInternalStorage(this@BlurBackgroundActivity, bitmap, ".tmp_blur_background_activity.jpg", true)
                // An empty returned path counts as a failed save.
                if (finalPath?.length!! > 0) {
                    isSaveSuccess = true
                }
            }

            override fun onCompleted() {
                if (isSaveSuccess) {
                    // Only a successful save goes on; adding to the gallery and opening
                    // SavedPhotoActivity wait until the ad flow calls onContinue.
                    AdsManager.getInstance().showInterstitialWithTime(
                        this@BlurBackgroundActivity,
                        object : OnContinueListener {
                            override fun onContinue() {
                                AppUtils.addPhotoToGallery(this@BlurBackgroundActivity, finalPath)
                                val intent = Intent(this@BlurBackgroundActivity, SavedPhotoActivity::class.java)
                                intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", finalPath)
                                intent.putExtra(
                                    "BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY",
                                    ContinueWith.BLUR_BACKGROUND.value
                                )
                                startActivity(intent)
                                finish()
                            }
                        },
                        AdsManager.getInstance().timeWaitForShowInterstitial30S
                    )
                }
                // The overlay is hidden whether or not the save succeeded.
                findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cut-out that found no subject (or was backed out of) ends this screen too.
        if (resultCode == Activity.RESULT_OK
            && requestCode == 10001
        ) {
            // The mask location is read from the returned Intent on the main thread; only its path
            // is used below.
            val imageUri = UtilView.getUri(data)
            UtilLib.getInstance().doBackGround(object : IDoBackGround {
                override fun onDoBackGround(isCancelled: Boolean) {
                    val actorImagePath =
                        SharePrefUtils.getString(SharePrefKey, "")
                    // Same preference key as onCreate, so this is the photo that was sent for
                    // cutting.
                    rev0BitmapOrigin = BitmapFactory.decodeFile(actorImagePath)
                    mask = BitmapFactory.decodeFile(imageUri?.path.toString())
                    blur = BlurBitmap.blurBitmap(rev0BitmapOrigin, 1.0f, progressBlur)
                }

                override fun onCompleted() {
                    // The views change only when both blur and mask decoded; the overlay is hidden
                    // either way.
                    if (blur != null && mask != null) {
                        (findViewById<View>(R.id.imageBg) as ImageView).setImageBitmap(blur)
                        (findViewById<View>(R.id.imageMask) as ImageView).setImageBitmap(mask)
                        (findViewById<View>(R.id.imageOrigin) as ImageView).setImageBitmap(rev0BitmapOrigin)
                        // Sized from the blur, which has the original's proportions.
                        scaleLayoutForFit(blur!!)
                    }
                    findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.GONE
                }
            })
        } else if (requestCode == 10001) {
            finish()
        }
    }

    fun SaveClick() {
        save()
    }

    fun MenuScreen() {
        finish()
    }

    /**
     * Re-blurs the original at the current progressBlur and swaps only imageBg; the mask and
     * original views stay as they are.
     */
    private fun changeBlur() {
        findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.VISIBLE
        // Swallow clicks on the loading overlay while blurring
        findViewById<View>(R.id.layoutLoadingBlurBackground).setOnClickListener { }
        UtilLib.getInstance().doBackGround(object : IDoBackGround {
            override fun onDoBackGround(isCancelled: Boolean) {
                // Uses whatever rev0BitmapOrigin holds, which only onActivityResult sets.
                blur = BlurBitmap.blurBitmap(rev0BitmapOrigin, 1.0f, progressBlur)
            }

            override fun onCompleted() {
                if (blur != null) {
                    (findViewById<View>(R.id.imageBg) as ImageView).setImageBitmap(blur)
                }
                findViewById<LinearLayout>(R.id.layoutLoadingBlurBackground).visibility = View.GONE
            }
        })
    }

    override fun onBackPressed() {
        // Back, and the top-bar back button that routes here, opens a confirmation dialog instead
        // of finishing.
        DialogConfirmBlurBackground(this).show()
    }

    companion object {
        private const val TAG = "BlurBackgroundActivity"
        private const val SharePrefKey = "BlurBackgroundActivity_PathFile"
        /**
         * Stores the path in shared preferences, the state onCreate and onActivityResult read
         * back, then opens this screen for a result with code 9000.
         */
        fun nextBlurBackground(activity: Activity, pathFile: String?) {
            SharePrefUtils.putString(SharePrefKey, pathFile)
            activity.startActivityForResult(
                Intent(
                    activity,
                    BlurBackgroundActivity::class.java
                ), REQUEST_CODE_BLUR_BACKGROUND_ACTIVITY
            )
        }

        private const val REQUEST_CODE_BLUR_BACKGROUND_ACTIVITY = 9000
    }
}
