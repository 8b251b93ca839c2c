package g3.pip.interfaces;

/**
 * Lang nghe danh sach layout
 */

public interface OnListLayout {
    /**
     * Passes the position of the clicked layout.
     */
    void OnItemLayoutClick(int position);
}
