/*
 * Tool listener: rotations and zooms carry integer progress, flips and photo change carry nothing,
 * and status toggles the bottom layout.
 */
package g3.pip.interfaces;

public interface OnLayoutTools {
    void OnShowHideLayoutToolsBottom(int status);

    void OnRotateL(int progress);

    void OnRotateR(int progress);

    void OnRotate360(int progress);

    void OnFlipH();

    void OnFlipV();

    void OnZoomIn(int progress);

    void OnZoomOut(int progress);

    void OnChangePhoto();
}
