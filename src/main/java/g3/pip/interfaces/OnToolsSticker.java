/*
 * Four sticker-tool events: show, hide, apply and cancel, none of which carries data.
 */
package g3.pip.interfaces;

public interface OnToolsSticker {
    void OnShowToolsSticker();

    void OnHideToolsSticker();

    void OnApplyToolsSticker();

    void OnCancelToolsSticker();
}
