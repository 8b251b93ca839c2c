package lib.admob;

/**
 * Stand-in for the maker's AdMob library (lib.admob): the continuation that runs once an ad has
 * been shown or skipped.
 */
public interface OnContinueListener {
    void onContinue();
}
