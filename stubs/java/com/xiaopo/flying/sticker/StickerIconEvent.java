// Stands in for com.xiaopo.flying.sticker.StickerIconEvent from the maker's modified StickerView library
// (not served by any registry here): what a sticker's corner icon does while it is pressed, dragged, released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
