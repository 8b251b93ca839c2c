/*
 * Fills a ToolsTop's four view fields from a source view by id, and sets them to null on unbind.
 */
package g3.pip.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class ToolsTop_ViewBinding implements Unbinder {
  private ToolsTop target;

  /**
   * A missing id or a view of another class makes findRequiredViewAsType throw, and the message
   * names the field.
   */
  public ToolsTop_ViewBinding(ToolsTop target, View source) {
    this.target = target;

    target.layoutTopPhotoEditor = Utils.findRequiredViewAsType(source, R.id.layoutTopPhotoEditor, "field 'layoutTopPhotoEditor'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'btnBack'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_top_save, "field 'btnSave'", LinearLayout.class);
    target.text_title_main_editor = Utils.findRequiredViewAsType(source, R.id.text_title_main_editor, "field 'text_title_main_editor'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolsTop target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTopPhotoEditor = null;
    target.btnBack = null;
    target.btnSave = null;
    target.text_title_main_editor = null;
  }
}
