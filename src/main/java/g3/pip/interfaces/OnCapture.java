/*
 * Capture outcome callback: onSuccess carries a file name, and onFail carries nothing.
 */
package g3.pip.interfaces;

public interface OnCapture {
    void onSuccess(String fileName);

    void onFail();
}
