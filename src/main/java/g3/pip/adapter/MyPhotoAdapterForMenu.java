/*
 * Lists photo files in a RecyclerView, with square cells sized from the height passed to the
 * constructor. Each bind resizes the cell, loads the file at that position through Glide as a
 * bitmap with a fade-in, and routes clicks on the image to the activity's openMyPhoto with the
 * position.
 */
package g3.pip.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import g3.pip.R;
import g3.pip.activity.MenuActivity;

import java.io.File;
import java.util.List;

public class MyPhotoAdapterForMenu extends RecyclerView.Adapter<MyPhotoAdapterForMenu.ViewHolder> {
    private static final String TAG = "GalleryAdapter";
    private List<File> data;
    private MenuActivity menuActivity;

    /**
     * mSizeData is taken once in the constructor, so the item count stays at the list's size at
     * that time even if the list changes later.
     */
    private int mSizeData = 0;
    private int heightItem = 0;

    public MyPhotoAdapterForMenu(MenuActivity menuActivity, List<File> data, int h) {
        this.menuActivity = menuActivity;
        this.data = data;
        mSizeData = data.size();
        this.heightItem = h;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_photo_menu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        resizeImage(vh);
        // Each bind replaces the listener, so a click reports the position the holder was last
        // bound to.
        vh.imgPhotoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuActivity.openMyPhoto(position);
            }
        });

        RequestManager requestManager = Glide.with(menuActivity);
        // Files are loaded by absolute path; a missing file only leaves the cell without an image.
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(data.get(position).getAbsolutePath());
        requestBuilder
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                .into(vh.imgPhotoFrame);
    }

    @Override
    public int getItemCount() {
        return mSizeData;
    }

    private void resizeImage(ViewHolder vh) {
        int w = heightItem;
        vh.bg.getLayoutParams().width = w;
        vh.bg.getLayoutParams().height = w;

        // Each step shrinks the previous value: for h = 300, bg is 300, imgBg is 288, and
        // imgPhotoFrame is (int)(288 * 0.88) = 253.
        w = (int) (w / 100f * 96f);
        vh.imgBg.getLayoutParams().width = w;
        vh.imgBg.getLayoutParams().height = w;

        w = (int) (w / 100f * 88f);
        vh.imgPhotoFrame.getLayoutParams().width = w;
        vh.imgPhotoFrame.getLayoutParams().height = w;
    }

    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Views are injected by MyPhotoAdapterForMenu$ViewHolder_ViewBinding through ButterKnife.bind
     * after the RecyclerView holder is set up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(lib.admob.R.id.image)
        RoundedImageView imgPhotoFrame;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.imageBg)
        ImageView imgBg;
        @BindView(g3.pip.pipcamera.pictureinpicture.R.id.bg)
        View bg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
