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

/**
 * Editor screen that receives callbacks from every tool panel, the collage manager, the scalable
 * photo and the text dialog. Panels are created later, so many handlers null-check them before
 * use.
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

    private ArrayList<String> pathList;

    private Bitmap bitmapCollage;
    private Bitmap bitmapViewBorder;
    private int continueWith;
    private Sticker currentSticker;
    private DialogInputText dialogInputText;
    private View icSticker;
    private boolean isSortTab;
    private View layoutFilterNew;
    private String pathFileEditor;
    private ConstraintLayout rootLibBorderLayoutBorder;
    private float saveScaleX;
    private float saveScaleY;

    private String pathFilePhoto = "";
    private Boolean isCrop = false;

    private int widthDefault = 0;
    private int heightDefault = 0;

    private int positionCollage = 0;

    private int indexDefineCollage = -1;
    private int totalCollageItemContainer = -1;

    private ToolsTop toolsTop;
    private SortTabIcon firstTabIcon = SortTabIcon.TATTOO;
    private Bitmap currentPhotoBitmap; // Bitmap of photo main
    private Bitmap bitmapRootCollage;

    private boolean isBitmapPhotoMainChanged = false;
    private int ACTION_PICK_PHOTO = 0;

    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
    private String pathFileFrame;
    private String urlItemFrameClick = "";
    private String urlItemBackgroundClick = "";
    private ILoading ILoadingComplete;
    private boolean isDownloadResourceDone = true;
    private PhotoFrames mPhotoCategorySelected;
    private int withFilterTarget = 0;
    private int heightFilterTarget = 0;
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

    private Bitmap bitmapBlurForBackground = null;
    private Boolean isColor = false;
    private ImageView imgCloseWaterMark;
    private RelativeLayout rlWaterShow;
    private RelativeLayout rlSizeViewImage;
    private RelativeLayout rlViewPhotoMain;
    private RelativeLayout rlViewWatermark;
    private RelativeLayout rlCloseWaterMarkS;

    /**
     * Keeps the tool bars in step with the sticker layer. Whenever a sticker becomes active, the
     * frame and layout lists and the main photo tools are hidden so only sticker tools show.
     */
    private StickerView.OnStickerOperationListener onStickerListener = new StickerView.OnStickerOperationListener() {

        @Override
        public void onStickerTouchDown(Sticker sticker) {
            L.d(TAG, "onStickerTouchDown");
            // Acts only while the sticker layer holds at least one sticker. A touch with no
            // stickers leaves the current tools as they are.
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
                    // Text stickers switch the sticker tools into text mode and notify under
                    // "TEXT". Every other type is handled as an image sticker.
                    if (sticker.getType() != null && sticker.getType() == Type.TEXT) {
                        text_title_sticker_tools_sticker.setText(getString(R.string.text_tool_text));
                        toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);
                        photoEditorUpdate.notifyItem("TEXT");
                    } else {
                        // Stickers found in arrStickerMedia are notified under their own tab. Any
                        // other sticker is notified as "STICKER". If arrStickerMedia is empty, no
                        // notification is sent here.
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
                // Taken from the sticker view rather than the callback argument, so currentSticker
                // always matches what the view treats as selected.
                currentSticker = stickerView.getCurrentSticker();
                hideAllTabPhotoEditor();
                showAlphaForSticker(true);
                toolsMasterBottom.setColorSelectForButtonSticker(toolsSticker.getStickerType());
                showMainPhotoTools(false);
                if (toolsTop != null && toolsTop.isShow()) {
                    showToolOnTop(false);
                }

            }
        }

        // Same hiding as on touch down, but the tab and sticker type are left unchanged.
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
            Log.d("QQQQQQQSDASDADA", "onStickerDeleted=" + toolsSticker.getStickerType());
            // currentSticker is cleared because the deleted sticker must not be edited further.
            photoEditorUpdate.updateColorItem();
            showAlphaForSticker(true);
            currentSticker = null;
            // When the last sticker is gone, the sticker bar closes. Otherwise the alpha control,
            // shown just above, is hidden again.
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
    private float dx = 0.0F;
    private float dy = 0.0F;
    private float scale = 0.0F;

    /**
     * Zoom direction for mRunnableZoom: 1 zooms in, any other value zooms out.
     */
    private int zoom = 1;
    /**
     * Per-step change in scale. Going from 1x to 8x takes 7 / 0.05 = 140 steps.
     */
    float scaleFactor = 0.05f;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread and may touch views.
     */
    private Handler mHandler = new Handler();

    // One zoom step on child(): zoom == 1 zooms in up to 8x, otherwise zooms out down to 1x
    private Runnable mRunnableZoom = new Runnable() {
        public void run() {
            // The sign of the step follows zoom, so one runnable serves both directions.
            scaleFactor = zoom == 1 ? 0.05f : -0.05f;
            View viewTarget = child();
            float getValueScaleXView = viewTarget.getScaleX();
            float getValueScaleYView = viewTarget.getScaleY();
            L.i(TAG, "ZOOM X:" + getValueScaleXView);
            L.i(TAG, "ZOOM TYPE:" + zoom);

            // Only scaleX is tested. Y receives the same delta, so both axes stay equal while
            // stepping. A clamp resets only X, to 8 or to 1.
            if (zoom == 1) {
                // If accumulated float steps push X past 8, the next run pulls it back to 8. At
                // exactly 8 nothing changes.
                if (getValueScaleXView > 8f) {
                    scaleView(viewTarget, 8f, getValueScaleYView);
                } else if (getValueScaleXView < 8f)
                    scaleView(viewTarget, getValueScaleXView + scaleFactor, getValueScaleYView + scaleFactor);
            } else {
                // Zoom out stops at 1x. A value at or below 1 is clamped rather than reduced
                // further.
                if (getValueScaleXView <= 1f) {
                    scaleView(viewTarget, 1f, getValueScaleYView);
                } else if (getValueScaleXView > 1f)
                    scaleView(viewTarget, getValueScaleXView + scaleFactor, getValueScaleYView + scaleFactor);
            }
            zoom();
        }
    };

    private class FontsReload extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reacts only to this exact action string. A null action is ignored, and fonts reload
            // only while the text dialog exists.
            if (intent.getAction() != null && intent.getAction().equals("BAZOOKA_ACTION_RELOAD_FONTS")) {

                if (dialogInputText != null) {
                    dialogInputText.reloadListTabFont();
                }
            }
        }
    }

    /**
     * Starts as ContinueWith.NONE until a caller sets it.
     */
    private int callFrom = ContinueWith.NONE.getValue();

    /**
     * Request codes must differ from each other and from other codes this activity uses, so
     * results can be told apart.
     */
    private final int CODE_REQUEST_EMOJI_EDITOR = 1010;
    private static final int REQUEST_CODE_INTRO_EMOJI_BACKGROUND = 1998;
    private ArrayList<Sticker> arrStickerMedia = new ArrayList<>();
    int count = 0;
    int maxItemCollage = 10;
    String fileNameCacheForCollage = "fileNameCacheForCollageABCDS";
    private Bitmap bitmapCurrentPhotoFrame = null;
    private Boolean isEdit = false;
    private boolean isPickBackground = false;

    /**
     * Callback for when loading finishes and the loading view should close.
     */
    interface ILoading {
        void OnLoadingClose();
    }


}
