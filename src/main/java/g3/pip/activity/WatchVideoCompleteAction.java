/*
 * Kotlin no-argument callback that sends a WATCH_VIDEO_COMPLETE event through MyFirebase, with the
 * editor as context, and then calls unLockSticker on the editor's stickerViewV2.
 */
package g3.pip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.myfirebase.MyFirebase;

// Reports the finished video and unlocks the sticker
class WatchVideoCompleteAction implements Function0<Unit> {
    final PhotoEditorActivity editor;
    
    WatchVideoCompleteAction(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public Unit invoke() {
        // The event is sent before the sticker is unlocked.
        MyFirebase.sendEvent(editor, "WATCH_VIDEO_COMPLETE");
        editor.stickerViewV2.unLockSticker();
        return null;
    }
}
