/*
 * Runs a multi-step screen built from stacked panels (viewPolicy, viewPermission, viewAds,
 * viewSetting, viewAdsSetting) that slide sideways by the screen width. onCreate builds the Hawk
 * store and then calls initView. initView moves every panel except viewPolicy one screen to the
 * right, applies ConfigOpenApp colours, texts and logo, wires the buttons and restores the saved
 * format choice. Each button changes panels through showViewPermission. Permission requests and
 * results go through a PermissionApp instance. The host hears about policy taps, app taps, the
 * folder name with its suffix, and finishing through OnOpenAppListener, while the chosen typeSave
 * and typeHide persist in Hawk.
 */
package g3.module.libopentapp.ui

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import g3.module.libopentapp.R
import g3.module.libopentapp.config.ConfigOpenApp
import g3.module.libopentapp.data.PermissionApp
import g3.module.libopentapp.utils.UtilViewOpenApp
import lib.mylibutils.OnCustomClickListener
import lib.mylibutils.UtilLibAnimKotlin

/**
 * The class is open so it can be subclassed. The host can set onOpenAppListener directly or
 * through setOnListener.
 */
open class OpenAppActivity : AppCompatActivity() {
    /**
     * Screen width in pixels, written by resizeItemView. It stays 0 until then, so any slide run
     * earlier moves panels by 0.
     */
    private var sizeX = 0
    /**
     * Every call site checks this for null first. With no listener, the taps that report to the
     * host do nothing, but saveFolder still writes Hawk.
     */
    var onOpenAppListener: OnOpenAppListener? = null
    private var permissionApp: PermissionApp? = null
    /**
     * Set only by showAdsSetting. When true, txtSaveFolder, txtCancelSaveFolder and imgBackSetting
     * go to viewAdsSetting instead of saving or finishing.
     */
    private var isAdsSetting = false
    /**
     * Suffix passed to onSaveClick: ".jpg", ".png" or ".gif", as set by the format buttons or
     * restored by getType.
     */
    private var typeSave = ".jpg"
    /**
     * Either "FOMAT_HD" or "FORMAT_DE", as written by btnHight and btnCapacity. The spelling must
     * match the when branches in getType, or the restored choice marks no icon.
     */
    private var typeHide = "FORMAT_DE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opent_app)
        Hawk.init(this).build()
        initView()
    }

    /**
     * onCreate calls this at its end. It must run after Hawk.init, because getType and saveFolder
     * use the Hawk store set up there. resizeItemView must come before listener and showButton,
     * since those slide panels by sizeX.
     */
    fun initView() {
        if (isLocationIndia()) {
            checkGif()
            initPermission()
            resizeItemView()
            setConfig()
            listener()
            showButton()
            // getType runs last, so the stored values replace the field defaults and the matching
            // icons are marked after the other panels are set up.
            getType()

            UtilViewOpenApp.pushFolder(true, "folder_location")
        } else {
            UtilViewOpenApp.pushFolder(false, "folder_location")
            if (onOpenAppListener != null) onOpenAppListener!!.onFinishActivity()
        }
    }

    fun setOnListener(callback: OnOpenAppListener) {
        this.onOpenAppListener = callback
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the navigation bar is hidden again whenever the activity
        // returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Jumps straight to viewAdsSetting with no animation by parking the first three panels one
     * width to the left. viewSetting keeps its current offset. If called before initView, sizeX is
     * 0 and all four panels end up at 0.
     */
    fun showAdsSetting(b: Boolean) {
        isAdsSetting = b
        findViewById<View>(R.id.viewPolicy).translationX = -sizeX.toFloat()
        findViewById<View>(R.id.viewPermission).translationX = -sizeX.toFloat()
        findViewById<View>(R.id.viewAds).translationX = -sizeX.toFloat()
        findViewById<View>(R.id.viewAdsSetting).translationX = 0f
    }

    private fun checkGif() {
        // Only ever makes btnGif visible. When ConfigOpenApp.gif is false, the layout's own
        // visibility stays.
        if (ConfigOpenApp.gif) findViewById<View>(R.id.btnGif).visibility = View.VISIBLE
    }

    private fun showButton() {
        // Handler() binds to the calling thread's Looper, here the main thread. The two entrance
        // animations therefore start on the UI thread 1000 ms after initView. Both use dp(), so
        // 150 and -100 are dp offsets that slide to 0 over 300 ms.
        Handler().postDelayed({
            ViewAnimator
                .animate(findViewById<View>(R.id.llButtonWell))
                .translationY(150f, 0f)
                .dp()
                .duration(300)
                .start()
            ViewAnimator
                .animate(findViewById<View>(R.id.imgClose))
                .translationY(-100f, 0f)
                .dp()
                .duration(300)
                .start()
        }, 1000)
    }

    private fun initPermission() {
        // Both callbacks given to PermissionApp do the same move: viewAds slides in and
        // viewPermission slides out, the same as the close buttons on the permission panel.
        permissionApp = PermissionApp(this, {
            showViewPermission(
                findViewById(R.id.viewAds), findViewById(R.id.viewPermission)
            )
        }, {
            showViewPermission(
                findViewById(R.id.viewAds), findViewById(R.id.viewPermission)
            )
        })
    }

    private fun setConfig() {
        // Color.parseColor throws IllegalArgumentException if colorConfirm or colorClose is not a
        // colour string it can parse, which would stop initView here.
        findViewById<TextView>(R.id.txtIAgree).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorConfirm))
        findViewById<TextView>(R.id.txtSaveFolder).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorConfirm))
        findViewById<TextView>(R.id.txtContinueAds).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorConfirm))
        findViewById<TextView>(R.id.txtIAccPermission).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorConfirm))
        findViewById<TextView>(R.id.txtContinueAdsSetting).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorConfirm))

        findViewById<TextView>(R.id.txtCancelPolicy).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorClose))
        findViewById<TextView>(R.id.txtCancelSaveFolder).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorClose))
        findViewById<TextView>(R.id.txtCancelPermission).setBackgroundColor(Color.parseColor(ConfigOpenApp.colorClose))


        // The casts throw ClassCastException if these ids are not RoundedImageView in the layout.
        Glide.with(this).load(ConfigOpenApp.iconLogo).into((findViewById<View>(R.id.imgLogo) as RoundedImageView))
        Glide.with(this).load(ConfigOpenApp.iconLogo).into((findViewById<View>(R.id.imgLogoPermission) as RoundedImageView))
        (findViewById<View>(R.id.txtAppName) as TextView).text = ConfigOpenApp.textNameApp
        (findViewById<View>(R.id.txtTitlePermission) as TextView).text = ConfigOpenApp.titlePermission
        (findViewById<View>(R.id.txtTitleWell) as TextView).text = ConfigOpenApp.titlePolicy
        (findViewById<View>(R.id.txtAdsSetting) as TextView).text = ConfigOpenApp.textTextAdsSetting

        (findViewById<View>(R.id.edtNameFolder) as AppCompatEditText).setHint(ConfigOpenApp.folder)
    }

    /**
     * Uses the default display size, so sizeX is the full width in pixels. For example, on a
     * 1080-pixel-wide screen, each panel below starts at translationX 1080, just off the right
     * edge, while viewPolicy stays at 0 as the first visible panel.
     */
    private fun resizeItemView() {
        val display = getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        sizeX = size.x
        findViewById<View>(R.id.viewPermission).translationX = sizeX.toFloat()
        findViewById<View>(R.id.viewAds).translationX = sizeX.toFloat()
        findViewById<View>(R.id.viewSetting).translationX = sizeX.toFloat()
        findViewById<View>(R.id.viewAdsSetting).translationX = sizeX.toFloat()
    }

    private fun listener() {
        // Every handler below changes panels only through showViewPermission, where the first view
        // slides in from the right and the second slides out to the left.
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtIAgree),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Policy accepted: viewPermission comes in and viewPolicy leaves.
                    showViewPermission(
                        findViewById(R.id.viewPermission), findViewById(R.id.viewPolicy)
                    )
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtCancelPolicy),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Closes the activity directly without notifying onOpenAppListener, unlike the
                    // save-folder cancel path.
                    finish()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.imgClosePermission),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Skipping permission moves on to viewAds, the same transition as the
                    // PermissionApp callbacks.
                    showDialogPermission()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtCancelPermission),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    showDialogPermission()
                }
            })
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtIAccPermission),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Delegates to PermissionApp. The result comes back through
                    // onRequestPermissionsResult below.
                    requestPermission()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtPolicy),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    if (onOpenAppListener != null) onOpenAppListener!!.onPolicy()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.imgClose),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    finish()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtContinueAds),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Leaves the ads panel for viewSetting, the folder name and format panel.
                    showViewPermission(
                        findViewById(R.id.viewSetting), findViewById(R.id.viewAds)
                    )
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtContinueAds),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    showViewPermission(
                        findViewById(R.id.viewSetting), findViewById(R.id.viewAds)
                    )
                }
            })


        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.imgCloseAds),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    showViewPermission(
                        findViewById(R.id.viewSetting), findViewById(R.id.viewAds)
                    )
                }
            })


        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtSaveFolder),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // In ads-setting mode, this button slides viewAdsSetting back in instead of
                    // saving. Saving then happens from txtContinueAdsSetting.
                    if (isAdsSetting) showViewPermission(
                        findViewById(R.id.viewAdsSetting),
                        findViewById(R.id.viewSetting)
                    )
                    else saveFolder()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtCancelSaveFolder),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Outside ads-setting mode, this only tells the host to finish. The activity
                    // does not call finish itself here.
                    if (isAdsSetting) showViewPermission(
                        findViewById(R.id.viewAdsSetting),
                        findViewById(R.id.viewSetting)
                    )
                    else if (onOpenAppListener != null) onOpenAppListener!!.onFinishActivity()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.imgBackSetting),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    if (isAdsSetting) showViewPermission(
                        findViewById(R.id.viewAdsSetting),
                        findViewById(R.id.viewSetting)
                    )
                    else if (onOpenAppListener != null) onOpenAppListener!!.onFinishActivity()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.txtContinueAdsSetting),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Saves regardless of isAdsSetting, using the folder name and format still
                    // held by viewSetting's fields.
                    saveFolder()
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.btnSettingAds),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    // Brings viewSetting in and pushes viewAdsSetting out. Because
                    // showViewPermission starts from fixed values, a later return to
                    // viewAdsSetting makes it jump to the right edge and slide in again.
                    showViewPermission(
                        findViewById(R.id.viewSetting), findViewById(R.id.viewAdsSetting)
                    )
                }
            })

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(
            findViewById<View>(R.id.btnApplication),
            object : OnCustomClickListener {
                override fun OnCustomClick(view: View, event: MotionEvent) {
                    if (onOpenAppListener != null) {
                        onOpenAppListener!!.onTopApp();
                    }
                }
            })



        findViewById<View>(R.id.btnJpg).setOnClickListener(object : View.OnClickListener  {
            override fun onClick(v: View?) {
                // Marks jpg selected and the other two unselected, then records the suffix. The
                // png and gif buttons below do the same with their own icons first.
                setUpdateImageView(findViewById(R.id.imgJpg), findViewById(R.id.imgPng), findViewById(R.id.imgGif), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
                typeSave = ".jpg"
            }
        })


        findViewById<View>(R.id.btnPng).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setUpdateImageView(findViewById(R.id.imgPng), findViewById(R.id.imgJpg), findViewById(R.id.imgGif), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
                typeSave =  ".png"

            }
        })

        findViewById<View>(R.id.btnGif).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setUpdateImageView(findViewById(R.id.imgGif), findViewById(R.id.imgPng), findViewById(R.id.imgJpg), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
                typeSave =  ".gif"
            }
        })

        findViewById<View>(R.id.btnHight).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The quality pair has only two icons, so the third view is null and
                // setUpdateImageView skips it.
                typeHide =  "FOMAT_HD"
                setUpdateImageView(findViewById(R.id.imgHight), findViewById(R.id.imgCapacity), null, R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
            }
        })

        findViewById<View>(R.id.btnCapacity).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                typeHide =  "FORMAT_DE"
                setUpdateImageView(findViewById(R.id.imgCapacity), findViewById(R.id.imgHight), null, R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
            }
        })



    }

    /**
     * The listener gets the trimmed text of edtNameFolder and typeSave. typeHide is not passed to
     * it and is only stored. For example, "  Photos " with png selected calls
     * onSaveClick("Photos", ".png").
     */
    private fun saveFolder() {
        if (onOpenAppListener != null) {
            val edtNameFolder = findViewById<AppCompatEditText>(R.id.edtNameFolder)
            onOpenAppListener!!.onSaveClick(
                edtNameFolder.getText().toString().trim(),
                typeSave
            )
        }

        // Written even with no listener, so the next initView restores these choices through
        // getType.
        Hawk.put("FOLDER_TYPE", typeSave)
        Hawk.put("FOLDER_HIDE", typeHide)
    }


    private fun getType() {
        // The defaults match the field initialisers, so a first run shows jpg and FORMAT_DE
        // selected.
        typeSave = Hawk.get<String?>("FOLDER_TYPE", ".jpg") as String
        typeHide = Hawk.get<String?>("FOLDER_HIDE", "FORMAT_DE") as String

        // A stored value that matches no branch leaves all icons of that group as the layout drew
        // them.
        when(typeSave) {
            ".gif" ->  setUpdateImageView(findViewById(R.id.imgGif), findViewById(R.id.imgPng), findViewById(R.id.imgJpg), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
            ".jpg" ->  setUpdateImageView(findViewById(R.id.imgJpg), findViewById(R.id.imgPng), findViewById(R.id.imgGif), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
            ".png" ->  setUpdateImageView(findViewById(R.id.imgPng), findViewById(R.id.imgJpg), findViewById(R.id.imgGif), R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
        }
        when(typeHide) {
            "FOMAT_HD" ->  setUpdateImageView(findViewById(R.id.imgHight), findViewById(R.id.imgCapacity), null, R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
            "FORMAT_DE" ->  setUpdateImageView(findViewById(R.id.imgCapacity), findViewById(R.id.imgHight), null, R.drawable.custom_image_select, R.drawable.custom_image_unselect, R.drawable.custom_image_unselect)
        }
    }

    /**
     * Loads one drawable per ImageView through Glide: resSelect into the chosen view and the
     * unselect drawables into the others. resUnSelect2 is used only when viewUnSelectTow is not
     * null.
     */
    private fun setUpdateImageView(
        viewSelect: ImageView,
        viewUnSelectOne: ImageView,
        viewUnSelectTow: ImageView?,
        resSelect: Int,
        resUnSelect1: Int,
        resUnSelect2: Int
    ) {
        Glide.with(this)
            .load(resSelect)
            .into(viewSelect)
        Glide.with(this)
            .load(resUnSelect1)
            .into(viewUnSelectOne)
        if (viewUnSelectTow != null) Glide.with(this)
            .load(resUnSelect2)
            .into(viewUnSelectTow)
    }


    private fun showDialogPermission() {
        showViewPermission(findViewById(R.id.viewAds), findViewById(R.id.viewPermission))
    }

    /**
     * Both animations run for 300 ms from fixed start values, not from the views' current offsets.
     * With sizeX 1080, viewStart goes from 1080 to 0 and viewEnd from 0 to -1080, so viewEnd
     * finishes off the left edge.
     */
    private fun showViewPermission(viewStart: View, viewEnd: View) {
        ViewAnimator
            .animate(viewStart)
            .translationX(sizeX.toFloat(), 0f)
            .duration(300)
            .start()
        ViewAnimator
            .animate(viewEnd)
            .translationX(0f, -sizeX.toFloat())
            .duration(300)
            .start()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to PermissionApp along with this activity. If initPermission has not
        // run, permissionApp is null and the result is only handled by the superclass.
        if (permissionApp != null) permissionApp!!.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    fun requestPermission() {
        // Does nothing if initPermission has not created permissionApp yet.
        if (permissionApp != null) permissionApp!!.requestPermission(this)
    }

    fun isLocationIndia(): Boolean {
        return true
    }

    /**
     * Adds an alphanumeric filter and a 52-character length cap to ec, on top of any filters it
     * already has.
     */
    private fun regexInputEditText(ec: EditText) {
        // Keeps only letters and digits of the typed text
        val regexInputFilter = InputFilter { source, start, end, _, _, _ ->
            val input = source.subSequence(start, end)
            // Returning null lets the typed text through unchanged. Otherwise the returned
            // sequence replaces it. For example, typing "ab-1 " inserts "ab1".
            if (input.all { it.isLetterOrDigit() }) null else input.filter { it.isLetterOrDigit() }
        }
        val newFilters = listOf(
            regexInputFilter,
            InputFilter.LengthFilter(52)
        )
        // The new filters are appended to the existing array, so calling this twice on the same
        // field adds each filter a second time.
        ec.setFilters(ec.getFilters() + newFilters)
    }



}
