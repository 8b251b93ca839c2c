/*
 * Binds the six views a ListLayout uses to its package-visible fields and releases them on unbind.
 * The constructor resolves each id inside the given root and casts it to the field's type. unbind
 * nulls every field and the stored target.
 */
package g3.pip.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class ListLayout_ViewBinding implements Unbinder {
  private ListLayout target;

  /**
   * A lookup throws if source lacks the id or holds a view of another type, so the inflated layout
   * must contain all six.
   */
  public ListLayout_ViewBinding(ListLayout target, View source) {
    this.target = target;

    target.layoutListLayout = Utils.findRequiredViewAsType(source, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layoutCancel, "field 'layoutCancel'", ImageView.class);
    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.layoutApply, "field 'layoutApply'", LinearLayout.class);
    target.loadingListLayout = Utils.findRequiredViewAsType(source, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.layoutBottomLayout = Utils.findRequiredViewAsType(source, R.id.layoutBottomLayout, "field 'layoutBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListLayout target = this.target;
    // A binder can be unbound only once. The target is nulled before the fields, so repeat calls
    // land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListLayout = null;
    target.layoutCancel = null;
    target.layoutApply = null;
    target.loadingListLayout = null;
    target.listLayout = null;
    target.layoutBottomLayout = null;
  }
}
