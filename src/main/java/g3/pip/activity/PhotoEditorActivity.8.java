package g3.pip.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.effects.FilterEffectsActivity;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.photo.ZoomLayout;
import com.xiaopo.flying.sticker.StickerView;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.components.ListFilter;
import g3.pip.components.ToolsSticker;
import g3.pip.components.blur.BlurBitmap;
import g3.pip.custom.FrameView;
import g3.pip.dialog.DialogInputText;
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
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.editoremoji.SpiralEditorActivity;
import lib.editoremoji.Utils;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom, OnLayoutTools, OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout, OnBorder, ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog {

    private int positionCollage;

    private Bitmap bitmapRootCollage;
    private Bitmap bitmapViewBorder;

    private Bitmap currentPhotoBitmap; // luu lai bitmap photo main khi add hoac remove sticker, ...
    private boolean isBitmapPhotoMainChanged; // kiem tra bitmap photo main da duoc thay doi, dung de xet xem co can phai save photo hay khong
    private boolean isSave;

    private float saveScaleX;
    private float saveScaleY;

    FileUtilsEditor fileUtilsEditor;
    @BindView(R.id.frameView)
    FrameView frameView;
    @BindView(R.id.layout_zoom_photo)
    ZoomLayout layoutZoom;
    private ListFilter listOverlay;
    @BindView(R.id.managerCollage)
    ManagerCollage managerCollage;
    private String pathFileEditor;
    private String pathFileFrame;
    private ArrayList<String> pathList;
    private PhotoEditorUpdate photoEditorUpdate;
    @BindView(R.id.photo_main)
    ScaleImageView photoMain;
    @BindView(R.id.root_collage)
    FrameLayout rootCollage;
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
    private ToolsSticker toolsSticker;
    TypePhotoEditor typePhotoNeedEdit;
    private String pathFilePhoto = "";
    private Bitmap bitmapBlurForBackground;
    private Bitmap bitmapCurrentPhotoFrame;
    private boolean isPickBackground;

    /**
     * start spiral editor with the photo
     *
     * @param path
     */

    public void nextSpiral(String path) {
        Intent i = new Intent(PhotoEditorActivity.this, SpiralEditorActivity.class);
        // The key is set before the activity starts so the spiral editor sees it on launch.
        Utils.setKey("START_PHOTO_EDIT");
        i.putExtra(SpiralEditorActivity.Companion.getKEY_PATH_FILE_EMOJI_EDITOR(), path);
        i.putExtra(SpiralEditorActivity.Companion.getKEY_TAB(), SpiralEditorActivity.Companion.getTAB_SPIRAL());

        // Request code 1010 identifies the spiral editor result.
        startActivityForResult(i, 1010);
    }

    /**
     * xu ly hien thi sticker len photo
     *
     * @param data
     */
    private void handlerStickerResult(Intent data) {
        // A null result leaves isSave unchanged. Any other result clears it, even if decoding
        // fails or runs out of memory.
        if (data == null) {
            return;
        }

        String stickerPath = data.getStringExtra("BUNDLE_KEY_STICKER_PATH");
        L.d("PhotoEditorActivity", "STICKER PATH >>" + stickerPath);
        int alpha = 255;

        // Paths containing "Tattoo" load at alpha 125 out of 255, roughly half opacity. Every
        // other sticker stays fully opaque.
        if (stickerPath.contains("Tattoo")) {
            alpha = 125;
        }

        L.d("PhotoEditorActivity", "STICKER ALPHA >>" + alpha);

        // Only OutOfMemoryError is caught. A null decode result skips the sticker without any
        // message.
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
        // pathFilePhoto follows the edited file so later steps use the effect output.
        pathFileEditor = data.getStringExtra(FilterEffectsActivity.KEY_PHOTO_APPLY_FILTER_PATH);
        pathFilePhoto = pathFileEditor;
        // For collage and frame modes the edited file goes through nextSavePhoto instead of
        // replacing the main photo here.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE || typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            nextSavePhoto(pathFileEditor);
        } else {
            loadPhotoFromFile(pathFileEditor, false);
            // After an effect the photo is reloaded from the returned file. Clearing the flag lets
            // a later EFFECT save reuse pathFileEditor instead of writing currentPhotoBitmap
            // again.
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
        Bitmap bitmapPhotoNew = BitmapFactory.decodeFile(pathFileEditor);

        pathFilePhoto = pathFileEditor;
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) { // neu ham crop dc gio tu photoeditor nen moi lan save thi phai save file
            fileUtilsEditor.saveFileMain(bitmapPhotoNew);
        } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) { // neu ham crop dc goi tu frame thi khong can save file vi save ri, chi dung ham thay doi bitmap
            // The frame path is pointed at the cropped file, which is already on disk, so nothing
            // is saved again here.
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
        // Only result code 1 carries a picked photo. Any other code is ignored.
        if (resultCode == 1) {
            if (data.getExtras() == null) {
                return;
            }

            isSave = false;

            String pathNewPhoto = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                pathFileEditor = pathNewPhoto;
                isBitmapPhotoMainChanged = false;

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

                // The flag is cleared first, so the next pick goes back to replacing a collage
                // cell rather than the background.
                if (isPickBackground) {

                    isPickBackground = false;

                    UtilLib.getInstance().showLoading(this);
                    UtilLib.getInstance().doBackGround(new IDoBackGround() {
                        @Override
                        public void onDoBackGround(boolean isContinue) {

                            bitmapBlurForBackground = BitmapFactory.decodeFile(pathNewPhoto);

                            bitmapBlurForBackground = ExtraUtils.autoRotateBitmap(bitmapBlurForBackground, pathNewPhoto);

                            // The photo is shrunk to a square of half the screen width before
                            // blurring. On a 1080-pixel-wide screen that is 540x540.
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
                            // The loader is kept in taskLoaderArrayList with the other background
                            // jobs started by this screen.
                            taskLoaderArrayList.add(asyncTaskLoader);
                        }
                    });
                } else if (pathNewPhoto != null && pathNewPhoto.length() > 0) {
                    managerCollage.changePhoto(pathNewPhoto);
                    Log.e("CollageDebug", "pathNewPhoto = " + pathNewPhoto);
                    Log.e("CollageDebug", "positionCollage = " + positionCollage);
                    Log.e("CollageDebug", "pathList positionCollage = " + pathList.get(positionCollage));
                    // positionCollage must be a valid index into pathList. Setting it keeps the
                    // list in step with the cell whose photo was just changed.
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
        pathFileFrame = pathNewPhoto;
        pathFilePhoto = pathNewPhoto;
        bitmapCurrentPhotoFrame = managerCollage.changePhoto(pathNewPhoto, isAnimate);
        photoEditorUpdate.checkBitmapFrame(bitmapCurrentPhotoFrame);
        // The views are re-laid out and redrawn through the handler after the frame photo changes,
        // so the new bitmap size is measured.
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
        // A crop file that failed to decode leaves the current frame photo untouched.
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
        return AppUtils.saveViewToBitmap(stickerView);
    }

    /**
     * xu ly luu anh
     *
     * @return
     */
    private Bitmap saveImageStickerView() {
        Bitmap newMainBitmap = null;

        // Returns null when there are no stickers, and the sticker tools are hidden only when
        // something will be captured.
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

        // A fixed temp name is used, so each sticker merge overwrites the previous file.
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
        // Loading is hidden before the ad, so the save screen opens without the spinner still
        // showing.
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

                if (type == SaveFirst.BLUR) {
                    if (isFilterShow()) { // neu frame editor filter thi phai save bitmap
                        saveStickerToMainView();
                        pathFileSaved = fileUtilsEditor.saveInternal(currentPhotoBitmap);

                        // An empty path from saveInternal counts as failure. In that case no
                        // editor activity is started once the interstitial finishes.
                        if (!pathFileSaved.isEmpty()) {
                            isSaveSuccess = true;
                        }
                    } else {
                        isSaveSuccess = true;
                        pathFileSaved = pathFileEditor;
                    }
                } else if (type == SaveFirst.EFFECT) {
                    // A new internal copy is written only when the main bitmap has changed since
                    // its file was loaded. Otherwise the existing pathFileEditor is handed on as
                    // is.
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
                // The blur or effect screen opens only inside the interstitial callback. Request
                // codes 103 and 112 must match the ones handled when the result comes back.
                InstanceConnectLibWithAds.showInterstitialWithTime(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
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
        // The timestamp keeps file names distinct, except for saves within the same millisecond.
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

    /**
     * Errors thrown while capturing the views are reported by savePhoto. Failures inside the
     * background task are not passed back through this call.
     */
    private void saveForPhotoCollageAndPhotoFrames(final String finalPath) throws OutOfMemoryError, Exception {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            saveScaleX = managerCollage.getViewBorder().getScaleX();
            saveScaleY = managerCollage.getViewBorder().getScaleY();
            // The border is hidden with a zero X scale so the root capture holds only the cells
            // and background. The saved scale is put back before the border is captured on its
            // own. Changing this order would either bake the border into the root bitmap or
            // capture a collapsed border.
            managerCollage.getViewBorder().setScaleX(0);
            bitmapRootCollage = AppUtils.saveViewToBitmap(rootCollage);
            managerCollage.getViewBorder().setScaleX(saveScaleX);
            bitmapViewBorder = AppUtils.saveViewToBitmap(managerCollage.getViewBorder());
        }
        UtilLib.getInstance().showLoading(this);
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            // Starts as finalPath and is replaced by the path reported from saveExternal on newer
            // Android versions.
            String pathAddGallery = finalPath;

            @Override
            public void onDoBackGround(boolean isContinue) {
                if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                    Matrix matrix = new Matrix();
                    // The border capture is taken at its view size, so it is scaled by the saved
                    // X/Y scale and then by the collage's own X scale. This brings it to the size
                    // it appears on screen inside the root capture.
                    matrix.postScale(saveScaleX, saveScaleY);
                    float scale = managerCollage.getScaleX();

                    bitmapViewBorder = Bitmap.createBitmap(bitmapViewBorder, 0, 0, bitmapViewBorder.getWidth(), bitmapViewBorder.getHeight(), matrix, true);
                    bitmapViewBorder = UtilLib.getInstance().getResizedBitmap(bitmapViewBorder, (int) (bitmapViewBorder.getHeight() * scale), (int) (bitmapViewBorder.getWidth() * scale));

                    Bitmap layerSticker = AppUtils.saveViewToBitmap(stickerView);

                    Bitmap toBitmap = bitmapRootCollage;
                    // The canvas draws straight into bitmapRootCollage, so that same bitmap, now
                    // with the border and stickers on it, is the one written out below. A Canvas
                    // needs a mutable bitmap here.
                    Canvas canvas = new Canvas(toBitmap);
                    Paint paint = new Paint();
                    // Centres the border on the root bitmap. The halves use integer division
                    // before the float conversion. For example, a 1081x1081 root and a 1000x1000
                    // border give left = 540 - 500 = 40.
                    float left = bitmapRootCollage.getWidth() / 2 - bitmapViewBorder.getWidth() / 2;
                    float top = bitmapRootCollage.getHeight() / 2 - bitmapViewBorder.getHeight() / 2;
                    canvas.drawBitmap(bitmapViewBorder, left, top, paint);
                    // The sticker layer is drawn last at the origin, so stickers sit above the
                    // border. It assumes the sticker view and the root collage share the same
                    // top-left corner.
                    canvas.drawBitmap(layerSticker, 0, 0, paint);

                } else {
                    /**
                     * cho phep luu Bitmap
                     */
                    bitmapRootCollage = AppUtils.saveViewToBitmap(layoutZoom);
                }


                // On Android Q and newer the file goes through FileUtilsEditor.saveExternal. Its
                // callback replaces pathAddGallery and opens the save dialog. On older versions
                // the JPG is written to finalPath directly, and the dialog opens only if that
                // write succeeds.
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
                // Adds pathAddGallery to the gallery. It holds finalPath unless the Q+ callback
                // has already replaced it.
                AppUtils.addPhotoToGallery(PhotoEditorActivity.this, pathAddGallery);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                taskLoaderArrayList.add(asyncTaskLoader);
            }
        });
    }

}
