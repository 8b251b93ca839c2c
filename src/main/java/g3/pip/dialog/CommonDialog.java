/*
 * Static helpers that each build a cancellable alert dialog in the app's dialog style and show it
 * at once. They return nothing, so callers react only through the button listeners they pass.
 */
package g3.pip.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import g3.pip.R;

public class CommonDialog {

    /**
     * A null listener means the single button just dismisses the dialog.
     */
    public static void netWorkNotConnect(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(R.string.message_not_connect_network);
        builder.setPositiveButton(R.string.text_button_yes, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Takes the message as a string resource id; the overload below takes the text itself and
     * accepts any Context.
     */
    public static void showDialogConfirm(Activity context, int messageID, String yes, String no, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(messageID);

        builder.setPositiveButton(yes, yesListener);
        builder.setNegativeButton(no, noListener);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same two-button layout as the resource-id overload, with literal message text.
     */
    public static void showDialogConfirm(Context context, String message, String yes, String no, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(yes, yesListener);
        builder.setNegativeButton(no, noListener);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * One-button variant: apart from cancelling, the positive button is the only action offered.
     */
    public static void showInfoDialog(Activity context, int messageID, String yes, DialogInterface.OnClickListener yesListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(messageID);
        builder.setPositiveButton(yes, yesListener);
        AlertDialog alert = builder.create();
        alert.show();
    }

}
