package lib.managerstorage;

/**
 * The outcome of ManagerStorage.getListALL: how many objects the folder holds.
 */
public interface OnListAllListener {
    void OnSuccessListener(int totalItem);

    void OnFailListener();
}
