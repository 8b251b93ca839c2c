/*
 * Shows a yes/no confirmation dialog with a "don't show again" checkbox, and runs a caller's
 * continue action once the user confirms. The checkbox state is stored in the shared preference
 * "CHECK_SHOW_AGAIN". Once that flag is true, show(listener) skips the dialog and runs the action
 * at once. The listener is kept in a field from show until the yes tap.
 */
package g3.pip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;

import lib.mylibutils.OnContinueListener;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;

public class DialogConfirmSure extends Dialog {
    private static final String TAG = "DialogConfirmSure";
    @BindView(R.id.dialog_sure_btn_no)
    TextView dialog_sure_btn_no;
    @BindView(R.id.dialog_sure_btn_yes)
    TextView dialog_sure_btn_yes;
    @BindView(R.id.dialog_sure_cb_show)
    CheckBox dialog_sure_cb_show;
    private OnContinueListener onContinueListener;

    public DialogConfirmSure(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.mylibsutil_bg_null);
        setContentView(R.layout.dialog_sure);
        setCancelable(true);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout and the listeners below dereference them.
        ButterKnife.bind(this);

        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(dialog_sure_btn_yes, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent motionEvent) {
                dismiss();
                // The dialog is dismissed before the checkbox state is saved and the action runs.
                // If yes is tapped with no listener set, the dialog just closes.
                SharePrefUtils.putBoolean("CHECK_SHOW_AGAIN", dialog_sure_cb_show.isChecked());
                if (onContinueListener != null) {
                    onContinueListener.onContinueListener();
                }
            }
        });

        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(dialog_sure_btn_no, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent motionEvent) {
                dismiss();
            }
        });

        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(dialog_sure_cb_show, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent motionEvent) {
                // Flips the checkbox by hand and writes the new state at once, so the preference
                // follows every tap even if the dialog is then closed with "no" or cancelled.
                if (dialog_sure_cb_show.isChecked()) {
                    dialog_sure_cb_show.setChecked(false);
                    SharePrefUtils.putBoolean("CHECK_SHOW_AGAIN", false);
                } else {
                    dialog_sure_cb_show.setChecked(true);
                    SharePrefUtils.putBoolean("CHECK_SHOW_AGAIN", true);
                }
            }
        });

    }

    public void show(OnContinueListener onContinueListener) {
        this.onContinueListener = onContinueListener;
        // The flag defaults to false, so the dialog appears on first use. When it is true, no
        // dialog appears and the listener runs synchronously inside this call.
        if (!SharePrefUtils.getBoolean("CHECK_SHOW_AGAIN", false)) {
            this.show();
        } else {
            this.onContinueListener.onContinueListener();
        }
    }

}
