/*
 * Save confirmation for the blur-background screen, built and shown from the constructor. The
 * positive choice calls the activity's SaveClick and the negative one its MenuScreen. Only an
 * AlertDialog returned by the builder is kept. show and getDialog therefore see null when the
 * activity was null or the builder produced another dialog type.
 */
package g3.pip.dialog;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import g3.pip.R;
import g3.pip.activity.BlurBackgroundActivity;
import g3.pip.widget.AppDialog;

public class DialogConfirmBlurBackground  {

    private BlurBackgroundActivity blurBackgroundActivity;
    private int styleDialog = -1;
    private AlertDialog mDialog;

    public DialogConfirmBlurBackground(BlurBackgroundActivity editorActivity) {
        this.blurBackgroundActivity = editorActivity;
        styleDialog = -1;
        setUpDialog();
    }

    public DialogConfirmBlurBackground(BlurBackgroundActivity blurBackgroundActivity, int styleDialog) {
        this.blurBackgroundActivity = blurBackgroundActivity;
        this.styleDialog = styleDialog;
        setUpDialog();
    }

    /**
     * Cancel is enabled and the extra destroy button is requested from the builder. The action
     * below reacts only to the positive, negative and icon events.
     */
    private void setUpDialog() {
        if (blurBackgroundActivity != null) {
            AppDialog appDialog = new AppDialog();
            appDialog.setTitle(R.string.text_button_save);
            appDialog.setContent(R.string.message_confirm_save);
            appDialog.setPositiveButtonText(R.string.text_button_save);
            appDialog.setNegativeButtonText(R.string.text_button_no);
            appDialog.setCancelButtonText(R.string.text_button_cancel_dialog);
            appDialog.setCancel(true);
            appDialog.setShowDestroyButton(true);
            appDialog.setAction(new AppDialog.IAction2() {
                @Override
                public void onPositive() {
                    if (blurBackgroundActivity != null) {
                        blurBackgroundActivity.SaveClick();
                    }
                }

                @Override
                public void onNegative() {
                    if (blurBackgroundActivity != null) {
                        blurBackgroundActivity.MenuScreen();
                    }
                }

                @Override
                public void onIconClick() {

                }
            });
            Dialog dialog = appDialog.build(blurBackgroundActivity);
            if (dialog instanceof AlertDialog) {
                mDialog = (AlertDialog) dialog;
            }
            // Shown immediately; a later show call only re-displays it after dismissal.
            if (!dialog.isShowing()) dialog.show();
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public AlertDialog getDialog() {
        return mDialog;
    }
}
