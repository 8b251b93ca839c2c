/*
 * Lets the user pick a photo frame in two steps on a two-page pager: page 0 lists frame
 * categories, and page 1 lists the frames of the category chosen there. Frame data is JSON parsed
 * with Gson. It is read from a shared-preferences cache when one exists, and otherwise fetched
 * over the network and then cached. Fragments report clicks through onPassDataToActivity, which
 * stores the selected category and frame. A frame click checks storage permission, downloads that
 * frame's image and saves it to internal storage, then either shows it over the passed-in photo in
 * a dialog or returns it as the activity result.
 */
package g3.pip.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.custom.NonSwipeableViewPager;
import g3.pip.dialog.DialogFrame;
import g3.pip.enums.Redirect;
import g3.pip.enums.SortTabIcon;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.fragment.FrameCategoryFragment;
import g3.pip.fragment.ListFrameFragment;
import g3.pip.interfaces.ICommunicateActivity;

import java.util.List;

import lib.admob.MyAdMob;
import lib.managerstorage.ManagerStorage;
import lib.managerstorage.OnGetStringFromUrlListener;
import lib.mylibutils.UtilLibKotlin;
import lib.mylibutils.model.Data;
import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.IOnResourceReady;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class PhotoFrameActivity extends BaseActivity implements ICommunicateActivity {

    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 1212;
    /**
     * Page count for the pager; getItem returns the category page for position 0 and the frame
     * list for every other position.
     */
    private static final int MAX_PAGE = 2;
    private static final String TAG = "PhotoFrameActivity";

    /**
     * Intent extra holding a photo path; when it is non-empty, a picked frame is previewed over
     * that photo instead of being returned as a result.
     */
    public static final String KEY_BUNDLE_PATH_FILE = "KEY_BUNDLE_PATH_FILE";
    @BindView(R.id.txtTitle)
    TextView textTitle;

    @BindView(R.id.btnBack)
    LinearLayout btnBack;

    @BindView(R.id.layoutAd)
    LinearLayout layoutAd;
    @BindView(R.id.rootLayoutLoadingAdLager)
    LinearLayout rootLayoutLoadingAdLager;

    @BindView(R.id.pager_frames)
    NonSwipeableViewPager mViewPager;

    /**
     * Raw cached JSON; it is re-read from preferences before each use rather than trusted from an
     * earlier read.
     */
    private String mJsonCached;

    private List<PhotoFrames> arrData;
    /**
     * Appended to "/API/" plus AppConst.FOLDER_API to form the path used by both the first fetch
     * and the background refresh.
     */
    private final String NameFileJson = "/frames_v2.json";


    /**
     * Kept in fields so onRequestPermissionsResult can retry the download for the same frame after
     * the user grants permission.
     */
    private PhotoFrames mPhotoFrameSelected;
    /**
     * Set by a category click; used for the page-1 title, returned by getDataFromActivity, and
     * sent back with the picked frame.
     */
    private PhotoFrames mPhotoCategorySelected;
    private int mPhotoFramePosition;

    public static final String MENU_GO_PHOTO_FRAME = "MENU_GO_PHOTO_FRAME";
    /**
     * Defaults to true when the extra is absent; when false, leaving from page 0 also starts
     * MenuActivity in a fresh task.
     */
    private boolean isMenuGoPhotoFrame = true;
    LinearLayout llAdsFrame;
    private DialogFrame dialogFrame;
    public String pathFile = "";
    /**
     * Decoded from pathFile on the first frame pick only, then reused for every later dialog
     * preview.
     */
    Bitmap bitmapPhoto = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frame);
        ButterKnife.bind(this);
        llAdsFrame = findViewById(R.id.llAdsFrame);
        // Extras can be null when the activity starts without any, in which case the field
        // defaults above stay.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isMenuGoPhotoFrame = bundle.getBoolean(MENU_GO_PHOTO_FRAME, true);
            pathFile = bundle.getString(KEY_BUNDLE_PATH_FILE, "");
        }
        setPageTitle(getString(R.string.text_title_photo_frames));
        btnBack.setOnClickListener(v -> onBackPressed());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 shows the generic title; page 1 shows the category name, but only once a
                // category has been chosen.
                if (i == 0) {
                    setPageTitle(getString(R.string.text_title_photo_frames));
                } else {
                    if (mPhotoCategorySelected != null)
                        setPageTitle(mPhotoCategorySelected.getName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        dialogFrame = new DialogFrame(this);
        loadPhotoFrames();
        InstanceConnectLibWithAds.loadAdsNative(layoutAd, InstanceConnectLibWithAds.native180);
        // Premium users get the whole ad container hidden, even though the native ad load was
        // already requested.
        if (AdsManager.getInstance().isPremium()){
            llAdsFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Cache first: if cached JSON exists it is shown at once and a throttled refresh is
     * considered; with no cache, it fetches when online and otherwise finishes the activity.
     */
    private void loadPhotoFrames() {
        mJsonCached = getFrameDataFromCached();
        if (!TextUtils.isEmpty(mJsonCached)) {
            // The refresh below only rewrites the cache, so new data shows up on a later launch,
            // not on this screen.
            loadDataFromCache();
            updateRequestListCategoryFrames();
        } else {
            // if not have cache -> load data from API
            if (UtilLib.getInstance().haveNetworkConnection(this)) {
                getListCategoryFrames();
            } else {
                // if not have Internet -> notify -> finish
                T.show(R.string.message_not_connect_network);
                finish();
            }
        }
    }

    /**
     * Parses the cached JSON into the frame list and builds the pager from it.
     */
    private void loadDataFromCache() {
        mJsonCached = getFrameDataFromCached();
        L.d(TAG, "LOAD [PHOTO FRAMES] FROM CACHED");
        Data data = new Gson().fromJson(mJsonCached, Data.class);
        arrData = data.getListPhotoFrames();
        setFramesAdapter();
    }

    private void setPageTitle(String title) {
        textTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (MyAdMob.isShowLoadingVideo())//Ko cho user back khi có video chay
            return;
        // A true return means the open frame dialog consumed the back press.
        if (dialogFrame != null && dialogFrame.onBackPressed()) {
            return;
        }
        // Back on page 1 returns to the category page; back on page 0 cancels and leaves.
        if (mViewPager.getCurrentItem() == 0) {
            setResult(Activity.RESULT_CANCELED);
            gotoHome();
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    private void gotoHome() {
        if (!isMenuGoPhotoFrame) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }


    /**
     * The raw response is stored under "CACHE_FRAMES", not the Gson re-serialization built beside
     * it.
     */
    private void cacheFramesData(String json) {
        SharePrefUtils.putString("CACHE_FRAMES", json);
    }

    /**
     * Returns an empty string when nothing is cached, which callers test with TextUtils.isEmpty.
     */
    private String getFrameDataFromCached() {
        return SharePrefUtils.getString("CACHE_FRAMES", "");
    }

    /**
     * First fetch with a blocking loader. On success it parses, caches and builds the pager. On
     * failure it falls back to any cache, or finishes the activity if there is none.
     */
    private void getListCategoryFrames() {
        L.d(TAG, "getListCategoryFrames STARTING...");
        UtilLib.getInstance().showLoading(this);
        ManagerStorage.getStringFromUrl(this, "/API/" + AppConst.FOLDER_API + NameFileJson,
                new OnGetStringFromUrlListener() {
                    @Override
                    public void OnSuccessListener(@Nullable String response) {
                        // A null or empty response takes the failure path, which also hides the
                        // loader.
                        if (response != null && response.length() > 0) {
                            UtilLib.getInstance().hideLoading();
                            Data data = new Gson().fromJson(response, Data.class);
                            arrData = data.getListPhotoFrames();
                            // jsonCache is only logged; it is never stored.
                            String jsonCache = new Gson().toJson(data);
                            L.d(TAG, "json str = " + response);
                            L.d(TAG, "json cache = " + jsonCache);
                            cacheFramesData(response);
                            setFramesAdapter();
                        } else {
                            OnFailListener();
                        }
                    }

                    @Override
                    public void OnFailListener() {
                        L.d(TAG, "getListCategoryFrames failed > ");
                        UtilLib.getInstance().hideLoading();
                        mJsonCached = getFrameDataFromCached();
                        if (!TextUtils.isEmpty(mJsonCached)) {
                            // use [CACHE DATA]
                            L.d(TAG, "LOAD PHOTO FRAMES FROM CACHED");
                            Data data = new Gson().fromJson(mJsonCached, Data.class);
                            arrData = data.getListPhotoFrames();
                            setFramesAdapter();
                        } else {
                            T.show(R.string.message_not_connect_network);
                            finish();
                        }
                    }
                });
    }

    /**
     * Throttles refreshes with a persisted counter. Cached launches that find it at 0 through 4
     * raise it to 1 through 5 and skip the fetch. A launch that finds 5 fetches instead.
     */
    private void updateRequestListCategoryFrames() {
        final String KEY_COUNT = "COUNT_REQUEST_UPDATE_LIST_FRAMES";
        final int MAX_COUNT = 5;
        int count = SharePrefUtils.getInt(KEY_COUNT, 0);
        if (count < MAX_COUNT) {
            SharePrefUtils.putInt(KEY_COUNT, ++count);
            return;
        }
        // The fetched result is only written to the cache; the data already on screen is left as
        // it is.
        ManagerStorage.getStringFromUrl(this, "/API/" + AppConst.FOLDER_API + NameFileJson,
                new OnGetStringFromUrlListener() {
                    @Override
                    public void OnSuccessListener(@Nullable String response) {
                        if (response != null && response.length() > 0) {
                            cacheFramesData(response);
                            // The counter resets only on success, so after a failed refresh it
                            // stays at 5 and the next cached launch fetches again.
                            SharePrefUtils.putInt(KEY_COUNT, 0);
                        }
                    }

                    @Override
                    public void OnFailListener() {

                    }
                });
    }

    private void setFramesAdapter() {
        // With no parsed frames, the pager is left without an adapter and shows no pages.
        if (arrData == null || arrData.isEmpty()) {
            return;
        }
        // The adapter reads arrData when it creates the page-0 fragment, so arrData must be set
        // before this call.
        PhotoFrameActivity.ListCategoryFrameAdapter sectionsPagerAdapter =
                new PhotoFrameActivity.ListCategoryFrameAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(sectionsPagerAdapter);
    }

    private void nextToListFrame() {
        mViewPager.setCurrentItem(1);
    }

    /**
     * If both the saved frame path and pathFile are non-empty, it previews the frame over the
     * photo in the dialog and stays open. Otherwise it returns the frame path and the selected
     * category with RESULT_OK and finishes.
     */
    private void finishActivityAndReturn(String pathFrame) {
        if (!pathFrame.isEmpty() && !pathFile.isEmpty()) {
            if (bitmapPhoto == null)
                bitmapPhoto = BitmapFactory.decodeFile(pathFile);
            dialogFrame.show(pathFrame, bitmapPhoto);
            Log.d("farmas", "pathFrame = " + pathFrame);
            return;
        }
        Intent intentResult = new Intent();
        intentResult.putExtra("BUNDLE_KEY_FRAME_PATH", pathFrame);
        // The frame position is written into the category object before it is put into the intent,
        // so the receiver can tell which frame in the category was picked.
        mPhotoCategorySelected.setPhotoFramePosition(mPhotoFramePosition);
        intentResult.putExtra("BUNDLE_KEY_FRAME_SELECTED", mPhotoCategorySelected);
        setResult(Activity.RESULT_OK, intentResult);
        finish();
    }

    /**
     * Opens PhotoEditorActivity in photo-frame mode with the photo path, the frame path and the
     * selected category, then finishes this activity.
     */
    public void editor(String pathFrame) {
        Intent intentResult = new Intent(this, PhotoEditorActivity.class);
        intentResult.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathFile);
        intentResult.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", pathFrame);
        mPhotoCategorySelected.setPhotoFramePosition(mPhotoFramePosition);
        intentResult.putExtra("BUNDLE_KEY_FRAME_SELECTED", mPhotoCategorySelected);
        intentResult.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_FRAME);
        intentResult.putExtra("IS_SORT_TAB", false);
        intentResult.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", SortTabIcon.NONE);
        startActivity(intentResult);
        finish();
    }

    /**
     * Downloads the frame image named "frame_" plus the position inside the category's folder; for
     * example, position 3 gives frame_3.png. A loader with a message stays up until a callback
     * hides it.
     */
    private void savePhotoFrameToTemp(final PhotoFrames mPhotoFrameSelected, final int position) {
        ExtraUtils.createFolder(AppConst.ROOT_SAVE_FRAMES);
        UtilLib.getInstance().showLoadingWithMessage(this, getString(R.string.message_download));
        ExtraUtils.downloadImage(this,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/frames%2F" +
                        mPhotoFrameSelected.getFolder() +
                        "%2Fframe_" +
                        position + ".png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                new IOnResourceReady() {
                    @Override
                    public void OnResourceReady(Bitmap bitmap) {
                        UtilLib.getInstance().hideLoading();
                        // Saved under one fixed file name, so each new pick replaces the previous
                        // temporary frame.
                        String path = UtilLibKotlin.saveToInternalStorage(PhotoFrameActivity.this, bitmap,
                                "photoframesactivitytmp.png", true, Bitmap.CompressFormat.PNG);
                        finishActivityAndReturn(path);
                    }

                    @Override
                    public void onLoadFailed() {
                        UtilLib.getInstance().hideLoading();
                        // Tells apart a missing connection from other download failures so the
                        // right message is shown.
                        if (!UtilLib.getInstance().haveNetworkConnection(getBaseContext())) {
                            T.show(R.string.message_not_connect_network);
                        } else {
                            T.show(R.string.error_save_image);
                        }
                    }

                    @Override
                    public void onLoadCleared() {
                        UtilLib.getInstance().hideLoading();
                    }
                });
    }

    @Override
    public void onPassDataToActivity(Redirect redirect, Object data, int position) {
        // Data of any other type is ignored, whatever the redirect.
        if (data instanceof PhotoFrames) {
            switch (redirect) {
                case FRAME_CATEGORY_CLICK:
                    // Stored before switching pages, so getDataFromActivity returns this category
                    // once page 1 is shown.
                    mPhotoCategorySelected = (PhotoFrames) data;

                    L.e(TAG, "mPhotoCategorySelected = " + mPhotoCategorySelected.toString());
                    L.e(TAG, "getTotalImage = " + mPhotoCategorySelected.getTotalImage());
                    L.e(TAG, "mPhotoCategorySelected = " + mPhotoCategorySelected.toString());
                    nextToListFrame();
                    break;
                case PHOTO_FRAME_ITEM_CLICK:
                    mPhotoFrameSelected = (PhotoFrames) data;
                    mPhotoFramePosition = position;
                    L.e(TAG, "mPhotoFramePosition = " + mPhotoFramePosition);
                    // Without permission, a request is issued and the download waits for
                    // onRequestPermissionsResult, which uses the frame and position stored just
                    // above.
                    if (isPermissionAllow(REQUEST_WRITE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        savePhotoFrameToTemp(mPhotoFrameSelected, mPhotoFramePosition);
                    break;
            }
        }
    }

    @Override
    public Object getDataFromActivity() {
        return mPhotoCategorySelected;
    }

    /**
     * Returns true only if the permission is already held; otherwise it starts the request and
     * returns false.
     */
    boolean isPermissionAllow(int requestCode, String requestPermission) {
        boolean granted = AppUtils.isPermissionAllow(this, requestPermission);
        if (!granted) {
            AppUtils.requestPermission(this, requestPermission, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // Re-checks the permission itself instead of reading grantResults.
                if (AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    savePhotoFrameToTemp(mPhotoFrameSelected, mPhotoFramePosition);
                } else {
                    // With no rationale to show after a denial, it offers to open app settings;
                    // otherwise a deny dialog lets the user request again.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        openAppSettings();
                    else {
                        showDenyDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE);
                    }
                }
                break;
        }
    }

    private void showDenyDialog(final String permission, final int requestCode) {
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.requestPermission(PhotoFrameActivity.this, permission, requestCode);
            }
        };
        AppUtils.showDenyDialog(this, listener, null);
    }

    private void openAppSettings() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExtraUtils.openAppSettings(PhotoFrameActivity.this, getPackageName());
            }
        };
        DialogInterface.OnClickListener listenerNegative = null;
        AppUtils.showRememberDialog(this, listener, listenerNegative);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the two pages; both fragments get this activity as their callback for clicks and
     * data.
     */
    private class ListCategoryFrameAdapter extends FragmentPagerAdapter {

        public ListCategoryFrameAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                L.d(TAG, "CLICK 1");
                return FrameCategoryFragment.newInstance(PhotoFrameActivity.this, arrData,
                        PhotoFrameActivity.this);
            } else {
                L.d(TAG, "CLICK 2");
                return ListFrameFragment.newInstance(PhotoFrameActivity.this, PhotoFrameActivity.this);
            }
        }

        @Override
        public int getCount() {
            return MAX_PAGE;
        }
    }
}
