package lib.mylibutils;

/**
 * Called when a step (a dialog, an ad, an animation) is over and the caller may go on.
 */
public interface OnContinueListener {
    void onContinueListener();
}
