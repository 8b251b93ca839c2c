/*
 * Runs the app's home menu: it extends a home-screen base that raises menu callbacks, sends each
 * feature tap through an intro screen or an image picker, and then starts the matching editor.
 * Fields carry state between steps: callFrom records which feature began the current flow,
 * actionPicPhoto records whether the picker returns one path or a list, and pathFile and pathList
 * hold the picked images. onActivityResult is the hub. Intro results start a pick, pick results go
 * to handlePicImage or handlePicListImage, and editor results go to nextSavePhoto, which saves the
 * output where needed and opens SavedPhotoActivity after an interstitial. onCreate runs initConfig
 * at once or after 1500 ms depending on stored folder flags. The reminder alarm is cancelled in
 * initConfig and scheduled again in onDestroy.
 */
package g3.pip.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.orhanobut.hawk.Hawk;
import com.dorrilia.activity.PickImageExtendsActivity;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.backgroundchanger.enumcate.BGChangeTypeCate;
import g3.module.brush.BrushActivity;
import g3.module.brush.utils.UtilsViewBrush;
import g3.module.dripphoto.ui.DripActivity;
import g3.module.dripphoto.utils.UtilViewDrip;
import g3.module.exposure.utils.ExposureUtils;
import g3.module.libopentapp.utils.UtilViewOpenApp;
import g3.module.libpotrait.ui.activity.PortraitActivity;
import g3.module.modulepremium.data.billing.PayPremiumV2;
import g3.module.modulepremium.ui.dialog.PremiumDialog;
import g3.module.muduleskyhuawei.ui.activity.SkyAppActivity;
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity;
import g3.moduleadsmanager.AdsManager;
import g3.moduleadsmanager.DialogNativeAds;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.modulefastdoubleexposure.ui.G3FastDoubleExposure;
import g3.modulehouseads.InstanceHouseAds;
import g3.pip.AppConst;
import g3.pip.AppOpenManager;
import g3.pip.GlobalApplication;
import g3.pip.R;
import g3.pip.dialog.DialogConfirmExitApp;
import g3.pip.dialog.DialogConfirmSure;
import g3.pip.enums.SortTabIcon;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.interfaces.OnListFeatures;
import g3.pip.notification.LocalNotification;
import g3.pip.obj.ListFeatures;
import g3.pip.utils.photoeditor.FileUtilsEditor;
import g3.pip.utils.photoeditor.LoadDataBitmap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.admob.OnContinueListener;
import lib.editoremoji.SpiralEditorActivity;
import lib.managerstorage.ManagerStorage;
import lib.managerstorage.OnGetStringFromUrlListener;
import lib.myfirebase.MyFirebase;
import lib.myfirebase.OnFetch;
import lib.mylibutils.MyLog;
import lib.mylibutils.UtilLibKotlin;
import lib.mylibutils.UtilLibSharePrefKotlin;
import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

import nv.module.homepipphotoeditor.OnMenuPipListener;
import nv.module.homepipphotoeditor.PipEditorActivity;

/**
 * The custom click listener is implemented with an empty handler, so no touch handling happens in
 * this class itself.
 */
public class MenuActivity extends PipEditorActivity implements OnCustomClickListener{

    /**
     * Found by id in onCreate; initConfig hands it to the house-ads loader, which fills it with
     * the more-apps list.
     */
    RecyclerView listMoreAppsRecyclerView;

    /**
     * Spinner shown while the more-apps list loads; the loader's completion callback in initConfig
     * sets it to GONE.
     */
    SpinKitView loadingTopAppsMenu;

    /**
     * Full-screen loading overlay. It is visible at start only when the first folder policy is on,
     * and hideLoading fades it out.
     */
    LinearLayout layoutLoading;

    /**
     * Created in initConfig; the rate and developer-page actions run only after the user confirms
     * in this dialog.
     */
    DialogConfirmSure dialogConfirmSure;

    /**
     * Stays null until initConfig runs, which can be up to 1500 ms after onCreate; onDestroy
     * checks for null before it schedules the alarm.
     */
    protected LocalNotification localNotification;

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day, which fits in an int (its limit is about 2.1
     * billion).
     */
    private int timeDelay = 1000 * 60 * 60 * 24; // delay a day
    /**
     * Evaluated once when the activity object is built, so the alarm set in onDestroy targets
     * creation time plus 24 hours, not destroy time plus 24 hours; an activity that stays open for
     * 5 hours schedules the alarm about 19 hours ahead.
     */
    private long timeStart = Calendar.getInstance().getTimeInMillis() + timeDelay;

    /**
     * Path of the single image from the picker or camera; handlePicImage and its interstitial
     * callbacks read it when they run, not when the pick happened.
     */
    private String pathFile;
    /**
     * Frame path returned by PhotoFrameActivity (request 106) and passed to the editor for
     * PHOTO_FRAME.
     */
    private String pathFileFrame;
    private PhotoFrames mPhotoCategorySelected;
    /**
     * Paths from a multi-image pick (action 0); handlePicListImage and the collage editor intent
     * read it.
     */
    private ArrayList<String> pathList;
    /**
     * Forwarded to the editor as IS_SORT_TAB together with mTabFirst; nextPicImageForPhotoEditor
     * sets both, and the list pickers clear this one.
     */
    private boolean mIsSortTab = false;
    private SortTabIcon mTabFirst = SortTabIcon.TATTOO;
    private PayPremiumV2 payPremium;
    /**
     * Feature that started the current flow, stored as a ContinueWith value. It selects the
     * destination in handlePicImage, handlePicListImage, nextSavePhoto and
     * nextEmojiEditorWithPath, and it keeps its last value between flows. While it is NONE, a
     * single pick falls through to the generic photo-editor branch.
     */
    private int callFrom = ContinueWith.NONE.getValue();

    private boolean isShowSplashNative= true;
    private String FACEBOOK_ADS = "FACEBOOK";
    private String ADMOB_ADS = "ADMOB";

    private String typeAds = ADMOB_ADS;

    /**
     * Subfolder of the app's private files directory. pickCamera and the camera result both
     * rebuild Temp/image.jpg from it, so each capture overwrites the last one.
     */
    public String PATH_FILE_SAVE_TEMP = "Temp";
    /**
     * Used both as the permission request code in requestCameraPermission and as the activity
     * request code for the camera intent.
     */
    private final int REQUEST_CODE_CAMERA = 101;
    /**
     * Set true only in initConfig. onResume returns early until then because fileUtilsEditor is
     * still null; when initConfig is delayed 1500 ms, the first onResume comes before it.
     */
    private Boolean isLoadPath=false;

    /**
     * onBackPressed does nothing until this is true. It becomes true on the immediate initConfig
     * path, or when the overlay fade in hideLoading ends.
     */
    public boolean isHideLoading=false;

    /**
     * One request code shared by the spiral and color-splash tabs of SpiralEditorActivity; the
     * result branch tells them apart by callFrom.
     */
    private final int CODE_REQUEST_EMOJI_EDITOR = 1010;

    /**
     * Rebuilt on every handled back press, inside the backPressUiHome callback.
     */
    private DialogConfirmExitApp dialogConfirmExitApp = null;

    /**
     * onActivityResult dispatches on these request codes by equality. Each INTRO_ code comes back
     * from IntroActivity and starts the image pick for its feature. The values must stay distinct
     * from each other and from the literal codes checked there, such as 110, 106, 111, 1000 and
     * 2002.
     */
    private static final int REQUEST_CODE_BACKGROUND_CHANGE = 2020;
    private static final int REQUEST_CODE_INTRO_AUTO_BACKGROUND_CHANGER = 1411;
    private static final int REQUEST_CODE_INTRO_BLUR_BACKGROUND = 1311;
    private static final int REQUEST_CODE_INTRO_DRIP = 1011;
    private static final int REQUEST_CODE_INTRO_MIRROR = 1611;
    private static final int REQUEST_CODE_INTRO_PORTRAIT = 1911;
    private static final int REQUEST_CODE_INTRO_COLOR_SPLASH = 1511;
    private static final int REQUEST_CODE_INTRO_SPIRAL = 1211;
    private static final int REQUEST_CODE_INTRO_DOUBLE_EXPOSURE = 1711;
    private static final int REQUEST_CODE_MIRROR = 1811;
    private static final int REQUEST_CODE_INTRO_MOTION = 2021;

    private static final int REQUEST_CODE_INTRO_PIP = 2022;
    private static final int REQUEST_CODE_INTRO_AUTO_FILTER = 2023;
    private static final int REQUEST_CODE_INTRO_EMOJI_BACKGROUND = 1998;
    private static final int REQUEST_CODE_INTRO_SKY = 2025;

    private static final String TAG = "MenuActivity";

