package lib.background;

/**
 * A spiral picked from the list (the picture behind and the one in front of the subject), or none.
 */
public interface OnListSpiralListener {
    void onSpiral(String urlBackend, String urlFrontend);

    void onNoneSpiral();
}
