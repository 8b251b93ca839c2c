/*
 * Binds the views of the saved-photo screen into fields of SavedPhotoActivity and later clears
 * them. A constructor looks up each required view by resource id under a root view and assigns it
 * to the matching field of the activity. unbind then sets every one of those fields to null and
 * drops the binder's own reference to the activity. That reference is the binder's only state, so
 * unbind can run once per binding: a second call finds it gone and throws. Binding must happen
 * after the activity's layout is set, because the lookups run against the views present at that
 * moment.
 */
package g3.pip.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import g3.pip.R;

public class SavedPhotoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it and unbind nulls it, so null
     * here means the bindings are already cleared.
     */
    private SavedPhotoActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the content view already set on the activity.
     */
    public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in order against source. The first missing or wrongly typed view throws,
     * which leaves the fields assigned before it set and the rest untouched.
     */
    public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target, View source) {
        this.target = target;

        // Each call finds the view with the given id under source and casts it to the named class.
        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.mainViewSavePhoto = Utils.findRequiredViewAsType(source, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", ImageView.class);
        // Field and id differ here: textPhotoPath is filled from the view with id text_save_path,
        // so a rename on either side has to be matched by hand.
        target.textPhotoPath = Utils.findRequiredViewAsType(source, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);
        target.layoutHorizontalButtonShare = Utils.findRequiredViewAsType(source, R.id.layoutHorizontalButtonShare, "field 'layoutHorizontalButtonShare'", HorizontalScrollView.class);
        target.btnShareFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareFacebook, "field 'btnShareFacebook'", LinearLayout.class);
        target.btnShareInstagram = Utils.findRequiredViewAsType(source, R.id.btnShareInstagram, "field 'btnShareInstagram'", LinearLayout.class);
        target.btnShareMessageDefault = Utils.findRequiredViewAsType(source, R.id.btnShareMessageDefault, "field 'btnShareMessageDefault'", LinearLayout.class);
        target.btnShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", LinearLayout.class);
        target.btnShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", LinearLayout.class);
        target.btnShareMessageMore = Utils.findRequiredViewAsType(source, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", LinearLayout.class);
        target.iconShareFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);
        target.iconShareInstagram = Utils.findRequiredViewAsType(source, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);
        target.iconShareMessageDefault = Utils.findRequiredViewAsType(source, R.id.iconShareMessageDefault, "field 'iconShareMessageDefault'", ImageView.class);
        target.iconShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);
        target.iconShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);
        target.iconShareMessageMore = Utils.findRequiredViewAsType(source, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);
        target.btnShareTwitter = Utils.findRequiredViewAsType(source, R.id.btnShareTwitter, "field 'btnShareTwitter'", LinearLayout.class);
        target.iconShareTwitter = Utils.findRequiredViewAsType(source, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);
        target.layoutAdRecommendedSave = Utils.findRequiredViewAsType(source, R.id.layoutAdRecommendedSave, "field 'layoutAdRecommendedSave'", LinearLayout.class);
        target.rootLayoutLoadingAdLager = Utils.findRequiredViewAsType(source, R.id.rootLayoutLoadingAdLager, "field 'rootLayoutLoadingAdLager'", LinearLayout.class);
        target.iconWallpaper = Utils.findRequiredViewAsType(source, R.id.iconWallpaper, "field 'iconWallpaper'", ImageView.class);
        // Other pairs whose names differ are imagePhotoSaved from image_photo_saved, mLayoutAd
        // from layoutAdSaved, and loadingTopApps from loadingTopAppsSavePhoto.
        target.imagePhotoSaved = Utils.findRequiredViewAsType(source, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);
        target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAdSaved, "field 'mLayoutAd'", LinearLayout.class);
        // These three buttons are bound as TextView, so the layout views must be TextView or a
        // subclass of it such as Button.
        target.btnSetLiveWallpaper = Utils.findRequiredViewAsType(source, R.id.btnSetLiveWallpaper, "field 'btnSetLiveWallpaper'", TextView.class);
        target.btnTryItOutTattooDesign = Utils.findRequiredViewAsType(source, R.id.btnTryItOutTattooDesign, "field 'btnTryItOutTattooDesign'", TextView.class);
        target.btnTryItOutPhotoFrame = Utils.findRequiredViewAsType(source, R.id.btnTryItOutPhotoFrame, "field 'btnTryItOutPhotoFrame'", TextView.class);
        // The list must be an androidx RecyclerView and the loader a SpinKitView; a layout that
        // uses other classes for these ids fails the type check.
        target.listMoreAppsRecyclerView = Utils.findRequiredViewAsType(source, R.id.listMoreAppsRecyclerView, "field 'listMoreAppsRecyclerView'", RecyclerView.class);
        target.loadingTopApps = Utils.findRequiredViewAsType(source, R.id.loadingTopAppsSavePhoto, "field 'loadingTopApps'", SpinKitView.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local so the field can be nulled first while the lines below
        // still reach the activity.
        SavedPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any use of these fields in the activity finds null instead of a view.
        target.mainViewSavePhoto = null;
        target.btnBack = null;
        target.btnHome = null;
        target.textPhotoPath = null;
        target.layoutHorizontalButtonShare = null;
        target.btnShareFacebook = null;
        target.btnShareInstagram = null;
        target.btnShareMessageDefault = null;
        target.btnShareGooglePlus = null;
        target.btnShareMessageFacebook = null;
        target.btnShareMessageMore = null;
        target.iconShareFacebook = null;
        target.iconShareInstagram = null;
        target.iconShareMessageDefault = null;
        target.iconShareGooglePlus = null;
        target.iconShareMessageFacebook = null;
        target.iconShareMessageMore = null;
        target.btnShareTwitter = null;
        target.iconShareTwitter = null;
        target.layoutAdRecommendedSave = null;
        target.rootLayoutLoadingAdLager = null;
        target.iconWallpaper = null;
        target.imagePhotoSaved = null;
        target.mLayoutAd = null;
        target.btnSetLiveWallpaper = null;
        target.btnTryItOutTattooDesign = null;
        target.btnTryItOutPhotoFrame = null;
        target.listMoreAppsRecyclerView = null;
        target.loadingTopApps = null;
    }
}
