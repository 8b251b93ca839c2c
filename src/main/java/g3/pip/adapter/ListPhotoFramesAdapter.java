/*
 * Shows a grid of frame thumbnails for one category, one cell per image counted in the PhotoFrames
 * data set through setData. For each position, getView builds a storage download URL from the
 * category folder and the position, and Glide loads it into the frame view. When the activity
 * supplied a photo path, the photo decoded in the constructor is shown in every cell, sized from
 * the loaded frame's aspect ratio. Cell sizes come from a third of the screen width and are fixed
 * when a row is first inflated.
 */
package g3.pip.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import g3.pip.R;
import g3.pip.activity.PhotoFrameActivity;

import lib.mylibutils.model.PhotoFrames;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;

public class ListPhotoFramesAdapter extends BaseAdapter {
    private static final String TAG = "ListPhotoFramesAdapter";

    private LayoutInflater inflater;
    /**
     * One PhotoFrames object describes the whole category; mSizeData and mCategory are copied from
     * it in setData.
     */
    private PhotoFrames mData = null;
    private int mSizeData = 0;
    private String mCategory;

    /**
     * Example for a 1080 px wide screen: whItem 360, whItemImgBg (int)345.6 = 345,
     * whItemImgPhotoFrame (int)316.8 = 316.
     */
    int whItem = 0;
    int whItemImgBg = 0;
    int whItemImgPhotoFrame = 0;

    /**
     * Decoded once and shared by every row; stays null when pathFile is empty or the file cannot
     * be decoded.
     */
    private Bitmap bitmap;
    private PhotoFrameActivity photoFrameActivity;

    public ListPhotoFramesAdapter(PhotoFrameActivity photoFrameActivity) {
        this.photoFrameActivity= photoFrameActivity;
        inflater = LayoutInflater.from(photoFrameActivity);
        // pathFile must not be null here, or isEmpty throws.
        if(!photoFrameActivity.pathFile.isEmpty()){
            try{
                // BitmapFactory returns null rather than throwing when the file is not a readable
                // image, so bitmap can still be null after this.
                bitmap = BitmapFactory.decodeFile(photoFrameActivity.pathFile);
            }catch (Exception e){
                Log.e(TAG,"e = " + e.toString());
            }
        }
        whItem = ExtraUtils.getDisplayInfo().widthPixels / 3;
        whItemImgBg = (int) (whItem/100f*96f);
        whItemImgPhotoFrame = (int) (whItem/100f*88f);
    }

    /**
     * Must be called with non-null data before the adapter is used; until then getCount returns 0.
     * It does not call notifyDataSetChanged.
     */
    public void setData(PhotoFrames data) {
        mData = data;
        mSizeData = mData.getTotalImage();
        mCategory = mData.getFolder();
        L.d(TAG, "ListPhotoFramesAdapter: data = " + data.toString());
        L.d(TAG, "ListPhotoFramesAdapter: mSizeData = " + mSizeData);
        L.d(TAG, "ListPhotoFramesAdapter: mCategory = " + mCategory);
    }

    @Override
    public int getCount() {
        return mSizeData;
    }

    /**
     * Every position returns the same PhotoFrames object; position is ignored.
     */
    @Override
    public PhotoFrames getItem(int position) {
        return mData;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Sizes depend only on screen width, so they are applied once when a row is inflated and
        // kept when the view is recycled.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_frames, parent, false);
            ViewHolder vh = new ViewHolder(convertView);
            resizeImage(vh);
            convertView.setTag(vh);
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Thumbnail names are 1-based: position 0 requests frame_1.png from the folder's thumb
        // directory.
        String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/frames%2F" + mCategory
                + "%2Fthumb%2Fframe_" + (position + 1) + ".png?alt=media&token=YOUR_STORAGE_TOKEN";
        L.d(TAG, "STICKERS_URL: " + url);
        // Clears the photo left by a recycled row so it does not show beside the new frame before
        // that frame loads.
        holder.photoDefault.setImageBitmap(null);
        RequestBuilder<Drawable> requestBuilder = Glide
            .with(photoFrameActivity)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .placeholder(R.drawable.no_image)
            .fallback(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(GenericTransitionOptions.with(R.anim.anim_fade_in));


        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide show the no_image error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false below also lets Glide deliver the same drawable to imgPhotoFrame
                // with its transition.
                holder.imgPhotoFrame.setImageDrawable(resource);
                Animation aniFade = AnimationUtils.loadAnimation(photoFrameActivity, R.anim.anim_fade_in);
                holder.imgPhotoFrame.startAnimation(aniFade);

                // Fits the frame's aspect ratio inside a square of side whItemImgPhotoFrame: for
                // side 316 and a 200x400 drawable, h = 632 exceeds 316, so h = 316 and w = 158.
                if(bitmap != null){
                    float w = whItemImgPhotoFrame;
                    float h = w * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    if(h > whItemImgPhotoFrame){
                        h = whItemImgPhotoFrame;
                        w = h * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                    }

                    float s = w*h;
                    float hFromArea = s/w;
                    if(hFromArea > h){
                        w = s/h;
                    }else{
                        h = hFromArea;
                    }

                    // The % test also catches fractional values: w = 210.67 becomes 209.67 and is
                    // cast to 209, while 158 stays 158.
                    if(w % 2 != 0) w--;
                    if(h % 2 != 0) h--;

                    // The shared photo takes the frame's fitted width and height, so it matches
                    // the frame's proportions.
                    holder.photoDefault.getLayoutParams().width = (int)w;
                    holder.photoDefault.getLayoutParams().height = (int)h;
                    holder.photoDefault.setImageBitmap(bitmap);
                }


                return false;
            }
        }).into(holder.imgPhotoFrame);
        return convertView;
    }

    /**
     * Sets bg to a square of whItem, imgBg to 96% of that, and imgPhotoFrame to 88% of whItem.
     */
    private void resizeImage(ViewHolder vh) {
        vh.bg.getLayoutParams().width = whItem;
        vh.bg.getLayoutParams().height = whItem;

        vh.imgBg.getLayoutParams().width = whItemImgBg;
        vh.imgBg.getLayoutParams().height = whItemImgBg;

        vh.imgPhotoFrame.getLayoutParams().width = whItemImgPhotoFrame;
        vh.imgPhotoFrame.getLayoutParams().height = whItemImgPhotoFrame;
    }

    /**
     * Fields are filled by ListPhotoFramesAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.image_sticker)
        ImageView imgPhotoFrame;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.imageBg)
        ImageView imgBg;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.bg)
        ImageView bg;
        @BindView(R.id.photoDefault)
        ImageView photoDefault;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
