package g3.pip.activity;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.orhanobut.hawk.Hawk;
import com.xiaopo.flying.photo.ScaleImageView;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.crophoto.libsticker.ui.utils.UtilsSticker;
import g3.crophoto.libsticker.ui.view.StickerViewV2;
import g3.module.border.ui.BorderView;
import g3.module.modulefilter_new.ui.view.FilterNewUtils;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.ISOnRewardedListener;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.R;
import g3.pip.components.ListFilter;
import g3.pip.components.ListFrame;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.custom.TutPinchZoomOverlay;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.BitmapTransform;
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
import g3.pip.utils.photoeditor.FileUtilsEditor;
import g3.pip.utils.photoeditor.PhotoEditorUpdate;
import g3.pip.utils.photoeditor.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lib.myfirebase.MyFirebase;
import lib.mylibutils.UtilLibKotlin;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

/**
 * The editor works in one of three modes held in typePhotoNeedEdit. Each mode keeps its own
 * bitmap: currentPhotoBitmap for editor, bitmapCurrentPhotoFrame for frame and bitmapCollage for
 * collage.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom,
        OnLayoutTools, OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout, OnBorder, ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog{

    // layout in activity
    @BindView(R.id.managerCollage) ManagerCollage managerCollage;
    @BindView(R.id.photo_zoom_tutorial) TutPinchZoomOverlay photoTutZoom;

    private ToolsSticker toolsSticker;
    private ToolsMasterBottom toolsMasterBottom;
    private View icSticker;
    private ListFilter listOverlay;
    private ListFrame listFrame;
    private ListLayout listLayout;
    private View layoutFilterNew;
    /**
     * This path starts empty, not null, and is the source for collage blur and lazy collage
     * decoding.
     */
    private String pathFilePhoto = "";
    private String pathFileFrame;
    private boolean isSave;
    private PhotoEditorUpdate photoEditorUpdate;
    private ToolsBottom toolsBottom;
    private Handler mHandler;
    private Runnable mRunnableZoom;
    private Bitmap currentPhotoBitmap;
    private Bitmap bitmapCollage;
    private Bitmap bitmapCurrentPhotoFrame;

    @BindView(g3.modulepip.R.id.layoutAds)
    LinearLayout layoutAds;
    private BorderView borderView;
    LinearLayout layoutContainerOfLibBorderLayout;
    private RelativeLayout rlWaterShow;
    private RelativeLayout rlCloseWaterMarkS;
    TypePhotoEditor typePhotoNeedEdit;
    FilterNewUtils filterNewUtils;
    FileUtilsEditor fileUtilsEditor;
    StickerViewV2 stickerViewV2;
    /**
     * This holds a ContinueWith value compared against ContinueWith.NONE when the sticker dialog
     * closes.
     */
    private int continueWith;
    private RelativeLayout libLayoutBorder;
    private ConstraintLayout rootLibBorderLayoutBorder;

    private void onCollageClick() {
            // Every panel follows the same steps: hide all tabs, show its own list, drop the black
            // mask, hide the bottom tools, then request an interstitial with the 90s interval.
            hideAllTabPhotoEditor();
        listLayout.setVisibleLayout(View.VISIBLE);
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    private void removeZoom() {
        //remove zoom
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.removeCallbacks(mRunnableZoom);
                centerView();
                managerCollage.rotateStop();
                managerCollage.zoomStop();
            }
        }, 150);
    }
    private void flipV() {
        // Any flip marks the photo unsaved. Editor mode transforms its bitmap, while the other
        // modes delegate the flip to the collage.
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_V);
        } else {
            managerCollage.flipV();
        }
    }
    private void onFilipH() {
        // Same rule as flipV: the photo is marked unsaved, and only editor mode transforms the
        // bitmap directly.
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_H);
        } else {
            managerCollage.flipH();
        }
    }

    private void introDrip() {
        // Each intro sends its own analytics event and starts IntroActivity with a key and a
        // request code. The request codes used here are all different.
        MyFirebase.sendEvent(this, "MENU_DRIP");
        IntroActivity.startActivityForIntro(this, "intro_drip", 1011);
    }
    private void introEmojiBackground() {
        MyFirebase.sendEvent(this, "MENU_EMOJI_BACKGROUND");
        IntroActivity.startActivityForIntro(this, "intro_background_emoji", 1998);
    }
    private void introAutoBackgroundChanger() {
        MyFirebase.sendEvent(this, "MENU_AUTO_BACKGROUND_CHANGER");
        IntroActivity.startActivityForIntro(this, "intro_background_changer", 1411);
    }
    private void introPIP() {
        MyFirebase.sendEvent(this, "MENU_PIP");
        IntroActivity.startActivityForIntro(this, "intro_pip", 2022);
    }
    private void introSky() {
        MyFirebase.sendEvent(this, "MENU_SKY");
        IntroActivity.startActivityForIntro(this, "intro_sky", 2025);
    }
    private void introMirror() {
        MyFirebase.sendEvent(this, "MENU_MIRROR");
        IntroActivity.startActivityForIntro(this, "intro_mirror", 1611);
    }
    private void introPortrait() {
        MyFirebase.sendEvent(this, "MENU_PORTRAIT");
        IntroActivity.startActivityForIntro(this, "intro_portrait", 1911);
    }
    private void onFrameClick () {
        hideAllTabPhotoEditor();
        listFrame.setVisibleLayout(View.VISIBLE);
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }
    private void onStickerClick (){
        hideAllTabPhotoEditor();
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
        icSticker.setVisibility(View.VISIBLE);
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }
    private void onOverlayClick() {
        // Unlike the other panels, the overlay first hides the sticker tools and unscales the main
        // photo before the list is shown.
        hideAllTabPhotoEditor();
        showStickerTools(false);
        unScalePhotoMain();
        if (listOverlay != null) {
            listOverlay.setVisibleLayout(View.VISIBLE);
        }
        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }
    private void onFilterClick() {
        // In frame mode with no photo loaded yet, this shows a message and returns before any tab
        // is hidden, so the current screen stays as it is.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME && bitmapCurrentPhotoFrame == null) {
            T.show(R.string.message_no_bitmap);
            return;
        }
        hideAllTabPhotoEditor();
        // The first callback gives the filter the bitmap for the current mode and the second
        // scrolls the list back to the first filter and shows the panel. If no mode matches, the
        // filter gets no new bitmap.
        UtilLibKotlin.showNextBetweenView(PhotoEditorActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                            filterNewUtils.setBitmap(currentPhotoBitmap, true);
                        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                            filterNewUtils.setBitmap(bitmapCurrentPhotoFrame, true);
                        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                            filterNewUtils.setBitmap(bitmapCollage, true);
                        }
                        return null;
                    }
                }, () -> {
                    filterNewUtils.scrollToPositionZero();
                    layoutFilterNew.setVisibility(View.VISIBLE);
                    return null;
                });

        if (managerCollage != null) {
            managerCollage.showHideLayoutMaskBlack(false);
        }
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
    }

    private void onBlurClick() {
        // Collage and frame modes hand BlurActivity a file path directly. Editor mode has no such
        // file, so it first saves the current photo to a temporary file, which needs write
        // permission.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            BlurActivity.startBlurActivityForResult(this, pathFilePhoto, 103);
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            BlurActivity.startBlurActivityForResult(this, pathFileFrame, 103);
        } else {
            //photo editor
            if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePhotoForSomething(SaveFirst.BLUR, ".tmp_photo_filter.jpg");
            } else {
                // Request code 103 is the same one used for the blur activity request.
                UtilLib.getInstance().requestPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE, 103);
            }
        }
    }

    private void onTextClick() {
        hideAllTabPhotoEditor();
        toolsMasterBottom.clearColorSelect();
        showStickerTools(false);
        // The text dialog opens from the interstitial callback, so it appears only after the ad
        // step finishes.
        InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showDialogAddText();
                return null;
            }
        }, InstanceConnectLibWithAds.time90s);
    }
    private void cropClick() {
        showStickerTools(false);
        // The crop screen is likewise opened from the interstitial callback rather than straight
        // away.
        InstanceConnectLibWithAds.showInterstitialWithTime( new Function0<Unit>() {
            @Override
            public Unit invoke() {
                goCropPhotoScreen();
                return null;

            }
        }, InstanceConnectLibWithAds.time90s);

    }

    private void borderClickItem() {
        UtilLibKotlin.showNextBetweenView(PhotoEditorActivity.this, () -> {
                    // initBorder inflates a new border layout on every click. It has to run before
                    // borderConfig, which reads rootLibBorderLayoutBorder from that layout.
                    initBorder();
                    borderView = new BorderView(PhotoEditorActivity.this);
                    borderView.setOnBorderClickForShowAds(() -> {
                        InstanceConnectLibWithAds
                                .showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
                        return null;
                    });

                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        borderView.setBorderBitmap(currentPhotoBitmap);
                    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                        borderView.setBorderBitmap(bitmapCurrentPhotoFrame);
                    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                        if (bitmapCollage != null) {
                            borderView.setBorderBitmap(bitmapCollage);
                        } else {
                            // The collage bitmap is decoded from pathFilePhoto on first use and
                            // kept in bitmapCollage, so later border sessions reuse it.
                            // BitmapFactory.decodeFile returns null if the file can't be decoded,
                            // and that null is passed to the border view.
                            bitmapCollage = BitmapFactory.decodeFile(pathFilePhoto);
                            borderView.setBorderBitmap(bitmapCollage);
                        }
                    }
                    borderView.borderConfig(rootLibBorderLayoutBorder.findViewById(R.id.rlImageBorder),
                            rootLibBorderLayoutBorder.findViewById(R.id.imgBitmap),
                            rootLibBorderLayoutBorder.findViewById(R.id.llFeature),
                            rootLibBorderLayoutBorder.findViewById(R.id.tvFormat),
                            rootLibBorderLayoutBorder.findViewById(R.id.tvColor),
                            rootLibBorderLayoutBorder.findViewById(R.id.rlSeekBar),
                            rootLibBorderLayoutBorder.findViewById(R.id.sbBorder),
                            rootLibBorderLayoutBorder.findViewById(R.id.tvSizeSeekBar),
                            rootLibBorderLayoutBorder.findViewById(R.id.rcCrop),
                            rootLibBorderLayoutBorder.findViewById(R.id.rcColor),
                            rootLibBorderLayoutBorder.findViewById(R.id.prLoadData))
                    ;
                    return null;
                },
                () -> {
                    // The border layout is attached only in the second callback, after the bitmap
                    // and views are configured. Save and close both detach it again with
                    // removeAllViews.
                    layoutContainerOfLibBorderLayout.addView(libLayoutBorder);
                    return null;
                });

    }
    private void initViewTabPhoto() {
        photoEditorUpdate.listenerPhoto(findViewById(R.id.llEditorPhoto),
                findViewById(R.id.llAddPhoto),
                findViewById(R.id.llFilterPhoto),
                findViewById(R.id.llCreativePhoto),
                findViewById(R.id.txtEditorPhoto),
                findViewById(R.id.txtAddPhoto),
                findViewById(R.id.txtFilterPhoto),
                findViewById(R.id.txtCreatePhoto),
                findViewById(R.id.imgEditorPhoto),
                findViewById(R.id.imgAddPhoto),
                findViewById(R.id.imgFilterPhoto),
                findViewById(R.id.txtImgPhoto),
                findViewById(R.id.llEditorBgPhoto),
                findViewById(R.id.llAddBgPhoto),
                findViewById(R.id.llFilterBgPhoto),
                findViewById(R.id.llCreativeBgPhoto)
        );
        // The edit tab is selected first and is replaced by the add tab when
        // ViewUtils.getTextClick() is true.
        photoEditorUpdate.setTab(PhotoEditorUpdate.TabPhoto.TAB_EDIT);
        if (ViewUtils.getTextClick()) {
            photoEditorUpdate.setTab(PhotoEditorUpdate.TabPhoto.TAB_ADD);
        }
    }



    private void checkShowAdsPayPremium() {
        // The watermark views are hidden in both branches. Only the ad layout and the premium
        // state differ.
        if (Hawk.get("KEY_PAY_ADS", false)) {
            rlCloseWaterMarkS.setVisibility(View.GONE);
            rlWaterShow.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);
            AdsManager.getInstance().setPremium(true);
            findViewById(R.id.llAdsPhoto).setVisibility(View.GONE);
        } else {
            rlCloseWaterMarkS.setVisibility(View.GONE);
            rlWaterShow.setVisibility(View.GONE);
            layoutAds.setVisibility(View.VISIBLE);
        }
    }

    private void createFilterNewUtils() {
        layoutFilterNew = findViewById(R.id.layoutFilterNew);
        // This empty listener swallows taps so they don't fall through the filter panel to the
        // views beneath it.
        layoutFilterNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume click
            }
        });
        View viewLayoutBottomFilter = findViewById(R.id.layoutBottomFilterNew);
        // The filter's bottom bar takes the height of the master bottom toolbar, so
        // toolsMasterBottom must be created before this runs. Otherwise the height from the layout
        // file is kept.
        if (toolsMasterBottom != null) {
            viewLayoutBottomFilter.getLayoutParams().height = toolsMasterBottom.getHeightLayoutBottom();
        }

        // The callbacks are, in order: the rewarded-video request, apply with the filtered bitmap,
        // and close.
        filterNewUtils = new FilterNewUtils(this, () -> {
            InstanceConnectLibWithAds.showVideo(new ISOnRewardedListener() {
                @Override
                public void OnRewardedVideo(boolean isCompleteVideo) {
                    if (isCompleteVideo) {
                        // A completed rewarded video sets the same KEY_PAY_ADS flag that
                        // checkShowAdsPayPremium reads to hide ads. An incomplete one shows the
                        // library's dialog again.
                        Hawk.put("KEY_PAY_ADS", true);
                        T.show(R.string.movie_full_complete);
                    } else {
                        filterNewUtils.dialogShowSwipeNativeAndStartVideo();
                    }
                }

                @Override
                public void OnPurchase() {

                }

                @Override
                public void OnClickActiveForBanner() {
                    showStickerTools(false);
                    managerCollage.showHideLayoutMaskBlack(false);
                    hideAllTabPhotoEditor();
                }
            });
            return null;
        }, (Function1<Bitmap, Unit>) filterBitmap -> {
            // Each mode stores the filtered result differently. Editor mode goes through the
            // border-save path and frame mode reloads the frame, while collage mode only writes
            // the file. The panel closes in every case.
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                saveBitmapBorderLayout(filterBitmap);
                fileUtilsEditor.saveFileMain(filterBitmap);
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                loadPhotoForFrameWithBitmap(filterBitmap, false);
                fileUtilsEditor.saveFileMain(filterBitmap);
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                fileUtilsEditor.saveFileMain(filterBitmap);
            }
            layoutFilterNew.setVisibility(View.GONE);
            return null;
        }, () -> {
            layoutFilterNew.setVisibility(View.GONE);
            return null;
        });

        filterNewUtils.createFilter(
                findViewById(R.id.imgBackPortrait),
                findViewById(R.id.btnSaveFilter),
                findViewById(R.id.rlFilter),
                findViewById(R.id.rcApiFilter),
                findViewById(R.id.seekBarFilter),
                null,
                findViewById(R.id.txtSizeFilter),
                findViewById(R.id.rcApiFolderFilter),
                findViewById(R.id.filterView),
                findViewById(R.id.rlDrawFilter),
                findViewById(R.id.prProgre)
        );

    }
    private void createSticker() {
        icSticker = findViewById(R.id.icSticker);
        stickerViewV2 = new StickerViewV2(this, () -> {
            // hide sticker panel
            UtilsSticker.hideViewAlpha(icSticker);
            return null;
        } , () -> {
            // back dialog listener
            stickerViewV2.showPage(continueWith);
            // On back, the sticker page named by continueWith is shown. Sticker tools are reopened
            // only when continueWith is not NONE.
            if (continueWith != ContinueWith.NONE.getValue()) {
                OnStickerClick(true);
                toolsMasterBottom.setColorSelectForButtonSticker(ToolsSticker.StickerType.STICKER);
            }
            return null;
        }, () -> {
            // click video ads listener
            InstanceConnectLibWithAds.showVideo(new ISOnRewardedListener() {
                @Override
                public void OnRewardedVideo(boolean isCompleteVideo) {
                    if (isCompleteVideo) {
                        Hawk.put("KEY_PAY_ADS", true);
                        T.show(R.string.movie_full_complete);
                    } else {
                        stickerViewV2.dialogShowSwipeNativeAndStartVideo();
                    }
                }

                @Override
                public void OnPurchase() {

                }

                @Override
                public void OnClickActiveForBanner() {
                    showStickerTools(false);
                    managerCollage.showHideLayoutMaskBlack(false);
                    hideAllTabPhotoEditor();
                }
            });
            return null;
        });

        stickerViewV2.createLibSticker("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/",
                "o/API%2FAllApp%2Fsticker_v2.json?alt=media&token=YOUR_TOKEN",
                "folderSticker", "folderStickerTime", "cacheFolderLocked",
                findViewById(R.id.icLibSticker),
                findViewById(R.id.viewpagerSticker),
                findViewById(R.id.rlShowAds),
                findViewById(R.id.btnAds),
                findViewById(R.id.rlHideView),
                findViewById(R.id.rlTitleSticker));

        // Adding a sticker marks the photo unsaved and switches the bottom bar to the sticker
        // button.
        stickerViewV2.setOnSetStickerListener(bitmap -> {
            if (toolsSticker != null) {
                toolsSticker.setStickerType(ToolsSticker.StickerType.STICKER);
            }
            loadSticker(bitmap, 255, false, photoEditorUpdate.getStateItem());
            unScalePhotoMain();
            hideAllTabPhotoEditor();
            toolsMasterBottom.clearColorSelect();
            toolsMasterBottom.setColorSelectForButtonSticker(ToolsSticker.StickerType.STICKER);
            isSave = false;
            InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
        });
    }
    private void showTutorial(boolean isShow) {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    photoTutZoom.show();
                } else {
                    photoTutZoom.hide();
                }
            }
        });
    }

    private void initBorder() {

        layoutContainerOfLibBorderLayout = findViewById(R.id.layoutContainerOfLibBorderLayout);
        // The layout is inflated with no parent, so no layout params come from the XML root. They
        // are set here to fill the container.
        libLayoutBorder = (RelativeLayout) View.inflate(this, R.layout.libborder_layout_border, null);
        LinearLayout.LayoutParams rlParmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        libLayoutBorder.setLayoutParams(rlParmas);

        rootLibBorderLayoutBorder = libLayoutBorder.findViewById(R.id.rootLibBorderLayoutBorder);
        // This empty listener swallows taps so they don't reach the editor views under the border
        // panel.
        rootLibBorderLayoutBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView save = rootLibBorderLayoutBorder.findViewById(R.id.imgBorderSave);
        save.setOnClickListener(v -> {
            // The result is applied through runOnUiThread so view changes happen on the UI thread,
            // whichever thread delivers the saved bitmap.
            borderView.saveFile(bitmap -> {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveBitmapBorderLayout(bitmap);
                        layoutContainerOfLibBorderLayout.removeAllViews();
                        // The applied border is a new edit, so the photo is marked unsaved.
                        isSave = false;
                    }
                });
                return null;
            });
        });


        ImageView close = rootLibBorderLayoutBorder.findViewById(R.id.imgBorderClose);
        close.setOnClickListener(v -> {
            layoutContainerOfLibBorderLayout.removeAllViews();
        });
    }

}
