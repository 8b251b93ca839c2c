/*
 * Supplies album entries to a RecyclerView for PickImageExtendsActivity. onCreateViewHolder
 * inflates the configured row layout, and ViewHolder looks up the row's views once.
 * onBindViewHolder then fills a holder with the album name, the number of entries in its list and
 * a Glide thumbnail, and sends a tap to the OnAlbum listener set by setOnItem. sortData refills
 * the stored list in place and notifies the view.
 */
package com.dorrilia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrilia.R;
import com.dorrilia.activity.PickImageExtendsActivity;
import com.dorrilia.model.Item;
import com.dorrilia.myinterface.OnAlbum;

import java.util.ArrayList;

import mylibsutil.util.ExtraUtils;

public class AlbumAdapterV2 extends RecyclerView.Adapter<AlbumAdapterV2.ViewHolder> {

    private int layoutResourceId;
    private PickImageExtendsActivity pickImageExtendsActivity;
    private ArrayList<Item> mData = new ArrayList<>();


    /**
     * Holds a row's views, found once at creation; RecyclerView reuses the holder for other
     * positions through onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View llRoot;
        private TextView tvNameAlbum;
        private TextView tvCount;
        private RoundedImageView ivAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.layoutRoot);
            tvNameAlbum = itemView.findViewById(R.id.name_album);
            // The path_album view shows the item count here.
            tvCount = itemView.findViewById(R.id.path_album);
            ivAvatar = itemView.findViewById(R.id.icon_album);
        }
    }

    public AlbumAdapterV2(PickImageExtendsActivity context, int layoutResourceId,     // Constructor
                          ArrayList<Item> data, int widthScreen) {
        this.layoutResourceId = layoutResourceId;
        this.pickImageExtendsActivity = context;
        // Kept by reference, so sortData, which clears and refills this list, also changes the
        // caller's list.
        this.mData = data;
        ExtraUtils.getDisplayInfo();

        whBgIcon = (int) ExtraUtils.convertDpToPixel(80, pickImageExtendsActivity);
        whIcon = (int) ExtraUtils.convertDpToPixel(70, pickImageExtendsActivity);
        whIconNext = (int) ExtraUtils.convertDpToPixel(25, pickImageExtendsActivity);
    }

    /**
     * Copies items into the held list instead of taking the reference; a null list is created
     * first, and a null items argument makes addAll throw.
     */
    public void sortData(ArrayList<Item> items) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private int whBgIcon = 0;
    private int whIcon = 0;
    private int whIconNext = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached, so the row gets the parent's layout params
        // and RecyclerView attaches it itself.
        View row = LayoutInflater.from(parent.getContext())
                .inflate(layoutResourceId, parent, false);

        return new ViewHolder(row);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Item item = mData.get(position);
        // A null entry skips binding, so the holder keeps what a previous bind left in it.
        if (item != null) {
            holder.tvNameAlbum.setText(item.getName());
            if (item.getListItem() != null) {
                // The count is converted to text because setText with an int would treat it as a
                // string resource id.
                holder.tvCount.setText("" + item.getListItem().size());
            }

            // Requests a 200 by 200 pixel bitmap, uses the default drawable while loading, for a
            // null path and on failure, and fades the image in.
            RequestOptions options = new RequestOptions()
                    .override(200, 200)
                    .placeholder(R.drawable.piclist_icon_default)
                    .fallback(R.drawable.piclist_icon_default)
                    .error(R.drawable.piclist_icon_default);

            Glide.with(pickImageExtendsActivity)
                    .asBitmap()
                    .load(item.getPathFile())
                    .apply(options)
                    .thumbnail(0.1f)
                    .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                    .into(holder.ivAvatar);

            // Each bind replaces the listener, so it captures the position of that bind.
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItem != null) {
                        onItem.OnItemAlbumClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private OnAlbum onItem;

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }


}
