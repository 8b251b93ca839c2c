/*
 * Shows a swipeable full-screen viewer over a list of image files passed in the launching intent,
 * opening at the file whose absolute path matches the selected extra. onCreate reads the list and
 * the start position, then showListPhoto checks read-storage permission. With permission it
 * attaches a fragment pager adapter; without it, it requests permission, and
 * onRequestPermissionsResult calls showListPhoto again once the permission is granted. Footer
 * buttons act on the current page's file through getCurrentPhoto: delete after an in-layout
 * confirm popup, set as wallpaper, share, or open in the editor. mPhotoFiles is shared by the
 * activity and its adapter, so a delete shortens that list and the pager is rebuilt from it.
 */
package g3.pip.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.fragment.BaseFragment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

/**
 * Serves as its own permission-result callback and as the touch listener for the delete, share and
 * wallpaper buttons; the edit button uses the separate onClick listener.
 */
public class PhotoDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, OnCustomClickListener {

    private static final String TAG = "PhotoDetailActivity";
    private static final int FOOTER_ORIGIN_HEIGHT = 178;
    private static final int ICON_ORIGIN_WIDTH = 139;
    private static final int ICON_ORIGIN_HEIGHT = 117;
    /**
     * Ties the storage request made in requestPermission to its handling in
     * onRequestPermissionsResult; any other request code is ignored there.
     */
    private static final int REQUEST_CODE_SHOW_PHOTO = 2222;
    @BindView(R.id.pager_photo)
    ViewPager mPager;
    @BindView(R.id.txtShowPageIndex)
    TextView txtShowPageIndex;

    @BindView(R.id.btnBack)
    View btnBack;
    @BindView(R.id.btn_edit_photo)
    View mImageEdit;

    @BindView(R.id.image_share_photo)
    ImageView mImageShare;
    @BindView(R.id.image_set_wallpaper)
    ImageView mImageSetWallpaper;
    @BindView(R.id.image_delete_photo)
    ImageView mImageDelete;
    @BindView(R.id.linear_root_footer)
    LinearLayout rootFooter;
    @BindView(R.id.layoutAd)
    LinearLayout layoutAd;

    @BindView(R.id.btnDelete)
    LinearLayout btnDelete;
    @BindView(R.id.btnSetLiveWallpaper)
    LinearLayout btnSetLiveWallpaper;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;

    @BindView(R.id.btnNo)
    TextView btnNo;
    @BindView(R.id.btnYes)
    TextView btnYes;
    @BindView(R.id.layoutRootPopupConfirmDelete)
    FrameLayout layoutRootPopupConfirmDelete;

    /**
     * Index of the page shown when an adapter is attached. onCreate sets it from the selected
     * path, and a delete resets it to 0 so the rebuilt pager starts at the first photo.
     */
    private int mInitialPosition = 0;
    private ListImageAdapter mAdapter;
    /**
     * Backing list for the adapter: getCount reads its size directly, and removePosition changes
     * it in place.
     */
    private List<File> mPhotoFiles;
    /**
     * Denominator of the page label, kept apart from the list and decremented by hand after each
     * successful delete.
     */
    private int total = 0;
    public final String keyManagerAd = System.currentTimeMillis() + "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);
        ButterKnife.bind(this);

        resizeToolAction();
        UtilLib.getInstance().setOnCustomTouchViewScale(btnDelete,this);
        UtilLib.getInstance().setOnCustomTouchViewScale(btnShare,this);
        UtilLib.getInstance().setOnCustomTouchViewScale(btnSetLiveWallpaper,this);

        UtilLib.getInstance().setOnCustomTouchViewScale(mImageEdit,onClick);

        Bundle extras = getIntent().getExtras();
        String selected = extras.getString("IMAGE_SELECTED");
        // If the list is missing, no adapter is ever set, so the footer buttons return early and
        // the edit button does nothing.
        mPhotoFiles = (List<File>) extras.getSerializable("LIST_PHOTO");
        if (mPhotoFiles != null) {
            L.d(TAG, "INITIAL POSITION: " + mInitialPosition);
            L.d(TAG, "mPhotoFiles.size(): " + mPhotoFiles.size());
            total = mPhotoFiles.size();
            // Linear search for the selected path; if none matches, mInitialPosition stays 0 and
            // the viewer opens at the first photo. For example, a match on the third file gives
            // position 2 and the label "3 / total".
            for (int i = 0; i < total; i++) {
                if (mPhotoFiles.get(i).getAbsolutePath().equals(selected)) {
                    mInitialPosition = i;
                    L.d(TAG, "INITIAL POSITION:" + mInitialPosition);
                    break;
                }
            }
            showListPhoto();
        }

