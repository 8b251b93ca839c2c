/*
 * Home menu screen of a photo editor. onCreate sizes the banner image, creates the permission
 * helper, sets up a horizontal library list backed by a shared mutable list, and wires each button
 * to an optional OnMenuPipListener. setLibPath reads images from a folder only when permissions
 * are granted, then switches between the list and an empty-state layout and refreshes the adapter.
 * The drawer is toggled by the menu button and closed first on back. setLibPath needs onCreate to
 * have run, because permissionApp is dereferenced with !!, and a library item tapped before
 * setOnMenuListener throws for the same reason.
 */
package nv.module.homepipphotoeditor

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import lib.mylibutils.OnCustomClickListener
import lib.mylibutils.UtilLibAnimKotlin.Companion.setOnCustomTouchViewScaleNotOther

open class PipEditorActivity : AppCompatActivity() {

    /**
     * Mutable values 0 and 1 kept in the companion, so every instance and every caller sees the
     * same values.
     */
    companion object{
        var TYPE_MAIN_MENU_1=0x0
        var TYPE_MAIN_MENU_2=0x1
    }

    var adapter: LibraryAdapter?=null
    /**
     * The adapter is built on this exact list instance, so setLibPath clears and refills it in
     * place instead of assigning a new list; a new list would leave the adapter showing the old
     * items.
     */
    var listImage: ArrayList<ImageLib>?=null
    private var onMenuListener: OnMenuPipListener?=null
    private var permissionApp: PermissionApp?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.layout_pip_editor)
        setPramImage()
        initPermission()
        createAdapter()
        listener()
    }
    /**
     * Handler() with no Looper argument binds to the calling thread's looper, so data runs on that
     * same thread after time milliseconds, and the caller must be on a thread that has a looper.
     */
    fun delayTime(data:()->Unit,time:Long){
        Handler().postDelayed({data()},time)
    }
    /**
     * Makes the banner as wide as the display and half as tall; a 1080-pixel-wide display gives a
     * 1080 by 540 image.
     */
    private fun setPramImage(){
        val display: Display =  windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth=size.x*1
        val params = findViewById<ImageView>(R.id.btnPipPhoto).layoutParams
        params.width =  screenWidth
        params.height =  screenWidth / 2
        findViewById<ImageView>(R.id.btnPipPhoto).layoutParams = params
    }
    fun setOnMenuListener(callback: OnMenuPipListener){
        onMenuListener=callback
    }
    fun setLibPath(path:String){
        // Without the permissions nothing is read and the screen is left unchanged; the permission
        // prompt itself comes from requestPermission.
        if (permissionApp!!.hasPermissions(this, *UtilView.PERMISSIONSS)) {
            Log.d("setLibPath","1="+path.toString())
            // The callback receives the images found under path. It switches the visible views,
            // copies the images into the adapter's list and then posts the adapter refresh. All
            // view changes go through RecyclerView.post, so they run on the UI thread whichever
            // thread invokes the callback.
            ReadFileLib{
                Log.d("setLibPath","1="+it.size)
                updateUi(it)
                listImage?.clear()
                listImage?.addAll(it)
                findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).post {
                    adapter?.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).requestLayout();
                    findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).invalidate();
                }
            }.readFile(path)
        }
    }
    /**
     * An empty result hides the list and the album button and shows the no-photo layout; any other
     * result does the reverse. Both branches post their changes, so the call is safe to make from
     * the reader's callback.
     */
    fun updateUi(it:ArrayList<ImageLib>){
        if(it.isEmpty()){
            findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).post {
                findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).visibility=View.GONE
                findViewById<LinearLayout>(R.id.layoutNoPhotoMenu).visibility=View.VISIBLE
                findViewById<TextView>(R.id.btnAlbumMenu).visibility=View.GONE
            }
        }else{
            findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).post {
                findViewById<LinearLayout>(R.id.layoutNoPhotoMenu).visibility=View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu).visibility=View.VISIBLE
                findViewById<TextView>(R.id.btnAlbumMenu).visibility=View.VISIBLE
            }
        }
    }
    private fun initPermission() {
        // The callback passed here has an empty body, so a grant does not reload the library by
        // itself.
        permissionApp = PermissionApp(this, {

        })
    }
    private fun createAdapter(){
        listImage= ArrayList()
        // A tap forwards only the position, an index into listImage. onMenuListener is
        // dereferenced with !!, so a tap before setOnMenuListener throws.
        adapter = LibraryAdapter(listImage!!) { position ->
            onMenuListener!!.onItemLibClick(position)
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerViewMyPhotoMenu)?.adapter = adapter
    }
    /**
     * Results are passed to the helper with this activity, so it can react to the user's answer to
     * the dialog it started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(permissionApp!=null){
            permissionApp!!.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
        }
    }
    fun requestPermission(){
        if(permissionApp!=null){
            permissionApp!!.requestPermission(this)
        }
    }
    /**
     * Each button uses a touch handler from the shared library that scales the view and reports
     * the touch. All of them except the menu button call the listener through ?., so a missing
     * listener makes the tap a no-op.
     */
    private fun listener(){
        findViewById<LinearLayout>(R.id.btnPhotoEditor).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onPhotoEditor()
            }
        })
        findViewById<LinearLayout>(R.id.btnMirrorEditor).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onMirrorEditor()
            }
        })
        findViewById<LinearLayout>(R.id.btnSprial).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onSpiral()
            }
        })
        findViewById<LinearLayout>(R.id.btnPhotoCollage).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onCollage()
            }
        })
        findViewById<LinearLayout>(R.id.btnFrame).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onFrames()
            }
        })
        findViewById<LinearLayout>(R.id.autoBgChange).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onAutoBackgroundChanger()
            }
        })
        findViewById<ImageView>(R.id.btnPipPhoto).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onPIP()
            }
        })
        findViewById<TextView>(R.id.btnAlbumMenu).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onViewAll()
            }
        })
        findViewById<ImageView>(R.id.btnPipMenu).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                toggleDrawerLayout()
            }
        })
        findViewById<LinearLayout>(R.id.btnMoreApp).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onAdsTopMenu()
            }
        })
        findViewById<LinearLayout>(R.id.btnFeedbackMenu).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onFeedback()
            }
        })
        findViewById<LinearLayout>(R.id.btnPrivacyMenu).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onPrivacy()
            }
        })
        findViewById<LinearLayout>(R.id.btnRateUsMenu).setOnCustomTouchViewScaleNotOther(object : OnCustomClickListener {
            override fun OnCustomClick(v: View, event: MotionEvent) {
                onMenuListener?.onRate()
            }
        })
        // Setting a click listener makes the drawer content clickable, so taps on empty areas of
        // it are consumed here; the body has no visible effect.
        findViewById<LinearLayout>(R.id.llMenuView).setOnClickListener {
            print("")
        }
    }
    /**
     * Uses the START-gravity drawer, the same one checked by backPressUiHome.
     */
    private fun toggleDrawerLayout(){
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START); // Close drawer
        } else {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START); // Open drawer
        }
    }
    /**
     * An open drawer is closed and onBackSuccess is not called. Only when the drawer is already
     * closed does the caller's callback run, for example to finish the screen.
     */
    fun backPressUiHome(onBackSuccess:()->Unit){
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START); // Close drawer
        } else {
            onBackSuccess()
        }
    }
}
