/*
 * Builds spiral thumbnail lists for a folder name that the caller chooses, without filling a list
 * view itself. The constructor turns the folder name into a storage path, a URL-encoded path,
 * three URL prefixes and a per-folder count key, and bundles them in a ParameterForAdapter.
 * requestListSpiral reads the cached count for that key and also asks ManagerStorage for a fresh
 * one. Each time the list should be filled, the bundle goes to the IUpdateList callback, which is
 * expected to build a ListSpiralAdapter from it. That adapter reads its item count from the same
 * key and maps each position to numbered remote files.
 */
package lib.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("unused")
public class ListSpiralCopy {

    private final String TAG = "ListSpiralCopy";

    private final float PERCENT_HEIGHT_LIST_BACKGROUND = 16f;

    private Activity activity;
    private RecyclerView recycleList;
    private View rootLayout;

    /**
     * Suffixed with the folder name in the constructor, so each folder caches its own count;
     * folder "wings" gives KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL_wings.
     */
    private String KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL = "KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL_";

    private String FOLDER_API;
    private String FOLDER_API_THUMB;
    private String FOLDER_API_ORIGIN;

    private final String ROOT_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o";
    private static final String ROOT_END = ".png?alt=media&token=YOUR_ACCESS_TOKEN";
    private static final String TYPE_FILE = ".png";

    private String NAME_IEM = "spiral_icon_";
    private String SPIRAL_BACKEND = "spiral_backend_";
    private String SPIRAL_FRONTEND = "spiral_frontend_";

    private int listViewHeight = 0;

    private boolean isFill = false;

    private OnListSpiralListener onListSpiralListener;
    ListCateSpiral.IUpdateList callback;
    private RecyclerView recyclerView;
    private String urlStartThumb;
    private String urlStartBackend;
    private String urlStartFrontend;
    private ParameterForAdapter parameterForAdapter;

    public ListSpiralCopy(Activity activity ,
                          String folderName,
                          RecyclerView recyclerView,
                          OnListSpiralListener onListSpiralListener,
                          ListCateSpiral.IUpdateList callback) {
        this.activity = activity;
        this.onListSpiralListener = onListSpiralListener;
        this.recyclerView = recyclerView;
        this.callback = callback;
        KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL += folderName;
        // Plain path for ManagerStorage, and the %2F-encoded forms for URLs; "wings" gives
        // /spiral/wings/icon and /spiral%2Fwings%2Ficon%2F.
        FOLDER_API = "/spiral/"+folderName+"/icon";
        FOLDER_API_THUMB = "/spiral%2F"+folderName+"%2Ficon%2F";
        FOLDER_API_ORIGIN = "/spiral%2F"+folderName+"%2Fimage%2F";
        // Prefixes end just before the file number, so the adapter only appends position + 1 and
        // ROOT_END.
        urlStartThumb = ROOT_URL + FOLDER_API_THUMB + NAME_IEM;
        urlStartBackend = ROOT_URL + FOLDER_API_ORIGIN + SPIRAL_BACKEND;
        urlStartFrontend = ROOT_URL + FOLDER_API_ORIGIN + SPIRAL_FRONTEND;
        // Built before init and loadListSpiral, because fillListSpiral may pass it to the callback
        // during the constructor when a count is already cached.
        parameterForAdapter = new ParameterForAdapter(
                urlStartThumb, urlStartBackend, urlStartFrontend, folderName, KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL
        );
        init();
        loadListSpiral();
    }

    public static void handle(
            Activity activity,
            String folderName,
            RecyclerView recyclerView,
            OnListSpiralListener onListSpiralListener,
            ListCateSpiral.IUpdateList callback) {
        new ListSpiralCopy(activity, folderName, recyclerView, onListSpiralListener, callback);
    }

    private void init() {
        // Inflated with a null parent, so this layout is not attached to any window here; only its
        // list gets a horizontal layout manager.
        rootLayout = View.inflate(activity, R.layout.layout_spiral_copy, null);
        recycleList = rootLayout.findViewById(R.id.recycleList);

        // Item size is half of the list height, which is a percentage of the screen height
        DisplayMetrics displayMetrics = UtilLibKotlin.getDisplayMetrics(activity);
        int screenH = displayMetrics.heightPixels;
        float HLBg = screenH / 100f * PERCENT_HEIGHT_LIST_BACKGROUND;
        // Same sizing as ListSpiral: a 1920 px screen gives 307.2, cast to 307, then halved to
        // 153.
        listViewHeight = (int) HLBg / 2;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycleList.setHasFixedSize(true);
        recycleList.setLayoutManager(linearLayoutManager);

    }

    private void loadListSpiral() {
        requestListSpiral();
    }

