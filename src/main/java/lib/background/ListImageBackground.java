/*
 * Shows a horizontal strip of remote background thumbnails plus reload, pick-photo and none
 * controls in the given activity, and reports choices to an OnListBackgroundListener. The number
 * of images is kept in shared preferences under KEY_SAVE_TOTAL_BACKGROUND. A cached nonzero count
 * fills the list at once, while ManagerStorage.getListALL is queried on every load to refresh that
 * count. The adapter turns each position into numbered thumbnail and full-size URLs, loads the
 * thumbnail with Glide while the item is attached to the window, and hands the full-size URL to
 * onImageListener on tap.
 */
package lib.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;

import lib.managerstorage.ManagerStorage;
import lib.managerstorage.OnListAllListener;
import lib.mylibutils.MyLog;
import lib.mylibutils.OnCustomClickListener;
import lib.mylibutils.UtilLibAnimKotlin;
import lib.mylibutils.UtilLibKotlin;
import lib.mylibutils.UtilLibSharePrefKotlin;

public class ListImageBackground implements OnCustomClickListener {
    private static final String TAG = "ListImageBackground";

    private static final float PERCENT_HEIGHT_LIST_BACKGROUND = 16.0f;
    public static final String KEY_SAVE_TOTAL_BACKGROUND = "KEY_SAVE_TOTAL_BACKGROUND";
    /**
     * Plain slash path, passed only to ManagerStorage.getListALL to count the items.
     */
    public static final String FOLDER_API = "/background_changer/neon/thumb";
    /**
     * The origin and thumb folders have their slashes percent-encoded as %2F, so the whole object
     * path sits inside one segment of the URL built in onBindViewHolder.
     */
    public static final String FOLDER_API_ORIGIN = "/background_changer%2Fneon%2F";
    public static final String FOLDER_API_THUMB = "/background_changer%2Fneon%2Fthumb%2F";
    /**
     * The adapter appends position + 1 to this prefix, so file names are numbered from 1.
     */
    public static String NAME_IEM = "background_";
    public static final String TYPE_FILE = ".jpg";

    public static final String ROOT_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o";
    // Already contains the file extension
    public static final String ROOT_END = ".jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";




    // region Variable
    private Activity activity;
    // endregion

    // region View
    private RecyclerView recycleListImageLibBackground;
    private TextView textReloadListImageLibBackground;
    private ProgressBar  progressLoadingListImageLibBackground;
    //endregion

    // region Picker
    private int listViewHeight = 0;
    private OnListBackgroundListener onListBackgroundListener;
    /**
     * True once the adapter has been filled during the current request; the storage callbacks
     * check it so a list already shown from the cached count is neither rebuilt nor covered by the
     * reload text.
     */
    private boolean isFill = false;
    // endregion


    public static void handle(Activity activity, OnListBackgroundListener onListBackgroundListener) {
        new ListImageBackground(activity, onListBackgroundListener);
    }

    public ListImageBackground(Activity activity, OnListBackgroundListener onListBackgroundListener) {
        this.activity = activity;
        this.onListBackgroundListener = onListBackgroundListener;
        // init must come first, since the request shows or hides the spinner and fills the
        // RecyclerView that init looks up.
        init();
        loadListBackground();
    }