    /**
     * Authority for FileProvider.getUriForFile in pickCamera. It is package name plus
     * ".fileprovider" and has to match a provider authority the app declares, otherwise
     * getUriForFile throws.
     */
    private String CAPTURE_IMAGE_FILE_PROVIDER;
    /**
     * Tells the pick result (request 110) how to read the returned extras: 0 means a list of
     * paths, 1 means one path. With the initial -1, neither branch runs.
     */
    private int actionPicPhoto = -1;

    /**
     * Created in initConfig. It selects the library folder in onResume and saves to shared storage
     * on Android 10 and later in nextSavePhoto.
     */
    private FileUtilsEditor fileUtilsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        CAPTURE_IMAGE_FILE_PROVIDER = getPackageName() + ".fileprovider";

        listMoreAppsRecyclerView = findViewById(R.id.listMoreAppsRecyclerView);
        loadingTopAppsMenu = findViewById(R.id.loadingTopAppsMenu);

        layoutLoading = findViewById(R.id.layoutLoading);
        // The overlay starts visible only under the first folder policy; otherwise the menu
        // appears without it.
        if (UtilViewOpenApp.INSTANCE.isPolicyFolder1()) {
            layoutLoading.setVisibility(View.VISIBLE);
        } else {
            layoutLoading.setVisibility(View.GONE);
        }
        // The stored flags read next choose the startup path. With folder1 set and folder2 not
        // set, config runs now and the back key works at once. Otherwise initConfig is handed to
        // delayTime with 1500, and isHideLoading waits for hideLoading.
        pushDataPolicy();
        if (Hawk.get("folder1", false) && !Hawk.get("folder2", false)) {
            isHideLoading = true;
            initConfig();
        } else {
            delayTime(() -> {
                initConfig();
                return null;
            }, 1500);
        }
    }

    /**
     * Pushes at most one folder flag per call, in order folder1, folder2, folder3, and returns
     * after the first policy check that fails. If pushing a folder makes its check pass,
     * successive launches advance one step each: first launch folder1, second folder2, third
     * folder3, then nothing.
     */
    private void pushDataPolicy() {
        if (!UtilViewOpenApp.INSTANCE.isPolicyFolder1()) {
            UtilViewOpenApp.INSTANCE.pushFolder(true, "folder1");
            return;
        }
        if (!UtilViewOpenApp.INSTANCE.isPolicyFolder2()) {
            UtilViewOpenApp.INSTANCE.pushFolder(true, "folder2");
            return;
        }
        if (!UtilViewOpenApp.INSTANCE.isPolicyFolder3()) {
            UtilViewOpenApp.INSTANCE.pushFolder(true, "folder3");
        }
    }

    /**
     * Deferred setup that every menu action relies on: file utils, view binding, billing, remote
     * config, ad control, the menu and feature listeners, ads, and the continue-with extras.
     * Because it may run 1500 ms after onCreate, isLoadPath is raised first so that onResume knows
     * fileUtilsEditor now exists.
     */
    private void initConfig() {
        isLoadPath=true;
        // create an instance for LocalNotification
        localNotification = new LocalNotification(this);
        // cancel the pending alarm notification
        localNotification.cancelAlarm();
        //init utils file
        initFileUtils();
        // Bound here rather than in onCreate, so annotated views are resolved only once setup
        // actually runs.
        ButterKnife.bind(this);

        initPremium();

        /**
         * create file to hide
         */
        createHideFile(AppConst.TEMP_PHOTO, AppConst.HIDE_FOLDER_TEMP_PHOTO);
        // Ensures the temp-photo and share folders exist, each with its hide-marker file, before
        // any editor writes into them.
        createHideFile(AppConst.PATH_FILE_SAVE_SHARE_PHOTO, AppConst.HIDE_FOLDER_SHARE);
        // Also published on the shared AppConst field so other screens can build FileProvider URIs
        // with the same authority.
        AppConst.CAPTURE_IMAGE_FILE_PROVIDER = getPackageName() + ".fileprovider";


        // Created before setOnMenuListener, because the rate and ads callbacks below use it.
        dialogConfirmSure = new DialogConfirmSure(this);

        // Fetch remote control
        MyFirebase.initFirebaseRemote(this, R.xml.remote_config_defaults, true, new OnFetch() {
            @Override
            public void OnSuccess(String data) {
                // On success, the fetched JSON is kept in shared preferences under
                // KEY_SAVE_DATA_REMOTE_CONFIG for other code to read; a failed fetch stores
                // nothing.
                Log.d("MyFirebase", "Data = " + data);

                // Save JSon data into shared preferences
                SharePrefUtils.putString("KEY_SAVE_DATA_REMOTE_CONFIG", data);
            }

            @Override
            public void OnFail() {

            }
        });

        // Starts the ad-control download now, so its result can reach AdsManager before
        // interstitials are requested.
        requestControlAds();
        // Every route through this runnable ends in hideLoading. With no app-open manager it is
        // called directly. With an available app-open ad it runs on the ad's continue callback.
        // Otherwise a native-ads dialog, filled with house ads in slot 4, calls it on dismiss.
        Runnable runnableOpenAds = () -> {
            if (AppOpenManager.Instance != null) {
                if (AppOpenManager.Instance.isAdAvailable()) {
                    AppOpenManager.Instance.showAdIfAvailable(new OnContinueListener() {
                        @Override
                        public void onContinue() {
                            hideLoading();
                        }
                    });
                } else {
                    DialogNativeAds dialogAds = new DialogNativeAds(MenuActivity.this, R.drawable.icon_196, R.string.app_name, dialog -> hideLoading());
                    dialogAds.setCallBackLoadHouseAds(layout -> {
                        InstanceHouseAds.loadNative(MenuActivity.this, layout, 4);
                        return null;
                    });
                    dialogAds.show();
                }
            } else {
                hideLoading();
            }
        };
        // The runnable is posted only under the second folder policy. In the other case it never
        // runs, so hideLoading is not reached from here.
        Handler handler = new Handler();
        if (UtilViewOpenApp.INSTANCE.isPolicyFolder2()) {
            handler.postDelayed(runnableOpenAds, 1000);
        }
        // Read once and captured by the menu callbacks below, for the developer page and the
        // feedback mail.
        String nameDeveloper = getResources().getString(R.string.name_developer);
        String iDPageDeveloper = getResources().getString(R.string.id_page_developer);
        String emailDeveloper = getResources().getString(R.string.email_developer);
        // The base home screen raises these callbacks. Most of them log an event and then open an
        // intro, a picker or another screen; the intro results come back through onActivityResult.
        setOnMenuListener(new OnMenuPipListener() {
            @Override
            public void onMirrorEditor() {
                introMirror();
            }

            @Override
            public void restorePremium() {
                // Asks billing for past purchases, then re-checks premium ad state; the check
                // method has an empty body, so only the purchase query does work.
                payPremium.getAllItemPurchase();
                checkShowAdsPayPremium();
            }

            @Override
            public void showVipPremium() {
                new PremiumDialog(MenuActivity.this, () -> {
                    checkShowAdsPayPremium();
                    return null;
                }).show();
            }

            @Override
            public void showAds() {
                // Same action as onAdsTopMenu: after confirmation it logs MENU_TOP_ADS and opens
                // the developer's app list on Google Play.
                dialogConfirmSure.show(() -> {
                    MyFirebase.sendEvent(MenuActivity.this, "MENU_TOP_ADS");
                    UtilLib.getInstance().nextMyListAppOnGooglePlay(MenuActivity.this, nameDeveloper, iDPageDeveloper);
                });
            }

            @Override
            public void onPIP() {
                introPIP();
            }

            @Override
            public void onAutoBackgroundChanger() {
                introAutoBackgroundChanger();
            }

            @Override
            public void onPortrait() {
                introPortrait();
            }

            @Override
            public void onAdsTopMenu() {
                dialogConfirmSure.show(() -> {
                    MyFirebase.sendEvent(MenuActivity.this, "MENU_TOP_ADS");
                    UtilLib.getInstance().nextMyListAppOnGooglePlay(MenuActivity.this, nameDeveloper, iDPageDeveloper);
                });
            }

            @Override
            public void onItemLibClick(int position) {
                // Passes the clicked thumbnail index on to openMyPhoto, which stores it for the
                // gallery screen.
                openMyPhoto(position);
            }

            @Override
            public void onDouble() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_DOUBLE_EXPOSURE");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_double_exposure", REQUEST_CODE_INTRO_DOUBLE_EXPOSURE);
            }

            @Override
            public void onSpiral() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_SPIRAL");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_spiral", REQUEST_CODE_INTRO_SPIRAL);
            }

            @Override
            public void onCollage() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_COLLAGE");
                nextPicListImageForPhotoCollage();
            }

            @Override
            public void onFrames() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_FRAME");
                Intent intent = new Intent(MenuActivity.this, PhotoFrameActivity.class);
                startActivityForResult(intent, 106);
            }

            @Override
            public void onPhotoEditor() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_EDITOR");
                // callFrom is set before the pick, so that the single-image result reaches the
                // PHOTO_EDITOR branch of handlePicImage.
                callFrom = ContinueWith.PHOTO_EDITOR.getValue();
                nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            }

            @Override
            public void onMyPhoto() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_MORE_MY_PHOTO");
                // Position 0 opens the gallery at the first item; onViewAll passes -1 for the full
                // list, and the value travels through shared preferences in gotoSavedPhoto.
                openMyPhoto(0);
            }

            @Override
            public void onViewAll() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_MORE_MY_PHOTO");
                openMyPhoto(-1);
            }

            @Override
            public void onRate() {
                dialogConfirmSure.show(() -> {
                    UtilLib.getInstance().showDetailApp(MenuActivity.this, getPackageName());
                });
            }

            @Override
            public void onPrivacy() {
                ExtraUtils.openBrowser(MenuActivity.this, "https://privacy-policy.example/");
            }

            @Override
            public void onFeedback() {
                ExtraUtils.feedBack(MenuActivity.this, emailDeveloper, getPackageName());
            }
        });
        // Builds the feature grid below the menu; its callbacks are defined in handleListFeatures.
        handleListFeatures(1);
        // The callback hides the more-apps spinner once the list has loaded.
        InstanceHouseAds.loadMoreApp(MenuActivity.this, listMoreAppsRecyclerView,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadingTopAppsMenu.setVisibility(View.GONE);
                return null;
            }
        });
        InstanceConnectLibWithAds.loadAdsNative(findViewById(R.id.llAds), InstanceConnectLibWithAds.nativeLager);

        // A launch with extras can request a direct continue-with. Example: extras with type
        // SPIRAL and a path cancel the pending ad runnable, hide the overlay, and open the spiral
        // editor on that path. A null path or type NONE leaves the normal menu flow unchanged.
        Bundle bundleFromDCIM = getIntent().getExtras();
        if (bundleFromDCIM != null) {
            int typeContinueWith = bundleFromDCIM.getInt("KEY_VALUE_TYPE_EXTRA_CONTINUE_WITH");
            String pathContinueWith = bundleFromDCIM.getString("KEY_VALUE_PATH_EXTRA_CONTINUE_WITH");

            MyLog.d("CONTINUE_WITH", "typeContinueWith = " + typeContinueWith);
            MyLog.d("CONTINUE_WITH", "pathContinueWith = " + pathContinueWith);

            if (pathContinueWith != null && typeContinueWith != ContinueWith.NONE.getValue()) {
                // removeCallbacks matches the same Runnable instance on the same Handler, so the
                // delayed app-open ad cannot appear over the editor that is about to open.
                handler.removeCallbacks(runnableOpenAds);
                hideLoading();
                continueWith(pathContinueWith, typeContinueWith);
            }
        }
    }

    private void initFileUtils() {
        // The path callback returns null, so nothing here reacts to paths reported by the file
        // utils.
        fileUtilsEditor = new FileUtilsEditor(this, path -> null);
    }

    /**
     * Opens the camera at once if permission is already granted; otherwise it requests permission
     * with REQUEST_CODE_CAMERA, and the camera does not open in this call.
     */
    public void requestCameraPermission() {
        if (UtilLib.getInstance().isPermissionAllow(this, "android.permission.CAMERA")) {
            pickCamera(REQUEST_CODE_CAMERA);
        } else {
            UtilLib.getInstance().requestPermission(this, "android.permission.CAMERA", REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Points the camera at a fixed file, Temp/image.jpg under the private files dir, through a
     * content URI. Each capture replaces the previous one, and the result branch for req rebuilds
     * the same path.
     */
    public void pickCamera(int req) {
        File f = new File(getFilesDir(), PATH_FILE_SAVE_TEMP);
        if (!f.exists()) {
            // Creates the folder first, because the camera app cannot write into a directory that
            // does not exist.
            f.mkdirs();
        }
        File file = new File(f, "image.jpg");

        Uri imageUri = FileProvider.getUriForFile(this, CAPTURE_IMAGE_FILE_PROVIDER, file);
        Log.d("pickCamera", "imageUri=" + imageUri);
        // The action string is the value of MediaStore.ACTION_IMAGE_CAPTURE; EXTRA_OUTPUT makes
        // the camera write the full image to imageUri instead of returning a thumbnail.
        Intent takePhoto = new Intent("android.media.action.IMAGE_CAPTURE");
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // Grants read and write on the URI to every activity that can handle the capture intent,
        // since the chosen camera app needs to write to the app's private provider.
        final List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(takePhoto, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(
                    packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(takePhoto, req);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            T.show(R.string.error_pick_camera);
        }
    }

    /**
     * Sets up billing for one product id, premium. The product-list and completion callbacks both
     * return null, so no UI reacts to them here.
     */
    private void initPremium() {
        ArrayList<String> list = new ArrayList<>();
        list.add("premium");
        payPremium = new PayPremiumV2(this, list, listProduct -> null , () -> null);
        payPremium.setTestBilling(true);
    }

    /**
     * Ends the startup overlay. Under folder2 without folder3, the ads-setting screen opens first.
     * The overlay fades over 500 ms, and only when the fade ends are permissions requested and
     * isHideLoading set, so the back key stays inert during the fade.
     */
    public void hideLoading() {
        if (UtilViewOpenApp.INSTANCE.isPolicyFolder2() && !UtilViewOpenApp.INSTANCE.isPolicyFolder3()) {
            startActivityAdsSetting();
        }
        UtilLibKotlin.Companion.hideViewWithAnimationAlpha(layoutLoading, 500, () -> {
            requestPermission();
            isHideLoading = true;
        });
    }

    private void startActivityAdsSetting() {
        startActivity(new Intent(this, AdsSettingActivity.class));
    }

    /**
     * Builds the feature grid in layoutListFeatures and skips the three features in listIgnored.
     * Each tile either sets callFrom and opens the single-image picker, opens a two-image picker,
     * or shows an intro whose OK result starts the pick.
     */
    private void handleListFeatures(int mode) {
        ArrayList<Integer> listIgnored = new ArrayList<>();
        listIgnored.add(ContinueWith.PHOTO_EDITOR.getValue());
        listIgnored.add(ContinueWith.SKY.getValue());
        listIgnored.add(ContinueWith.POST_STORY.getValue());
        new ListFeatures().initListFeatures(this, R.id.layoutListFeatures, listIgnored, new OnListFeatures() {
            @Override
            public void OnBrush() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_BRUSH");
                picPhotoForBrush();
            }

            @Override
            public void OnDrip() {
                introDrip();
            }

            @Override
            public void OnTattoo() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_TATTOO");
                // TATTOO, STICKER and CROWN share the same single pick; handlePicImage later opens
                // the editor with the matching ContinueWith tab.
                callFrom = ContinueWith.TATTOO.getValue();
                nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            }

            @Override
            public void OnEmoji() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_STICKER");
                callFrom = ContinueWith.STICKER.getValue();
                nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            }

            @Override
            public void OnFrames() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_FRAME");
                Intent intent = new Intent(MenuActivity.this, PhotoFrameActivity.class);
                startActivityForResult(intent, 106);
            }

            @Override
            public void OnEditor() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_EDITOR");
                callFrom = ContinueWith.PHOTO_EDITOR.getValue();
                nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            }

            @Override
            public void OnCollage() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_PHOTO_COLLAGE");
                nextPicListImageForPhotoCollage();
            }

            @Override
            public void OnCrown() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_CROWN");
                callFrom = ContinueWith.CROWN.getValue();
                nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            }

            // The text tile has no action from the menu.
            @Override
            public void OnAddText() {
            }

            @Override
            public void OnDoubleExposure() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_DOUBLE_EXPOSURE");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_double_exposure", REQUEST_CODE_INTRO_DOUBLE_EXPOSURE);
            }

            @Override
            public void OnSpiral() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_SPIRAL");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_spiral", REQUEST_CODE_INTRO_SPIRAL);
            }

            @Override
            public void OnColorSplash() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_COLOR_SPLASH");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_color_splash", REQUEST_CODE_INTRO_COLOR_SPLASH);
            }

            @Override
            public void OnBlurBackground() {
                MyFirebase.sendEvent(MenuActivity.this, "MENU_BLUR");
                IntroActivity.startActivityForIntro(MenuActivity.this, "intro_blur_background", REQUEST_CODE_INTRO_BLUR_BACKGROUND);
            }

            @Override
            public void OnMirror() {
                introMirror();
            }

            @Override
            public void OnAutoFilter() {
                introAutoFilter();
            }

            @Override
            public void OnPortrait() {
                introPortrait();
            }

            @Override
            public void OnAutoDoubleExposure() {
                // Goes straight to a two-image picker with no intro screen; pickBlender does the
                // same for the blender tile.
                pickAutoDoubleExposure();
            }

            @Override
            public void OnPip() {
                introPIP();
            }

            @Override
            public void OnAutoChangeBackground() {
                introAutoBackgroundChanger();
            }

            @Override
            public void OnBlender() {
                pickBlender();
            }

            @Override
            public void OnMotion() {
                introMotion();
            }

            @Override
            public void onEmojiBackground() {
                introEmojiBackground();
            }

            @Override
            public void OnSky() {
                introSky();
            }
        });
    }

    /**
     * The intro* methods share one pattern: log an event, then open IntroActivity with an intro
     * key and a dedicated request code. Only an OK result reaches the matching picPhotoFor* step
     * in onActivityResult; a cancelled intro ends the flow.
     */
    private void introSky() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_SKY");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_sky", REQUEST_CODE_INTRO_SKY);
    }

    private void introMotion() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_MOTION");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_motion", REQUEST_CODE_INTRO_MOTION);
    }

    private void introPIP() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_PIP");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_pip", REQUEST_CODE_INTRO_PIP);
    }

    private void introAutoFilter() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_AUTO_FILTER");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_auto_filter", REQUEST_CODE_INTRO_AUTO_FILTER);
    }

    private void introAutoBackgroundChanger() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_AUTO_BACKGROUND_CHANGER");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_background_changer", REQUEST_CODE_INTRO_AUTO_BACKGROUND_CHANGER);
    }

    private void introDrip() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_DRIP");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_drip", REQUEST_CODE_INTRO_DRIP);
    }

    private void introMirror() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_MIRROR");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_mirror", REQUEST_CODE_INTRO_MIRROR);
    }

    private void introPortrait() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_PORTRAIT");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_portrait", REQUEST_CODE_INTRO_PORTRAIT);
    }

    private void introEmojiBackground() {
        MyFirebase.sendEvent(MenuActivity.this, "MENU_EMOJI_BACKGROUND");
        IntroActivity.startActivityForIntro(MenuActivity.this, "intro_background_emoji", REQUEST_CODE_INTRO_EMOJI_BACKGROUND);
    }

    /**
     * PIP asks for 1 to 2 images in list mode; handlePicListImage uses one image for both layers,
     * or two images as given.
     */
    private void picPhotoForPIP() {
        callFrom = ContinueWith.PIP.getValue();
        nextPicListImageForPhotoCollage(1, 2);
    }

    private void pickImageForSky() {
        callFrom = ContinueWith.SKY.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    /**
     * min and max are both 2, so the picker returns exactly two paths, which
     * nextAutoDoubleExposure requires. mIsSortTab is cleared and actionPicPhoto is set directly,
     * because this bypasses pickImage.
     */
    private void pickAutoDoubleExposure() {
        mIsSortTab = false;
        actionPicPhoto = 0;
        callFrom = ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue();
        Intent intent = new Intent(this, PickImageExtendsActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 2);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        intent.putExtra("KEY_ACTION", actionPicPhoto);
        startActivityForResult(intent, 110);
    }

    /**
     * Same two-image pick as pickAutoDoubleExposure; only callFrom differs, and it sends the list
     * to nextBlender.
     */
    private void pickBlender() {
        mIsSortTab = false;
        actionPicPhoto = 0;
        callFrom = ContinueWith.BLENDER.getValue();
        Intent intent = new Intent(this, PickImageExtendsActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 2);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        intent.putExtra("KEY_ACTION", actionPicPhoto);
        startActivityForResult(intent, 110);
    }

    private void picPhotoForMotion() {
        callFrom = ContinueWith.MOTION.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForColorSplash() {
        callFrom = ContinueWith.COLOR_SPLASH.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForSpiral() {
        callFrom = ContinueWith.SPIRAL.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    /**
     * Calls pickImage(1) directly instead of nextPicImageForPhotoEditor, so mTabFirst and
     * mIsSortTab keep whatever the previous flow set.
     */
    private void picPhotoForBlurBackground() {
        callFrom = ContinueWith.BLUR_BACKGROUND.getValue();
        pickImage(1);
    }

    private void picPhotoForBrush() {
        callFrom = ContinueWith.BRUSH.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForDrip() {
        callFrom = ContinueWith.DRIP.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForPortrait() {
        callFrom = ContinueWith.PORTRAIT.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForEmojiBackground() {
        callFrom = ContinueWith.EMOJI_BACKGROUND.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForMirror() {
        callFrom = ContinueWith.MIRROR.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForAutoFilter() {
        callFrom = ContinueWith.AUTO_FILTER.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    private void picPhotoForAutoBackgroundChanger() {
        callFrom = ContinueWith.AUTO_CHANGER_BACKGROUND.getValue();
        nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
    }

    /**
     * Creates the folder, then an empty file at the second path if none exists yet. A failed
     * create is only logged, and startup continues.
     */
    private void createHideFile(String outputFolder, String outputFile) {
        ExtraUtils.createFolder(outputFolder);
        File file = new File(outputFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //reset sticker dialog to page 0
    private void resetIndexStickerPage() {
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0);
    }

    /**
     * Refreshes the library folder on every resume, because another screen may have saved a photo
     * in between. Before initConfig runs it returns at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!isLoadPath){
            return;
        }
        // On the newer storage model the folder comes from the file utils; otherwise the fixed
        // AppConst save path is used.
        if (fileUtilsEditor.isThanQ()) {
            setLibPath(fileUtilsEditor.getPathFolder());
        } else {
            setLibPath(AppConst.PATH_FILE_SAVE_PHOTO);
        }

        checkShowAdsPayPremium();
    }

    /**
     * Builds the editor intent from fields: pathFile for PHOTO_EDITOR, pathList for PHOTO_COLLAGE,
     * and the frame path plus the selected frame for PHOTO_FRAME. For a collage the grid style
     * equals the number of picks, so 3 picks give grid style 3, starting at image index 0.
     */
    public void nextPhotoEditorActivity(TypePhotoEditor type) {
        Intent photoEditor = new Intent(this, PhotoEditorActivity.class);
        if (type == TypePhotoEditor.PHOTO_EDITOR) {
            photoEditor.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathFile);
        } else if (type == TypePhotoEditor.PHOTO_COLLAGE) {
            photoEditor.putExtra("BUNDLE_KEY_GRID_STYLE", pathList.size());
            photoEditor.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
            photoEditor.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", pathList);
        } else if (type == TypePhotoEditor.PHOTO_FRAME) {
            // Frames always open unsorted: the flag is cleared before it is written as IS_SORT_TAB
            // below.
            mIsSortTab = false;
            photoEditor.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", pathFileFrame);
            photoEditor.putExtra("BUNDLE_KEY_FRAME_SELECTED", mPhotoCategorySelected);
        }
        photoEditor.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", type);
        photoEditor.putExtra("IS_SORT_TAB", mIsSortTab);
        photoEditor.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", mTabFirst);
        startActivity(photoEditor);
        // The sticker page index is reset after the launch, so the editor's sticker dialog starts
        // again at page 0.
        resetIndexStickerPage();
    }

    /**
     * Direct variant for continue flows: it sends only the path, the editor type and a
     * ContinueWith tab, without sort-tab or first-tab extras.
     */
    public void nextPhotoEditorActivity(TypePhotoEditor type, String pathFile1, int typeContinueWith) {
        Intent photoEditor = new Intent(this, PhotoEditorActivity.class);
        photoEditor.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathFile1);
        photoEditor.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", type);
        photoEditor.putExtra("BUNDLE_KEY_TYPE_CONTINUE_WITH", typeContinueWith);
        startActivity(photoEditor);
        resetIndexStickerPage();
    }

    /**
     * Same as the one-argument version, except that PHOTO_EDITOR uses the pathFile parameter,
     * which hides the field of the same name; the collage and frame branches still read fields.
     */
    public void nextPhotoEditorActivity(TypePhotoEditor type, String pathFile) {
        Intent photoEditor = new Intent(this, PhotoEditorActivity.class);
        if (type == TypePhotoEditor.PHOTO_EDITOR) {
            photoEditor.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathFile);
        } else if (type == TypePhotoEditor.PHOTO_COLLAGE) {
            photoEditor.putExtra("BUNDLE_KEY_GRID_STYLE", pathList.size());
            photoEditor.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
            photoEditor.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", pathList);
        } else if (type == TypePhotoEditor.PHOTO_FRAME) {
            mIsSortTab = false;
            photoEditor.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", pathFileFrame);
            photoEditor.putExtra("BUNDLE_KEY_FRAME_SELECTED", mPhotoCategorySelected);
        }
        photoEditor.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", type);
        photoEditor.putExtra("IS_SORT_TAB", mIsSortTab);
        photoEditor.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", mTabFirst);
        startActivity(photoEditor);
        resetIndexStickerPage();
    }

    /**
     * Opens the collage editor with a one-image list, so the grid style is 1.
     */
    public void nextPhotoEditorActivityContinuePhotoCollage(String pathFile) {
        Intent photoEditor = new Intent(this, PhotoEditorActivity.class);
        ArrayList<String> listImgContinuePhotoCollage = new ArrayList<>();

        listImgContinuePhotoCollage.add(pathFile);

        photoEditor.putExtra("BUNDLE_KEY_GRID_STYLE", listImgContinuePhotoCollage.size());
        photoEditor.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
        photoEditor.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", listImgContinuePhotoCollage);

        photoEditor.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_COLLAGE);
        photoEditor.putExtra("IS_SORT_TAB", mIsSortTab);
        photoEditor.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", mTabFirst);
        startActivity(photoEditor);
        resetIndexStickerPage();
    }

    /**
     * Stores the tab options that nextPhotoEditorActivity will forward later, then opens the
     * picker for a single image.
     */
    public void nextPicImageForPhotoEditor(boolean isSortTab, SortTabIcon tabFirst) {
        mTabFirst = tabFirst;
        mIsSortTab = isSortTab;
        pickImage(1);
    }

    public void nextPicListImageForPhotoCollage() {
        mIsSortTab = false;
        callFrom = ContinueWith.PHOTO_COLLAGE.getValue();
        // Default collage pick, 1 to 9 images; handlePicListImage sends the list to the collage
        // editor because callFrom is PHOTO_COLLAGE.
        pickImage(0);
    }

    /**
     * Leaves callFrom unchanged, so callers such as picPhotoForPIP set it before calling.
     */
    public void nextPicListImageForPhotoCollage(int minImg, int maxImg) {
        mIsSortTab = false;
        pickImage(0, minImg, maxImg);
    }

    /**
     * Sets the global menu flag, then shows an interstitial; the gallery opens only from the
     * interstitial's continue callback.
     */
    public void openMyPhoto(int positionClick) {
        GlobalApplication.isMenu=true;
        InstanceConnectLibWithAds.showInterstitial(() -> {
            gotoSavedPhoto(positionClick);
            return null;
        });

    }

    /**
     * The clicked position goes through shared preferences, not intent extras; the gallery screen
     * reads POSITION_ITEM_MY_PHOTO_CLICK_MENU.
     */
    private void gotoSavedPhoto(int positionClick) {
        MyLog.d(TAG, "gotoSavedPhoto position = " + positionClick);
        SharePrefUtils.putInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", positionClick);
        Intent intent = new Intent(this, PhotoGalleryActivity.class);
        startActivity(intent);
    }

    /**
     * Default limits of 1 to 9 images. actionPicPhoto is set before launch, because the result
     * branch for request 110 reads it to decide between the list and single-path extras.
     */
    private void pickImage(int actionPic) {
        actionPicPhoto = actionPic;
        Intent intent = new Intent(this, PickImageExtendsActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ACTION", actionPic);
        startActivityForResult(intent, 110);
    }

    private void pickImage(int actionPic, int minImg, int maxImg) {
        actionPicPhoto = actionPic;
        Intent intent = new Intent(this, PickImageExtendsActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", maxImg);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", minImg);
        intent.putExtra("KEY_ACTION", actionPic);
        startActivityForResult(intent, 110);
    }

    /**
     * Every flow returns through here. Non-OK results stop at once. INTRO_ codes start a pick, 110
     * delivers picked images, and the other codes carry editor outputs that go to nextSavePhoto or
     * continueWith.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled intro, picker or editor does nothing, which also means data is not read when
        // it may be null.
        if (resultCode != Activity.RESULT_OK){
            return;
        }else if(REQUEST_CODE_INTRO_PIP == requestCode){ // intro pip
            picPhotoForPIP();
            return;
        }else if(REQUEST_CODE_INTRO_SKY == requestCode){ // intro sky
            pickImageForSky();
            return;
        }else if(REQUEST_CODE_INTRO_MOTION == requestCode){ // intro motion
            picPhotoForMotion();
            return;
        }else if(REQUEST_CODE_INTRO_AUTO_BACKGROUND_CHANGER == requestCode){ // intro background changer
            picPhotoForAutoBackgroundChanger();
            return;
        }else if (REQUEST_CODE_INTRO_AUTO_FILTER == requestCode){ // intro auto filter
            picPhotoForAutoFilter();
            return;
        }else if (REQUEST_CODE_INTRO_DRIP == requestCode) { // intro drip
            picPhotoForDrip();
            return;
        } else if (REQUEST_CODE_INTRO_MIRROR == requestCode) { // intro mirror
            picPhotoForMirror();
            return;
        } else if (REQUEST_CODE_INTRO_PORTRAIT == requestCode) { // intro portrait
            picPhotoForPortrait();
            return;
        } else if (REQUEST_CODE_INTRO_EMOJI_BACKGROUND == requestCode) { // intro background emoji
            picPhotoForEmojiBackground();
            return;
        } else if (REQUEST_CODE_INTRO_BLUR_BACKGROUND == requestCode) {
            picPhotoForBlurBackground();
            return;
        } else if (REQUEST_CODE_INTRO_SPIRAL == requestCode) {
            picPhotoForSpiral();
            return;
        } else if (REQUEST_CODE_INTRO_COLOR_SPLASH == requestCode) {
            picPhotoForColorSplash();
            return;
        } else if (REQUEST_CODE_INTRO_DOUBLE_EXPOSURE == requestCode) {
            // Double exposure has no picPhotoFor helper, so callFrom is set inline before the
            // single-image pick.
            callFrom = ContinueWith.DOUBLE_EXPOSURE.getValue();
            nextPicImageForPhotoEditor(false, SortTabIcon.NONE);
            return;
        } else if (requestCode == 110) { // pick image
            if(actionPicPhoto == 0) {
                // requireNonNull throws if the picker returned no extras; an empty or missing list
                // is ignored.
                Bundle bundle = data.getExtras();
                Objects.requireNonNull(bundle);
                pathList = bundle.getStringArrayList("KEY_DATA_RESULT");
                if (pathList == null || pathList.isEmpty()) {
                    return;
                }
                handlePicListImage();
            } else  if(actionPicPhoto == 1) {
                Bundle bundle = data.getExtras();
                Objects.requireNonNull(bundle);
                // Single-pick path, stored in the field that handlePicImage's callbacks read.
                pathFile = bundle.getString("KEY_PATH_IMAGE_RESULT");
                handlePicImage();
            }
        } else if (requestCode == 106) { // frame
            // Frame result: the path and the selected frame are stored in fields first, so the
            // PHOTO_FRAME editor intent built after the interstitial can read them.
            pathFileFrame = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
            mPhotoCategorySelected = (PhotoFrames) data.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_FRAME);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (requestCode == 111) { // crop
            // Crop output goes on to the spiral, color-splash, blur, drip or brush editor through
            // nextEmojiEditorWithPath with isCrop true, which skips auto-rotation.
            String pathFileCrop = data.getStringExtra("BUNDLE_KEY_PATH_FILE_CROP");
            if (pathFileCrop == null || pathFileCrop.isEmpty()) {
                return;
            } else {
                nextEmojiEditorWithPath(pathFileCrop,true);
            }
        } else if (requestCode == 10001) {
            // Drip output from this code goes to DripActivity, not to the save screen;
            // requireNonNull throws if the URI has no path.
            Uri uriPath = UtilViewDrip.getUri(data);
            String path = uriPath.getPath();
            Objects.requireNonNull(path);
            DripActivity.Companion.startActivity(path, this, "START_MENU");
        }else if (requestCode == CODE_REQUEST_EMOJI_EDITOR) {
            // The save step below needs a network connection; without one a toast is shown and the
            // editor result is dropped.
            if (!UtilLib.getInstance().haveNetworkConnection(this)) {
                Toast.makeText(this, R.string.message_network_not_available, Toast.LENGTH_LONG).show();
                return;
            }

            // goto save photo activity
            String pathFileSave = UtilLibSharePrefKotlin.getString("PUT_EXTRA_SAVE_SUCCESS", "");
            // The saved path is cleared after it is read, so a later return cannot pick up a stale
            // path.
            UtilLibSharePrefKotlin.putString("PUT_EXTRA_SAVE_SUCCESS", "");

            // The save type is COLOR_SPLASH only when that is the current flow; any other callFrom
            // is reported as SPIRAL.
            nextSavePhoto(pathFileSave, callFrom == ContinueWith.COLOR_SPLASH.getValue() ? callFrom : ContinueWith.SPIRAL.getValue(), false);
        } else if (1002 == requestCode) { // Auto filter
            String mdAutoFilterResultPath = data.getStringExtra("MDSF_PATH_SHARE");
            String mdAutoFilterResultNameEN = data.getStringExtra("MDSF_DATA_SUCCESS_NAME_EN");
            // Position defaults to 0 when the extra is missing. A missing name or a position of -1
            // sends the result to the save screen; otherwise it continues in the photo editor.
            int mdAutoFilterResultPosition = data.getIntExtra("MDSF_DATA_SUCCESS_POSITION", 0);

            if (mdAutoFilterResultPath != null) {
                if (mdAutoFilterResultNameEN == null || mdAutoFilterResultPosition == -1) {
                    nextSavePhoto(mdAutoFilterResultPath, ContinueWith.AUTO_FILTER.getValue(), false);
                } else if (mdAutoFilterResultNameEN != null && mdAutoFilterResultPosition != -1) {
                    continueWith(mdAutoFilterResultPath, ContinueWith.PHOTO_EDITOR.getValue());
                }
            }
        } else if (1001 == requestCode) { // Auto double exposure
            String mExposurePathResult = data.getStringExtra("MDSF_PATH_SHARE");
            // An empty share path means the user chose to keep editing, so the editor path, if
            // present, continues in the photo editor; a non-empty share path is saved.
            if (mExposurePathResult == null || mExposurePathResult.length() == 0) {
                // Go to continue with photo editor
                String mExposureEditorPathResult = data.getStringExtra("FDE_PATH_EDITOR");
                if (mExposureEditorPathResult != null) {
                    continueWith(mExposureEditorPathResult, ContinueWith.PHOTO_EDITOR.getValue());
                }
            } else {
                nextSavePhoto(mExposurePathResult, ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue(), false);
            }
        } else if (1996 == requestCode) { // motion
            String mMotionPathResult = data.getStringExtra("INTERNAL_STORAGE_FILE_MOTION");

            nextSavePhoto(mMotionPathResult, ContinueWith.MOTION.getValue(), false);
        } else if (1995 == requestCode) { // blender
            String mBlenderPathResult = data.getStringExtra("INTERNAL_STORAGE_FILE_BLENDER");

            nextSavePhoto(
                    mBlenderPathResult,
                    ContinueWith.BLENDER.getValue(),
                    false
            );
        } else if (1112 == requestCode) { // pip
            String mPIPPathResult = data.getStringExtra("MPIP_PATH_SUCCESS");

            nextSavePhoto(
                    mPIPPathResult,
                    ContinueWith.PIP.getValue(),
                    false
            );
        } else if (100 == requestCode) { // sky
            Uri resultSkyReplace = SkyAppActivity.getUri(data);
            // The encoded path of the returned URI is used as the file path for saving.
            nextSavePhoto(resultSkyReplace.getEncodedPath(), ContinueWith.SKY.getValue(), false);
        }else if (REQUEST_CODE_BACKGROUND_CHANGE == requestCode) {
            String pathSuccess = data.getStringExtra("BGCHANGE_PATH_SHARE");
            String typeActionClickSave = data.getStringExtra("BGCHANGE_TYPE_CLICK");

            // Only BGCHANGE_TYPE_CLICK_EDITOR continues into the photo editor; any other click
            // type saves the result as an auto background change.
            if (typeActionClickSave.equals("BGCHANGE_TYPE_CLICK_EDITOR")) {
                continueWith(pathSuccess, ContinueWith.PHOTO_EDITOR.getValue());
            } else {
                nextSavePhoto(pathSuccess, ContinueWith.AUTO_CHANGER_BACKGROUND.getValue(), false);
            }
        } else if(10010 == requestCode){ // portrait
            Uri resultPortraitReplace = PortraitActivity.getUri(data);
            nextSavePhoto(resultPortraitReplace.getEncodedPath(), ContinueWith.PORTRAIT.getValue(), false);
        }else if (requestCode == 8001) { // post story
            String postStoryResultPath = data.getStringExtra("MSTORY_PATH_SUCCESS");

            nextSavePhoto(
                    postStoryResultPath,
                    ContinueWith.POST_STORY.getValue(),
                    false
            );
        }  else if (1999 == requestCode) { // emoji background
            String pathSuccess = data.getStringExtra("BGCHANGE_PATH_SHARE");
            String typeActionClickSave = data.getStringExtra("BGCHANGE_TYPE_CLICK");

            if (typeActionClickSave.equals("BGCHANGE_TYPE_CLICK_EDITOR")) {
                // Unlike the background changer branch, the editor is opened directly with type
                // NONE instead of going through continueWith, and a save is recorded as
                // AUTO_CHANGER_BACKGROUND.
                nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathSuccess, ContinueWith.NONE.getValue());
            } else {
                nextSavePhoto(pathSuccess, ContinueWith.AUTO_CHANGER_BACKGROUND.getValue(), false);
            }
        } else if (REQUEST_CODE_MIRROR == requestCode) {
            nextSavePhoto(data.getStringExtra("EXTRA_IMAGE_PATH_OUTPUT"), ContinueWith.MIRROR.getValue(), false);
        } else if (2002 == requestCode) { // double exposure
            Uri uriDoubleExposurePath = ExposureUtils.getUri(data);
            Objects.requireNonNull(uriDoubleExposurePath);
            nextSavePhoto(uriDoubleExposurePath.getPath(), ContinueWith.DOUBLE_EXPOSURE.getValue(), false);
        } else if (requestCode == 1000) { // drip
            Uri uriPath = UtilViewDrip.getUri(data);
            // A null URI from drip or brush means there is nothing to save, and the branch exits
            // quietly.
            if (uriPath != null) {
                nextSavePhoto(uriPath.getEncodedPath(), ContinueWith.DRIP.getValue(), false);
            }
        }  else if (requestCode == 10101) { // brush
            Uri uriPath = UtilsViewBrush.getUri(data);
            if (uriPath != null) {
                nextSavePhoto(uriPath.getEncodedPath(), ContinueWith.BRUSH.getValue(), false);
            }
        } else if (REQUEST_CODE_CAMERA == requestCode) {

            // Rebuilds the same Temp/image.jpg path that pickCamera gave the camera, and the
            // captured file is read from there.
            File dir = new File(getFilesDir(), PATH_FILE_SAVE_TEMP);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "image.jpg");

            Uri imageUri=Uri.fromFile(file);
            revokeUriPermission(imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            MyFirebase.sendEvent(this, "MENU_PHOTO_EDITOR");
            // Camera captures always go to the general editor: callFrom is forced to PHOTO_EDITOR
            // before handlePicImage runs.
            callFrom = ContinueWith.PHOTO_EDITOR.getValue();
            pathFile=file.getAbsolutePath();
            handlePicImage();
        }
    }

    /**
     * Opens SavedPhotoActivity for an editor result after an interstitial limited by the 30-second
     * timer. A null or empty path stops here. For the editor, frames and collage flows the given
     * path is passed as is; every other flow first copies the image into shared storage and passes
     * the new location.
     */
    private void nextSavePhoto(String pathFileResult,int typeContinueNextSaveActivity, boolean isShowPopupBackPhotoSavedActivity) {

        if (pathFileResult == null || pathFileResult.length() == 0) {
            return;
        }

        if (callFrom == ContinueWith.PHOTO_EDITOR.getValue()
                || callFrom == ContinueWith.PHOTO_FRAMES.getValue()
                || callFrom == ContinueWith.PHOTO_COLLAGE.getValue()) {

            Intent intentSavePhoto = new Intent(MenuActivity.this, SavedPhotoActivity.class);
            intentSavePhoto.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", pathFileResult);
            intentSavePhoto.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", typeContinueNextSaveActivity);
            intentSavePhoto.putExtra("BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY", isShowPopupBackPhotoSavedActivity);

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                startActivity(intentSavePhoto);
                return null;
            }, InstanceConnectLibWithAds.time30s);
        } else {
            //Save photo on Android 10 and above, or below 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                new LoadDataBitmap().readBitmap(MenuActivity.this, pathFileResult, bitmap -> {
                    fileUtilsEditor.saveExternal(bitmap, System.currentTimeMillis() + "", ".jpg", "image/jpeg", AppConst.FOLDER_SAVE_PHOTO, str -> {
                        Intent intent = new Intent(MenuActivity.this, SavedPhotoActivity.class);
                        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", str);
                        intent.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", typeContinueNextSaveActivity);
                        intent.putExtra("BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY", isShowPopupBackPhotoSavedActivity);

                        InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                            startActivity(intent);
                            return null;
                        }, InstanceConnectLibWithAds.time30s);
                        return null;
                    });
                    return null;
                });
            } else {
                // Below Android 10 the image is written by direct file access into the public save
                // folder.
                saveSdkLessQ(pathFileResult, typeContinueNextSaveActivity, isShowPopupBackPhotoSavedActivity);
            }

        }
    }

    /**
     * Decodes the source and writes it as image<millis>.jpg under AppConst.PATH_FILE_SAVE_PHOTO.
     * SavedPhotoActivity opens only when decoding and saving both succeed; a failed decode or
     * write ends the flow silently.
     */
    private void saveSdkLessQ(String pathFileResult, int typeContinueNextSaveActivity, boolean isShowPopupBackPhotoSavedActivity) {
        String fileName = "image" + System.currentTimeMillis() + ".jpg";
        String finalPath = AppConst.PATH_FILE_SAVE_PHOTO + fileName;

        Bitmap bitmap = BitmapFactory.decodeFile(pathFileResult);
        // The source is marked for deletion when the VM exits; motion output is deleted at once,
        // which is possible because the bitmap has already been decoded into memory.
        new File(pathFileResult).deleteOnExit();
        if (typeContinueNextSaveActivity == ContinueWith.MOTION.getValue()) {
            new File(pathFileResult).delete();
        }

        boolean saveSucess = false;
        if (bitmap != null) {
            saveSucess = ExtraUtils.saveBitmapToJPG(bitmap, finalPath);
        }
        if (saveSucess) {
            InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    Intent intent = new Intent(MenuActivity.this, SavedPhotoActivity.class);
                    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", finalPath);
                    intent.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", typeContinueNextSaveActivity);
                    intent.putExtra("BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY", isShowPopupBackPhotoSavedActivity);

                    startActivity(intent);
                    return null;
                }
            }, InstanceConnectLibWithAds.time30s);
        }
    }

    private void nextSky(String pathFile1) {
        MainSkyEditorActivity.startActivity(pathFile1, this, "START_MENU");
    }

    /**
     * -1 opens the changer on its default tab; any other value is sent as BGCHANGE_CATE_WILL_SHOW,
     * as the blur flow does with the TYPE_BLUR ordinal. The result returns on
     * REQUEST_CODE_BACKGROUND_CHANGE.
     */
    private void nextAutoBackgroundChanger(String pathFile1, int indexTabWillOpen) {
        Intent intent = new Intent(this, MainAutoBackgroundChanger.class);
        intent.putExtra("PATH", pathFile1);
        if (indexTabWillOpen != -1) {
            intent.putExtra("BGCHANGE_CATE_WILL_SHOW", indexTabWillOpen);
        }
        startActivityForResult(intent, REQUEST_CODE_BACKGROUND_CHANGE);
    }

    private void nextAutoDoubleExposure(ArrayList<String> mPaths) {
        // Other counts do nothing; the two-image pick normally guarantees exactly two paths.
        if (mPaths.size() == 2) {
            G3FastDoubleExposure.startActivity(mPaths.get(0), mPaths.get(1), this);
        }
    }

    private void nextBlender(ArrayList<String> mPaths) {
        if (mPaths.size() == 2) {
            MainBlenderActivity.startActivityIntent(this, mPaths.get(0), mPaths.get(1));
        }
    }

    private void nextAutoFilter(String pathFile1) {
        MainAutoFilter.startActivity(pathFile1, this);
    }

    /**
     * Routes a multi-image pick by callFrom. Blender and auto double exposure take the pair; PIP
     * accepts one or two images; every other value opens the collage editor after an interstitial.
     */
    private void handlePicListImage() {
        Log.d("handlePicListImage", "callFrom=" + callFrom);
        if (callFrom == ContinueWith.BLENDER.getValue()) {
            nextBlender(pathList);
        } else if (callFrom == ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue()) {
            nextAutoDoubleExposure(pathList);
        } else if (callFrom == ContinueWith.PIP.getValue()) {
            // With one picked image PIP uses it for both layers, with two it uses them in order;
            // any other count opens nothing.
            if (pathList.size() == 1) {
                AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                    @Override
                    public void onContinue() {
                        MainPIPActivity.startActivity(pathList.get(0), pathList.get(0), MenuActivity.this, "START_MENU");
                    }
                }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
            } else if (pathList.size() == 2) {
                AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                    @Override
                    public void onContinue() {
                        MainPIPActivity.startActivity(pathList.get(0), pathList.get(1), MenuActivity.this, "START_MENU");
                    }
                }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
            }
        } else {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_COLLAGE);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        }
    }

    /**
     * Routes a single pick by callFrom. Each branch shows an interstitial limited by the 30-second
     * timer and starts its editor in the continue callback. pathFile is read when that callback
     * runs, so the field must not change while the ad is showing.
     */
    private void handlePicImage() {
        if (callFrom == ContinueWith.MOTION.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextMotion(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.EMOJI_BACKGROUND.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextEmojiBackground(pathFile, -1);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.PORTRAIT.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPortrait(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.MIRROR.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextMirror(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.AUTO_FILTER.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextAutoFilter(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.AUTO_CHANGER_BACKGROUND.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextAutoBackgroundChanger(pathFile, -1);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.SKY.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextSky(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.SPIRAL.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextSpiral(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.COLOR_SPLASH.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextColorSplash(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.BLUR_BACKGROUND.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextAutoBackgroundChanger(pathFile, BGChangeTypeCate.TYPE_BLUR.ordinal());
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.DRIP.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    // Drip picks open the Huawei cut-background screen first instead of a drip
                    // editor.
                    CutBackgroundHuaweiActivity.Companion.startActivity(pathFile, MenuActivity.this);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());

        } else if (callFrom == ContinueWith.BRUSH.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    BrushActivity.Companion.startActivity(pathFile, MenuActivity.this);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());

        } else if (callFrom == ContinueWith.TATTOO.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, ContinueWith.TATTOO.getValue());
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());

        } else if (callFrom == ContinueWith.STICKER.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, ContinueWith.STICKER.getValue());
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());

        } else if (callFrom == ContinueWith.CROWN.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    // Tattoo, sticker and crown open the same photo editor, with the ContinueWith
                    // value choosing which tool it opens on.
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, ContinueWith.CROWN.getValue());
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.PHOTO_EDITOR.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, ContinueWith.NONE.getValue());
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else if (callFrom == ContinueWith.DOUBLE_EXPOSURE.getValue()) {
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextDoubleExposure(pathFile);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        } else {
            // Any unmatched callFrom, including the initial NONE, opens the editor from the fields
            // pathFile, mIsSortTab and mTabFirst.
            AdsManager.getInstance().showInterstitialWithTime(MenuActivity.this, new OnContinueListener() {
                @Override
                public void onContinue() {
                    nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR);
                }
            }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
        }
    }

    public void nextMotion(String pathFile1) {
        MainMotionActivity.startActivityIntent(this, pathFile1);
    }

    public void nextPortrait(String pathFile1) {
        MainPortraitActivity.startActivity(pathFile1, this, "START_MENU");
    }

    /**
     * indexTabWillOpen is ignored: the emoji tab ordinal is always sent, and the result comes back
     * on request 1999.
     */
    public void nextEmojiBackground(String pathFile1, int indexTabWillOpen) {
        Intent intent = new Intent(this, MainEmojiBackgroundActivity.class);
        intent.putExtra("PATH", pathFile1);
        intent.putExtra("BGCHANGE_CATE_WILL_SHOW", BGChangeTypeCate.TYPE_EMOJI.ordinal());
        startActivityForResult(intent, 1999);
    }

    public void nextDoubleExposure(String pathFile1) {
        ExposureUtils.startDoubleExposure(pathFile1, this);
    }

    /**
     * Sends pathFile to the crop screen as a file URI, with button labels taken from the blur
     * strings. A network connection is required, and the cropped path returns on request 111.
     */
    public void nextCropPhoto() {
        if (!UtilLib.getInstance().haveNetworkConnection(this)) {
            Toast.makeText(this, R.string.message_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        Intent cropIntent = new Intent(this, CropActivity.class);
        cropIntent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFile)));
        cropIntent.putExtra("BUNDLE_KEY_TEXT_BUTTON_SAVE", getResources().getString(R.string.txt_button_save_for_blur));
        cropIntent.putExtra("BUNDLE_KEY_TEXT_BUTTON_BACK", getResources().getString(R.string.txt_button_back_for_blur));

        startActivityForResult(cropIntent, 111);
    }

    public void nextMirror(String pathFile1) {
        // An empty path opens nothing; the mirror result returns on REQUEST_CODE_MIRROR.
        if (!pathFile1.isEmpty()) {
            MainMirrorActivity.Companion.start(this, REQUEST_CODE_MIRROR , pathFile1, "START_MENU");
        }
    }

    /**
     * Runs optimizeFile inside the background helper, then routes by callFrom. Spiral and color
     * splash receive the optimized path, while blur, drip and brush receive the original crop
     * path. Any other value does nothing.
     */
    public void nextEmojiEditorWithPath(String pathFileCrop, boolean isCrop) {
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean done) {
                Log.e("nextEmojiEditor", "nextEmojiEditorWithCrop pathFileCrop = " + pathFileCrop);
                String pathOptimize = optimizeFile(pathFileCrop, isCrop);
                if (callFrom == ContinueWith.SPIRAL.getValue()) {
                    nextSpiral(pathOptimize);
                } else if (callFrom == ContinueWith.COLOR_SPLASH.getValue()) {
                    nextColorSplash(pathOptimize);
                } else if (callFrom == ContinueWith.BLUR_BACKGROUND.getValue()) {
                    BlurBackgroundActivity.Companion.nextBlurBackground(MenuActivity.this, pathFileCrop);
                } else if (callFrom == ContinueWith.DRIP.getValue()) {
                    CutBackgroundHuaweiActivity.Companion.startActivity(pathFileCrop, MenuActivity.this);
                } else if (callFrom == ContinueWith.BRUSH.getValue()) {
                    BrushActivity.Companion.startActivity(pathFileCrop, MenuActivity.this);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * nextSpiral and nextColorSplash open the same editor on different tabs, and both return on
     * CODE_REQUEST_EMOJI_EDITOR.
     */
    public void nextSpiral(String pathFile1) {
        Intent intent = new Intent(this, SpiralEditorActivity.class);
        intent.putExtra(SpiralEditorActivity.Companion.getKEY_PATH_FILE_EMOJI_EDITOR(), pathFile1);
        intent.putExtra(SpiralEditorActivity.Companion.getKEY_TAB(), SpiralEditorActivity.Companion.getTAB_SPIRAL());
        startActivityForResult(intent, CODE_REQUEST_EMOJI_EDITOR);
    }

    public void nextColorSplash(String pathFile1) {
        Intent intent = new Intent(this, SpiralEditorActivity.class);
        intent.putExtra(SpiralEditorActivity.Companion.getKEY_PATH_FILE_EMOJI_EDITOR(), pathFile1);
        intent.putExtra(SpiralEditorActivity.Companion.getKEY_TAB(), SpiralEditorActivity.Companion.getTAB_COLOR_SPLASH());
        startActivityForResult(intent, CODE_REQUEST_EMOJI_EDITOR);
    }

    /**
     * Returns a path to an image no wider than the screen. Without a crop the bitmap is
     * auto-rotated first, but the rotation is saved only when scaling also happens; a narrow
     * enough image returns the original path.
     */
    public String optimizeFile(String pathFile, boolean isCrop){
        Bitmap bitmap = BitmapFactory.decodeFile(pathFile);
        if (!isCrop) {
            bitmap = ExtraUtils.autoRotateBitmap(bitmap, pathFile);
        }
        // scale down to screen width, keeping the aspect ratio
        if (bitmap.getWidth() > SCREEN.width) {
            int desiredWidth = SCREEN.width;
            // Keeps the aspect ratio using integer math. Example: 4000x3000 on a 1080-wide screen
            // gives 3000 * 1080 / 4000 = 810, so the result is 1080x810. The product 3,240,000
            // fits easily in an int.
            int desiredHeight = bitmap.getHeight() * desiredWidth / bitmap.getWidth();
            bitmap = UtilLib.getInstance().getResizedBitmap(bitmap, desiredHeight, desiredWidth);
            // Always written to the same internal file, optimize_file.jpg, so each optimization
            // replaces the previous one.
            pathFile = UtilLibKotlin.saveToInternalStorage(this, bitmap, "optimize_file.jpg", true, Bitmap.CompressFormat.JPEG);
            Log.e("nextEmojiEditor", "optimizeFile pathOptimize = " + pathFile);
        }
        return pathFile;
    }

    @Override
    public void onBackPressed() {
        // The key is ignored while the startup overlay is still up. super is never called, so the
        // activity does not finish here, and the exit dialog from the backPressUiHome callback
        // handles leaving.
        if (isHideLoading) {
            Log.e("onBackPressed", "backPressUiHome");
            backPressUiHome(() -> {
                dialogConfirmExitApp = new DialogConfirmExitApp(this);
                dialogConfirmExitApp.show(findViewById(R.id.llAds));
                // Premium users get the exit dialog without its ad slot.
                if (AdsManager.getInstance().isPremium()) {
                    dialogConfirmExitApp.removeAds();
                }
                return null;
            });
        }

    }

    private void checkShowAdsPayPremium() {

    }

    private void requestControlAds() {
            // Downloads the ad-control string from AppConst.API_CONTROL_ADS. Only a non-empty
            // reply is stored in AdsManager; a failure leaves the current settings in place.
            ManagerStorage.getStringFromUrl(this, AppConst.API_CONTROL_ADS, new OnGetStringFromUrlListener() {
                @Override
                public void OnSuccessListener(String s) {
                    if (!s.isEmpty()) {
                        AdsManager.getInstance().setAdsControl(s);
                        MyLog.d(MenuActivity.class.getSimpleName(), "Save data KEY_SAVE_DATA_CONTROL_ADS_VIA_API = " + s);
                    }
                }

                @Override
                public void OnFailListener() {

                }
            });
    }

    /**
     * Maps a ContinueWith value to the screen that continues with pathFile. Sticker, text, tattoo
     * and crown open the photo editor on that tab, PIP uses the same image for both layers, and a
     * value not listed does nothing.
     */
    private void continueWith(String pathFile, int typeContinue) {
        if (typeContinue == ContinueWith.PORTRAIT.getValue()) { //portrait
            nextPortrait(pathFile);
        } else if (typeContinue == ContinueWith.SPIRAL.getValue()) { // spiral
            nextSpiral(pathFile);
        } else if (typeContinue == ContinueWith.DRIP.getValue()) { // drip
            CutBackgroundHuaweiActivity.Companion.startActivity(pathFile, this);
        } else if (typeContinue == ContinueWith.DOUBLE_EXPOSURE.getValue()) { //double exposure
            nextDoubleExposure(pathFile);
        } else if (typeContinue == ContinueWith.PHOTO_EDITOR.getValue()) { //main edit
            nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile);
        } else if (typeContinue == ContinueWith.COLOR_SPLASH.getValue()) { //color splash
            nextColorSplash(pathFile);
        } else if (typeContinue == ContinueWith.PHOTO_FRAMES.getValue()) { //frame
            // Frames continue through PhotoFrameActivity with the path preset, and the chosen
            // frame returns on request 106.
            Intent intent = new Intent(this, PhotoFrameActivity.class);
            intent.putExtra("KEY_BUNDLE_PATH_FILE", pathFile);
            startActivityForResult(intent, 106);
        } else if (typeContinue == ContinueWith.PHOTO_COLLAGE.getValue()) {//collage
            nextPhotoEditorActivityContinuePhotoCollage(pathFile);
        } else if (typeContinue == ContinueWith.BLUR_BACKGROUND.getValue()) { // blur
            BlurBackgroundActivity.Companion.nextBlurBackground(this, pathFile);
        } else if (typeContinue == ContinueWith.BRUSH.getValue()) { // brush
            BrushActivity.Companion.startActivity(pathFile, this);
        } else if (typeContinue == ContinueWith.STICKER.getValue()) { // sticker
            nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, typeContinue);
        } else if (typeContinue == ContinueWith.AUTO_CHANGER_BACKGROUND.getValue()) { // auto background changer
            nextAutoBackgroundChanger(pathFile, -1);
        } else if (typeContinue == ContinueWith.EMOJI_BACKGROUND.getValue()) { // emoji background
            nextEmojiBackground(pathFile, -1);
        } else if (typeContinue == ContinueWith.TEXT.getValue()) { // all feautes of photo editor
            nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, typeContinue);
        } else if (typeContinue == ContinueWith.TATTOO.getValue()) { // all feautes of photo editor
            nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, typeContinue);
        } else if (typeContinue == ContinueWith.CROWN.getValue()) { // all feautes of photo editor
            nextPhotoEditorActivity(TypePhotoEditor.PHOTO_EDITOR, pathFile, typeContinue);
        } else if (typeContinue == ContinueWith.SKY.getValue()) { // sky
            nextSky(pathFile);
        } else if (typeContinue == ContinueWith.MOTION.getValue()) { // motion
            nextMotion(pathFile);
        } else if (typeContinue == ContinueWith.BLENDER.getValue()) { // blender: nothing to continue with
        } else if (typeContinue == ContinueWith.MIRROR.getValue()) { // mirror
            nextMirror(pathFile);
        } else if (typeContinue == ContinueWith.AUTO_FILTER.getValue()) { // auto filter
            nextAutoFilter(pathFile);
        } else if (typeContinue == ContinueWith.PIP.getValue()) { // pip
            MainPIPActivity.startActivity(pathFile, pathFile, this, "START_MENU");
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {

    }

    /**
     * The persistable variant is overridden with an empty body, so nothing is written to either
     * bundle here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onDestroy() {
        // the notification helper only exists once initConfig has run
        if (localNotification != null) {
            // Schedules the reminder for timeStart, the creation time plus one day, with a fixed
            // title and message and the app icon for both icon slots.
            localNotification.startAlarm(timeStart, "Text On Photo", "I miss you!",
                    R.drawable.icon_196, R.drawable.icon_196);
        }
        super.onDestroy();
    }
}
