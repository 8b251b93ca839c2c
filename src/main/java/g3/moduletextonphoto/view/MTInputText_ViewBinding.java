/*
 * Assigns MTInputText's five bound views when ButterKnife.bind(this, activity) runs in its
 * constructor, using the activity's window decor view as the source, and clears them in unbind.
 * The fields are written directly, so they must stay non-private.
 */
package g3.moduletextonphoto.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.moduletextonphoto.R;

public class MTInputText_ViewBinding implements Unbinder {
    private MTInputText target;

    public MTInputText_ViewBinding(MTInputText target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the id is missing from
        // the activity's layout or the view has another type.
        target.layoutAddText = Utils.findRequiredViewAsType(source, R.id.layoutInputText, "field 'layoutAddText'", LinearLayout.class);
        target.btnCloseAddText = Utils.findRequiredViewAsType(source, R.id.btnCloseInputText, "field 'btnCloseAddText'", LinearLayout.class);
        target.btnDoneAddText = Utils.findRequiredViewAsType(source, R.id.btnDoneInputText, "field 'btnDoneAddText'", LinearLayout.class);
        target.editTextAddText = Utils.findRequiredViewAsType(source, R.id.editTextInputText, "field 'editTextAddText'", EditText.class);
        target.btnPickStatus = Utils.findRequiredViewAsType(source, R.id.btnPickStatus, "field 'btnPickStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        MTInputText target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutAddText = null;
        target.btnCloseAddText = null;
        target.btnDoneAddText = null;
        target.editTextAddText = null;
        target.btnPickStatus = null;
    }
}