    private void init() {
        recycleListImageLibBackground = activity.findViewById(R.id.recycleListImageLibBackground);
        textReloadListImageLibBackground = activity.findViewById(R.id.textReloadListImageLibBackground);
        progressLoadingListImageLibBackground = activity.findViewById(R.id.progressLoadingListImageLibBackground);
        RoundedImageView btnPicPhotoBackgroundLibBackground = activity.findViewById(R.id.btnPicPhotoBackgroundLibBackground);
        RoundedImageView btnNoneBackgroundLibBackground = activity.findViewById(R.id.btnNoneBackgroundLibBackground);

        // The reload text starts hidden (INVISIBLE, so it keeps its space) and appears only after
        // a failed fetch with nothing shown.
        showReload(false);
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(textReloadListImageLibBackground, this);
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(btnPicPhotoBackgroundLibBackground, this);
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(btnNoneBackgroundLibBackground, this);

        // Same sizing as the color list: 16 percent of the screen height, halved, so a 1920-pixel
        // screen gives squares of 153 pixels.
        int height = (int) ( ( ( UtilLibKotlin.getDisplayMetrics(activity).heightPixels / 100f ) * PERCENT_HEIGHT_LIST_BACKGROUND) );
        listViewHeight = height / 2;
        btnPicPhotoBackgroundLibBackground.getLayoutParams().width = listViewHeight;
        btnPicPhotoBackgroundLibBackground.getLayoutParams().height = listViewHeight;

        btnNoneBackgroundLibBackground.getLayoutParams().width = listViewHeight;
        btnNoneBackgroundLibBackground.getLayoutParams().height = listViewHeight;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycleListImageLibBackground.setHasFixedSize(true);
        recycleListImageLibBackground.setLayoutManager(linearLayoutManager);


    }

    //region Load list background
    private void loadListBackground() {
        requestListBackground();
    }

    //region Loading
    private void showLoading() {
        progressLoadingListImageLibBackground.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressLoadingListImageLibBackground.setVisibility(View.GONE);
    }

    //endregion

    // region Get list background
    private void requestListBackground() {
        // A cached count of 0, the default before any successful fetch, means nothing can be shown
        // until the server answers.
        final int sizeBkg = UtilLibSharePrefKotlin.getInt(KEY_SAVE_TOTAL_BACKGROUND, 0);
        // Reset on each call, so a reload after a failure starts again from the cached count.
        isFill = false;
        if (sizeBkg !=0) {
            fillListBackground();
            isFill = true;
            hideLoading();
        }

        MyLog.d(TAG, "loadListBackground STARTING...");
        if (!isFill) {
            showLoading();
        }
        // The server is queried even when the cached list is shown; then only the stored count is
        // refreshed, and the visible adapter keeps its old length until the list is loaded again.
        ManagerStorage.getListALL(FOLDER_API, new OnListAllListener() {
            @Override
            public void OnSuccessListener(final int totalItem) {
                MyLog.d(TAG, "totalItem = " + totalItem);
                // luu tong so bkg
                UtilLibSharePrefKotlin.putInt(KEY_SAVE_TOTAL_BACKGROUND, totalItem);
                // The new count is saved just before this, which matters because the adapter reads
                // it in its constructor: on a first run with a cache of 0 and a server answer of
                // 40, prefs become 40 and the list shows 40 items.
                if (!isFill) {
                    fillListBackground();
                    hideLoading();
                }
            }

            @Override
            public void OnFailListener() {
                MyLog.d(TAG, "loadListBackground failed > ");
                // If the cached list is visible, the failure is only logged; otherwise the reload
                // text and a toast appear and the spinner is hidden.
                if (!isFill) {
                    showReload(true);
                    Toast.makeText(activity, "Not connect server", Toast.LENGTH_SHORT).show();
                    hideLoading();
                }

            }
        });
    }

    //endregion

    //region Load Default

    private void fillListBackground() {
        // Hides the reload text, so a successful retry removes it.
        showReload(false);
        // A new adapter is built on each fill, so it picks up whatever count is stored at that
        // moment.
        ListBackgroundAdapter mAdapter = new ListBackgroundAdapter(activity, onListBackgroundListener);
        mAdapter.setColumnWith(listViewHeight);
        recycleListImageLibBackground.setAdapter(mAdapter);

    }

