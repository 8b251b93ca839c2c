/*
 * Fills a ToolsSticker's view fields from a source view by id, and sets them back to null on
 * unbind.
 */
package g3.pip.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import g3.pip.R;

public class ToolsSticker_ViewBinding implements Unbinder {
  private ToolsSticker target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is not found under source or
   * the view is not of the given class, and the message names the field.
   */
  public ToolsSticker_ViewBinding(ToolsSticker target, View source) {
    this.target = target;

    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.image_sticker_apply, "field 'layoutApply'", LinearLayout.class);
    target.imageAddSticker = Utils.findRequiredViewAsType(source, R.id.image_add_sticker, "field 'imageAddSticker'", LinearLayout.class);
    target.layoutToolSticker = Utils.findRequiredViewAsType(source, R.id.layout_tool_sticker, "field 'layoutToolSticker'", LinearLayout.class);
    target.layoutListener = Utils.findRequiredViewAsType(source, R.id.layoutListener, "field 'layoutListener'", LinearLayout.class);
    target.seekBarAlphaForStickerView = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaStickerView, "field 'seekBarAlphaForStickerView'", SeekBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title_sticker_tools_sticker, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolsSticker target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutApply = null;
    target.imageAddSticker = null;
    target.layoutToolSticker = null;
    target.layoutListener = null;
    target.seekBarAlphaForStickerView = null;
    target.tvTitle = null;
  }
}
