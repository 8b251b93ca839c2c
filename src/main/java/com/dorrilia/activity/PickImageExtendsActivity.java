/*
 * Lets a user browse device images grouped by folder and pick one or several of them, then returns
 * their file paths to the caller as an Activity result. onCreate reads the mode and the min/max
 * limits from the launching Intent and builds the views. Once read-storage permission is granted,
 * GetAllPhoto either rebuilds the folder list from a JSON cache kept in shared preferences or
 * queries MediaStore on a background thread, fills each folder's image list from the file system,
 * puts an "all" entry first and saves the cache. Album taps route through selectAlbum into the
 * grid. Grid taps either add a thumbnail to the bottom strip (collage and video modes) or return
 * one path at once (pick mode), and the camera button returns a freshly captured file.
 * listDataAlbum, listPhotoInAlbum, selectedList and listItemSelect are shared between background
 * loading, both adapters and the click handlers.
 */
package com.dorrilia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrilia.Constants;
import com.dorrilia.R;
import com.dorrilia.adapter.AlbumAdapterV2;
import com.dorrilia.adapter.DetailAlbumAdapter;
import com.dorrilia.model.Item;
import com.dorrilia.myinterface.OnAlbum;
import com.dorrilia.myinterface.OnListAlbum;

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

/**
 * Registers itself with the album adapter through setOnItem, with the grid adapter through
 * setOnListAlbum, as the scale-touch listener for back, sort and done, and as the plain click
 * listener for the hint text and the camera button.
 */
public class PickImageExtendsActivity extends Activity implements OnAlbum, OnListAlbum, OnCustomClickListener, View.OnClickListener {
    /**
     * Use admob fullscreen
     */
    public static final String BUNDLE_SHOW_FULL_ONLY_ADMOB = "BUNDLE_SHOW_FULL_ADMOB";

    /**
     * Show full ads on result
     */
    public static final String KEY_SHOW_FULL_AD_ON_RESULT = "SHOW_FULL_AD_ON_RESULT";

    /**
     * Lua gioi han so` luong anh toi da~
     */
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";

    /**
     * Lua gioi han so` luong anh toi thieu
     */
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";

    /**
     * Ket qua tra ve
     */
    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    /**
     * Extra holding a single path String, written by replyActivityScreen for pick mode and for
     * camera captures; multi-picks come back instead as a String ArrayList under KEY_DATA_RESULT.
     */
    public static final String KEY_PATH_IMAGE_RESULT = "KEY_PATH_IMAGE_RESULT";

    /**
     * Int extra choosing the mode, read once in onCreate and defaulting to ACTION_PIC_COLLAGE.
     */
    public static final String KEY_ACTION = "KEY_ACTION";
    /**
     * Collage and video modes share the same selection rules (bottom strip, min and max). Video
     * only swaps layouts, backgrounds, the hint text and the "all" album label. Pick mode returns
     * on the first grid tap.
     */
    public static final int ACTION_PIC_COLLAGE = 0; //PIC COLLAGE
    public static final int ACTION_PICK_IMAGE = 1; //PIC RETURN
    public static final int ACTION_PIC_VIDEO = 2; //PIC VIDEO

    public static int FACEBOOK_DELAY_TIME = 800;


    //    ---------------------view ---------------------
    private RecyclerView recyclerViewAlbum;
    /**
     * Its height is set to 0 in collage and video modes, so the camera can only be reached in pick
     * mode.
     */
    private LinearLayout btnPicCamera;
    private GridView gridViewDetailAlbum;//list image
    private ImageView image_back, imgDone;
    private ImageView dropdown;
    private LinearLayout layoutListImage, btnDone;
    /**
     * tvNoData becomes visible when the scan finds no albums or when the chosen album has no
     * images.
     */
    private View layoutLoadingCenter, tvNoData;
    /**
     * layoutBottom hosts the strip of selected thumbnails. It is sized to whLayoutListItemSelected
     * in onCreate and collapsed to height 0 in pick mode.
     */
    private RelativeLayout layoutBottom, rootTopHeader;
    private TextView txtMessageSelectImage, textTitleBack;
    private TextView txtTitle;

    private HorizontalScrollView horizontalScrollView;
    /**
     * Receives one inflated view per selected item, in selection order; sendScroll keeps the
     * newest one in sight at the right end.
     */
    private LinearLayout layoutListItemSelect;

    /**
     * Serves both as the permission request code and as the startActivityForResult code, so
     * onRequestPermissionsResult and onActivityResult both branch on it.
     */
    private final int REQUEST_CODE_CAMERA = 101;

    /**
     * Subfolder of getFilesDir() where captures land as image.jpg. pickCamera and onActivityResult
     * must build exactly the same path.
     */
    public String PATH_FILE_SAVE_TEMP = "Temp";
    /**
     * Set in onCreate to the package name plus ".fileprovider". It must match the authority of a
     * FileProvider declared by the app, or FileProvider.getUriForFile throws
     * IllegalArgumentException.
     */
    private String CAPTURE_IMAGE_FILE_PROVIDER;//authorities="${applicationId}.fileprovider"

    private final String TAG = "PickImageExtendsActivity";

    public int actionPick = ACTION_PIC_COLLAGE;

    private boolean isShowAdFull = false;
    private boolean isOnlyShowFullAdmob = false;

