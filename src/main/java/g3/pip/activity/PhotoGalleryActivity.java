/*
 * Shows the app's saved photos in a three-column grid, newest first, and lets the user open one,
 * delete a selection, or send either one photo to the editor or up to nine to a collage. Loading
 * starts only once read-storage permission is held: the folder is scanned on a background thread,
 * then the views and adapter are rebuilt on the UI thread. A long press slides the action bar
 * (llViewMore) into view, and back hides it before it can close the screen. When the static
 * FILE_CHANGED flag is true, onResume rescans the folder. Background loaders are collected so that
 * onDestroy can cancel them.
 */
package g3.pip.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.GlobalApplication;
import g3.pip.R;
import g3.pip.adapter.GalleryUpdateAdapter;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.utils.dialog.DeleteDialog;
import g3.pip.utils.photoeditor.FileUpdate;
import g3.pip.utils.photoeditor.FileUtilsEditor;
import g3.pip.utils.photoeditor.ViewUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lib.mylibutils.UtilLibKotlin;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class PhotoGalleryActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, GalleryUpdateAdapter.GalleryListener {

    private static final String TAG = "PhotoGalleryActivity";
    /**
     * Request code that ties the storage permission request to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SHOW_PHOTO = 1111;
    /**
     * Read and reset in onResume: when true, the next resume reloads the list and sets it back to
     * false.
     */
    public static boolean FILE_CHANGED;

    @BindView(R.id.layoutAdMob)
    LinearLayout mLayoutAds;

    /**
     * True while the action bar is shown after a long press; onBackPressed uses it to choose
     * between hiding the bar and finishing.
     */
    private Boolean isShowMore = false;
    /**
     * String form of the time, in milliseconds, at which this activity object was created.
     */
    public final String keyManagerAd = "" + System.currentTimeMillis();

    RecyclerView rcViewGallery;
    GalleryUpdateAdapter adapter;
    LinearLayout rootEmptyPhoto, llViewMore;
    RelativeLayout llViewToturial;
    View viewTouchGallery;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    LinearLayout icEditCollage, icDeleteGallery, icEditGallery;

    /**
     * Files currently shown, newest first. It stays null until a scan finds files, and the whole
     * list is passed to the detail screen.
     */
    private List<File> mPhotoFiles;
    /**
     * Loaders handed back by each background scan, kept so onDestroy can cancel them.
     */
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);

        rootEmptyPhoto = findViewById(R.id.linear_root_photo_empty);
        llViewMore = findViewById(R.id.llViewMore);
        rcViewGallery = findViewById(R.id.rcViewGallery);


        llViewToturial = findViewById(R.id.llViewToturial);
        viewTouchGallery = findViewById(R.id.viewTouchGallery);
        icDeleteGallery = findViewById(R.id.icDeleteGallery);
        icEditGallery = findViewById(R.id.icEditGallery);
        icEditCollage = findViewById(R.id.icEditCollage);

        // Fills mLayoutAds and btnBack, which the back listener just below and the ad call depend
        // on, so it must run before them.
        ButterKnife.bind(this);

        taskLoaderArrayList = new ArrayList<>();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Request permission before show list photo from SDCard
        if (AppUtils.isPermissionAllow(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            //Permission Granted
            reloadPhoto();
        } else {
            //Permission denied
            requestPermission();
        }
        // Loads the native ad into mLayoutAds; the container's measured height later feeds the
        // tutorial check.
        InstanceConnectLibWithAds.loadAdsNative(mLayoutAds, InstanceConnectLibWithAds.native180);
        // The button handlers read adapter, which exists only after a scan has found at least one
        // file.
        listener();

    }

    /**
     * Waits for the ad container's next layout pass so its height is known, then lets ViewUtils
     * decide whether to show the tutorial overlay from that height and the screen width. The
     * listener removes itself, so each call checks only once.
     */
    private void tutorial() {
        int width = UtilLibKotlin.getDisplayMetrics(this).widthPixels;
        mLayoutAds.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int heightNative = mLayoutAds.getHeight();
                int widthNative = mLayoutAds.getWidth();
                ViewUtils.checkShowTutorial(PhotoGalleryActivity.this, llViewToturial, viewTouchGallery, heightNative, width);
                ExtraUtils.removeGlobalOnLayoutListener(mLayoutAds, this);
            }
        });
    }


    private void listener() {
        icDeleteGallery.setOnClickListener(view -> {
            ViewUtils.scale(icDeleteGallery);
            // Delete with nothing selected does nothing.
            if (adapter.getListSelectGallery().isEmpty()) return;
            deletePhoto();
        });
        icEditGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.scale(icEditGallery);
                // The single editor takes exactly one image; with zero or several selected, a
                // toast is shown instead.
                if (adapter.getListSelectGallery().size() == 1) {

                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, adapter.getListSelectGallery().get(0).getFile().getPath(), ContinueWith.NONE.getValue());
                    // Finishing here takes the gallery off the back stack once the editor has
                    // started.
                    finish();
                } else {
                    Toast.makeText(PhotoGalleryActivity.this, getResources().getString(R.string.Choose_only_one_image), Toast.LENGTH_LONG).show();
                }
            }
        });

        icEditCollage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.scale(icEditCollage);
                if (adapter.getListSelectGallery().isEmpty()) return;
                // A collage accepts 1 to 9 images: 9 selected opens the editor, while 10 shows the
                // limit message formatted with 9.
                if (adapter.getListSelectGallery().size() < 10) {
                    nextPhotoEditorActivityContinuePhotoCollage();
                    finish();
                } else {
                    T.show(String.format(getResources().getString(R.string.text_message_limit_pick_image), 9));
                }
            }
        });
    }

    /**
     * Collects the selected paths in selection order and opens the editor in collage mode. The
     * grid style extra is the image count, so three picks send grid style 3 with start index 0.
     */
    public void nextPhotoEditorActivityContinuePhotoCollage() {

        Intent i = new Intent(this, PhotoEditorActivity.class);
        ArrayList<String> listPathGallery = new ArrayList<>();
        for (int index = 0; index < adapter.getListSelectGallery().size(); index++) {
            listPathGallery.add(adapter.getListSelectGallery().get(index).getFile().getPath());
        }
        i.putExtra("BUNDLE_KEY_GRID_STYLE", listPathGallery.size());
        i.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
        i.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", listPathGallery);
        i.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_COLLAGE);
        startActivity(i);

    }

    /**
     * Opens the editor on one path; working is passed through unchanged as the continue-with
     * extra, and the edit button passes ContinueWith.NONE.
     */
    public void nextPhotoEditorActivity(TypePhotoEditor typePhotoEditor, String path, int working) {
        Intent i = new Intent(this, PhotoEditorActivity.class);
        i.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", path);
        i.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", typePhotoEditor);
        i.putExtra("BUNDLE_KEY_TYPE_CONTINUE_WITH", working);
        startActivity(i);
    }


    /**
     * Request permission at run time
     */
    private void requestPermission() {
        AppUtils.requestPermission(this, "android.permission.READ_EXTERNAL_STORAGE", REQUEST_CODE_SHOW_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_SHOW_PHOTO) {
            // Checks the current permission state instead of reading grantResults.
            if (AppUtils.isPermissionAllow(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                //Permission granted
                reloadPhoto();
            } else {
                //Permission denied
                boolean isRemember = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                // After a denial, a false rationale means the system will not prompt again, so
                // only the remember dialog is shown. A true rationale means asking again can work,
                // so the deny dialog offers a retry.
                if (!isRemember) {
                    //user click button REMEMBER DENIED
                    L.e(TAG, "Click button REMEMBER DENIED");
                    AppUtils.showRememberDialog(this);
                } else {
                    //Show popup request permission again
                    showDenyDialog();
                    L.e(TAG, "DENIED");
                }
            }
        }
    }

    /**
     * Show deny permission dialog
     */
    private void showDenyDialog() {
        // The dialog button requests permission again, which leads back into
        // onRequestPermissionsResult.
        AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermission();
            }
        });
    }

    /**
     * Any exception raised while starting the load becomes a toast; a null message shows as the
     * text "null".
     */
    private void reloadPhoto() {
        try {
            showListPhoto();
        } catch (Exception e) {
            e.printStackTrace();
            T.show(e.getMessage() + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.d(TAG, "FILE CHANGED: " + FILE_CHANGED);
        // Resetting the flag after the reload makes later resumes skip the rescan until the flag
        // is set again.
        if (FILE_CHANGED) {
            reloadPhoto();
            FILE_CHANGED = false;
        }
    }

    /**
     * The scan runs through UtilLib off the UI thread, then the result is applied on the UI
     * thread. A non-empty array gets a fresh GalleryUpdateAdapter on a new three-column grid,
     * which drops any earlier selection. A null or empty result removes the adapter and shows the
     * empty placeholder.
     */
    private void showListPhoto() {
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean isConnected) {
                final File[] files = getListImageFromSDCard();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (files != null && files.length > 0) {
                            rootEmptyPhoto.setVisibility(View.INVISIBLE);
                            rcViewGallery.setVisibility(View.VISIBLE);
                            mPhotoFiles = new ArrayList<>(Arrays.asList(files));
                            // The tutorial is considered only when at least one photo is listed.
                            if (!mPhotoFiles.isEmpty()) {
                                tutorial();
                            }
                            GridLayoutManager mGridLayoutManager = new GridLayoutManager(PhotoGalleryActivity.this, 3);
                            rcViewGallery.setLayoutManager(mGridLayoutManager);
                            adapter = new GalleryUpdateAdapter(mPhotoFiles);
                            adapter.setGalleryListener(PhotoGalleryActivity.this);

                            rcViewGallery.setAdapter(adapter);
                            L.d(TAG, "showListPhoto: DONE " + mPhotoFiles.size());
                        } else {
                            rcViewGallery.setAdapter(null);
                            rcViewGallery.setVisibility(View.INVISIBLE);
                            rootEmptyPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onCompleted() {
                // A stored position other than -1 asks for that photo to open directly after
                // loading. The key is reset to -1 first so it opens only once; a stored 2 opens
                // the third-newest file.
                int pos = SharePrefUtils.getInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", -1);
                if (pos != -1) {
                    if (mPhotoFiles != null && mPhotoFiles.size() > 0) {
                        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", -1);
                        gotoPhotoDetail(mPhotoFiles.get(pos).getAbsolutePath());
                    }
                }
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                // Registers the loader so onDestroy can cancel it.
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });

    }


    /**
     * Returns the image files in the save folder, newest first, or null when the folder does not
     * exist. On Android 10 and later, the folder path comes from FileUtilsEditor instead of
     * AppConst.
     */
    private File[] getListImageFromSDCard() {
        File[] files;
        String path = AppConst.PATH_FILE_SAVE_PHOTO;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The callback returns null; only getPathFolder is used here.
            FileUtilsEditor fileUtilsEditor = new FileUtilsEditor(PhotoGalleryActivity.this, v -> null);
            path = fileUtilsEditor.getPathFolder();
        }
        File folder = new File(path);
        if (folder.exists()) {
            files = folder.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    for (String ext : AppConst.IMAGE_ACCEPT_EXTENSIONS) {
                        // Matches by name suffix against each accepted extension, and endsWith is
                        // case-sensitive.
                        if (name.endsWith(ext))
                            return true;
                    }
                    return false;
                }
            });
            // listFiles returns null when the path is not a directory or an I/O error occurs.
            if (files != null) {
                // Newest files first (listFiles has no order of its own)
                Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                // The sort is ascending by modification time. Reversing the list view also
                // reverses the array, because Arrays.asList is backed by it, so times 100, 300,
                // 200 become 300, 200, 100.
                Collections.reverse(Arrays.asList(files));
            }
            return files;
        }
        return null;
    }

    /**
     * Bound through the generated binding class with a debounced click listener.
     */
    @OnClick(R.id.image_back)
    public void onClick(View view) {
        onBackPressed();
    }

    private void gotoPhotoDetail(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_SELECTED", path);
        // The cast holds because mPhotoFiles is always built as an ArrayList, which is
        // Serializable, so the detail screen gets the full list to page through.
        bundle.putSerializable("LIST_PHOTO", (Serializable) mPhotoFiles);
        L.d("gotoPhotoDetail", "mPhotoFiles.size(): " + mPhotoFiles.size());
        Intent i = new Intent(this, PhotoDetailActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // With the action bar open, back slides it down by 60dp and clears the selection, and the
        // screen stays open.
        if (isShowMore) {
            ViewUtils.translationY(llViewMore, 100L, ViewUtils.convertDpToPixel(0.0F, this), ViewUtils.convertDpToPixel(60.0F, this));
            isShowMore = false;
            adapter.setDefaultClick();
        } else {
            // Copies startCamera into startActivity and clears isMenu before finishing.
            if (GlobalApplication.startCamera) {
                GlobalApplication.startActivity = true;
            } else {
                GlobalApplication.startActivity = false;
            }
            if (GlobalApplication.isMenu) GlobalApplication.isMenu = false;
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each loader that is still referenced, then empties the list.
        if (taskLoaderArrayList != null) {
            for (AsyncTaskLoader task : taskLoaderArrayList) {
                if (task != null) {
                    task.cancel(true);
                }
            }
            taskLoaderArrayList.clear();
        }

    }

    @Override
    public void onLongClick() {
        // Slides the action bar from a 60dp offset up to its resting position.
        isShowMore = true;
        ViewUtils.translationY(llViewMore, 100L, ViewUtils.convertDpToPixel(60.0F, this), ViewUtils.convertDpToPixel(0.0F, this));
    }

    @Override
    public void onItemClick(int position, File file) {
        gotoPhotoDetail(file.getAbsolutePath());
    }

    private void deletePhoto() {
        // On confirmation, deletes every selected file and starts a rescan. onBackPressed then
        // hides the action bar and resets the selection on the current adapter, since a long press
        // has set isShowMore.
        new DeleteDialog(PhotoGalleryActivity.this, () -> {
            for (int i = 0; i < adapter.getListSelectGallery().size(); i++) {
                FileUpdate.deleteFile(adapter.getListSelectGallery().get(i).getFile().getPath());
            }
            showListPhoto();
            onBackPressed();
            // Returns null as the callback's result.
            return null;
        }).container().show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
