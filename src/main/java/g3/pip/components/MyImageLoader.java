package g3.pip.components;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Loads images with Universal Image Loader into no view, so callers get results only through their
 * listeners. Each load's target is keyed by its uri, so a second download does not cancel the first.
 */
public class MyImageLoader {
    private static ImageView mFakeImage;

    /**
     * Creates the view once, with the first caller's context and uri tag, and returns that same
     * instance on every later call.
     */
    public static ImageView getSingleFakeImage(Activity ctx, String uri) {
        // A 0x0 size, since the view is never shown: downloads hand it only to their listeners.
        ImageSize itemSize = new ImageSize(0, 0);
        if (mFakeImage == null) {
            mFakeImage = new ImageView(ctx);
            mFakeImage.setLayoutParams(new ViewGroup.LayoutParams(itemSize.getWidth(), itemSize.getHeight()));
            mFakeImage.setTag(uri);
        }
        return mFakeImage;

    }

    private static void iniImageLoader(Activity ctx) {
        // The loader is a process-wide singleton, so only the first configuration takes effect.
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
        // 10 worker threads, with downloads timing out after 10000 ms to connect and 20000 ms to
        // read. Results are cached on disk.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx).threadPoolSize(10)
                .imageDownloader(new BaseImageDownloader(ctx, 10000, 20000))
                .defaultDisplayImageOptions(options).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);

    }

    public static void download(Activity ctx, String uri, FakeImageSimpleImageLoadingListener mImageLoadingListener, ImageLoadingProgressListener mImageLoadingProgressListener) {
        iniImageLoader(ctx);
        // Passing null options makes the defaults set in iniImageLoader apply.
        ImageLoader.getInstance().displayImage(uri, new NonViewAware(uri, new ImageSize(0, 0), ViewScaleType.FIT_INSIDE), null, mImageLoadingListener, mImageLoadingProgressListener);
    }


}
