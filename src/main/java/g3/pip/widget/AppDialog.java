/*
 * Setters fill the fields, and build turns them into a new AlertDialog for the given activity; a
 * setter called after build leaves that dialog unchanged. The positive and negative buttons and
 * the home button each call one IAction2 method. The destroy button and a cancel by the back key
 * call nothing.
 */
package g3.pip.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import g3.pip.R;

/**
 * Builds the app's confirm dialog: title, content, a positive and a negative button, optionally
 * a cancel ("destroy") button that only closes it and a home button below the content. A button
 * tap closes the dialog and reports to the action.
 */
public class AppDialog {

    public interface IAction2 {
        void onPositive();

        void onNegative();

        void onIconClick();
    }

    private String title;
    /**
     * 0 means unset, since a valid resource id is never 0; a String title set with the other
     * overload takes priority over it.
     */
    private int titleRes;
    private String content;
    private int contentRes;
    private int positiveButtonText = android.R.string.ok;
    private int negativeButtonText = android.R.string.cancel;
    /**
     * Defaults to the same platform Cancel text as the negative button, so both show Cancel unless
     * one is renamed.
     */
    private int cancelButtonText = android.R.string.cancel;
    /**
     * Passed to setCancelable: when false, the back key and outside taps no longer close the
     * dialog.
     */
    private boolean cancel = true;
    private boolean showDestroyButton;
    private boolean showIconBottom;
    private IAction2 action;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent(int contentRes) {
        this.contentRes = contentRes;
    }

    public void setPositiveButtonText(int positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setNegativeButtonText(int negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setCancelButtonText(int cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setShowDestroyButton(boolean showDestroyButton) {
        this.showDestroyButton = showDestroyButton;
    }

    public void setShowIconBottom(boolean showIconBottom) {
        this.showIconBottom = showIconBottom;
    }

    public void setAction(IAction2 action) {
        this.action = action;
    }

    public Dialog build(Activity activity) {
        // Buttons added this way are closed by AlertDialog itself, so these listeners only forward
        // the tap to the action, which may be null.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(cancel)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (action != null) action.onPositive();
                    }
                })
                .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (action != null) action.onNegative();
                    }
                });
        // A String always wins over a resource id; with neither set, the dialog shows no title or
        // message.
        if (title != null) builder.setTitle(title);
        else if (titleRes != 0) builder.setTitle(titleRes);
        if (content != null) builder.setMessage(content);
        else if (contentRes != 0) builder.setMessage(contentRes);
        // With a null listener, the neutral button still closes the dialog but calls no callback.
        if (showDestroyButton) builder.setNeutralButton(cancelButtonText, null);
        if (!showIconBottom) return builder.create();

        // The home button is a custom view, not an AlertDialog button, so it does not close the
        // dialog itself. Its listener is set only after create, because it needs the dialog to
        // dismiss it.
        Button home = new Button(activity, null, android.R.attr.borderlessButtonStyle);
        home.setText(R.string.app_dialog_home);
        builder.setView(home);
        final AlertDialog dialog = builder.create();
        home.setOnClickListener(v -> {
            dialog.dismiss();
            if (action != null) action.onIconClick();
        });
        return dialog;
    }
}
