/*
 * Shows a horizontal strip of frame thumbnails for one frame category, loaded with Glide from
 * remote storage URLs. The strip is sized to a share of the screen height, and each thumbnail
 * keeps its aspect ratio at that height. Tapping a thumbnail passes the full-size frame URL and
 * its 1-based number to the activity through OnListFrame. The panel is opened and closed with
 * setVisibleLayout, and both its buttons and Back close it and bring back the top tools.
 */
package g3.pip.components;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnListFrame;

import lib.mylibutils.model.PhotoFrames;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

public class ListFrame implements OnCustomClickListener {

    @BindView(R.id.layoutListFrame)
    RelativeLayout layoutListFrame;
    @BindView(R.id.layoutBottomListFrame)
    LinearLayout layoutBottomListFrame;
    @BindView(R.id.frameCancel)
    ImageView frameCancel;
    @BindView(R.id.frameApply)
    LinearLayout frameApply;
    @BindView(R.id.loadingListFrame)
    ProgressBar loadingListFrame;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView recyclerViewListFrame;

    /**
     * The frame strip uses 12 % of the screen height, so a 1920 px screen gives 230 px.
     */
    private float PERCENT_HEIGHT_LIST_FILTER = 12;
    private PhotoEditorActivity photoEditorActivity;
    private int heightListFrame;
    private int widthFrameItem;
    private OnListFrame onListFrame;

    /**
     * The activity doubles as the frame-click listener. findID must run first so the recycler view
     * is bound and heightListFrame is computed before the adapter gets it.
     */
    public ListFrame(PhotoEditorActivity photoEditorActivity, View layoutListFrame, PhotoFrames photoFrames)
    {
        this.photoEditorActivity = photoEditorActivity;
        onListFrame = photoEditorActivity;
        findID(layoutListFrame);
        recyclerViewListFrame.setLayoutManager(new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false));
        ListFrameAdapter mAdapter = new ListFrameAdapter(photoEditorActivity, photoFrames, heightListFrame, onListFrame);
        recyclerViewListFrame.setAdapter(mAdapter);
    }

    private void findID(View layoutListFrame)
    {
        ButterKnife.bind(this, layoutListFrame);

        // An empty listener still makes the bottom bar clickable, so taps on it are consumed
        // instead of reaching the views below.
        layoutBottomListFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        UtilLib.getInstance().setOnCustomTouchViewScale(frameCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(frameApply, this);

        heightListFrame = (int) (SCREEN.height / 100.0f * PERCENT_HEIGHT_LIST_FILTER);
        recyclerViewListFrame.getLayoutParams().height = heightListFrame;
    }

    /**
     * Skips the work when the panel is already in the requested state. The fade-in animation runs
     * only when the panel is shown.
     */
    public void setVisibleLayout(final int visible)
    {
        if(layoutListFrame.getVisibility() != visible)
        {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutListFrame.setVisibility(visible);
                    if(visible == View.VISIBLE)
                    {
                        Animation animFadeIn = AnimationUtils.loadAnimation(photoEditorActivity,R.anim.fade_in);
                        layoutListFrame.startAnimation(animFadeIn);
                    }
                }
            });
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event)
    {
        // Apply and Cancel lead to the same action, because frame choices are sent to the activity
        // as soon as an item is tapped.
        switch (view.getId())
        {
            case R.id.frameApply:
                frameCancel();
                break;
            case R.id.frameCancel:
                frameCancel();
                break;
        }
    }

    private void frameCancel()
    {
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Returns true when the open panel was closed, so the caller stops handling the back press.
     */
    public boolean onBackPressed()
    {
        if(layoutListFrame.getVisibility() == View.VISIBLE)
        {
            frameCancel();
            return true;
        }
        return false;
    }

    /**
     * Binds one thumbnail per frame in the category. The count comes from
     * PhotoFrames.getTotalImage and the folder name from getFolder.
     */
    static class ListFrameAdapter extends RecyclerView.Adapter<ListFrameAdapter.MyViewHolder> {

        private String mCategory;
        private PhotoEditorActivity photoEditorActivity;
        private int heightListFrame;
        private PhotoFrames photoFrames;
        private OnListFrame onListFrame;

        ListFrameAdapter(PhotoEditorActivity photoEditorActivity, PhotoFrames photoFrames, int heightListFrame, OnListFrame onListFrame) {
            this.photoEditorActivity = photoEditorActivity;
            this.photoFrames = photoFrames;
            mCategory = photoFrames.getFolder();
            this.heightListFrame = heightListFrame;
            this.onListFrame = onListFrame;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageThumbFrame;

            MyViewHolder(View view) {
                super(view);
                imageThumbFrame = (ImageView) view.findViewById(R.id.image_thumb_frame);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_frame, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * The thumbnail and full-size URLs differ only in the thumb path segment and token. Both
         * use the category and the 1-based position.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final String urlMainThumb = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/frames%2F" + mCategory + "%2Fthumb%2Fframe_" + (position + 1) + ".png?alt=media&token=YOUR_THUMB_TOKEN";
            Glide.with(photoEditorActivity).load(urlMainThumb)
                    .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource == null)
                                return false;

                            Bitmap bitmap = ExtraUtils.drawableToBitmap(resource);

                            // Width is scaled to the strip height, for example 230 * 300 / 400 =
                            // 172 for a 300x400 thumbnail.
                            int width = heightListFrame * bitmap.getWidth() / bitmap.getHeight();

                            holder.imageThumbFrame.getLayoutParams().width = width;
                            holder.imageThumbFrame.getLayoutParams().height = heightListFrame;

                            holder.imageThumbFrame.setImageBitmap(bitmap);

                            Animation animFadeIn = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                            holder.imageThumbFrame.startAnimation(animFadeIn);
                            return false;
                        }
                    }).into(holder.imageThumbFrame);

            // The click listener is set again on every bind, so a reused holder reports the
            // position it was last bound to.
            UtilLib.getInstance().setOnCustomTouchViewScale(holder.imageThumbFrame, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                    String urlFile = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/frames%2F" + mCategory + "%2F" + "frame_" + (position + 1) + ".png?alt=media&token=YOUR_FRAME_TOKEN";
                    if (onListFrame != null)
                        onListFrame.OnItemFrameClick(urlFile, position + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return photoFrames.getTotalImage();
        }
    }

    public OnListFrame getOnListFrame()
    {
        return onListFrame;
    }
}
