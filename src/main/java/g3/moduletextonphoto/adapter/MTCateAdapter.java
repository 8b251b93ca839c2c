/*
 * Backs the category list in a dialog. Each row shows a category name and is activated when that
 * name equals the name given at construction. A tap dismisses the dialog first and then passes the
 * row's position and category to MTCateOther.
 */
package g3.moduletextonphoto.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.entities.MTCateOther;
import g3.moduletextonphoto.entities.MTListStatusText;

import java.util.ArrayList;

/**
 * The categories of the choose-category dialog. The current one is marked; a tap closes the
 * dialog and hands the chosen category to cateOther.
 */
public class MTCateAdapter extends BaseAdapter {
    private final Dialog mDialog;
    private final Context mContext;
    private final ArrayList<MTListStatusText> mListCate;
    private final MTCateOther mCateOther;
    /**
     * Compared with equals against each row's name, so a null or unknown name marks no row.
     */
    private final String mCurrentCate;

    public MTCateAdapter(Dialog dialog, Context context, ArrayList<MTListStatusText> listCate, MTCateOther cateOther, String currentCate) {
        mDialog = dialog;
        mContext = context;
        mListCate = listCate;
        mCateOther = cateOther;
        mCurrentCate = currentCate;
    }

    @Override
    public int getCount() {
        return mListCate.size();
    }

    @Override
    public MTListStatusText getItem(int position) {
        return mListCate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every row property below is set on each bind and none is left over
        // from an earlier row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mt_item_cate, parent, false);
        }
        final MTListStatusText cate = getItem(position);
        TextView txtCate = convertView.findViewById(R.id.txtMTCate);
        txtCate.setText(cate.getNameCate());
        // Set both true and false so that a recycled row does not stay marked.
        txtCate.setActivated(cate.getNameCate().equals(mCurrentCate));
        // A new listener is set on each bind so that it captures this row's position and category.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes even when no MTCateOther was given.
                mDialog.dismiss();
                if (mCateOther != null) {
                    mCateOther.selectCate(position, cate);
                }
            }
        });
        return convertView;
    }
}
