/*
 * Hooks to show, then close, a completed-loading indicator.
 */
package g3.pip.interfaces;

public interface ILoading {
    void showLoadingCompleted();

    void closeLoadingCompleted();
}
