/*
 * Shows one MTListStatusText as a single-column grid of texts and passes a tapped text to an
 * MTOnStatusClickListener. newInstance sets the status and also stores it in the arguments. When
 * the fragment is recreated without them, onAttach fills in the listener and onCreate fills in the
 * status. onCreateView then binds the views and fills the grid, or shows the error image when no
 * status is known.
 */
package g3.moduletextonphoto.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.R2;
import g3.moduletextonphoto.adapter.MTStatusTextAdapter;
import g3.moduletextonphoto.entities.MTCateOther;
import g3.moduletextonphoto.entities.MTListStatusText;
import g3.moduletextonphoto.interfaces.MTOnStatusClickListener;

public class MTListStatusTextFragment extends MTBaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Argument key under which newInstance stores the status and onCreate reads it back.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    @BindView(R2.id.grid_status)
    GridView mGridStatus;
    @BindView(R2.id.image_load_error)
    ImageView imageLoadError;
    @BindView(R2.id.layoutAds)
    LinearLayout mLayoutAdmob;

    private MTListStatusText mStatus;
    private MTOnStatusClickListener mListener;

    private View mRootView;
    private MTCateOther cateOther;
    /**
     * The status is also kept in the arguments, so a fragment that the system recreates lists it
     * again; cateOther is kept in a field only.
     */
    public static MTListStatusTextFragment newInstance(MTListStatusText statusContainer, MTCateOther cateOther) {
        MTListStatusTextFragment fragment = new MTListStatusTextFragment();
        fragment.mStatus = statusContainer;
        fragment.cateOther = cateOther;
        Bundle args = new Bundle();
        args.putSerializable(KEY_STATUS, statusContainer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance. On recreation the host activity is taken
     * as the listener when it is one.
     */
    public MTListStatusTextFragment setListener(MTOnStatusClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setListener wins, and the context is used only when none is set.
        // If the context is not a listener either, taps are ignored.
        if (mListener == null && context instanceof MTOnStatusClickListener) {
            mListener = (MTOnStatusClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation mStatus is null because fields are not restored, so it is read back
        // from the arguments; on a first creation the field is already set.
        if (mStatus == null && getArguments() != null) {
            mStatus = (MTListStatusText) getArguments().getSerializable(KEY_STATUS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.mt_fragment_list_status, container, false);
        ButterKnife.bind(this, mRootView);
        mGridStatus.setOnItemClickListener(this);
        mGridStatus.setNumColumns(1);

        // The error image is hidden first, and fillGridViewStatus shows it again only if the
        // status is missing.
        showLoadError(false);
        fillGridViewStatus();

        return mRootView;
    }

    /**
     * Needs the views bound in onCreateView; a null status leaves the grid with no adapter and so
     * with no items to tap.
     */
    private void fillGridViewStatus() {
        if (mStatus != null) {
            MTStatusTextAdapter adapter = new MTStatusTextAdapter(getActivity(), mStatus);
            mGridStatus.setAdapter(adapter);
        } else {
            showLoadError(true);
        }
    }

    private void showLoadError(boolean value) {
        imageLoadError.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's only adapter is the one set in fillGridViewStatus, and the item at the tapped
        // position is the text passed on.
        MTStatusTextAdapter adapter = (MTStatusTextAdapter) parent.getAdapter();
        String text = adapter.getItem(position);
        if (mListener != null) {
            mListener.onClickText(text);
        }
    }
}