    /**
     * onCreate finishes the screen when min exceeds max or min is negative. For example, min 2 and
     * max 5 means Done needs at least two picks and the grid refuses a sixth.
     */
    private final int LIMIT_IMAGE_MAX_DEFAULT = 9;
    private final int LIMIT_IMAGE_MIN_DEFAULT = 1;
    private int limitImageMax = LIMIT_IMAGE_MAX_DEFAULT;
    private int limitImageMin = LIMIT_IMAGE_MIN_DEFAULT;

    /**
     * Every image of every folder, flattened folder by folder. It backs the "all" album and is
     * filled either by loadItemInAlbum or by fillDataFromCache.
     */
    private ArrayList<Item> listPhotoInAlbum = new ArrayList<>();

    /**
     * The four sizes below are pixel values derived from the screen height in onCreate and applied
     * to each view added by addItemSelect.
     */
    private int whBgItemSelected = 0;
    private int whLayoutListItemSelected = 0;
    private int whImageItemSelected;
    private int whBtnDelete;
    /**
     * Collects the background loaders handed back through IGetAsyncTaskLoader so that onDestroy
     * can cancel them.
     */
    private ArrayList<AsyncTaskLoader> asyncTaskLoaderArrayList;

    private int indexRowAdsNative = 1;//-1 when there is no network connection

    public final String keyManagerAdCategory = System.currentTimeMillis() + "1";
    public final String keyManagerAdDetail = System.currentTimeMillis() + "2";

    /**
     * Chosen items in strip order. OnItemListAlbumClick caps its size at limitImageMax. The same
     * item may appear twice unless min equals max.
     */
    private ArrayList<Item> listItemSelect = new ArrayList<>();
    /**
     * The grid's current list. selectAlbum reassigns it to an album's own list rather than copying
     * it, so it aliases either listPhotoInAlbum or that album's item list.
     */
    private ArrayList<Item> selectedList = new ArrayList<>();
    /**
     * The album currently shown in the grid. selectAlbum compares against it by reference, so
     * tapping the same album again does nothing.
     */
    private Item mCurrentItemSelect;

    private final String KEY_CACHE_DATA_ALBUM = "KEY_CACHE_DATA_ALBUM";
    /**
     * 2 * 60 * 1000 = 120000 ms, so a cached album list is reused for two minutes after its
     * timestamp.
     */
    private final long TIME_CACHE_DATA_ALBUM = 2 * 60 * 1000;
    private final String KEY_SAVE_TIME_CACHE_DATA_ALBUM = "KEY_SAVE_TIME_CACHE_DATA_ALBUM";
    /**
     * Album entries shown in the dropdown. After a scan that finds anything, index 0 holds the
     * synthetic "all" entry.
     */
    private ArrayList<Item> listDataAlbum;


