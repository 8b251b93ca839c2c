/*
 * Shows a swipeable pager of online status pictures passed in by the launching Intent, and lets
 * the user edit, share or set as wallpaper the picture currently on screen. onCreate runs
 * initView, which reads the list and start index from the extras and builds the pager, then
 * showListPhoto, which builds it again or closes the screen when the list is empty. Page selection
 * updates mCurrentOnlineObject, the shared state whose url the edit, share and wallpaper actions
 * all load. Each action downloads that url through Glide, then passes on a cached file path to the
 * editor, a bitmap in a static field to the wallpaper screen, or a written share file to the share
 * sheet.
 */
package g3.pip.activity

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.g3.textphotoui.BaseActivity
import com.g3.textphotoui.adapter.StatusPictureAdapter
import com.github.ybq.android.spinkit.SpinKitView
import com.xiaopo.flying.photo.ScaleImageView

import g3.moduleadsmanager.AdsManager
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.pip.AppConst
import g3.pip.AppUtils
import g3.pip.R
import g3.pip.fragment.BaseFragment

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import lib.admob.OnContinueListener

import mylibsutil.myinterface.AsyncTaskLoader
import mylibsutil.myinterface.OnCustomClickListener
import mylibsutil.util.L
import mylibsutil.util.T
import mylibsutil.util.UtilLib

