/*
 * Listener for the main bottom toolbar. Border, layout, sticker, frame, overlay and color clicks
 * carry a startAnim flag, while the remaining actions, from effect to border layout, take no
 * arguments.
 */
package g3.pip.interfaces;

/**
 * xủ lí lang nghe
 */

public interface OnToolsMasterBottom {
    void OnBorderClick(boolean startAnim);

    void OnLayoutClick(boolean startAnim);

    void OnStickerClick(boolean startAnim);

    void OnFrameClick(boolean startAnim);

    void OnOverlayClick(boolean startAnim);

    void OnColorClick(boolean startAnim);

    void OnEffectClick();

    void OnBlurClick();

    void OnFilterNewClick();

    void OnShareClick();

    void OnAddPhotoClick();

    void OnCropClick();

    void OnTextClick();

    void OnBorderLayoutClick();
}
