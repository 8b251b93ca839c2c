package g3.pip.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.xiaopo.flying.photo.ScaleImageView;

import g3.crophoto.libsticker.myobject.ContinueWith;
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
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.components.FakeImageSimpleImageLoadingListener;
import g3.pip.components.MyImageLoader;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.dialog.CommonDialog;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.Download;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.interfaces.OnBorder;
import g3.pip.interfaces.OnLayoutTools;
import g3.pip.interfaces.OnListFilter;
import g3.pip.interfaces.OnListFrame;
import g3.pip.interfaces.OnListLayout;
import g3.pip.interfaces.OnLoadImageFromURL;
import g3.pip.interfaces.OnToolsMasterBottom;
import g3.pip.interfaces.OnToolsSticker;
import g3.pip.interfaces.OnToolsTop;
import g3.pip.utils.photoeditor.LoadDataBitmap;
import g3.pip.utils.photoeditor.PhotoEditorUpdate;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import lib.mylibutils.UtilLibKotlin;
import lib.mylibutils.UtilLibSharePrefKotlin;
import mylibsutil.myinterface.IHandler;
import mylibsutil.util.UtilLib;

/**
 * Editor screen that works in one of three modes (single photo, frame or collage, held in
 * typePhotoNeedEdit). It takes results back from the tool screens it opens and can pass the
 * current photo on to another tool.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom,
        OnLayoutTools, OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout, OnBorder,
        ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener, DialogInputText.InterFaceDialog {

    /**
     * Downloads a filter, background or frame image and applies it by type. isDownloadResourceDone
     * stays false until the download either completes or fails.
     */
    private void downloadResource(String url, Download type) {
        isDownloadResourceDone = false;
        executeDownload(url, new OnLoadImageFromURL() {
            @Override
            public void onStart(String url) {
                UtilLib.getInstance().showLoadingProgress(PhotoEditorActivity.this);
            }

            @Override
            public void onCompleted(Bitmap bitmap) {
                if (type == Download.FILTER) {
                    loadFilter(bitmap);
                    Log.d("downloadResource", "downloadResource");
                    // Filter and frame downloads may show a timed interstitial; background
                    // downloads never do.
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

                // The loading dialog is hidden and the flag reset before the error dialog is
                // queued, so a failed download never leaves the progress dialog on screen.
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

    /**
     * onStart runs before the loader is asked for the image, so the progress dialog is already up
     * when the first progress callback arrives.
     */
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
                // The float division keeps the fraction before scaling: 512 of 2048 bytes gives
                // 0.25 * 100 = 25. Integer division would give 0 until the download ended.
                onLoadImageFromURL.onDownloadProgress((int) ((current / (float) total * 100)));
            }
        });
    }

    @BindView(g3.pip.R.id.managerCollage)
    ManagerCollage managerCollage;
    /**
     * Starts as an empty string, not null. The frame fallbacks in handlePicListImage only test for
     * null.
     */
    private String pathFilePhoto = "";
    private String pathFileFrame;
    private String pathFileEditor;
    private Bitmap currentPhotoBitmap;
    private ToolsMasterBottom toolsMasterBottom;
    private Boolean isCrop;
    private ArrayList<String> pathList;
    private int positionCollage;
    private PhotoEditorUpdate photoEditorUpdate;
    private Bitmap bitmapCollage;
    @BindView(g3.pip.R.id.photo_main)
    ScaleImageView photoMain;
    private int ACTION_PICK_PHOTO;
    private boolean isDownloadResourceDone;
    private boolean isSave;
    TypePhotoEditor typePhotoNeedEdit;
    /**
     * Remembers which follow-up tool was picked (a ContinueWith value). The cut result under
     * request 10001 is routed on it, and 0 means the cut image becomes a sticker.
     */
    private int callFrom;
    /**
     * Next slot of the rotating collage cache file name. It always stays below maxItemCollage.
     */
    int count;
    int maxItemCollage;
    String fileNameCacheForCollage;
    private boolean isPickBackground;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("QQQQQQQSDASDADA", "onActivityResult");
        // Only successful results carry data. On cancel, only the sticker tool state is restored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        // The edited file replaces both the photo path and the frame path, so
                        // later follow-up tools open the edited image.
                        pathFileEditor = data.getStringExtra("BUNDLE_KEY_PATH_FILE_BLUR");
                        Bitmap bitmap = BitmapFactory.decodeFile(pathFileEditor);
                        pathFilePhoto = pathFileEditor;
                        pathFileFrame = pathFileEditor;
                        currentPhotoBitmap = bitmap;
                        // Width is cast to float before dividing: 1080x1920 gives a ratio of
                        // 0.5625, where integer division would give 0.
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
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {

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
                    handlerStickerResult(data);
                    break;
                case 112:
                    handlerEffectResult(data);
                    hideAllTabPhotoEditor();
                    if (toolsMasterBottom != null)
                        toolsMasterBottom.clearColorSelect();
                    break;

                case 110:
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                        isSave = false;
                        pathFileEditor = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
                        Bitmap bitmap = BitmapFactory.decodeFile(pathFileEditor);
                        pathFilePhoto = pathFileEditor;
                        pathFileFrame = pathFileEditor;
                        // The old scale is cleared before the new bitmap and ratio are applied, so
                        // the picked photo starts unzoomed.
                        unScalePhotoMain();
                        currentPhotoBitmap = bitmap;
                        photoMain.setRatio(currentPhotoBitmap.getWidth() / ((float) currentPhotoBitmap.getHeight()));
                        photoMain.setImageBitmap(bitmap);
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
                    Bundle extras = data.getExtras();
                    Objects.requireNonNull(extras);
                    String path = extras.getString("KEY_PATH_IMAGE_RESULT");
                    // The picked image is decoded and then added as a fully opaque sticker (alpha
                    // 255) using the current item state.
                    photoEditorUpdate.sequentialFileImage(path, this, bitmap -> {
                        loadSticker(bitmap, 255, false, photoEditorUpdate.getStateItem());
                        return null;
                    });

                }
                break;
                case 1097: {


                    // Reset to 0 so that the cut result coming back under 10001 is loaded as a
                    // sticker instead of being sent to the drip screen.
                    callFrom = 0;
                    Bundle extras = data.getExtras();
                    Objects.requireNonNull(extras);
                    String path = extras.getString("KEY_PATH_IMAGE_RESULT");
                    Log.d("PhotoEditorUpdate1", "path=" + path);
                    CutBackgroundHuaweiActivity.Companion.startActivity(path, this);

                }
                break;
            }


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
                // Portrait is the only follow-up that calls requestView before moving on.
                requestView();
                callFrom = ContinueWith.PORTRAIT.getValue();
                handlePicListImage();
                return;
            }  else if (requestCode == 10001) {


                // A nonzero callFrom means the cut was started for the drip tool, so its result
                // goes on to DripActivity.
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
                // Without a network connection the saved path is left in preferences untouched.
                if (!UtilLib.getInstance().haveNetworkConnection(this)) {
                    Toast.makeText(this, g3.pip.R.string.message_network_not_available, Toast.LENGTH_LONG).show();
                    return;
                }
                String path = UtilLibSharePrefKotlin.getString("PUT_EXTRA_SAVE_SUCCESS", "");
                // The stored path is cleared right after reading, so a later result under the same
                // code cannot reuse a stale file.
                UtilLibSharePrefKotlin.putString("PUT_EXTRA_SAVE_SUCCESS", "");
                nextSavePhoto(path);
                return;
            } else if (10010 == requestCode) {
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

        // Reached for every switch-handled code and for cancelled results.
        isPickBackground = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes a file written by a tool screen and applies it to the current mode. A null or empty
     * path is ignored.
     */
    private void nextSavePhoto(String pathFile) {
        if (pathFile == null || pathFile.length() == 0) return;

        new LoadDataBitmap().readBitmap(this, pathFile, (bitmap) -> {
            Log.d("nextSavePhoto", "pathFile =" + pathFile + "bitmap=" + bitmap);
            // Updated before the mode branches, so follow-up tools pick up this file even in frame
            // mode.
            pathFilePhoto = pathFile;

            if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
                handlerBorderLayoutResult(pathFile);
                saveBitmapBorderLayout(bitmap);
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                loadPhotoForFrameWithBitmap(bitmap, false);
                this.pathFileFrame = pathFilePhoto;
            } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                // In collage mode the incoming file is removed once it has been decoded. A copy is
                // kept under the internal cache name instead.
                File file = new File(pathFile);
                if (file.exists()) {
                    file.delete();
                }
                // cache file names rotate through maxItemCollage slots
                String endName = fileNameCacheForCollage + count + ".png";

                UtilLibKotlin.saveToInternalStorage(this, bitmap, endName, true);
                // With maxItemCollage 3, successive saves use suffixes 0, 1, 2, 0, and so on, so
                // at most three cache files exist for one base name.
                count++;

                if (count >= maxItemCollage) {
                    count = 0;
                }
                pathFilePhoto = UtilLibKotlin.getPathFile(this, endName);
                Log.e("GIOIDEPTRAIAAA", "nextSavePhoto pathFilePhoto = " + pathFilePhoto);

                // Only the selected slot gets the new path; the whole list is then reloaded into
                // the collage.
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

    /**
     * An empty path opens nothing. The result returns under 1811 and goes through nextSavePhoto.
     */
    public void nextMirror(String uri) {

        if (!uri.isEmpty()) {
            MainMirrorActivity.Companion.start(this, 1811, uri, "START_PHOTO_EDIT");
        }

    }


    /**
     * Each branch shows a timed interstitial and opens the chosen tool from its callback, so
     * navigation happens after the ad step. In frame mode with no photo path set, the frame path
     * is used instead.
     */
    private void handlePicListImage() {

        if (callFrom == ContinueWith.SPIRAL.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextSpiral(pathFileFrame);
                } else {
                    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
                        // In collage mode, spiral works on the photo of the selected slot, not on
                        // the last saved file.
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

                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextMirror(pathFileFrame);
                } else {

                    nextMirror(pathFilePhoto);

                }


                return null;
            }, InstanceConnectLibWithAds.time90s);



        } else if (callFrom == ContinueWith.PORTRAIT.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextPortrait(pathFileFrame);
                } else {

                    nextPortrait(pathFilePhoto);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.SKY.getValue()) {

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    nextSky(pathFileFrame);
                } else {

                    nextSky(pathFilePhoto);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.BRUSH.getValue()) {

            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    BrushActivity.Companion.startActivity(pathFileFrame, this);

                } else {

                    BrushActivity.Companion.startActivity(pathFilePhoto, this);

                }

                return null;
            }, InstanceConnectLibWithAds.time90s);


        } else if (callFrom == ContinueWith.AUTO_CHANGER_BACKGROUND.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    nextAutoBackgroundChanger(pathFileFrame, -1);
                } else {


                    nextAutoBackgroundChanger(pathFilePhoto, -1);
                }
                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.PIP.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
                    MainPIPActivity.startActivity(pathFileFrame, pathFileFrame, this, "START_PHOTO_EDIT");
                } else {

                    MainPIPActivity.startActivity(pathFilePhoto, pathFilePhoto, this, "START_PHOTO_EDIT");
                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        } else if (callFrom == ContinueWith.EMOJI_BACKGROUND.getValue()) {
            InstanceConnectLibWithAds.showInterstitialWithTime(() -> {

                if (pathFilePhoto == null && typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {

                    nextEmojiBackground(pathFileFrame, 3);
                } else {


                    nextEmojiBackground(pathFilePhoto, 3);
                }

                return null;
            }, InstanceConnectLibWithAds.time90s);

        }

    }

    /**
     * The result comes back under 1999, where BGCHANGE_PATH_SHARE is passed to nextSavePhoto. The
     * category sent is always the emoji one, whatever the background argument is.
     */
    public void nextEmojiBackground(String uri, int background) {
        UtilsBackground.setType("START_PHOTO_EDIT");
        Intent intent = new Intent(this, MainEmojiBackgroundActivity.class);
        intent.putExtra("PATH", uri);
        intent.putExtra("BGCHANGE_CATE_WILL_SHOW", BGChangeTypeCate.TYPE_EMOJI.ordinal());
        startActivityForResult(intent, 1999);

    }

    /**
     * A background value of -1 leaves the category extra out. The result comes back under 2020.
     */
    private void nextAutoBackgroundChanger(String uri, int background) {
        UtilsBackground.setType("START_PHOTO_EDIT");
        Intent intent = new Intent(this, MainAutoBackgroundChanger.class);

        intent.putExtra("PATH", uri);
        if (background != -1) {
            intent.putExtra("BGCHANGE_CATE_WILL_SHOW", background);
        }
        startActivityForResult(intent, 2020);

    }

}
