/*
 * Fills the three view fields of a GalleryAdapter cell holder from its inflated cell and clears
 * them again on unbind.
 */
package g3.pip.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import lib.admob.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryAdapter.ViewHolder target;

    public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
        this.target = target;

        // The ids come from two R classes: image from lib.admob.R, and the other two from
        // g3.pip.pipcamera.pictureinpicture.R, the same classes the holder's annotations use.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, g3.pip.pipcamera.pictureinpicture.R.id.imageBg, "field 'imgBg'", ImageView.class);
        // bg is looked up as a plain View, so no type check is made for it.
        target.bg = Utils.findRequiredView(source, g3.pip.pipcamera.pictureinpicture.R.id.bg, "field 'bg'");
    }

    @Override
    public void unbind() {
        GalleryAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.imgBg = null;
        target.bg = null;
    }
}
