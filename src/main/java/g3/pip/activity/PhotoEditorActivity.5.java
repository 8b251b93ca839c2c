package g3.pip.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.Type;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.components.BorderLayout;
import g3.pip.components.ListBackground;
import g3.pip.components.ListFilter;
import g3.pip.components.ListFrame;
import g3.pip.components.ListLayout;
import g3.pip.components.ToolsBottom;
import g3.pip.components.ToolsMasterBottom;
import g3.pip.components.ToolsSticker;
import g3.pip.custom.TutPinchZoomOverlay;
import g3.pip.dialog.DialogConfirm;
import g3.pip.dialog.DialogInputText;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.enums.TypeTool;
import g3.pip.interfaces.OnBorder;
import g3.pip.interfaces.OnLayoutTools;
import g3.pip.interfaces.OnListFilter;
import g3.pip.interfaces.OnListFrame;
import g3.pip.interfaces.OnListLayout;
import g3.pip.interfaces.OnToolsMasterBottom;
import g3.pip.interfaces.OnToolsSticker;
import g3.pip.interfaces.OnToolsTop;
import g3.pip.utils.photoeditor.PhotoEditorUpdate;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.admob.MyAdMob;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

public class PhotoEditorActivity extends BaseActivity implements OnToolsMasterBottom,
		OnLayoutTools, OnToolsSticker, OnToolsTop, OnListFilter, OnListLayout,
		OnBorder, ListenerManagerCollageForActivity, OnListFrame, ScaleImageView.ScaleImageListener,
		DialogInputText.InterFaceDialog {
	@BindView(R.id.sticker_view)
	StickerView stickerView;
	@BindView(R.id.seekBarAlphaStickerView)
	SeekBar seekBarAlphaForStickerView;
	@BindView(R.id.text_title_sticker_tools_sticker)
	TextView text_title_sticker_tools_sticker;
	@BindView(R.id.photo_filter_overlay)
	ScaleImageView photoFilter;
	LinearLayout layoutContainerOfLibBorderLayout;
	@BindView(R.id.photo_zoom_tutorial)
	TutPinchZoomOverlay photoTutZoom;
	private ToolsSticker toolsSticker;
	private PhotoEditorUpdate photoEditorUpdate;
	private Bitmap currentPhotoBitmap;
	private ArrayList<Sticker> arrStickerMedia;
	private Sticker currentSticker;
	private String pathFileEditor;
	private boolean isSave;

	private int withFilterTarget;
	private int heightFilterTarget;
	TypePhotoEditor typePhotoNeedEdit;
	private View layoutFilterNew;
	private ListFilter listOverlay;
	private StickerView.OnStickerOperationListener onStickerListener;
	private View icSticker;
	private BorderLayout borderLayout;
	private FontsReload broadcast;
	private ListLayout listLayout;
	private ListBackground listBackground;
	private ListFrame listFrame;
	private ToolsBottom toolsBottom;
	private ToolsMasterBottom toolsMasterBottom;
	private ArrayList<AsyncTaskLoader> taskLoaderArrayList;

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
			// Outside photo-editor mode, or without a photo, the target is a square of the screen
			// width.
			height = SCREEN.width;
		}
		// In frame mode the stored target size replaces both values chosen above.
		if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
			width = withFilterTarget;
			height = heightFilterTarget;
		}
		L.e("PhotoEditorActivity", "bitmapFilter  [" + bitmapFilter.getWidth() + "][" + bitmapFilter.getHeight() + "]");
		float newWidth = width;
		// Fits the width first. If the height then falls short, it scales to the height instead,
		// so the result always covers the target. Example: a 1000x500 filter on an 800x800 target
		// becomes 1600x800 and is cropped from left 400, top 0.
		float newHeight = bitmapFilter.getHeight() * newWidth / bitmapFilter.getWidth();
		float targetHeight = height;
		if (newHeight < targetHeight) {
			newWidth = bitmapFilter.getWidth() * targetHeight / bitmapFilter.getHeight();
			newHeight = targetHeight;
		}
		L.e("PhotoEditorActivity", "new  [" + newWidth + "][" + newHeight + "]");
		// A zero or negative size would make the bitmap calls throw, so the current filter image
		// is kept instead.
		if (!(newWidth <= 0f) && !(newHeight <= 0f)) {
			Bitmap resizedBitmap = UtilLib.getInstance().getResizedBitmap(bitmapFilter, (int) newHeight, (int) newWidth);
			float left = (resizedBitmap.getWidth() - width) / 2f;
			float top = (resizedBitmap.getHeight() - height) / 2f;
			L.e("PhotoEditorActivity", "Position  [" + left + "][" + top + "]");
			Bitmap bitmapResult = Bitmap.createBitmap(resizedBitmap, (int) left, (int) top, width, height);
			L.e("PhotoEditorActivity", "bitmapFilter final [" + bitmapResult.getWidth() + "][" + bitmapResult.getHeight() + "]");
			L.e("PhotoEditorActivity", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
			photoFilter.setImageBitmap(bitmapResult);
		}
	}

	private void loadPhotoFromFile(String path, boolean isReduce) {
		if (isReduce) {
			String folder = AppConst.TEMP_PHOTO;
			ExtraUtils.createFolder(folder);
			String pathOutput = pathFileEditor = folder + "photo_main.jpg";
			try {
				compressImage(path, pathOutput, 85);
				// No auto-rotate here: compressImage already baked the EXIF rotation into the
				// pixels, and the JPEG it writes carries no orientation tag.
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
		float maxHeight = displayMetrics.widthPixels;
		// Height is bounded by the screen width and width by the screen height, so a 1080x1920
		// screen gives maxHeight 1080 and maxWidth 1920.
		float maxWidth = displayMetrics.heightPixels;
		// A zero height means the bounds could not be read. In that case nothing is written and no
		// exception is thrown.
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
			// The sample size only makes decoding cheaper. The exact target size comes from the
			// matrix scale below.
			options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inTempStorage = new byte[16384];
			Bitmap bitmapDecoded = BitmapFactory.decodeFile(pathInput, options);
			if (bitmapDecoded == null) {
				return;
			}
			Bitmap bitmapScaled = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
			// After a sampled decode, outWidth and outHeight hold the decoded size, so these
			// ratios map the decoded bitmap onto the exact target. Example: 1333x1000 decoded to
			// 1440x1080 gives about 1.08 on both axes.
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
				int orientation = new ExifInterface(pathInput).getAttributeInt("Orientation", 0);
				L.d("PhotoEditorActivity", "Exif: " + orientation);
				Matrix rotateMatrix = new Matrix();
				// EXIF values 6, 3 and 8 mean 90, 180 and 270 degrees. Any other value, including
				// the default 0, leaves the matrix as identity.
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
		// Starts from the smaller of the two rounded ratios, so neither side is shrunk more than
		// the other needs. Example: 4000x3000 requested at 1440x1080 rounds both 2.78 ratios to 3.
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
		List<BitmapStickerIcon> icons = Arrays.asList(deleteIcon, zoomIcon, flipIcon);
		stickerView.setIcons(icons);
		stickerView.setMinScaleWidth(deleteIcon.getWidth() * 1.3f);
		stickerView.setBackgroundColor(0);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		toolsSticker = new ToolsSticker(this, stickerView);
	}

	private Drawable resizeDrawable(Drawable drawable, int width, int height) {
		// Requires a BitmapDrawable; any other drawable type throws ClassCastException.
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// From SDK 28 the drawable is built without Resources. Below that it takes this activity's
		// resources and display density.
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
		Sticker sticker = new DrawableSticker(drawableSticker).setAlpha(alpha);
		Log.d("SSSSSSSSSSSS", "sticker=" + sticker.getWidth());
		stickerView.addSticker(sticker);
		//select
		showAlphaForSticker(true);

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
		// Posted to the UI thread so this can be called from background work.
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
				// Drawable.getAlpha exists only from API 19, so older versions read the alpha
				// through the compat helper. The value is 0 to 255, matching the seek bar.
				int alpha = ExtraUtils.getCurrentSdkVersion() >= 19 ? currentSticker
						.getDrawable().getAlpha() : AppUtils.getAlphaCompat(currentSticker
						.getDrawable());
				seekBarAlphaForStickerView.setProgress(alpha);
			}
			// 0 is View.VISIBLE.
			toolsSticker.setVisibleLayout(0);
			showToolOnTop(false);
		}
	}

	private void showStickerTools(boolean isShow) {
		stickerView.setShowIcons(isShow);// show icons
		stickerView.setShowBorder(isShow);// show line border
		// postInvalidate is used so the redraw request is valid from any thread.
		stickerView.postInvalidate();
	}

	@Override
	public void onBackPressed() {
		photoEditorUpdate.updateColorItem();
		Log.e("photoEditorUpdate", "onBackPressed 1");
		//close layout new
		if (layoutFilterNew != null && layoutFilterNew.getVisibility() == View.VISIBLE) {
			layoutFilterNew.setVisibility(View.GONE);
			return;
		}
		// While an ad video is loading, back does nothing except close the new filter layout
		// above.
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
		// After a save the screen is left without asking for confirmation.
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
		// The null check avoids unregistering a receiver that was never created, which would
		// throw.
		if (broadcast != null) {
			unregisterReceiver(broadcast);
		}
		if (taskLoaderArrayList != null) {
			// Pending loaders are cancelled before the activity is torn down so their results are
			// not delivered to a destroyed screen.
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

	/**
	 * BroadcastReceiver that reloads the font tabs of the text dialog
	 */
	private class FontsReload extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Intents with any other action are ignored.
			if (intent.getAction() != null && intent.getAction().equals("BAZOOKA_ACTION_RELOAD_FONTS")) {
				if (dialogInputText != null) {
					dialogInputText.reloadListTabFont();
				}
			}
		}
	}
}
