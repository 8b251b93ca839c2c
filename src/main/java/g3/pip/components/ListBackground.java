/*
 * Drives the photo editor's background panel, which has a row of preset color swatches and a row
 * of downloadable background thumbnails. The constructor binds the panel's views from the
 * activity, sizes the controls, fills the color row, then loads the background row. The background
 * row's length is an item count fetched from remote storage and kept in shared preferences, so
 * later opens can skip the network. Taps from both adapters come back through onItemClicked, which
 * treats a String value as a color and a null value as a background. The panel is shown and hidden
 * through setVisibleBorder, and a back press closes it while it is visible.
 */
package g3.pip.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import g3.pip.AppConst;
import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;

import lib.managerstorage.ManagerStorage;
import lib.managerstorage.OnListAllListener;
import lib.mylibutils.model.Background;
import lib.mylibutils.model.ListPhotoBackground;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.myinterface.OnRecyclerClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class ListBackground implements OnRecyclerClickListener, OnCustomClickListener {
    private static final String TAG = "ListBackground";
    private static final String FORMAT_URL = "%s%s%s";
    /**
     * Percent of the screen height used to size list items; init halves the resulting height to
     * get one item's side.
     */
    private static final float PERCENT_HEIGHT_LIST_BACKGROUND = 16.0f;
    @BindView(R.id.image_bkg_cancel)
    ImageView backgroundCancel;
    @BindView(R.id.image_bkg_apply)
    LinearLayout backgroundApply;
    @BindView(R.id.layout_background)
    RelativeLayout layoutBackground;
    @BindView(R.id.linear_container_bkg)
    LinearLayout linearContainer;
    @BindView(R.id.recycle_list_bkg)
    RecyclerView mListBkg;
    @BindView(R.id.recycle_list_color)
    RecyclerView mListColor;
    @BindView(R.id.text_reload_bkg)
    TextView textReload;
    @BindView(R.id.progress_loading_bkg)
    ProgressBar progressLoading;
    @BindView(R.id.btn_blur_background)
    ImageView btn_blur_background;
    @BindView(R.id.btnChooseColor)
    ImageView btnChooseColor;

    private PhotoEditorActivity photoEditorActivity;
    /**
     * Side in pixels of each square list item and of the blur and color buttons; it is set in init
     * before either adapter is built.
     */
    private int listViewHeight = 0;
    /**
     * Last color picked in the dialog, and the dialog's starting color when it is first created.
     */
    private int colorBackgroundCollage = Color.BLACK;
    private ColorPickerDialog mColorPickerDialog;
    /**
     * Set by a swatch tap and kept until the next background tap reads and clears it.
     */
    private boolean isClickColor = false;

    public ListBackground(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        // Views must be bound before init touches them, and init must run before the adapters are
        // built, because it sets listViewHeight and the layout managers.
        ButterKnife.bind(this, photoEditorActivity);
        this.init();
        loadColor();
        loadListBackground();
    }

    private void init() {
        showReload(false);

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(backgroundCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(backgroundApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(textReload, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btn_blur_background, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnChooseColor, this);
        // Example: with SCREEN.height 2000, 2000 / 100 * 16 = 320, and 320 / 2 = 160 pixels per
        // item.
        listViewHeight = (int) ((SCREEN.height / 100.0f) * PERCENT_HEIGHT_LIST_BACKGROUND) / 2;
        btn_blur_background.getLayoutParams().width = listViewHeight;
        btn_blur_background.getLayoutParams().height = listViewHeight;
        btnChooseColor.getLayoutParams().width = listViewHeight;
        btnChooseColor.getLayoutParams().height = listViewHeight;
        LinearLayoutManager layoutColor = new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false);
        mListColor.setHasFixedSize(true);
        mListColor.setLayoutManager(layoutColor);

        LinearLayoutManager layoutBackground = new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false);
        mListBkg.setHasFixedSize(true);
        mListBkg.setLayoutManager(layoutBackground);
    }

    private void loadColor() {
        ListColorAdapter adapter = new ListColorAdapter(photoEditorActivity);
        adapter.setListener(this);
        adapter.setColumnWith(listViewHeight);
        this.mListColor.setAdapter(adapter);
    }

    private void loadListBackground() {
        // A fetch starts here only when the cache is empty and a connection exists; every other
        // case goes to loadDataFromCache, so a stored count is reused without asking the server
        // again.
        if (ExtraUtils.isBlank(this.getBackgroundDataCached())) {
            if (UtilLib.getInstance().haveNetworkConnection(photoEditorActivity)) {
                // Stores reload mode 1 before fetching; getLastCached reads the same key and also
                // defaults to 1.
                this.cachedReloadBackground(1);
                this.requestListBackground();
            } else {
                this.loadDataFromCache();
            }
        } else {
            this.loadDataFromCache();
        }
    }

    /**
     * Shows the list when a count is stored. With no count it fetches when online; offline it
     * shows the reload text, and the toast appears only while the panel is on screen.
     */
    private void loadDataFromCache() {
        if (ExtraUtils.isBlank(this.getBackgroundDataCached())) {
            if (UtilLib.getInstance().haveNetworkConnection(photoEditorActivity)) {
                this.requestListBackground();
            } else {
                if (layoutBackground.isShown())
                    T.show(R.string.message_not_connect_network);
                showReload(true);
            }
        } else {
            L.d(TAG, "LOAD [PHOTO FRAMES] FROM CACHED");
            showLoading();
            fillListBackground();
            hideLoading();
        }
    }

    /**
     * The cached value is the background count as a string, which ListBackgroundAdapter parses as
     * its item count.
     */
    private void cacheBackgroundData(String bkgData) {
        SharePrefUtils.putString("CACHE_LIST_BACKGROUND", bkgData);
    }

    private String getBackgroundDataCached() {
        return SharePrefUtils.getString("CACHE_LIST_BACKGROUND", "");
    }

    private int getLastCached() {
        return SharePrefUtils.getInt("RELOAD_LIST_BACKGROUND", 1);
    }

    private void cachedReloadBackground(int mode) {
        SharePrefUtils.putInt("RELOAD_LIST_BACKGROUND", mode);
    }

    private void showLoading() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressLoading.setVisibility(View.GONE);
    }

    /**
     * Asks remote storage how many items sit under the thumbnail folder. On success the count is
     * cached and the list is rebuilt from it. On failure a previously cached count is used if
     * present; otherwise the reload text is shown.
     */
    private void requestListBackground() {
        L.d(TAG, "loadListBackground STARTING...");
        showLoading();

        ManagerStorage.getListALL("/background/thumb", new OnListAllListener() {
            @Override
            public void OnSuccessListener(int totalItem) {
                // Clears the shared loading indicator; this panel's own progress bar is hidden a
                // few lines below.
                UtilLib.getInstance().hideLoading();
                L.d(TAG, "totalItem = " + totalItem);
                cacheBackgroundData(String.valueOf(totalItem));
                fillListBackground();
                hideLoading();
            }

            @Override
            public void OnFailListener() {
                L.d(TAG, "loadListBackground failed > ");
                if (!TextUtils.isEmpty(getBackgroundDataCached())) {
                    L.d(TAG, "LOAD PHOTO BACKGROUND FROM CACHED");
                    fillListBackground();
                } else {
                    showReload(true);
                    if (layoutBackground.isShown())
                        T.show(R.string.message_not_connect_network);
                }
                hideLoading();
            }
        });
    }

    /**
     * Builds a new adapter on each call, so the item count is reread from the cache and a count
     * stored by a just-finished fetch takes effect.
     */
    private void fillListBackground() {
        Background background = new Background();
        background.setHeader(true);
        showReload(false);

        ListBackgroundAdapter adapter = new ListBackgroundAdapter(photoEditorActivity);
        adapter.setListener(this);
        adapter.setColumnWith(listViewHeight);
        this.mListBkg.setAdapter(adapter);
    }

    private void showReload(boolean aBoolean) {
        // INVISIBLE keeps the reload text's space in the layout, so showing it again does not
        // shift the other views.
        textReload.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClicked(int position, View view, Object value) {
        if (value instanceof String) {
            String color = (String) value;
            isClickColor = true;
            photoEditorActivity.setCollageBackgroundColor(color);
            L.d(TAG, "COLOR: " + color);
        } else {
            // The flag is read before it is cleared, so the activity learns whether a color was
            // chosen just before this background; a second background tap in a row passes false.
            boolean isColorBkg = isClickColor;
            isClickColor = false;
            String backgroundFullPath = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/background%2Fbg_" + position + ".jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            photoEditorActivity.downloadBackground(backgroundFullPath, isColorBkg);
            L.d(TAG, "Full path: " + backgroundFullPath);
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        switch (view.getId()) {
            // Cancel and apply both only close the panel and bring back the editor's top toolbar.
            case R.id.image_bkg_cancel:
            case R.id.image_bkg_apply:
                this.borderCancel();
                break;
            // Retries the whole load, cache check included, so a count stored in the meantime is
            // used.
            case R.id.text_reload_bkg:
                loadListBackground();
                break;
            case R.id.btn_blur_background:
                photoEditorActivity.nextPicListImageForListBackground();
                break;
            case R.id.btnChooseColor:
                showDialogSelectColor();
                break;
        }
    }

    private void borderCancel() {
        setVisibleBorder(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * The dialog is created once and reused, so its starting color is the value
     * colorBackgroundCollage had on the first open, which is black unless a color was picked
     * earlier. Its listener stores each picked color and applies it to the collage.
     */
    private void showDialogSelectColor() {
        if (mColorPickerDialog == null) {
            mColorPickerDialog = new ColorPickerDialog(photoEditorActivity, colorBackgroundCollage);
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setHexValueEnabled(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    colorBackgroundCollage = color;
                    photoEditorActivity.setCollageBackgroundColor(colorBackgroundCollage);
                }
            });
        }
        if (mColorPickerDialog != null)
            mColorPickerDialog.show();
    }

    /**
     * Returns true when the back press closed a visible panel, telling the caller not to handle it
     * further.
     */
    public boolean onBackPressed() {
        if (layoutBackground.isShown()) {
            borderCancel();
            return true;
        }
        return false;
    }

    /**
     * Returns early when the panel already has the requested visibility, so repeated show calls do
     * not replay the fade. The change itself runs through handlerDoWork, and only a switch to
     * VISIBLE plays the fade-in.
     */
    public void setVisibleBorder(final int visible) {
        if (layoutBackground.getVisibility() == visible)
            return;
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutBackground.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                    layoutBackground.startAnimation(anim);
                }
            }
        });
    }

    /**
     * Lists background thumbnails. It holds no data list, only a count read from shared
     * preferences, and builds each thumbnail address from the row index.
     */
    static class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder> {
        private Context mContext;
        private ListPhotoBackground listBkg;
        private int mColumnWith = 0;
        private OnRecyclerClickListener mListener;
        private int totalBackground = 0;
        private Animation anim;

        ListBackgroundAdapter(Context context) {
            this.mContext = context;
            // A missing key counts as zero items, which leaves the list empty.
            totalBackground = Integer.parseInt(SharePrefUtils.getString("CACHE_LIST_BACKGROUND", "0"));
            anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_lib_sticker);
        }

        void setColumnWith(int columnWith) {
            this.mColumnWith = columnWith;
        }

        void setListener(OnRecyclerClickListener listener) {
            this.mListener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_background,
                    parent, false);
            // Forces each row into a square of mColumnWith pixels, so setColumnWith must be called
            // before the list creates its first rows.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = mColumnWith;
            layoutParams.height = mColumnWith;
            view.setLayoutParams(layoutParams);
            return new Holder(view);
        }

        /**
         * The listener receives a null value, which onItemClicked reads as a background tap.
         */
        private OnCustomClickListener getClick(final int position) {
            return new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                    if (mListener != null)
                        mListener.onItemClicked(position, view, null);
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            // Thumbnails are numbered from one: row 0 loads bg_1 and row 4 loads bg_5, and the
            // same one-based number is passed on tap.
            int pos = position + 1;
            String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/background%2Fthumb%2Fbg_" + pos + ".jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";

            UtilLib.getInstance().setOnCustomTouchViewScale(holder.imgBackground, getClick(pos));
            ExtraUtils.displayImage(mContext, holder.imgBackground, url, R.drawable.no_image_list_background,
                    R.drawable.no_image_list_background);
        }

        @Override
        public int getItemCount() {
            return totalBackground;
        }

        static class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_background)
            RoundedImageView imgBackground;

            Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists the fixed swatch colors in AppConst.COLLAGE_COLOR_BKG, one square card per entry.
     */
    static class ListColorAdapter extends RecyclerView.Adapter<ListColorAdapter.ViewHolder> {
        private Context mContext;
        private OnRecyclerClickListener mListener;
        private int mColumnWith = 0;

        ListColorAdapter(Context mContext) {
            this.mContext = mContext;
        }

        void setListener(OnRecyclerClickListener mListener) {
            this.mListener = mListener;
        }

        void setColumnWith(int columnWith) {
            this.mColumnWith = columnWith;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_background_color,
                    viewGroup, false);
            view.getLayoutParams().width = mColumnWith;
            view.getLayoutParams().height = mColumnWith;
            return new ViewHolder(view);
        }

        private OnCustomClickListener getClick(final int position, final Object value) {
            return new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                    if (mListener != null)
                        mListener.onItemClicked(position, view, value);
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
            final int pos = viewHolder.getAdapterPosition();
            // Each entry is hex without '#'. The prefixed string both colors the card and is
            // passed as the click value, and being a String is what makes onItemClicked treat the
            // tap as a color.
            String color = "#" + AppConst.COLLAGE_COLOR_BKG[pos];
            viewHolder.viewColor.setCardBackgroundColor(Color.parseColor(color));
            UtilLib.getInstance().setOnCustomTouchViewScale(viewHolder.viewColor, getClick(pos, color));
        }

        @Override
        public int getItemCount() {
            return AppConst.COLLAGE_COLOR_BKG.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            CardView viewColor;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
