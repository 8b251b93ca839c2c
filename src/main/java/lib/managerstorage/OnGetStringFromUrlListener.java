package lib.managerstorage;

import androidx.annotation.Nullable;

/**
 * The outcome of ManagerStorage.getStringFromUrl: the object's content as text.
 */
public interface OnGetStringFromUrlListener {
    void OnSuccessListener(@Nullable String response);

    void OnFailListener();
}
