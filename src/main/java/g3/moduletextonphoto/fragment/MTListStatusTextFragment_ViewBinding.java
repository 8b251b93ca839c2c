/*
 * Assigns the fragment's three bound views from its inflated root when ButterKnife.bind runs in
 * onCreateView, and clears them again in unbind. It writes the fields directly, so they must stay
 * non-private and in this package.
 */
package g3.moduletextonphoto.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.moduletextonphoto.R;

public class MTListStatusTextFragment_ViewBinding implements Unbinder {
    private MTListStatusTextFragment target;

    public MTListStatusTextFragment_ViewBinding(MTListStatusTextFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing or
        // the view has another type.
        target.mGridStatus = Utils.findRequiredViewAsType(source, R.id.grid_status, "field 'mGridStatus'", GridView.class);
        target.imageLoadError = Utils.findRequiredViewAsType(source, R.id.image_load_error, "field 'imageLoadError'", ImageView.class);
        target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'mLayoutAdmob'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MTListStatusTextFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridStatus = null;
        target.imageLoadError = null;
        target.mLayoutAdmob = null;
    }
}
