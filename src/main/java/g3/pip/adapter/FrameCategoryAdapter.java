/*
 * Supplies rows for a list of photo-frame categories, one row per PhotoFrames entry. getView
 * inflates a row view once, sizes its cover, lock overlay and shading strip from the screen width,
 * and stores the bound holder as the view's tag. Later calls reuse that holder and only refresh
 * the content: the lock overlay follows the entry's lock flag, cover and icon images are loaded
 * from URLs built from the entry's folder and file names, and the name is set as the row's text.
 */
package g3.pip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoFrameActivity;

import java.util.List;

import lib.mylibutils.model.PhotoFrames;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;

public class FrameCategoryAdapter extends BaseAdapter {

    private static final String TAG = "FrameCategoryAdapter";
    private PhotoFrameActivity photoFrameActivity;
    /**
     * The caller's list itself is kept, not a copy, and getCount and getItem read it on every
     * call.
     */
    private List<PhotoFrames> arrData;

    static class ViewHolder {
        @BindView(R.id.bg_alpha_for_row_cate_frame) ImageView bg_alpha_for_row_cate_frame;
        @BindView(R.id.image_frame_cover) ImageView imageCover;
        @BindView(R.id.image_frame_icon) ImageView imageIcon;
        @BindView(R.id.text_category_name) TextView tvCateName;
        @BindView(R.id.rootLayoutLock) FrameLayout rootLayoutLock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public FrameCategoryAdapter(PhotoFrameActivity photoFrameActivity, List<PhotoFrames> arrData) {
        this.photoFrameActivity = photoFrameActivity;
        this.arrData = arrData;
    }

    @Override
    public int getCount() {
        return this.arrData.size();
    }

    @Override
    public PhotoFrames getItem(int position) {
        return this.arrData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Sizes are set only when a row view is first inflated; recycled views keep them.
        if (view == null) {
            view = LayoutInflater.from(this.photoFrameActivity).inflate(R.layout.item_frame_category, parent, false);

            ViewHolder holder = new ViewHolder(view);
            holder.imageCover.getLayoutParams().width = SCREEN.width;
            // Keeps a 1920 by 640 (3:1) shape: on a 1080 px wide screen this gives 1080 * 640 /
            // 1920 = 360 px. Multiplying before dividing keeps integer precision.
            holder.imageCover.getLayoutParams().height = SCREEN.width * 640 / 1920;

            // The lock overlay gets the same height as the cover.
            holder.rootLayoutLock.getLayoutParams().height = SCREEN.width * 640 / 1920;
            holder.bg_alpha_for_row_cate_frame.getLayoutParams().width = SCREEN.width;
            // The strip uses a 1440 by 240 ratio, one sixth of the width: 1080 * 240 / 1440 = 180
            // px.
            holder.bg_alpha_for_row_cate_frame.getLayoutParams().height = SCREEN.width * 240 / 1440;
            view.setTag(holder);
        }

        PhotoFrames photoFrames = this.arrData.get(position);

        ViewHolder holder = (ViewHolder) view.getTag();

        // Both branches set visibility because the view may be recycled from a row with the other
        // lock state.
        if(!photoFrames.isLock()){
            holder.rootLayoutLock.setVisibility(View.GONE);
        } else {
            holder.rootLayoutLock.setVisibility(View.VISIBLE);
        }

        // Builds the object path frames/folder/cover with each slash written as %2F, so the whole
        // path stays one segment of the URL.
        String urlImageCover = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/frames%2F" +  photoFrames.getFolder() + "%2F" + photoFrames.getCover() +"?alt=media&token=YOUR_STORAGE_TOKEN";
        L.e(TAG, "imageCover url = " +urlImageCover);
        displayFrame(urlImageCover, holder.imageCover);

        // The icon is always icon.png inside the same folder, so each category folder needs a file
        // of that name.
        String urlIcon = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/frames%2F" +  photoFrames.getFolder() + "%2Ficon.png?alt=media&token=YOUR_STORAGE_TOKEN";
        displayFrame(urlIcon, holder.imageIcon);
        L.e(TAG, "imageIcon url = " +urlIcon);

        holder.tvCateName.setText(photoFrames.getName());

        return view;
    }

    private void displayFrame(String internetUrl, ImageView imageView){
        // Loading is handed to ExtraUtils with the activity as context, and it runs on every
        // getView, recycled rows included.
        ExtraUtils.displayImage(photoFrameActivity, imageView, internetUrl);
    }

}
