/*
 * Shows a strip of grid-layout thumbnails for one grid style and reports which one the user taps.
 * The constructor binds the views, sizes the strip from the screen height and starts loadLayout.
 * loadLayout counts the PNGs in the style's asset folder, inflates one item per file, and adds the
 * row to the strip when the loader completes. Click handlers and setVisibleLayout share one
 * selection field and re-tint through it. Taps reach the OnListLayout listener with a 1-based
 * index. Cancel, apply and back all hide the strip and restore the top toolbar.
 */
package g3.pip.components;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnListLayout;

import java.io.IOException;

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

public class ListLayout implements OnCustomClickListener {

    @BindView(R.id.layoutListLayout)
    RelativeLayout layoutListLayout;

    @BindView(R.id.layoutCancel)
    ImageView layoutCancel;

    @BindView(R.id.layoutApply)
    LinearLayout layoutApply;

    @BindView(R.id.loadingListLayout)
    ProgressBar loadingListLayout;

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @BindView(R.id.layoutBottomLayout)
    LinearLayout layoutBottomLayout;

    private PhotoEditorActivity photoEditorActivity;
    /**
     * Set through the IGetAsyncTaskLoader callback once loading starts, and null until then, which
     * onDestroy checks.
     */
    private AsyncTaskLoader asyncTaskLoader;
    /**
     * The item currently marked selected. The first inflated item takes this role, so it gets the
     * selection tint when the strip is shown.
     */
    private RelativeLayout itemLayoutSelected = null;
    /**
     * Strip height in pixels: PERCENT_HEIGHT_LIST_FILTER percent of the screen height.
     */
    private int heightListFilter;
    private float PERCENT_HEIGHT_LIST_FILTER = 12f;
    /**
     * Names the asset subfolder layout/<indexGridStyle> that holds the thumbnails.
     */
    private int indexGridStyle = -1;
    private OnListLayout onListLayout;
    /**
     * Thumbnails are square, each side 70 percent of the strip height.
     */
    private int heightLayoutItem;
    private int widthLayoutItem;

    /**
     * The fields are set before findID because findID starts loading, which reads indexGridStyle
     * and photoEditorActivity. The activity itself becomes the item listener.
     */
    public ListLayout(PhotoEditorActivity photoEditorActivity, FrameLayout layoutWraperControlView, int indexGridStyle) {
        this.photoEditorActivity = photoEditorActivity;
        this.indexGridStyle = indexGridStyle;
        this.setOnListLayout(photoEditorActivity);
        findID(layoutWraperControlView);
    }

    private void findID(View view) {
        ButterKnife.bind(this, view);

        // Swallow clicks so they don't reach the views below the bottom bar
        layoutBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        UtilLib.getInstance().setOnCustomTouchViewScale(layoutCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutApply, this);

        // Example: a 1920-pixel screen gives 1920 / 100 * 12 = 230.4, cast to 230 for the strip,
        // and 230 / 100 * 70 = 161 for each thumbnail's width and height.
        heightListFilter = (int) (SCREEN.height / 100f * PERCENT_HEIGHT_LIST_FILTER);
        listLayout.getLayoutParams().height = heightListFilter;
        heightLayoutItem = widthLayoutItem = (int) (heightListFilter / 100f * 70);
        loadLayout();
    }

