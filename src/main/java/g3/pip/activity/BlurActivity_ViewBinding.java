/*
 * Binds BlurActivity's seven annotated view fields. The constructor looks up each view by id in
 * the given root, which is the window's decor view by default. findRequiredViewAsType fails with
 * an exception when a view is missing or has the wrong type. unbind nulls every field again and
 * can be called only once.
 */
package g3.pip.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;
import g3.pip.custom.ParallelogramView;

public class BlurActivity_ViewBinding implements Unbinder {
  private BlurActivity target;

  public BlurActivity_ViewBinding(BlurActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public BlurActivity_ViewBinding(BlurActivity target, View source) {
    this.target = target;

    target.blurPhoto = Utils.findRequiredViewAsType(source, R.id.image_blur_photo, "field 'blurPhoto'", ImageView.class);
    target.overlayPhoto = Utils.findRequiredViewAsType(source, R.id.image_photo_overlay, "field 'overlayPhoto'", ImageView.class);
    target.overlayBorder = Utils.findRequiredViewAsType(source, R.id.view_border_overlay, "field 'overlayBorder'", ParallelogramView.class);
    target.rootOverlay = Utils.findRequiredViewAsType(source, R.id.root_overlay, "field 'rootOverlay'", FrameLayout.class);
    target.containerBlur = Utils.findRequiredViewAsType(source, R.id.frame_container_blur, "field 'containerBlur'", FrameLayout.class);
    target.layoutBorderSize = Utils.findRequiredViewAsType(source, R.id.linear_border_blur, "field 'layoutBorderSize'", LinearLayout.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ad_blur, "field 'layoutAds'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlurActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurPhoto = null;
    target.overlayPhoto = null;
    target.overlayBorder = null;
    target.rootOverlay = null;
    target.containerBlur = null;
    target.layoutBorderSize = null;
    target.layoutAds = null;
  }
}