    private void showReload(boolean isShow) {
        if(textReloadListImageLibBackground != null) {
            textReloadListImageLibBackground.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);

        }
    }

    //endregion

    // endregion


    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.textReloadListImageLibBackground) {
            // Reload repeats the whole request, including the cache check and the server query.
            loadListBackground();
        } else if (id == R.id.btnPicPhotoBackgroundLibBackground) {
            if (onListBackgroundListener != null) {
                onListBackgroundListener.onPicPhoto();
            }
        } else if (id == R.id.btnNoneBackgroundLibBackground) {
            if (onListBackgroundListener != null) {
                onListBackgroundListener.onNoneImage();
            }

        }
    }




    public OnListBackgroundListener getOnListBackgroundListener() {
        return onListBackgroundListener;
    }

    /**
     * The adapter keeps the listener passed at construction, so image taps still go to the old one
     * until the list is refilled.
     */
    public void setOnListBackgroundListener(OnListBackgroundListener onListBackgroundListener) {
        this.onListBackgroundListener = onListBackgroundListener;
    }

    // region Adapter
    static class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder> {
        private Context mContext;
        private int mColumnWith = 0;
        private int totalBackground = 0;
        private OnListBackgroundListener onListBackgroundListener;

        ListBackgroundAdapter(Context mContext, OnListBackgroundListener onListBackgroundListener) {
            this.mContext = mContext;

            // The count is read once here; values saved later do not change getItemCount for this
            // adapter.
            this.totalBackground = UtilLibSharePrefKotlin.getInt(KEY_SAVE_TOTAL_BACKGROUND, 0);
            this.onListBackgroundListener = onListBackgroundListener;
        }


        void setColumnWith(int mColumnWith) {
            this.mColumnWith = mColumnWith;
        }


        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder viewHolder;
            viewHolder = new Holder(LayoutInflater.from(mContext).inflate(R.layout.lib_bg_item_list_image_background, parent, false));
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            layoutParams.width = mColumnWith;
            layoutParams.height = mColumnWith;
            // The width and height are written into the inflated params, which are then set back
            // so each item becomes a square of mColumnWith pixels.
            viewHolder.itemView.setLayoutParams(layoutParams);
            return viewHolder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Position 0 maps to file number 1, giving ROOT_URL + FOLDER_API_THUMB +
            // "background_1" + ROOT_END.
            String urlThumb = ROOT_URL + FOLDER_API_THUMB + NAME_IEM + (position + 1) + ROOT_END;
            MyLog.d(TAG, "urlThumb = " + urlThumb);
            // Same file name in the origin folder; a tap reports this full-size URL, not the
            // thumbnail.
            final String urlOrigin = ROOT_URL + FOLDER_API_ORIGIN + NAME_IEM + (position + 1) + ROOT_END;
            UtilLibAnimKotlin.setOnCustomTouchViewScale(holder.imgBackground, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View v, MotionEvent event) {
                    if (onListBackgroundListener != null) {
                        onListBackgroundListener.onImageListener(urlOrigin);
                    }
                }
            });

            // Stored on the holder because the image is loaded in onViewAttachedToWindow, which
            // RecyclerView calls after binding and which gets no position.
            holder.urlThumb = urlThumb;

        }

        @Override
        public void onViewAttachedToWindow(@NonNull Holder holder) {
            super.onViewAttachedToWindow(holder);
                // Loading on attach and clearing on detach ties each request to the item's time on
                // screen; caching all data on disk lets a thumbnail that scrolls back into view
                // come from the cache.
                Glide.with(mContext).asBitmap()
                        .load(holder.urlThumb)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                        .into(holder.imgBackground);

        }

        @Override
        public void onViewDetachedFromWindow(@NonNull Holder holder) {
            super.onViewDetachedFromWindow(holder);
            // Cancels any pending load and releases the image, so an off-screen holder neither
            // keeps a bitmap nor receives one late.
            Glide.with(mContext).clear(holder.imgBackground);
        }

        @Override
        public int getItemCount() {
            return totalBackground;
        }


        static class Holder extends RecyclerView.ViewHolder {
            RoundedImageView imgBackground;
            /**
             * Empty until the holder is first bound.
             */
            String urlThumb = "";
            Holder(@NonNull View itemView) {
                super(itemView);
                imgBackground = itemView.findViewById(R.id.image_background);
            }
        }
    }
    // endregion
}