        // Loads a native ad into layoutAd whether or not any photo is shown.
        InstanceConnectLibWithAds.loadAdsNative(layoutAd, InstanceConnectLibWithAds.native180);
    }

    /**
     * Page numbers are 1-based because callers pass index + 1, so index 0 of 5 files shows "1 /
     * 5".
     */
    private void showPageIndex(int page) {
        String text = String.format("%s / %s", page, total);
        txtShowPageIndex.setText(text);
    }

    private void resizeToolAction() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SHOW_PHOTO:
                // Permission is re-checked through AppUtils rather than read from grantResults.
                if (AppUtils.isPermissionAllow(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    showListPhoto();
                    L.e("Click button isPermissionAllow");
                } else {
                    // When the system will not show a rationale, as after the user asks not to be
                    // asked again, the remember dialog from AppUtils is shown; otherwise the deny
                    // dialog offers to ask again.
                    if (!shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        L.e("Click button DENIED");
                        AppUtils.showRememberDialog(this);
                    } else {
                        L.e("DENIED");
                        showDenyDialog();
                    }
                }
                break;
        }
    }

    private void showDenyDialog() {
        AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming loops back into the permission request, whose answer returns to
                // onRequestPermissionsResult.
                requestPermission();
            }
        });
    }

    private void setWallpaper(File f) {
        // Allow handing a file:// Uri to other apps on Android N and above
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.N) {
            try {
                // Looked up by reflection because this StrictMode method is hidden from the public
                // SDK; any failure is only printed, and the intent is still sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // ACTION_ATTACH_DATA with an image type lets the chosen app take the file, for example as
        // a wallpaper.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        Uri fileUrl = Uri.fromFile(f);
        String type = "image/*";
        intent.setDataAndType(fileUrl, type);
        intent.putExtra("jpg", type);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.text_set_wallpaper)), 1);
    }


    private File getCurrentPhoto() {
        // getItem builds a new ImageFragment on every call, so the file is read from that fresh
        // instance and not from the fragment on screen.
        return ((ImageFragment) ((ListImageAdapter) mPager.getAdapter()).getItem(mPager.getCurrentItem())).getImageSource();
    }

    private void requestPermission() {
        AppUtils.requestPermission(this, "android.permission.READ_EXTERNAL_STORAGE", REQUEST_CODE_SHOW_PHOTO);
    }


    private void showListPhoto() {
        // Runs on first display and again after each delete. With permission and a non-empty list
        // it installs a new adapter; with an empty list it shows a toast and finishes, so deleting
        // the last photo closes the viewer.
        if (AppUtils.isPermissionAllow(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            if (mPhotoFiles != null && mPhotoFiles.size() > 0) {
                // A fresh adapter makes the pager create every page again from the current list.
                mAdapter = new ListImageAdapter(getSupportFragmentManager());
                mPager.setAdapter(mAdapter);
                mPager.setCurrentItem(mInitialPosition);
                showPageIndex(mInitialPosition + 1);
                // Keeps the page label in step with swipes.
                mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        showPageIndex(i + 1);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else {
                T.show(R.string.message_no_photo);
                finish();
            }
        } else {
            // Without permission, the pager keeps no adapter until a later request succeeds.
            requestPermission();
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        // Without the pager's adapter (no list, or the permission still pending) no photo is shown.
        if (mPager.getAdapter() == null) return;
        switch (view.getId()) {
            case R.id.btnDelete:{
                if (mPhotoFiles != null && mPhotoFiles.size() > 0)
                    deletePhoto(getCurrentPhoto());
                break;
            }

            case R.id.btnSetLiveWallpaper:{
                setWallpaper(getCurrentPhoto());
                break;
            }

            case R.id.btnShare:{
                if (mPhotoFiles != null && mPhotoFiles.size() > 0)
                    shareImage(getCurrentPhoto());
                break;
            }
        }
    }


    /**
     * Serves one ImageFragment per entry of the shared mPhotoFiles list.
     */
    private class ListImageAdapter extends FragmentStatePagerAdapter {

        ListImageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Removes the entry from the shared list and notifies the pager; because getItemPosition
         * returns POSITION_NONE, every existing page is treated as gone and rebuilt.
         */
        void removePosition(int position) {
            mPhotoFiles.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(PhotoDetailActivity.this, mPhotoFiles.get(position));
        }

        @Override
        public int getCount() {
            return mPhotoFiles.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged drop and recreate every page, so no page keeps showing a
            // deleted file.
            return POSITION_NONE;
        }
    }

    /**
     * Displays one image file, which is held in a field for getImageSource and also in the
     * arguments for a fragment recreated without init.
     */
    public static class ImageFragment extends BaseFragment {

        private ImageView mImage;
        private File mImageFile;
        private Context context;

        /**
         * The context and file go into fields, and the file also goes into the arguments, so a
         * restored fragment can read it back.
         */
        public static ImageFragment newInstance(Context context, File file) {
            ImageFragment fragment = new ImageFragment();
            fragment.init(context, file);
            Bundle args = new Bundle();
            args.putSerializable("IMAGE_FILE", file);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Sets fields only; a fragment restored by the system gets neither, and onViewCreated
         * covers that case.
         */
        public void init(Context context, File file) {
            this.context = context;
            mImageFile = file;
        }

        public File getImageSource() {
            return mImageFile;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The whole view is one full-size ImageView that scales the picture to fit without
            // cropping.
            mImage = new ImageView(getContext());
            mImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return mImage;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Falls back to the arguments and to the fragment's own context when newInstance did
            // not set the fields.
            if (mImageFile == null && getArguments() != null) {
                mImageFile = (File) getArguments().getSerializable("IMAGE_FILE");
            }
            if (context == null) {
                context = getContext();
            }
            if (mImageFile != null) {
                // Glide loads by path, shows a placeholder first, caches the decoded resource on
                // disk and fades the result in.
                Glide.with(context)
                        .load(mImageFile.getAbsolutePath())
                        .placeholder(R.drawable.mylibsutil_bg_null)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transition(GenericTransitionOptions.with(R.anim.fade_in))
                        .into(mImage);
            }
        }
    }

    /**
     * Listener used only by the edit button; it opens PhotoEditorActivity on the current photo's
     * path in photo-editor mode.
     */
    private OnCustomClickListener onClick = new OnCustomClickListener() {
        @Override
        public void OnCustomClick(View view, MotionEvent event) {
            switch (view.getId()) {
                case R.id.btn_edit_photo: {
                    // No adapter means there is no current photo to read.
                    if (mPager.getAdapter() == null) break;
                    String path = getCurrentPhoto().getAbsolutePath();
                    Intent intent = new Intent(PhotoDetailActivity.this, PhotoEditorActivity.class);
                    intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", path);
                    intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR);
                    PhotoDetailActivity.this.startActivity(intent);
                    break;
                }
            }
        }
    };

    /**
     * Shows the confirm popup only for an existing file and only when the popup is not already
     * visible; its listeners are attached again each time so they capture this file.
     */
    private void deletePhoto(File file) {
        if (file != null && file.exists()){
            if (layoutRootPopupConfirmDelete.getVisibility() != View.VISIBLE){
                layoutRootPopupConfirmDelete.setVisibility(View.VISIBLE);
                // Tapping the popup's root closes it without deleting anything.
                layoutRootPopupConfirmDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutRootPopupConfirmDelete.setVisibility(View.GONE);
                    }
                });

                UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(btnYes, new OnCustomClickListener() {
                    @Override
                    public void OnCustomClick(View view, MotionEvent event) {
                        // State changes only after a successful delete: the path is scanned, the
                        // page is removed, total drops and the pager is rebuilt from page 1. For
                        // example, deleting page 3 of 5 leaves 4 files and shows "1 / 4".
                        // removePosition must run before showListPhoto so the new adapter and the
                        // empty check see the shortened list.
                        boolean isDeleted = file.delete();
                        if (isDeleted) {
                            ExtraUtils.scanFile(PhotoDetailActivity.this, file.getAbsolutePath());
                            T.show(R.string.message_photo_deleted);
                            mAdapter.removePosition(mPager.getCurrentItem());
                            mInitialPosition = 0;
                            total--;
                            showListPhoto();
                            // Sets the gallery's static flag so it can tell that its files
                            // changed.
                            PhotoGalleryActivity.FILE_CHANGED = true;
                        }
                        // Closes the popup whether or not the delete worked.
                        layoutRootPopupConfirmDelete.setVisibility(View.GONE);
                    }
                });

                UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(btnNo, new OnCustomClickListener() {
                    @Override
                    public void OnCustomClick(View view, MotionEvent event) {
                        layoutRootPopupConfirmDelete.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    private void shareImage(File file) {
        // The share text is the localized message followed by a store address built from this
        // app's package name.
        String link = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
        String message = getResources().getString(R.string.message_share) + link;
        UtilLib.getInstance().shareImageAndText(this, file.getAbsolutePath(), getString(R.string.app_name), message);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible delete popup; only a press with the popup hidden leaves the
        // activity.
        if (layoutRootPopupConfirmDelete.getVisibility() == View.VISIBLE){
            layoutRootPopupConfirmDelete.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }
}
