/*
 * Exit confirmation dialog that borrows the ad view from a screen's container while it is open.
 * show(layout) moves the container's first child into the popup unless the user is premium, and
 * the dismiss listener puts it back. Yes finishes the host activity and No dismisses. Fields are
 * bound through the generated view-binding class, so setContentView must come before
 * ButterKnife.bind.
 */
package g3.pip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.moduleadsmanager.AdsManager;
import g3.pip.R;

import lib.mylibutils.OnContinueListener;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.UtilLib;

public class DialogConfirmExitApp extends Dialog {
    private static final String TAG = "DialogConfirmExitApp";

    @BindView(R.id.txtNo)
    TextView txtNo;


    @BindView(R.id.txtYes)
    TextView txtYes;
    @BindView(R.id.layoutAdsPopup)
    LinearLayout layoutAdsPopup;


    private OnContinueListener onContinueListener;

    /**
     * The screen's container and the view taken from it, remembered so dismissal can return the
     * view.
     */
    private LinearLayout layoutAds = null;
    private View ads = null;


    public DialogConfirmExitApp(Activity baseActivity) {
        super(baseActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.mylibsutil_bg_null);
        setContentView(R.layout.dialog_confirm_exit_menu);
        setCancelable(true);

        ButterKnife.bind(this);

        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(txtYes, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent e) {
                baseActivity.finish();
            }
        });
        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(txtNo, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent e) {
                dismiss();
            }
        });

        // Return the borrowed ad view to its original container
        setOnDismissListener(di -> {
            // The popup is emptied first because a view can have only one parent at a time.
            if (ads != null && layoutAds != null) {
                layoutAdsPopup.removeAllViews();
                layoutAds.addView(ads);
            }
        });
    }

    /**
     * A null ad view makes addView throw IllegalArgumentException, which is caught and printed.
     * The dialog is shown in every case, and with a null container no ad is moved.
     */
    public void show(LinearLayout layout) {
        if (layout != null) {
            layoutAds = layout;
            remove();
            if (!AdsManager.getInstance().isPremium()) {
                try {
                    layoutAdsPopup.addView(ads);
                } catch (IllegalArgumentException e) {
                    System.out.println(e);
                }
            }
        }
        show();
    }

    /**
     * Only the first child is kept, yet every child is removed from the container. With an empty
     * container the view taken earlier, if any, stays in the field.
     */
    public void remove() {
        if (layoutAds == null) {
            return;
        }
        if (layoutAds.getChildCount() != 0) {
            ads = layoutAds.getChildAt(0);
            layoutAds.removeAllViews();
        }
    }

    /**
     * Hides the ad area only; the moved view still returns to its container on dismiss.
     */
    public void removeAds() {
        layoutAdsPopup.setVisibility(View.GONE);
    }
}