    /**
     * Unlike ListSpiral, no loading or reload view is shown; a failure with nothing filled only
     * shows a toast.
     */
    private void requestListSpiral() {
        int totalFileForListSpiral = UtilLibSharePrefKotlin.getInt(KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL, 0);
        isFill = false;
        // A cached non-zero count sends the bundle to the callback at once; the storage reply then
        // only refreshes the saved count.
        if (totalFileForListSpiral != 0) {
            fillListSpiral();
            isFill = true;
        }

        MyLog.d(TAG, "requestListSpiral STARTING...");

        ManagerStorage.getListALL(FOLDER_API, new OnListAllListener() {
            @Override
            public void OnSuccessListener(int totalItem) {
                MyLog.d(TAG, "totalItem = " + totalItem);
                // Saved before fillListSpiral, since the adapter built from the bundle reads its
                // count from this key.
                UtilLibSharePrefKotlin.putInt(KEY_SAVE_TOTAL_FILE_FOR_LIST_SPIRAL, totalItem);
                if (!isFill) {
                    fillListSpiral();
                }
            }

            @Override
            public void OnFailListener() {
                MyLog.d(TAG, "loadListBackground failed > ");
                if (!isFill) {
                    Toast.makeText(activity, "Not connect server", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Filling only means handing the bundle to the callback; with a null callback, nothing is
     * shown.
     */
    private void fillListSpiral() {
        if (callback != null) {
            callback.onUpdate(parameterForAdapter);
        }
    }

    public OnListSpiralListener getOnListSpiralListener() {
        return onListSpiralListener;
    }

    public void setOnListSpiralListener(OnListSpiralListener onListSpiralListener) {
        this.onListSpiralListener = onListSpiralListener;
    }

    /**
     * Unlike the adapter in ListSpiral, this one takes its URL prefixes and count key from a
     * ParameterForAdapter and keeps no selected index.
     */
    static class ListSpiralAdapter extends RecyclerView.Adapter<ListSpiralAdapter.Holder> {
        private Context mContext;
        private int mColumnWith = 0;
        private ParameterForAdapter parameterForAdapter;
        private OnListSpiralListener onListSpiralListener;

        ListSpiralAdapter(Context context,
                          ParameterForAdapter parameterForAdapter,
                          OnListSpiralListener onListSpiralListener) {
            this.mContext = context;
            this.parameterForAdapter = parameterForAdapter;
            // The count is read once here, so a count saved later only applies to adapters built
            // after it.
            this.totalBackground = UtilLibSharePrefKotlin.getInt(parameterForAdapter.getKey() , 0);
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
            layoutParams.width = mColumnWith;
            layoutParams.height = mColumnWith;
            contactItemView.setLayoutParams(layoutParams);
            return new ListSpiralAdapter.Holder(contactItemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ListSpiralAdapter.Holder holder, int position) {

            // Position 0 appends 1 to the thumbnail prefix, then ROOT_END, which supplies the .png
            // extension.
            String urlThumb = parameterForAdapter.getUrlStartThumb() + (position + 1) + ROOT_END;
            MyLog.d("ListSpiralAdapter", "urlThumb = " + urlThumb);

            String urlBackend = parameterForAdapter.getUrlStartBackend() + (position + 1) + ROOT_END;
            String urlFrontend = parameterForAdapter.getUrlStartFrontend() + (position + 1) + ROOT_END;

            UtilLibAnimKotlin.setOnCustomTouchViewScale(holder.imgBackground, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                    // Every tap reports the URLs, including repeated taps on the same item.
                    if (onListSpiralListener != null) {
                        onListSpiralListener.onSpiral(urlBackend, urlFrontend);
                    }
                }
            });

            // Same Glide setup as ListSpiral: full disk caching, fit inside the view, fade-in
            // animation.
            Glide.with(mContext)
                    .asBitmap()
                    .load(urlThumb)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                    .into(holder.imgBackground);
        }

        /**
         * Zero when nothing is cached for the key, which gives an empty list.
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
    }

    /**
     * Carries the per-folder URL prefixes, count key and folder name from ListSpiralCopy, through
     * the callback, to the adapter.
     */
    public static class ParameterForAdapter{
        /**
         * Leaves every field null; the adapter needs at least the key and the three prefixes set
         * before it is built and bound.
         */
        public ParameterForAdapter(){}
        public ParameterForAdapter(String urlStartThumb, String urlStartBackend, String urlStartFrontend, String folderName, String key) {
            this.urlStartThumb = urlStartThumb;
            this.urlStartBackend = urlStartBackend;
            this.urlStartFrontend = urlStartFrontend;
            this.key = key;
            this.folderName = folderName;
        }

        public String urlStartThumb;
        public String urlStartBackend;
        public String urlStartFrontend;
        public String key;
        public String folderName;

        public String getUrlStartThumb() {
            return urlStartThumb;
        }

        public void setUrlStartThumb(String urlStartThumb) {
            this.urlStartThumb = urlStartThumb;
        }

        public String getUrlStartBackend() {
            return urlStartBackend;
        }

        public void setUrlStartBackend(String urlStartBackend) {
            this.urlStartBackend = urlStartBackend;
        }

        public String getUrlStartFrontend() {
            return urlStartFrontend;
        }

        public void setUrlStartFrontend(String urlStartFrontend) {
            this.urlStartFrontend = urlStartFrontend;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }
    }
}
