/*
 * Shows the frames of one category in a three-column GridView and reports taps to the host. The
 * data is pulled, not pushed: when the fragment becomes visible, it asks the ICommunicateActivity
 * for its current data. If that data is a PhotoFrames whose folder differs from the last one
 * shown, the grid is refilled. The first fill creates the adapter; later fills reuse it, scroll to
 * the top and notify the change.
 */
package g3.pip.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoFrameActivity;
import g3.pip.adapter.ListPhotoFramesAdapter;
import g3.pip.enums.Redirect;
import g3.pip.interfaces.ICommunicateActivity;

import lib.mylibutils.model.PhotoFrames;

import mylibsutil.util.L;

/**
 * Load danh sach frame
 */

public class ListFrameFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public static ListFrameFragment newInstance(PhotoFrameActivity photoFrameActivity, ICommunicateActivity iCommunicateActivity) {
        ListFrameFragment fragment = new ListFrameFragment();
        fragment.iCommunicateActivity = iCommunicateActivity;
        fragment.photoFrameActivity = photoFrameActivity;
        return fragment;
    }

    private static final String TAG = "ListFrameFragment";

    @BindView(R.id.grid_photo_Frames)
    GridView mGridFrames;
    private ListPhotoFramesAdapter mAdapter;
    private ICommunicateActivity iCommunicateActivity;
    /**
     * Folder of the category now shown. It is empty until the first fill, so the first valid data
     * that arrives is always loaded.
     */
    private String mCurrentCategory = "";
    private PhotoFrameActivity photoFrameActivity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "FRAGMENT VISIBLE: " + isVisibleToUser);
        // Only a change to visible triggers the pull; becoming hidden does nothing.
        if (isVisibleToUser) {
            if (iCommunicateActivity != null) {
                Object data = iCommunicateActivity.getDataFromActivity();
                if (data != null && data instanceof PhotoFrames) {
                    PhotoFrames mData = (PhotoFrames) data;
                    String mCategory = mData.getFolder();
                    L.d(TAG, "GIOI 3: mSizeData = " + mData.getTotalImage());
                    L.d(TAG, "GIOI 3: mCategory = " + mData.getFolder());

                    // Skips the refill when the same folder comes back. For example, returning to
                    // this page with category X still selected keeps the current grid contents.
                    if (!TextUtils.isEmpty(mCurrentCategory)) {
                        if (!mCurrentCategory.equals(mCategory)) {
                            mCurrentCategory = mCategory;
                            fillGridViewStatus(mData);
                        }
                    } else {
                        mCurrentCategory = mCategory;
                        fillGridViewStatus(mData);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_frames, container, false);
        ButterKnife.bind(this, rootView);
        mGridFrames.setOnItemClickListener(this);
        mGridFrames.setNumColumns(3);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void fillGridViewStatus(PhotoFrames mData) {
        if (mData != null) {
            // The adapter is created once per fragment instance; later categories reuse it.
            if (mAdapter == null) {
                mAdapter = new ListPhotoFramesAdapter(photoFrameActivity);
                L.d(TAG, "GIOI 1: data = " + mData.toString());
                L.d(TAG, "GIOI 1: mSizeData = " + mData.getTotalImage());
                L.d(TAG, "GIOI 1: mCategory = " + mData.getFolder());
                mAdapter.setData(mData);
                mGridFrames.setAdapter(mAdapter);
            } else {
                L.d(TAG, "GIOI 2: data = " + mData.toString());
                L.d(TAG, "GIOI 2: mSizeData = " + mData.getTotalImage());
                L.d(TAG, "GIOI 2: mCategory = " + mData.getFolder());
                // Scrolls to the top before swapping the data, so a new category does not open at
                // the old scroll offset.
                mGridFrames.smoothScrollToPosition(0);
                mAdapter.setData(mData);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is read back from the clicked view. The status sent is position + 1, so the
        // first cell reports 1, unlike the zero-based position that FrameCategoryFragment sends.
        ListPhotoFramesAdapter mAdapter = (ListPhotoFramesAdapter) parent.getAdapter();
        if (iCommunicateActivity != null)
            iCommunicateActivity.onPassDataToActivity(Redirect.PHOTO_FRAME_ITEM_CLICK, mAdapter.getItem(position), (position + 1));
    }
}
