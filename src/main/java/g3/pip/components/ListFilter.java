/*
 * Shows a strip of square filter thumbnails from the app's "filter" assets. It lets the user pick
 * one, fade its overlay with a seek bar, and then apply, cancel or revert to the original photo.
 * The constructor binds the views, sizes the strip from the screen height and starts loading
 * thumbnails off the main flow. Each tap is passed to the activity as a 1-based filter index. The
 * class tracks two bitmaps: the filter currently shown (currentPhotoFilter) and the last one the
 * user applied (lastPhotoFilter), which Cancel and Back fall back to.
 */
package g3.pip.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnListFilter;

import java.io.IOException;

import lib.mylibutils.MyLog;

import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.IOnResourceReady;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

/**
 * Listens to the alpha seek bar and to the scaled-touch clicks on the Cancel, Apply and Original
 * buttons.
 */
public class ListFilter implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;
    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;
    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;
    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;
    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;
    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;
    @BindView(R.id.filterCancel)
    ImageView filterCancel;
    @BindView(R.id.filterApply)
    ImageView filterApply;
    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;
    @BindView(R.id.listFilter)
    LinearLayout listFilter;

    /**
     * Strip height as a percentage of the screen height; 8 gives 153 px on a 1920 px tall screen.
     */
    private float PERCENT_HEIGHT_LIST_FILTER = 8;
    private PhotoEditorActivity photoEditorActivity;
    private int heightListFilter;
    private int widthLayoutItem, heightLayoutItem;
    private AsyncTaskLoader asyncTaskLoader;
    /**
     * currentPhotoFilter is the filter on screen now, lastPhotoFilter is the one last committed by
     * Apply, and maskBitmap is the bitmap removeFilter swaps in for a filter.
     */
    private Bitmap currentPhotoFilter, lastPhotoFilter, maskBitmap;
    private OnListFilter onListFilter;
    private ImageView photoFilter;
    /**
     * Set by removeFilter and cleared by Apply; isShowFilter reports its inverse.
     */
    private boolean isClearFilter = false;

    /**
     * The activity is both the host and the item-click listener, and the views must be bound
     * before findID sizes them, so this order matters.
     */
    public ListFilter(PhotoEditorActivity photoEditorActivity, ImageView photoFilter) {
        this.photoEditorActivity = photoEditorActivity;
        this.photoFilter = photoFilter;
        this.maskBitmap = BitmapFactory.decodeResource(photoEditorActivity.getResources(), R.drawable.mylibsutil_bg_null);
        setOnListFilter(photoEditorActivity);
        findID();
    }

    private void findID() {
        // Binds against the whole window decor view, so the layout holding these ids must already
        // be in the activity's content.
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        UtilLib.getInstance().setOnCustomTouchViewScale(filterCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(filterApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(filterOriginal, this);

        seekBarAlphaFilter.setOnSeekBarChangeListener(this);

        // Divides before multiplying in float, so a 1920 px screen at 8 % gives 153.6, truncated
        // to 153.
        heightListFilter = (int) (SCREEN.height / 100.0f * PERCENT_HEIGHT_LIST_FILTER);
        listFilter.getLayoutParams().height = heightListFilter;

        // Thumbnails are square, with every side equal to the strip height, and the Original tile
        // uses the same size.
        widthLayoutItem = heightLayoutItem = heightListFilter;
        filterOriginal.getLayoutParams().width = widthLayoutItem;
        filterOriginal.getLayoutParams().height = heightLayoutItem;

        loadFilter();
    }

    /**
     * Counts and inflates one item per filter asset inside UtilLib.doBackGround. Once done, it
     * swaps the spinner for the filled container. The AsyncTaskLoader handed back is kept so
     * onDestroy can cancel the load.
     */
    private void loadFilter() {
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            LinearLayout mLinearLayout;
            @Override
            public void onDoBackGround(boolean runInBGThread) {
                // With no assets or a failed listing this is 0, and the strip stays empty but
                // still replaces the spinner.
                int total = getTotalFilter();
                LayoutInflater inflater = LayoutInflater.from(photoEditorActivity);
                mLinearLayout = (LinearLayout) inflater.inflate(R.layout.layout_linearlayout, null);

                for (int i = 0; i < total; i++) {

                    final RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.item_filter_mainactivity, null);
                    // Filter numbers are 1-based so they match the asset names filter_1.png,
                    // filter_2.png and so on; loop index 0 becomes filter 1.
                    final int index = i + 1;
                    setOnClickFilter(mRelativeLayout, index);
                    mLinearLayout.addView(mRelativeLayout);
                    displayFilter(mRelativeLayout, index);
                }
            }

            // The filled container is attached to listFilter only here, after every item has been
            // added.
            @Override
            public void onCompleted() {
                loadingListFilter.setVisibility(View.GONE);
                Animation animFadeOut = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out);
                loadingListFilter.startAnimation(animFadeOut);
                listFilter.addView(mLinearLayout);
                Animation animFadeIn = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                listFilter.startAnimation(animFadeIn);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
                ListFilter.this.asyncTaskLoader = asyncTaskLoader;
            }
        });
    }

    /**
     * Finds the item's frame, selection and check views and loads the numbered asset image through
     * ExtraUtils.displayImage. When the bitmap arrives, it resizes it and sizes all three views to
     * the item size.
     */
    private void displayFilter(final RelativeLayout mRelativeLayout, final int index) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final RoundedImageView image_frame = (RoundedImageView) mRelativeLayout.findViewById(R.id.image_frame);
                final ImageView image_selected = (ImageView) mRelativeLayout.findViewById(R.id.image_selected);
                final ImageView image_icon_check = (ImageView) mRelativeLayout.findViewById(R.id.image_icon_check);
                try
                {
                    Uri assetUri = Uri.parse("file:///android_asset/filter/filter_" + index + ".png");
                    MyLog.e("FILTER", assetUri.getEncodedPath());
                    ExtraUtils.displayImage(photoEditorActivity, assetUri, new IOnResourceReady() {
                        @Override
                        public void OnResourceReady(Bitmap bitmap) {

                            // Scales the asset to the square item side before showing it.
                            Bitmap mBitmap = UtilLib.getInstance().getResizedBitmap(bitmap, heightLayoutItem, heightLayoutItem);

                            image_frame.getLayoutParams().width = widthLayoutItem;
                            image_frame.getLayoutParams().height = heightLayoutItem;
                            image_frame.setImageBitmap(mBitmap);

                            image_selected.getLayoutParams().width = widthLayoutItem;
                            image_selected.getLayoutParams().height = heightLayoutItem;

                            mRelativeLayout.getLayoutParams().width = widthLayoutItem;
                            mRelativeLayout.getLayoutParams().height = heightLayoutItem;

                            // The check icon is a quarter of the item width, for example 153 *
                            // 0.25 = 38.25, truncated to 38.
                            int widthIcon = (int) (widthLayoutItem / 100f * 25);
                            image_icon_check.getLayoutParams().width = widthIcon;
                            image_icon_check.getLayoutParams().height = widthIcon;

                            // New items start without the check mark.
                            image_icon_check.setVisibility(View.GONE);
                        }
                    });
                } catch (IllegalArgumentException e) {

                }

            }
        });
    }

    /**
     * The click is forwarded through UtilLib.handlerDoWork, and only when a listener is set, with
     * the item's 1-based number.
     */
    private void setOnClickFilter(final RelativeLayout mRelativeLayout, final int index) {
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().handlerDoWork(new IHandler() {
                    @Override
                    public void doWork() {
                        if (onListFilter != null)
                            onListFilter.OnItemFilterClick(index);
                    }
                });
            }
        });
    }

    /**
     * Counts every entry in the "filter" assets folder. An IOException or a null listing leaves
     * the count at 0.
     */
    private int getTotalFilter() {
        int total = 0;
        try {
            String[] mAllImage = photoEditorActivity.getAssets().list("filter");
            if (mAllImage != null)
                total = mAllImage.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }

    private void setOnListFilter(OnListFilter onListFilter) {
        this.onListFilter = onListFilter;
    }

    /**
     * Maps progress to image alpha by multiplying by 2.55, so progress 40 gives alpha 102 and 100
     * gives 255. The label shows the raw progress.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        if (photoFilter != null) {
            int alpha = (int) (i * 2.55f);
            L.d("PHOTOFILTER", "ALPHA: " + alpha);
            photoFilter.setImageAlpha(alpha);
            txtAlphaFilter.setText(i + "");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Apply commits the current filter and closes the panel. Original drops the current filter and
     * hides the overlay without closing the panel, so Cancel can still restore the last applied
     * filter.
     */
    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.filterCancel:
                filterCancel();
                break;
            case R.id.filterApply:
                isClearFilter = false;
                // After this, a later Cancel restores this same filter.
                lastPhotoFilter = currentPhotoFilter;
                setVisibleLayout(View.GONE);
                photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
                break;
            case R.id.filterOriginal:
                currentPhotoFilter = null;
                photoEditorActivity.showPhotoFilter(false);
                break;
        }
    }

    /**
     * Rolls the on-screen filter back to the last applied one. If nothing was ever applied, it
     * hides the overlay instead of showing a null bitmap, then closes the panel.
     */
    private void filterCancel() {
        currentPhotoFilter = lastPhotoFilter;
        if (lastPhotoFilter != null) {
            photoFilter.setImageBitmap(lastPhotoFilter);
            photoEditorActivity.resizeFilter();
        } else {
            photoEditorActivity.showPhotoFilter(false);
        }
        setVisibleLayout(View.GONE);
    }

    /**
     * Shows a preview of the original photo in the Original tile. A bitmap wider than the tile is
     * scaled down to the tile width with its aspect ratio kept. A narrow or null bitmap is set as
     * is.
     */
    public void setBackgroundForBgItemOrigin(final Bitmap bitmap) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                if (bitmap != null && bitmap.getWidth() > widthLayoutItem) {
                    // Multiplies before dividing so integer math keeps precision, for example 400
                    // * 153 / 600 = 102.
                    int mHeight = bitmap.getHeight() * widthLayoutItem / bitmap.getWidth();
                    Bitmap resizedBitmap = UtilLib.getInstance().getResizedBitmap(bitmap, mHeight, widthLayoutItem);
                    bgOriginFilter.setImageBitmap(resizedBitmap);
                } else {
                    bgOriginFilter.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Returns true and cancels when the filter panel is open, so the caller knows the back press
     * was handled.
     */
    public boolean onBackPressed() {
        if (layoutListFilter.getVisibility() == View.VISIBLE) {
            filterCancel();
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the panel is already in the requested state or the views are not bound.
     */
    public void setVisibleLayout(final int visible) {
        if (layoutListFilter != null && layoutListFilter.getVisibility() != visible)
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutListFilter.setVisibility(visible);
                    L.d("GIOI", "setVisibleLayout layoutListFilter visible = " + visible);
                    // On opening, the seek bar is synced to the overlay's current alpha so it
                    // reflects the filter strength.
                    if (visible == View.VISIBLE && photoFilter != null) {
                        setAlphaProgress(photoFilter.getImageAlpha());
                    }
                }
            });
    }

    /**
     * The inverse of onProgressChanged: alpha 102 / 2.55 gives progress 40.
     */
    private void setAlphaProgress(float alpha) {
        int progress = (int) (alpha / 2.55f);
        L.d("PHOTOFILTER", "PROGRESS: " + progress);
        seekBarAlphaFilter.setProgress(progress);
    }

    /**
     * Only acts when a filter was applied. It replaces both bitmaps with the mask bitmap scaled to
     * the applied filter's size and marks the filter as cleared.
     */
    public void removeFilter() {
        if (lastPhotoFilter != null) {
            currentPhotoFilter = lastPhotoFilter = Bitmap.createScaledBitmap(maskBitmap, lastPhotoFilter.getWidth(), lastPhotoFilter.getHeight(), true);
            isClearFilter = true;
        }
    }

    //Destroy
    public void onDestroy()
    {
        // Cancels a thumbnail load that is still held, so it does not keep running after the
        // screen is destroyed.
        if(asyncTaskLoader != null)
        {
            asyncTaskLoader.cancel(true);
            asyncTaskLoader = null;
        }
    }

    //GET-SETTER
    public void setCurrentPhotoFilter(Bitmap currentPhotoFilter) {
        this.currentPhotoFilter = currentPhotoFilter;
    }

    public Bitmap getPhotoFilter() {
        return currentPhotoFilter;
    }

    /**
     * False after removeFilter until the next Apply.
     */
    public boolean isShowFilter() {
        return !isClearFilter;
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }
}
