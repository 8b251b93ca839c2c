/*
 * Chooses a save path from the editor's typePhotoNeedEdit field when run: PHOTO_COLLAGE goes to
 * fileUtilsEditor.saveFileMain, and every other type goes to saveBitmapBorderLayout.
 */
package g3.pip.activity;

import android.graphics.Bitmap;

import g3.pip.enums.TypePhotoEditor;

// Saves the rendered bitmap, then clears the border layout container
class SaveBitmapRunnable implements Runnable {
    final PhotoEditorActivity editor;
    final Bitmap bitmap;
    
    SaveBitmapRunnable(PhotoEditorActivity editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The type is read when the runnable runs, not when it is built.
        if (editor.typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            editor.fileUtilsEditor.saveFileMain(bitmap);
        } else {
            editor.saveBitmapBorderLayout(bitmap);
        }
        // Runs after either save path.
        editor.layoutContainerOfLibBorderLayout.removeAllViews();
    }
}
