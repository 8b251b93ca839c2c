/*
 * Runs a crop screen for one image whose Uri arrives in the launching Intent. A background task
 * builds a strip of fixed aspect-ratio buttons and decodes the source image, then places a
 * CropFragment with a rectangle preset in frameCrop. The ratio, free-form, rectangle/oval and
 * rotate controls reconfigure or replace that fragment. Apply asks the fragment's crop view for an
 * asynchronous crop, handled in OnCropComplete, which saves the bitmap once storage permission is
 * held and returns the saved path in a RESULT_OK Intent. mCurrentFragment, mCropImageViewOptions,
 * bitmap and imgOld are shared by the UI callbacks, the background task and the save path.
 */
package g3.pip.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;

import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.components.crop.CropFragment;
import g3.pip.components.crop.CropImageViewOptions;
import g3.pip.components.crop.CropPreset;
import g3.pip.components.crop.OnCropListener;
import g3.pip.utils.photoeditor.FileUtilsEditor;

import lib.admob.OnContinueListener;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.myinterface.OnCustomTouchListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class CropActivity extends BaseActivity implements View.OnClickListener, OnCustomClickListener, OnCropListener {
    private static final String TAG = "CropActivity";
    /**
     * Intent extra that must hold the image Uri; if it is absent or null, onCreate finishes the
     * activity before building anything.
     */
    public static final String BUNDLE_KEY_URI_CROP = "BUNDLE_KEY_URI_CROP";
    public static final String BUNDLE_KEY_TEXT_BUTTON_SAVE = "BUNDLE_KEY_TEXT_BUTTON_SAVE";
    public static final String BUNDLE_KEY_TEXT_BUTTON_BACK = "BUNDLE_KEY_TEXT_BUTTON_BACK";
    /**
     * Used both for the first permission request in OnCropComplete and for the re-request from
     * showDenyDialog, so every answer comes back through the same branch of
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 101;
    /**
     * Set by the IGetAsyncTaskLoader callback in loadRatio so that removeAdsAndCallbacks can
     * cancel the ratio-loading task.
     */
    private AsyncTaskLoader asyncTaskLoader;

    @BindView(R.id.frameCrop)
    FrameLayout frameCrop;
    @BindView(R.id.cropCancel)
    LinearLayout cropCancel;
    @BindView(R.id.cropApply)
    LinearLayout cropApply;
    @BindView(R.id.cropRec)
    FrameLayout cropRec;
    @BindView(R.id.cropOval)
    FrameLayout cropOval;
    @BindView(R.id.imageRotateCrop)
    ImageView imageRotateCrop;
    @BindView(R.id.btnCustomCrop)
    LinearLayout btnCustomCrop;
    @BindView(R.id.iconCustomCrop)
    ImageView iconCustomCrop;
    @BindView(R.id.cropRotate)
    LinearLayout cropRotate;
    @BindView(R.id.textRotateCrop)
    TextView textRotateCrop;
    @BindView(R.id.hRatio)
    HorizontalScrollView hRatio;
    @BindView(R.id.listRatio)
    LinearLayout listRatio;
    @BindView(g3.modulepip.R.id.layoutAds)
    LinearLayout layoutAds;

    /**
     * Replaced by each setMainFragmentByPreset call and stays null until loadRatio's background
     * work completes, which is why every use checks it first.
     */
    private CropFragment mCurrentFragment;
    private Uri mCropImageUri;

    // effect item ratio crop
    private int colorSelected = Color.parseColor("#FF9F95");
    /**
     * As an ARGB int, -1 is opaque white, and a MULTIPLY filter with white leaves a drawable's
     * colours as they are, which clears the highlight.
     */
    private int colorUnSelected = -1;
    /**
     * The icon that currently carries the highlight, so that only one ratio or custom icon is
     * tinted at a time.
     */
    private ImageView imgOld = null;

    /**
     * Entry i pairs with defineRatio[i], and the loop in loadRatio runs to idRatio.length, so both
     * arrays must keep the same length and order.
     */
    private final int[] idRatio = new int[]{
            R.drawable.r_1_1,
            R.drawable.r_2_3,
            R.drawable.r_3_2,
            R.drawable.r_3_4,
            R.drawable.r_3_5,
            R.drawable.r_4_3,
            R.drawable.r_4_5,
            R.drawable.r_5_3,
            R.drawable.r_5_4,
            R.drawable.r_9_16,
            R.drawable.r_10_16,
            R.drawable.r_16_9,
            R.drawable.r_16_10
    };

    /**
     * Width and height for each ratio button. For example, index 9 gives the label "9 : 16" and
     * aspectRatio Pair(9, 16).
     */
    private final Point[] defineRatio = new Point[]{
            new Point(1, 1),
            new Point(2, 3),
            new Point(3, 2),
            new Point(3, 4),
            new Point(3, 5),
            new Point(4, 3),
            new Point(4, 5),
            new Point(5, 3),
            new Point(5, 4),
            new Point(9, 16),
            new Point(10, 16),
            new Point(16, 9),
            new Point(16, 10)
    };

    // Save Photo
    private String pathFileSaveForOtherApp = "";
    /**
     * Created before the file write on versions before Q, so that the write to
     * pathFileSaveForOtherApp has a folder to go into.
     */
    private String folderTemp = "";
    /**
     * Holds the decoded source image, used for the initial crop rect, until OnCropComplete
     * replaces it with the cropped result that startSavePhoto writes.
     */
    private Bitmap bitmap = null;

    /**
     * One options object is shared with the current fragment; the ratio and custom buttons change
     * it and then send it to the fragment again.
     */
    private CropImageViewOptions mCropImageViewOptions = new CropImageViewOptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);
        ButterKnife.bind(this);

        // Reads a Hawk flag that defaults to false; when it is stored as true, the ad area is
        // hidden.
        if (Hawk.get("KEY_PAY_ADS", false)) {
            layoutAds.setVisibility(View.GONE);
        }

        if (getIntent().getExtras() != null) {
            mCropImageUri = getIntent().getParcelableExtra(BUNDLE_KEY_URI_CROP);

            if (mCropImageUri == null) {
                finish();
                return;
            }

            // Marks the custom (free) button as the highlighted choice at start, before any ratio
            // is picked.
            setColorForItemSelect(iconCustomCrop);
            loadRatio();

            // effect for view
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(cropCancel, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(cropApply, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(cropRec, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(cropOval, this);
            UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnCustomCrop, this);
            // The rotate button uses its own listener so it can tint its text and icon while
            // pressed and reset them on move-out or release. It rotates only on release, by 90
            // degrees per tap.
            UtilLib.getInstance().setOnCustomTouchView(cropRotate, new OnCustomTouchListener() {
                @Override
                public void OnCustomTouchDown(View v, MotionEvent event) {
                    textRotateCrop.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.rotate_select));
                    setColorForItemSelect(imageRotateCrop, colorSelected);
                }

                @Override
                public void OnCustomTouchMoveOut(View v, MotionEvent event) {
                    textRotateCrop.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.rotate_un_select));
                    setColorForItemSelect(imageRotateCrop, colorUnSelected);
                }

                @Override
                public void OnCustomTouchOther(View v, MotionEvent event) {

                }

                @Override
                public void OnCustomTouchUp(View v, MotionEvent event) {
                    textRotateCrop.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.rotate_un_select));
                    setColorForItemSelect(imageRotateCrop, colorUnSelected);
                    if (mCurrentFragment != null) {
                        if (mCurrentFragment.getCropView() != null) {
                            mCurrentFragment.getCropView().rotateImage(90);
                        }
                    }
                }
            });

            // define name save other Photo tool edit
            pathFileSaveForOtherApp = AppConst.TEMP_PHOTO + ".cropTmp.png";
            folderTemp = AppConst.TEMP_PHOTO;
            InstanceConnectLibWithAds.loadAdsNative(layoutAds, InstanceConnectLibWithAds.nativeSmall);
        } else {
            finish();
        }
    }

    /**
     * Inflates one item per ratio into a fresh container and decodes the source image in the
     * background. onCompleted then attaches the container and creates the first fragment, so the
     * fragment never exists before the decode has run.
     */
    private void loadRatio() {
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            LinearLayout mLinearLayout;

            @Override
            public void onDoBackGround(boolean isCancel) {
                int length = idRatio.length;

                mLinearLayout = (LinearLayout) View.inflate(CropActivity.this, R.layout.layout_linearlayout_crop, null);
                for (int i = 0; i < length; i++) {
                    RelativeLayout itemRatio = (RelativeLayout) View.inflate(CropActivity.this, R.layout.item_ratio, null);

                    ImageView iconRatio = (ImageView) itemRatio.findViewById(R.id.iconRatio);
                    iconRatio.setImageResource(idRatio[i]);

                    TextView nameRatio = (TextView) itemRatio.findViewById(R.id.nameRatio);
                    Point point = defineRatio[i];
                    nameRatio.setText(point.x + " : " + point.y);

                    // Copied into a final local so that each item's listener reads its own ratio
                    // entry.
                    final int index = i;
                    UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(itemRatio, new OnCustomClickListener() {
                        @Override
                        public void OnCustomClick(View v, MotionEvent event) {
                            UtilLib.getInstance().handlerDoWork(new IHandler() {
                                @Override
                                public void doWork() {
                                    setColorForItemSelect(iconRatio);

                                    Point point = defineRatio[index];
                                    // Picking a ratio fixes the aspect. For example, tapping "3 :
                                    // 4" stores Pair(3, 4) and pushes the options to the fragment,
                                    // then asks for an interstitial with the 90-second wait value.
                                    mCropImageViewOptions.fixAspectRatio = true;
                                    mCropImageViewOptions.aspectRatio = new Pair<>(point.x, point.y);
                                    if (mCurrentFragment != null)
                                        mCurrentFragment.setCropImageViewOptions(mCropImageViewOptions);

                                    AdsManager.getInstance().showInterstitialWithTime(CropActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                                }
                            }); // end run UI
                        }
                    });

                    mLinearLayout.addView(itemRatio);
                }

                // Decodes from the Uri's path; if the result is null, setMainFragmentByPreset
                // skips setInitialCropRect.
                bitmap = BitmapFactory.decodeFile(mCropImageUri.getPath());
            } // end background

            @Override
            public void onCompleted() {
                listRatio.addView(mLinearLayout);
                setMainFragmentByPreset(CropPreset.RECT);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                CropActivity.this.asyncTaskLoader = asyncTaskLoader;
            }
        });
    }

    // default setColorForItemSelect
    private void setColorForItemSelect(ImageView iconRatio) {
        // Moves the highlight from imgOld to the given icon: the old one is reset to white and the
        // new one is tinted. On the first call there is nothing to reset. Choosing the same icon
        // again resets and then re-tints it, so it stays highlighted.
        if (iconRatio != null) {
            if (imgOld == null)
                imgOld = iconRatio;
            else
                imgOld.getDrawable().setColorFilter(colorUnSelected, PorterDuff.Mode.MULTIPLY);

            imgOld = iconRatio;
            imgOld.getDrawable().setColorFilter(colorSelected, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Tints one icon without touching imgOld; used only for the rotate button's pressed feedback.
     */
    private void setColorForItemSelect(ImageView iconRatio, int color) {
        if (iconRatio != null) {
            iconRatio.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Builds a new CropFragment for the preset and Uri and replaces whatever is in frameCrop; it
     * does nothing once the activity is finishing. commitAllowingStateLoss does not throw if state
     * has already been saved. setInitialCropRect runs 50 ms after the commit, and only when both
     * the fragment and the bitmap exist.
     */
    private void setMainFragmentByPreset(final CropPreset demoPreset) {
        if (!isFinishing()) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    mCurrentFragment = new CropFragment(CropActivity.this, demoPreset, mCropImageUri);

                    fragmentManager.beginTransaction()
                            .replace(R.id.frameCrop, mCurrentFragment)
                            .commitAllowingStateLoss();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCurrentFragment != null && bitmap != null) {
                                mCurrentFragment.setInitialCropRect(bitmap);
                            }
                        }
                    }, 50);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cropCancel:
                finish();
                break;
            case R.id.cropApply:
                // The crop runs asynchronously. This activity implements OnCropListener, and its
                // OnCropComplete handles the result.
                if (mCurrentFragment != null && mCurrentFragment.getCropView() != null)
                    mCurrentFragment.getCropView().getCroppedImageAsync();
                else
                    T.show(R.string.message_cut_img_error);
                break;
            case R.id.cropRec:
                // Alpha 1 marks the active shape and 0.5 the other one. Each tap rebuilds the
                // fragment with the matching preset.
                cropRec.setAlpha(1f);
                cropOval.setAlpha(0.5f);
                setMainFragmentByPreset(CropPreset.RECT);
                break;
            case R.id.cropOval:
                cropRec.setAlpha(0.5f);
                cropOval.setAlpha(1f);
                setMainFragmentByPreset(CropPreset.CIRCULAR);
                break;
            case R.id.btnCustomCrop:
                setColorForItemSelect(iconCustomCrop);
                // Only the fixAspectRatio flag is cleared; the last aspectRatio pair stays in the
                // options.
                mCropImageViewOptions.fixAspectRatio = false;
                if (mCurrentFragment != null)
                    mCurrentFragment.setCropImageViewOptions(mCropImageViewOptions);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If granted, saving starts. If denied and no rationale should be shown (the user chose
        // not to be asked again), a dialog offers the app settings. Otherwise a dialog offers to
        // ask again.
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            if (AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startSavePhoto();
            } else {
                // Check if we should show request permission rationale
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openAppSettings();
                } else {
                    showDenyDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * The positive button re-requests the same permission with the same code, which leads back
     * into onRequestPermissionsResult. The negative button does nothing and leaves the activity
     * open.
     */
    private void showDenyDialog(final String permission, final int reqCode) {
        AppUtils.showDenyDialog(this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AppUtils.requestPermission(CropActivity.this, permission, reqCode);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
    }

    /**
     * The positive button opens this package's settings screen. After that no save is attempted
     * until Apply is pressed again.
     */
    private void openAppSettings() {
        AppUtils.showRememberDialog(this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ExtraUtils.openAppSettings(CropActivity.this, getPackageName());
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
    }

    /**
     * Lets the custom touch helper reuse the same click dispatch as onClick.
     */
    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        onClick(v);
    }

    @Override
    public void OnCropComplete(Bitmap bitmap) {
        // The cropped bitmap is stored before the permission check, so a save that waits for
        // permission still finds it in the field.
        this.bitmap = bitmap;
        // A null crop ends the screen with RESULT_CANCELED and no path.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            if (AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startSavePhoto();
            } else {
                AppUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Lets other code replace the fragment reference that the rotate, apply and option calls use.
     */
    public void setCurrentFragment(CropFragment mCurrentFragment) {
        this.mCurrentFragment = mCurrentFragment;
    }

    /**
     * Swaps the shared options object; later ratio or custom taps change the new object.
     */
    public void setCurrentOptions(CropImageViewOptions mCropImageViewOptions) {
        this.mCropImageViewOptions = mCropImageViewOptions;
    }

    /**
     * Writes bitmap to storage. On Q and later it uses FileUtilsEditor.saveInternal; on earlier
     * versions it creates folderTemp and writes to pathFileSaveForOtherApp.
     */
    public void startSavePhoto() {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                FileUtilsEditor fileUtilsEditor = new FileUtilsEditor(CropActivity.this, s -> null);
                boolean check;
                // On Q and later the check flag reflects whether saveInternal returned a path.
                // Earlier versions report the outcome of the file write.
                if (fileUtilsEditor.isThanQ()) {
                    pathFileSaveForOtherApp = fileUtilsEditor.saveInternal(bitmap);
                    check = !pathFileSaveForOtherApp.isEmpty();
                } else {
                    ExtraUtils.createFolder(folderTemp);
                    check = ExtraUtils.saveBitmapToJPG(bitmap, pathFileSaveForOtherApp);
                }

                // On success the result is not set right away: returnActivity runs only from the
                // ads continue callback, with the 30-second wait value. On failure an error
                // message is shown and the activity stays open.
                if (check) {
                    AdsManager.getInstance().showInterstitialWithTime(CropActivity.this, new OnContinueListener() {
                        @Override
                        public void onContinue() {
                            // return Result Activity
                            returnActivity();
                        }
                    }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());

                    L.e(TAG, "save crop = " + pathFileSaveForOtherApp);

                } else {
                    T.show(R.string.error_save_image);
                }
            }
        }); //end run UI
    }

    /**
     * Cancels the background task and returns the saved path under "BUNDLE_KEY_PATH_FILE_CROP"
     * with RESULT_OK before finishing.
     */
    private void returnActivity() {
        removeAdsAndCallbacks();
        // intent result
        L.d(TAG, "returnActivity()");
        Intent returnIntent = new Intent();
        returnIntent.putExtra("BUNDLE_KEY_PATH_FILE_CROP", pathFileSaveForOtherApp);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the ratio-loading task if it is still running when the activity is destroyed.
        removeAdsAndCallbacks();
        super.onDestroy();
    }

    private void removeAdsAndCallbacks() {
        // The interrupting cancel is followed by clearing the field, so a second call
        // (returnActivity and then onDestroy) does nothing.
        if (asyncTaskLoader != null)
            asyncTaskLoader.cancel(true);

        asyncTaskLoader = null;
    }

    /**
     * Uses the default back handling; no result is set here, so the caller gets the default
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
