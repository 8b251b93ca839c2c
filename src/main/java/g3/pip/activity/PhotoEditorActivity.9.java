package g3.pip.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.collage.ManagerCollage;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.customview.CollageItemContainer;
import com.dorrilia.activity.PickImageExtendsActivity;
import com.xiaopo.flying.photo.ScaleImageView;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.components.ListFilter;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.components.ToolsTop;
import g3.pip.custom.FrameView;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.Download;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.enums.TypeTool;
import g3.pip.interfaces.IBitmap;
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

import java.io.File;
import java.util.ArrayList;
import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;

/**
 * Editor screen for single photos, collages and frames; it implements the tool, layout, frame,
 * border and text-dialog callbacks and forwards collage changes to managerCollage.
 */
public class PhotoEditorActivity extends BaseActivity
    implements OnToolsMasterBottom,
    OnLayoutTools,
    OnToolsSticker,
    OnToolsTop,
    OnListFilter,
    OnListLayout,
    OnBorder,
    ListenerManagerCollageForActivity,
    OnListFrame,
    ScaleImageView.ScaleImageListener,
    DialogInputText.InterFaceDialog {

  @BindView(g3.pip.R.id.managerCollage)
  ManagerCollage managerCollage;
  @BindView(g3.pip.R.id.layoutAllTabPhotoEditor)
  RelativeLayout layoutAllTabPhotoEditor;
  @BindView(g3.pip.R.id.frameView)
  FrameView frameView;
  @BindView(g3.pip.R.id.viewBackgroundCollage)
  RelativeLayout viewBackgroundCollage;
  private ToolsMasterBottom toolsMasterBottom;
  private ToolsBottom toolsBottom;

  private ListFilter listOverlay;
  private ToolsSticker toolsSticker;
  private ToolsTop toolsTop;
  TypePhotoEditor typePhotoNeedEdit;
  FileUtilsEditor fileUtilsEditor;
  private FontsReload broadcast;
  private Bitmap currentPhotoBitmap;
  private Bitmap bitmapCollage;
  private ArrayList<AsyncTaskLoader> taskLoaderArrayList;
  private String pathFilePhoto = "";
  private PhotoEditorUpdate photoEditorUpdate;
  private PhotoFrames mPhotoCategorySelected;
  private boolean isSortTab;
  private int positionCollage;

  private int indexDefineCollage;
  private int totalCollageItemContainer;

  private int ACTION_PICK_PHOTO;
  private Boolean isEdit;
  private boolean isSave;
  private boolean isPickBackground;

  private DialogInputText dialogInputText;
  private String pathFileEditor;
  private String pathFileFrame;
  private String urlItemFrameClick;
  private String urlItemBackgroundClick;
  private boolean isDownloadResourceDone;
  private void saveForPhotoEditor(String finalPath) {
    UtilLib.getInstance().showLoading(PhotoEditorActivity.this);
    UtilLib.getInstance().doBackGround(new IDoBackGround() {

      @Override
      public void onDoBackGround(boolean isRunTimeGreater5sec) {
        boolean isSaveDone;
        // Read once, so the save branch chosen matches the filter state at the start of the save.
        boolean isFilterShow = isFilterShow();
        if (isFilterShow) {
          Bitmap bitmap = saveStickerToMainView();
          // From Android Q the image is written through saveExternal, and the dialog gets the path
          // returned by its callback. Older versions write straight to finalPath.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUtilsEditor.saveExternal(bitmap, System.currentTimeMillis() + "", ".jpg",
                "image/jpeg", AppConst.FOLDER_SAVE_PHOTO, pathNew -> {
                  showSaveWithAdsDialog(pathNew);
                  return null;
                });
          } else {
            isSaveDone = ExtraUtils.saveBitmapToJPG(bitmap, finalPath);

            // The dialog opens only when the JPEG write succeeds. A failed save leaves no dialog,
            // but the loading view is still hidden in onCompleted.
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
        // Every background task is kept in taskLoaderArrayList so it can be reached after it
        // starts.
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
        // Any layout change marks the work as unsaved.
        isSave = false;
        managerCollage.resizeAllViewItemCollage(index);
      }

      @Override
      public void onCompleted() {
        UtilLib.getInstance().hideLoading();
        // The views are laid out and redrawn again only after the background resize has finished.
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

    // In the plain editor a touch only hides the overlay list. Every other type resets the bottom
    // tools to the collage layout.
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
    // Remember the selected cell's file, position and bitmap for the later crop and edit steps.
    pathFilePhoto = collageItemContainer.getPathFile();
    positionCollage = position;
    Log.d("AAAAAAAAAAAAS", "positionCollage=" + positionCollage);

    bitmapCollage = collageItemContainer.getBitmapCollage();
    // isEdit must already hold a value, because unboxing a null Boolean throws. The edit tab is
    // switched to only on the first selection.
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
    if (!isDownloadResourceDone) {
      return;
    }
    // urlItemFrameClick must be non-null before any click. Clicking the frame already selected
    // does nothing.
    if (!this.urlItemFrameClick.equals(itemClickUrl)) {
      urlItemFrameClick = itemClickUrl;
      downloadResource(itemClickUrl, Download.FRAME);
      mPhotoCategorySelected.setPhotoFramePosition(framePosition);

      // Keep the old index and item count before recomputing, so the collage is told only about
      // values that actually changed. For example, if the count goes from 2 to 3 and the index
      // stays the same, only totalCollageItemContainerChange runs.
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
        // The count change is sent first, with the new index. The index change is sent on its own
        // afterwards.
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
    // Size, corner and space changes all mark the work as unsaved before they are applied.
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
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
    // missing '#'. The int overload also requests the timed interstitial.
    setCollageBackgroundColor(Color.parseColor(bgColor));

    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
  }

  public void setCollageBackgroundColor(int color) {
    viewBackgroundCollage.setBackgroundColor(color);
    managerCollage.setBackgroundColorCollage(color);
    InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time90s);
  }

  private void setCollageBackgroundPhoto(Bitmap bitmap, boolean isBlurBackground) {
    isSave = false;
    if (isBlurBackground) {
      // The blur branch uses a square of screen width on both sides, whatever the source aspect
      // ratio.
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

      // Bitmap.createBitmap throws if w or h is 0, so this branch needs the background view to be
      // laid out already. The bitmap matches the view's size, so the collage background matches
      // the tiled preview.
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
    viewBackgroundCollage.getLayoutParams().width = w;
    viewBackgroundCollage.getLayoutParams().height = h;
    viewBackgroundCollage.setVisibility(View.VISIBLE);
  }


  /**
   * ============================ADD TEXT====================================
   */

  public void showDialogAddText() {
    // The dialog is created once and reused. Its text bitmap is added as a sticker only when it is
    // not null.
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

    // The back listener is set again on every show, not only when the dialog is created.
    dialogInputText.setBackListener(this);
    dialogInputText.showDialog();
    toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);
  }





  public void downloadBackground(String key, boolean isForceUpdate) {
    if (!isDownloadResourceDone) {
      return;
    }
    // isForceUpdate reloads even the current key. Otherwise a repeated key is ignored, and
    // urlItemBackgroundClick must be non-null.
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
  }

  private void updateSizeImage() {
  }

  public void nextPicListImageForListBackground() {
    // This flag marks the next pick result as a background image rather than a collage photo.
    isPickBackground = true;
    ACTION_PICK_PHOTO = 1;
    pickPhotoMain(ACTION_PICK_PHOTO);
  }

  private int getLastIndexStickerPage() {
    // Returns 0 when no page index has been stored.
    return SharePrefUtils.getInt("STICKER_INDEX_PAGE", 0);
  }

  public void gotoMenuScreen() {
    Intent intent = new Intent(PhotoEditorActivity.this, MenuActivity.class);
    // CLEAR_TOP with SINGLE_TOP reuses an existing MenuActivity and drops the activities above it.
    // finish() also closes this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
    finish();
  }

  private void pickPhotoMain(int keyAction) {
    ACTION_PICK_PHOTO = keyAction;

    /**start Activity List photo**/
    Intent intent = new Intent(PhotoEditorActivity.this, PickImageExtendsActivity.class);
    // The picker allows between 1 and 9 images. Its result returns under request code 110.
    intent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
    intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
    intent.putExtra("KEY_ACTION", ACTION_PICK_PHOTO);
    startActivityForResult(intent, 110);
  }

  private void goCropPhotoScreen() {
    Log.d("goCropPhotoScreen", "pathFileEditor=" + pathFileEditor);
    // The crop source depends on the editor type. Only the plain editor path is checked for
    // emptiness, and pathFileEditor must not be null. Crop results use request code 111.
    if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
      Intent intent = new Intent(this, CropActivity.class);
      intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFilePhoto)));
      startActivityForResult(intent, 111);
    } else if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
      Intent intent = new Intent(this, CropActivity.class);
      intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFileFrame)));
      startActivityForResult(intent, 111);
    } else {
      if (!pathFileEditor.isEmpty()) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("BUNDLE_KEY_URI_CROP", Uri.fromFile(new File(pathFileEditor)));
        startActivityForResult(intent, 111);
      }
    }
  }

  private void goSaveScreen(String fileSave) {
    // Marked as saved before the saved-photo screen opens.
    isSave = true;

    Intent intent = new Intent(PhotoEditorActivity.this, SavedPhotoActivity.class);
    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", fileSave);
    intent.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", ContinueWith.PHOTO_EDITOR.getValue());
    startActivity(intent);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  interface ILoading {
    void OnLoadingClose();
  }

  private void registerReloadEvents() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("BAZOOKA_ACTION_RELOAD_FONTS");
    // The receiver is kept in broadcast so that the same instance can be unregistered later.
    registerReceiver(broadcast = new FontsReload(), filter);
  }

  // Fonts reload
  private class FontsReload extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction() != null){
        if (intent.getAction().equals("BAZOOKA_ACTION_RELOAD_FONTS")){
          // Fonts are reloaded only once the text dialog exists. Before that, the broadcast is
          // ignored.
          if (dialogInputText != null)
            dialogInputText.reloadListTabFont();
        }
      }
    }
  }

  public void hideAllTabPhotoEditor() {
    Log.e("GIOI", "hideAllTabPhotoEditor CCC");
    // The container may still be unbound here. Only its direct children are hidden, and the
    // container itself stays visible.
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
