/*
 * Shows a cancellable category-choice dialog: the constructor inflates the layout and sizes its
 * root to 80% of the screen width. It hands the category list, the other-category entry and the
 * current category name to MTCateAdapter, passing the dialog itself so the adapter can act on it.
 */
package g3.moduletextonphoto.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.ListView;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.adapter.MTCateAdapter;
import g3.moduletextonphoto.entities.MTCateOther;
import g3.moduletextonphoto.entities.MTListStatusText;

import java.util.ArrayList;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.UtilDialog;

public class MTDialogCate extends Dialog {
    public MTDialogCate(Context context, ArrayList<MTListStatusText> listCate, MTCateOther cateOther, String CurrentCate) {
        super(context);
        UtilDialog.setBackGroundTras(this);
        setCancelable(true);
        setContentView(R.layout.mt_dialog_choose_cate);
        // The context must be an Activity, or this cast throws ClassCastException; for example, a
        // 1080px-wide screen gives a root width of 864px.
        DisplayMetrics displayInfo = ExtraUtils.getDisplayInfo((Activity) context);
        ((LinearLayout) findViewById(R.id.layoutRoot)).getLayoutParams().width = (int) ((((float) displayInfo.widthPixels) / 100.0f) * 80.0f);
        ListView listView = findViewById(R.id.listCate);
        MTCateAdapter cateAdapter = new MTCateAdapter(this, context, listCate,cateOther, CurrentCate);
        listView.setAdapter(cateAdapter);
    }
}
