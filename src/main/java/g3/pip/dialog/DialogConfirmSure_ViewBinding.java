/*
 * Fills the dialog's three bound view fields by id, and clears them again on unbind. The
 * one-argument constructor searches the dialog window's decor view. Each lookup requires the view
 * to exist with the stated type, and names the field in the error otherwise. unbind nulls the
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package g3.pip.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class DialogConfirmSure_ViewBinding implements Unbinder {
  private DialogConfirmSure target;

  public DialogConfirmSure_ViewBinding(DialogConfirmSure target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogConfirmSure_ViewBinding(DialogConfirmSure target, View source) {
    this.target = target;

    target.dialog_sure_btn_no = Utils.findRequiredViewAsType(source, R.id.dialog_sure_btn_no, "field 'dialog_sure_btn_no'", TextView.class);
    target.dialog_sure_btn_yes = Utils.findRequiredViewAsType(source, R.id.dialog_sure_btn_yes, "field 'dialog_sure_btn_yes'", TextView.class);
    target.dialog_sure_cb_show = Utils.findRequiredViewAsType(source, R.id.dialog_sure_cb_show, "field 'dialog_sure_cb_show'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DialogConfirmSure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_sure_btn_no = null;
    target.dialog_sure_btn_yes = null;
    target.dialog_sure_cb_show = null;
  }
}
