/*
 * Image-loading listener that keeps the given ImageView for subclasses; all loading callbacks stay
 * the library's empty defaults.
 */
package g3.pip.components;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FakeImageSimpleImageLoadingListener extends SimpleImageLoadingListener {
    protected ImageView fakeImageView;
    public FakeImageSimpleImageLoadingListener(ImageView fakeImageView) {
        this.fakeImageView = fakeImageView;
    }
}
