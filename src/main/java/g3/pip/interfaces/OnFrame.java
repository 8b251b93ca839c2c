/*
 * Click callback that passes only the position of the tapped frame item.
 */
package g3.pip.interfaces;

/**
 * click item
 */

public interface OnFrame {
    void onItemFrameClick(int position);
}
