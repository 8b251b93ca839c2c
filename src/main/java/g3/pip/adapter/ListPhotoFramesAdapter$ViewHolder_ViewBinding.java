/*
 * Looks up the four image views of one frame-list row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind.
 */
package g3.pip.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class ListPhotoFramesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPhotoFramesAdapter.ViewHolder target;

  public ListPhotoFramesAdapter$ViewHolder_ViewBinding(ListPhotoFramesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from the row layout or the
    // view is not an ImageView, so the layout must contain all four ids.
    target.imgPhotoFrame = Utils.findRequiredViewAsType(source, R.id.image_sticker, "field 'imgPhotoFrame'", ImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, g3.pip.pipcamera.pictureinpicture.R.id.imageBg, "field 'imgBg'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, g3.pip.pipcamera.pictureinpicture.R.id.bg, "field 'bg'", ImageView.class);
    target.photoDefault = Utils.findRequiredViewAsType(source, R.id.photoDefault, "field 'photoDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListPhotoFramesAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhotoFrame = null;
    target.imgBg = null;
    target.bg = null;
    target.photoDefault = null;
  }
}
