/*
 * Builds and shows a save confirmation for the photo editor as soon as it is constructed. The save
 * choice calls the activity's save handler and the negative choice its menu navigation. show and
 * getDialog work on the AlertDialog the builder returned. They do nothing or return null when the
 * activity was null or the built dialog is another type.
 */
package g3.pip.dialog;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.widget.AppDialog;

public class DialogConfirm {

    private PhotoEditorActivity editorActivity;
    private int styleDialog = -1;
    private AlertDialog mDialog;

    public DialogConfirm(PhotoEditorActivity editorActivity) {
        this.editorActivity = editorActivity;
        styleDialog = -1;
        setUpDialog();
    }

    public DialogConfirm(PhotoEditorActivity editorActivity, int styleDialog) {
        this.editorActivity = editorActivity;
        this.styleDialog = styleDialog;
        setUpDialog();
    }

    /**
     * The dialog is already shown here, so calling show afterwards matters only once it has been
     * dismissed.
     */
    private void setUpDialog() {
        if (editorActivity != null) {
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
                    if (editorActivity != null) {
                        editorActivity.OnSaveClick();
                    }
                }

                @Override
                public void onNegative() {
                    if (editorActivity != null) {
                        editorActivity.gotoMenuScreen();
                    }
                }

                // Tapping the dialog's icon has no effect.
                @Override
                public void onIconClick() {

                }
            });
            Dialog dialog = appDialog.build(editorActivity);
            if (dialog instanceof AlertDialog) mDialog = (AlertDialog) dialog;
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
