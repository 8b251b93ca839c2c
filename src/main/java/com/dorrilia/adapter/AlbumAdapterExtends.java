/*
 * Builds the rows of an album list for PickImageExtendsActivity from a list of Item objects. The
 * constructor converts fixed dp sizes to pixels once. getView inflates a row only when no recycled
 * view is passed, caches its child views in a RecordHolder kept as the row's tag, and on every
 * call rebinds the title, the folder path and a thumbnail loaded by Glide. A tap on a row sends
 * its position to the OnAlbum listener set through setOnItem, if one is set.
 */
package com.dorrilia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class AlbumAdapterExtends extends BaseAdapter {

    private int layoutResourceId;
    private PickImageExtendsActivity pickImageExtendsActivity;
    private ArrayList<Item> mData = new ArrayList<>();
    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups; one instance
     * lives in each inflated row's tag.
     */
    private static class RecordHolder {
        LinearLayout layoutRoot;
        LinearLayout layoutItem;
        TextView txtTitle;
        TextView txtPath;
        RoundedImageView imageItem;
        ImageView iconNext;
        ImageView bg_square_icon_for_row_pic_photo_lib;
    }


    public AlbumAdapterExtends(PickImageExtendsActivity context, int layoutResourceId,     // Constructor
                       ArrayList<Item> data, int widthScreen) {
        this.layoutResourceId = layoutResourceId;
        this.pickImageExtendsActivity = context;
        // The caller's list is kept by reference, not copied, so later changes to it show up on
        // the next redraw.
        this.mData = data;
        ExtraUtils.getDisplayInfo();

        // Pixel sizes for the square background, the album image and the next arrow, applied to
        // each newly inflated row.
        whBgIcon = (int)ExtraUtils.convertDpToPixel(80, pickImageExtendsActivity);
        whIcon = (int)ExtraUtils.convertDpToPixel(70, pickImageExtendsActivity);
        whIconNext = (int)ExtraUtils.convertDpToPixel(25, pickImageExtendsActivity);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Takes the new list reference instead of copying it, then notifies so that getCount and
     * getView read the new items.
     */
    public void sortData(ArrayList<Item> items) {
        mData = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * These initializers run before the constructor body even though they appear after it, so the
     * sizes the constructor computes are kept.
     */
    private int whBgIcon = 0;
    private int whIcon = 0;
    private int whIconNext = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final RecordHolder holder;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(pickImageExtendsActivity);
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new RecordHolder();
            holder.txtTitle = row.findViewById(R.id.name_album);
            holder.txtPath = row.findViewById(R.id.path_album);
            holder.imageItem = row.findViewById(R.id.icon_album);
            holder.iconNext = row.findViewById(R.id.iconNext);
            holder.bg_square_icon_for_row_pic_photo_lib = row.findViewById(R.id.bg_square_icon_for_row_pic_photo_lib);
            holder.layoutRoot = row.findViewById(R.id.layoutRoot);
            holder.layoutItem = row.findViewById(R.id.layoutItem);

            // Sizes are set only when the row is first created; a recycled row keeps these layout
            // params.
            holder.bg_square_icon_for_row_pic_photo_lib.getLayoutParams().width = whBgIcon;
            holder.bg_square_icon_for_row_pic_photo_lib.getLayoutParams().height = whBgIcon;

            holder.imageItem.getLayoutParams().width = whIcon;
            holder.imageItem.getLayoutParams().height = whIcon;

            holder.iconNext.getLayoutParams().width = whIconNext;
            holder.iconNext.getLayoutParams().height = whIconNext;

            row.setTag(holder);

        } else {
            holder = (RecordHolder) row.getTag();

        }

        // Text and image are rebound on both paths because a recycled row still shows the previous
        // item.
        Item item = mData.get(position);
        holder.txtTitle.setText(item.getName());
        holder.txtPath.setText(item.getPathFolder());

        // Decodes at 200 by 200 pixels and shows the default drawable while loading, when the path
        // is null and when loading fails.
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
                .into(holder.imageItem);

        // The listener is replaced on each call, so a reused row reports the position it now
        // shows.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null) {
                    onItem.OnItemAlbumClick(position);
                }
            }
        });

        return row;

    }

    private OnAlbum onItem;

    public OnAlbum getOnItem() {
        return onItem;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }


}