    /**
     * Reads and validates the extras, sizes and wires the views, starts loading when storage
     * permission is already granted, and picks the ad slot and the hidden controls for the mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView further down; Android throws
        // if content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults stay in force: collage mode with a limit of 1 to 9 images.
        if (bundle != null) {
            isShowAdFull = bundle.getBoolean(KEY_SHOW_FULL_AD_ON_RESULT, false);
            isOnlyShowFullAdmob = bundle.getBoolean(BUNDLE_SHOW_FULL_ONLY_ADMOB, false);
            limitImageMax = bundle.getInt(KEY_LIMIT_MAX_IMAGE, LIMIT_IMAGE_MAX_DEFAULT);
            limitImageMin = bundle.getInt(KEY_LIMIT_MIN_IMAGE, LIMIT_IMAGE_MIN_DEFAULT);
            actionPick = bundle.getInt(KEY_ACTION, ACTION_PIC_COLLAGE);
            // Finishing before any setResult hands the caller RESULT_CANCELED, and the return
            // skips all view setup.
            if (limitImageMin > limitImageMax) {
                finish();
                return;
            }
            if (limitImageMin < 0) {
                finish();
                return;
            }
            L.d(TAG, "isShowAdFull = " + isShowAdFull);
            L.d(TAG, "limitImageMin = " + limitImageMin);
            L.d(TAG, "limitImageMax = " + limitImageMax);
        }
        asyncTaskLoaderArrayList = new ArrayList<>();
        CAPTURE_IMAGE_FILE_PROVIDER = this.getPackageName() + ".fileprovider";
        T.init(this);
        setContentView(actionPick == ACTION_PIC_VIDEO ? R.layout.piclist_activity_album_video_extend : R.layout.piclist_activity_album_extends);
        if (!UtilLib.getInstance().haveNetworkConnection(this)) {
            indexRowAdsNative = -1;
        }
        // selected item sizes relative to screen height (14%, items 80% of that)
        int width = (int) ((float) ExtraUtils.getDisplayInfo().heightPixels / (float) 100 * 14);
        // Worked example with heightPixels 1920: strip height 1920/100*14 = 268.8, truncated to
        // 268. Background and image become 268/100*80 = 214.4, so 214. The delete button becomes
        // 214/50*16 = 68.48, so 68.
        whLayoutListItemSelected = width;
        whBgItemSelected = (int) ((float) whLayoutListItemSelected / (float) 100 * (float) 80);
        whImageItemSelected = (int) ((float) whLayoutListItemSelected / (float) 100 * (float) 80);
        whBtnDelete = (int) ((float) whImageItemSelected / 50 * 16);

        txtTitle = findViewById(R.id.txtTitle);
        txtMessageSelectImage = findViewById(R.id.txtMessageSelectImage);
        txtMessageSelectImage.setOnClickListener(this);
        rootTopHeader = findViewById(R.id.relative_header_pick_photo);
        textTitleBack = findViewById(R.id.text_button_back);

        // Only collage mode fills the hint with the min and max numbers. Pick mode keeps whatever
        // text the layout sets.
        if (actionPick == ACTION_PIC_COLLAGE) {
            txtMessageSelectImage.setText(String.format(getResources().getString(R.string.text_message_select_image), limitImageMin, limitImageMax));

        } else {
            if (actionPick == ACTION_PIC_VIDEO) {
                txtMessageSelectImage.setText(getResources().getString(R.string.text_message_select_image_for_video));
            }
        }

        layoutLoadingCenter = findViewById(R.id.layoutLoadingCenter);
        tvNoData = findViewById(R.id.tvNoData);
        gridViewDetailAlbum = findViewById(R.id.gridViewDetailAlbum);
        image_back = findViewById(R.id.image_back);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(image_back, this);
        layoutListImage = findViewById(R.id.layoutListImage);
        ImageView btnSort = findViewById(R.id.btnSort);
        //        video
        if (actionPick == ACTION_PIC_VIDEO) {
            btnSort.setBackgroundResource(R.drawable.btn_sort_bar_video);
        }
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnSort, this);

        btnDone = findViewById(R.id.btnDone);
        imgDone = findViewById(R.id.imgDone);
        // Done starts disabled; updateTxtTotalImage enables it as soon as one item is selected.
        btnDone.setEnabled(false);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnDone, this);
        btnPicCamera = findViewById(R.id.btnPicCamera);
        btnPicCamera.setOnClickListener(this);

        layoutListItemSelect = findViewById(R.id.layoutListItemSelect);
        layoutDetailAlbum = findViewById(R.id.layoutDetailAlbum);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        recyclerViewAlbum = findViewById(R.id.gridViewAlbum);
//        video
        if (actionPick == ACTION_PIC_VIDEO) {
            recyclerViewAlbum.setBackgroundResource(R.color.color_bkg_grid_pick_photo_video);
        }
        layoutBottom = findViewById(R.id.layoutBottom);
        layoutBottom.getLayoutParams().height = whLayoutListItemSelected;

        // initView attaches adapters to recyclerViewAlbum and gridViewDetailAlbum, so it must run
        // after both are looked up.
        initView();
        // When storage access is not yet allowed, loading is left to onRequestPermissionsResult
        // under the same code 10001.
        if (UtilLib.getInstance().isPermissionAllow(this, 10001, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadAlbums();
        }
        updateTxtTotalImage();
        LinearLayout layoutAd = findViewById(R.id.layoutAd);
        // In collage and video modes the camera button is hidden by zero height. In pick mode the
        // bottom strip is collapsed, since a tap returns at once.
        if (actionPick == ACTION_PIC_COLLAGE || actionPick == ACTION_PIC_VIDEO) {
            btnPicCamera.getLayoutParams().height = 0;
            if (actionPick == ACTION_PIC_VIDEO) {
                InstanceConnectLibWithAds.loadAdsNative(layoutAd, InstanceConnectLibWithAds.nativeSmall);

            } else {
                InstanceConnectLibWithAds.loadAdsNative(layoutAd, InstanceConnectLibWithAds.nativeSmall);
            }
        } else if (actionPick == ACTION_PICK_IMAGE) {
            layoutBottom.getLayoutParams().height = 0;
            InstanceConnectLibWithAds.loadAdsNative(layoutAd, InstanceConnectLibWithAds.native180);
        }

    }


    /**
     * Creates the album adapter with listDataAlbum as it stands, which is null before any load;
     * rows arrive later through sortData in notifyListAlbum. The album row layout is chosen by
     * mode.
     */
    private void initView() {
        dropdown = findViewById(R.id.dropdown);
        albumselection = findViewById(R.id.albumselection);
        llSelection = findViewById(R.id.llSelection);
        int layout = actionPick == ACTION_PIC_VIDEO ? R.layout.piclist_row_album_video_extends : R.layout.item_row_album_pic_photo_lic_1;
        adapterExtends = new AlbumAdapterV2(this, layout, listDataAlbum, indexRowAdsNative);
        adapterExtends.setOnItem(this);
        recyclerViewAlbum.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAlbum.setAdapter(adapterExtends);
        llSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDropdown();
            }
        });
        initGridViewPhotos();
    }

    /**
     * Acts as a show/hide switch for the album list. Opening it refills the adapter from
     * listDataAlbum; closing it hands the adapter an empty list and restores the closed arrow
     * icon.
     */
    private void toggleDropdown() {
        dropdown.animate().rotationBy(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();

        if (adapterExtends != null && recyclerViewAlbum.getVisibility() == View.GONE) {
            adapterExtends.sortData(listDataAlbum);
            dropdown.setImageResource(R.drawable.ic_dropdown_rotate);
            recyclerViewAlbum.setVisibility(View.VISIBLE);
        } else {
            adapterExtends.sortData(new ArrayList<>());
            dropdown.setImageResource(R.drawable.ic_dropdown);
            recyclerViewAlbum.setVisibility(View.GONE);

        }
    }

    private void loadAlbums() {
        getAllPhoto();
    }

    /**
     * The album selector and the bottom strip stay hidden while loading; GetAllPhoto's UI
     * callbacks show them again once data is ready.
     */
    private void getAllPhoto() {
        layoutLoadingCenter.setVisibility(View.VISIBLE);
        llSelection.setVisibility(View.INVISIBLE);
        layoutBottom.setVisibility(View.GONE);
        new GetAllPhoto().execute();
    }


    private AlbumAdapterV2 adapterExtends;

    /**
     * Code 10001 is storage and REQUEST_CODE_CAMERA is the camera. On denial, a rationale dialog
     * is shown while the system still allows asking; otherwise, when
     * shouldShowRequestPermissionRationale is false after a denial, only app settings can grant
     * the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10001) {
            if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                loadAlbums();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    UtilLib.getInstance().showDenyDialog(this, Manifest.permission.READ_EXTERNAL_STORAGE, 10001, true);
                } else {
                    UtilLib.getInstance().openAppSettings(this, true);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.CAMERA)) {
                pickCamera(REQUEST_CODE_CAMERA);
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    UtilLib.getInstance().showDenyDialog(this, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA, false);
                } else {
                    UtilLib.getInstance().openAppSettings(this, true);
                }
            }
        }
    }

    /**
     * The result is equal to listAllfolder.contains(pathFolder); the empty check only answers
     * early. Because contains is a linear search, the scan costs rows times folders.
     */
    private boolean isFolderDuplicated(String pathFolder, ArrayList<String> listAllfolder) {
        if (listAllfolder.isEmpty()) {
            return false;
        }
        else if (listAllfolder.contains(pathFolder)) {
            return true;
        }
        return false;
    }


    private TextView albumselection;
    private View llSelection;

    /**
     * Returns silently until albums are loaded. arrData is the very same list as listDataAlbum, so
     * the background sort reorders it in place, and onCompleted then refreshes the adapter and
     * hides the loading indicator.
     */
    private synchronized void showDialogSortAlbum() {
        if (listDataAlbum == null || listDataAlbum.isEmpty()) return;
        final ArrayList<Item> arrData = listDataAlbum;
        String[] strings = getResources().getStringArray(R.array.array_sort_value);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.text_title_dialog_sort_by_album));
        // -1 leaves no choice pre-checked. The dialog closes as soon as a choice is tapped, and
        // the position goes straight to sortItem as its which.
        alert.setSingleChoiceItems(strings, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UtilLib.getInstance().showLoading(PickImageExtendsActivity.this);
                UtilLib.getInstance().doBackGround(new IDoBackGround() {
                    @Override
                    public void onDoBackGround(boolean isCancel) {
                        final ArrayList<Item> listTemp = arrData;
                        // Locking on the list object keeps two sorts started from quickly repeated
                        // dialogs from reordering it at the same time.
                        synchronized (listTemp) {
                            sortItem(which, listTemp, 0);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        listDataAlbum = arrData;
                        notifyListAlbum();
                        UtilLib.getInstance().hideLoading();
                    }
                }, new IGetAsyncTaskLoader() {
                    @Override
                    public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                        // Registered so that onDestroy can cancel the sort if the screen closes
                        // mid-way.
                        asyncTaskLoaderArrayList.add(asyncTaskLoader);
                    }
                });
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    // which: 0 name, 1 size, 2 date; typeSort 0 sizes folders by image count, otherwise by file length
    private void sortItem(int which, ArrayList<Item> listData, int typeSort) {
        // Name order is ascending and ignores case; size and date orders put larger and newer
        // first. Example by size with typeSort 0: folder A with 12 images against folder B with 30
        // returns 1, so B comes first. Any pair in which a path no longer exists compares as
        // equal. A which outside 0 to 2 leaves the comparator null, and the list is left unsorted.
        if (listData != null && listData.size() > 0) {
            Comparator comparator = null;
            switch (which) {
                case 0:
                    comparator = new Comparator<Item>() {
                        @Override
                        public int compare(Item file, Item t1) {
                            return file.getName().compareToIgnoreCase(t1.getName());
                        }
                    };
                    L.d(TAG, "showDialogSortAlbum by NAME");
                    break;
                case 1:
                    comparator = new Comparator<Item>() {
                        @Override
                        public int compare(Item item, Item t1) {
                            File fOld = new File(item.getPathFolder());
                            File fNew = new File(t1.getPathFolder());
                            if (fOld.exists() && fNew.exists()) {
                                long sizeOld = 0;
                                if (typeSort == 0) {
                                    sizeOld = getFolderSize(fOld);
                                } else {
                                    sizeOld = fOld.length();
                                }
                                long sizeNew = 0;
                                if (typeSort == 0) {
                                    sizeNew = getFolderSize(fNew);
                                } else {
                                    sizeNew = fNew.length();
                                }
                                if (sizeOld > sizeNew) {
                                    return -1;
                                } else if (sizeOld < sizeNew) {
                                    return 1;
                                }
                            }
                            return 0;
                        }
                    };
                    L.d(TAG, "showDialogSortAlbum by Size");
                    break;
                case 2:
                    comparator = new Comparator<Item>() {
                        @Override
                        public int compare(Item fOld, Item fNew) {
                            File fileOld = new File(fOld.getPathFolder());
                            File fileNew = new File(fNew.getPathFolder());
                            if (fileOld.exists() && fileNew.exists()) {
                                if (fileOld.lastModified() > fileNew.lastModified()) {
                                    return -1;
                                } else if (fileOld.lastModified() < fileNew.lastModified()) {
                                    return 1;
                                }
                            }
                            return 0;
                        }
                    };
                    L.d(TAG, "showDialogSortAlbum by Date");
                    break;
            }
            if (comparator != null) {
                ExtraUtils.sortList(listData, comparator);
            }
        }
    }

    /**
     * Pushes listDataAlbum into the album adapter and posts the scroll to the top so that it runs
     * after the adapter's new rows are handled.
     */
    private void notifyListAlbum() {
        if (adapterExtends != null) {
            L.d(TAG, "DATA SIZE REFRESH: " + listDataAlbum.size());
            adapterExtends.sortData(listDataAlbum);
            recyclerViewAlbum.post(new Runnable() {
                @Override
                public void run() {
                    recyclerViewAlbum.scrollToPosition(0);
                }
            });
        }
        L.d(TAG, "INDEX ADS: " + indexRowAdsNative);
    }

    private synchronized void showDialogSortListAlbum() {
    }

    //    ----------------------------- list photo
    private DetailAlbumAdapter listAlbumAdapter;
    private LinearLayout layoutDetailAlbum;

    /**
     * The grid starts with the empty selectedList; selectAlbum later switches it to a real album.
     */
    public void initGridViewPhotos() {
        listAlbumAdapter = new DetailAlbumAdapter(this, R.layout.piclist_row_list_album, selectedList);
        listAlbumAdapter.setOnListAlbum(this);
        gridViewDetailAlbum.setAdapter(listAlbumAdapter);
        gridViewDetailAlbum.setVisibility(View.VISIBLE);
    }

    /**
     * setSelection(0) is posted so that the grid returns to its first cell after it takes the new
     * list.
     */
    private void notifyListPhoInAlbum() {
        if (listAlbumAdapter != null && selectedList != null) {
            listAlbumAdapter.sortData(selectedList);
            gridViewDetailAlbum.post(new Runnable() {
                @Override
                public void run() {
                    gridViewDetailAlbum.setSelection(0);
                }
            });
        }
    }

    //---count image files in folder
    private long getFolderSize(File f) {
        // Returns a count of image files, not bytes. Only direct children are checked, subfolders
        // are not entered, and a file counts when its name ends with an entry of
        // Constants.FORMAT_IMG, matched case-sensitively by endsWith.
        long size = 0;
        if (f == null) return 0;
        if (!f.exists()) return 0;
        File[] arrf = f.listFiles();
        if (arrf != null && arrf.length > 0) {
            for (File file : arrf) {
                if (file.isFile()) {
                    boolean isImage = false;
                    for (String format : Constants.FORMAT_IMG) {
                        if (file.getName().endsWith(format)) {
                            isImage = true;
                            break;
                        }
                    }
                    if (isImage) {
                        size++;
                    }
                }
            }
        }
        return size;
    }

    /**
     * pos indexes listDataAlbum, where 0 is the "all" entry after a scan. The list is visible when
     * a row is tapped, so toggleDropdown then closes it.
     */
    @Override
    public void OnItemAlbumClick(int pos) {
        selectAlbum(listDataAlbum.get(pos));
        toggleDropdown();
    }

    /**
     * Points the grid at the album's list by reference. The "all" entry uses listPhotoInAlbum
     * rather than its own stored list. For an empty album only tvNoData is shown, and the grid
     * contents and title keep their previous values.
     */
    private void selectAlbum(Item item) {
        if (item == null || item == mCurrentItemSelect) {
            return;
        }
        mCurrentItemSelect = item;
        if (item.isAll()) {
            selectedList = listPhotoInAlbum;
        } else {
            selectedList = item.getListItem();
        }
        if (selectedList != null && selectedList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            notifyListPhoInAlbum();
            albumselection.setText(item.getName());
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In collage and video modes the tap adds to the strip until limitImageMax is reached; with
     * max 9 and nine picks, a tenth tap only shows the limit message. In pick mode the tapped path
     * is returned and the screen closes.
     */
    @Override
    public void OnItemListAlbumClick(Item item) {
        if (ACTION_PIC_COLLAGE == actionPick || ACTION_PIC_VIDEO == actionPick) {
            if (listItemSelect.size() < limitImageMax) {
                addItemSelect(item);
            } else {
                T.show(String.format(getResources().getString(R.string.text_message_limit_pick_image), limitImageMax));
            }
        } else {
            pickImageDoneWithADs(item.getPathFile());
        }
    }

    /**
     * Hides the hint on the first pick. When min equals max the same item cannot be added twice;
     * otherwise duplicates are allowed. The id is the strip position at insertion time and is not
     * renumbered after deletions.
     */
    private void addItemSelect(final Item item) {
        if (txtMessageSelectImage.getVisibility() == View.VISIBLE) {
            txtMessageSelectImage.setVisibility(View.GONE);
            layoutListImage.setVisibility(View.VISIBLE);
        }
        if (limitImageMin == limitImageMax && listItemSelect.contains(item)) {
            T.show(getResources().getString(R.string.message_click_button_done_blender));
            return;
        }
        item.setId(listItemSelect.size());
        listItemSelect.add(item);
        updateTxtTotalImage();
        @SuppressLint("InflateParams") final View viewItemSelected = View.inflate(this, R.layout.piclist_item_selected_extends, null);
        RelativeLayout layoutRoot = viewItemSelected.findViewById(R.id.layoutRoot);
        RoundedImageView img = viewItemSelected.findViewById(R.id.imageFrame);
        ImageView btnDelete = viewItemSelected.findViewById(R.id.btnDelete);

        // Margins are raw pixel values. The root is square at the strip height, with the image and
        // delete button sized from the values worked out in onCreate.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.width = whLayoutListItemSelected;
        param.height = whLayoutListItemSelected;
        param.setMargins(5, 10, 5, 10);
        layoutRoot.setLayoutParams(param);
        img.getLayoutParams().width = whImageItemSelected;
        img.getLayoutParams().height = whImageItemSelected;
        btnDelete.getLayoutParams().width = whBtnDelete;
        btnDelete.getLayoutParams().height = whBtnDelete;

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.override(whImageItemSelected, whImageItemSelected)
                .placeholder(R.drawable.piclist_icon_default)
                .fallback(R.drawable.piclist_icon_default)
                .error(R.drawable.piclist_icon_default);

        // Glide decodes at the override size and shows a 10% thumbnail first, with the default
        // icon for the placeholder, null and error cases.
        Glide.with(this).asBitmap().load(item.getPathFile()).apply(requestOptions).thumbnail(.1f)
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in)).into(img);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first equal entry from listItemSelect, while the view
                // removed is the one this button belongs to.
                layoutListItemSelect.removeView(viewItemSelected);
                listItemSelect.remove(item);
                updateTxtTotalImage();
            }
        });
        // The view is added inside handlerDoWork's callback, then fades in and asks sendScroll to
        // reveal it.
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutListItemSelect.addView(viewItemSelected);
                Animation mLoadAnimation = AnimationUtils.loadAnimation(PickImageExtendsActivity.this, R.anim.abc_fade_in);
                viewItemSelected.startAnimation(mLoadAnimation);
                sendScroll();
            }
        });
    }


    /**
     * Shows the hint again once the strip is emptied. Done is enabled whenever at least one item
     * is picked; limitImageMin is only checked when Done is tapped.
     */
    private void updateTxtTotalImage() {
        if (txtMessageSelectImage.getVisibility() == View.GONE && listItemSelect.size() == 0) {
            txtMessageSelectImage.setVisibility(View.VISIBLE);
        }
        if (listItemSelect.size() == 0) {
            btnDone.setEnabled(false);
            imgDone.setImageResource(R.drawable.ic_select_image);
        } else {
            btnDone.setEnabled(true);
            imgDone.setImageResource(R.drawable.ic_done_select_image);
        }
    }


    /**
     * The worker thread only posts back through a Handler bound to the calling thread's looper, so
     * fullScroll runs there after the messages already queued, such as the addView just made.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Maps the picks to their file paths, keeping strip order and any duplicates.
     */
    private ArrayList<String> getListString(ArrayList<Item> listItemSelect) {
        ArrayList<String> listTemp = new ArrayList<>();
        for (int i = 0; i < listItemSelect.size(); i++) {
            listTemp.add(listItemSelect.get(i).getPathFile());
        }
        return listTemp;
    }


    //    process result
    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        // Which sort runs depends on whether layoutDetailAlbum is hidden. showDialogSortListAlbum
        // has an empty body.
        if (v.getId() == R.id.btnSort) {
            if (layoutDetailAlbum.getVisibility() == View.GONE) {
                showDialogSortAlbum();
            } else {
                showDialogSortListAlbum();
            }
        } else if (v.getId() == R.id.image_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btnDone) {
            ArrayList<String> listTemp = getListString(listItemSelect);
            // For example, with min 3 and two picks the message is shown and the screen stays
            // open; with three or more, the paths are returned.
            if (listTemp.size() >= limitImageMin) {
                doneCollage(listTemp);
            } else {
                T.show(getResources().getString(R.string.message_click_button_done_not_image));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btnPicCamera) {
            requestCameraPermission();
        }
    }

    /**
     * Static so that callers can invalidate the cache without an instance. It writes the same key
     * strings as the instance constants, and the empty string makes GetAllPhoto skip the cache and
     * rescan.
     */
    public static void clearCache() {
        SharePrefUtils.putString("KEY_CACHE_DATA_ALBUM", "");
        SharePrefUtils.putLong("KEY_SAVE_TIME_CACHE_DATA_ALBUM", 0);
    }

    /**
     * Runs on GetAllPhoto's background thread. It lists the folder's direct children, keeps files
     * accepted by checkFile and sorts them newest first; both path arguments of each image item
     * are the file's own path, so the date order uses the file's modification time. The images are
     * then appended to listPhotoInAlbum, which makes the "all" list run folder by folder in folder
     * order.
     */
    private void loadItemInAlbum(Item item) {
        if (item == null) return;
        String path = item.getPathFolder();
        ArrayList<Item> list = new ArrayList<>();
        if (path != null && path.length() != 0) {
            File fileFolder = new File(path);
            if (fileFolder != null && fileFolder.exists() && fileFolder.isDirectory()) {
                File[] arr = fileFolder.listFiles();
                if (arr != null && arr.length > 0) {
                    for (File f : arr) {
                        if (f != null && f.exists() && !f.isDirectory()) {
                            boolean isImage = checkFile(f);
                            if (isImage) {
                                Item item1 = new Item(f.getName(), f.getAbsolutePath(), f.getAbsolutePath());
                                list.add(item1);
                            }
                        }
                    }
                }
            }
            try {
                sortItem(2, list, 1);
                listPhotoInAlbum.addAll(list);
                item.setListItem(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Hidden names starting with a dot and zero-length files are rejected. Other files need an
     * image suffix from Constants.FORMAT_IMG, matched case-sensitively. Anything that is not a
     * regular file returns true.
     */
    private boolean checkFile(File f) {
        boolean isImage = false;
        if (f == null) {
            return false;
        }
        if (f.isFile()) {
            String fileName = f.getName();
            if (fileName.startsWith(".") || f.length() == 0) {
                return false;
            }
            for (String format : Constants.FORMAT_IMG) {
                if (fileName.endsWith(format)) {
                    isImage = true;
                    break;
                }
            }
        } else {
            isImage = true;
        }
        return isImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result carries no path, because the camera was told to write to
        // EXTRA_OUTPUT; the path is rebuilt exactly as pickCamera built it and returned.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                File directory = new File(this.getFilesDir(), PATH_FILE_SAVE_TEMP);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File photo = new File(directory, "image.jpg");
                this.revokeUriPermission(Uri.fromFile(photo),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                pickImageDoneWithADs(photo.getAbsolutePath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void pickImageDoneWithADs(final String pathImage) {
        replyActivityScreen(pathImage);
    }

    /**
     * Returns the picked paths under KEY_DATA_RESULT with RESULT_OK and closes the screen.
     */
    private void doneCollage(ArrayList<String> listString) {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        data.putStringArrayListExtra(KEY_DATA_RESULT, listString);
        finish();
    }


    /**
     * Single-path result, used for a pick-mode grid tap and for a camera capture.
     */
    private void replyActivityScreen(final String pathImage) {
        Intent data = new Intent();
        data.putExtra(KEY_PATH_IMAGE_RESULT, pathImage);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    /**
     * Without the permission the request is made, and the capture resumes in
     * onRequestPermissionsResult under REQUEST_CODE_CAMERA.
     */
    public void requestCameraPermission() {
        if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.CAMERA)) {
            pickCamera(REQUEST_CODE_CAMERA);
        } else {
            UtilLib.getInstance().requestPermission(this, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Always writes to the fixed name image.jpg, so each capture replaces the previous one. The
     * file is private to the app, so read and write access to its content URI is granted to every
     * activity able to handle the capture intent. With no camera app, ActivityNotFoundException is
     * caught and a message is shown.
     */
    public void pickCamera(int requestCodeCamera) {
        File directory = new File(this.getFilesDir(), PATH_FILE_SAVE_TEMP);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File photo = new File(directory, "image.jpg");
        Uri photoUri = FileProvider.getUriForFile(this, CAPTURE_IMAGE_FILE_PROVIDER, photo);
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(pictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(pictureIntent, requestCodeCamera);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            T.show(R.string.error_pick_camera);
        }
    }

    /**
     * The first back press only closes an open album list; the next one clears and drops the
     * flattened image list and the grid adapter, then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (recyclerViewAlbum != null && recyclerViewAlbum.getVisibility() == View.VISIBLE) {
            recyclerViewAlbum.setVisibility(View.GONE);
        } else {
            if (listPhotoInAlbum != null) {
                listPhotoInAlbum.clear();
                listPhotoInAlbum = null;
                listAlbumAdapter = null;
            }
            L.i(TAG, "onDestroy");
            super.onBackPressed();
        }
    }

    /**
     * Asks each background loader registered through IGetAsyncTaskLoader to stop with
     * cancel(true), then forgets them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.i(TAG, "onDestroy");
        if (asyncTaskLoaderArrayList != null) {
            for (AsyncTaskLoader asyncTaskLoader : asyncTaskLoaderArrayList) {
                if (asyncTaskLoader != null) {
                    asyncTaskLoader.cancel(true);
                }
            }
            asyncTaskLoaderArrayList.clear();
        }
    }

    /**
     * Loads albums from the cache or by scanning. Worked cache timing: with a timestamp t, opening
     * at t plus 90 s reuses the cache, while t plus 150 s writes a new timestamp and rescans. A
     * non-empty cache with timestamp 0, as after clearCache is followed by a cache write, is
     * stamped now and reused.
     */
    private class GetAllPhoto {
        void execute() {
            String cache = SharePrefUtils.getString(KEY_CACHE_DATA_ALBUM, "");
            if (cache.length() != 0) {
                long timeSave = SharePrefUtils.getLong(KEY_SAVE_TIME_CACHE_DATA_ALBUM, 0);
                if (timeSave == 0) {
                    SharePrefUtils.putLong(KEY_SAVE_TIME_CACHE_DATA_ALBUM, System.currentTimeMillis());
                    fillDataFromCache(cache);
                    return;
                }
                if (System.currentTimeMillis() - timeSave < TIME_CACHE_DATA_ALBUM) {
                    fillDataFromCache(cache);
                    return;
                }
                SharePrefUtils.putLong(KEY_SAVE_TIME_CACHE_DATA_ALBUM, System.currentTimeMillis());
            }
            // An empty list, set before the background work starts, keeps listDataAlbum non-null
            // for UI code that reads it meanwhile.
            listDataAlbum = new ArrayList<>();
            UtilLib.getInstance().doBackGround(new IDoBackGround() {
                @Override
                public void onDoBackGround(boolean isCancel) {
                    ArrayList<Item> listAlbum = new ArrayList<>();
                    final ArrayList<String> listAllFolder = new ArrayList<>();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
                    // Only the DATA path column is used. Each existing image row whose parent
                    // folder is new yields one album, with that row's file as its cover: rows
                    // /a/1.jpg, /a/2.jpg and /b/3.jpg give albums a with cover 1.jpg and b with
                    // cover 3.jpg.
                    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        int indexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (indexPath != -1) {
                            String pathFile = "";
                            if (cursor.moveToFirst()) {
                                do {
                                    try {
                                        pathFile = cursor.getString(indexPath);
                                        File file = new File(pathFile);
                                        if (file.exists()) {
                                            boolean isImage = checkFile(file);
                                            if (!isFolderDuplicated(file.getParent(), listAllFolder) && isImage) {
                                                listAllFolder.add(file.getParent());
                                                Item item = new Item(file.getParentFile().getName(), pathFile, file.getParent());
                                                listAlbum.add(item);
                                            }
                                        }
                                    } catch (NullPointerException e) {
                                        // A null DATA value makes new File(null) throw
                                        // NullPointerException, and that row is skipped here.
                                        e.printStackTrace();
                                    }
                                } while (cursor.moveToNext());
                            }
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    try {
                        // Folders are ordered by their own modification time, newest first, before
                        // their images are loaded.
                        sortItem(2, listAlbum, 1);
                        listDataAlbum = listAlbum;
                        if (listDataAlbum.size() > 0) {
                            for (int i = 0; i < listDataAlbum.size(); i++) {
                                loadItemInAlbum(listDataAlbum.get(i));
                            }
                            try {
                                // The "all" entry takes its cover from the first collected image.
                                // When listPhotoInAlbum is empty, get(0) throws and the catch
                                // leaves the entry out.
                                Item item = new Item();
                                String name = "";
                                if (ACTION_PICK_IMAGE == actionPick || ACTION_PIC_COLLAGE == actionPick) {
                                    name = getString(R.string.txt_all_photos);
                                } else if (ACTION_PIC_VIDEO == actionPick) {
                                    name = getString(R.string.txt_all_videos);
                                }
                                item.setName(name);
                                item.setAll(true);
                                item.setListItem(listPhotoInAlbum);
                                item.setPathFile(listPhotoInAlbum.get(0).getPathFile());
                                listDataAlbum.add(0, item);
                                tvNoData.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // UI changes go through runOnUiThread. The first album, the "all" entry when
                    // present, is shown, and the whole list is saved as JSON for the next two
                    // minutes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layoutLoadingCenter.setVisibility(View.GONE);
                            if (listDataAlbum.size() == 0) {
                                tvNoData.setVisibility(View.VISIBLE);
                            } else {
                                llSelection.setVisibility(View.VISIBLE);
                                layoutBottom.setVisibility(View.VISIBLE);
                                notifyListAlbum();
                                selectAlbum(listDataAlbum.get(0));
                                mCurrentItemSelect = listDataAlbum.get(0);
                                Gson gson = new Gson();
                                String strCache = gson.toJson(new DataAlbum(listDataAlbum));
                                SharePrefUtils.putString(KEY_CACHE_DATA_ALBUM, strCache);
                            }
                        }
                    });

                }

                @Override
                public void onCompleted() {
                    L.d(TAG, "GetItemAlbum > onCompleted()");
                }
            }, new IGetAsyncTaskLoader() {
                @Override
                public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                    asyncTaskLoaderArrayList.add(asyncTaskLoader);
                }
            });
        }

        /**
         * Gson rebuilds the albums from JSON on a background thread. listPhotoInAlbum is refilled
         * from every non-"all" album, because selectAlbum shows that list for the "all" entry
         * rather than the entry's own deserialized copy. Cached items may point to files deleted
         * since the cache was written.
         */
        void fillDataFromCache(final String cache) {
            UtilLib.getInstance().doBackGround(new IDoBackGround() {
                @Override
                public void onDoBackGround(boolean isCancel) {
                    Gson gson = new Gson();
                    DataAlbum dataAlbum = gson.fromJson(cache, DataAlbum.class);
                    listDataAlbum = dataAlbum.getDataAlbum();
                    listPhotoInAlbum.clear();
                    for (int i = 0; i < listDataAlbum.size(); i++) {
                        if (!listDataAlbum.get(i).isAll()) listPhotoInAlbum.addAll(listDataAlbum.get(i).getListItem());
                    }
                }

                @Override
                public void onCompleted() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvNoData.setVisibility(View.GONE);
                            layoutLoadingCenter.setVisibility(View.GONE);
                            llSelection.setVisibility(View.VISIBLE);
                            layoutBottom.setVisibility(View.VISIBLE);
                            notifyListAlbum();
                            selectAlbum(listDataAlbum.get(0));
                            mCurrentItemSelect = listDataAlbum.get(0);
                        }
                    });
                }
            });
        }
    }

    /**
     * Wrapper that gives Gson a single object with a dataAlbum field to write and read. The
     * constructor copies the entries into a new list, so the JSON reflects the albums as they were
     * when it was built.
     */
    private class DataAlbum {
        public ArrayList<Item> dataAlbum;

        public ArrayList<Item> getDataAlbum() {
            return dataAlbum;
        }

        public void setDataAlbum(ArrayList<Item> dataAlbum) {
            this.dataAlbum = dataAlbum;
        }

        public DataAlbum(ArrayList<Item> dataAlbum) {
            this.dataAlbum = new ArrayList<>();
            this.dataAlbum.clear();
            this.dataAlbum.addAll(dataAlbum);
        }
    }
}
