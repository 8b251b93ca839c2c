package g3.pip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stops ad logging on the editor's filter helper
class SetUnLogAdsAction implements Function0<Unit> {
    final PhotoEditorActivity editor;
    
    SetUnLogAdsAction(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Function0 lets Kotlin code call this as a no-argument lambda.
     */
    @Override
    public Unit invoke() {
        editor.filterNewUtils.setUnLogAds();
        return null;
    }
}
