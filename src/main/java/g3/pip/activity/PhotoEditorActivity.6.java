package g3.pip.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.enums.TYPE_ROTATE;
import com.collage.enums.TYPE_ZOOM;
import com.effects.FilterEffectsActivity;
import com.orhanobut.hawk.Hawk;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.photo.ZoomLayout;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.components.BorderLayout;
import g3.pip.components.ListBackground;
import g3.pip.components.ListFilter;
import g3.pip.components.ListFrame;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.BitmapTransform;
import g3.pip.enums.Download;
import g3.pip.enums.SaveFirst;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.interfaces.OnBorder;
import g3.pip.interfaces.OnLayoutTools;
import g3.pip.interfaces.OnListFilter;
import g3.pip.interfaces.OnListFrame;
import g3.pip.interfaces.OnListLayout;
import g3.pip.interfaces.OnToolsMasterBottom;
import g3.pip.interfaces.OnToolsSticker;
import g3.pip.interfaces.OnToolsTop;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.myfirebase.MyFirebase;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

/*
 * Photo editor screen: click handlers, zoom and rotate controls, bitmap
 * transforms and filter display logic.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom, OnLayoutTools
        , OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout, OnBorder, ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog {

    TypePhotoEditor typePhotoNeedEdit;

    private ToolsMasterBottom toolsMasterBottom;
    private BorderLayout borderLayout;
    private ListLayout listLayout;
    private ListBackground listBackground;
    private ToolsSticker toolsSticker;
    private ToolsBottom toolsBottom;
    private ListFilter listOverlay;
    private ListFrame listFrame;
    private Bitmap currentPhotoBitmap;
    @BindView(g3.pip.R.id.layout_zoom_photo)
    ZoomLayout layoutZoom;

    @BindView(g3.pip.R.id.managerCollage)
    ManagerCollage managerCollage;

    @BindView(g3.pip.R.id.photo_main)
    ScaleImageView photoMain;
    @BindView(g3.pip.R.id.photo_filter_overlay)
    ScaleImageView photoFilter;

    private String pathFilePhoto = "";
    private String pathFileFrame;
    private View icSticker;
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;

    @BindView(g3.modulepip.R.id.layoutAds)
    LinearLayout layoutAds;
    private RelativeLayout rlCloseWaterMarkS, rlWaterShow;

    private ImageView imgCloseWaterMark;

    private Boolean isCrop;
    private boolean isBitmapPhotoMainChanged;
    private boolean isDownloadResourceDone;
    private boolean isSave;

    /**
     * Tab handlers share one order: hide every tab, show or hide the chosen one, clear the collage
     * black mask, hide the bottom tools, then offer an interstitial on the 90 second timer.
     */
    @Override
    public void OnFrameClick(boolean isShow) {
        hideAllTabPhotoEditor();
        if (isShow) {
            listFrame.setVisibleLayout(View.VISIBLE);
        } else {
            listFrame.setVisibleLayout(View.GONE);
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }

        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        // Ads
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    @Override
    public void OnStickerClick(boolean isShow) {
        hideAllTabPhotoEditor();
        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        if (isShow) {
            icSticker.setVisibility(View.VISIBLE);

            // Ads
            InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
        } else {
            icSticker.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnLayoutClick(boolean isShow) {
        hideAllTabPhotoEditor();
        // Show layout
        if (isShow) {
            listLayout.setVisibleLayout(View.VISIBLE);
        } else {
            listLayout.setVisibleLayout(View.GONE);
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }

        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        // Ads
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    /**
     * Unlike OnBorderClick, this always shows the border panel and hides the background list
     * first.
     */
    private void borderCollage() {
        hideAllTabPhotoEditor();
        listBackground.setVisibleBorder(View.GONE);
        // Show border
        borderLayout.setVisibleBorder(View.VISIBLE);

        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }

        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        // Ads
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    @Override
    public void OnBorderClick(boolean isShow) {
        hideAllTabPhotoEditor();
        // Show border
        if (isShow) {
            borderLayout.setVisibleBorder(View.VISIBLE);
        } else {
            borderLayout.setVisibleBorder(View.GONE);
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }

        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        // Ads
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    @Override
    public void OnOverlayClick(boolean isShow) {
        hideAllTabPhotoEditor();
        showStickerTools(false);
        unScalePhotoMain();

        // isShow false only leaves the result of hideAllTabPhotoEditor; it never hides listOverlay
        // itself.
        if (listOverlay != null) {
            if (isShow) {
                listOverlay.setVisibleLayout(View.VISIBLE);
            }
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }

        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();

        // Ads
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    @Override
    public void OnEffectClick() {
        effectClickPhoto();
    }

    /**
     * Collage mode opens the effect screen with pathFilePhoto and frame mode with pathFileFrame,
     * both with request code 112. Editor mode first saves to .tmp_photo.jpg, which needs
     * write-storage permission. If that permission is missing, it is requested, also with code
     * 112.
     */
    private void effectClickPhoto() {
        hideAllTabPhotoEditor();
        showStickerTools(false);

        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            FilterEffectsActivity.startEffectActivityForResult(this, pathFilePhoto, 112, "UA-XXXXXXXX-X");
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            FilterEffectsActivity.startEffectActivityForResult(this, pathFileFrame, 112, "UA-XXXXXXXX-X");
        } else {
            if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePhotoForSomething(SaveFirst.EFFECT, ".tmp_photo.jpg");
            } else {
                UtilLib.getInstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 112);
            }
        }
    }

    @Override
    public void OnShareClick() {
        hideAllTabPhotoEditor();
        showStickerTools(false);
        savePhoto();
    }

    @Override
    public void OnTextClick() {
        hideAllTabPhotoEditor();
        toolsMasterBottom.clearColorSelect();
        showStickerTools(false);
        // The text dialog opens from the callback given to showInterstitialWithTime, not directly.
        InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showDialogAddText();
                return null;
            }
        }, InstanceConnectLibWithAds.time90s);
    }

    /**
     * The background color tab shows no interstitial.
     */
    @Override
    public void OnColorClick(boolean isShow) {
        hideAllTabPhotoEditor();
        // Show background colors
        if (isShow) {
            listBackground.setVisibleBorder(View.VISIBLE);
        } else {
            listBackground.setVisibleBorder(View.GONE);
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }
        if (toolsBottom != null)
            toolsBottom.hideLayoutToolsUnNotification();
    }

    /**
     * Blur saves to .tmp_photo_filter.jpg first and asks for write-storage permission with request
     * code 103 when it is missing.
     */
    @Override
    public void OnBlurClick() {
        if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            savePhotoForSomething(SaveFirst.BLUR, ".tmp_photo_filter.jpg");
        } else {
            UtilLib.getInstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 103);
        }
    }

    @Override
    public void OnCropClick() {
        showStickerTools(false);
        // The crop screen opens from the interstitial callback, the same way as the text dialog.
        InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                goCropPhotoScreen();

                return null;
            }
        }, InstanceConnectLibWithAds.time90s);
    }

    /**
     * Picks a new main photo with request value 1.
     */
    @Override
    public void OnChangePhoto() {
        pickPhotoMain(1);
    }

    private float scale;

    /**
     * Only scaleX is kept in scale and passed to layoutZoom, so both factors are expected to
     * match. setBitmapTransform reads scale > 1 to decide whether to unscale.
     */
    private void scaleView(View v, float scaleX, float scaleY) {
        scale = scaleX;
        v.setScaleX(scaleX);
        v.setScaleY(scaleY);
        layoutZoom.setLastScale(scaleX);
    }

    private int zoom;
    private Runnable mRunnableZoom;
    private Handler mHandler;

    /**
     * Posts mRunnableZoom after 30 ms. mHandler and mRunnableZoom must be set before any zoom
     * event arrives.
     */
    private void zoom() {
        mHandler.postDelayed(mRunnableZoom, 30);
    }

    private View child() {
        return layoutZoom.child();
    }

    private void centerView() {
        layoutZoom.calculator();
    }

    /**
     * In PHOTO_EDITOR mode, action 1 is taken as touch up: the pending zoom is removed and the
     * view recentred. Any other action starts zooming. zoom is 1 for in and 0 for out. Other modes
     * hand start and stop to managerCollage.
     */
    @Override
    public void OnZoomIn(int action) {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            zoom = 1;
            isSave = false;
            //start Zoom
            if (action == 1) {
                // Without removing the pending runnable, the photo would keep zooming after
                // release.
                mHandler.removeCallbacks(mRunnableZoom);
                L.d("PhotoEditorActivity", "ZOOM IN >> TOUCH UP");
                centerView();
            } else {
                zoom();
            }
        } else {
            isSave = false;
            if (action == 1) {
                managerCollage.zoomStop();
            } else {
                managerCollage.zoomStart(TYPE_ZOOM.ZOOM_IN);
            }
        }
    }

    @Override
    public void OnZoomOut(int action) {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            zoom = 0;
            isSave = false;
            if (action == 1) {
                mHandler.removeCallbacks(mRunnableZoom);
                L.d("PhotoEditorActivity", "ZOOM OUT >> TOUCH UP");
                centerView();
            } else {
                zoom();
            }
        } else {
            isSave = false;
            if (action == 1) {
                managerCollage.zoomStop();
            } else {
                managerCollage.zoomStart(TYPE_ZOOM.ZOOM_OUT);
            }
        }
    }

    /**
     * Rotation by this control only happens outside PHOTO_EDITOR mode. A collage turns one step on
     * action 0. A frame turns continuously until action 1.
     */
    @Override
    public void OnRotateL(int action) {
        isSave = false;
        //start Rotate
        if (typePhotoNeedEdit != TypePhotoEditor.PHOTO_EDITOR) {
            if (action == 0 && typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                managerCollage.rotateL();
            }
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                if (action == 1) {
                    managerCollage.rotateStop();
                } else {
                    managerCollage.rotateStart(TYPE_ROTATE.ROTATE_L);
                }
            }
        }
    }

    @Override
    public void OnRotateR(int action) {
        isSave = false;
        if (typePhotoNeedEdit != TypePhotoEditor.PHOTO_EDITOR) {
            // Collage rotates one step per press; only frame mode uses start and stop.
            if (action == 0 && typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                managerCollage.rotateR();
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                if (action == 1) {
                    managerCollage.rotateStop();
                } else {
                    managerCollage.rotateStart(TYPE_ROTATE.ROTATE_R);
                }
            }
        }
    }


    @Override
    public synchronized void OnFlipV() {
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_V);
        } else {
            managerCollage.flipV();
        }
    }

    @Override
    public synchronized void OnFlipH() {
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_H);
        } else {
            // Outside PHOTO_EDITOR mode, flips go to managerCollage instead of the bitmap.
            managerCollage.flipH();
        }
    }

    @Override
    public synchronized void OnRotate360(int i) {
        isSave = false;
        // A 360 rotate only applies in PHOTO_EDITOR mode, as a 90 degree bitmap turn.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.ROTATE);
        }
    }

    /**
     * When the bottom tools hide, the top tools come back unless the sticker tools are open, and
     * in collage mode the black mask and the item selection are cleared. When the bottom tools
     * show, the top tools hide.
     */
    @Override
    public synchronized void OnShowHideLayoutToolsBottom(int visibility) {
        L.d("PhotoEditorActivity", " ======>> OnShowHideLayoutToolsBottom: " + visibility);
        // Ẩn layout
        if (visibility == View.GONE) {
            if (managerCollage != null) {
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                    managerCollage.showHideLayoutMaskBlack(false);
                    managerCollage.setCollageItemContainerIsSelected(null);
                }
            }
            if (toolsSticker.isShow()) {
                showToolOnTop(false);
            } else {
                showToolOnTop(true);
            }
        } else {
            showToolOnTop(false);
        }
    }

    /**
     * Applies one rotate or flip to currentPhotoBitmap on a background thread, and returns at once
     * if there is no bitmap. A zoom above 1 is undone first, so the new bitmap is shown unscaled.
     * ROTATE always turns the current bitmap a further 90 degrees, so four calls bring it back to
     * the start.
     */
    private void setBitmapTransform(BitmapTransform bitmapTransform) {
        if (currentPhotoBitmap == null) return;
        isBitmapPhotoMainChanged = true;
        if (scale > 1) {
            unScalePhotoMain();
            scale = 0;
        }
        UtilLib.getInstance().doBackGround(new IDoBackGround() {

            private Bitmap newBm;

            @Override
            public void onDoBackGround(boolean isCanceled) {
                // The work runs on a mutable copy, and currentPhotoBitmap is only replaced in
                // onCompleted.
                Bitmap myBmp = currentPhotoBitmap.copy(currentPhotoBitmap.getConfig(), true);
                Matrix matrix = new Matrix();
                switch (bitmapTransform) {
                    case ROTATE:
                        // A 90 degree turn swaps the sides: 1200x800 becomes 800x1200, which is
                        // why onCompleted recomputes the ratio.
                        matrix.setRotate(90.0f);
                        break;
                    case FLIP_H:
                        // createBitmap moves the mirrored result back to the origin, so the
                        // negative scale needs no extra translate.
                        matrix.postScale(-1, 1);
                        break;
                    case FLIP_V:
                        matrix.postScale(1, -1);
                        break;
                    default:
                        break;
                }
                if (myBmp != null)
                    newBm = Bitmap.createBitmap(myBmp, 0, 0, myBmp.getWidth(), myBmp.getHeight(), matrix, true);

            }

            @Override
            public void onCompleted() {

                currentPhotoBitmap = newBm;
                // The ratio is width over height, e.g. 800x1200 gives about 0.667.
                photoMain.setRatio((float) currentPhotoBitmap.getWidth() / (float) currentPhotoBitmap.getHeight());
                photoMain.setImageBitmap(currentPhotoBitmap);
                isCrop = false;
                hideAllTabPhotoEditor();
                if (toolsMasterBottom != null) {
                    toolsMasterBottom.clearColorSelect();
                }
                showStickerBar(false);

            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                // taskLoaderArrayList must exist before any background task starts, or this add
                // throws.
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });
    }


    /**
     * In PHOTO_EDITOR mode, stickers are merged into the photo on a background thread behind a
     * loading indicator, and the filter view is shown when that finishes. unScalePhotoMain is
     * called as soon as handlerDoWork returns. Other modes just close the sticker tools.
     */
    @Override
    public void OnApplyToolsSticker() {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    UtilLib.getInstance().showLoading(PhotoEditorActivity.this);
                    UtilLib.getInstance().doBackGround(new IDoBackGround() {
                        @Override
                        public void onDoBackGround(boolean isCanceled) {
                            saveStickerToPhoto();
                        }

                        @Override
                        public void onCompleted() {
                            showPhotoFilter(true);
                            UtilLib.getInstance().hideLoading();
                        }
                    }, new IGetAsyncTaskLoader() {
                        @Override
                        public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                            taskLoaderArrayList.add(asyncTaskLoader);
                        }
                    });
                }
            });
            unScalePhotoMain();
        } else {
            showStickerTools(false);
        }
    }

    @Override
    public void OnCancelToolsSticker() {
        showStickerTools(false);
    }


    @Override
    public void OnBackClick() {
        onBackPressed();
    }

    @Override
    public void OnSaveClick() {
        imgCloseWaterMark.setVisibility(View.GONE);
        updateSizeImage();
        // With KEY_PAY_ADS stored as true, the watermark views and ad layout are hidden and
        // AdsManager is set to premium. Otherwise only the close-watermark button is hidden.
        if (Hawk.get("KEY_PAY_ADS", false)) {
            rlCloseWaterMarkS.setVisibility(View.GONE);
            rlWaterShow.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);
            AdsManager.getInstance().setPremium(true);
        } else {
            rlCloseWaterMarkS.setVisibility(View.GONE);
        }

        MyFirebase.sendEvent(this, "PHOTO_EDITOR_SAVE");
        if (toolsSticker.isShow()) {
            showStickerBar(false);
            showStickerTools(false);
        }
        if (managerCollage != null) managerCollage.showHideLayoutMaskBlack(false);
        // savePhoto runs 100 ms later, after the visibility changes above have had a chance to lay
        // out and redraw.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                savePhoto();
            }
        }, 100);
    }

    @Override
    public void OnItemFilterClick(int index) {
        // Filter clicks are ignored until the resources have finished downloading.
        if (!isDownloadResourceDone) return;
        // The index picks the file, e.g. index 3 requests filter_3.png.
        String urlFilter = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/filter%2Ffilter_"
                + index + ".png?alt=media&token=YOUR_TOKEN";

        downloadResource(urlFilter, Download.FILTER);
        Log.d("OnItemFilterClick", "OnItemFilterClick");
    }

    /**
     * The overlay bitmap is set before showPhotoFilter runs, so an OutOfMemoryError there is
     * logged without losing it.
     */
    private void loadFilter(final Bitmap bitmap) {
        if (listOverlay != null) {
            listOverlay.setCurrentPhotoFilter(bitmap);
        }

        photoFilter.setImageBitmap(bitmap);
        resizeFilter();
        try {
            showPhotoFilter(true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    /**
     * With b false and a listOverlay present, the mask is scaled to the photo size in PHOTO_EDITOR
     * mode, or to layoutZoom's layout params otherwise. It then returns without touching isSave.
     * Those params must hold positive pixel sizes for createScaledBitmap. In every other case the
     * overlay is just made visible and the edit is marked unsaved.
     */
    public void showPhotoFilter(boolean b) throws OutOfMemoryError {
        if (photoFilter != null && !b) {
            if (listOverlay != null) {
                Bitmap mask = listOverlay.getMaskBitmap();
                if (mask == null) {
                    // With no mask, a bundled drawable is used instead.
                    mask = BitmapFactory.decodeResource(getResources(), g3.pip.R.drawable.mylibsutil_bg_null);
                }

                Bitmap bm;

                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR && currentPhotoBitmap != null) {
                    bm = Bitmap.createScaledBitmap(mask, currentPhotoBitmap.getWidth(), currentPhotoBitmap.getHeight(), true);
                } else {
                    bm = Bitmap.createScaledBitmap(mask, layoutZoom.getLayoutParams().width, layoutZoom.getLayoutParams().height, true);
                }
                photoFilter.setImageBitmap(bm);
                photoFilter.setVisibility(View.VISIBLE);
                return;
            }
        }
        isSave = false;
        if (photoFilter != null)
            photoFilter.setVisibility(View.VISIBLE);
    }

    public boolean isFilterShow() {
        return listOverlay != null && listOverlay.isShowFilter();
    }

}
