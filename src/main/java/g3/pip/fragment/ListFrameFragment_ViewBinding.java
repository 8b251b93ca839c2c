/*
 * Binds the GridView with id grid_photo_Frames into ListFrameFragment.mGridFrames, failing if the
 * view is missing or mistyped. unbind nulls that field, and a repeated unbind throws
 * IllegalStateException.
 */
package g3.pip.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class ListFrameFragment_ViewBinding implements Unbinder {
  private ListFrameFragment target;

  public ListFrameFragment_ViewBinding(ListFrameFragment target, View source) {
    this.target = target;

    target.mGridFrames = Utils.findRequiredViewAsType(source, R.id.grid_photo_Frames, "field 'mGridFrames'", GridView.class);
  }

  @Override
  public void unbind() {
    ListFrameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridFrames = null;
  }
}
