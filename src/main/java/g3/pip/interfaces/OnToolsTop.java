package g3.pip.interfaces;

/**
 * xủ lí lang nghe
 */

public interface OnToolsTop {
    /**
     * Back and save clicks from the top bar.
     */
    void OnBackClick();

    void OnSaveClick();
}
