/*
 * Runs the editing screen in one of three modes chosen by the TypePhotoEditor extra: a single
 * photo, a multi-photo collage driven by ManagerCollage, or a photo placed inside a downloaded
 * frame, with nearly every tool branching on that mode. onCreate reads the extras, runs the mode's
 * init inside UtilLib.doBackGround behind a loading dialog, and then builds the tool bars and the
 * sticker library in the completion step. Tools either change the in-memory currentPhotoBitmap or
 * hand a file path to a feature activity. Their results come back through onActivityResult, and
 * most of them reach nextSavePhoto, which loads the returned file into the current mode. Shared
 * fields such as isSave, isBitmapPhotoMainChanged, isDownloadResourceDone, callFrom and the three
 * path fields link these flows, so a new step has to keep them in step.
 */
package g3.pip.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.photo.ZoomLayout;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.Type;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.crophoto.libsticker.ui.view.StickerViewV2;
import g3.module.border.ui.BorderView;
import g3.module.modulefilter_new.ui.view.FilterNewUtils;
import g3.pip.R;
import g3.pip.components.BorderLayout;
import g3.pip.components.ListBackground;
import g3.pip.components.ListFilter;
import g3.pip.components.ListFrame;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.components.ToolsTop;
import g3.pip.custom.FrameView;
import g3.pip.custom.TutPinchZoomOverlay;
import g3.pip.dialog.DialogInputText;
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
import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.util.L;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import butterknife.ButterKnife;
import com.collage.enums.TYPE_ZOOM;
import g3.module.modulepremium.ui.dialog.PremiumDialog;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.enums.BitmapTransform;
import lib.myfirebase.MyFirebase;
import lib.mylibutils.UtilLibAnimKotlin;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;
import android.Manifest;
import android.graphics.BitmapFactory;
import com.orhanobut.hawk.Hawk;
import g3.crophoto.libsticker.ui.utils.UtilsSticker;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.ISOnRewardedListener;
import g3.pip.enums.SaveFirst;
import g3.pip.utils.photoeditor.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lib.mylibutils.UtilLibKotlin;
import mylibsutil.util.T;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.collage.enums.TYPE_PHOTO_EDITOR;
import com.xiaopo.flying.photo.OnZoomLayoutListener;
import com.xiaopo.flying.sticker.DrawableSticker;
import g3.pip.components.blur.BlurBitmap;
import lib.mylibutils.MyLog;
import lib.mylibutils.model.Define;
import mylibsutil.myinterface.IHandler;
import mylibsutil.util.SCREEN;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import androidx.core.content.ContextCompat;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.dialog.DialogConfirm;
import g3.pip.enums.TypeTool;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import lib.admob.MyAdMob;
import com.collage.enums.TYPE_ROTATE;
import com.effects.FilterEffectsActivity;
import g3.pip.enums.Download;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import android.net.Uri;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import g3.module.backgroundchanger.enumcate.BGChangeTypeCate;
import g3.module.backgroundchanger.ui.dialog.utils.UtilsBackground;
import g3.module.brush.BrushActivity;
import g3.module.brush.utils.UtilsViewBrush;
import g3.module.dripphoto.ui.DripActivity;
import g3.module.dripphoto.utils.UtilViewDrip;
import g3.module.libpotrait.ui.activity.PortraitActivity;
import g3.module.muduleskyhuawei.ui.activity.SkyAppActivity;
import g3.module.pichmanwithhuawei.ui.CutBackgroundHuaweiActivity;
import g3.module.pichmanwithhuawei.util.UtilView;
import g3.pip.components.FakeImageSimpleImageLoadingListener;
import g3.pip.components.MyImageLoader;
import g3.pip.dialog.CommonDialog;
import g3.pip.interfaces.OnLoadImageFromURL;
import g3.pip.utils.photoeditor.LoadDataBitmap;
import java.io.File;
import java.util.Objects;
import lib.mylibutils.UtilLibSharePrefKotlin;
import android.os.Build;
import lib.editoremoji.SpiralEditorActivity;
import lib.editoremoji.Utils;
import android.content.IntentFilter;
import android.graphics.Shader;
import android.text.TextUtils;
import com.collage.customview.CollageItemContainer;
import com.dorrilia.activity.PickImageExtendsActivity;
import g3.pip.interfaces.IBitmap;

