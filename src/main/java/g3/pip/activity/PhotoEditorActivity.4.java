package g3.pip.activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.enums.TYPE_PHOTO_EDITOR;
import com.xiaopo.flying.photo.OnZoomLayoutListener;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.photo.ZoomLayout;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import g3.module.border.ui.BorderView;
import g3.moduleadsmanager.AdsManager;
import g3.pip.components.BorderLayout;
import g3.pip.components.ListBackground;
import g3.pip.components.ListFilter;
import g3.pip.components.ListFrame;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.components.ToolsTop;
import g3.pip.components.blur.BlurBitmap;
import g3.pip.custom.FrameView;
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
import g3.pip.utils.photoeditor.PhotoEditorUpdate;
import java.util.ArrayList;
import lib.mylibutils.MyLog;
import lib.mylibutils.UtilLibKotlin;
import lib.mylibutils.model.Define;
import lib.mylibutils.model.PhotoFrames;
import mylibsutil.myinterface.IHandler;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

/**
 * Hosts photo frame, collage and single-photo editing in one screen. It reacts to callbacks from
 * the bottom and top tools, sticker tools, filter, layout, border and frame lists, the collage
 * manager, the scale view and the text dialog.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom, OnLayoutTools, OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout, OnBorder, ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog {
    private String pathFilePhoto = "";
    private ArrayList<String> pathList;
    private ListFilter listOverlay;
    private ListFrame listFrame;
    private ToolsBottom toolsBottom;
    private ToolsTop toolsTop;
    private ToolsMasterBottom toolsMasterBottom;
    private boolean isSave;
    private ToolsSticker toolsSticker;
    private ListLayout listLayout;
    private PhotoEditorUpdate photoEditorUpdate;

    private String pathFileFrame;
    private BorderLayout borderLayout;
    private int indexDefineCollage;
    private int totalCollageItemContainer;
    private SortTabIcon firstTabIcon;
    private boolean isSortTab;


    @BindView(g3.pip.R.id.photo_filter_overlay)
    ScaleImageView photoFilter;

    @BindView(g3.pip.R.id.photo_main)
    ScaleImageView photoMain;

    @BindView(g3.pip.R.id.mainView)
    FrameLayout mainView;

    @BindView(g3.pip.R.id.sticker_view)
    StickerView stickerView;

    @BindView(g3.pip.R.id.managerCollage)
    ManagerCollage managerCollage;

    @BindView(g3.pip.R.id.frameView)
    FrameView frameView;

    private ListBackground listBackground;

    private PhotoFrames mPhotoCategorySelected;

    private Bitmap bitmapBlurForBackground;

    private RelativeLayout rlViewPhotoMain, rlViewWatermark;
    private float dx, dy, scale;

    @BindView(g3.pip.R.id.layout_zoom_photo)
    ZoomLayout layoutZoom;
    private Bitmap currentPhotoBitmap;
    private boolean isBitmapPhotoMainChanged;
    private int withFilterTarget, heightFilterTarget;
    private String pathFileEditor;
    TypePhotoEditor typePhotoNeedEdit;
    LinearLayout layoutContainerOfLibBorderLayout;

    ///////////////// START LIB BORDER //////////////////
    private RelativeLayout libLayoutBorder;
    private ConstraintLayout rootLibBorderLayoutBorder;
    private BorderView borderView;
    ///////////////// END LIB BORDER //////////////////

    private ILoading ILoadingComplete;

    /**
     * Callback set up by collage mode. It runs once loading finishes, to swap the loading frame
     * for the collage views.
     */
    interface ILoading {
        void OnLoadingClose();
    }

    /**
     * In frame mode the bordered bitmap goes straight back into the frame. Otherwise it is written
     * to internal storage as "borderTmp.jpg" and reloaded from that file.
     */
    public void saveBitmapBorderLayout(Bitmap bitmap) {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            loadPhotoForFrameWithBitmap(bitmap, false);
        } else {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    L.d("PhotoEditorActivity", "saveBitmapBorderLayout: bitmap.getWidth = " + bitmap.getWidth());
                    L.d("PhotoEditorActivity", "saveBitmapBorderLayout: bitmap.getHeight = " + bitmap.getHeight());
                    String pathFile = UtilLibKotlin.saveToInternalStorage(PhotoEditorActivity.this, bitmap, "borderTmp.jpg", true);
                    // An empty path from the save call means the file was not written, so the
                    // result is not loaded and an error toast is shown.
                    if (pathFile.length() > 0) {
                        handlerBorderLayoutResult(pathFile);
                    } else {
                        mylibsutil.util.T.show(g3.pip.R.string.error_save_image);
                    }
                }
            });
        }
    }

    /**
     * The editor path and the photo path both point at the bordered file, so later reloads use the
     * bordered result. The result counts as unsaved and as not yet changed by other tools.
     */
    private void handlerBorderLayoutResult(String pathFileBorder) {
        isSave = false;
        isBitmapPhotoMainChanged = false;
        pathFileEditor = pathFileBorder;
        pathFilePhoto = pathFileBorder;
        loadPhotoFromFile(pathFileBorder, false);
        // Runs after the load so the new photo starts unzoomed, with stickers back at scale 1.
        unScalePhotoMain();
        L.d("PhotoEditorActivity", "handlerBorderLayoutResult: " + pathFileEditor);
    }

    @Override
    public void OnBorderLayoutClick() {
        // The first callback builds and configures the border view from views inside
        // rootLibBorderLayoutBorder. Only the second callback attaches libLayoutBorder to its
        // container.
        UtilLibKotlin.showNextBetweenView(this, () -> {
            initBorder();
            borderView = new BorderView(this);
            borderView.setOnBorderClickForShowAds(() -> {
                AdsManager.getInstance().showInterstitialWithTime(PhotoEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                return null;
            });
            // The border tool starts from the bitmap last passed to loadPhotoBitmap.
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

    /**
     * Sticker, main-photo and watermark containers always get the same size, so the overlays line
     * up with the photo.
     */
    @Override
    public void updateSize(int width, int height) {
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
        photoEditorUpdate.updateColorItem();
    }

    /**
     * ================================= \V/\V/\V/\V/\V/\V/\V/\V/\V/\V/ =================================
     * TYPE PHOTO FRAME
     */
    private void initPhotoFrames(Bundle data) {
        // Frame mode starts unsaved, with pinch zoom turned off.
        isSave = false;

        setOnZoomEnable(false);

        // Missing keys give an empty string rather than null.
        pathFileFrame = data.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
        pathFileEditor = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");

        // The selected frame comes from the launching intent, not from the passed bundle.
        mPhotoCategorySelected = (PhotoFrames) getIntent().getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap draw = BitmapFactory.decodeFile(pathFileFrame);
                photoMain.setRatio(((float) draw.getWidth()) / draw.getHeight());
            }
        });

        MyLog.d("PhotoEditorActivity", "initPhotoFrames pathFileEditor = " + pathFileEditor);
        MyLog.d("PhotoEditorActivity", "initPhotoFrames pathFrame = " + pathFileFrame);
        MyLog.d("PhotoEditorActivity", "initPhotoFrames mPhotoCategorySelected = " + mPhotoCategorySelected);
        // finish() does not leave this method, so the return is needed to stop the rest of the
        // setup.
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

        // The frame list is built and the frame is applied before any editor photo is loaded into
        // it. The photo is loaded only when an editor path was supplied.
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

    /**
     * Picks the first Define whose inclusive start..end range holds the frame position. For
     * example, position 5 with ranges 0-3 and 4-7 selects the second one. If nothing matches, the
     * activity finishes and both fields keep their old values.
     */
    private void getTotalCollageItemContainerAndIndexDefineCollage() {

        //get start - end of pattern frame.
        int index = mPhotoCategorySelected.getPhotoFramePosition();

        Define model = null;
        //find the define whose range contains the frame position
        for (Define r : mPhotoCategorySelected.getDefines()) {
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
        // A collage is square.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoMain.setRatio(1f);

            }
        });
        isSave = false;

        setOnZoomEnable(false);

        // Bundle.getInt gives 0 for a missing key.
        totalCollageItemContainer = data.getInt("BUNDLE_KEY_GRID_STYLE");
        indexDefineCollage = data.getInt("BUNDLE_KEY_IMAGE_INDEX");
        // The pick list must be non-null and hold at least one path, because item 0 is read right
        // away.
        pathList = data.getStringArrayList("BUNDLE_KEY_LIST_IMG_PICK");
        pathFilePhoto = pathList.get(0);


        Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(0));
        listLayout = new ListLayout(this, mainView, totalCollageItemContainer);

        //init Collage
        managerCollage.init(this, SCREEN.width, pathList, 0, 1, TYPE_PHOTO_EDITOR.PHOTO_COLLAGE, this);
        managerCollage.setBitmapOrigin(bitmap);

        borderLayout = new BorderLayout(this, mainView);

        // A single photo gets a space range of 200 instead of 100 and a blurred copy of itself as
        // background. The copy is scaled to half the screen width first; 1080 px gives 540 x 540.
        // Corner controls are hidden for a single photo.
        int maxProgressSpace = 100;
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
        borderLayout.setProgress(managerCollage.getCorner(), managerCollage.getSpace(), 100);
        borderLayout.setMaxProgress(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), maxProgressSpace);

        //SET BORDER
        L.e("PhotoEditorActivity", "managerCollage.getCorner() = " + managerCollage.getCorner());
        L.e("PhotoEditorActivity", "managerCollage.getSpace() = " + managerCollage.getSpace());
        L.e("PhotoEditorActivity", ">>>>>>>>>>>>>>>>>>>>>>>>>");

        // Once loading closes, the frame view is removed and set to null, so nothing after this
        // point may use frameView. Zoom area, background and sticker container are all sized to a
        // square of screen width.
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

                // The blurred bitmap reference is dropped once it has been handed to the
                // background. Several photos get a white background instead.
                if (pathList.size() == 1) {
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
        // Editor mode starts as saved, with zoom turned on and a single container at index 0.
        isSave = true;
        setOnZoomEnable(true);
        totalCollageItemContainer = 1;
        indexDefineCollage = 0;
        pathFileEditor = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");
        pathFilePhoto = data.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");

        // A non-empty background path replaces the editor path for both fields.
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
        // requestLayout makes the new size take effect.
        layoutZoom.requestLayout();
    }

    /**
     * A null frame bitmap is ignored. Otherwise the frame is fitted to the screen width. If that
     * is taller than a measured frame view, it is fitted to the view height instead. For example,
     * a 1000 x 2000 frame on a 1080 px screen gives 1080 x 2160. With a frame view 1600 px high it
     * becomes 800 x 1600. Integer division drops fractions.
     */
    private void changePhotoFrame(Bitmap bitmap) {
        Log.d("changePhotoFrame", "changePhotoFrame");
        if (bitmap == null) {
            return;
        }
        photoMain.setRatio(((float) bitmap.getWidth()) / bitmap.getHeight());

        L.e("PhotoEditorActivity", "SET FRAME");
        // Posted so the image is set on the UI thread.
        frameView.post(new Runnable() {
            @Override
            public void run() {
                frameView.setImageBitmap(bitmap);
            }
        });

        int withInView = SCREEN.width;
        int heightInView = (withInView * bitmap.getHeight()) / bitmap.getWidth();

        // A height of 0 skips the limit and keeps the width-fitted size.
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

        // The filter target size is stored before resizeFilter is called.
        withFilterTarget = withInView;
        heightFilterTarget = heightInView;

        resizeFilter();

        // The collage manager gets the same final size as every container.
        managerCollage.onLayoutChange(withInView, heightInView);

    }


    private void loadSticker(Bitmap bitmap, int opacity, Boolean isShowToolsFull) {
        Drawable drawable = ExtraUtils.bitmapToDrawable(getResources(), bitmap);
        // The given opacity becomes the sticker's alpha.
        DrawableSticker drawableSticker = new DrawableSticker(drawable).setAlpha(opacity);
        stickerView.addSticker(drawableSticker);
    }


    private void initViews() {


        initStickerView();

        /////// INIT TOP & BOTTOM HERE ////////
        toolsMasterBottom = new ToolsMasterBottom(this);
        toolsTop = new ToolsTop(this);
        toolsBottom = new ToolsBottom(this);

        listOverlay = new ListFilter(this, photoFilter);

        // The sticker tab icon and text are swapped only when tab sorting is on.
        if (isSortTab) {
            toolsMasterBottom.changeIconAndTextStickerToTattoo(firstTabIcon);
        }

    }

    /**
     * Sets up zoom and pinch handling, then loads the photo at pathFileEditor.
     */
    private void loadMainPhoto() {
        /////// INIT ZOOM & PINCH //////
        layoutZoom.setListener(new OnZoomLayoutListener() {
            @Override
            public void onTouchDown() {
                L.d("PhotoEditorActivity", "onTouchDown");
                // A touch on the photo returns from sticker tools to the main photo tools, but
                // only once sticker tools exist.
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
                // The pan offset and scale are recorded only when a pinch ends.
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
                // Keeps the stickers in step with the zoom level while scaling.
                stickerView.setZoomLayoutScale(scaleFactor);
            }

            @Override
            public void onTouchUp() {
            }
        });
        loadPhotoFromFile(pathFileEditor, false);
    }

    /**
     * Only touch handling is switched; the current zoom is left as it is.
     */
    private void setOnZoomEnable(boolean enableZoom) {
        layoutZoom.setEnableTouch(enableZoom);
    }

    private void unScalePhotoMain() {
        // Zoom and sticker scale are reset together so they stay in step.
        layoutZoom.reset();
        stickerView.setZoomLayoutScale(1f);
    }

    ///////////// CREATE MAIN PHOTOS ///////////


    private void loadPhotoBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and the previous photo stays.
        if (bitmap != null) {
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

    /**
     * Sizes only the main-photo container to the bitmap's pixel size.
     */
    private void updateSize(Bitmap resource) {
        rlViewPhotoMain.getLayoutParams().width = resource.getWidth();
        rlViewPhotoMain.getLayoutParams().height = resource.getHeight();
        rlViewPhotoMain.requestLayout();
    }



}
