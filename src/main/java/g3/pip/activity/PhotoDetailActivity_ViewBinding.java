/*
 * Binds PhotoDetailActivity's view fields to the views with matching ids under a source view, and
 * clears them again. The one-argument constructor uses the window's decor view as that source. The
 * two-argument constructor looks up each id through ButterKnife's required-view helpers, which
 * fail when a view is missing; the typed lookups also check the class. unbind works once: it
 * clears the stored target first, so a second call throws IllegalStateException, and then nulls
 * every bound field.
 */
package g3.pip.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_photo, "field 'mPager'", ViewPager.class);
    target.txtShowPageIndex = Utils.findRequiredViewAsType(source, R.id.txtShowPageIndex, "field 'txtShowPageIndex'", TextView.class);
    // btnBack and mImageEdit are bound as plain Views, so no class check is made for them.
    target.btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.mImageEdit = Utils.findRequiredView(source, R.id.btn_edit_photo, "field 'mImageEdit'");
    target.mImageShare = Utils.findRequiredViewAsType(source, R.id.image_share_photo, "field 'mImageShare'", ImageView.class);
    target.mImageSetWallpaper = Utils.findRequiredViewAsType(source, R.id.image_set_wallpaper, "field 'mImageSetWallpaper'", ImageView.class);
    target.mImageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete_photo, "field 'mImageDelete'", ImageView.class);
    target.rootFooter = Utils.findRequiredViewAsType(source, R.id.linear_root_footer, "field 'rootFooter'", LinearLayout.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", LinearLayout.class);
    target.btnSetLiveWallpaper = Utils.findRequiredViewAsType(source, R.id.btnSetLiveWallpaper, "field 'btnSetLiveWallpaper'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btnNo, "field 'btnNo'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", TextView.class);
    target.layoutRootPopupConfirmDelete = Utils.findRequiredViewAsType(source, R.id.layoutRootPopupConfirmDelete, "field 'layoutRootPopupConfirmDelete'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity stops holding these views after unbinding.
    target.mPager = null;
    target.txtShowPageIndex = null;
    target.btnBack = null;
    target.mImageEdit = null;
    target.mImageShare = null;
    target.mImageSetWallpaper = null;
    target.mImageDelete = null;
    target.rootFooter = null;
    target.layoutAd = null;
    target.btnDelete = null;
    target.btnSetLiveWallpaper = null;
    target.btnShare = null;
    target.btnNo = null;
    target.btnYes = null;
    target.layoutRootPopupConfirmDelete = null;
  }
}
