/*
 * Binds the exit dialog's three views by id for ButterKnife and clears them again on unbind.
 */
package g3.pip.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class DialogConfirmExitApp_ViewBinding implements Unbinder {
  private DialogConfirmExitApp target;

  /**
   * Searches the dialog window's decor view, so the content view must already be set. A missing or
   * mistyped view fails here with an exception naming the field.
   */
  public DialogConfirmExitApp_ViewBinding(DialogConfirmExitApp target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogConfirmExitApp_ViewBinding(DialogConfirmExitApp target, View source) {
    this.target = target;

    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtYes = Utils.findRequiredViewAsType(source, R.id.txtYes, "field 'txtYes'", TextView.class);
    target.layoutAdsPopup = Utils.findRequiredViewAsType(source, R.id.layoutAdsPopup, "field 'layoutAdsPopup'", LinearLayout.class);
  }

  /**
   * The target reference is cleared first, so a second unbind throws instead of acting twice.
   */
  @Override
  public void unbind() {
    DialogConfirmExitApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNo = null;
    target.txtYes = null;
    target.layoutAdsPopup = null;
  }
}
