/*
 * Fills the five view fields of one FrameCategoryAdapter row holder from its inflated row and
 * clears them again on unbind.
 */
package g3.pip.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class FrameCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private FrameCategoryAdapter.ViewHolder target;

    /**
     * Looks up each view under the row root. A missing id or a wrong view class throws with the
     * field named in the message.
     */
    public FrameCategoryAdapter$ViewHolder_ViewBinding(FrameCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.bg_alpha_for_row_cate_frame = Utils.findRequiredViewAsType(source, R.id.bg_alpha_for_row_cate_frame, "field 'bg_alpha_for_row_cate_frame'", ImageView.class);
        // Three holder fields differ from their ids: imageCover comes from image_frame_cover,
        // imageIcon from image_frame_icon, and tvCateName from text_category_name.
        target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_frame_cover, "field 'imageCover'", ImageView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_frame_icon, "field 'imageIcon'", ImageView.class);
        target.tvCateName = Utils.findRequiredViewAsType(source, R.id.text_category_name, "field 'tvCateName'", TextView.class);
        target.rootLayoutLock = Utils.findRequiredViewAsType(source, R.id.rootLayoutLock, "field 'rootLayoutLock'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FrameCategoryAdapter.ViewHolder target = this.target;
        // A second unbind lands here because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bg_alpha_for_row_cate_frame = null;
        target.imageCover = null;
        target.imageIcon = null;
        target.tvCateName = null;
        target.rootLayoutLock = null;
    }
}
