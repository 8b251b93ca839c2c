/*
 * Sets up a horizontal strip of preset color swatches and two square buttons in the given
 * activity's layout, and reports the user's background choice to an OnListBackgroundListener. The
 * constructor finds the views, sizes them from the screen height, then attaches an adapter built
 * over the fixed hex color table. Tapping a swatch sends its parsed color. The choose button opens
 * a color picker whose changes are forwarded the same way, and the none button calls onNoneColor.
 * The layout ids must already exist in the activity, since init dereferences each view directly.
 */
package lib.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import lib.mylibutils.OnCustomClickListener;
import lib.mylibutils.UtilLibAnimKotlin;
import lib.mylibutils.UtilLibKotlin;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class ListColorBackground implements OnCustomClickListener {
    private static final String TAG = "ListColorBackground";
    public static final float PERCENT_HEIGHT_LIST_BACKGROUND = 16.0f;

    // region Variable
    private Activity activity;
    // endregion

    // region View
    private RecyclerView recycleListColorLibBackground;
    //endregion

    // region Picker
    private ColorPickerDialog mColorPickerDialog;
    /**
     * Starts as black and seeds the picker only when the dialog is first built; later picks
     * overwrite it, but the existing dialog is reused as it is.
     */
    private int colorBackgroundCollage = Color.BLACK;
    private int listViewHeight = 0;
    private OnListBackgroundListener onListBackgroundListener;
    // endregion

    public static void handle(Activity activity, OnListBackgroundListener onListBackgroundListener) {
        // Keeps no reference to the instance; all the wiring of views, touch listeners and adapter
        // happens inside the constructor.
        new ListColorBackground(activity, onListBackgroundListener);
    }

    public ListColorBackground(Activity activity, OnListBackgroundListener onListBackgroundListener) {
        this.activity = activity;
        this.onListBackgroundListener = onListBackgroundListener;
        // init must run before loadColor, because loadColor reads the RecyclerView and
        // listViewHeight that init sets; in the other order the list would be null and the swatch
        // size 0.
        init();
        loadColor();
    }


    private void init() {
        recycleListColorLibBackground = activity.findViewById(R.id.recycleListColorLibBackground);
        RoundedImageView btnChooseColorLibBackground = activity.findViewById(R.id.btnChooseColorLibBackground);
        RoundedImageView btnNoneColorLibBackground = activity.findViewById(R.id.btnNoneColorLibBackground);

        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(btnChooseColorLibBackground, this);
        UtilLibAnimKotlin.setOnCustomTouchViewScaleNotOther(btnNoneColorLibBackground, this);

        // Takes 16 percent of the screen height in pixels and truncates it: for a 1920-pixel
        // screen, 1920 / 100 = 19.2, times 16 = 307.2, cast to 307.
        int height = (int) ( ( ( UtilLibKotlin.getDisplayMetrics(activity).heightPixels / 100f ) * PERCENT_HEIGHT_LIST_BACKGROUND) );
        // Half of that, 153 in the example, is the side of every square, both for these buttons
        // and for each swatch through setColumnWith.
        listViewHeight = height / 2;
        btnChooseColorLibBackground.getLayoutParams().width = listViewHeight;
        btnChooseColorLibBackground.getLayoutParams().height = listViewHeight;

        btnNoneColorLibBackground.getLayoutParams().width = listViewHeight;
        btnNoneColorLibBackground.getLayoutParams().height = listViewHeight;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycleListColorLibBackground.setHasFixedSize(true);
        recycleListColorLibBackground.setLayoutManager(linearLayoutManager);

    }

    private void loadColor() {
        ListColorAdapter mAdapter = new ListColorAdapter(activity, onListBackgroundListener);
        mAdapter.setColumnWith(listViewHeight);
        recycleListColorLibBackground.setAdapter(mAdapter);
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        // One listener serves both buttons, so the view id picks the action; any other id is
        // ignored.
        int id = v.getId();
        if (id == R.id.btnChooseColorLibBackground) {
            showDialogSelectColor();
        } else if (id == R.id.btnNoneColorLibBackground) {
            if (onListBackgroundListener != null) {
                onListBackgroundListener.onNoneColor();
            }
        }
    }

    /*
     * Show dialog to choose background for collage
     */
    private void showDialogSelectColor() {
        // The dialog is created once per instance and kept, so its alpha slider, hex field and
        // listener are set only the first time it is shown.
        if (mColorPickerDialog == null) {
            mColorPickerDialog = new ColorPickerDialog(activity, colorBackgroundCollage);
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setHexValueEnabled(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {

                @Override
                public void onColorChanged(int _color) {
                    // Each change from the picker is stored and forwarded at once through the same
                    // onColorListener the swatches use.
                    colorBackgroundCollage = _color;
                    if(onListBackgroundListener != null) {
                        onListBackgroundListener.onColorListener(colorBackgroundCollage);
                    }

                }
            });
        }
        if (mColorPickerDialog != null) {
            mColorPickerDialog.show();
        }


    }

    public OnListBackgroundListener getOnListBackgroundListener() {
        return onListBackgroundListener;
    }

    /**
     * Only the buttons and the picker see the new listener; the adapter keeps the one passed at
     * construction, so swatch taps still go to the old one.
     */
    public void setOnListBackgroundListener(OnListBackgroundListener onListBackgroundListener) {
        this.onListBackgroundListener = onListBackgroundListener;
    }

    // region Adapter
    static class ListColorAdapter extends RecyclerView.Adapter<ListColorAdapter.ViewHolder> {
        private Context mContext;
        private OnListBackgroundListener onListBackgroundListener;
        /**
         * Side in pixels of each item; it stays 0 until setColumnWith is called, which must happen
         * before any item is created.
         */
        private int mColumnWith = 0;

        ListColorAdapter(Context mContext, OnListBackgroundListener onListBackgroundListener) {
            this.mContext = mContext;
            this.onListBackgroundListener = onListBackgroundListener;
        }


        void setColumnWith(int mColumnWith) {
            this.mColumnWith = mColumnWith;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder viewHolder;
            viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lib_bg_item_color_background, parent, false));
            // Overrides the inflated layout size so each swatch becomes a square of mColumnWith
            // pixels.
            viewHolder.itemView.getLayoutParams().width = mColumnWith;
            viewHolder.itemView.getLayoutParams().height = mColumnWith;
            return viewHolder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Used as an index into COLLAGE_COLOR_BKG, whose length is what getItemCount returns.
            final int adapterPosition = holder.getAdapterPosition();
            // Each table entry is six hex digits without a leading hash, so the hash is prepended
            // for Color.parseColor, which yields a fully opaque color.
            final int color = Color.parseColor("#" + COLLAGE_COLOR_BKG[adapterPosition]);
            holder.viewColor.setCardBackgroundColor(color);
            // The color is captured at each bind, so a recycled holder reports the color of the
            // position it was last bound to.
            UtilLibAnimKotlin.setOnCustomTouchViewScale(holder.viewColor, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View v, MotionEvent event) {
                    if (onListBackgroundListener != null) {
                        onListBackgroundListener.onColorListener(color);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return COLLAGE_COLOR_BKG.length;
        }


        static class ViewHolder extends RecyclerView.ViewHolder {
            CardView viewColor;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The swatch color is painted on this CardView, which is also the view that
                // receives the touch.
                viewColor = itemView.findViewById(R.id.view_color);
            }
        }
    }
    // endregion

    private final static String[] COLLAGE_COLOR_BKG = new String[]{
            "FFFFFF", "F5F5F5", "E0E0E0", "9E9E9E", "616161", "212121", ////////// WHITE GREY
            /////////////////////////////////////
            "FFF9C4", "FFF176", "FFEB3B", "FBC02D", "F57F17",////////// YELLOW
            "FFECB3", "FFD54F", "FFC107", "FFA000", "FF6F00", ////////// AMBER
            "FFCCBC", "FF8A65", "FF5722", "E64A19", "BF360C", ////////// DEEP ORANGE
            /////////////////////////////////////
            "F0F4C3", "DCE775", "CDDC39", "AFB42B", "827717",////////// LIME
            "DCEDC8", "AED581", "8BC34A", "689F38", "33691E",////////// LIGHT GREEN
            "C8E6C9", "81C784", "4CAF50", "388E3C", "1B5E20",////////// GREEN
            /////////////////////////////////////
            "B2DFDB", "4DB6AC", "009688", "00796B", "004D40", ////////// TEAL
            "B2EBF2", "4DD0E1", "00BCD4", "0097A7", "006064",////////// CYAN
            "BBDEFB", "64B5F6", "2196F3", "1976D2", "0D47A1",////////// BLUE
            /////////////////////////////////////
            "C5CAE9", "7986CB", "3F51B5", "303F9F", "1A237E",////////// INDIGO
            "D1C4E9", "9575CD", "673AB7", "512DA8", "311B92", ////////// DEEP PURPLE
            "E1BEE7", "BA68C8", "9C27B0", "7B1FA2", "4A148C",////////// PURPLE
            /////////////////////////////////////
            "F8BBD0", "F06292", "E91E63", "C2185B", "880E4F",////////// PINK
    };
}
