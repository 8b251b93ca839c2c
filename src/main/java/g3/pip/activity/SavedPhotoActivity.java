/*
 * Shows the photo just saved by an editor, offers share, wallpaper, view and follow-on editing
 * actions, and routes each choice to another activity. onCreate reads the saved path from the
 * intent. If that path lies under the app's package, it first copies the image to the public save
 * folder, asynchronously on Android Q and later and synchronously before. It then runs a deferred
 * setup that fills the path label, loads the preview, wires listeners, loads ads and builds the
 * follow-on feature list. Touch-scale handlers and plain click listeners both end in onClick,
 * which dispatches on view id.
 */
package g3.pip.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.modulehouseads.InstanceHouseAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.components.Share;
import g3.pip.dialog.DialogRateApp;
import g3.pip.enums.SortTabIcon;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.interfaces.OnListFeatures;
import g3.pip.obj.ListFeatures;
import g3.pip.utils.photoeditor.FileUtilsEditor;
import g3.pip.utils.photoeditor.LoadDataBitmap;
import g3.pip.widget.AppDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import lib.myfirebase.MyFirebase;
import lib.mylibutils.OnContinueListener;
import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, OnCustomClickListener {
    /**
     * Extra keys written by gotoHomeContinueWith so MenuActivity receives the chosen ContinueWith
     * value and the photo path.
     */
    public static final String KEY_VALUE_PATH_EXTRA_CONTINUE_WITH = "KEY_VALUE_PATH_EXTRA_CONTINUE_WITH";
    public static final String KEY_VALUE_TYPE_EXTRA_CONTINUE_WITH = "KEY_VALUE_TYPE_EXTRA_CONTINUE_WITH";
    private static final String TAG = "SavedPhotoActivity";
    /**
     * Intent extra keys read inside the deferred setup; the back-confirmation flag defaults to
     * true and the continue type defaults to 0.
     */
    public static final String BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY = "BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY";
    public static final String BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY = "BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY";
    private static final int FOOTER_ORIGIN_HEIGHT = 133;
    private static final int ICON_ORIGIN_WIDTH = 139;
    private static final int ICON_ORIGIN_HEIGHT = 117;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.mainViewSavePhoto)
    LinearLayout mainViewSavePhoto;
    @BindView(R.id.text_save_path)
    TextView textPhotoPath;
    @BindView(R.id.btnHome)
    ImageView btnHome;
    @BindView(R.id.image_photo_saved)
    ImageView imagePhotoSaved;
    @BindView(R.id.btnShareMessageDefault)
    LinearLayout btnShareMessageDefault;
    @BindView(R.id.btnShareInstagram)
    LinearLayout btnShareInstagram;
    @BindView(R.id.btnShareFacebook)
    LinearLayout btnShareFacebook;
    @BindView(R.id.layoutHorizontalButtonShare)
    HorizontalScrollView layoutHorizontalButtonShare;
    @BindView(R.id.btnTryItOutTattooDesign)
    TextView btnTryItOutTattooDesign;
    @BindView(R.id.btnTryItOutPhotoFrame)
    TextView btnTryItOutPhotoFrame;
    @BindView(R.id.btnSetLiveWallpaper)
    TextView btnSetLiveWallpaper;
    @BindView(R.id.btnShareGooglePlus)
    LinearLayout btnShareGooglePlus;
    @BindView(R.id.btnShareMessageFacebook)
    LinearLayout btnShareMessageFacebook;
    @BindView(R.id.btnShareMessageMore)
    LinearLayout btnShareMessageMore;
    @BindView(R.id.iconShareMessageDefault)
    ImageView iconShareMessageDefault;
    @BindView(R.id.iconShareInstagram)
    ImageView iconShareInstagram;
    @BindView(R.id.iconShareFacebook)
    ImageView iconShareFacebook;
    @BindView(R.id.iconShareGooglePlus)
    ImageView iconShareGooglePlus;
    @BindView(R.id.iconShareMessageFacebook)
    ImageView iconShareMessageFacebook;
    @BindView(R.id.iconShareMessageMore)
    ImageView iconShareMessageMore;
    @BindView(R.id.iconWallpaper)
    ImageView iconWallpaper;
    @BindView(R.id.layoutAdSaved)
    LinearLayout mLayoutAd;
    /**
     * Looked up with findViewById in onCreate rather than bound by ButterKnife, and hidden when
     * the user is premium.
     */
    FrameLayout layoutPhotoRecommended;
    @BindView(R.id.rootLayoutLoadingAdLager)
    LinearLayout rootLayoutLoadingAdLager;
    @BindView(R.id.layoutAdRecommendedSave)
    LinearLayout layoutAdRecommendedSave;
    @BindView(R.id.listMoreAppsRecyclerView)
    RecyclerView listMoreAppsRecyclerView;
    @BindView(R.id.loadingTopAppsSavePhoto)
    SpinKitView loadingTopApps;

    /**
     * Starts as the intent's path and is replaced by the copy's path when onCreate copies the
     * file; every later action and feature callback reads the current value.
     */
    private String mPhotoSavedPath;
    private String fullPathSave = "";
    private Share share;
    /**
     * True until the deferred setup reads the intent flag, so a back press before setup finishes
     * still shows the confirmation dialog.
     */
    private boolean isShowPopupConfirmBack = true;
    /**
     * Read from the intent with 0 as the default and compared against ContinueWith values to order
     * the follow-on feature list.
     */
    private int typeContinueWith;
    @BindView(R.id.btnShareTwitter)
    LinearLayout btnShareTwitter;
    @BindView(R.id.iconShareTwitter)
    ImageView iconShareTwitter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_photo);
        ButterKnife.bind(this);
        // init runs before the saved path is read because it only sizes views and may show the
        // rating dialog, neither of which needs the path.
        layoutPhotoRecommended = findViewById(R.id.layoutPhotoRecommended);
        init();
        mPhotoSavedPath = getIntent().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
        // Everything that depends on the final path is deferred into this listener, so it runs
        // only after a copy (if any) has set mPhotoSavedPath; on Q and later that happens later,
        // inside the save callback.
        OnContinueListener onContinueListener = () -> {
            fullPathSave = "file:///" + mPhotoSavedPath;
            isShowPopupConfirmBack = getIntent().getBooleanExtra(BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY, true);
            typeContinueWith = getIntent().getIntExtra(BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY, 0);
            share = new Share();
            // The label drops every "mnt/" from the shown path, e.g. "/mnt/sdcard/a.jpg" is
            // displayed as "/sdcard/a.jpg"; the stored path is unchanged.
            String path = mPhotoSavedPath.replace("mnt/", "");
            String s = String.format(getString(R.string.title_path), path);
            textPhotoPath.setText(s);
            showPhoto();

            // These UtilLib touch handlers report back through OnCustomClick, which forwards to
            // onClick. Listeners are only attached here, so no share button can fire before share
            // and fullPathSave exist.
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBack, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnHome, this);

            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareFacebook, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareInstagram, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageDefault, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareGooglePlus, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageFacebook, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageMore, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareTwitter, this);

            UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(imagePhotoSaved, this);
            // The three text buttons use plain click listeners but reach the same onClick
            // dispatcher.
            btnSetLiveWallpaper.setOnClickListener(this);
            btnTryItOutTattooDesign.setOnClickListener(this);
            btnTryItOutPhotoFrame.setOnClickListener(this);

            // The completion callback hides the loading spinner; it returns null because the
            // callback's result type is Kotlin's Unit.
            InstanceHouseAds.loadMoreApp(SavedPhotoActivity.this, listMoreAppsRecyclerView, () -> {
                loadingTopApps.setVisibility(View.GONE);
                return null;
            });
            InstanceConnectLibWithAds.loadAdsNative(layoutAdRecommendedSave, InstanceConnectLibWithAds.nativeLager);
            // Order handed to ListFeatures: the incoming type first, then BLENDER and
            // AUTO_DOUBLE_EXPOSURE, then extras chosen by type. For example, COLOR_SPLASH gives
            // [COLOR_SPLASH, BLENDER, AUTO_DOUBLE_EXPOSURE, COLOR_SPLASH, BLUR_BACKGROUND], while
            // a type matching no branch adds nothing after the first three.
            ArrayList<Integer> listFeaturesOrder = new ArrayList<>();
            listFeaturesOrder.add(typeContinueWith);
            listFeaturesOrder.add(ContinueWith.BLENDER.getValue());
            listFeaturesOrder.add(ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue());
            if (typeContinueWith == ContinueWith.SPIRAL.getValue()) {
                listFeaturesOrder.add(ContinueWith.SPIRAL.getValue());
                listFeaturesOrder.add(ContinueWith.COLOR_SPLASH.getValue());
                listFeaturesOrder.add(ContinueWith.BLUR_BACKGROUND.getValue());
            } else if (typeContinueWith == ContinueWith.DRIP.getValue()) {
                listFeaturesOrder.add(ContinueWith.DRIP.getValue());
                listFeaturesOrder.add(ContinueWith.SPIRAL.getValue());
                listFeaturesOrder.add(ContinueWith.COLOR_SPLASH.getValue());
                listFeaturesOrder.add(ContinueWith.BLUR_BACKGROUND.getValue());
            } else if (typeContinueWith == ContinueWith.DOUBLE_EXPOSURE.getValue()) {
                listFeaturesOrder.add(ContinueWith.BLUR_BACKGROUND.getValue());
            } else if (typeContinueWith == ContinueWith.COLOR_SPLASH.getValue()) {
                listFeaturesOrder.add(ContinueWith.COLOR_SPLASH.getValue());
                listFeaturesOrder.add(ContinueWith.BLUR_BACKGROUND.getValue());
            }
            ListFeatures listFeatures = new ListFeatures();
            Activity activity = SavedPhotoActivity.this;
            // Each callback below sends one analytics event and restarts MenuActivity with the
            // matching ContinueWith and the current mPhotoSavedPath, so a copied file's path is
            // what the next feature opens.
            listFeatures.initListFeatures(SavedPhotoActivity.this, R.id.layoutListFeatures, listFeaturesOrder, new OnListFeatures() {
                @Override
                public void OnAutoFilter() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_AUTO_FILTER");
                    gotoHomeContinueWith(ContinueWith.AUTO_FILTER, mPhotoSavedPath);
                }

                @Override
                public void OnBlurBackground() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_BLUR");
                    gotoHomeContinueWith(ContinueWith.BLUR_BACKGROUND, mPhotoSavedPath);
                }

                @Override
                public void OnBrush() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_BRUSH");
                    gotoHomeContinueWith(ContinueWith.BRUSH, mPhotoSavedPath);
                }

                @Override
                public void OnAutoChangeBackground() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_CHANGER_BACKGROUND");
                    gotoHomeContinueWith(ContinueWith.AUTO_CHANGER_BACKGROUND, mPhotoSavedPath);
                }

                @Override
                public void OnColorSplash() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_COLOR_SPLASH");
                    gotoHomeContinueWith(ContinueWith.COLOR_SPLASH, mPhotoSavedPath);
                }

                @Override
                public void OnCrown() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_CROWN");
                    gotoHomeContinueWith(ContinueWith.CROWN, mPhotoSavedPath);
                }

                @Override
                public void OnAutoDoubleExposure() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_AUTO_DOUBLE_EXPOSURE");
                    gotoHomeContinueWith(ContinueWith.AUTO_DOUBLE_EXPOSURE, mPhotoSavedPath);
                }

                @Override
                public void OnDoubleExposure() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_DOUBLE_EXPOSURE");
                    gotoHomeContinueWith(ContinueWith.DOUBLE_EXPOSURE, mPhotoSavedPath);
                }

                @Override
                public void OnDrip() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_DRIP");
                    gotoHomeContinueWith(ContinueWith.DRIP, mPhotoSavedPath);
                }

                @Override
                public void OnEmoji() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_ADD_STICKER");
                    gotoHomeContinueWith(ContinueWith.STICKER, mPhotoSavedPath);
                }

                @Override
                public void OnFrames() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_PHOTO_FRAME");
                    gotoHomeContinueWith(ContinueWith.PHOTO_FRAMES, mPhotoSavedPath);
                }

                @Override
                public void OnMirror() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_MIRROR");
                    gotoHomeContinueWith(ContinueWith.MIRROR, mPhotoSavedPath);
                }

                @Override
                public void OnMotion() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_MOTION");
                    gotoHomeContinueWith(ContinueWith.MOTION, mPhotoSavedPath);
                }

                @Override
                public void OnPip() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_PIP");
                    gotoHomeContinueWith(ContinueWith.PIP, mPhotoSavedPath);
                }

                @Override
                public void OnSky() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_SKY");
                    gotoHomeContinueWith(ContinueWith.SKY, mPhotoSavedPath);
                }

                @Override
                public void OnTattoo() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_TATTOO");
                    gotoHomeContinueWith(ContinueWith.TATTOO, mPhotoSavedPath);
                }

                @Override
                public void OnSpiral() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_SPIRAL");
                    gotoHomeContinueWith(ContinueWith.SPIRAL, mPhotoSavedPath);
                }

                @Override
                public void OnEditor() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_PHOTO_EDITOR");
                    gotoHomeContinueWith(ContinueWith.PHOTO_EDITOR, mPhotoSavedPath);
                }

                @Override
                public void OnCollage() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_PHOTO_COLLAGE");
                    gotoHomeContinueWith(ContinueWith.PHOTO_COLLAGE, mPhotoSavedPath);
                }

                @Override
                public void OnAddText() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_TEXT_EDITOR");
                    gotoHomeContinueWith(ContinueWith.TEXT, mPhotoSavedPath);
                }

                @Override
                public void OnPortrait() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_PORTRAIT");
                    gotoHomeContinueWith(ContinueWith.PORTRAIT, mPhotoSavedPath);
                }

                @Override
                public void OnBlender() {
                    MyFirebase.sendEvent(activity, "SAVE_CONTINUE_BLENDER");
                    gotoHomeContinueWith(ContinueWith.BLENDER, mPhotoSavedPath);
                }

                @Override
                public void onEmojiBackground() {
                    MyFirebase.sendEvent(activity, "SAVE_MENU_EMOJI_BACKGROUND");
                    gotoHomeContinueWith(ContinueWith.EMOJI_BACKGROUND, mPhotoSavedPath);
                }
            });
        };
        // A path containing the package name is treated as the app's own storage and the image is
        // copied to the public save folder before anything is shown.
        if (mPhotoSavedPath.contains(getPackageName())) {
            Log.d(TAG, "Copy file when path contain package name");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the bitmap is read and then written through saveExternal with a
                // millisecond-time name and JPEG type; the deferred setup runs only inside the
                // final path callback.
                new LoadDataBitmap().readBitmap(this, mPhotoSavedPath, bitmap -> {
                    new FileUtilsEditor(this, new SavedPathCallback(this))
                            .saveExternal(bitmap, "" + System.currentTimeMillis(),
                                    ".jpg", "image/jpeg",
                                    AppConst.FOLDER_SAVE_PHOTO, path -> {
                                mPhotoSavedPath = path;
                                onContinueListener.onContinueListener();
                                Log.d(TAG, "mPhotoSavedPath = " + mPhotoSavedPath);
                                return null;
                            });
                    return null;
                });
            } else {
                // Below Q the copy is synchronous, so setup runs right after; if the copy fails
                // the path becomes "" and setup proceeds with it.
                mPhotoSavedPath = saveSdkLessQ(mPhotoSavedPath);
                Log.d(TAG, "saveSdkLessQ mPhotoSavedPath = " + mPhotoSavedPath);

                onContinueListener.onContinueListener();
            }
        } else {
            onContinueListener.onContinueListener();
        }
        // Runs immediately, not inside the deferred setup, so on Q and later the recommended
        // layout is hidden before the copy finishes.
        if (AdsManager.getInstance().isPremium()) {
            layoutPhotoRecommended.setVisibility(View.GONE);
        }
    }


    /**
     * Starts MenuActivity in a fresh task, clearing the existing back stack, passes the feature's
     * int value and the path, and finishes this screen.
     */
    private void gotoHomeContinueWith(ContinueWith continneWith, String path) {
        Intent intent = new Intent(SavedPhotoActivity.this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KEY_VALUE_TYPE_EXTRA_CONTINUE_WITH, continneWith.getValue());
        intent.putExtra(KEY_VALUE_PATH_EXTRA_CONTINUE_WITH, path);
        startActivity(intent);
        finish();
    }

    /**
     * Decodes the source file and re-encodes it as AppConst.PATH_FILE_SAVE_PHOTO + "image" +
     * current millis + ".jpg". It returns that new path on success and "" when decoding gives null
     * or the save reports failure. The source is only marked with deleteOnExit, so it is removed
     * when the VM exits, not now.
     */
    private String saveSdkLessQ(String path) {
        String photoName = "image" + System.currentTimeMillis() + ".jpg";
        String photoPath = AppConst.PATH_FILE_SAVE_PHOTO + photoName;
        Bitmap bm = BitmapFactory.decodeFile(path);
        File fileDelete = new File(path);
        fileDelete.deleteOnExit();
        return bm != null && ExtraUtils.saveBitmapToJPG(bm, photoPath) ? photoPath : "";
    }

    /**
     * On the first show (the stored flag defaults to true) the rating dialog always appears and
     * the flag is cleared. Later it appears only when getRandomIndex(0, 2) returns 0 and no rating
     * has been recorded.
     */
    private void init() {
        if (getFirstShowCached()) {
            showRateAppDialog();
            setFirstShowRateCached();
        } else {
            int random = UtilLib.getInstance().getRandomIndex(0, 2);
            if (random == 0 && !getRateCached()) {
                showRateAppDialog();
            }
        }
        resizeAll();
        imagePhotoSaved.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * The preview becomes a square 30% of screen width, e.g. 1080 px gives 324 px. The share row
     * is sized after layout, because its width is 0 before the first layout pass.
     */
    private void resizeAll() {
        float padding = (SCREEN.width / 100f) * 30;
        imagePhotoSaved.getLayoutParams().height = imagePhotoSaved.getLayoutParams().width = (int) padding;
        // size the share buttons and their icons once the row has been laid out
        layoutHorizontalButtonShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float width = (float) layoutHorizontalButtonShare.getWidth();
                L.e(TAG, "width = " + width);
                // Each button gets one sixth of the row width and each icon 70% of that, e.g. a
                // 1080 px row gives 180 px buttons and 126 px icons; with seven buttons the scroll
                // view holds more than its width.
                float widthButton = width / 6f;
                // One LayoutParams instance, taken from the Facebook button, is set on all seven
                // buttons, and likewise one icon instance on all seven icons, so they share the
                // same size object.
                LinearLayout.LayoutParams lparamBtn = (LinearLayout.LayoutParams) btnShareFacebook.getLayoutParams();
                lparamBtn.width = lparamBtn.height = (int) widthButton;
                btnShareTwitter.setLayoutParams(lparamBtn);
                btnShareFacebook.setLayoutParams(lparamBtn);
                btnShareInstagram.setLayoutParams(lparamBtn);
                btnShareMessageDefault.setLayoutParams(lparamBtn);
                btnShareGooglePlus.setLayoutParams(lparamBtn);
                btnShareMessageFacebook.setLayoutParams(lparamBtn);
                btnShareMessageMore.setLayoutParams(lparamBtn);

                float iconWidth = (widthButton / 100f) * 70f;
                LinearLayout.LayoutParams lparamIcon = (LinearLayout.LayoutParams) iconShareFacebook.getLayoutParams();
                lparamIcon.width = lparamIcon.height = (int) iconWidth;
                iconShareTwitter.setLayoutParams(lparamIcon);
                iconShareFacebook.setLayoutParams(lparamIcon);
                iconShareInstagram.setLayoutParams(lparamIcon);
                iconShareMessageDefault.setLayoutParams(lparamIcon);
                iconShareGooglePlus.setLayoutParams(lparamIcon);
                iconShareMessageFacebook.setLayoutParams(lparamIcon);
                iconShareMessageMore.setLayoutParams(lparamIcon);
                L.e(TAG, "widthButton = " + iconWidth);
                // Removing the listener after the first pass keeps later layouts from re-running
                // this sizing.
                ExtraUtils.removeGlobalOnLayoutListener(layoutHorizontalButtonShare, this);
            }
        });

        // The wallpaper icon is 20% of display width, and its height keeps the drawable's
        // intrinsic aspect ratio, e.g. 1080 px width gives 216 px, and a 200x100 drawable gives
        // 216 * 100 / 200 = 108 px.
        float widthWall = (ExtraUtils.getDisplayInfo().widthPixels / 100f) * 20f;
        float heightWall = iconWallpaper.getDrawable().getIntrinsicHeight() * widthWall / (float) iconWallpaper.getDrawable().getIntrinsicWidth();
        iconWallpaper.getLayoutParams().width = (int) widthWall;
        iconWallpaper.getLayoutParams().height = (int) heightWall;


    }

    /**
     * Registers the file with the gallery, then loads it with Glide using a blank placeholder,
     * resource-level disk caching and a fade-in animation.
     */
    private void showPhoto() {
        AppUtils.addPhotoToGallery(this, mPhotoSavedPath);
        Glide.with(this).load(mPhotoSavedPath).placeholder(R.drawable.mylibsutil_bg_null)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).transition(GenericTransitionOptions.with(R.anim.fade_in)).
                into(imagePhotoSaved);
    }

    private void shareImage() {
        // The message text is the share string followed by a store page link built from this
        // package name, and it is shared together with the raw saved path.
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String messageFacebook = getResources().getString(R.string.message_share) + link;
        UtilLib.getInstance().shareImageAndText(SavedPhotoActivity.this, mPhotoSavedPath, getString(R.string.app_name), messageFacebook);
    }

    private void setPhotoWallpaper() {
        if (ExtraUtils.getCurrentSdkVersion() >= android.os.Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        File file = new File(mPhotoSavedPath);
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        intent.putExtra("jpg", "image/*");

        // Request code 1 has no branch in onActivityResult, so the chooser's result is ignored.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.text_set_wallpaper)), 1);

    }

    /**
     * Receives both real clicks and forwarded custom touches, and dispatches on view id; ids not
     * listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnHome:
                MyFirebase.sendEvent(this, "SAVE_BUTTON_HOME");

                gotoHome();
                break;
            case R.id.btnShareFacebook:
                MyFirebase.sendEvent(this, "SAVE_SHARE_FACEBOOK");

                share.shareFacebook(SavedPhotoActivity.this, fullPathSave);
                break;
            // The viewer intent may find no handling app; that exception is caught here and shown
            // as a toast, so the screen stays open.
            case R.id.image_photo_saved:
                try {
                    showImage(mPhotoSavedPath);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    T.show(R.string.error_view_photo);
                }
                break;
            case R.id.btnShareInstagram:
                MyFirebase.sendEvent(this, "SAVE_SHARE_INSTAGRAM");

                share.shareInstagram(SavedPhotoActivity.this, fullPathSave);
                break;
            case R.id.btnShareMessageDefault:
                share.shareSMS(SavedPhotoActivity.this, fullPathSave);
                break;
            case R.id.btnSetLiveWallpaper:
                MyFirebase.sendEvent(this, "SAVE_SET_WALLPAPER");
                setPhotoWallpaper();
                break;
            case R.id.btnTryItOutTattooDesign:
                // Opens the editor on the saved photo with the tattoo tab sorted first; unlike the
                // follow-on features, this screen stays open.
                Intent intent = new Intent(SavedPhotoActivity.this, PhotoEditorActivity.class);
                intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", mPhotoSavedPath);
                intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR);
                intent.putExtra("IS_SORT_TAB", true);
                intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", SortTabIcon.TATTOO);
                startActivity(intent);
                break;
            case R.id.btnTryItOutPhotoFrame:
                Intent intent3 = new Intent(SavedPhotoActivity.this, PhotoFrameActivity.class);
                intent3.putExtra("MENU_GO_PHOTO_FRAME", false);
                // Request code 106 is matched in onActivityResult, which forwards the chosen frame
                // to the editor.
                startActivityForResult(intent3, 106);
                break;
            case R.id.btnShareGooglePlus:
                share.shareGooglePlus(this, fullPathSave);

                break;
            case R.id.btnShareMessageFacebook:
                MyFirebase.sendEvent(this, "SAVE_SHARE_MESSAGE_FACEBOOK");

                share.shareMessages(SavedPhotoActivity.this, fullPathSave);

                break;
            case R.id.btnShareMessageMore:
                MyFirebase.sendEvent(this, "SAVE_SHARE_MORE");

                shareImage();
                break;
            case R.id.btnShareTwitter:
                MyFirebase.sendEvent(this, "SAVE_SHARE_TWITTER");
                share.shareTwitter(this, fullPathSave);
                break;
        }
    }

    /**
     * Shows the confirmation dialog unless the intent turned the flag off, in which case the
     * screen simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (isShowPopupConfirmBack) {
            showDialogConfirmBackNew();
        } else {
            finish();
        }
    }

    /**
     * Yes finishes this screen, the bottom icon goes home through a cleared task, and No does
     * nothing itself.
     */
    private void showDialogConfirmBackNew() {
        AppDialog appDialog = new AppDialog();
        appDialog.setTitle(getString(R.string.txt_back));
        appDialog.setContent(getString(R.string.message_confirm_back_to_editor));
        appDialog.setShowIconBottom(true);
        appDialog.setNegativeButtonText(R.string.text_button_no);
        appDialog.setPositiveButtonText(R.string.text_button_yes);
        appDialog.setAction(new AppDialog.IAction2() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onIconClick() {
                gotoHome();
            }

            @Override
            public void onNegative() {

            }
        });
        Dialog dialog = appDialog.build(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Builds the older AlertDialog with Yes, Home and No; requestFeature is called before show()
     * because window features must be requested before the dialog's content is installed.
     */
    private void showDialogConfirmBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(R.string.message_confirm_back_to_editor);

        builder.setPositiveButton(R.string.text_button_yes, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNeutralButton(R.string.text_button_home_sticker, (dialog, which) -> {
            dialog.dismiss();
            gotoHome();
        });
        builder.setNegativeButton(R.string.text_button_no, (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alert.show();
    }

    private void showImage(String url) throws ActivityNotFoundException {
        share.disableExposure();
        Log.d("showImage", "url=" + url);
        File file = new File(url);

        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setDataAndType(uri, "image/jpeg");
        startActivity(intent);
    }

    /**
     * Same cleared-task restart of MenuActivity as gotoHomeContinueWith, but with no feature or
     * path extras.
     */
    private void gotoHome() {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();

    }

    private void showRateAppDialog() {
        // The dialog's callback records that the user rated, which stops the random prompts in
        // init.
        DialogRateApp rateApp = new DialogRateApp(this, view -> setRateCached());
        rateApp.show();
    }

    /**
     * Touch handlers set up through UtilLib land here; the motion event is dropped and only the
     * view is passed to onClick.
     */
    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        onClick(view);
    }

    /**
     * The rated flag defaults to false, and the first-show flag defaults to true until init clears
     * it after the first prompt.
     */
    private void setRateCached() {
        SharePrefUtils.putBoolean("RATE_APP_CACHED", true);
    }

    private boolean getRateCached() {
        return SharePrefUtils.getBoolean("RATE_APP_CACHED", false);
    }

    private void setFirstShowRateCached() {
        SharePrefUtils.putBoolean("FIRST_SHOW_RATE", false);
    }

    private boolean getFirstShowCached() {
        return SharePrefUtils.getBoolean("FIRST_SHOW_RATE", true);
    }

    /**
     * Resets the stored sticker page index to 0 before the editor opens from a frame result.
     */
    private void resetIndexStickerPage() {
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the frame picker's code 106 with non-null data is handled; a cancelled picker or
        // any other code leaves this screen as it is.
        if (requestCode == 106) {
            if (data != null) {
                String mPhotoPath = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
                PhotoFrames photoFrames = (PhotoFrames) data.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
                goToPhotoEditor(mPhotoPath, photoFrames);
            }
        }

    }

    /**
     * Opens the editor in frame mode with the picked path and frame and no sorted tab, resets the
     * sticker page index, then finishes this screen.
     */
    private void goToPhotoEditor(String mPhotoPath, PhotoFrames photoFrames) {
        Intent intent2 = new Intent(SavedPhotoActivity.this, PhotoEditorActivity.class);
        intent2.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", mPhotoPath);
        intent2.putExtra("BUNDLE_KEY_FRAME_SELECTED", photoFrames);
        intent2.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_FRAME);
        intent2.putExtra("IS_SORT_TAB", false);
        intent2.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", SortTabIcon.NONE);
        startActivity(intent2);
        resetIndexStickerPage();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
