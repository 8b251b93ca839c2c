/*
 * Two no-argument hooks, onAttach and onLoadResource, for an implementing object.
 */
package g3.pip.interfaces;

public interface OnBaseObjectMainActivity {
    void onAttach();

    void onLoadResource();
}
