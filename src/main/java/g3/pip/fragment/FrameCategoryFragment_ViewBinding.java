/*
 * Binds the ListView with id list_frame_category into FrameCategoryFragment.mListCate when
 * constructed, failing if the view is missing or of another type. unbind nulls that field, and a
 * second unbind throws IllegalStateException.
 */
package g3.pip.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class FrameCategoryFragment_ViewBinding implements Unbinder {
  private FrameCategoryFragment target;

  public FrameCategoryFragment_ViewBinding(FrameCategoryFragment target, View source) {
    this.target = target;

    target.mListCate = Utils.findRequiredViewAsType(source, R.id.list_frame_category, "field 'mListCate'", ListView.class);
  }

  @Override
  public void unbind() {
    FrameCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCate = null;
  }
}
