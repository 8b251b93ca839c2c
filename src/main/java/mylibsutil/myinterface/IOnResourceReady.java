package mylibsutil.myinterface;

import android.graphics.Bitmap;

/** Result of an image load (ExtraUtils.displayImage / downloadImage), on the main thread. */
public interface IOnResourceReady {
    void OnResourceReady(Bitmap bitmap);

    default void onLoadFailed() {
    }

    default void onLoadCleared() {
    }
}
