/*
 * Shows a titleless dialog with a transparent background that offers a video ad for one category,
 * showing its image, name, item count and tab title. Callers build it, call containerAdsVideo to
 * fill the views and attach the click handlers, then show it. Tapping the watch area runs
 * callbackAdsClick and then dismisses; the close control only dismisses.
 */
package g3.module.modulefilter_new.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import g3.module.modulefilter_new.R

class VideoAdsDialog(context : Context, private val callbackAdsClick:() -> Unit) : Dialog(context) {
    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        context.setTheme(R.style.ThemeDialog)
        // The layout must be set here, because containerAdsVideo later looks up its views with
        // findViewById.
        setContentView(R.layout.bg_change_layout_dialog_ads_filter_new)

    }

    fun containerAdsVideo(
        nameFolder : String,
        sizeCate : Int,
        image : String,
        nameTab : String
    ) : VideoAdsDialog{
        setDataAds(nameFolder, sizeCate, image, nameTab)
        listenerVideoAds()
        // Returning the dialog lets callers chain straight into show().
        return this@VideoAdsDialog
    }

    private fun listenerVideoAds() {
        findViewById<RelativeLayout>(R.id.bgchangeViewWathVideoDialog).setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            callbackAdsClick()
            dismiss()
        }
        findViewById<LinearLayout>(R.id.bgChangeIcCloseDialogAds).setOnClickListener {
            dismiss()
        }
    }


    private fun setDataAds(nameFolder : String, sizeCate : Int, image : String, nameTab : String) {
        Glide.with(context)
            .load(image)
            .into(findViewById<RoundedImageView>(R.id.bgchange_icon_cate_dialog_ads))

        findViewById<TextView>(R.id.bgchange_name_cate_dialog_ads).text = nameFolder
        // The count is shown as a bare number, so 12 appears as "12" with no label.
        findViewById<TextView>(R.id.bgchange_cate_total_item_dialog_ads).text = sizeCate.toString()
        findViewById<TextView>(R.id.bgChangeTvTitleDialog).text = nameTab



    }
}
