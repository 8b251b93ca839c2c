/*
 * Shows the strings of one MTListStatusText, one text row each. getCount and getItem read the
 * category's list on every call rather than from a copy.
 */
package g3.moduletextonphoto.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.entities.MTListStatusText;

/** The status texts of one category, one row each. */
public class MTStatusTextAdapter extends BaseAdapter {
    private final Activity mActivity;
    /**
     * A category with a null list makes getCount fail.
     */
    private final MTListStatusText mStatus;

    public MTStatusTextAdapter(Activity activity, MTListStatusText status) {
        mActivity = activity;
        mStatus = status;
    }

    @Override
    public int getCount() {
        return mStatus.getListStatus().size();
    }

    @Override
    public String getItem(int position) {
        return mStatus.getListStatus().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row needs only its text replaced.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.mt_item_status_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtMTStatusText)).setText(getItem(position));
        return convertView;
    }
}
