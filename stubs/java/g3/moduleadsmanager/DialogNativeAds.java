package g3.moduleadsmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's full-screen native-ad dialog (g3.moduleadsmanager.DialogNativeAds):
 * the app's icon and name over a native ad. The native ad never loads, so the house-ads loader
 * is asked to fill the ad layout; the dialog shows only if something was put there, and
 * otherwise ends at once through its dismiss listener.
 */
public class DialogNativeAds extends Dialog {
    private final LinearLayout layoutAds;
    private final DialogInterface.OnDismissListener onDismissListener;
    private Function1<LinearLayout, Unit> callBackLoadHouseAds;

    public DialogNativeAds(Activity activity, int icon, int name, DialogInterface.OnDismissListener onDismissListener) {
        super(activity);
        this.onDismissListener = onDismissListener;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageIcon = new ImageView(activity);
        imageIcon.setImageResource(icon);
        root.addView(imageIcon);
        TextView textName = new TextView(activity);
        textName.setText(name);
        root.addView(textName);
        layoutAds = new LinearLayout(activity);
        layoutAds.setOrientation(LinearLayout.VERTICAL);
        root.addView(layoutAds);
        setContentView(root);
        setOnDismissListener(onDismissListener);
    }

    public void setCallBackLoadHouseAds(Function1<LinearLayout, Unit> callBackLoadHouseAds) {
        this.callBackLoadHouseAds = callBackLoadHouseAds;
    }

    @Override
    public void show() {
        if (callBackLoadHouseAds != null) {
            callBackLoadHouseAds.invoke(layoutAds);
        }
        if (layoutAds.getChildCount() == 0) {
            onDismissListener.onDismiss(this);
            return;
        }
        super.show();
    }
}
