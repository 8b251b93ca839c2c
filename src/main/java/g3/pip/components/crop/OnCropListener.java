package g3.pip.components.crop;

import android.graphics.Bitmap;

/**
 * The cropped picture, or null when the crop failed.
 */
public interface OnCropListener {
    void OnCropComplete(Bitmap bitmap);
}
