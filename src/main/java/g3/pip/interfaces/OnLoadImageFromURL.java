/*
 * Image download listener for the start with its URL, progress updates, a finished Bitmap, or
 * failure.
 */
package g3.pip.interfaces;

import android.graphics.Bitmap;

public interface OnLoadImageFromURL {
    void onCompleted(Bitmap bitmap);

    void onDownloadProgress(int progress);

    void onFail();

    void onStart(String url);
}
