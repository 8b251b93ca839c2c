/*
 * Shows a horizontal strip of square spiral thumbnails whose count comes from remote storage, and
 * reports the chosen spiral's two image URLs to a listener. The constructor looks up the views,
 * sizes them from the screen height, then calls requestListSpiral. That method fills the list at
 * once from a count cached in shared preferences, and still asks ManagerStorage for a fresh count,
 * which it saves for later. The adapter reads that cached count when it is built, so the count
 * must be saved before fillListSpiral runs. The none button and the reload text both go through
 * OnCustomClick.
 */
package lib.background;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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

public class ListSpiral implements OnCustomClickListener {

    private static final String TAG = "ListSpiral";

    /**
     * Share of the screen height given to the list; each item and the none button get half of it.
     */
    private static final float PERCENT_HEIGHT_LIST_BACKGROUND = 16f;

    private Activity activity;
    private RecyclerView recycleListSpiral;
    private ProgressBar progressLoadingListSpiral;
    private TextView textReloadListSpiral;

    public static final String FOLDER_API = "/spiral/wings/icon";
    /**
     * Same folder as FOLDER_API, but with slashes encoded as %2F so it fits into a single storage
     * object URL; the numbered file name is appended after it.
     */
    public static final String FOLDER_API_THUMB = "/spiral%2Fwings%2Ficon%2F";
    public static final String FOLDER_API_ORIGIN = "/spiral%2Fwings%2Fimage%2F";

    /**
     * Shared-preferences key for the last item count returned by ManagerStorage; zero means no
     * count has been saved yet.
     */
    public static final String KEY_SAVE_TOTAL_SPIRAL = "KEY_SAVE_TOTAL_SPIRAL";
    public static final String ROOT_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o";
    /**
     * Closes each URL; it carries the .png extension, so the numbered name is placed just before
     * it.
     */
    public static final String ROOT_END = ".png?alt=media&token=YOUR_ACCESS_TOKEN";
    public static final String TYPE_FILE = ".png";

    public static String NAME_IEM = "spiral_icon_";
    public static String SPIRAL_BACKEND = "spiral_backend_";
    public static String SPIRAL_FRONTEND = "spiral_frontend_";

    /**
     * Side in pixels of the square items and of the none button, set in init before any adapter is
     * built.
     */
    private int listViewHeight = 0;

    /**
     * True when the list was already filled from the cached count during the current request; the
     * storage callbacks then leave the UI as it is.
     */
    private boolean isFill = false;

    private ListSpiralAdapter adapter;
    private OnListSpiralListener onListSpiralListener;

    public ListSpiral(Activity activity, OnListSpiralListener onListSpiralListener) {
        this.activity = activity;
        this.onListSpiralListener = onListSpiralListener;
        init();
        loadListSpiral();
    }

    /**
     * All the work happens in the constructor; this method does not keep the new instance.
     */
    public static void handle(Activity activity, OnListSpiralListener onListSpiralListener) {
        new ListSpiral(activity, onListSpiralListener);
    }

    private void init() {
        RoundedImageView btnNoneSpiral = activity.findViewById(R.id.btnNoneSpiral);
        recycleListSpiral = activity.findViewById(R.id.recycleListSpiral);
        progressLoadingListSpiral = activity.findViewById(R.id.progressLoadingListSpiral);
        textReloadListSpiral = activity.findViewById(R.id.textReloadListSpiral);

        showReload(false);

        // This object receives the taps on both views, and OnCustomClick tells them apart by view
        // id.
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(textReloadListSpiral, this);
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(btnNoneSpiral, this);

        // Item size is half of the list height, which is a percentage of the screen height
        DisplayMetrics displayMetrics = UtilLibKotlin.getDisplayMetrics(activity);
        int screenH = displayMetrics.heightPixels;
        float HLBg = screenH / 100f * PERCENT_HEIGHT_LIST_BACKGROUND;
        // The int cast applies before the division, so for a 1920 px high screen: 1920 / 100 * 16
        // = 307.2, cast to 307, then 307 / 2 = 153 px.
        listViewHeight = (int) HLBg / 2;

        btnNoneSpiral.getLayoutParams().width = listViewHeight;
        btnNoneSpiral.getLayoutParams().height = listViewHeight;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycleListSpiral.setHasFixedSize(true);
        recycleListSpiral.setLayoutManager(linearLayoutManager);

    }

    private void loadListSpiral() {
        requestListSpiral();
    }

    private void showLoading() {
        progressLoadingListSpiral.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressLoadingListSpiral.setVisibility(View.GONE);
    }

