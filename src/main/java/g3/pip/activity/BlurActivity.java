/*
 * Shows a photo from a file path as a blurred background with a sharp, resizable copy on top, lets
 * the user frame that copy with a parallelogram border, and returns a saved snapshot to the
 * caller. onCreate reads the path, then waits for the first layout pass to fit the decoded image
 * into three quarters of the view and start the first blur. ManagerToolsBlur reports user choices
 * back through OnBorderClick, OnSeekBarChange and OnBlur. setApplyBlur checks the storage
 * permission, then startSavePhoto draws the container to a bitmap, writes it in the background,
 * shows an interstitial and returns the saved path. Every background task handle is collected so
 * onDestroy can cancel it.
 */
package g3.pip.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.components.MyFile;
import g3.pip.components.blur.BlurBitmap;
import g3.pip.components.blur.ManagerToolsBlur;
import g3.pip.components.blur.OnToolsPhoto;
import g3.pip.custom.ParallelogramView;
import g3.pip.enums.BlurLevel;

import java.util.ArrayList;

import lib.admob.OnContinueListener;
import lib.mylibutils.UtilLibKotlin;

import mylibsutil.multitouch.MultiTouchListener;
import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class BlurActivity extends BaseActivity implements OnToolsPhoto, View.OnClickListener {
    private static final String TAG = "BlurActivity";
    @BindView(R.id.image_blur_photo)
    ImageView blurPhoto;

    @BindView(R.id.image_photo_overlay)
    ImageView overlayPhoto;

    @BindView(R.id.view_border_overlay)
    ParallelogramView overlayBorder;

    @BindView(R.id.root_overlay)
    FrameLayout rootOverlay;

    @BindView(R.id.frame_container_blur)
    FrameLayout containerBlur;

    @BindView(R.id.linear_border_blur)
    LinearLayout layoutBorderSize;

    @BindView(R.id.layout_ad_blur)
    LinearLayout layoutAds;

    /**
     * Built lazily on the first color request and then reused, so its starting color is the border
     * color at that first opening.
     */
    private ColorPickerDialog mColorPickerDialog;

    /**
     * Source image path taken from the "BUNDLE_KEY_PATH_FILE_BLUR" extra.
     */
    private String pathFileBur;
    /**
     * Scaled copy of the source; it is null until the layout listener runs, and it is the input
     * for the overlay and for every blur pass.
     */
    private Bitmap originBitmap;
    /**
     * Level used for the first blur only; OnBlur passes later levels straight to loadBlurPhoto
     * without storing them here.
     */
    private BlurLevel mCurrentLevel = BlurLevel.LEVEL_1;
    /**
     * Last border type applied by setBorder; OnSeekBarChange reuses it so moving the slider keeps
     * the chosen shape.
     */
    private ParallelogramView.BorderType currentBorder = ParallelogramView.BorderType.BORDER_1;

    /**
     * Handles of the background blur and save tasks, kept so onDestroy can cancel them.
     */
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
    private String keyManagerAd = System.currentTimeMillis() + "";
    /**
     * Written by the save step's background work; it stays empty when saving fails, which
     * onCompleted uses to choose between the ad and just hiding the loader.
     */
    private String pathSaveTMP = "";
    private ManagerToolsBlur managerToolsBlur;

    @Override
    public void onClick(View v) {

    }

    public interface OnGlobalLayoutListener {
        void onGlobalLayout(int value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        setContentView(R.layout.blur_photo_activity);
        ButterKnife.bind(this);
        taskLoaderArrayList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default makes a missing key count as blank, so the activity closes instead of
            // decoding nothing.
            pathFileBur = bundle.getString("BUNDLE_KEY_PATH_FILE_BLUR", "");
            L.d("BlurActivity", "FATH FILE BLUR: " + pathFileBur);
            if (ExtraUtils.isBlank(pathFileBur)) {
                finish();
                return;
            }
        }

        // Fit the photo into 3/4 of the view once its size is known
        blurPhoto.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The view size is only known after layout, which is why this runs in a
                        // global layout listener; for example a 1080x1600 view gives an 810x1200
                        // box.
                        int WPhotoBlur = (int) (blurPhoto.getWidth() * 0.75f);
                        int HPhotoBlur = (int) (blurPhoto.getHeight() * 0.75f);

                        L.e(TAG, "VIEW SIZE  [" + blurPhoto.getWidth() + "][" + blurPhoto.getHeight() + "]");
                        L.e(TAG, "VIEW SIZE 3/4  [" + WPhotoBlur + "][" + HPhotoBlur + "]");

                        Bitmap bBitmap = BitmapFactory.decodeFile(pathFileBur);

                        if(bBitmap == null)return;

                        L.e(TAG, "BITMAP SIZE  [" + bBitmap.getWidth() + "][" + bBitmap.getHeight() + "]");

                        // Fits by width first, keeping the aspect ratio: a 4000x3000 bitmap in an
                        // 810x1200 box gives 810 x 607.5, which fits.
                        float scaleW = WPhotoBlur;
                        float scaleH = bBitmap.getHeight() * scaleW / bBitmap.getWidth();

                        // Too tall, so fit by height instead: a 1000x3000 bitmap gives 810 x 2430,
                        // which is capped to 1200 high and 1000*1200/3000 = 400 wide.
                        if (scaleH > HPhotoBlur) {
                            scaleH = HPhotoBlur;
                            scaleW = bBitmap.getWidth() * scaleH / bBitmap.getHeight();
                        }
                        L.e(TAG, "BITMAP SIZE NEW  [" + scaleW + "][" + scaleH + "]");
                        // The float sizes are truncated to ints here; note that the height is
                        // passed before the width.
                        originBitmap = UtilLib.getInstance().getResizedBitmap(bBitmap, (int) scaleH, (int) scaleW);
                        // The overlay root, photo and border all take the exact bitmap size so the
                        // border lines up with the photo's edges.
                        rootOverlay.getLayoutParams().width = originBitmap.getWidth();
                        rootOverlay.getLayoutParams().height = originBitmap.getHeight();

                        overlayPhoto.getLayoutParams().width = originBitmap.getWidth();
                        overlayPhoto.getLayoutParams().height = originBitmap.getHeight();

                        overlayBorder.getLayoutParams().width = originBitmap.getWidth();
                        overlayBorder.getLayoutParams().height = originBitmap.getHeight();

                        overlayPhoto.setImageBitmap(originBitmap);

                        // The first blur can only start now, because it reads originBitmap.
                        loadBlurPhoto(mCurrentLevel);
                        rootOverlay.setOnTouchListener(new MultiTouchListener());
                        // Removes itself so that later layout passes do not decode, resize and
                        // blur the file again.
                        ExtraUtils.removeGlobalOnLayoutListener(blurPhoto, this);
                    }
                }
        );
        // Wires the tools panel to call back into this activity and marks the initial border as
        // selected.
        managerToolsBlur = new ManagerToolsBlur(this, null);
        managerToolsBlur.setOnToolsPhoto(this);
        managerToolsBlur.setBorderSelector(currentBorder);
        InstanceConnectLibWithAds.loadAdsNative(layoutAds, InstanceConnectLibWithAds.nativeSmall);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the loader on the UI thread and runs addPhotoBlur through UtilLib's background helper.
     * The result is posted back to blurPhoto, because views must be touched on the main thread,
     * and onCompleted hides the loader. The task handle is stored for cancellation.
     */
    private void loadBlurPhoto(BlurLevel blurLevel) {
        IDoBackGround mIDoBackGround = new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean b) {
                // A level outside LEVEL_1 to LEVEL_5 makes addPhotoBlur return null, which clears
                // the blurred image.
                Bitmap finalBlurBitmap = addPhotoBlur(originBitmap, blurLevel);
                blurPhoto.post(new Runnable() {
                    @Override
                    public void run() {
                        blurPhoto.setImageBitmap(finalBlurBitmap);
                    }
                });
            }

            @Override
            public void onCompleted() {
                UtilLib.getInstance().hideLoading();
            }

        };
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilLib.getInstance().showLoading(BlurActivity.this);
                UtilLib.getInstance().doBackGround(mIDoBackGround, new IGetAsyncTaskLoader() {
                    @Override
                    public void OnAsyncCallBackReady(AsyncTaskLoader asyncTask) {
                        taskLoaderArrayList.add(asyncTask);
                    }
                });
            }
        });
    }

    /**
     * Stores the type before drawing so that later slider changes redraw the same shape.
     */
    private void setBorder(int percent, ParallelogramView.BorderType type) {
        currentBorder = type;
        overlayBorder.setBorder(percent, type);
    }

    /**
     * Each color change from the picker is applied to the border and redrawn immediately; there is
     * no separate confirm step here.
     */
    public void showDialogSelectColor() {
        if (mColorPickerDialog == null) {
            int color = overlayBorder.getColor();
            mColorPickerDialog = new ColorPickerDialog(this, color);
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setHexValueEnabled(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    overlayBorder.setColor(color);
                    overlayBorder.invalidate();
                }
            });
        }
        mColorPickerDialog.show();
    }

    private void revokeGrantUriPermission(Uri mUri) {
        revokeUriPermission(mUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Captures what is on screen in containerBlur, including the overlay's current position and
     * border, as an ARGB_8888 bitmap at the view's pixel size rather than the source file's size.
     * The background drawable is painted first, then the view itself.
     */
    private Bitmap saveStickerToMainView() {
        Bitmap file = Bitmap.createBitmap(containerBlur.getWidth(), containerBlur.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(file);
        Drawable backgroundImage = containerBlur.getBackground();
        if (backgroundImage != null) {
            backgroundImage.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        containerBlur.draw(canvas);
        return file;
    }

    /**
     * The snapshot is taken on the calling thread before the background step, because drawing
     * views must happen on the main thread. Only the file write runs in the background, to
     * ".tmp_photo_blur.jpg". pathSaveTMP is reset first so an earlier run's path cannot be
     * returned.
     */
    private void startSavePhoto() {
        MyFile.init(this);
        pathSaveTMP = "";

        final Bitmap finalBitmap = saveStickerToMainView();
        UtilLib.getInstance().showLoading(this);
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean b) {
                String nameFile = ".tmp_photo_blur.jpg";
                boolean isShowNotification = true;
                String path = UtilLibKotlin.saveToInternalStorage(BlurActivity.this, finalBitmap, nameFile, isShowNotification);
                if (path.length() > 0) {
                    L.d(TAG, "SAVE pathFileEditor = " + path);
                    pathSaveTMP = path;
                }
            }

            @Override
            public void onCompleted() {
                if (pathSaveTMP.length() > 0) {
                    showSaveWithAdsDialog(pathSaveTMP);
                } else {
                    UtilLib.getInstance().hideLoading();
                }
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTask) {
                taskLoaderArrayList.add(asyncTask);
            }
        });
    }

    /**
     * Hides the loader before the interstitial, and returns the result only from onContinue, so
     * the activity closes after the ad step finishes.
     */
    private void showSaveWithAdsDialog(final String pathFile) {
        UtilLib.getInstance().hideLoading();
        AdsManager.getInstance().showInterstitialWithTime(this, new OnContinueListener() {
            @Override
            public void onContinue() {
                returnActivity(pathFile);
            }
        }, AdsManager.getInstance().getTimeWaitForShowInterstitial30S());
    }

    /**
     * The result uses the same extra key as the input, so the caller reads the saved path the same
     * way it passed the source path.
     */
    private void returnActivity(String path) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_PATH_FILE_BLUR", path);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Returns true when the permission is already granted. Otherwise it starts a request with
     * reqCode and returns false, and onRequestPermissionsResult resumes the save.
     */
    private boolean isPermissionAllow(int reqCode, String k) {
        if (AppUtils.isPermissionAllow(this, k)) {
            return true;
        } else {
            AppUtils.requestPermission(this, k, reqCode);
            return false;
        }
    }

    /**
     * Handles only request 101. When the permission is granted it saves. When it is denied but the
     * system still allows a rationale, it explains and asks again. When no rationale is allowed,
     * as after "don't ask again", it offers the app settings screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (AppUtils.isPermissionAllow(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                startSavePhoto();
            } else {
                if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    showDenyDialog("android.permission.WRITE_EXTERNAL_STORAGE", 101);
                } else {
                    openAppSettings();
                }
            }
        }
    }

    /**
     * The positive button asks again with the same code; the negative button leaves the save
     * abandoned.
     */
    private void showDenyDialog(final String k, final int reqCode) {
        AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface pDialogInterface, int pI) {
                AppUtils.requestPermission(BlurActivity.this, k, reqCode);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface pDialogInterface, int pI) {

            }
        });
    }

    /**
     * The positive button opens this app's system settings page; the negative button does nothing.
     */
    private void openAppSettings() {
        AppUtils.showRememberDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface pDialogInterface, int pI) {
                ExtraUtils.openAppSettings(BlurActivity.this, getPackageName());
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface pDialogInterface, int pI) {

            }
        });
    }

    /**
     * Callers should expect RESULT_OK with the saved path under "BUNDLE_KEY_PATH_FILE_BLUR"; a
     * blank input path closes the activity at once.
     */
    public static void startBlurActivityForResult(Activity activity, String pathFileBlur, int reqCode) {
        Intent intent = new Intent(activity, BlurActivity.class);
        intent.putExtra("BUNDLE_KEY_PATH_FILE_BLUR", pathFileBlur);
        activity.startActivityForResult(intent, reqCode);
    }


    /**
     * Entry point for saving: it saves immediately when storage write access is granted, or after
     * the request with code 101 succeeds.
     */
    public void setApplyBlur() {
        if (isPermissionAllow(101, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            startSavePhoto();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * NONE resets and hides both the border and its size slider. COLOR only opens the picker and
     * keeps the current shape. Any other type is drawn using the slider's current percent.
     */
    @Override
    public void OnBorderClick(ParallelogramView.BorderType border) {
        if (border == ParallelogramView.BorderType.NONE) {
            overlayBorder.reset();
            overlayBorder.setVisibility(View.INVISIBLE);
            layoutBorderSize.setVisibility(View.INVISIBLE);
        } else {
            if (border == ParallelogramView.BorderType.COLOR) {
                showDialogSelectColor();
            } else {
                L.d(TAG, "BLUR PERCENT: "+managerToolsBlur.getPercent());
                setBorder(managerToolsBlur.getPercent(), border);
                overlayBorder.setVisibility(View.VISIBLE);
                layoutBorderSize.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void OnSeekBarChange(int percent) {
        // isShown is false while the border is hidden after NONE, so slider moves are ignored
        // until a shape is chosen.
        if (overlayBorder.isShown()) {
            setBorder(percent, currentBorder);
        }
    }

    @Override
    public void OnBlur(final BlurLevel blurLevel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBlurPhoto(blurLevel);
            }
        });
    }

    /**
     * Maps each level to a call to BlurBitmap.blurBitmap with 1f and a second argument rising with
     * the level: 20, 40, 50, 60, 80. It runs on a background thread from loadBlurPhoto.
     */
    public Bitmap addPhotoBlur(Bitmap bitmap, BlurLevel bLevel) {
        if (bLevel == BlurLevel.LEVEL_1) {
            return BlurBitmap.blurBitmap(bitmap, 1f, 20);
        } else if (bLevel == BlurLevel.LEVEL_2) {
            return BlurBitmap.blurBitmap(bitmap, 1f, 40);
        } else if (bLevel == BlurLevel.LEVEL_3) {
            return BlurBitmap.blurBitmap(bitmap, 1f, 50);
        } else if (bLevel == BlurLevel.LEVEL_4) {
            return BlurBitmap.blurBitmap(bitmap, 1f, 60);
        } else if (bLevel == BlurLevel.LEVEL_5) {
            return BlurBitmap.blurBitmap(bitmap, 1f, 80);
        }
        return null;
    }

    public ManagerToolsBlur getManagerToolsBlur() {
        return managerToolsBlur;
    }

    public void setManagerToolsBlur(ManagerToolsBlur managerToolsBlur) {
        this.managerToolsBlur = managerToolsBlur;
    }

    /**
     * Asks every recorded, non-null task to cancel with interruption, then empties the list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskLoaderArrayList != null) {
            for (AsyncTaskLoader asyncTaskLoader : taskLoaderArrayList) {
                if (asyncTaskLoader != null)
                    asyncTaskLoader.cancel(true);
            }
            taskLoaderArrayList.clear();
        }
    }

}
