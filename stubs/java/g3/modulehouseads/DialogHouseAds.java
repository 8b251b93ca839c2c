package g3.modulehouseads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's house-ad dialog (g3.modulehouseads), shown in place of a missing
 * interstitial. The maker's list of apps is never fetched, so it has no ad to show
 * (isLoadAds() is false) and callers continue without it.
 */
public class DialogHouseAds extends Dialog {
    public DialogHouseAds(Activity activity, DialogInterface.OnDismissListener onDismissListener) {
        super(activity);
        setOnDismissListener(onDismissListener);
    }

    public boolean isLoadAds() {
        return false;
    }
}