/**
 * Implements the callback interfaces of the tool bars, the collage manager, the photo view's size
 * listener and the text dialog, so each of those components calls straight back into this
 * activity.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom,
        OnLayoutTools, OnToolsSticker,
        OnToolsTop,
        OnListFilter,
        OnListLayout, OnBorder,
        ListenerManagerCollageForActivity, OnListFrame,
        ScaleImageView.ScaleImageListener,
        DialogInputText.InterFaceDialog {


    private static final String TAG = "PhotoEditorActivity";

    @BindView(R.id.mainView)
    FrameLayout mainView;
    @BindView((R.id.frameView))
    FrameView frameView;
    @BindView(R.id.managerCollage)
    ManagerCollage managerCollage;
    @BindView((R.id.sticker_view))
    StickerView stickerView;
    @BindView(R.id.text_title_main_editor)
    TextView text_title_main_editor;
    @BindView(R.id.photo_main)
    ScaleImageView photoMain;
    @BindView(R.id.photo_filter_overlay)
    ScaleImageView photoFilter; // ảnh để dùng làm ảnh filter
    @BindView(g3.modulepip.R.id.layoutAds)
    LinearLayout layoutAds;
    @BindView(R.id.root_collage)
    FrameLayout rootCollage;
    @BindView((R.id.layout_zoom_photo))
    ZoomLayout layoutZoom; // layout để thực hiên hành động zoom
    @BindView(R.id.viewBackgroundCollage)
    RelativeLayout viewBackgroundCollage;
    @BindView(R.id.seekBarAlphaStickerView)
    SeekBar seekBarAlphaForStickerView; // udpate độ mờ của view sticker
    @BindView(R.id.photo_zoom_tutorial)
    TutPinchZoomOverlay photoTutZoom;
    @BindView(R.id.root_layout_sticker_view)
    RelativeLayout layoutRootSticker;
    @BindView(R.id.layoutAllTabPhotoEditor)
    RelativeLayout layoutAllTabPhotoEditor;
    @BindView(R.id.text_title_sticker_tools_sticker)
    TextView text_title_sticker_tools_sticker;
    /**
     * Mode of the screen. It is read from the extras in onCreate, and both onCreate and findView
     * fall back to PHOTO_EDITOR when it is missing.
     */
    TypePhotoEditor typePhotoNeedEdit;

    private ToolsMasterBottom toolsMasterBottom;
    private ToolsBottom toolsBottom;
    private ToolsSticker toolsSticker;
    private ListFilter listOverlay;
    private ListLayout listLayout;
    private ListFrame listFrame;
    private ListBackground listBackground;
    private PhotoEditorUpdate photoEditorUpdate;
    FileUtilsEditor fileUtilsEditor;

    /**
     * Photo paths of the collage, filled from BUNDLE_KEY_LIST_IMG_PICK in initPhotoCollage.
     * nextSavePhoto and handlerPickPhotos overwrite the entry at positionCollage, and
     * managerCollage is reloaded from this list.
     */
    private ArrayList<String> pathList;

    /**
     * Bitmap of the selected collage cell, taken from onItemImageSelect or from the last
     * nextSavePhoto in collage mode; the filter and border tools start from it in that mode.
     */
    private Bitmap bitmapCollage;
    private Bitmap bitmapViewBorder;
    /**
     * Feature value from BUNDLE_KEY_TYPE_CONTINUE_WITH. TEXT opens the text dialog once loading
     * ends, and any value other than NONE makes the sticker library's back action open the sticker
     * panel.
     */
    private int continueWith;
    private Sticker currentSticker;
    private DialogInputText dialogInputText;
    private View icSticker;
    private boolean isSortTab;
    private View layoutFilterNew;
    /**
     * File of the plain editor's photo as last written. Tools that need a file use it, unless
     * isBitmapPhotoMainChanged shows that currentPhotoBitmap has moved past it.
     */
    private String pathFileEditor;
    private ConstraintLayout rootLibBorderLayoutBorder;
    /**
     * Scale of the collage border view, stored before that view is captured in
     * saveForPhotoCollageAndPhotoFrames so the background step can redraw the border bitmap at the
     * same scale.
     */
    private float saveScaleX;
    private float saveScaleY;

    /**
     * Path handed to feature activities. In collage mode it follows the selected cell; in the
     * other modes it follows the last loaded result.
     */
    private String pathFilePhoto = "";
    private Boolean isCrop = false;

    /**
     * Size of the sticker view after its first layout pass, recorded by setSizeDefault;
     * requestView puts the editor views back to it. Both stay 0 until that pass has run.
     */
    private int widthDefault = 0;
    private int heightDefault = 0;

    /**
     * Index of the selected collage cell, set by onItemImageSelect. Results for a cell are written
     * into pathList at this index, so it must stay below pathList's size.
     */
    private int positionCollage = 0;

    /**
     * Both stay -1 until a mode init sets them. In frame mode they come from the Define whose
     * range holds the frame position, and OnItemFrameClick compares old and new values to decide
     * what ManagerCollage must rebuild.
     */
    private int indexDefineCollage = -1;
    private int totalCollageItemContainer = -1;

    private ToolsTop toolsTop;
    private SortTabIcon firstTabIcon = SortTabIcon.TATTOO;
    private Bitmap currentPhotoBitmap; // Bitmap of photo main
    private Bitmap bitmapRootCollage;

    /**
     * True after a rotate or flip changed currentPhotoBitmap without writing it to a file.
     * pathFileShownPhoto and the effect save then write a fresh copy, and every handler that loads
     * a result file sets it back to false.
     */
    private boolean isBitmapPhotoMainChanged = false;
    /**
     * Action sent to the picker and read again when its result arrives; handlerPickPhotos acts
     * only when it is 1.
     */
    private int ACTION_PICK_PHOTO = 0;

    /**
     * Every background task started here is added to this list so onDestroy can cancel it.
     */
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
    /**
     * In frame mode this is first the frame's own file from BUNDLE_KEY_PATH_FILE_FRAME, and later
     * the photo placed in the frame. Feature launches fall back to it when pathFilePhoto is empty.
     */
    private String pathFileFrame;
    /**
     * Last frame URL requested. A second click on the same URL does nothing, and the empty start
     * value makes the first click always download.
     */
    private String urlItemFrameClick = "";
    private String urlItemBackgroundClick = "";
    /**
     * Work that the collage init leaves for onCreate's completion step, after the tool bars exist.
     * It stays null in the other modes.
     */
    private ILoading ILoadingComplete;
    /**
     * False while a filter, frame or background download runs. Those entry points return at once
     * until it is true again, so only one download runs at a time; both onCompleted and onFail set
     * it back.
     */
    private boolean isDownloadResourceDone = true;
    /**
     * Frame category from the intent. Its Defines map frame positions to a collage layout, and its
     * frame position is updated on each new frame click.
     */
    private PhotoFrames mPhotoCategorySelected;
    /**
     * Size the frame mode's overlay is cropped to. changePhotoFrame sets it from the frame's
     * on-screen size, and resizeFilter uses it only in frame mode.
     */
    private int withFilterTarget = 0;
    private int heightFilterTarget = 0;
    /**
     * Whether back may leave without asking. Most edits set it to false and goSaveScreen sets it
     * to true; onBackPressed shows DialogConfirm while it is false.
     */
    private boolean isSave = true;
    FilterNewUtils filterNewUtils = null;
    final String baseUrlStickerV2 = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/";
    final String parameterStickerV2 = "o/API%2FAllApp%2Fsticker_v2.json?alt=media&token=YOUR_STORAGE_TOKEN";
    final String folderCacheNameStickerV2 = "folderSticker";
    final String cacheTimeFolderStickerV2 = "folderStickerTime";
    final String cacheFolderLockedStickerV2 = "cacheFolderLocked";


    StickerViewV2 stickerViewV2 = null;
    private FontsReload broadcast;

    private BorderView borderView = null;
    LinearLayout layoutContainerOfLibBorderLayout = null;
    private RelativeLayout libLayoutBorder = null;
    private BorderLayout borderLayout;

    /**
     * Blurred copy of a photo used as the collage background. It is cleared after first use in the
     * single-photo case and rebuilt when the user picks a background photo.
     */
    private Bitmap bitmapBlurForBackground = null;
    private Boolean isColor = false;
    private ImageView imgCloseWaterMark;
    private RelativeLayout rlWaterShow;
    private RelativeLayout rlSizeViewImage;
    private RelativeLayout rlViewPhotoMain;
    private RelativeLayout rlViewWatermark;
    private RelativeLayout rlCloseWaterMarkS;

    private StickerView.OnStickerOperationListener onStickerListener = new StickerView.OnStickerOperationListener() {

        @Override
        public void onStickerTouchDown(Sticker sticker) {
            L.d(TAG, "onStickerTouchDown");
            // Reacts only while stickers exist. It shows the sticker tools and closes the frame
            // and layout lists, so only one panel is open at a time.
            if (!stickerView.isNoneSticker()) {
                L.d(TAG, "SHOW STICKER TOOLS");
                showStickerBar(true);
                if (listFrame != null) {
                    listFrame.setVisibleLayout(View.GONE);
                }
                if (listLayout != null) {
                    listLayout.setVisibleLayout(View.GONE);
                }
                if (sticker != null) {
                    // A text sticker switches the title and tool type to text. Any other sticker
                    // notifies the tab item with its own tab when it is in arrStickerMedia, and as
                    // STICKER otherwise. That notify is repeated once per list entry, so with an
                    // empty arrStickerMedia no tab item is notified.
                    if (sticker.getType() != null && sticker.getType() == Type.TEXT) {
                        text_title_sticker_tools_sticker.setText(getString(R.string.text_tool_text));
                        toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);
                        photoEditorUpdate.notifyItem("TEXT");
                    } else {
                        for (int i = 0; i < arrStickerMedia.size(); i++) {
                            if (arrStickerMedia.contains(sticker)) {
                                photoEditorUpdate.notifyItem(sticker.getTypeTab());
                            } else {
                                photoEditorUpdate.notifyItem("STICKER");
                                Log.d("SSSSSSSSAASSDSA", "arrStickerMedia=1");
                            }
                        }
                        text_title_sticker_tools_sticker.setText(getString(R.string.text_tool_sticker));
                        toolsSticker.setStickerType(ToolsSticker.StickerType.STICKER);
                    }
                }
                // currentSticker is read back from the view instead of taken from the argument, so
                // it always matches the sticker view's own selection.
                currentSticker = stickerView.getCurrentSticker();
                hideAllTabPhotoEditor();
                showAlphaForSticker(true);
                toolsMasterBottom.setColorSelectForButtonSticker(toolsSticker.getStickerType());
                // Sticker tools and photo tools share the bottom area, so the photo tools are
                // hidden and any open top bar is closed.
                showMainPhotoTools(false);
                if (toolsTop != null && toolsTop.isShow()) {
                    showToolOnTop(false);
                }

            }
        }

        @Override
        public void onStickerAdded(Sticker sticker) {
            L.d(TAG, "onStickerAdded");
            if (!stickerView.isNoneSticker()) {
                showStickerBar(true);
                if (listFrame != null) {
                    listFrame.setVisibleLayout(View.GONE);
                }
                if (listLayout != null) {
                    listLayout.setVisibleLayout(View.GONE);
                }
                // Same panel switching as a touch-down, but without the tab notify or the title
                // change; loadSticker has already set those for a new sticker.
                currentSticker = stickerView.getCurrentSticker();
                showAlphaForSticker(true);
                showMainPhotoTools(false);
                if (toolsTop != null && toolsTop.isShow()) {
                    showToolOnTop(false);
                }
            }
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
            currentSticker = stickerView.getCurrentSticker();
            showAlphaForSticker(true);
            showMainPhotoTools(false);
            if (toolsTop != null && toolsTop.isShow()) {
                showToolOnTop(false);
            }
            Log.d("QQQQQQQSDASDADA", "onStickerClicked=" + toolsSticker.getTypeTab());
        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // After a delete, the item colours are reset. When no stickers remain, the sticker bar
            // is hidden; otherwise handles and border stay hidden until another sticker is
            // touched, because the second showAlphaForSticker call turns them off again.
            Log.d("QQQQQQQSDASDADA", "onStickerDeleted=" + toolsSticker.getStickerType());
            photoEditorUpdate.updateColorItem();
            showAlphaForSticker(true);
            currentSticker = null;
            if (stickerView.isNoneSticker()) {
                showStickerBar(false);
                if (toolsTop != null && toolsTop.isShow()) {
                    showToolOnTop(false);
                }
            } else {
                showAlphaForSticker(false);
            }
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {
            L.d(TAG, "onStickerDragFinished: ");
            Log.d("QQQQQQQSDASDADA", "onStickerDragFinished");
            // Ending a drag reselects the dragged sticker and keeps the photo tools hidden, like a
            // click does.
            currentSticker = stickerView.getCurrentSticker();
            showAlphaForSticker(true);
            showMainPhotoTools(false);
            if (toolsTop != null && toolsTop.isShow()) {
                showToolOnTop(false);
            }
        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {
            Log.d("QQQQQQQSDASDADA", "onStickerZoomFinished");
        }


        @Override
        public void onStickerFlipped(Sticker sticker) {
            Log.d("QQQQQQQSDASDADA", "onStickerFlipped");
        }


        @Override
        public void onStickerDoubleTapped(Sticker sticker) {
            Log.d("QQQQQQQSDASDADA", "onStickerDoubleTapped");
        }

        @Override
        public void onStickerEditTextClick(Sticker sticker) {
            Log.d("QQQQQQQSDASDADA", "onStickerEditTextClick");
        }
    };
    /**
     * Pan and scale of the zoom layout after the last finished pinch. scaleView also writes scale,
     * and setBitmapTransform resets the zoom whenever scale is above 1.
     */
    private float dx = 0.0F;
    private float dy = 0.0F;
    private float scale = 0.0F;

    /**
     * Direction of the stepping zoom in mRunnableZoom: 1 zooms in, and any other value zooms out.
     */
    private int zoom = 1;
    float scaleFactor = 0.05f;
    /**
     * Main-thread handler that drives mRunnableZoom; removing the runnable from it is the only way
     * to stop the stepping.
     */
    private Handler mHandler = new Handler();

    // One zoom step on child(): zoom == 1 zooms in up to 8x, otherwise zooms out down to 1x
    private Runnable mRunnableZoom = new Runnable() {
        public void run() {
            // Zooming in from 1.0 adds 0.05 per 30 ms tick, so reaching 8 takes about 140 ticks. A
            // step that lands past 8, say 8.04, is pulled back on the next tick, but only X is
            // reset. Zooming out stops at 1 in the same way.
            scaleFactor = zoom == 1 ? 0.05f : -0.05f;
            View viewTarget = child();
            float getValueScaleXView = viewTarget.getScaleX();
            float getValueScaleYView = viewTarget.getScaleY();
            L.i(TAG, "ZOOM X:" + getValueScaleXView);
            L.i(TAG, "ZOOM TYPE:" + zoom);

            if (zoom == 1) {
                if (getValueScaleXView > 8f) {
                    scaleView(viewTarget, 8f, getValueScaleYView);
                } else if (getValueScaleXView < 8f)
                    scaleView(viewTarget, getValueScaleXView + scaleFactor, getValueScaleYView + scaleFactor);
            } else {
                if (getValueScaleXView <= 1f) {
                    scaleView(viewTarget, 1f, getValueScaleYView);
                } else if (getValueScaleXView > 1f)
                    scaleView(viewTarget, getValueScaleXView + scaleFactor, getValueScaleYView + scaleFactor);
            }
            // The runnable always posts itself again through zoom(), even at a limit. It keeps
            // ticking until mRunnableZoom is removed from mHandler, by removeZoom or by OnZoomIn
            // or OnZoomOut with action 1.
            zoom();
        }
    };

    /**
     * Registered in registerReloadEvents and unregistered in onDestroy. On the font reload action
     * it refreshes the font tabs of the text dialog, but only if that dialog was ever created.
     */
    private class FontsReload extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null && intent.getAction().equals("BAZOOKA_ACTION_RELOAD_FONTS")) {

                if (dialogInputText != null) {
                    dialogInputText.reloadListTabFont();
                }
            }
        }
    }

    /**
     * Feature to open once an intro screen returns. onActivityResult sets it from the intro's
     * request code and handlePicListImage reads it. Case 1097 sets it to 0, which sends a later
     * 10001 result to the sticker path.
     */
    private int callFrom = ContinueWith.NONE.getValue();

    /**
     * Same value as the spiral request code used by nextSpiral and handled as 1010 in
     * onActivityResult.
     */
    private final int CODE_REQUEST_EMOJI_EDITOR = 1010;
    private static final int REQUEST_CODE_INTRO_EMOJI_BACKGROUND = 1998;
    /**
     * Stickers added from the media or remove-background tabs. Touching one of them later restores
     * its own tab.
     */
    private ArrayList<Sticker> arrStickerMedia = new ArrayList<>();
    /**
     * Slot counter for collage cache files. nextSavePhoto cycles it through 0 to maxItemCollage -
     * 1, so at most ten cache names are ever used.
     */
    int count = 0;
    int maxItemCollage = 10;
    String fileNameCacheForCollage = "fileNameCacheForCollageABCDS";
    private Bitmap bitmapCurrentPhotoFrame = null;
    /**
     * Set once onItemImageSelect has switched to the edit tab; after that, selecting a cell no
     * longer changes tabs.
     */
    private Boolean isEdit = false;
    /**
     * Marks that the next picker result is a collage background and not a cell photo.
     * onActivityResult clears it at the end of every result.
     */
    private boolean isPickBackground = false;

    interface ILoading {
        void OnLoadingClose();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(g3.pip.R.anim.anim_fade_in, g3.pip.R.anim.anim_fade_out);
        setContentView(g3.pip.R.layout.activity_photo_editor);

        imgCloseWaterMark = findViewById(g3.pip.R.id.imgCloseWaterMark);
        rlSizeViewImage = findViewById(g3.pip.R.id.rlSizeViewImage);
        rlWaterShow = findViewById(g3.pip.R.id.rlWaterShow);
        rlViewWatermark = findViewById(g3.pip.R.id.rlViewWatermark);

        // fileUtilsEditor must exist before any tool runs, because its file callback is how filter
        // and crop results reach nextSavePhoto.
        saveFiletoCache();
        // The watermark views above are looked up directly, while ButterKnife.bind fills the
        // @BindView fields. photoMain is used right after this, so no bound field may be touched
        // before it.
        ButterKnife.bind(this);
        photoMain.setCallback(this);
        registerReloadEvents();
        isSave = false;
        // Adds a one-time layout listener, since the default size is known only after the first
        // layout pass.
        setSizeDefault();
        taskLoaderArrayList = new ArrayList<>();
        SharePrefUtils.putBoolean("isShowFullWhenActivityResult", true);
        typePhotoNeedEdit = TypePhotoEditor.PHOTO_EDITOR;

        final Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to edit, so the screen finishes. The calls after this
        // block still run and rely on findView's PHOTO_EDITOR fallback.
        if (bundle != null) {
            continueWith = ContinueWith.NONE.getValue();
            typePhotoNeedEdit = (TypePhotoEditor) bundle.getSerializable("BUNDLE_KEY_TYPE_PHOTO_EDITOR");
            continueWith = bundle.getInt("BUNDLE_KEY_TYPE_CONTINUE_WITH");
            L.e("PhotoEditorActivity", "continueWith = " + continueWith);
            L.e("PhotoEditorActivity", "typePhotoEditor = " + typePhotoNeedEdit);
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_editor));
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_collage));
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                text_title_main_editor.setText(getString(g3.pip.R.string.photo_frame));
            }

            // The mode init runs inside doBackGround behind a loading dialog, and the UI parts
            // inside the inits are wrapped in runOnUiThread. The loader is stored in
            // taskLoaderArrayList so onDestroy can cancel it.
            UtilLib.getInstance().showLoading(this);
            UtilLib.getInstance().doBackGround(new IDoBackGround() {

                @Override
                public void onDoBackGround(boolean isSuccess) {
                    firstTabIcon = (SortTabIcon) bundle.getSerializable("BUNDLE_KEY_FIRST_TAB_NAME");
                    isSortTab = bundle.getBoolean("IS_SORT_TAB", false);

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
                    // initViews creates the tool bars that the sticker library, the text dialog
                    // and ILoadingComplete use, so it runs first.
                    initViews();
                    createSticker();

                    if (continueWith == ContinueWith.TEXT.getValue()) {
                        OnTextClick();
                    }
                    // In collage mode the layout work was deferred into ILoadingComplete; it runs
                    // here because the tools now exist.
                    if (ILoadingComplete != null) {
                        ILoadingComplete.OnLoadingClose();
                    }

                    UtilLib.getInstance().hideLoading();
                }

            }, loader -> taskLoaderArrayList.add(loader));

        } else {
            finish();
        }
        // toolsMasterBottom is created only in initViews, so createFilterNewUtils checks it for
        // null before using its height.
        findView();
        createFilterNewUtils();
        listeners();
        InstanceConnectLibWithAds.loadAdsNative(layoutAds, InstanceConnectLibWithAds.nativeSmall);
    }

    private void listeners() {
        // Tapping the ads area of the photo tab shows an interstitial. The view may be absent from
        // the layout, hence the null check.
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
        stickerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Records the sticker view's size as the default and passes it to photoMain, then
                // detaches the listener so later layouts do not overwrite it.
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
        // Any file path this helper reports through its callback is loaded by nextSavePhoto into
        // the current mode.
        fileUtilsEditor = new FileUtilsEditor(this, file -> {
            nextSavePhoto(file);
            return null;
        });
    }

    private void findView() {
        rlViewPhotoMain = findViewById(g3.pip.R.id.rlViewPhotoMain);
        rlCloseWaterMarkS = findViewById(g3.pip.R.id.rlCloseWaterMark);
        photoEditorUpdate = new PhotoEditorUpdate(this);
        if (typePhotoNeedEdit == null) {
            typePhotoNeedEdit = TypePhotoEditor.PHOTO_EDITOR;
        }
        // Builds the tab list of tool items for the current mode, which is why typePhotoNeedEdit
        // is given a value just above.
        photoEditorUpdate.createView(findViewById(g3.pip.R.id.rcItemPhoto), findViewById(g3.pip.R.id.llAdsPhoto), typePhotoNeedEdit);
        initViewTabPhoto();
        photoTabItemListener();
        // Tapping the watermark opens the premium dialog. Its callback refreshes the ad and
        // watermark views from the paid flag.
        UtilLibAnimKotlin.setOnCustomTouchViewAlphaNotOther(rlWaterShow, (view, event) -> {
            PremiumDialog premiumDialog = new PremiumDialog(PhotoEditorActivity.this, () -> {
                checkShowAdsPayPremium();
                return null;
            });
            premiumDialog.show();
        });
    }

    private void photoTabItemListener() {
        // Maps each tab item of PhotoEditorUpdate to a tool. Most items clear isCrop and ask for
        // an interstitial limited by the 90 s timer, while crop, photo change and rotate set
        // isCrop to true.
        photoEditorUpdate.setOnPhotoLister(new PhotoEditorUpdate.PhotoEditorListener() {
            @Override
            public void backgroundClick() {
                // Shows the background list in place of the layout list and border panel, drops
                // the collage's dark mask and hides the tools bar.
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
                // Hands the multi-image pick to PhotoEditorUpdate; its results arrive in
                // onActivityResult.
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
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                    borderCollage();
                } else {
                    borderClickItem();
                }
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void changerPhotoClick() {
                // The picker opens 55 ms later, after the 50 ms layout request posted by
                // requestView, so the editor views are back at their default size first.
                isCrop = true;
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
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                    // In the editor this starts the stepping zoom, and removeZoom stops it 150 ms
                    // later, so one tap gives about five 0.05 steps. Other modes start and stop
                    // ManagerCollage's own zoom in the same way.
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
                requestView();
                // Only the plain editor turns the bitmap here; in the other modes only the layout
                // reset runs.
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                    setBitmapTransform(BitmapTransform.ROTATE);
                }
                InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
            }

            @Override
            public void spiralClick() {
                // In frame mode the spiral tool works on the framed photo, so pathFilePhoto takes
                // pathFileFrame first. The intro returns with 1211, which onActivityResult maps to
                // ContinueWith.SPIRAL.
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
                // Brush has no intro screen: callFrom is set and handlePicListImage runs at once.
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

    private void requestView() {
        // Only in the editor are the sticker view, photo container and photo view put back to the
        // size from the first layout; the layout pass is posted 50 ms later. Before setSizeDefault
        // has run, that size is 0.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            stickerView.getLayoutParams().width = widthDefault;
            stickerView.getLayoutParams().height = heightDefault;

            rlViewPhotoMain.getLayoutParams().width = widthDefault;
            rlViewPhotoMain.getLayoutParams().height = heightDefault;

            photoMain.getLayoutParams().width = widthDefault;
            photoMain.getLayoutParams().height = heightDefault;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerView.requestLayout();
                }
            }, 50);

        }
    }

    private void onCollageClick() {
            // Hides every tab and opens the layout list alone, dropping the collage mask and the
            // tools bar first.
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
        // The editor flips currentPhotoBitmap; the other modes flip through ManagerCollage. Either
        // way the work counts as unsaved.
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_V);
        } else {
            managerCollage.flipV();
        }
    }

    private void onFilipH() {
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.FLIP_H);
        } else {
            managerCollage.flipH();
        }
    }

    private void introDrip() {
        // Each intro launcher logs a menu event and opens IntroActivity with its own request code.
        // onActivityResult maps 1011 to DRIP, 1998 to EMOJI_BACKGROUND, 1411 to
        // AUTO_CHANGER_BACKGROUND, 2022 to PIP, 2025 to SKY, 1611 to MIRROR and 1911 to PORTRAIT,
        // so the codes here and there must match.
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
        // Opens the frame list alone, with the collage mask dropped and the tools bar hidden.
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
        // Shows the sticker library panel, which closes through the library's hide callback or the
        // back key.
        hideAllTabPhotoEditor();
        if (toolsBottom != null) {
            toolsBottom.hideLayoutToolsUnNotification();
        }
        icSticker.setVisibility(View.VISIBLE);
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
    }

    private void onOverlayClick() {
        // Hides the tabs and the sticker handles, resets the zoom, and then shows the overlay
        // list.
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
        // Frame mode needs a photo in the frame first: without bitmapCurrentPhotoFrame a message
        // is shown and nothing opens.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME && bitmapCurrentPhotoFrame == null) {
            T.show(R.string.message_no_bitmap);
            return;
        }
        hideAllTabPhotoEditor();
        // The first block hands the filter tool the bitmap of the current mode. The second resets
        // the list scroll and shows the filter panel.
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
        // Collage and frame modes pass their file straight to the blur screen. The editor first
        // writes what is shown, which needs storage permission; without it, permission is
        // requested with code 103. The blur result returns as 103 too.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            BlurActivity.startBlurActivityForResult(this, pathFilePhoto, 103);
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            BlurActivity.startBlurActivityForResult(this, pathFileFrame, 103);
        } else {
            //photo editor
            if (UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePhotoForSomething(SaveFirst.BLUR, ".tmp_photo_filter.jpg");
            } else {
                UtilLib.getInstance().requestPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE, 103);
            }
        }
    }

    private void onTextClick() {
        hideAllTabPhotoEditor();
        toolsMasterBottom.clearColorSelect();
        showStickerTools(false);
        // The text dialog opens from the interstitial step's callback, not directly.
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
        // The crop screen opens from the interstitial callback; goCropPhotoScreen picks the source
        // file by mode.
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
                    // Builds a new BorderView each time and feeds it the bitmap of the current
                    // mode before wiring it to the inflated layout's views.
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
                        // In collage mode the selected cell's bitmap is used. When no cell was
                        // selected yet, it is decoded from pathFilePhoto, which is the first
                        // collage photo until a cell is chosen.
                        if (bitmapCollage != null) {
                            borderView.setBorderBitmap(bitmapCollage);
                        } else {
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
                    // The inflated border layout is added only after configuration. Its save and
                    // close buttons or the back key remove it again.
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
        // The edit tab is the start tab; ViewUtils.getTextClick switches it to the add tab.
        photoEditorUpdate.setTab(PhotoEditorUpdate.TabPhoto.TAB_EDIT);
        if (ViewUtils.getTextClick()) {
            photoEditorUpdate.setTab(PhotoEditorUpdate.TabPhoto.TAB_ADD);
        }
    }

    private void checkShowAdsPayPremium() {
        // The paid flag stored in Hawk under KEY_PAY_ADS decides the result. When paid, the ads
        // views are hidden and AdsManager is marked premium; when unpaid, the native ad stays
        // visible. Both branches hide the watermark views.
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
        // An empty click listener makes the panel take every tap, so taps do not reach the photo
        // beneath it.
        layoutFilterNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume click
            }
        });
        View viewLayoutBottomFilter = findViewById(R.id.layoutBottomFilterNew);
        if (toolsMasterBottom != null) {
            // The filter panel's bottom bar matches the master bottom bar's height, when that bar
            // exists yet.
            viewLayoutBottomFilter.getLayoutParams().height = toolsMasterBottom.getHeightLayoutBottom();
        }

        // The first callback runs the rewarded video. A completed video stores the paid flag; an
        // incomplete one reopens the filter tool's video prompt.
        filterNewUtils = new FilterNewUtils(this, () -> {
            InstanceConnectLibWithAds.showVideo(new ISOnRewardedListener() {
                @Override
                public void OnRewardedVideo(boolean isCompleteVideo) {
                    if (isCompleteVideo) {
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
            // The back action reopens the library page for continueWith, and for a set feature it
            // also opens the sticker panel with the sticker button highlighted.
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

        // The library gets its list source, the names of its cache folders and the panel views it
        // fills.
        stickerViewV2.createLibSticker("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/",
                "o/API%2FAllApp%2Fsticker_v2.json?alt=media&token=YOUR_TOKEN",
                "folderSticker", "folderStickerTime", "cacheFolderLocked",
                findViewById(R.id.icLibSticker),
                findViewById(R.id.viewpagerSticker),
                findViewById(R.id.rlShowAds),
                findViewById(R.id.btnAds),
                findViewById(R.id.rlHideView),
                findViewById(R.id.rlTitleSticker));

        // A chosen sticker is added at full alpha 255 under the current tab state. The zoom is
        // reset, the tabs closed, the sticker button highlighted and the work marked unsaved.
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
        // The init code calls this from doBackGround, so the overlay is changed on the UI thread.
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
        // A fresh border layout is inflated on each open, so its buttons act on the BorderView
        // built in that same open.
        libLayoutBorder = (RelativeLayout) View.inflate(this, R.layout.libborder_layout_border, null);
        LinearLayout.LayoutParams rlParmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        libLayoutBorder.setLayoutParams(rlParmas);

        rootLibBorderLayoutBorder = libLayoutBorder.findViewById(R.id.rootLibBorderLayoutBorder);
        // Empty listener so taps on the border panel stop there and do not reach the views below.
        rootLibBorderLayoutBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView save = rootLibBorderLayoutBorder.findViewById(R.id.imgBorderSave);
        save.setOnClickListener(v -> {
            // saveFile reports the bordered bitmap through a callback. That is moved to the UI
            // thread before the result is applied, the panel removed and the work marked unsaved.
            borderView.saveFile(bitmap -> {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveBitmapBorderLayout(bitmap);
                        layoutContainerOfLibBorderLayout.removeAllViews();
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

    public void saveBitmapBorderLayout(Bitmap bitmap) {
        // Frame mode puts the bitmap straight into the frame. Other modes write it to internal
        // storage as borderTmp.jpg, replacing the last one, and reload the editor photo from that
        // file. An empty path means the write failed, so only an error message is shown.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            loadPhotoForFrameWithBitmap(bitmap, false);
        } else {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    L.d("PhotoEditorActivity", "saveBitmapBorderLayout: bitmap.getWidth = " + bitmap.getWidth());
                    L.d("PhotoEditorActivity", "saveBitmapBorderLayout: bitmap.getHeight = " + bitmap.getHeight());
                    String pathFile = UtilLibKotlin.saveToInternalStorage(PhotoEditorActivity.this, bitmap, "borderTmp.jpg", true);
                    if (pathFile.length() > 0) {
                        handlerBorderLayoutResult(pathFile);
                    } else {
                        mylibsutil.util.T.show(g3.pip.R.string.error_save_image);
                    }
                }
            });
        }
    }

    private void handlerBorderLayoutResult(String pathFileBorder) {
        // Makes the given file the editor's photo. Both paths point at it, and
        // isBitmapPhotoMainChanged is cleared because the bitmap now matches a file. The full file
        // is then loaded with its EXIF rotation, since isReduce is false.
        isSave = false;
        isBitmapPhotoMainChanged = false;
        pathFileEditor = pathFileBorder;
        pathFilePhoto = pathFileBorder;
        loadPhotoFromFile(pathFileBorder, false);
        unScalePhotoMain();
        L.d("PhotoEditorActivity", "handlerBorderLayoutResult: " + pathFileEditor);
    }

    @Override
    public void OnBorderLayoutClick() {
        // Same flow as borderClickItem, but it always starts from currentPhotoBitmap and shows its
        // interstitial through AdsManager directly.
        UtilLibKotlin.showNextBetweenView(this, () -> {
            initBorder();
            borderView = new BorderView(this);
            borderView.setOnBorderClickForShowAds(() -> {
                AdsManager.getInstance().showInterstitialWithTime(PhotoEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                return null;
            });
            borderView.setBorderBitmap(currentPhotoBitmap);
            borderView.borderConfig(
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.rlImageBorder),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.imgBitmap),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.llFeature),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.tvFormat),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.tvColor),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.rlSeekBar),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.sbBorder),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.tvSizeSeekBar),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.rcCrop),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.rcColor),
                    rootLibBorderLayoutBorder.findViewById(g3.pip.R.id.prLoadData)
            );
            return null;
        }, () -> {
            layoutContainerOfLibBorderLayout.addView(libLayoutBorder);
            return null;
        });
    }

    @Override
    public void updateSize(int width, int height) {
        // Size callback from photoMain, registered with setCallback in onCreate. The sticker
        // layer, photo container and watermark layer take the photo's shown size, so stickers and
        // watermark line up with it.
        stickerView.getLayoutParams().width = width;
        stickerView.getLayoutParams().height = height;

        rlViewPhotoMain.getLayoutParams().width = width;
        rlViewPhotoMain.getLayoutParams().height = height;

        rlViewWatermark.getLayoutParams().width = width;
        rlViewWatermark.getLayoutParams().height = height;
        Log.d("updateSize", "width=" + width + " height=" + height);
    }

    @Override
    public void updateBack() {
        // Back from a sub-view only resets the highlight of the tab items.
        photoEditorUpdate.updateColorItem();
    }

    /**
     * ================================= \V/\V/\V/\V/\V/\V/\V/\V/\V/\V/ =================================
     * TYPE PHOTO FRAME
     */
    private void initPhotoFrames(Bundle data) {
        isSave = false;

        // Frames and collages place photos through ManagerCollage, so the pinch zoom layout takes
        // no touches in these modes.
        setOnZoomEnable(false);

        pathFileFrame = data.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
        pathFileEditor = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");

        mPhotoCategorySelected = (PhotoFrames) getIntent().getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The frame file is decoded here only for its aspect ratio; for example, 1080 by
                // 1350 gives 0.8.
                Bitmap draw = BitmapFactory.decodeFile(pathFileFrame);
                photoMain.setRatio(((float) draw.getWidth()) / draw.getHeight());
            }
        });

        MyLog.d("PhotoEditorActivity", "initPhotoFrames pathFileEditor = " + pathFileEditor);
        MyLog.d("PhotoEditorActivity", "initPhotoFrames pathFrame = " + pathFileFrame);
        MyLog.d("PhotoEditorActivity", "initPhotoFrames mPhotoCategorySelected = " + mPhotoCategorySelected);
        // A missing category, or one without Defines, cannot be laid out, so the screen finishes.
        if (mPhotoCategorySelected == null) {
            finish();
            return;
        }
        if (mPhotoCategorySelected.getDefines() == null || mPhotoCategorySelected.getDefines().size() == 0) {
            finish();
            return;
        }

        getTotalCollageItemContainerAndIndexDefineCollage();


        Bitmap bitmap = BitmapFactory.decodeFile(pathFileFrame);

        //init Collage
        managerCollage.init(this, SCREEN.width, pathList, totalCollageItemContainer, indexDefineCollage, TYPE_PHOTO_EDITOR.PHOTO_FRAME, this);

        // Creating ListFrame, placing the frame and loading any photo from
        // BUNDLE_KEY_PATH_FILE_EDITOR go through handlerDoWork. The photo is loaded only when that
        // path is not empty.
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {

                listFrame = new ListFrame(PhotoEditorActivity.this, mainView, mPhotoCategorySelected);
                changePhotoFrame(bitmap);

                if (pathFileEditor != null && !pathFileEditor.isEmpty()) {
                    loadPhotoForFrameWithPath(pathFileEditor, true);
                }
            }
        });

    }

    private void getTotalCollageItemContainerAndIndexDefineCollage() {

        //get start - end of pattern frame.
        int index = mPhotoCategorySelected.getPhotoFramePosition();

        Define model = null;
        //find the define whose range contains the frame position
        for (Define r : mPhotoCategorySelected.getDefines()) {
            // The first Define whose inclusive start to end range holds the frame position wins.
            // With ranges 0..4 and 5..9, position 5 picks the second one. With no match the screen
            // finishes, and both fields keep their old values.
            if (r.getStart() <= index && index <= r.getEnd()) {
                model = r;
                break;
            }
        }
        if (model == null) {
            finish();
            return;
        }
        totalCollageItemContainer = model.getTotalCollageItemContainer();
        indexDefineCollage = model.getIndexDefineCollage();
    }

    /**
     * ================================= \V/\V/\V/\V/\V/\V/\V/\V/\V/\V/ =================================
     * TYPE PHOTO COLLAGE
     */
    private void initPhotoCollage(Bundle data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A collage is always square, so the ratio is 1.
                photoMain.setRatio(1f);

            }
        });
        isSave = false;

        setOnZoomEnable(false);

        totalCollageItemContainer = data.getInt("BUNDLE_KEY_GRID_STYLE");
        indexDefineCollage = data.getInt("BUNDLE_KEY_IMAGE_INDEX");
        pathList = data.getStringArrayList("BUNDLE_KEY_LIST_IMG_PICK");
        // pathFilePhoto starts at the first photo, so pathList must hold at least one path.
        pathFilePhoto = pathList.get(0);


        Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(0));
        listLayout = new ListLayout(this, mainView, totalCollageItemContainer);

        //init Collage
        managerCollage.init(this, SCREEN.width, pathList, 0, 1, TYPE_PHOTO_EDITOR.PHOTO_COLLAGE, this);
        // The original first photo is handed to the collage apart from the paths.
        managerCollage.setBitmapOrigin(bitmap);

        borderLayout = new BorderLayout(this, mainView);

        int maxProgressSpace = 100;
        // A single photo gets a blurred copy of itself as background. It is shrunk to half the
        // screen width each way, for example 540 by 540 on a 1080-wide screen, and then blurred.
        // The space slider's maximum becomes 200 and the corner controls are hidden.
        if (pathList.size() == 1) {
            maxProgressSpace = 200;
            bitmapBlurForBackground = BitmapFactory.decodeFile(pathList.get(0));
            bitmapBlurForBackground = UtilLib.getInstance().getResizedBitmap(bitmapBlurForBackground, SCREEN.width / 2, SCREEN.width / 2);
            bitmapBlurForBackground = BlurBitmap.blurBitmap(bitmapBlurForBackground, 1F, 50);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    borderLayout.goneLayoutBorderCorner();
                }
            });
        }
        // The sliders start at the collage's own corner and space values; the third slider starts
        // at 100.
        borderLayout.setProgress(managerCollage.getCorner(), managerCollage.getSpace(), 100);
        borderLayout.setMaxProgress(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), maxProgressSpace);

        //SET BORDER
        L.e("PhotoEditorActivity", "managerCollage.getCorner() = " + managerCollage.getCorner());
        L.e("PhotoEditorActivity", "managerCollage.getSpace() = " + managerCollage.getSpace());
        L.e("PhotoEditorActivity", ">>>>>>>>>>>>>>>>>>>>>>>>>");

        // Runs from onCreate's completion step. frameView has no use in a collage and is removed
        // and nulled, so frame-only code must not run in this mode. The zoom layout, background
        // and sticker layer then become a square of the screen width.
        ILoadingComplete = new ILoading() {
            @Override
            public void OnLoadingClose() {
                mainView.removeView(frameView);
                frameView = null;


                listBackground = new ListBackground(PhotoEditorActivity.this);

                L.e("PhotoEditorActivity", "pathList = " + pathList.toString());

                resizeLayoutZoom(SCREEN.width, SCREEN.width);
                resizeBackgroundCollage(SCREEN.width, SCREEN.width);
                resizeStickerContainer(SCREEN.width, SCREEN.width);

                if (pathList.size() == 1) {
                    // One photo uses the blurred copy as background and drops the reference after;
                    // several photos get a white background.
                    setCollageBackgroundPhoto(bitmapBlurForBackground, true);
                    bitmapBlurForBackground = null;
                } else {
                    setCollageBackgroundColor(Color.WHITE);
                }
                rlViewPhotoMain.getLayoutParams().width = SCREEN.width;
                rlViewPhotoMain.getLayoutParams().height = SCREEN.width;

                stickerView.getLayoutParams().width = SCREEN.width;
                stickerView.getLayoutParams().height = SCREEN.width;


                photoEditorUpdate.setItemDefaultCollage();
            }
        };
    }

    /**
     * ================================= \V/\V/\V/\V/\V/\V/\V/\V/\V/\V/ =================================
     * TYPE PHOTO EDITOR
     */
    private void initPhotoEditor(Bundle data) {
        // The editor starts as saved, so back with no edits leaves without the confirm dialog.
        // Here the collage fields describe a single cell.
        isSave = true;
        setOnZoomEnable(true);
        totalCollageItemContainer = 1;
        indexDefineCollage = 0;
        pathFileEditor = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");
        pathFilePhoto = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");

        // A background path, when given, replaces the editor path as the photo to edit.
        if (!data.getString("KEY_PATH_BACKGROUND", "").isEmpty()) {
            pathFilePhoto = data.getString("KEY_PATH_BACKGROUND", "");
            pathFileEditor = data.getString("KEY_PATH_BACKGROUND", "");
        }
        L.e("PhotoEditorActivity", "pathFileEditor = " + pathFileEditor);
        loadMainPhoto();
    }

    /**
     * ================================= \V/\V/\V/\V/\V/\V/\V/\V/\V/\V/ =================================
     */

    private void resizeLayoutZoom(int with, int height) {
        layoutZoom.getLayoutParams().width = with;
        layoutZoom.getLayoutParams().height = height;
        // requestLayout is needed for new layout params to take effect; the other resize helpers
        // leave that to a later layout pass.
        layoutZoom.requestLayout();
    }

    private void changePhotoFrame(Bitmap bitmap) {
        Log.d("changePhotoFrame", "changePhotoFrame");
        if (bitmap == null) {
            return;
        }
        // The photo view takes the frame's aspect ratio before any size is worked out.
        photoMain.setRatio(((float) bitmap.getWidth()) / bitmap.getHeight());

        L.e("PhotoEditorActivity", "SET FRAME");
        frameView.post(new Runnable() {
            @Override
            public void run() {
                frameView.setImageBitmap(bitmap);
            }
        });

        // The frame fills the screen width, and its height follows the ratio. For example, 800 by
        // 1200 on a 1080-wide screen gives 1080 by 1620. If frameView is shorter, say 1400, the
        // height is capped at 1400 and the width becomes 1400 * 800 / 1200 = 933. A frameView
        // height of 0 means not yet measured, and no cap is applied.
        int withInView = SCREEN.width;
        int heightInView = (withInView * bitmap.getHeight()) / bitmap.getWidth();

        if (heightInView > frameView.getHeightFrameView() && frameView.getHeightFrameView() != 0) {
            heightInView = frameView.getHeightFrameView();
            withInView = (heightInView * bitmap.getWidth()) / bitmap.getHeight();
        }

        rlViewPhotoMain.getLayoutParams().width = withInView;
        rlViewPhotoMain.getLayoutParams().height = heightInView;

        stickerView.getLayoutParams().width = withInView;
        stickerView.getLayoutParams().height = heightInView;

        resizeLayoutZoom(withInView, heightInView);
        resizeStickerContainer(withInView, heightInView);
        resizeBackgroundCollage(withInView, heightInView);

        // The overlay target follows the frame's on-screen size, so resizeFilter crops to it in
        // frame mode.
        withFilterTarget = withInView;
        heightFilterTarget = heightInView;

        resizeFilter();

        // ManagerCollage re-lays its cells inside the new frame size.
        managerCollage.onLayoutChange(withInView, heightInView);

    }

    private void loadSticker(Bitmap bitmap, int opacity, Boolean isShowToolsFull) {
        // Adds the bitmap as a sticker at the given opacity, without the padding the four-argument
        // overload adds.
        Drawable drawable = ExtraUtils.bitmapToDrawable(getResources(), bitmap);
        DrawableSticker drawableSticker = new DrawableSticker(drawable).setAlpha(opacity);
        stickerView.addSticker(drawableSticker);
    }

    private void initViews() {


        // initStickerView runs first; it also creates toolsSticker.
        initStickerView();

        /////// INIT TOP & BOTTOM HERE ////////
        toolsMasterBottom = new ToolsMasterBottom(this);
        toolsTop = new ToolsTop(this);
        toolsBottom = new ToolsBottom(this);

        // The overlay list draws its choices into photoFilter.
        listOverlay = new ListFilter(this, photoFilter);

        // With sorted tabs, the sticker button is relabelled to the first tab passed in the
        // extras.
        if (isSortTab) {
            toolsMasterBottom.changeIconAndTextStickerToTattoo(firstTabIcon);
        }

    }

    private void loadMainPhoto() {
        /////// INIT ZOOM & PINCH //////
        layoutZoom.setListener(new OnZoomLayoutListener() {
            @Override
            public void onTouchDown() {
                L.d("PhotoEditorActivity", "onTouchDown");
                // A touch on the photo acts only once toolsSticker exists. It closes every tab and
                // sticker tool and shows the photo tools.
                if (toolsSticker != null) {
                    hideAllTabPhotoEditor();
                    toolsMasterBottom.clearColorSelect();
                    showStickerTools(false);
                    showMainPhotoTools(true);
                    Log.d("QQQQQQQSDASDADA", "onTouchDown= " + toolsSticker.getTypeTab());
                    photoEditorUpdate.updateColorItem();
                }
            }

            @Override
            public void onScaleFinished(float scaleFactor) {
                L.d("PhotoEditorActivity", "onScaleFinished: " + scaleFactor);
                // Keeps the finished pinch's pan and scale. setBitmapTransform later checks scale
                // to decide whether to reset the zoom.
                dx = layoutZoom.getPrevDx();
                dy = layoutZoom.getPrevDy();
                scale = scaleFactor;
            }

            @Override
            public void onScale(float scaleFactor) {
                L.d("PhotoEditorActivity", "SCALE FACTOR X: " + scaleFactor);
            }

            @Override
            public void onZoomLayoutScale(float scaleFactor) {
                // Tells the sticker view the zoom layout's scale, so its touch handling follows
                // the zoomed photo.
                stickerView.setZoomLayoutScale(scaleFactor);
            }

            @Override
            public void onTouchUp() {
            }
        });
        // The first load keeps full resolution; isReduce is false, so the EXIF rotation is applied
        // by autoRotateBitmap.
        loadPhotoFromFile(pathFileEditor, false);
    }

    private void setOnZoomEnable(boolean enableZoom) {
        layoutZoom.setEnableTouch(enableZoom);
    }

    private void unScalePhotoMain() {
        // Resets the zoom layout and gives the sticker view scale 1 again, so the two stay in
        // step.
        layoutZoom.reset();
        stickerView.setZoomLayoutScale(1f);
    }

    ///////////// CREATE MAIN PHOTOS ///////////


    private void loadPhotoBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap is ignored and the last photo stays. currentPhotoBitmap is replaced at
            // once, while ratio, image and overlay size are updated in handlerDoWork; the ratio
            // goes first so the view is sized for the new image.
            this.currentPhotoBitmap = bitmap;

            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    photoMain.setRatio(((float) currentPhotoBitmap.getWidth()) / currentPhotoBitmap.getHeight());
                    photoMain.setImageBitmap(currentPhotoBitmap);
                    photoMain.requestLayout();
                    photoMain.invalidate();
                    resizeFilter();
                }
            });

        }
    }

    private void updateSize(Bitmap resource) {
        rlViewPhotoMain.getLayoutParams().width = resource.getWidth();
        rlViewPhotoMain.getLayoutParams().height = resource.getHeight();
        rlViewPhotoMain.requestLayout();
    }

	/**
	 * Scales and center-crops the overlay filter to the size of the edited photo
	 */
	public void resizeFilter() {
		if (listOverlay == null) {
			return;
		}
		Bitmap bitmapFilter = listOverlay.getPhotoFilter();
		if (bitmapFilter == null) {
			return;
		}
		// The target is the editor photo's own size, or a square of the screen width in other
		// modes. Frame mode then overrides it with the size set in changePhotoFrame.
		int width;
		if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR && currentPhotoBitmap != null) {
			width = currentPhotoBitmap.getWidth();
		} else {
			width = SCREEN.width;
		}
		int height;
		if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR && currentPhotoBitmap != null) {
			height = currentPhotoBitmap.getHeight();
		} else {
			height = SCREEN.width;
		}
		if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
			width = withFilterTarget;
			height = heightFilterTarget;
		}
		L.e("PhotoEditorActivity", "bitmapFilter  [" + bitmapFilter.getWidth() + "][" + bitmapFilter.getHeight() + "]");
		// Fits the overlay to the target width, and widens it when it comes out too short. A 1000
		// by 1000 overlay with a 1080 by 1920 target first gives 1080 by 1080. That is under 1920,
		// so it becomes 1920 by 1920 and the whole target is covered.
		float newWidth = width;
		float newHeight = bitmapFilter.getHeight() * newWidth / bitmapFilter.getWidth();
		float targetHeight = height;
		if (newHeight < targetHeight) {
			newWidth = bitmapFilter.getWidth() * targetHeight / bitmapFilter.getHeight();
			newHeight = targetHeight;
		}
		L.e("PhotoEditorActivity", "new  [" + newWidth + "][" + newHeight + "]");
		// Both sizes must be positive; otherwise the overlay is left as it is.
		if (!(newWidth <= 0f) && !(newHeight <= 0f)) {
			Bitmap resizedBitmap = UtilLib.getInstance().getResizedBitmap(bitmapFilter, (int) newHeight, (int) newWidth);
			float left = (resizedBitmap.getWidth() - width) / 2f;
			float top = (resizedBitmap.getHeight() - height) / 2f;
			L.e("PhotoEditorActivity", "Position  [" + left + "][" + top + "]");
			// Cuts the centred target window out of the resized overlay. For a 1920-wide result
			// and a width of 1080, left is 420; for a 1920-high result and a height of 1920, top
			// is 0.
			Bitmap bitmapResult = Bitmap.createBitmap(resizedBitmap, (int) left, (int) top, width, height);
			L.e("PhotoEditorActivity", "bitmapFilter final [" + bitmapResult.getWidth() + "][" + bitmapResult.getHeight() + "]");
			L.e("PhotoEditorActivity", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
			photoFilter.setImageBitmap(bitmapResult);
		}
	}

	private void loadPhotoFromFile(String path, boolean isReduce) {
		// With isReduce the photo is first written as a smaller JPEG of screen size to the temp
		// folder. The chained assignment also points pathFileEditor at that copy. An
		// OutOfMemoryError or IllegalArgumentException falls through to loading the original with
		// autoRotateBitmap.
		if (isReduce) {
			String folder = AppConst.TEMP_PHOTO;
			ExtraUtils.createFolder(folder);
			String pathOutput = pathFileEditor = folder + "photo_main.jpg";
			try {
				compressImage(path, pathOutput, 85);
				// The reduced copy already has its EXIF rotation applied inside compressImage, so
				// it is decoded as is.
				loadPhotoBitmap(BitmapFactory.decodeFile(pathFileEditor));
				L.d("PhotoEditorActivity", "PHOTO IS REDUCE DONE");
				return;
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		// fallback: load the original file
		loadPhotoBitmap(ExtraUtils.autoRotateBitmap(BitmapFactory.decodeFile(path), path));
	}

	public void compressImage(String pathInput, String pathOutput, int quality) throws OutOfMemoryError {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// read only the size of the photo
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathInput, options);
		int actualHeight = options.outHeight;
		int actualWidth = options.outWidth;
		DisplayMetrics displayMetrics = ExtraUtils.getDisplayInfo();
		// The display's width bounds the height and its height bounds the width. Example: a 4000
		// by 3000 photo on a 1080 by 2340 display gives maxHeight 1080 and maxWidth 2340. imgRatio
		// 1.33 is below maxRatio 2.17, so the width becomes 1080 / 3000 * 4000 = 1440 and the
		// height 1080.
		float maxHeight = displayMetrics.widthPixels;
		float maxWidth = displayMetrics.heightPixels;
		// A size of 0 means the bounds decode failed, and then nothing is written.
		if (actualHeight != 0 && maxHeight != 0f) {
			float imgRatio = (float) actualWidth / actualHeight;
			float maxRatio = maxWidth / maxHeight;
			// fit the photo into the screen size keeping its ratio
			if (actualHeight > maxHeight || actualWidth > maxWidth) {
				if (imgRatio < maxRatio) {
					actualWidth = (int) (maxHeight / actualHeight * actualWidth);
					actualHeight = (int) maxHeight;
				} else {
					if (imgRatio > maxRatio) {
						actualHeight = (int) (maxWidth / actualWidth * actualHeight);
					} else {
						actualHeight = (int) maxHeight;
					}
					actualWidth = (int) maxWidth;
				}
			}
			// Sampling decodes a smaller bitmap first; for the example above the sample size is 3,
			// giving about 1333 by 1000.
			options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			// A 16 KB scratch buffer for the decoder.
			options.inTempStorage = new byte[16384];
			Bitmap bitmapDecoded = BitmapFactory.decodeFile(pathInput, options);
			if (bitmapDecoded == null) {
				return;
			}
			Bitmap bitmapScaled = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
			// After the real decode, options.outWidth and outHeight hold the sampled size. In the
			// example, ratioX is about 1440 / 1333, so the decoded bitmap is scaled up around the
			// centre to fill exactly 1440 by 1080.
			float ratioX = actualWidth / (float) options.outWidth;
			float ratioY = actualHeight / (float) options.outHeight;
			float middleX = actualWidth / 2f;
			float middleY = actualHeight / 2f;
			Matrix scaleMatrix = new Matrix();
			scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
			Canvas canvas = new Canvas(bitmapScaled);
			canvas.setMatrix(scaleMatrix);
			canvas.drawBitmap(bitmapDecoded, middleX - bitmapDecoded.getWidth() / 2,
					middleY - bitmapDecoded.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
			// rotate by the exif orientation
			try {
				// EXIF orientation 6 turns the bitmap 90 degrees, 3 turns it 180 and 8 turns it
				// 270. Any other value keeps an identity matrix, and the copy below is unchanged.
				int orientation = new ExifInterface(pathInput).getAttributeInt("Orientation", 0);
				L.d("PhotoEditorActivity", "Exif: " + orientation);
				Matrix rotateMatrix = new Matrix();
				if (orientation == 6) {
					rotateMatrix.postRotate(90f);
					L.d("PhotoEditorActivity", "Exif: " + orientation);
				} else if (orientation == 3) {
					rotateMatrix.postRotate(180f);
					L.d("PhotoEditorActivity", "Exif: " + orientation);
				} else if (orientation == 8) {
					rotateMatrix.postRotate(270f);
					L.d("PhotoEditorActivity", "Exif: " + orientation);
				}
				bitmapScaled = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
						bitmapScaled.getHeight(), rotateMatrix, true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The stream is closed by try-with-resources; a write failure is only logged, so
			// callers see no error.
			try (FileOutputStream stream = new FileOutputStream(pathOutput)) {
				bitmapScaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
			} catch (FileNotFoundException e) {
				Log.d("PhotoEditorActivity", "compressImage FileNotFoundException e = " + e.toString());
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}
	}

	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize;
		// A photo already within the request keeps sample size 1. Otherwise the smaller of the two
		// rounded ratios is used, so neither side drops below the request. For 3000 by 4000
		// against 1080 by 1440, both round to 3.
		if (height <= reqHeight && width <= reqWidth) {
			inSampleSize = 1;
		} else {
			inSampleSize = Math.round((float) height / reqHeight);
			int widthRatio = Math.round((float) width / reqWidth);
			if (inSampleSize >= widthRatio) {
				inSampleSize = widthRatio;
			}
		}
		float totalPixels = width * height;
		float totalReqPixelsCap = reqWidth * reqHeight * 2;
		// keep the decoded photo under twice the requested pixels
		while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
			inSampleSize++;
		}
		return inSampleSize;
	}

	private void initStickerView() {
		stickerView.setOnStickerOperationListener(onStickerListener);
		// icon size is 7% of the screen width
		int sizeIcon = (int) (SCREEN.width / 100f * 7f);
		Drawable drawableDelete = resizeDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close), sizeIcon, sizeIcon);
		BitmapStickerIcon deleteIcon = new BitmapStickerIcon(drawableDelete, 0);
		deleteIcon.setIconEvent(new DeleteIconEvent());
		Drawable drawableZoom = resizeDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale), sizeIcon, sizeIcon);
		BitmapStickerIcon zoomIcon = new BitmapStickerIcon(drawableZoom, 3);
		zoomIcon.setIconEvent(new ZoomIconEvent());
		Drawable drawableFlip = resizeDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip), sizeIcon, sizeIcon);
		BitmapStickerIcon flipIcon = new BitmapStickerIcon(drawableFlip, 1);
		flipIcon.setIconEvent(new FlipHorizontallyEvent());
		// Delete, zoom and flip icons, each at its own position code, each with the sticker
		// library's matching event.
		List<BitmapStickerIcon> icons = Arrays.asList(deleteIcon, zoomIcon, flipIcon);
		stickerView.setIcons(icons);
		// A sticker cannot be scaled narrower than 1.3 times an icon, about 97 pixels with
		// 75-pixel icons.
		stickerView.setMinScaleWidth(deleteIcon.getWidth() * 1.3f);
		stickerView.setBackgroundColor(0);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// The sticker tool bar is built around this sticker view.
		toolsSticker = new ToolsSticker(this, stickerView);
	}

	private Drawable resizeDrawable(Drawable drawable, int width, int height) {
		// Scales the drawable's bitmap to the given size without filtering, so the drawable must
		// be a BitmapDrawable. On API 28 and later the new drawable is built without Resources.
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		if (ExtraUtils.getCurrentSdkVersion() >= 28) {
			return new BitmapDrawable(null, Bitmap.createScaledBitmap(bitmap, width, height, false));
		}
		if (ExtraUtils.getCurrentSdkVersion() == 29) {
			return new BitmapDrawable(null, Bitmap.createScaledBitmap(bitmap, width, height, false));
		}
		return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, false));
	}

	private void resizeStickerContainer(int width, int height) {
		stickerView.getLayoutParams().width = width;
		stickerView.getLayoutParams().height = height;
	}

	private void loadSticker(final Bitmap bitmap, final int alpha, boolean isText, String tabName) {
		if (bitmap == null) {
			return;
		}
		Bitmap bitmapResult;
		if (isText) {
			bitmapResult = bitmap;
		} else {
			// add a transparent margin around the sticker
			final int widthBMAdd = (int) (bitmap.getWidth() * 1.5f);
			final int heightBMAdd = (int) (bitmap.getHeight() * 1.5f);

			final float cxAdd = widthBMAdd / 2f;
			final float cyAdd = heightBMAdd / 2f;

			final float cxBitmap = bitmap.getWidth() / 2f;
			final float cyBitmap = bitmap.getHeight() / 2f;

			bitmapResult = Bitmap.createBitmap(widthBMAdd, heightBMAdd, Bitmap.Config.ARGB_8888);
			if (bitmapResult != null) {
				Canvas canvas = new Canvas(bitmapResult);
				canvas.drawBitmap(bitmap, cxAdd - cxBitmap, cyAdd - cyBitmap, null);
			} else {
				bitmapResult = bitmap;
			}
		}

		Drawable drawableSticker = ExtraUtils.bitmapToDrawable(getResources(),
				bitmapResult);
		// The alpha is 0 to 255, so 255 is fully opaque.
		Sticker sticker = new DrawableSticker(drawableSticker).setAlpha(alpha);
		Log.d("SSSSSSSSSSSS", "sticker=" + sticker.getWidth());
		stickerView.addSticker(sticker);
		//select
		showAlphaForSticker(true);

		// Text and image stickers differ only in the tool title and type.
		if (isText) {
			if (sticker.toString().equals("")) {
				photoEditorUpdate.updateColorItem();
			}
			text_title_sticker_tools_sticker
					.setText(getString(R.string.text_tool_text));
			sticker.setType(Type.TEXT);
			toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);

		} else {
			text_title_sticker_tools_sticker
					.setText(getString(R.string.text_tool_sticker));
			toolsSticker.setStickerType(ToolsSticker.StickerType.STICKER);
		}
		//check type tab
		if (tabName.equals("PHOTO_MEIDA")) {
			sticker.setTypeTab("PHOTO_MEIDA");
			arrStickerMedia.add(sticker);
			toolsSticker.setTypeTab(ToolsSticker.StickerType.MEDIA);
		}
		if (tabName.equals("PHOTO_REMOVE_BG")) {
			sticker.setTypeTab("PHOTO_REMOVE_BG");
			arrStickerMedia.add(sticker);
			toolsSticker.setTypeTab(ToolsSticker.StickerType.REMOVE_BACKGROUND);
		}
		if (tabName.equals("STICKER")) {
			toolsSticker.setTypeTab(ToolsSticker.StickerType.STICKER);
		}
		if (tabName.equals("TEXT")) {
			toolsSticker.setTypeTab(ToolsSticker.StickerType.TEXT);
		}
		toolsMasterBottom.setColorSelectForButtonSticker(toolsSticker.getStickerType());
	}

	private void showMainPhotoTools(final boolean show) {
		L.d("PhotoEditorActivity", "showMainPhotoTools: " + show);
		// runOnUiThread lets this be called from any thread.
		PhotoEditorActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (show) {
					toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_EDITOR);
				} else {
					toolsBottom.hideLayoutTools();
				}
			}
		});
	}

	private void showAlphaForSticker(boolean isShow) {
		//show icons and line border for sticker
		showStickerTools(isShow);
		if (isShow) {
			Sticker currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null) {
				// Drawable.getAlpha exists from API 19, so older versions read the alpha through
				// AppUtils. The seek bar then shows the selected sticker's alpha in the 0 to 255
				// range.
				int alpha = ExtraUtils.getCurrentSdkVersion() >= 19 ? currentSticker
						.getDrawable().getAlpha() : AppUtils.getAlphaCompat(currentSticker
						.getDrawable());
				seekBarAlphaForStickerView.setProgress(alpha);
			}
			toolsSticker.setVisibleLayout(0);
			showToolOnTop(false);
		}
	}

	private void showStickerTools(boolean isShow) {
		stickerView.setShowIcons(isShow);// show icons
		stickerView.setShowBorder(isShow);// show line border
		// postInvalidate redraws the sticker view from any thread.
		stickerView.postInvalidate();
	}

	@Override
	public void onBackPressed() {
		// Each check closes one layer and returns, so one press closes one thing. The order is:
		// filter panel, pending video, sticker library, border panel, tutorial, sticker tools,
		// background, border, frame list, layout list, overlay list. Only when none is open does
		// back leave the screen.
		photoEditorUpdate.updateColorItem();
		Log.e("photoEditorUpdate", "onBackPressed 1");
		//close layout new
		if (layoutFilterNew != null && layoutFilterNew.getVisibility() == View.VISIBLE) {
			layoutFilterNew.setVisibility(View.GONE);
			return;
		}
		// While a rewarded video is loading, back does nothing.
		if (MyAdMob.isShowLoadingVideo())
			return;
		//close option in toolsbottom
		if (icSticker != null && icSticker.getVisibility() == View.VISIBLE) {
			//close tools sticker
			hideAllTabPhotoEditor();
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 1");
			return;

		}
		//close border layout
		if (layoutContainerOfLibBorderLayout != null
				&& layoutContainerOfLibBorderLayout.getChildCount() > 0) {
			layoutContainerOfLibBorderLayout.removeAllViews();
			Log.e("PhotoEditorActivity", "onBackPressed 2");
			return;
		}
		//close tut
		if (photoTutZoom != null && photoTutZoom.isShown()) {
			photoTutZoom.hideAndCache();
			Log.e("PhotoEditorActivity", "onBackPressed 3");
			return;
		}
		// close layouttext - sticker
		if (toolsSticker != null && toolsSticker.isShow()) {
			if (toolsSticker.onBackPressed()) {
				showStickerTools(false);
				toolsMasterBottom.clearColorSelect();
				Log.e("PhotoEditorActivity", "onBackPressed 4");
				return;
			}
		}
		// close listBackground
		if (listBackground != null && listBackground.onBackPressed()) {
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 5");
			return;
		}
		// close border line
		if (borderLayout != null && borderLayout.onBackPressed()) {
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 6");
			return;
		}
		// close listframe
		if (listFrame != null && listFrame.onBackPressed()) {
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 7");
			return;
		}
		//close listlayout
		if (listLayout != null && listLayout.onBackPressed()) {
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 9");
			return;
		}
		if (listOverlay != null && listOverlay.onBackPressed()) {
			toolsMasterBottom.clearColorSelect();
			Log.e("PhotoEditorActivity", "onBackPressed 10");
			return;
		}
		// With unsaved work the confirm dialog opens instead of leaving.
		if (isSave) {
			gotoMenuScreen();
		} else {
			// Dialog to ask Confirm Back
			new DialogConfirm(this,
					R.style.AppCompatAlertDialogStyle).show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		checkShowAdsPayPremium();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The receiver was registered in onCreate, and every tracked background task is cancelled
		// so none reports into a destroyed screen.
		if (broadcast != null) {
			unregisterReceiver(broadcast);
		}
		if (taskLoaderArrayList != null) {
			for (AsyncTaskLoader task : taskLoaderArrayList) {
				if (task != null) task.cancel(true);
			}
			taskLoaderArrayList.clear();
		}
		if (listOverlay != null) {
			listOverlay.onDestroy();
		}
		if (listLayout != null) {
			listLayout.onDestroy();
		}
		super.onDestroy();
	}

    @Override
    public void OnFrameClick(boolean isShow) {
        // Tool bar callbacks below follow one pattern: hide the tabs, show or hide one panel, drop
        // the collage mask, hide the tools bar, and ask for an interstitial.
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

        // Only opening the sticker panel asks for an interstitial; closing it does not.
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

    private void borderCollage() {
        hideAllTabPhotoEditor();
        // The border and background panels share a place, so the background list is hidden before
        // the border panel shows.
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

        // isShow false only hides the tabs and resets the zoom; it does not hide the overlay list.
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

    private void effectClickPhoto() {
        hideAllTabPhotoEditor();
        showStickerTools(false);

        // Collage and frame modes send their file straight to the effects screen. The editor first
        // writes what is shown, which needs storage permission, or asks for it with code 112. The
        // result returns as 112.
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
        // Sharing goes through the same save path as the save button.
        savePhoto();
    }

    @Override
    public void OnTextClick() {
        hideAllTabPhotoEditor();
        toolsMasterBottom.clearColorSelect();
        showStickerTools(false);
        InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showDialogAddText();
                return null;
            }
        }, InstanceConnectLibWithAds.time90s);
    }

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
        InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                goCropPhotoScreen();

                return null;
            }
        }, InstanceConnectLibWithAds.time90s);
    }

    @Override
    public void OnChangePhoto() {
        pickPhotoMain(1);
    }

    private void scaleView(View v, float scaleX, float scaleY) {
        // Sets the view's scale and records it in scale and as the zoom layout's last scale, so a
        // later pinch and setBitmapTransform start from it.
        scale = scaleX;
        v.setScaleX(scaleX);
        v.setScaleY(scaleY);
        layoutZoom.setLastScale(scaleX);
    }

    private void zoom() {
        // Each tick is 30 ms after the last one.
        mHandler.postDelayed(mRunnableZoom, 30);
    }

    private View child() {
        return layoutZoom.child();
    }

    private void centerView() {
        layoutZoom.calculator();
    }

    @Override
    public void OnZoomIn(int action) {
        // Action 1 is the button's release: it stops the stepping and recentres the photo. Any
        // other action starts or continues it. Non-editor modes map the same to ManagerCollage's
        // zoom.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            zoom = 1;
            isSave = false;
            //start Zoom
            if (action == 1) {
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
            // Same as OnRotateL, written with else-if because the two mode checks exclude each
            // other.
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
            managerCollage.flipH();
        }
    }

    @Override
    public synchronized void OnRotate360(int i) {
        isSave = false;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            setBitmapTransform(BitmapTransform.ROTATE);
        }
    }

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

    private void setBitmapTransform(BitmapTransform bitmapTransform) {
        // Does nothing when no photo is loaded. The flag is set before the work starts, so
        // file-based tools write the turned bitmap instead of the stale file.
        if (currentPhotoBitmap == null) return;
        isBitmapPhotoMainChanged = true;
        // A zoomed photo is reset first, so the turned bitmap is not shown in the old zoom state.
        if (scale > 1) {
            unScalePhotoMain();
            scale = 0;
        }
        UtilLib.getInstance().doBackGround(new IDoBackGround() {

            private Bitmap newBm;

            @Override
            public void onDoBackGround(boolean isCanceled) {
                // Works on a mutable copy, so the shown bitmap is not touched while the transform
                // runs.
                Bitmap myBmp = currentPhotoBitmap.copy(currentPhotoBitmap.getConfig(), true);
                Matrix matrix = new Matrix();
                // A 90-degree turn swaps width and height. For example, 1200 by 800 becomes 800 by
                // 1200, and onCompleted then sets the ratio 0.667. The flips mirror about the
                // bitmap's axes.
                switch (bitmapTransform) {
                    case ROTATE:
                        matrix.setRotate(90.0f);
                        break;
                    case FLIP_H:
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

                // The new bitmap replaces the photo, and the overlay is re-cropped to its size.
                currentPhotoBitmap = newBm;
                photoMain.setRatio((float) currentPhotoBitmap.getWidth() / (float) currentPhotoBitmap.getHeight());
                photoMain.setImageBitmap(currentPhotoBitmap);
                resizeFilter();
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
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });
    }

    @Override
    public void OnApplyToolsSticker() {
        // In the editor, the stickers are merged into the photo behind a loading dialog, and the
        // overlay is shown again afterwards. Other modes only hide the handles and leave the
        // stickers as separate layers.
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
    public void OnShowToolsSticker() {
        showStickerTools(true);
    }

    @Override
    public void OnHideToolsSticker() {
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
        // Watermark views are hidden before saving; when the paid flag is set, the ads views are
        // hidden and AdsManager is marked premium too.
        if (Hawk.get("KEY_PAY_ADS", false)) {
            rlCloseWaterMarkS.setVisibility(View.GONE);
            rlWaterShow.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);
            AdsManager.getInstance().setPremium(true);
        } else {
            rlCloseWaterMarkS.setVisibility(View.GONE);
        }

        MyFirebase.sendEvent(this, "PHOTO_EDITOR_SAVE");
        // The sticker bar and handles are hidden, and the collage mask dropped, before the
        // capture.
        if (toolsSticker.isShow()) {
            showStickerBar(false);
            showStickerTools(false);
        }
        if (managerCollage != null) managerCollage.showHideLayoutMaskBlack(false);
        // savePhoto runs 100 ms after those views were hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                savePhoto();
            }
        }, 100);
    }

    @Override
    public void OnItemFilterClick(int index) {
        // Ignored while another download runs; the index selects which overlay file is fetched.
        if (!isDownloadResourceDone) return;
        String urlFilter = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/filter%2Ffilter_"
                + index + ".png?alt=media&token=YOUR_TOKEN";

        downloadResource(urlFilter, Download.FILTER);
        Log.d("OnItemFilterClick", "OnItemFilterClick");
    }

    private void loadFilter(final Bitmap bitmap) {
        // The downloaded overlay is stored in listOverlay and shown, then cropped to the photo by
        // resizeFilter. An out-of-memory while showing it is caught and only logged.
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

    public void showPhotoFilter(boolean b) throws OutOfMemoryError {
        // Passing false shows the overlay list's mask scaled to the editor photo or to the zoom
        // layout's size, falling back to a blank resource when no mask exists. Passing true only
        // marks the work unsaved and shows the overlay.
        if (photoFilter != null && !b) {
            if (listOverlay != null) {
                Bitmap mask = listOverlay.getMaskBitmap();
                if (mask == null) {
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

    private void downloadResource(String url, Download type) {
        // The flag is cleared before the download starts and restored in both onCompleted and
        // onFail.
        isDownloadResourceDone = false;
        executeDownload(url, new OnLoadImageFromURL() {
            @Override
            public void onStart(String url) {
                UtilLib.getInstance().showLoadingProgress(PhotoEditorActivity.this);
            }

            @Override
            public void onCompleted(Bitmap bitmap) {
                // Completed images are routed by type: filters become the overlay, backgrounds
                // tile the collage background, and frames replace the frame.
                if (type == Download.FILTER) {
                    loadFilter(bitmap);
                    Log.d("downloadResource", "downloadResource");
                    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
                } else if (type == Download.BACKGROUND) {

                    setCollageBackgroundPhoto(bitmap, false);


                } else if (type == Download.FRAME) {
                    changePhotoFrame(bitmap);
                    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
                }
                UtilLib.getInstance().hideLoadingDownload();
                isDownloadResourceDone = true;
            }

            @Override
            public void onFail() {

                // A failed download lets new downloads start again and shows the no-network
                // dialog.
                UtilLib.getInstance().hideLoadingDownload();
                isDownloadResourceDone = true;
                UtilLib.getInstance().handlerDoWork(new IHandler() {

                    @Override
                    public void doWork() {
                        CommonDialog.netWorkNotConnect(PhotoEditorActivity.this);
                    }
                });

            }

            @Override
            public void onDownloadProgress(int progress) {
                UtilLib.getInstance().updateDialogProgress(progress);
            }
        }, type);
    }

    private void executeDownload(String url, OnLoadImageFromURL onLoadImageFromURL, Download type) {
        onLoadImageFromURL.onStart(url);
        MyImageLoader.download(this, url, new FakeImageSimpleImageLoadingListener(MyImageLoader.getSingleFakeImage(this, url)) {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                onLoadImageFromURL.onFail();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                onLoadImageFromURL.onCompleted(loadedImage);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                // a cancelled download is started again
                downloadResource(imageUri, type);

            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                // Progress is a percentage: 512 of 2048 bytes reports 25.
                onLoadImageFromURL.onDownloadProgress((int) ((current / (float) total * 100)));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("QQQQQQQSDASDADA", "onActivityResult");
        // The switch handles result codes for the tools and the picker; the if-chain below handles
        // intros and feature screens. No code appears in both, so at most one of them acts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    // Blur result. In the editor the returned file becomes the photo, decoded
                    // without reduction, and all three paths point at it. Other modes go through
                    // handlerBlurResult.
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        isSave = false; // dung de xet xem file da duoc save hay chua
                        isBitmapPhotoMainChanged = false; // the photo is now the returned file
                        pathFileEditor = data.getStringExtra("BUNDLE_KEY_PATH_FILE_BLUR");
                        Bitmap bitmap = BitmapFactory.decodeFile(pathFileEditor);
                        pathFilePhoto = pathFileEditor;
                        pathFileFrame = pathFileEditor;
                        currentPhotoBitmap = bitmap;
                        photoMain.setRatio(currentPhotoBitmap.getWidth() / ((float) currentPhotoBitmap.getHeight()));
                        photoMain.setImageBitmap(bitmap);
                        isCrop = false;
                        updateSizeImage();
                        hideAllTabPhotoEditor();
                        if (toolsMasterBottom != null)
                            toolsMasterBottom.clearColorSelect();
                    } else {
                        handlerBlurResult(data);
                    }
                    hideAllTabPhotoEditor();
                    if (toolsMasterBottom != null)
                        toolsMasterBottom.clearColorSelect();
                    break;
                case 111:
                    // Crop result. In the editor the cropped file replaces the photo directly;
                    // other modes go through handlerCropResult.
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        isSave = false; // dung de xet xem file da duoc save hay chua
                        isBitmapPhotoMainChanged = false; // the photo is now the returned file

                        pathFileEditor = data.getStringExtra("BUNDLE_KEY_PATH_FILE_CROP");
                        Bitmap bitmap = BitmapFactory.decodeFile(pathFileEditor);
                        pathFilePhoto = pathFileEditor;
                        pathFileFrame = pathFileEditor;
                        currentPhotoBitmap = bitmap;
                        photoMain.setRatio(currentPhotoBitmap.getWidth() / ((float) currentPhotoBitmap.getHeight()));
                        photoMain.setImageBitmap(currentPhotoBitmap);
                        photoMain.requestLayout();
                        photoMain.invalidate();

                        isCrop = false;

                        hideAllTabPhotoEditor();
                        if (toolsMasterBottom != null)
                            toolsMasterBottom.clearColorSelect();
                    } else {
                        handlerCropResult(data);
                    }
                    break;
                case 109:
                    // Sticker result from a sticker picker screen; handlerStickerResult adds it.
                    handlerStickerResult(data);
                    break;
                case 112:
                    // Effects result; handlerEffectResult loads it for the current mode.
                    handlerEffectResult(data);
                    hideAllTabPhotoEditor();
                    if (toolsMasterBottom != null)
                        toolsMasterBottom.clearColorSelect();
                    break;

                case 110:
                    // Picker result. The editor loads the picked file at full size and resets the
                    // zoom. Other modes pass it to handlerPickPhotos with the saved action, which
                    // acts only for 1.
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        isSave = false;
                        pathFileEditor = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
                        Bitmap bitmap = BitmapFactory.decodeFile(pathFileEditor);
                        pathFilePhoto = pathFileEditor;
                        pathFileFrame = pathFileEditor;
                        unScalePhotoMain();
                        currentPhotoBitmap = bitmap;
                        photoMain.setRatio(currentPhotoBitmap.getWidth() / ((float) currentPhotoBitmap.getHeight()));
                        photoMain.setImageBitmap(bitmap);
                        resizeFilter();
                        isCrop = false;
                        updateSizeImage();
                        hideAllTabPhotoEditor();
                        if (toolsMasterBottom != null)
                            toolsMasterBottom.clearColorSelect();
                    } else {
                        isCrop = false;
                        handlerPickPhotos(data, ACTION_PICK_PHOTO);
                        hideAllTabPhotoEditor();
                        if (toolsMasterBottom != null)
                            toolsMasterBottom.clearColorSelect();
                    }
                    break;

                case 1001: {
                    // The returned image is added as a sticker under the current tab state.
                    Bundle extras = data.getExtras();
                    Objects.requireNonNull(extras);
                    String path = extras.getString("KEY_PATH_IMAGE_RESULT");
                    photoEditorUpdate.sequentialFileImage(path, this, bitmap -> {
                        loadSticker(bitmap, 255, false, photoEditorUpdate.getStateItem());
                        return null;
                    });

                }
                break;
                case 1097: {


                    // callFrom 0 marks that the next 10001 result is a cut-out that becomes a
                    // sticker, not a drip.
                    callFrom = 0;
                    Bundle extras = data.getExtras();
                    Objects.requireNonNull(extras);
                    String path = extras.getString("KEY_PATH_IMAGE_RESULT");
                    Log.d("PhotoEditorUpdate1", "path=" + path);
                    CutBackgroundHuaweiActivity.Companion.startActivity(path, this);

                }
                break;
            }


            // Intro screens return here. Each sets callFrom to its feature and lets
            // handlePicListImage open that feature with the current photo.
            if (requestCode == 2025) {
                callFrom = ContinueWith.SKY.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1211) {
                callFrom = ContinueWith.SPIRAL.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1998) {
                callFrom = ContinueWith.EMOJI_BACKGROUND.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1411) {
                callFrom = ContinueWith.AUTO_CHANGER_BACKGROUND.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 2022) {
                callFrom = ContinueWith.PIP.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1011) {
                callFrom = ContinueWith.DRIP.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1611) {
                callFrom = ContinueWith.MIRROR.getValue();
                handlePicListImage();
                return;
            } else if (requestCode == 1911) {
                // Portrait also restores the editor views to their default size first.
                requestView();
                callFrom = ContinueWith.PORTRAIT.getValue();
                handlePicListImage();
                return;
            }  else if (requestCode == 10001) {


                // A nonzero callFrom sends the cut-out on to the drip screen; 0 adds it as a
                // sticker.
                if (callFrom != 0) {
                    Uri uri = UtilViewDrip.getUri(data);
                    DripActivity.Companion.startActivity(uri.getPath(), this, "START_PHOTO_EDIT");
                    return;
                } else {
                    Uri uri = UtilView.getUri(data);
                    photoEditorUpdate.sequentialFileImage(uri.getPath(), this, bitmap -> {
                        loadSticker(bitmap, 255, false, photoEditorUpdate.getStateItem());
                        return null;
                    });
                }


            } else if (requestCode == 1010) {
                // The spiral result needs a network connection. Its path is read from shared
                // preferences under PUT_EXTRA_SAVE_SUCCESS and cleared right away, so an old path
                // is not loaded twice.
                if (!UtilLib.getInstance().haveNetworkConnection(this)) {
                    Toast.makeText(this, g3.pip.R.string.message_network_not_available, Toast.LENGTH_LONG).show();
                    return;
                }
                String path = UtilLibSharePrefKotlin.getString("PUT_EXTRA_SAVE_SUCCESS", "");
                UtilLibSharePrefKotlin.putString("PUT_EXTRA_SAVE_SUCCESS", "");
                nextSavePhoto(path);
                return;
            } else if (10010 == requestCode) {
                // The remaining feature screens each return a path in their own way, and
                // nextSavePhoto loads it. Only 1000 and 10101 check their URI for null.
                Uri uri = PortraitActivity.getUri(data);
                nextSavePhoto(uri.getEncodedPath());
                return;

            } else if (requestCode == 1811) {
                String path = data.getStringExtra("EXTRA_IMAGE_PATH_OUTPUT");
                nextSavePhoto(path);
                return;
            } else if (1999 == requestCode) {
                String pathFile = data.getStringExtra("BGCHANGE_PATH_SHARE");

                nextSavePhoto(pathFile);
                return;
            } else if (requestCode == 1000) {
                Uri uri = UtilViewDrip.getUri(data);
                if (uri != null) {
                    nextSavePhoto(uri.getEncodedPath());
                }
                return;
            } else if (100 == requestCode) {
                Uri uri = SkyAppActivity.getUri(data);
                nextSavePhoto(uri.getEncodedPath());
                return;

            } else if (requestCode == 10101) {
                Uri uri = UtilsViewBrush.getUri(data);
                if (uri != null) {
                    nextSavePhoto(uri.getEncodedPath());
                }
                return;
            } else if (2020 == requestCode) {
                String pathFile = data.getStringExtra("BGCHANGE_PATH_SHARE");
                nextSavePhoto(pathFile);
                return;
            } else if (1112 == requestCode) {
                String pathFile = data.getStringExtra("MPIP_PATH_SUCCESS");
                nextSavePhoto(pathFile);
                return;
            }

        } else {

            // A cancelled or failed result resets the tab colours. For the blur, sticker, crop and
            // effect codes it also closes the handles and tabs.
            photoEditorUpdate.updateColorItem();
            if (requestCode == 103 ||
                    requestCode == 109 ||
                    requestCode == 111 ||
                    requestCode == 112) {
                showStickerTools(false);
                hideAllTabPhotoEditor();
                if (toolsMasterBottom != null)
                    toolsMasterBottom.clearColorSelect();
            }

        }

        // Reset after every result, so a background pick never carries over into a later pick.
        isPickBackground = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void nextSavePhoto(String pathFile) {
        // A null or empty path is ignored.
        if (pathFile == null || pathFile.length() == 0) return;

        // Reads the file as a bitmap first, then loads it according to the mode.
        new LoadDataBitmap().readBitmap(this, pathFile, (bitmap) -> {
            Log.d("nextSavePhoto", "pathFile =" + pathFile + "bitmap=" + bitmap);
            pathFilePhoto = pathFile;

            // The editor loads the file and then also writes the bitmap as borderTmp.jpg and
            // reloads the photo from that copy.
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                handlerBorderLayoutResult(pathFile);
                saveBitmapBorderLayout(bitmap);
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                loadPhotoForFrameWithBitmap(bitmap, false);
                this.pathFileFrame = pathFilePhoto;
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                // In collage mode the incoming file is deleted once its bitmap is read. The bitmap
                // is rewritten under a cache name that cycles through ten slots, for example
                // ...0.png to ...9.png, then back to 0. That path replaces the selected cell in
                // pathList and the collage reloads.
                File file = new File(pathFile);
                if (file.exists()) {
                    file.delete();
                }
                // cache file names rotate through maxItemCollage slots
                String endName = fileNameCacheForCollage + count + ".png";

                UtilLibKotlin.saveToInternalStorage(this, bitmap, endName, true);
                count++;

                if (count >= maxItemCollage) {
                    count = 0;
                }
                pathFilePhoto = UtilLibKotlin.getPathFile(this, endName);
                Log.e("GIOIDEPTRAIAAA", "nextSavePhoto pathFilePhoto = " + pathFilePhoto);

                pathList.set(positionCollage, pathFilePhoto);

                managerCollage.loadPhotoFromList(pathList);

                bitmapCollage = bitmap;
            }

            return null;
        });
    }

    private void nextSky(String uri) {

        MainSkyEditorActivity.startActivity(uri, this, "START_PHOTO_EDIT");

    }

    public void nextPortrait(String uri) {

        MainPortraitActivity.startActivity(uri, this, "START_PHOTO_EDIT");
    }

    public void nextMirror(String uri) {

        // An empty path opens nothing; the mirror result returns as 1811.
        if (!uri.isEmpty()) {
            MainMirrorActivity.Companion.start(this, 1811, uri, "START_PHOTO_EDIT");
        }

    }

    private void handlePicListImage() {

        // Each branch waits for the interstitial step and then opens its feature. In frame mode
        // with no pathFilePhoto yet, the frame's file is used instead.
        if (callFrom == ContinueWith.SPIRAL.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextSpiral(pathFileFrame);
                } else {
                    // In collage mode the spiral tool works on the selected cell's file.
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                        pathFilePhoto = pathList.get(positionCollage);

                    }


                    nextSpiral(pathFilePhoto);

                }


                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.DRIP.getValue() && pathFilePhoto != null) {

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                CutBackgroundHuaweiActivity.Companion.startActivity(pathFilePhoto, this);
                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.MIRROR.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextMirror(pathFileFrame);
                } else {

                    nextMirror(pathFilePhoto);

                }


                return null;
            }, InstanceConnectLibWithAds.time90s);



        } else if (callFrom == ContinueWith.PORTRAIT.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextPortrait(pathFileFrame);
                } else {

                    nextPortrait(pathFilePhoto);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.SKY.getValue()) {

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextSky(pathFileFrame);
                } else {

                    nextSky(pathFilePhoto);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.BRUSH.getValue()) {

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    BrushActivity.Companion.startActivity(pathFileFrame, this);

                } else {

                    BrushActivity.Companion.startActivity(pathFilePhoto, this);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.AUTO_CHANGER_BACKGROUND.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    nextAutoBackgroundChanger(pathFileFrame, -1);
                } else {


                    nextAutoBackgroundChanger(pathFilePhoto, -1);
                }
                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.PIP.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    MainPIPActivity.startActivity(pathFileFrame, pathFileFrame, this, "START_PHOTO_EDIT");
                } else {

                    MainPIPActivity.startActivity(pathFilePhoto, pathFilePhoto, this, "START_PHOTO_EDIT");
                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.EMOJI_BACKGROUND.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (TextUtils.isEmpty(pathFilePhoto) && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    nextEmojiBackground(pathFileFrame, 3);
                } else {


                    nextEmojiBackground(pathFilePhoto, 3);
                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        }

    }

    public void nextEmojiBackground(String uri, int background) {
        // The emoji background result comes back as 1999 with BGCHANGE_PATH_SHARE.
        UtilsBackground.setType("START_PHOTO_EDIT");
        Intent intent = new Intent(this, MainEmojiBackgroundActivity.class);
        intent.putExtra("PATH", uri);
        intent.putExtra("BGCHANGE_CATE_WILL_SHOW", BGChangeTypeCate.TYPE_EMOJI.ordinal());
        startActivityForResult(intent, 1999);

    }

    private void nextAutoBackgroundChanger(String uri, int background) {
        UtilsBackground.setType("START_PHOTO_EDIT");
        Intent intent = new Intent(this, MainAutoBackgroundChanger.class);

        intent.putExtra("PATH", uri);
        // -1 means no category is forced on the changer; its result comes back as 2020.
        if (background != -1) {
            intent.putExtra("BGCHANGE_CATE_WILL_SHOW", background);
        }
        startActivityForResult(intent, 2020);

    }

    /**
     * start spiral editor with the photo
     *
     * @param path
     */

    public void nextSpiral(String path) {
        // The spiral result comes back as 1010 with the saved path stored in shared preferences.
        Intent i = new Intent(PhotoEditorActivity.this, SpiralEditorActivity.class);
        Utils.setKey("START_PHOTO_EDIT");
        i.putExtra(SpiralEditorActivity.Companion.getKEY_PATH_FILE_EMOJI_EDITOR(), path);
        i.putExtra(SpiralEditorActivity.Companion.getKEY_TAB(), SpiralEditorActivity.Companion.getTAB_SPIRAL());

        startActivityForResult(i, 1010);
    }

    /**
     * xu ly hien thi sticker len photo
     *
     * @param data
     */
    private void handlerStickerResult(Intent data) {
        if (data == null) {
            return;
        }

        String stickerPath = data.getStringExtra("BUNDLE_KEY_STICKER_PATH");
        L.d("PhotoEditorActivity", "STICKER PATH >>" + stickerPath);
        int alpha = 255;

        // Paths containing Tattoo are added at alpha 125, about half opacity; all others use 255.
        if (stickerPath.contains("Tattoo")) {
            alpha = 125;
        }

        L.d("PhotoEditorActivity", "STICKER ALPHA >>" + alpha);

        try {
            Bitmap d = BitmapFactory.decodeFile(stickerPath);
            if (d != null) {
                if (toolsSticker != null) {
                    toolsSticker.setStickerType(ToolsSticker.StickerType.STICKER);
                }

                /**
                 * chinh alpha de lam moot element
                 */
                loadSticker(d, alpha, false, photoEditorUpdate.getStateItem());
                unScalePhotoMain(); // textureview bi scale, set ve bang 1
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        isSave = false; // dung de xet xem file da duoc save hay chua
    }

    /**
     * xu ly hien thi hieu ung len anh
     *
     * @param data
     */
    private void handlerEffectResult(Intent data) {
        isSave = false;
        // The effect file becomes the current path. Collage and frame modes load it through
        // nextSavePhoto, while the editor loads it at full size and clears
        // isBitmapPhotoMainChanged.
        pathFileEditor = data.getStringExtra(FilterEffectsActivity.KEY_PHOTO_APPLY_FILTER_PATH);
        pathFilePhoto = pathFileEditor;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE || typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            nextSavePhoto(pathFileEditor);
        } else {
            loadPhotoFromFile(pathFileEditor, false);
            isBitmapPhotoMainChanged = false;
            unScalePhotoMain();
            L.d("PhotoEditorActivity", "PHOTO APPLIED EFFECTS: " + pathFileEditor);
        }
    }

    /**
     * xu ly hien thi hieu ung blur
     *
     * @param data
     */
    private void handlerBlurResult(Intent data) {
        isSave = false; // dung de xet xem file da duoc save hay chua
        isBitmapPhotoMainChanged = false;

        // Any overlay chosen before blurring is removed, since the blur was applied to what was
        // shown.
        if (listOverlay != null) {
            listOverlay.removeFilter();
        }
        pathFileEditor = data.getStringExtra("BUNDLE_KEY_PATH_FILE_BLUR");
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE || typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            nextSavePhoto(pathFileEditor);

        } else {
            loadPhotoFromFile(pathFileEditor, false);
        }

        L.d("PhotoEditorActivity", "PHOTO APPLIED BLUR: " + pathFileEditor);

        unScalePhotoMain();
    }

    /**
     * xu ly ham crop
     *
     * @param data
     */
    private void handlerCropResult(Intent data) {
        isSave = false; // dung de xet xem file da duoc save hay chua
        isBitmapPhotoMainChanged = false;

        pathFileEditor = data.getStringExtra("BUNDLE_KEY_PATH_FILE_CROP");
        // The cropped bitmap is decoded once and then used by the branch for the current mode.
        Bitmap bitmapPhotoNew = BitmapFactory.decodeFile(pathFileEditor);

        pathFilePhoto = pathFileEditor;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) { // neu ham crop dc gio tu photoeditor nen moi lan save thi phai save file
            fileUtilsEditor.saveFileMain(bitmapPhotoNew);
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) { // neu ham crop dc goi tu frame thi khong can save file vi save ri, chi dung ham thay doi bitmap
            pathFileFrame = pathFilePhoto;
            loadPhotoForFrameWithBitmap(bitmapPhotoNew, false);
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            fileUtilsEditor.saveFileMain(bitmapPhotoNew);
        }
    }

    /**
     * xu ly ham chonj hinh tu thu vien anh
     *
     * @param data
     */
    private void handlerPickPhotos(Intent data, int resultCode) {
        // Acts only when the pick action is 1 and the result carries extras.
        if (resultCode == 1) {
            if (data.getExtras() == null) {
                return;
            }

            isSave = false;

            String pathNewPhoto = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                pathFileEditor = pathNewPhoto;
                isBitmapPhotoMainChanged = false;

                // For the editor, the new photo is loaded reduced in doBackGround, and any overlay
                // is cleared first.
                UtilLib.getInstance().showLoading(this);
                UtilLib.getInstance().doBackGround(new IDoBackGround() {
                    @Override
                    public void onDoBackGround(boolean isContinue) {
                        // reset cac filter da dung truoc do, hoac cac sticker
                        // neu ng dung bam sang photo khac trong khi dang dung filter thi photo moi cung se bi anh huong boi filter do
                        if (listOverlay != null) {
                            listOverlay.removeFilter();
                        }
                        loadPhotoFromFile(pathFileEditor, true);
                    }

                    @Override
                    public void onCompleted() {
                        UtilLib.getInstance().hideLoading();
                        /**
                         * textureview bi scale, set ve bang 1
                         */
                        unScalePhotoMain();
                        showStickerBar(false);
                        L.d("PhotoEditorActivity", "NEW PHOTO LOADED" + pathFileEditor);
                    }
                });
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                L.d("EditorDebug", "1");
                loadPhotoForFrameWithPath(pathNewPhoto, false);
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                L.d("PhotoEditorActivity", "NEW PHOTO LOADED" + pathNewPhoto);

                // A background pick turns the picked photo into a blurred background: decoded,
                // turned by EXIF, shrunk to half the screen width each way, then blurred.
                if (isPickBackground) {

                    isPickBackground = false;

                    UtilLib.getInstance().showLoading(this);
                    UtilLib.getInstance().doBackGround(new IDoBackGround() {
                        @Override
                        public void onDoBackGround(boolean isContinue) {

                            bitmapBlurForBackground = BitmapFactory.decodeFile(pathNewPhoto);

                            bitmapBlurForBackground = ExtraUtils.autoRotateBitmap(bitmapBlurForBackground, pathNewPhoto);

                            bitmapBlurForBackground = UtilLib.getInstance().getResizedBitmap(bitmapBlurForBackground, SCREEN.width / 2, SCREEN.width / 2);

                            bitmapBlurForBackground = BlurBitmap.blurBitmap(bitmapBlurForBackground, 1f, 50);
                        }

                        @Override
                        public void onCompleted() {
                            setCollageBackgroundPhoto(bitmapBlurForBackground, true);
                            UtilLib.getInstance().hideLoading();
                        }
                    }, new IGetAsyncTaskLoader() {
                        @Override
                        public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                            taskLoaderArrayList.add(asyncTaskLoader);
                        }
                    });
                } else if (pathNewPhoto != null && pathNewPhoto.length() > 0) {
                    managerCollage.changePhoto(pathNewPhoto);
                    Log.e("CollageDebug", "pathNewPhoto = " + pathNewPhoto);
                    Log.e("CollageDebug", "positionCollage = " + positionCollage);
                    Log.e("CollageDebug", "pathList positionCollage = " + pathList.get(positionCollage));
                    pathList.set(positionCollage, pathNewPhoto);
                    pathFilePhoto = pathNewPhoto;
                    Log.e("CollageDebug", "pathList positionCollage = " + pathList.get(positionCollage));
                }

            }
        }
    }

    private void loadPhotoForFrameWithPath(String pathNewPhoto, boolean isAnimate) {
        L.d("EditorDebug", "1");
        Log.d("ForFrameWithPath", "pathNewPhoto");
        // Makes the path both the frame photo and the feature path, and keeps the bitmap
        // ManagerCollage loaded for later filter and border use.
        pathFileFrame = pathNewPhoto;
        pathFilePhoto = pathNewPhoto;
        bitmapCurrentPhotoFrame = managerCollage.changePhoto(pathNewPhoto, isAnimate);
        // Lets the tab list react to whether the frame now holds a photo.
        photoEditorUpdate.checkBitmapFrame(bitmapCurrentPhotoFrame);
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                managerCollage.requestLayout();
                managerCollage.invalidate();
                frameView.requestLayout();
                frameView.invalidate();
                layoutZoom.requestLayout();
                layoutZoom.invalidate();
            }
        });
    }

    private void loadPhotoForFrameWithBitmap(Bitmap bitmapPhotoNew, boolean isAnimate) {

        L.d("EditorDebug", "1");
        // A null bitmap leaves the frame unchanged.
        if (bitmapPhotoNew == null) {
            return;
        }

        /**
         * Dong bo du lieu cho photomain
         */

        bitmapCurrentPhotoFrame = bitmapPhotoNew;
        managerCollage.changePhoto(bitmapPhotoNew, isAnimate);
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                managerCollage.requestLayout();
                managerCollage.invalidate();
                frameView.requestLayout();
                frameView.invalidate();
                layoutZoom.requestLayout();
                layoutZoom.invalidate();
            }
        });
    }

    private Bitmap saveStickerToMainView() {
        // The photo lies under the sticker view, from the same corner: both are drawn, at the
        // sticker view's size.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        layoutRootSticker.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * xu ly luu anh
     *
     * @return
     */
    private Bitmap saveImageStickerView() {
        Bitmap newMainBitmap = null;

        // Returns null when there are no stickers; otherwise the handles are hidden first so they
        // are not drawn.
        if (!stickerView.isNoneSticker()) {
            showStickerTools(false);
            newMainBitmap = saveStickerToMainView();
        }

        return newMainBitmap;
    }

    /**
     * save sticker len anh
     */
    private void saveStickerToPhoto() {
        // Merges the stickers into the editor photo. Nothing happens when there are none.
        Bitmap newBitmap = saveImageStickerView();

        if (newBitmap == null) {
            return;
        }

        /**
         * dong bo cac du lieu ra main view
         */
        photoMain.post(new Runnable() {
            @Override
            public void run() {
                loadPhotoBitmap(newBitmap);
                removeAllStickers();
                showToolOnTop(true);
            }
        });

        // The merged photo is also written to a fixed temp file, which becomes pathFileEditor.
        pathFileEditor = AppConst.TEMP_PHOTO + ".tmp_photo_sticker.jpg";

        if (ExtraUtils.saveBitmapToJPG(newBitmap, pathFileEditor)) {
            L.d("OnApplyToolsSticker", "pathFileEditor = " + pathFileEditor);
        }
    }

    /**
     * show dialog
     *
     * @param path
     */
    private void showSaveWithAdsDialog(final String path) {
        // Closes the loading dialog, then opens the saved screen after the interstitial step,
        // limited by the 30 s timer.
        UtilLib.getInstance().hideLoading();
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        goSaveScreen(path);

                        return null;
                    }
                }, InstanceConnectLibWithAds.time30s);
            }
        });
    }

    private void savePhotoForSomething(final SaveFirst type, final String outFileName) {
        UtilLib.getInstance().showLoading(this);
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            private String pathFileSaved;
            private boolean isSaveSuccess = false;

            @Override
            public void onDoBackGround(boolean isContinue) {
                String folderBLur = AppConst.TEMP_PHOTO;
                ExtraUtils.createFolder(folderBLur);
                pathFileSaved = folderBLur + outFileName;

                // For blur: with an overlay shown, the photo, overlay and stickers are captured
                // together and written; otherwise the file of the shown photo is used. For
                // effects: a turned or flipped bitmap is written first, otherwise pathFileEditor
                // is used as is.
                if (type == SaveFirst.BLUR) {
                    if (isFilterShow()) { // neu frame editor filter thi phai save bitmap
                        pathFileSaved = fileUtilsEditor.saveInternal(saveStickerToMainView());

                        if (!pathFileSaved.isEmpty()) {
                            isSaveSuccess = true;
                        }
                    } else {
                        pathFileSaved = pathFileShownPhoto();
                        isSaveSuccess = !pathFileSaved.isEmpty();
                    }
                } else if (type == SaveFirst.EFFECT) {
                    if (isBitmapPhotoMainChanged) {
                        pathFileSaved = fileUtilsEditor.saveInternal(currentPhotoBitmap);

                        if (!pathFileSaved.isEmpty()) {
                            isSaveSuccess = true;
                        }
                    } else {
                        isSaveSuccess = true;
                        pathFileSaved = pathFileEditor;
                    }
                }
            }

            @Override
            public void onCompleted() {
                UtilLib.getInstance().hideLoading();
                InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Opens the tool only when a file was obtained; an empty path from a
                        // failed write opens nothing.
                        if (isSaveSuccess) {
                            if (type == SaveFirst.BLUR) {
                                BlurActivity.startBlurActivityForResult(PhotoEditorActivity.this, pathFileSaved, 103);
                            } else {
                                FilterEffectsActivity.startEffectActivityForResult(PhotoEditorActivity.this, pathFileSaved, 112, "UA-XXXXXXXX-X");
                            }
                        }
                        return null;
                    }
                }, InstanceConnectLibWithAds.time90s);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });

    }

    /**
     * luu anh
     */
    private void savePhoto() {
        // Each save gets a new name, image<millis>.jpg, in the save folder.
        String save = "image" + System.currentTimeMillis() + ".jpg";
        String finalPath = AppConst.PATH_FILE_SAVE_PHOTO + save;

        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            saveForPhotoEditor(finalPath);
        } else {
            try {
                saveForPhotoCollageAndPhotoFrames(finalPath);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                T.show(R.string.error_save_image);
            } catch (Exception exception) {
                exception.printStackTrace();
                T.show(R.string.error_save_image);
            }
        }
    }

    private void saveForPhotoCollageAndPhotoFrames(final String finalPath) throws OutOfMemoryError, Exception {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            // The border view is hidden with scale X 0 while the whole collage is captured, then
            // restored and captured alone. Views are captured here, before the background step
            // starts.
            saveScaleX = managerCollage.getViewBorder().getScaleX();
            saveScaleY = managerCollage.getViewBorder().getScaleY();
            managerCollage.getViewBorder().setScaleX(0);
            bitmapRootCollage = AppUtils.saveViewToBitmap(rootCollage);
            managerCollage.getViewBorder().setScaleX(saveScaleX);
            bitmapViewBorder = AppUtils.saveViewToBitmap(managerCollage.getViewBorder());
        }
        // Collage mode adds the sticker layer separately; frame mode saves a capture of layoutZoom
        // as it is.
        Bitmap layerSticker = typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE ? AppUtils.saveViewToBitmap(stickerView) : null;
        Bitmap layoutZoomShot = typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE ? null : AppUtils.saveViewToBitmap(layoutZoom);
        UtilLib.getInstance().showLoading(this);
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            String pathAddGallery = finalPath;

            @Override
            public void onDoBackGround(boolean isContinue) {
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(saveScaleX, saveScaleY);
                    float scale = managerCollage.getScaleX();

                    bitmapViewBorder = Bitmap.createBitmap(bitmapViewBorder, 0, 0, bitmapViewBorder.getWidth(), bitmapViewBorder.getHeight(), matrix, true);
                    // The border capture is scaled back by its saved scale and by the collage's
                    // own scale: with scale 0.9, a 1000 by 1000 capture becomes 900 by 900.
                    bitmapViewBorder = UtilLib.getInstance().getResizedBitmap(bitmapViewBorder, (int) (bitmapViewBorder.getHeight() * scale), (int) (bitmapViewBorder.getWidth() * scale));

                    Bitmap toBitmap = bitmapRootCollage;
                    Canvas canvas = new Canvas(toBitmap);
                    Paint paint = new Paint();
                    // The border is centred on the collage capture: on a 1080-wide root, a
                    // 900-wide border starts at 90. The sticker layer is drawn on top at 0, 0.
                    float left = bitmapRootCollage.getWidth() / 2 - bitmapViewBorder.getWidth() / 2;
                    float top = bitmapRootCollage.getHeight() / 2 - bitmapViewBorder.getHeight() / 2;
                    canvas.drawBitmap(bitmapViewBorder, left, top, paint);
                    canvas.drawBitmap(layerSticker, 0, 0, paint);

                } else {
                    /**
                     * cho phep luu Bitmap
                     */
                    bitmapRootCollage = layoutZoomShot;
                }


                // On Android 10 and later the file is written through saveExternal, which reports
                // the final path; earlier versions write a JPEG to finalPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtilsEditor fileUtilsEditor = new FileUtilsEditor(PhotoEditorActivity.this, s -> null);
                    fileUtilsEditor.saveExternal(
                            bitmapRootCollage, System.currentTimeMillis() + "", ".jpg", "image/jpeg",
                            AppConst.FOLDER_SAVE_PHOTO, pathAddGallery -> {
                                this.pathAddGallery = pathAddGallery;
                                showSaveWithAdsDialog(pathAddGallery);

                                return null;
                            });
                } else {
                    if (ExtraUtils.saveBitmapToJPG(bitmapRootCollage, finalPath)) {
                        showSaveWithAdsDialog(finalPath);
                    }
                }
            }

            @Override
            public void onCompleted() {
                UtilLib.getInstance().hideLoading();
                // pathAddGallery starts as finalPath and takes the path reported by saveExternal
                // when that callback has run.
                AppUtils.addPhotoToGallery(PhotoEditorActivity.this, pathAddGallery);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });
    }

  private void saveForPhotoEditor(String finalPath) {
    boolean isFilterShow = isFilterShow();
    // With an overlay shown, the photo, overlay and stickers are captured on this thread before
    // the background step. Without it, only currentPhotoBitmap is written, so stickers appear in
    // the file only after OnApplyToolsSticker has merged them.
    Bitmap bitmap = isFilterShow ? saveStickerToMainView() : null;
    UtilLib.getInstance().showLoading(PhotoEditorActivity.this);
    UtilLib.getInstance().doBackGround(new IDoBackGround() {

      @Override
      public void onDoBackGround(boolean isRunTimeGreater5sec) {
        boolean isSaveDone;
        if (isFilterShow) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUtilsEditor.saveExternal(bitmap, System.currentTimeMillis() + "", ".jpg",
                "image/jpeg", AppConst.FOLDER_SAVE_PHOTO, pathNew -> {
                  showSaveWithAdsDialog(pathNew);
                  return null;
                });
          } else {
            isSaveDone = ExtraUtils.saveBitmapToJPG(bitmap, finalPath);

            if (isSaveDone) {
              showSaveWithAdsDialog(finalPath);
            }
          }
        } else {
          isSaveDone = ExtraUtils.saveBitmapToJPG(currentPhotoBitmap, finalPath);
          if (isSaveDone) {
            showSaveWithAdsDialog(finalPath);
          }
        }
      }

      @Override
      public void onCompleted() {
        UtilLib.getInstance().hideLoading();
        AppUtils.addPhotoToGallery(PhotoEditorActivity.this, finalPath);
      }
    }, new IGetAsyncTaskLoader() {
      @Override
      public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
        taskLoaderArrayList.add(asyncTaskLoader);
      }
    });
  }

  @Override
  public void OnItemLayoutClick(final int index) {

    L.e("PhotoEditorActivity", "OnItemLayoutClick index = " + index);

    UtilLib.getInstance().showLoading(PhotoEditorActivity.this);
    UtilLib.getInstance().doBackGround(new IDoBackGround() {

      @Override
      public void onDoBackGround(boolean isRunTimeGreater5sec) {
        isSave = false;
        // Cells are resized in doBackGround, and the layout request runs in onCompleted.
        managerCollage.resizeAllViewItemCollage(index);
      }

      @Override
      public void onCompleted() {
        UtilLib.getInstance().hideLoading();
        managerCollage.postRequestLayoutAndInvalidateListCollage();
        InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
      }
    }, new IGetAsyncTaskLoader() {
      @Override
      public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
        taskLoaderArrayList.add(asyncTaskLoader);
      }
    });
  }

  @Override
  public void OnItemImageViewCollageTouch(boolean isMove) {
    L.d("PhotoEditorActivity", "COLLAGE TOUCHED!=" + managerCollage.getIndexDefineCollage());

    // The editor only closes the overlay list; collage and frame modes open the collage tools for
    // the touched cell.
    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
      if (listOverlay != null) {
        listOverlay.setVisibleLayout(View.GONE);
      }
    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
      hideAllTabPhotoEditor();
      toolsMasterBottom.clearColorSelect();
      showStickerTools(false);
      toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_COLLAGE);
    } else {
      hideAllTabPhotoEditor();
      toolsMasterBottom.clearColorSelect();
      showStickerTools(false);
      toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_COLLAGE);
    }
  }

  @Override
  public void OnChangePhotoForImageViewCollage() {
    showMainPhotoTools(false);
    // Action 1 makes handlerPickPhotos replace the selected cell with the picked photo.
    ACTION_PICK_PHOTO = 1;
    pickPhotoMain(ACTION_PICK_PHOTO);
  }

  @Override
  public void OnChangeAlphaLayoutFrame(float alpha1) {
    if (frameView != null) {
      frameView.setAlpha(alpha1);
    }
  }

  @Override
  public void OnRefreshToolsBottom() {
    toolsBottom.animationRefresh();
  }

  @Override
  public void OnAddPhotoClick() {

  }

  @Override
  public void OnFilterNewClick() {

  }

  /**
   * =====================================FOR COLLAGE IMAGE VIEW=====================================
   */

  @Override
  public void onItemImageSelect(CollageItemContainer collageItemContainer, int position) {
    // Records the selected cell's file, index and bitmap. The first selection also switches to the
    // edit tab.
    pathFilePhoto = collageItemContainer.getPathFile();
    positionCollage = position;
    Log.d("AAAAAAAAAAAAS", "positionCollage=" + positionCollage);

    bitmapCollage = collageItemContainer.getBitmapCollage();
    if (!isEdit) {
      photoEditorUpdate.setTabEdit();
      isEdit = true;
    }
  }

  /**
   * =====================================FOR FRAME SCREEN=====================================
   */

  @Override
  public void OnItemFrameClick(String itemClickUrl, int framePosition) {
    // Ignored while a download runs or when the same frame is clicked again.
    if (!isDownloadResourceDone) {
      return;
    }
    if (!this.urlItemFrameClick.equals(itemClickUrl)) {
      urlItemFrameClick = itemClickUrl;
      downloadResource(itemClickUrl, Download.FRAME);
      mPhotoCategorySelected.setPhotoFramePosition(framePosition);

      // The old layout values are kept so the new frame's Define can be compared with them. Going
      // from total 2, index 5 to total 3, index 0 calls both change methods; a same-total frame
      // with another index only calls indexDefineCollageChange.
      int saveIndexDefineCollage = indexDefineCollage;
      int saveTotalCollageItemContainer = totalCollageItemContainer;
      getTotalCollageItemContainerAndIndexDefineCollage();

      L.e("TAG_FRAME", "");
      L.e("TAG_FRAME", "saveIndexDefineCollage = " + saveIndexDefineCollage);
      L.e("TAG_FRAME", "saveTotalCollageItemContainer = " + saveTotalCollageItemContainer);
      L.e("TAG_FRAME", "indexDefineCollage = " + indexDefineCollage);
      L.e("TAG_FRAME", "totalCollageItemContainer = " + totalCollageItemContainer);
      L.e("TAG_FRAME", "=============================================================");

      if (saveIndexDefineCollage != indexDefineCollage
          || saveTotalCollageItemContainer != totalCollageItemContainer) {
        if (saveTotalCollageItemContainer != totalCollageItemContainer) {
          managerCollage.totalCollageItemContainerChange(totalCollageItemContainer,
              indexDefineCollage);
        }

        if (saveIndexDefineCollage != indexDefineCollage) {
          managerCollage.indexDefineCollageChange(indexDefineCollage);
        }
      }
    }
  }

  /**
   * =====================================FOR COLLAGE SETTING=====================================
   */

  @Override
  public void OnSizeChange(int size) {
    isSave = false;
    managerCollage.sizeChange(size);
  }

  @Override
  public void OnCornerChange(int corner) {
    isSave = false;
    managerCollage.cornerChange(corner);
  }

  @Override
  public void OnSpaceChange(int space) {
    isSave = false;
    managerCollage.spaceChange(space);
  }

  /**
   * ========================BGCOLOR====================
   */
  public void setCollageBackgroundColor(String bgColor) {
    isSave = false;
    // Color.parseColor accepts forms like #RRGGBB and throws IllegalArgumentException for unknown
    // text.
    setCollageBackgroundColor(Color.parseColor(bgColor));

    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
  }

  public void setCollageBackgroundColor(int color) {
    // The colour is set on the visible background and on the collage, which uses it when drawing.
    viewBackgroundCollage.setBackgroundColor(color);
    managerCollage.setBackgroundColorCollage(color);
    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
  }

  private void setCollageBackgroundPhoto(Bitmap bitmap, boolean isBlurBackground) {
    isSave = false;
    if (isBlurBackground) {
      // A blurred background is stretched to a square of the screen width.
      bitmap = UtilLib.getInstance().getResizedBitmap(bitmap, SCREEN.width, SCREEN.width);

      managerCollage.setBackgroundBitmapCollage(bitmap);

      BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

      viewBackgroundCollage.setBackground(drawable);
      L.e("PhotoEditorActivity", "Blur for background");
    } else {
      // Tile the photo over the background, then render it into a bitmap for the collage
      BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
      drawable.setTileModeX(Shader.TileMode.REPEAT);
      drawable.setTileModeY(Shader.TileMode.REPEAT);

      viewBackgroundCollage.setBackground(drawable);

      int w = viewBackgroundCollage.getWidth(), h = viewBackgroundCollage.getHeight();
      Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bm);
      drawable.setBounds(0, 0, w, h);
      drawable.draw(canvas);
      managerCollage.setBackgroundBitmapCollage(bm);
    }

    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
  }

  private void resizeBackgroundCollage(int w, int h) {
    // Sets the background's size and makes it visible.
    viewBackgroundCollage.getLayoutParams().width = w;
    viewBackgroundCollage.getLayoutParams().height = h;
    viewBackgroundCollage.setVisibility(View.VISIBLE);
  }

  /**
   * ============================ADD TEXT====================================
   */

  public void showDialogAddText() {
    // The dialog is created once and reused; its callback adds the typed text as a text sticker at
    // full alpha.
    if (dialogInputText == null) {
      dialogInputText = new DialogInputText(this, new IBitmap() {

        @Override
        public void onCompleted(Bitmap bitmap) {
          if (bitmap != null) {
            loadSticker(bitmap, 255, true, photoEditorUpdate.getStateItem());
            unScalePhotoMain();
            isSave = false;
          }
        }
      });
    }

    dialogInputText.setBackListener(this);
    dialogInputText.showDialog();
    toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);
  }

  public void downloadBackground(String key, boolean isForceUpdate) {
    if (!isDownloadResourceDone) {
      return;
    }
    // A new key, or isForceUpdate, starts a download; otherwise the same background is not fetched
    // again.
    if (isForceUpdate || !this.urlItemBackgroundClick.equals(key)) {
      this.urlItemBackgroundClick = key;
      downloadResource(key, Download.BACKGROUND);
    }
  }

  public boolean isSortTab() {
    return isSortTab;
  }

  public TypePhotoEditor getTypePhotoNeedEdit() {
    return typePhotoNeedEdit;
  }

  private void showStickerBar(boolean isShow) {
  }

  public ToolsTop getToolsTop() {
    return toolsTop;
  }

  public ToolsSticker getToolsSticker() {
    return toolsSticker;
  }

  public void showToolOnTop(boolean isShow) {

  }

  public void removeAllStickers() {
    stickerView.removeAllStickers();
  }

  private void updateSizeImage() {
  }

  public void nextPicListImageForListBackground() {
    // Marks the next picker result as a collage background.
    isPickBackground = true;
    ACTION_PICK_PHOTO = 1;
    pickPhotoMain(ACTION_PICK_PHOTO);
  }

  private int getLastIndexStickerPage() {
    return SharePrefUtils.getInt("STICKER_INDEX_PAGE", 0);
  }

  public void gotoMenuScreen() {
    Intent intent = new Intent(PhotoEditorActivity.this, MenuActivity.class);
    // CLEAR_TOP with SINGLE_TOP returns to an existing menu screen instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
    finish();
  }

  private void pickPhotoMain(int keyAction) {
    // The picker allows one to nine photos. Its result returns as 110, and ACTION_PICK_PHOTO keeps
    // the action for that result.
    ACTION_PICK_PHOTO = keyAction;

    /**start Activity List photo**/
    Intent intent = new Intent(PhotoEditorActivity.this, PickImageExtendsActivity.class);
    intent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
    intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
    intent.putExtra("KEY_ACTION", ACTION_PICK_PHOTO);
    startActivityForResult(intent, 110);
  }

  private void goCropPhotoScreen() {
    Log.d("goCropPhotoScreen", "pathFileEditor=" + pathFileEditor);
    // The crop source depends on the editor type. In the plain editor it is the photo as shown; an
    // empty path (nothing written) opens no crop. Crop results use request code 111.
    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
      Intent intent = new Intent(this, CropActivity.class);
      intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFilePhoto)));
      startActivityForResult(intent, 111);
    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
      Intent intent = new Intent(this, CropActivity.class);
      intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFileFrame)));
      startActivityForResult(intent, 111);
    } else {
      String pathCrop = pathFileShownPhoto();
      if (!pathCrop.isEmpty()) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathCrop)));
        startActivityForResult(intent, 111);
      }
    }
  }

  /**
   * The file of the plain editor's photo as shown: a turn or flip lives only in currentPhotoBitmap,
   * so then a new copy of it ("" when it could not be written), else pathFileEditor.
   */
  private String pathFileShownPhoto() {
    return isBitmapPhotoMainChanged ? fileUtilsEditor.saveInternal(currentPhotoBitmap) : pathFileEditor;
  }

  private void goSaveScreen(String fileSave) {
    // Marks the work saved, so back after a save leaves without asking.
    isSave = true;

    Intent intent = new Intent(PhotoEditorActivity.this, SavedPhotoActivity.class);
    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", fileSave);
    intent.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", ContinueWith.PHOTO_EDITOR.getValue());
    startActivity(intent);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  private void registerReloadEvents() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("BAZOOKA_ACTION_RELOAD_FONTS");
    // The receiver is kept in broadcast so onDestroy can unregister it.
    registerReceiver(broadcast = new FontsReload(), filter);
  }

  public void hideAllTabPhotoEditor() {
    Log.e("GIOI", "hideAllTabPhotoEditor CCC");
    // Hides every child of the tab container; before binding the container is null and nothing
    // happens.
    if (layoutAllTabPhotoEditor == null) {
      return;
    }
    int countChild = layoutAllTabPhotoEditor.getChildCount();
    for (int i = 0; i < countChild; i++) {
      View view = layoutAllTabPhotoEditor.getChildAt(i);
      if (view != null) {
        view.setVisibility(View.GONE);
      }
    }
  }
}
