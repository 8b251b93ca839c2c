/*
 * Shows a grid of image files; each cell loads its file with Glide and reports taps to a
 * GalleryListener. The flag isLongClick holds the mode. In normal mode a tap calls onItemClick
 * with the position. The first long press switches to selection mode, tells the listener, and
 * redraws so every cell shows its mark; a tap then loads a picked icon into that cell's mark.
 * setDefaultClick returns to normal mode. The listener has to be set before the first tap or long
 * press, because both handlers call it directly.
 */
package g3.pip.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import g3.pip.R;

import java.io.File;
import java.util.List;

import mylibsutil.util.ExtraUtils;

public class GalleryAdapter extends BaseAdapter {

    private static final String TAG = "GalleryAdapter";
    static class ViewHolder {
        @BindView(lib.admob.R.id.image)
        RoundedImageView image;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.imageBg)
        ImageView imgBg;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.bg)
        View bg;
        /**
         * This field has no annotation, so the constructor looks it up by hand.
         */
        ImageView imgUnSelect;
        /** The image imgUnSelect was inflated with, shown when the row is not picked. */
        Drawable unSelectDefault;

        ViewHolder(View view) {
            imgUnSelect = (ImageView) view.findViewById(g3.pip.pipcamera.pictureinpicture.R.id.imgUnSelect);
            // The drawable is read before any Glide load into the view, so it is the layout's own
            // image.
            unSelectDefault = imgUnSelect.getDrawable();
            ButterKnife.bind(this, view);
        }
    }

    private Activity mContext;
    private LayoutInflater inflater;
    private List<File> data;
    /**
     * The count is taken from the list once, at construction; getCount returns this value, not the
     * list's current size.
     */
    private int mSizeData = 0;
    private Boolean isLongClick = false;
    private GalleryListener galleryListener;
    public GalleryAdapter(Activity context, List<File> data) {
        this.mContext = context;
        this.data = data;
        mSizeData = data.size();
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return this.mSizeData;
    }

    @Override
    public File getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // Scale type and sizes are applied once per new cell; recycled cells already have them.
        if(view == null) {
            view = this.inflater.inflate(R.layout.item_gallery, parent, false);
            ViewHolder newHolder = new ViewHolder(view);
            newHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            resizeImage(newHolder);
            view.setTag(newHolder);
        }

        final ViewHolder holder = (ViewHolder) view.getTag();

        // Cancelling any Glide load into the mark and restoring its default image undoes a pick
        // made while this view showed another position.
        Glide.with(mContext).clear(holder.imgUnSelect);
        holder.imgUnSelect.setImageDrawable(holder.unSelectDefault);
        // In selection mode every cell shows its mark; otherwise the mark is hidden.
        if (isLongClick) {
            holder.imgUnSelect.setVisibility(View.VISIBLE);
        }else {
            holder.imgUnSelect.setVisibility(View.GONE);
        }

        // Loads the file by absolute path as a bitmap with a fade-in. Glide replaces any earlier
        // load into this view, so a recycled cell does not keep its old image.
        Glide.with(mContext).asBitmap().load(data.get(position).getAbsolutePath()).transition(GenericTransitionOptions.with(R.anim.anim_fade_in)).into(holder.image);

        // Listeners are set again on every call so that they capture this call's position and
        // holder.
        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the first long press switches modes. Returning false leaves the press
                // unconsumed, so the release can also fire onClick, which then sees isLongClick
                // already true.
                if (!isLongClick) {
                    isLongClick = true;
                    galleryListener.onLongClick();
                    notifyDataSetChanged();
                    return false;
                }

                return false;
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isLongClick) {
                    galleryListener.onItemClick(position);
                }else {
                    // The picked icon lasts only until the cell is redrawn, when the top of
                    // getView clears it.
                    Glide.with((Activity) mContext).load(R.drawable.ic_pick_gallery).into(holder.imgUnSelect);
                }
            }
        });

        return view;
    }

    private void resizeImage(ViewHolder holder) {

        // Each cell is a square one third of the display width, for example 1080 / 3 = 360 px.
        int widthScreen = ExtraUtils.getDisplayInfo().widthPixels / 3;
        holder.bg.getLayoutParams().width = widthScreen;
        holder.bg.getLayoutParams().height = widthScreen;


        // The image is 96 percent of the cell: 360 / 100 * 96 = 345.6, truncated to 345 px, which
        // leaves bg showing around it.
        int widthImage =  (int) (((float) widthScreen / 100) * 96);
        holder.image.getLayoutParams().width = widthImage;
        holder.image.getLayoutParams().height = widthImage;

    }

    public interface GalleryListener {
        void onItemClick(int position);

        void onLongClick();
    }

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    public void setDefaultClick(){
        // The redraw hides every mark and clears any picked icons through getView.
        isLongClick = false;
        notifyDataSetChanged();
    }

}
