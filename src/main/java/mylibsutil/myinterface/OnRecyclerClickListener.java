package mylibsutil.myinterface;

import android.view.View;

/** A click on a list row: its position, its view and the value it shows. */
public interface OnRecyclerClickListener {
    void onItemClicked(int position, View view, Object value);
}
