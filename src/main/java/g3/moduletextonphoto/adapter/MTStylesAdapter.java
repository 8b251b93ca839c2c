/*
 * Binds each MTStyles to a preview row. The style's text colour and shadow go on the preview text,
 * its stroke colour on the item background, and its selected flag on both views. A tap passes that
 * style to the listener, if one was set.
 */
package g3.moduletextonphoto.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.entities.MTStyles;
import g3.moduletextonphoto.interfaces.MTOnStylesClickListener;

import java.util.ArrayList;

/** The preset styles strip: each item previews its style on "Aa"; the selected one is marked. */
public class MTStylesAdapter extends RecyclerView.Adapter<MTStylesAdapter.ViewHolder> {
    private final Activity mActivity;
    private final ArrayList<MTStyles> mList;
    /**
     * Null until setmListener is called; taps are ignored until then.
     */
    private MTOnStylesClickListener mListener;

    public MTStylesAdapter(Activity activity, ArrayList<MTStyles> list) {
        mActivity = activity;
        mList = list;
    }

    public void setmListener(MTOnStylesClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.mt_item_styles, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MTStyles styles = mList.get(position);
        holder.txtStyle.setTextColor(styles.getTextColor());
        // A shadow is drawn only for a positive offset: offset 2 gives radius 5 with dx and dy 2,
        // while offset 0 gives radius 0, which removes the shadow.
        holder.txtStyle.setShadowLayer(styles.getShadowDxDy() > 0 ? 5 : 0, styles.getShadowDxDy(),
                styles.getShadowDxDy(), styles.getShadowColor());
        // The stroke colour is shown as the item's background, not as a text outline.
        holder.itemView.setBackgroundColor(styles.getStrokeColor());
        holder.itemView.setSelected(styles.isSelected());
        holder.txtStyle.setSelected(styles.isSelected());
        // Set on both branches so that recycled holders drop the selected tint. A change to
        // isSelected shows only after the item is bound again.
        holder.txtStyle.setBackgroundColor(styles.isSelected() ? 0xFFD1C9FC : 0xFFEEEEEE);
        // Rebound on each bind so that the click hands over the style at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnStylesClick(styles);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtStyle;

        ViewHolder(View itemView) {
            super(itemView);
            txtStyle = itemView.findViewById(R.id.txtMTStyle);
        }
    }
}
