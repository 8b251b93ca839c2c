/*
 * Binds the DialogInputText view fields by id and clears them again on unbind. Each lookup
 * requires the view to exist with the expected type, otherwise binding fails. The field-name
 * strings are used in the error message for a missing view.
 */
package g3.pip.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class DialogInputText_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards.
   */
  private DialogInputText target;

  public DialogInputText_ViewBinding(DialogInputText target) {
    // Looks views up in the window's decor view, so the dialog's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogInputText_ViewBinding(DialogInputText target, View source) {
    this.target = target;

    // Fails if no view with this id exists or if it is not an EditText.
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edit_txt_dialog_text, "field 'edtInput'", EditText.class);
    target.btnB = Utils.findRequiredViewAsType(source, R.id.image_text_bold, "field 'btnB'", ImageView.class);
    target.btnI = Utils.findRequiredViewAsType(source, R.id.image_text_italic, "field 'btnI'", ImageView.class);
    target.btnU = Utils.findRequiredViewAsType(source, R.id.image_text_underline, "field 'btnU'", ImageView.class);
    target.btnStrike = Utils.findRequiredViewAsType(source, R.id.image_text_strike, "field 'btnStrike'", ImageView.class);
    target.btnLe = Utils.findRequiredViewAsType(source, R.id.image_text_align_left, "field 'btnLe'", ImageView.class);
    target.btnCe = Utils.findRequiredViewAsType(source, R.id.image_text_align_center, "field 'btnCe'", ImageView.class);
    target.btnRi = Utils.findRequiredViewAsType(source, R.id.image_text_align_right, "field 'btnRi'", ImageView.class);
    target.textViewSize = Utils.findRequiredViewAsType(source, R.id.image_text_size, "field 'textViewSize'", TextView.class);
    target.listFont = Utils.findRequiredViewAsType(source, R.id.list_font, "field 'listFont'", ListView.class);
    // viewColor is looked up without a cast because the field is a plain View.
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.btnDownloadMoreFont = Utils.findRequiredViewAsType(source, R.id.btnDownloadMoreFont, "field 'btnDownloadMoreFont'", TextView.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogInputText target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binder no longer holds the dialog.
    this.target = null;

    target.edtInput = null;
    target.btnB = null;
    target.btnI = null;
    target.btnU = null;
    target.btnStrike = null;
    target.btnLe = null;
    target.btnCe = null;
    target.btnRi = null;
    target.textViewSize = null;
    target.listFont = null;
    target.viewColor = null;
    target.btnDownloadMoreFont = null;
    target.layoutAd = null;
  }
}