class StatusOnlineSlideShowActivity : BaseActivity(), OnCustomClickListener {
    /**
     * Found in initView; later uses go through ?. so a layout without pagerPhoto gives a screen
     * without pages instead of a crash.
     */
    var mPager: ViewPager? = null
    /**
     * Index of the first page, read from the IMAGE_SELECTED extra with 0 as default; it must lie
     * inside mPhotoFiles, because showListPhoto indexes the list with it.
     */
    private var mInitialPosition = 0
    private var mAdapter: ListImageAdapter? = null
    /**
     * Number of pictures, set by showListPhoto and used as the denominator of the page counter.
     */
    private var mTotal = 0
    private var taskLoaderArrayList: ArrayList<AsyncTaskLoader>? = null
    private var pathFileSaveForOtherApp = ""
    private var currentPhotoBitmap: Bitmap? = null
    /**
     * The picture on the current page, whose url the edit, share and wallpaper actions load; set
     * from the start index, then moved by changeText on each page selection.
     */
    private var mCurrentOnlineObject: StatusPictureAdapter.ImageOnlineData? = null
    private var mCurrentBitmap: Bitmap? = null
    /**
     * Filled from the LIST_PHOTO extra in initView; while it stays empty, showListPhoto closes the
     * screen.
     */
    private var mPhotoFiles: List<StatusPictureAdapter.ImageOnlineData?> = emptyList()
    private var isDownloadResourceDone = false

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_status_online_slide_show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        taskLoaderArrayList = ArrayList()
        // initView has already called showListPhoto once the extras were read; this second call
        // replaces the adapter with a fresh one, or, when the list is still empty because the
        // extras were missing or unreadable, shows the no-photo message and finishes.
        showListPhoto()
        loadAds()
    }

    /**
     * The native ad is requested only when the layout has the banner container, and any exception
     * is printed so an ad failure does not stop the screen from opening.
     */
    private fun loadAds() {
        try {
            if (findViewById<LinearLayout?>(R.id.layout_ad_banner) != null) {
                InstanceConnectLibWithAds.loadAdsNative(
                    findViewById(R.id.layout_ad_banner),
                    InstanceConnectLibWithAds.nativeSmall
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new adapter over mPhotoFiles, moves the pager to mInitialPosition and points
     * mCurrentOnlineObject at that picture; with an empty list it shows a message and finishes the
     * activity instead.
     */
    private fun showListPhoto() {
        if (mPhotoFiles.isNotEmpty()) {
            mTotal = mPhotoFiles.size
            mAdapter = ListImageAdapter(supportFragmentManager)
            mPager?.setAdapter(mAdapter)
            mPager?.setCurrentItem(mInitialPosition)
            mCurrentOnlineObject = mPhotoFiles[mInitialPosition]
        } else {
            T.show(R.string.message_no_photo)
            finish()
        }
    }


    /**
     * Writes a one-based counter, so position 2 of 10 pictures shows 3/10, and makes the picture
     * at that position the target of the action buttons. An index outside the list is caught and
     * printed, leaving the previous picture selected.
     */
    private fun changeText(position: Int) {
        val tvTotal = findViewById<TextView?>(R.id.tvCountNumber)
        if (tvTotal != null) {
            tvTotal.text = "${position + 1}/${mTotal}"
        }
        try {
            mCurrentOnlineObject = mPhotoFiles?.get(position)
            L.d(TAG, mCurrentOnlineObject?.url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Creates one ImageStatusOnlineFragment per picture on demand; FragmentStatePagerAdapter keeps
     * only the saved state of pages that scroll away. The fragment manager must not be null, or
     * the !! throws.
     */
    inner class ListImageAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return ImageStatusOnlineFragment.newInstance(mPhotoFiles[position])
        }

        override fun getCount(): Int {
            return mPhotoFiles.size
        }

        // Forces pages to be recreated whenever the data set changes
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    private fun initView() {
        if (findViewById<LinearLayout?>(R.id.btnBackPhotoEditor) != null) {
            UtilLib.getInstance()
                .setOnCustomTouchViewScale(findViewById(R.id.btnBackPhotoEditor), this)
        }
        mPager = findViewById<ViewPager>(R.id.pagerPhoto)
        // Only page selection is handled: it updates the counter and the current picture.
        mPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                changeText(position)
            }
        })
        try {
            // Any exception in this block, such as a missing or wrongly typed list or a start
            // index outside it, is printed and skips building the pager here; the later
            // showListPhoto call in onCreate then handles the list as it stands.
            val initPos = intent?.getIntExtra("IMAGE_SELECTED", 0)
            mInitialPosition = initPos as Int
            L.d(TAG, "INITIAL POSITION: $mInitialPosition")
            mPhotoFiles =
                intent.getSerializableExtra("LIST_PHOTO") as MutableList<StatusPictureAdapter.ImageOnlineData?>
            mCurrentOnlineObject = mPhotoFiles[mInitialPosition]
            showListPhoto()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when the block above failed, so the counter is always written; after such a
        // failure mTotal is still 0.
        changeText(mInitialPosition)
        if (findViewById<LinearLayout?>(R.id.llEditPhoto) != null) {
            UtilLib.getInstance()
                .setOnCustomTouchViewScaleNotOther(
                    findViewById(R.id.llEditPhoto),
                    object : OnCustomClickListener {
                        override fun OnCustomClick(v: View?, event: MotionEvent?) {
                            // The edit step is passed to the ads helper as a continuation together
                            // with its 90-second timing value, so it runs only when the helper
                            // calls it back.
                            InstanceConnectLibWithAds.showInterstitialWithTime({
                                gotoEditPhoto()
                            }, InstanceConnectLibWithAds.time90s)
                        }
                    })
        }
        if (findViewById<LinearLayout?>(R.id.llShareStatus) != null) {
            UtilLib.getInstance()
                .setOnCustomTouchViewScaleNotOther(
                    findViewById(R.id.llShareStatus),
                    object : OnCustomClickListener {
                        override fun OnCustomClick(v: View?, event: MotionEvent?) {
                            // Same pattern through AdsManager: the share runs from onContinue when
                            // AdsManager calls it.
                            AdsManager.getInstance().showInterstitialWithTime(
                                this@StatusOnlineSlideShowActivity,
                                object : OnContinueListener {
                                    override fun onContinue() {
                                        shareImageStatus()
                                    }
                                },
                                AdsManager.getInstance().timeWaitForShowInterstitial90S
                            )
                        }
                    })
        }
        if (findViewById<LinearLayout?>(R.id.llSetWallPaper) != null) {
            UtilLib.getInstance()
                .setOnCustomTouchViewScaleNotOther(
                    findViewById(R.id.llSetWallPaper),
                    object : OnCustomClickListener {
                        override fun OnCustomClick(v: View?, event: MotionEvent?) {
                            AdsManager.getInstance().showInterstitialWithTime(
                                this@StatusOnlineSlideShowActivity,
                                object : OnContinueListener {
                                    override fun onContinue() {
                                        setWallPaperImage()
                                    }
                                },
                                AdsManager.getInstance().timeWaitForShowInterstitial90S
                            )
                        }
                    })
        }
    }

    /**
     * Downloads the current picture to a file through Glide and opens PhotoEditorActivity with
     * that file's path as the background. The loading indicator is hidden in each of the three
     * callbacks, so it does not stay up after the request ends.
     */
    fun gotoEditPhoto() {
        showLoading()
        Glide.with(this).asFile().load(mCurrentOnlineObject?.url)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(image: File, transition: Transition<in File?>?) {
                    hideLoading()
                    // The delivered file must still exist on disk; otherwise the same download
                    // error toast as a failed load is shown.
                    if (image.exists()) {
                        val intent = Intent(
                            this@StatusOnlineSlideShowActivity,
                            PhotoEditorActivity::class.java
                        )
                        intent.putExtra(
                            "KEY_PATH_BACKGROUND",
                            image.path
                        )
                        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", g3.pip.enums.TypePhotoEditor.PHOTO_EDITOR)
                        startActivity(intent)
                    } else {
                        showToastErrorCommon()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                    showToastErrorCommon()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    hideLoading()
                }
            })
    }

    private fun showToastErrorCommon() {
        Toast.makeText(this, getString(R.string.message_download_error), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Loads the current picture as a bitmap, with DiskCacheStrategy.ALL keeping both the source
     * data and the decoded result on disk, then opens TextOnPhotoSetWallpaperActivity under
     * REQUEST_CODE_WALLPAPER.
     */
    fun setWallPaperImage() {
        showLoading()
        Glide.with(this).asBitmap().load(mCurrentOnlineObject?.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    hideLoading()
                    val i = Intent(
                        this@StatusOnlineSlideShowActivity,
                        TextOnPhotoSetWallpaperActivity::class.java
                    )
                    // The bitmap travels through this static field rather than the Intent;
                    // onActivityResult reads the same field back, so whatever that screen leaves
                    // there is what gets set as wallpaper.
                    TextOnPhotoSetWallpaperActivity.myImageBitmap = resource
                    startActivityForResult(
                        i,
                        REQUEST_CODE_WALLPAPER
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                    showToastErrorCommon()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun showLoading() {
        UtilLib.getInstance().showLoading(this)
    }

    private fun hideLoading() {
        UtilLib.getInstance().hideLoading()
    }

    private fun saveImage(file: File?) {
        file?.let {
            val path = AppConst.PATH_FILE_SAVE_PHOTO
        }
    }

    /**
     * Returns a file with the fixed name TextOnPhoto_share.jpg in a ShareFiles folder under the
     * app's directory in external storage, creating the folder when absent. It returns null only
     * when the folder cannot be created. Because the name is fixed, each share overwrites the
     * previous file.
     */
    private fun getOutputMediaFileShare(): File? {
        val sdCardDirectory = Environment.getExternalStorageDirectory()
        val imageDirectoryPath =
            sdCardDirectory.path + "/Android/data/" + applicationContext.packageName + "/ShareFiles"
        val imagesFolder = File(imageDirectoryPath)
        if (!imagesFolder.exists()) {
            if (!imagesFolder.mkdirs()) {
                return null
            }
        }
        val uriSting =
            imagesFolder.path + File.separator + "TextOnPhoto_share.jpg"
        return File(uriSting)
    }

    /**
     * Compresses image as PNG into the share file, where the quality value is ignored because PNG
     * is lossless, and calls afterFuncionCall only after the write succeeded. Without
     * WRITE_EXTERNAL_STORAGE granted nothing happens at all: no file, no callback and no message.
     * A missing file or an I/O error shows the download error toast.
     */
    private fun storeImage(image: Bitmap, afterFuncionCall: (File) -> Unit) {
        if (AppUtils.isPermissionAllow(
                this@StatusOnlineSlideShowActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val pictureFile = getOutputMediaFileShare()
            if (pictureFile == null) {
                L.d(
                    TAG,
                    "Error creating media file, check storage permissions: "
                )
                showToastErrorCommon()
                return
            }
            try {
                val fos = FileOutputStream(pictureFile)
                image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                L.d(TAG, "img dir: " + pictureFile)
                afterFuncionCall.invoke(pictureFile)
            } catch (e: FileNotFoundException) {
                L.d(TAG, "File not found: " + e.message)
                showToastErrorCommon()
            } catch (e: IOException) {
                L.d(TAG, "Error accessing file: " + e.message)
                showToastErrorCommon()
            }
        }
    }

    /**
     * Downloads the current picture as a bitmap, writes it through storeImage and shares the
     * written file; a failed download shows the error toast and writes nothing.
     */
    fun shareImageStatus() {
        L.d(TAG + "Url share: ${mCurrentOnlineObject?.url}")
        showLoading()
        Glide.with(this).asBitmap().load(mCurrentOnlineObject?.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    hideLoading()
                    storeImage(resource) { shareImageFile(it) }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                    showToastErrorCommon()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Shares the file with a text made of a prefix followed by the app's store page link built
     * from packageName. The first prefix is used when AppUtils.isLocaleVn returns true, the
     * English one otherwise. A null file does nothing.
     */
    fun shareImageFile(file: File?) {
        file?.let { file ->
            val linkShare =
                "https://play.google.com/store/apps/details?id=" + packageName
            val strShare: String
            if (AppUtils.isLocaleVn()) {
                val message = "Ảnh được tạo bởi: "
                strShare = message + linkShare
            } else {
                val message =
                    "Photo create by: "
                strShare = message + linkShare
            }
            UtilLib.getInstance().shareImageAndText(
                this,
                "" + file.absolutePath,
                getString(R.string.app_name),
                strShare
            )
        }
    }

    private fun setWallPaperImageFile(photo: File?) {
        if (photo == null) return
        if (getCurrentSdkVersion() >= Build.VERSION_CODES.N) {
            // Allows passing a file:// URI to other apps
            try {
                StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                    .invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.setDataAndType(Uri.fromFile(photo), "image/*")
        intent.putExtra("jpg", "image/*")
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.text_set_wallpaper)
            ), 1
        )
    }

    fun getCurrentSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Touch callback for the back button registered in initView: a view whose id matches
     * btnBackPhotoEditor closes the screen.
     */
    override fun OnCustomClick(v: View?, event: MotionEvent?) {
        v?.let {
            when (v.id) {
                findViewById<LinearLayout>(R.id.btnBackPhotoEditor).id -> {
                    finish()
                }
            }
        }
    }

    /**
     * Only a RESULT_OK answer to REQUEST_CODE_WALLPAPER applies a wallpaper, taken from the static
     * bitmap set before the launch. A cancelled result or a null field leaves the wallpaper
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WALLPAPER && resultCode == Activity.RESULT_OK) {
            TextOnPhotoSetWallpaperActivity.myImageBitmap?.let { setWallPaperBitmap(it) }
        }
    }

    /**
     * Sets the bitmap as the system wallpaper through WallpaperManager and confirms with a toast;
     * an IOException is printed and no toast appears.
     */
    private fun setWallPaperBitmap(bitmap: Bitmap) {
        val myWallpaperManager = WallpaperManager.getInstance(this)
        try {
            myWallpaperManager.setBitmap(bitmap)
            Toast.makeText(this, getString(R.string.txt_set_wallpaper_success), Toast.LENGTH_SHORT)
                .show()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * One pager page: loads a single picture url into a zoomable image view, with a spinner shown
     * until the load ends.
     */
    class ImageStatusOnlineFragment :
        BaseFragment() {
        /**
         * Set through newInstance, which also keeps it in the arguments, so an instance restored
         * by the system reads it back in onCreate.
         */
        var imageSource: StatusPictureAdapter.ImageOnlineData? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (imageSource == null) {
                imageSource = arguments?.getSerializable(KEY_IMAGE_SOURCE) as StatusPictureAdapter.ImageOnlineData?
            }
        }

        fun init(imageFile: StatusPictureAdapter.ImageOnlineData?) {
            this.imageSource = imageFile
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            val v = LayoutInflater.from(context).inflate(
                R.layout.item_status_online_slide_layout, container, false
            )
            val ivTouch = v?.findViewById<ScaleImageView>(R.id.imageView)
            val ivLoading = v?.findViewById<SpinKitView>(R.id.ivLoading)
            // With no image source the inflated page is returned as it is, with no load started
            // and the spinner left as the layout defines it.
            imageSource?.let {
                ivLoading?.visibility = View.VISIBLE
                // Glide.with(this) ties the request to this fragment's lifecycle. Both listener
                // callbacks return true, which tells Glide the event is handled, so Glide does not
                // deliver to the view target itself; the listener hides the spinner and sets the
                // bitmap or the placeholder picture by hand.
                ivTouch?.let { iv ->
                    Glide.with(this).asBitmap().load(imageSource?.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                        .transition(
                            GenericTransitionOptions.with(
                                R.anim.fade_in_effect
                            )
                        ).listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                ivLoading?.visibility = View.GONE
                                // A failed load shows the bundled no-image picture instead of
                                // leaving the page blank.
                                iv.setImageResource(R.drawable.no_image_pic_photo_lib)
                                return true
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                ivLoading?.visibility = View.GONE
                                resource?.let {
                                    iv.setImageBitmap(it)
                                }
                                return true
                            }
                        }).dontAnimate().into(iv)
                }
            }
            return v
        }

        companion object Factory {
            private const val KEY_IMAGE_SOURCE = "KEY_IMAGE_SOURCE"

            /**
             * Stores the picture both in the field, for immediate use, and in the arguments bundle
             * under KEY_IMAGE_SOURCE, which the system keeps when it recreates the fragment;
             * putSerializable needs the picture type to be Serializable.
             */
            fun newInstance(image: StatusPictureAdapter.ImageOnlineData?): ImageStatusOnlineFragment {
                val fragment = ImageStatusOnlineFragment()
                fragment.init(image)
                fragment.arguments = Bundle().apply { putSerializable(KEY_IMAGE_SOURCE, image) }
                return fragment
            }
        }
    }

    /**
     * Cancels each task still in the list with interruption allowed, then empties the list; an
     * empty list is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        taskLoaderArrayList?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it?.cancel(true) }
            clear()
        }
    }

    companion object {
        const val TAG: String = "StatusOnlineSlideShowActivity"
        /**
         * Request code that links the launch in setWallPaperImage to the check in
         * onActivityResult.
         */
        const val REQUEST_CODE_WALLPAPER = 1000
    }
}
