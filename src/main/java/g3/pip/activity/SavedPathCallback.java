/*
 * Callback handed to FileUtilsEditor by SavedPhotoActivity; it keeps the activity, ignores the
 * string and returns null.
 */
package g3.pip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class SavedPathCallback implements Function1<String, Unit> {
    final SavedPhotoActivity activity;

    SavedPathCallback(SavedPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String s) {
        return null;
    }
}
