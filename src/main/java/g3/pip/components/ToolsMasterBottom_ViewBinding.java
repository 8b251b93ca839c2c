/*
 * Connects each view field of ToolsMasterBottom to a view found under a source view by resource
 * id, and later releases those references. ButterKnife.bind in ToolsMasterBottom finds this class
 * by the target class name plus "_ViewBinding" and passes the activity's window decor view as the
 * source. The constructor fills the fields, and unbind clears them once. A second unbind throws.
 */
package g3.pip.components;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

/**
 * Holds the bound target until unbind; null marks bindings as already cleared.
 */
public class ToolsMasterBottom_ViewBinding implements Unbinder {
    private ToolsMasterBottom target;

    /**
     * findRequiredViewAsType throws if an id is missing from the source tree or holds a view of
     * another type. The quoted field name is used in that error message.
     */
    public ToolsMasterBottom_ViewBinding(ToolsMasterBottom target, View source) {
        this.target = target;

        target.horizontalScrollViewToolMasterBottom = Utils.findRequiredViewAsType(source, R.id.horizontalScrollViewToolMasterBottom, "field 'horizontalScrollViewToolMasterBottom'", HorizontalScrollView.class);
        target.layoutToolsMaster = Utils.findRequiredViewAsType(source, R.id.layoutToolsMaster, "field 'layoutToolsMaster'", LinearLayout.class);
        target.btnFrame = Utils.findRequiredViewAsType(source, R.id.btnFrame, "field 'btnFrame'", LinearLayout.class);
        target.btnSticker = Utils.findRequiredViewAsType(source, R.id.btnSticker, "field 'btnSticker'", LinearLayout.class);
        target.btnOverlay = Utils.findRequiredViewAsType(source, R.id.btnOverlay, "field 'btnOverlay'", LinearLayout.class);
        target.btnFilterNew = Utils.findRequiredViewAsType(source, R.id.btnFilterNew, "field 'btnFilterNew'", LinearLayout.class);
        target.btnEffect = Utils.findRequiredViewAsType(source, R.id.btnEffect, "field 'btnEffect'", LinearLayout.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
        // The field names differ from the ids here: btnColor and iconColor are bound to the
        // btnBackground and iconBackground ids.
        target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnColor'", LinearLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
        target.btnBlur = Utils.findRequiredViewAsType(source, R.id.btnBlur, "field 'btnBlur'", LinearLayout.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        target.btnBorder = Utils.findRequiredViewAsType(source, R.id.btnBorder, "field 'btnBorder'", LinearLayout.class);
        target.btnBorderLayout = Utils.findRequiredViewAsType(source, R.id.btnBorderLayout, "field 'btnBorderLayout'", LinearLayout.class);
        target.btnCrop = Utils.findRequiredViewAsType(source, R.id.btnCrop, "field 'btnCrop'", LinearLayout.class);
        target.btnTriggerAds = Utils.findRequiredViewAsType(source, R.id.btnTriggerAds, "field 'btnTriggerAds'", LinearLayout.class);
        target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iconFrame, "field 'iconFrame'", ImageView.class);
        target.iconSticker = Utils.findRequiredViewAsType(source, R.id.iconSticker, "field 'iconSticker'", ImageView.class);
        target.iconOverlay = Utils.findRequiredViewAsType(source, R.id.iconOverlay, "field 'iconOverlay'", ImageView.class);
        target.iconFilterNew = Utils.findRequiredViewAsType(source, R.id.iconFilterNew, "field 'iconFilterNew'", ImageView.class);
        target.iconEffect = Utils.findRequiredViewAsType(source, R.id.iconEffect, "field 'iconEffect'", ImageView.class);
        target.iconText = Utils.findRequiredViewAsType(source, R.id.iconText, "field 'iconText'", ImageView.class);
        target.iconColor = Utils.findRequiredViewAsType(source, R.id.iconBackground, "field 'iconColor'", ImageView.class);
        target.iconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'iconShare'", ImageView.class);
        target.iconBlur = Utils.findRequiredViewAsType(source, R.id.iconBlur, "field 'iconBlur'", ImageView.class);
        target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", ImageView.class);
        target.iconCrop = Utils.findRequiredViewAsType(source, R.id.iconCrop, "field 'iconCrop'", ImageView.class);
        target.iconTriggerAds = Utils.findRequiredViewAsType(source, R.id.iconTriggerAds, "field 'iconTriggerAds'", ImageView.class);
        target.txtSticker = Utils.findRequiredViewAsType(source, R.id.txtSticker, "field 'txtSticker'", TextView.class);
    }

    /**
     * After unbind the target's view fields are null, so any ToolsMasterBottom method that touches
     * a view would throw.
     */
    @Override
    public void unbind() {
        ToolsMasterBottom target = this.target;
        // Calling unbind twice is treated as an error, not as a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target reference first means that a second call fails even if a later step
        // in the first call throws.
        this.target = null;

        // Dropping each reference lets the views, and the activity they hold, be garbage collected
        // even if the ToolsMasterBottom object lives on.
        target.horizontalScrollViewToolMasterBottom = null;
        target.layoutToolsMaster = null;
        target.btnFrame = null;
        target.btnSticker = null;
        target.btnOverlay = null;
        target.btnFilterNew = null;
        target.btnEffect = null;
        target.btnText = null;
        target.btnColor = null;
        target.btnShare = null;
        target.btnBlur = null;
        target.btnLayout = null;
        target.btnBorder = null;
        target.btnBorderLayout = null;
        target.btnCrop = null;
        target.btnTriggerAds = null;
        target.iconFrame = null;
        target.iconSticker = null;
        target.iconOverlay = null;
        target.iconFilterNew = null;
        target.iconEffect = null;
        target.iconText = null;
        target.iconColor = null;
        target.iconShare = null;
        target.iconBlur = null;
        target.iconLayout = null;
        target.iconCrop = null;
        target.iconTriggerAds = null;
        target.txtSticker = null;
    }
}
