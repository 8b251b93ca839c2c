/*
 * Shows one album's pictures as square cells, each one third of the screen width wide. The same
 * list is given to ArrayAdapter and kept in mData, so sortData refills it in place and the base
 * class's count follows. getView inflates a cell only when no recycled view is passed, sizes it
 * and caches its image view in a RecordHolder tag. It then loads the item's picture with Glide and
 * passes taps to the OnListAlbum listener as the Item itself.
 */
package com.dorrilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrilia.R;
import com.dorrilia.model.Item;
import com.dorrilia.myinterface.OnListAlbum;

import java.util.ArrayList;

import mylibsutil.util.ExtraUtils;

public class DetailAlbumAdapter extends ArrayAdapter<Item> {

    private int layoutResourceId;
    private Context context;
    private ArrayList<Item> mData = new ArrayList<>();

    public DetailAlbumAdapter(Context context, int layoutResourceId,     // Constructor
                              ArrayList<Item> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.mData = data;
        // On a display 1080 pixels wide, each cell is 360 by 360 pixels, so three fit across.
        whItem = ExtraUtils.getDisplayInfo().widthPixels / 3;
    }

    /**
     * Clearing and refilling, instead of replacing the reference, keeps mData the same list that
     * ArrayAdapter holds.
     */
    public void sortData(ArrayList<Item> items) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        mData.addAll(items);
        notifyDataSetChanged();
    }

    private int whItem = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final RecordHolder holder;

        if (row == null) {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();

            holder.imageFrame = (RoundedImageView) row.findViewById(R.id.imageFrame);
            holder.layoutRoot = row.findViewById(R.id.layoutRoot);

            // The cast needs layoutRoot to carry AbsListView.LayoutParams, which the root of a row
            // inflated against a list or grid parent does.
            ViewGroup.LayoutParams lp = holder.layoutRoot.getLayoutParams();
            ((AbsListView.LayoutParams) lp).width = whItem;
            ((AbsListView.LayoutParams) lp).height = whItem;
            holder.layoutRoot.setLayoutParams(lp);

            // The padding is in raw pixels, not dp.
            holder.layoutRoot.setPadding(2, 2, 2, 2);

            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        final int size = (mData != null) ? mData.size() : 0;
        // An empty list or a position past its end returns the cell without loading an image.
        if (size == 0 || position >= size) {
            return row;
        }
        final Item item = mData.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_image_pic_photo_lib)
                .fallback(R.drawable.no_image_pic_photo_lib)
                .error(R.drawable.no_image_pic_photo_lib);

        Glide.with(context)
                .asBitmap()
                .load(item.getPathFile())
                .apply(options)
                .thumbnail(0.1f)
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                .into(holder.imageFrame);
        // The listener captures the Item rather than its position, so it passes on the object this
        // cell was bound to.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListAlbum != null) {
                    onListAlbum.OnItemListAlbumClick(item);
                }
            }
        });
        return row;
    }

    private OnListAlbum onListAlbum;

    public OnListAlbum getOnListAlbum() {
        return onListAlbum;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    private static class RecordHolder {
        RoundedImageView imageFrame;
        View layoutRoot;
    }
}
