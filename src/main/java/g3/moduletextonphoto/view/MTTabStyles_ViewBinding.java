/*
 * Wires twenty view fields of an MTTabStyles target to the views found in a source view, and later
 * clears them. The constructor does every lookup at once, so all twenty ids must exist in the
 * source with matching types. unbind() then sets each of those same fields back to null. The
 * binding holds the target from construction until unbind. A second unbind is rejected.
 */
package g3.moduletextonphoto.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.moduletextonphoto.R;

public class MTTabStyles_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; null afterwards marks the bindings as cleared.
   */
  private MTTabStyles target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType with an id and an expected class. A
   * missing view or a view of another type throws during construction, and the quoted "field
   * '...'" text names the field in that error.
   */
  public MTTabStyles_ViewBinding(MTTabStyles target, View source) {
    this.target = target;

    // The field name tabStyles differs from its id R.id.tabStyle, so renaming one does not rename
    // the other.
    target.tabStyles = Utils.findRequiredViewAsType(source, R.id.tabStyle, "field 'tabStyles'", LinearLayout.class);
    target.btnColorStrokeStyle = Utils.findRequiredViewAsType(source, R.id.btnColorStrokeStyle, "field 'btnColorStrokeStyle'", TextView.class);
    target.btnStrokeDownStyle = Utils.findRequiredViewAsType(source, R.id.btnStrokeDownStyle, "field 'btnStrokeDownStyle'", LinearLayout.class);
    target.btnStrokeUpStyle = Utils.findRequiredViewAsType(source, R.id.btnStrokeUpStyle, "field 'btnStrokeUpStyle'", LinearLayout.class);
    target.btnColorShadowStyle = Utils.findRequiredViewAsType(source, R.id.btnColorShadowStyle, "field 'btnColorShadowStyle'", TextView.class);
    target.btnShadowDownStyle = Utils.findRequiredViewAsType(source, R.id.btnShadowDownStyle, "field 'btnShadowDownStyle'", LinearLayout.class);
    target.btnShadowUpStyle = Utils.findRequiredViewAsType(source, R.id.btnShadowUpStyle, "field 'btnShadowUpStyle'", LinearLayout.class);
    target.btnBoldStyle = Utils.findRequiredViewAsType(source, R.id.btnBoldStyle, "field 'btnBoldStyle'", LinearLayout.class);
    target.btnItalicStyle = Utils.findRequiredViewAsType(source, R.id.btnItalicStyle, "field 'btnItalicStyle'", LinearLayout.class);
    target.btnUnderlineStyle = Utils.findRequiredViewAsType(source, R.id.btnUnderlineStyle, "field 'btnUnderlineStyle'", LinearLayout.class);
    target.btnStrikeStyle = Utils.findRequiredViewAsType(source, R.id.btnStrikeStyle, "field 'btnStrikeStyle'", LinearLayout.class);
    target.btnRandomStyles = Utils.findRequiredViewAsType(source, R.id.btnRandomStyles, "field 'btnRandomStyles'", TextView.class);
    target.btnClearStyles = Utils.findRequiredViewAsType(source, R.id.btnClearStyles, "field 'btnClearStyles'", TextView.class);
    target.txtValueStroke = Utils.findRequiredViewAsType(source, R.id.txtValueStroke, "field 'txtValueStroke'", TextView.class);
    target.txtValueShadow = Utils.findRequiredViewAsType(source, R.id.txtValueShadow, "field 'txtValueShadow'", TextView.class);
    target.recyclerViewStyles = Utils.findRequiredViewAsType(source, R.id.recyclerViewStyles, "field 'recyclerViewStyles'", RecyclerView.class);
    target.viewClickStyle = Utils.findRequiredViewAsType(source, R.id.viewClickStyle, "field 'viewClickStyle'", RelativeLayout.class);
    target.btnGravityRight = Utils.findRequiredViewAsType(source, R.id.btnGravityRight, "field 'btnGravityRight'", LinearLayout.class);
    target.btnGravityLeft = Utils.findRequiredViewAsType(source, R.id.btnGravityLeft, "field 'btnGravityLeft'", LinearLayout.class);
    target.btnGravityCenter = Utils.findRequiredViewAsType(source, R.id.btnGravityCenter, "field 'btnGravityCenter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared. A
    // second unbind() therefore sees null and throws instead of clearing twice.
    MTTabStyles target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so the target no
    // longer holds the unbound layout.
    target.tabStyles = null;
    target.btnColorStrokeStyle = null;
    target.btnStrokeDownStyle = null;
    target.btnStrokeUpStyle = null;
    target.btnColorShadowStyle = null;
    target.btnShadowDownStyle = null;
    target.btnShadowUpStyle = null;
    target.btnBoldStyle = null;
    target.btnItalicStyle = null;
    target.btnUnderlineStyle = null;
    target.btnStrikeStyle = null;
    target.btnRandomStyles = null;
    target.btnClearStyles = null;
    target.txtValueStroke = null;
    target.txtValueShadow = null;
    target.recyclerViewStyles = null;
    target.viewClickStyle = null;
    target.btnGravityRight = null;
    target.btnGravityLeft = null;
    target.btnGravityCenter = null;
  }
}
