package g3.pip.interfaces;

/**
 * Lang nghe danh sach frame
 */

public interface OnListFrame {
    /**
     * Passes the clicked frame's name along with its position.
     */
    void OnItemFrameClick(String frameName, int position);
}
