package g3.pip.activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.enums.TYPE_ZOOM;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.sticker.StickerView;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.module.modulepremium.ui.dialog.PremiumDialog;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.components.BorderLayout;
import g3.pip.components.ListBackground;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.BitmapTransform;
import g3.pip.enums.SortTabIcon;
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
import java.util.ArrayList;
import lib.myfirebase.MyFirebase;
import lib.mylibutils.UtilLibAnimKotlin;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;

/**
 * Editor screen for three modes, PHOTO_EDITOR, PHOTO_COLLAGE and PHOTO_FRAME, picked from the
 * intent extra BUNDLE_KEY_TYPE_PHOTO_EDITOR. Most setup runs in a loader job, and the views that
 * depend on it are built when that job completes.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom, OnLayoutTools, OnToolsSticker,
        OnToolsTop, OnListFilter, OnListLayout, OnBorder, ListenerManagerCollageForActivity, OnListFrame,
        ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog {

    @BindView(g3.modulepip.R.id.layoutAds)
    LinearLayout layoutAds;
    @BindView(g3.pip.R.id.managerCollage)
    ManagerCollage managerCollage;
    @BindView(g3.pip.R.id.sticker_view)
    StickerView stickerView;
    @BindView(g3.pip.R.id.photo_main)
    ScaleImageView photoMain;
    @BindView(g3.pip.R.id.text_title_main_editor)
    TextView text_title_main_editor;

    FileUtilsEditor fileUtilsEditor;

    private ImageView imgCloseWaterMark;

    private String pathFilePhoto = "";
    private String pathFileFrame;

    TypePhotoEditor typePhotoNeedEdit;

    /**
     * Collects every loader handed back by doBackGround. It must exist before that call in
     * onCreate.
     */
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
    private boolean isSortTab;
    private SortTabIcon firstTabIcon;

    /**
     * Holds the BUNDLE_KEY_TYPE_CONTINUE_WITH extra and is compared against ContinueWith values.
     */
    private int continueWith;

    /**
     * Boxed, so it stays null until the first tab action. Only crop, change photo and rotate set
     * it to true.
     */
    private Boolean isCrop;

    /**
     * Both sizes stay 0 until the first layout pass of stickerView. requestView applies them as
     * they are.
     */
    private int heightDefault;
    private int widthDefault;
    private ToolsBottom toolsBottom;

    private BorderLayout borderLayout;
    private PhotoEditorUpdate photoEditorUpdate;
    private int totalCollageItemContainer;
    private int indexDefineCollage;
    private ListLayout listLayout;

    private int callFrom;
    private ListBackground listBackground;
    private boolean isSave;

    private RelativeLayout rlCloseWaterMarkS;
    private RelativeLayout rlSizeViewImage, rlWaterShow, rlViewWatermark, rlViewPhotoMain;
    private ILoading ILoadingComplete;
    /**
     * 1 means zoom in and 0 means zoom out. It is set just before zoom() in the editor mode.
     */
    private int zoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(g3.pip.R.anim.anim_fade_in, g3.pip.R.anim.anim_fade_out);
        setContentView(g3.pip.R.layout.activity_photo_editor);

        // These views are looked up by hand rather than through @BindView, so they are set before
        // ButterKnife.bind runs.
        imgCloseWaterMark = findViewById(g3.pip.R.id.imgCloseWaterMark);
        rlSizeViewImage = findViewById(g3.pip.R.id.rlSizeViewImage);
        rlWaterShow = findViewById(g3.pip.R.id.rlWaterShow);
        rlViewWatermark = findViewById(g3.pip.R.id.rlViewWatermark);

        saveFiletoCache();
        // Must run before photoMain.setCallback and setSizeDefault. Both use bound fields, which
        // are null until this binding.
        ButterKnife.bind(this);
        photoMain.setCallback(this);
        registerReloadEvents();
        isSave = false;
        setSizeDefault();
        // Created before doBackGround below, whose loader callback adds to this list.
        taskLoaderArrayList = new ArrayList<>();
        SharePrefUtils.putBoolean("isShowFullWhenActivityResult", true);
        // Default mode. The bundle value replaces it, and a missing key leaves it null.
        typePhotoNeedEdit = TypePhotoEditor.PHOTO_EDITOR;

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            continueWith = ContinueWith.NONE.getValue();
            typePhotoNeedEdit = (TypePhotoEditor) bundle.getSerializable("BUNDLE_KEY_TYPE_PHOTO_EDITOR");
            continueWith = bundle.getInt("BUNDLE_KEY_TYPE_CONTINUE_WITH");
            L.e("PhotoEditorActivity", "continueWith = " + continueWith);
            L.e("PhotoEditorActivity", "typePhotoEditor = " + typePhotoNeedEdit);
            // No title is set when the type is null or any other value.
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_editor));
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_collage));
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_frame));
            }

            // The loading view stays up until onCompleted hides it, after the editor views are
            // built.
            UtilLib.getInstance().showLoading(this);
            UtilLib.getInstance().doBackGround(new IDoBackGround() {

                @Override
                public void onDoBackGround(boolean isSuccess) {
                    // Read inside the job, so this can be null when the extra is absent.
                    firstTabIcon = (SortTabIcon) bundle.getSerializable("BUNDLE_KEY_FIRST_TAB_NAME");
                    isSortTab = bundle.getBoolean("IS_SORT_TAB", false);

                    // When the type matches none of these, no init runs, but onCompleted still
                    // builds the views.
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        initPhotoEditor(bundle);
                        showTutorial(true);

                    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                        initPhotoCollage(bundle);
                        showTutorial(false);

                    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                        initPhotoFrames(bundle);
                        showTutorial(false);
                    }
                    L.e("PhotoEditorActivity", "continueWith = " + continueWith);
                    L.e("PhotoEditorActivity", "typePhotoEditor = " + typePhotoNeedEdit);
                    L.e("PhotoEditorActivity", "totalCollageItemContainer = " + totalCollageItemContainer);
                    L.e("PhotoEditorActivity", "indexDefineCollage = " + indexDefineCollage);
                }

                @Override
                public void onCompleted() {
                    // Views and stickers are created only after the mode-specific init has filled
                    // in its state.
                    initViews();
                    createSticker();

                    // A TEXT continuation opens the text tool right after loading. It calls
                    // OnTextClick, not onTextClick, which the text tab uses.
                    if (continueWith == ContinueWith.TEXT.getValue()) {
                        OnTextClick();
                    }
                    // Optional listener. It is only notified when one has been set.
                    if (ILoadingComplete != null) {
                        ILoadingComplete.OnLoadingClose();
                    }

                    UtilLib.getInstance().hideLoading();
                }

            }, loader -> taskLoaderArrayList.add(loader));

        } else {
            // finish() does not return from onCreate. The setup below still runs, with
            // typePhotoNeedEdit still PHOTO_EDITOR.
            finish();
        }
        // Runs on this thread right after the job is queued, not after it completes.
        findView();
        createFilterNewUtils();
        listeners();
        InstanceConnectLibWithAds.loadAdsNative(layoutAds, InstanceConnectLibWithAds.nativeSmall);
    }



    private void listeners() {
        // The ad row may be missing from the layout, so the listener is attached only when it is
        // found.
        LinearLayout llAdsPhoto = findViewById(g3.pip.R.id.llAdsPhoto);
        if (llAdsPhoto != null) {
            llAdsPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InstanceConnectLibWithAds.showInterstitial();
                }
            });
        }
    }

    private void setSizeDefault() {
        // Width and height read 0 before layout. This captures them once, on the first global
        // layout, and then unregisters.
        stickerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                widthDefault = stickerView.getWidth();
                heightDefault = stickerView.getHeight();
                photoMain.setSizeView(widthDefault, heightDefault);
                photoMain.setSizeViews(widthDefault, heightDefault);
                Log.d("setSizeDefault", "heightDefault=" + heightDefault);
                managerCollage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ExtraUtils.removeGlobalOnLayoutListener(stickerView, this);
            }
        });
    }

    private void saveFiletoCache() {
        // The callback type needs a return value, so it returns null after handing the saved file
        // to nextSavePhoto.
        fileUtilsEditor = new FileUtilsEditor(this, file -> {
            nextSavePhoto(file);
            return null;
        });
    }

    private void findView() {
        rlViewPhotoMain = findViewById(g3.pip.R.id.rlViewPhotoMain);
        rlCloseWaterMarkS = findViewById(g3.pip.R.id.rlCloseWaterMark);
        photoEditorUpdate = new PhotoEditorUpdate(this);
        // Fallback for a bundle without the type key, so createView never receives null.
        if (typePhotoNeedEdit == null) {
            typePhotoNeedEdit = TypePhotoEditor.PHOTO_EDITOR;
        }
        photoEditorUpdate.createView(findViewById(g3.pip.R.id.rcItemPhoto), findViewById(g3.pip.R.id.llAdsPhoto), typePhotoNeedEdit);
        initViewTabPhoto();
        photoTabItemListener();
        // A touch on the watermark opens the premium dialog. When that dialog calls back,
        // checkShowAdsPayPremium runs.
        UtilLibAnimKotlin.setOnCustomTouchViewAlphaNotOther(rlWaterShow, (view, event) -> {
            PremiumDialog premiumDialog = new PremiumDialog(PhotoEditorActivity.this, () -> {
                checkShowAdsPayPremium();
                return null;
            });
            premiumDialog.show();
        });
    }

    private void photoTabItemListener() {
        // Each handler resets isCrop before acting. Most of them end by requesting an interstitial
        // with time90s, while adsClick calls showInterstitial directly.
        photoEditorUpdate.setOnPhotoLister(new PhotoEditorUpdate.PhotoEditorListener() {
            @Override
            public void backgroundClick() {
                // listLayout, borderLayout and listBackground are used without null checks, so
                // they must be set before this tab can fire. managerCollage and toolsBottom are
                // checked.
                listLayout.setVisibleLayout(View.GONE);
                borderLayout.setVisibleBorder(View.GONE);
                listBackground.setVisibleBorder(View.VISIBLE);
                if (managerCollage != null) {
                    managerCollage.showHideLayoutMaskBlack(false);
                }
                if (toolsBottom != null) {
                    toolsBottom.hideLayoutToolsUnNotification();
                }

                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void removeBGAddClick() {
                isCrop = false;
                photoEditorUpdate.pickImages(PhotoEditorActivity.this);
            }

            @Override
            public void rotateRightClick() {
                isCrop = false;
                managerCollage.rotateR();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void rotateLeftClick() {
                isCrop = false;
                managerCollage.rotateL();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void mediaClick() {
                isCrop = false;
                photoEditorUpdate.pickImage(PhotoEditorActivity.this);
            }

            @Override
            public void emojiBackgroundClick() {
                isCrop = false;
                introEmojiBackground();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void collageClick() {
                isCrop = false;
                onCollageClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void frameClick() {
                isCrop = false;
                onFrameClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void adsClick() {
                isCrop = false;
                InstanceConnectLibWithAds.showInterstitial();
            }

            @Override
            public void cropImageClick() {
                isCrop = true;
                cropClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void borderClick() {
                isCrop = false;
                // Collage mode has its own border tool. The other modes use the per-item border.
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                    borderCollage();
                } else {
                    borderClickItem();
                }
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void changerPhotoClick() {
                isCrop = true;
                // requestView posts its relayout at 50 ms, and the picker opens at 55 ms, so the
                // default size is applied first.
                requestView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pickPhotoMain(1);
                    }
                }, 55);
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void flipHClick() {
                isCrop = false;
                onFilipH();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void flipVClick() {
                isCrop = false;
                flipV();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void zoomInClick() {
                isCrop = false;
                // The editor zooms photoMain through the zoom field. The other modes zoom the
                // collage with TYPE_ZOOM. removeZoom runs in both cases.
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                    zoom = 1;
                    zoom();
                } else {
                    managerCollage.zoomStart(TYPE_ZOOM.ZOOM_IN);
                }
                removeZoom();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void zoomOutClick() {
                isCrop = false;
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                    zoom = 0;
                    zoom();
                } else {
                    managerCollage.zoomStart(TYPE_ZOOM.ZOOM_OUT);
                }
                removeZoom();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void rotateClick() {
                isCrop = true;
                // Restores the default size before the transform. The rotate transform applies
                // only in editor mode.
                requestView();
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                    setBitmapTransform(BitmapTransform.ROTATE);
                }
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void spiralClick() {
                // In frame mode, the frame path replaces pathFilePhoto before the intro starts
                // with request code 1211. pathFileFrame has no initial value, so it can be null
                // here.
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    pathFilePhoto = pathFileFrame;
                }
                isCrop = false;
                MyFirebase.sendEvent(PhotoEditorActivity.this, "MENU_SPIRAL");
                IntroActivity.startActivityForIntro(PhotoEditorActivity.this,
                        "intro_spiral", 1211);
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void brushClick() {
                isCrop = false;
                MyFirebase.sendEvent(PhotoEditorActivity.this, "MENU_BRUSH");
                // callFrom records the brush flow before the image picker starts.
                callFrom = ContinueWith.BRUSH.getValue();
                handlePicListImage();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void stickerClick() {
                isCrop = false;
                onStickerClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void textClick() {
                isCrop = false;
                onTextClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void filterClick() {
                isCrop = false;
                onFilterClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void effectClick() {
                isCrop = false;
                effectClickPhoto();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void overlayClick() {
                isCrop = false;
                onOverlayClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void blurClick() {
                isCrop = false;
                onBlurClick();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void changerBgClick() {
                isCrop = false;
                introAutoBackgroundChanger();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void pipClick() {
                isCrop = false;
                introPIP();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void skyClick() {
                isCrop = false;
                introSky();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void mirrorClick() {
                isCrop = false;
                introMirror();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void portraitClick() {
                isCrop = false;
                introPortrait();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void autoMixClick() {
                // Only resets isCrop. No action and no interstitial follow.
                isCrop = false;
            }

            @Override
            public void dripClick() {
                isCrop = false;
                introDrip();
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }
        });
    }


    /**
     * Editor mode only. Sets the sticker view, photo container and photo back to the sizes
     * captured by setSizeDefault, which are 0 before the first layout.
     */
    private void requestView() {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            stickerView.getLayoutParams().width = widthDefault;
            stickerView.getLayoutParams().height = heightDefault;

            rlViewPhotoMain.getLayoutParams().width = widthDefault;
            rlViewPhotoMain.getLayoutParams().height = heightDefault;

            photoMain.getLayoutParams().width = widthDefault;
            photoMain.getLayoutParams().height = heightDefault;

            // Changing LayoutParams fields in place does not trigger a layout by itself. The
            // relayout is posted 50 ms later, which changerPhotoClick relies on with its 55 ms
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerView.requestLayout();
                }
            }, 50);

        }
    }

}