    private void loadLayout() {
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            // Built in the work callback and attached to listLayout only in onCompleted.
            LinearLayout mLinearLayout;

            @Override
            public void onDoBackGround(boolean isInUIThread) {
                int totalLayouts = getTotalLayouts();
                LayoutInflater mInflater = LayoutInflater.from(photoEditorActivity);
                mLinearLayout = (LinearLayout) mInflater.inflate(R.layout.layout_linearlayout, null);
                for (int index = 0; index < totalLayouts; index++) {
                    final RelativeLayout mRelativeLayout = (RelativeLayout) mInflater.inflate(R.layout.item_list_layout, null);
                    // Only the first item passes this check, so it becomes the initial selection.
                    if (itemLayoutSelected == null) {
                        itemLayoutSelected = mRelativeLayout;
                    }
                    // Indexes are 1-based to match asset names 1.png to N.png, so with N files the
                    // items get 1 through N.
                    setOnClickFilter(mRelativeLayout, index + 1);
                    mLinearLayout.addView(mRelativeLayout);
                    displayLayouts(mRelativeLayout, index + 1);
                }

            }

            @Override
            public void onCompleted() {
                // Runs after the work step. It hides the spinner, then adds the filled row and
                // fades it in. With zero assets the row is empty.
                loadingListLayout.setVisibility(View.GONE);

                Animation mAnimation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out);
                loadingListLayout.startAnimation(mAnimation);

                listLayout.addView(mLinearLayout);
                mAnimation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                listLayout.startAnimation(mAnimation);
            }
        }, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader as) {
                asyncTaskLoader = as;
            }
        });
    }

    /**
     * Counts the entries in assets under layout/<indexGridStyle>. On an IOException it logs and
     * returns 0, so no items are built.
     */
    private int getTotalLayouts() {
        String uriInAsset = "layout/" + indexGridStyle;
        try {
            String files[] = photoEditorActivity.getAssets().list(uriInAsset);
            return files.length;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Posts the thumbnail load through UtilLib's handler. When the bitmap is ready, it is resized
     * to a heightLayoutItem square and the ImageView is given that size before the bitmap is set.
     */
    private void displayLayouts(final RelativeLayout mRelativeLayout, final int index) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final ImageView imageLayout = (ImageView) mRelativeLayout.findViewById(R.id.imageLayout);
                // Example: style 2 and index 3 give the asset file layout/2/3.png.
                String path = "file:///android_asset/layout/" + indexGridStyle + "/" + index + ".png";
                L.e("TAG", "displayLayouts path = " + path);
                ExtraUtils.displayImage(photoEditorActivity, Uri.parse(path), new IOnResourceReady() {
                    @Override
                    public void OnResourceReady(Bitmap resource) {
                        resource = UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem, heightLayoutItem);
                        imageLayout.getLayoutParams().width = widthLayoutItem;
                        imageLayout.getLayoutParams().height = heightLayoutItem;
                        imageLayout.setImageBitmap(resource);
                    }
                });

            }
        });

    }

    /**
     * Click handling is posted through UtilLib's handler. Tapping the selected item does nothing.
     * Otherwise the old item is tinted white, the tapped one gets the selection tint, and the
     * listener, if set, gets its 1-based index.
     */
    private void setOnClickFilter(final RelativeLayout mRelativeLayout, final int index) {
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().handlerDoWork(new IHandler() {
                    @Override
                    public void doWork() {
                        if (itemLayoutSelected == mRelativeLayout) {
                            return;
                        }
                        if (itemLayoutSelected == null) {
                            itemLayoutSelected = mRelativeLayout;
                            final ImageView imageLayout = (ImageView) itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(imageLayout, Color.parseColor("#FF9F95"));
                            if (onListLayout != null) {
                                onListLayout.OnItemLayoutClick(index);
                            }
                        } else {
                            final ImageView imageLayout = (ImageView) itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(imageLayout, Color.WHITE);
                            itemLayoutSelected = mRelativeLayout;
                            final ImageView imageLayoutNext = (ImageView) itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(imageLayoutNext, Color.parseColor("#FF9F95"));
                            if (onListLayout != null) {
                                onListLayout.OnItemLayoutClick(index);
                            }
                        }


                    }
                });

            }
        });


    }

    /**
     * Tints the current drawable with SRC_ATOP, which keeps its transparency. A null view or a
     * null drawable makes this a no-op.
     */
    private void setColorForItemSelect(ImageView imageItem, int color) {
        if (imageItem != null) {
            Drawable drawable = imageItem.getDrawable();
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageItem.setImageDrawable(drawable);
            }
        }

    }

    /**
     * Asking for the current visibility returns at once, so a repeated show does not replay the
     * fade-in. The change itself is posted through UtilLib's handler.
     */
    public void setVisibleLayout(final int visible) {
        if (layoutListLayout.getVisibility() == visible) {
            return;
        }
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                // itemLayoutSelected is set once at least one item has been inflated, and it is
                // tinted only then.
                if (itemLayoutSelected != null) {
                    final ImageView imageLayout = (ImageView) itemLayoutSelected.findViewById(R.id.imageLayout);
                    setColorForItemSelect(imageLayout, Color.parseColor("#FF9F95"));
                }
                layoutListLayout.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    Animation mAnimation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                    layoutListLayout.startAnimation(mAnimation);
                }
            }
        });

    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        // The cancel and apply buttons take the same path: both hide the strip and show the top
        // toolbar again.
        switch (v.getId()) {
            case R.id.layoutCancel:
                layoutCancel();
                break;

            case R.id.layoutApply:
                layoutCancel();
                break;

        }
    }

    /**
     * Hides the strip through setVisibleLayout and brings back the editor's top toolbar through
     * the activity.
     */
    private void layoutCancel() {
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Returns true when it used the back press to close a visible strip, and false to let the
     * caller handle it.
     */
    public boolean onBackPressed() {
        if (layoutListLayout.getVisibility() == View.VISIBLE) {
            layoutCancel();
            return true;
        }
        return false;

    }

    /**
     * Cancels the loader with interruption allowed. Does nothing if loading never reported its
     * loader.
     */
    public void onDestroy() {
        if (asyncTaskLoader != null) {
            asyncTaskLoader.cancel(true);
        }
    }

    public OnListLayout getOnListLayout() {
        return onListLayout;
    }

    public void setOnListLayout(OnListLayout onListLayout) {
        this.onListLayout = onListLayout;
    }
}
