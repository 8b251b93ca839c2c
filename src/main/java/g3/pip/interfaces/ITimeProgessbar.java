package g3.pip.interfaces;

/**
 * Thời gian chạy progfessbar
 */

public interface ITimeProgessbar {
    /**
     * Called when the progress bar's run time ends.
     */
    void endTimeAttach();
}
