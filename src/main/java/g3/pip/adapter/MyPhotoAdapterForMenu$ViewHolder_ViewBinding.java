/*
 * Binds the image, inner background and outer background views of one menu photo cell into its
 * holder and nulls them on unbind. bg is looked up as a plain View without a type check, while the
 * other two must match their declared classes.
 */
package g3.pip.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import lib.admob.R;

public class MyPhotoAdapterForMenu$ViewHolder_ViewBinding implements Unbinder {
  private MyPhotoAdapterForMenu.ViewHolder target;

  public MyPhotoAdapterForMenu$ViewHolder_ViewBinding(MyPhotoAdapterForMenu.ViewHolder target,
      View source) {
    this.target = target;

    // The image id comes from the lib.admob R class, and the other two ids come from the pipcamera
    // R class.
    target.imgPhotoFrame = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgPhotoFrame'", RoundedImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, g3.pip.pipcamera.pictureinpicture.R.id.imageBg, "field 'imgBg'", ImageView.class);
    target.bg = Utils.findRequiredView(source, g3.pip.pipcamera.pictureinpicture.R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    MyPhotoAdapterForMenu.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhotoFrame = null;
    target.imgBg = null;
    target.bg = null;
  }
}
