/*
 * Single callback that asks the implementer to hide a central view.
 */
package g3.pip.interfaces;

public interface OnManagerViewCenter {
    void onHideViewCenter();
}
