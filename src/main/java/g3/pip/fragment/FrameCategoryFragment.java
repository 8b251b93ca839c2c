/*
 * Shows a list of frame categories in a ListView and forwards taps to the host activity. It is
 * built through newInstance, which stores the category list, the callback and the host activity in
 * fields. onViewCreated then reads those fields to fill the list, after onCreateView has bound the
 * views. A tap on a locked entry opens the app detail page for its package name. Any other tap
 * goes to the callback as FRAME_CATEGORY_CLICK with the item and its zero-based position.
 */
package g3.pip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoFrameActivity;
import g3.pip.adapter.FrameCategoryAdapter;
import g3.pip.enums.Redirect;
import g3.pip.interfaces.ICommunicateActivity;

import java.util.List;

import lib.mylibutils.model.PhotoFrames;

import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

/**
 * Load danh sach category frame
 */

public class FrameCategoryFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * arr must be non-null, because its toString and size are logged here before any check.
     */
    public static FrameCategoryFragment newInstance(PhotoFrameActivity photoFrameActivity, List<PhotoFrames> arr, ICommunicateActivity mListener) {
        FrameCategoryFragment fragment = new FrameCategoryFragment();
        fragment.arrData = arr;
        fragment.mListener = mListener;
        fragment.photoFrameActivity = photoFrameActivity;
        L.e("FrameCategoryFragment", "arr = " + arr.toString());
        L.e("FrameCategoryFragment", "arr = " + arr.size());
        return fragment;
    }

    private final String TAG = "FrameCategoryFragment";

    @BindView(R.id.list_frame_category)
    ListView mListCate;
    private List<PhotoFrames> arrData;
    private ICommunicateActivity mListener;
    private PhotoFrameActivity photoFrameActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame_category, container, false);
        ButterKnife.bind(this, rootView);
        mListCate.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty or missing list leaves the ListView without an adapter, so nothing is shown.
        if (arrData != null && arrData.size() > 0)
            fillListCategory();
    }

    private void fillListCategory() {
        FrameCategoryAdapter mAdapter = new FrameCategoryAdapter(photoFrameActivity, arrData);
        mListCate.setAdapter(mAdapter);
        mListCate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes arrData directly, which lines up because the adapter is built from the
        // same list.
        PhotoFrames photoFrames = arrData.get(position);
        if (photoFrames != null && mListener != null) {
            if (photoFrames.isLock()) {
                UtilLib.getInstance().showDetailApp(photoFrameActivity, photoFrames.getOpenPackageName());
            } else
                mListener.onPassDataToActivity(Redirect.FRAME_CATEGORY_CLICK, photoFrames, position);

        }
    }
}
