/*
 * Builds a CropImageView in code and sets the shape and picture named in the fragment's arguments
 * bundle. The picture is decoded from its Uri with power-of-two subsampling, so its longest side
 * is at most MAX_SIDE. Options and an initial window given before the view exists are kept in
 * fields and applied at the end of onCreateView. The listener comes from the constructor, or, when
 * the fragment was made with the empty constructor, from the activity if it implements
 * OnCropListener.
 */
package g3.pip.components.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.InputStream;

/**
 * Holds the crop view for one window shape, on the picture at the given Uri. The cropped picture
 * goes to the activity's OnCropListener.
 */
public class CropFragment extends Fragment {

    /**
     * Keys of the arguments bundle. The preset is stored by enum name, so valueOf can read it
     * back.
     */
    private static final String ARG_PRESET = "ARG_PRESET";
    private static final String ARG_URI = "ARG_URI";
    /** longest side a picture is decoded at */
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;
    private CropImageViewOptions options;
    private Bitmap initialBitmap;
    private OnCropListener onCropListener;

    /**
     * Empty constructor for when the system recreates the fragment; the listener is then taken
     * from the activity in onCreateView.
     */
    public CropFragment() {
    }

    /**
     * onCropListener is the crop screen; a recreated fragment finds it again as its activity.
     */
    public CropFragment(OnCropListener onCropListener, CropPreset cropPreset, Uri uri) {
        this.onCropListener = onCropListener;
        Bundle args = new Bundle();
        args.putString(ARG_PRESET, cropPreset.name());
        args.putParcelable(ARG_URI, uri);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        cropImageView = new CropImageView(context);
        cropImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        if (args != null) {
            // A missing preset falls back to RECT; a stored name that is not a CropPreset constant
            // makes valueOf throw.
            cropImageView.setCropShape(CropPreset.valueOf(args.getString(ARG_PRESET, CropPreset.RECT.name())));
            Uri uri = args.getParcelable(ARG_URI);
            if (uri != null) {
                // decode gives null when it fails, which leaves the view without a picture.
                cropImageView.setImageBitmap(decode(context, uri));
            }
        }
        // After recreation this field is null, so the activity is used if it implements
        // OnCropListener. Otherwise the view gets null and crop results are dropped.
        if (onCropListener == null && getActivity() instanceof OnCropListener) {
            onCropListener = (OnCropListener) getActivity();
        }
        cropImageView.setOnCropListener(onCropListener);
        // Applied after the picture is set, because setInitialCropRect needs the view's picture to
        // be present.
        if (options != null) {
            setCropImageViewOptions(options);
        }
        if (initialBitmap != null) {
            setInitialCropRect(initialBitmap);
        }
        return cropImageView;
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size, without pixels, which is why the stream is
            // opened twice.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // Doubles the sample size until the longest side fits. A 5000 px side gives 5000, then
            // 2500, then 1250, so the sample size is 4 and the picture decodes to about 1250 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while opening or decoding the Uri is printed, and the result is null.
            return null;
        }
    }

    public CropImageView getCropView() {
        return cropImageView;
    }

    public void setCropImageViewOptions(CropImageViewOptions options) {
        // Kept so that a view created later, in onCreateView, gets the same options.
        this.options = options;
        if (cropImageView != null) {
            cropImageView.setAspectRatio(options.aspectRatio.first, options.aspectRatio.second);
            cropImageView.setFixedAspectRatio(options.fixAspectRatio);
        }
    }

    /**
     * Starts the window on the whole of this picture (the same picture, decoded at full size).
     */
    public void setInitialCropRect(Bitmap bitmap) {
        if (cropImageView == null || cropImageView.getImageBitmap() == null) {
            // Before the view or its picture exists, the bitmap is kept and applied at the end of
            // onCreateView.
            initialBitmap = bitmap;
            return;
        }
        initialBitmap = null;
        Bitmap shown = cropImageView.getImageBitmap();
        // Maps the full-size picture onto the decoded one by width. With 1250 shown and 5000 full,
        // the scale is 0.25, so a 5000x4000 picture becomes a 1250x1000 rect: the whole shown
        // picture in the pixels setCropRect expects.
        float scale = (float) shown.getWidth() / bitmap.getWidth();
        cropImageView.setCropRect(new Rect(0, 0, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale)));
    }
}
