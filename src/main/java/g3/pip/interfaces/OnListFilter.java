package g3.pip.interfaces;

/**
 * Lang nghe danh sach filter
 */

public interface OnListFilter {
    /**
     * Passes the position of the clicked filter.
     */
    void OnItemFilterClick(int position);
}
