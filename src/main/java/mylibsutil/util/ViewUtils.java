/*
 * Walks a view tree depth-first from an activity's content view, detaching each background
 * drawable's callback and clearing each ImageView's drawable, so these drawables no longer refer
 * back to the views.
 */
package mylibsutil.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Lets go of a destroyed screen's drawables, so their bitmaps can be freed. */
public class ViewUtils {
    public static void clearActivity(Activity activity) {
        clearRootView(activity.findViewById(android.R.id.content));
    }

    public static void clearRootView(View view) {
        // findViewById can return null, such as before setContentView, and the walk then does
        // nothing.
        if (view == null)
            return;
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);
        if (view instanceof ImageView)
            ((ImageView) view).setImageDrawable(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                clearRootView(group.getChildAt(i));
        }
    }
}