    /**
     * Cached count first, network second: a non-zero saved count shows the list without waiting,
     * and the storage reply only updates the saved count, which takes effect the next time an
     * adapter is built.
     */
    private void requestListSpiral() {
        int totalFileForListSpiral = UtilLibSharePrefKotlin.getInt(KEY_SAVE_TOTAL_SPIRAL, 0);
        // Reset on every call so that a reload after a failure can fill the list when the reply
        // arrives.
        isFill = false;
        if (totalFileForListSpiral != 0) {
            fillListSpiral();
            isFill = true;
            hideLoading();
        }

        MyLog.d(TAG, "requestListSpiral STARTING...");
        if (!isFill) {
            showLoading();
        }

        ManagerStorage.getListALL(FOLDER_API, new OnListAllListener() {
            @Override
            public void OnSuccessListener(int totalItem) {
                MyLog.d(TAG, "totalItem = " + totalItem);
                // Saved before fillListSpiral, because the adapter constructor reads the count
                // from this key.
                UtilLibSharePrefKotlin.putInt(KEY_SAVE_TOTAL_SPIRAL, totalItem);
                if (!isFill) {
                    fillListSpiral();
                    hideLoading();
                }
            }

            @Override
            public void OnFailListener() {
                MyLog.d(TAG, "loadListBackground failed > ");
                // A failure only matters when nothing is shown yet; a list filled from the cache
                // stays as it is and no reload text appears.
                if (!isFill) {
                    showReload(true);
                    Toast.makeText(activity, "Not connect server", Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
            }
        });
    }

    /**
     * Each call builds a new adapter, so the item count and the selected index start over.
     */
    private void fillListSpiral() {
        showReload(false);
        adapter = new ListSpiralAdapter(activity, onListSpiralListener);
        // Must be set before setAdapter so that the first created item views already get the
        // square size.
        adapter.setColumnWith(listViewHeight);
        recycleListSpiral.setAdapter(adapter);
    }

    private void showReload(boolean isShow) {
        // INVISIBLE rather than GONE, so the reload text keeps its layout space when hidden.
        textReloadListSpiral.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        if (view.getId() == R.id.btnNoneSpiral) {
            if (adapter != null) {
                // Clearing the remembered index lets the next tap on any item fire onSpiral again,
                // even on the item picked before.
                adapter.setIndexClickOld(-1);
            }
            if (onListSpiralListener != null) {
                onListSpiralListener.onNoneSpiral();
            }
        } else if (view.getId() == R.id.textReloadListSpiral) {
            // Hides the text first; requestListSpiral shows it again only if the request fails
            // while the list is still empty.
            showReload(false);
            loadListSpiral();
        }
    }

    public OnListSpiralListener getOnListSpiralListener() {
        return onListSpiralListener;
    }

    public void setOnListSpiralListener(OnListSpiralListener onListSpiralListener) {
        this.onListSpiralListener = onListSpiralListener;
    }

    /**
     * Item count is fixed when the adapter is built from the saved count, and each position maps
     * to numbered remote files starting at 1.
     */
    static class ListSpiralAdapter extends RecyclerView.Adapter<ListSpiralAdapter.Holder> {
        private Context mContext;
        private int mColumnWith = 0;

        /**
         * Position of the last item reported to the listener; -1 means none, so any tap fires.
         */
        private int indexClickOld = -1;

        private OnListSpiralListener onListSpiralListener;

        ListSpiralAdapter(Context context, OnListSpiralListener onListSpiralListener) {
            this.mContext = context;
            this.totalBackground = UtilLibSharePrefKotlin.getInt(KEY_SAVE_TOTAL_SPIRAL, 0);
            this.onListSpiralListener = onListSpiralListener;
        }

        void setColumnWith(int param) {
            this.mColumnWith = param;
        }

        @NonNull
        @Override
        public ListSpiralAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View contactItemView = LayoutInflater.from(mContext).inflate(R.layout.lib_bg_item_list_spiral, parent, false);
            ViewGroup.LayoutParams layoutParams = contactItemView.getLayoutParams();
            // Forces each inflated item to a square of mColumnWith pixels, whatever size the
            // layout file declares.
            layoutParams.width = mColumnWith;
            layoutParams.height = mColumnWith;
            contactItemView.setLayoutParams(layoutParams);
            return new ListSpiralAdapter.Holder(contactItemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ListSpiralAdapter.Holder holder, int position) {

            // Files are numbered from 1, so position 0 loads spiral_icon_1 from the encoded icon
            // folder, with ROOT_END appended.
            String urlThumb = ROOT_URL + FOLDER_API_THUMB + NAME_IEM + (position + 1) + ROOT_END;
            MyLog.d(TAG, "urlThumb = " + urlThumb);

            // Backend and frontend images sit in the image folder and use the same number as the
            // thumbnail.
            String urlBackend = ROOT_URL + FOLDER_API_ORIGIN + SPIRAL_BACKEND + (position + 1) + ROOT_END;
            String urlFrontend = ROOT_URL + FOLDER_API_ORIGIN + SPIRAL_FRONTEND + (position + 1) + ROOT_END;

            UtilLibAnimKotlin.setOnCustomTouchViewScale(holder.imgBackground, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                    // Skips repeat taps on the item already chosen; only a different position, or
                    // a reset by the none button, calls onSpiral.
                    if (onListSpiralListener != null && indexClickOld != position) {
                        indexClickOld = position;
                        onListSpiralListener.onSpiral(urlBackend, urlFrontend);
                    }
                }
            });

            // Caches both the source and the decoded bitmap on disk and fades the image in with
            // the library animation.
            Glide.with(mContext)
                    .asBitmap()
                    .load(urlThumb)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                    .into(holder.imgBackground);
        }

        /**
         * Read from shared preferences in the constructor; zero gives an empty list.
         */
        private int totalBackground = 0;

        @Override
        public int getItemCount() {
            return totalBackground;
        }

        static class Holder extends RecyclerView.ViewHolder {

            RoundedImageView imgBackground;

            Holder(View itemView) {
                super(itemView);
                imgBackground = itemView.findViewById(R.id.image_background);
            }
        }

        public int getIndexClickOld() {
            return indexClickOld;
        }

        /**
         * Called by ListSpiral with -1 when the none button is tapped.
         */
        public void setIndexClickOld(int indexClickOld) {
            this.indexClickOld = indexClickOld;
        }
    }
}
