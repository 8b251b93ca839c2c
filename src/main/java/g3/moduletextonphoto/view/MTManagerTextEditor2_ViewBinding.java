/*
 * Assigns the seven bound views of MTManagerTextEditor2, the bottom tool bar and its six buttons,
 * from a source view when ButterKnife binds that class, and sets them back to null in unbind. It
 * writes the fields directly, so they must stay non-private and in this package, and unbind may
 * run only once.
 */
package g3.moduletextonphoto.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.moduletextonphoto.R;

public class MTManagerTextEditor2_ViewBinding implements Unbinder {
  private MTManagerTextEditor2 target;

  public MTManagerTextEditor2_ViewBinding(MTManagerTextEditor2 target, View source) {
    this.target = target;

    // The field layoutRootEditorTextTools is looked up by the id layoutBottomEditText. Any missing
    // id or wrong view type throws IllegalStateException naming the field.
    target.layoutRootEditorTextTools = Utils.findRequiredViewAsType(source, R.id.layoutBottomEditText, "field 'layoutRootEditorTextTools'", RelativeLayout.class);
    target.ed_btnAdd = Utils.findRequiredViewAsType(source, R.id.ed_btnAdd, "field 'ed_btnAdd'", LinearLayout.class);
    target.ed_btnEditText = Utils.findRequiredViewAsType(source, R.id.ed_btnEditText, "field 'ed_btnEditText'", LinearLayout.class);
    target.ed_btnBorder = Utils.findRequiredViewAsType(source, R.id.ed_btnBorder, "field 'ed_btnBorder'", LinearLayout.class);
    target.ed_btnFont = Utils.findRequiredViewAsType(source, R.id.ed_btnFont, "field 'ed_btnFont'", LinearLayout.class);
    target.ed_btnSize = Utils.findRequiredViewAsType(source, R.id.ed_btnSize, "field 'ed_btnSize'", LinearLayout.class);
    target.ed_btnColor = Utils.findRequiredViewAsType(source, R.id.ed_btnColor, "field 'ed_btnColor'", LinearLayout.class);
    target.ed_btnStyle = Utils.findRequiredViewAsType(source, R.id.ed_btnStyle, "field 'ed_btnStyle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MTManagerTextEditor2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.layoutRootEditorTextTools = null;
    target.ed_btnAdd = null;
    target.ed_btnEditText = null;
    target.ed_btnBorder = null;
    target.ed_btnFont = null;
    target.ed_btnSize = null;
    target.ed_btnColor = null;
    target.ed_btnStyle = null;
  }
}
