/*
 * Callback that receives a single Bitmap once some bitmap work has completed.
 */
package g3.pip.interfaces;

import android.graphics.Bitmap;

public interface IBitmap {
    void onCompleted(Bitmap bitmap);
}
