/*
 * Feature menu listener with one no-argument method per editing feature, from spiral and drip
 * through collage, frames, tattoo and mirror. An implementer must supply every one of them, even
 * unused ones.
 */
package g3.pip.interfaces;

/**
 * xủ lí lang nghe
 */

public interface OnListFeatures {
    void OnSpiral();

    void OnDrip();

    void OnSky();

    void OnPortrait();

    void OnEmoji();

    void OnColorSplash();

    void OnBrush();

    void OnAutoFilter();

    void OnAutoChangeBackground();

    void onEmojiBackground();

    void OnPip();

    void OnAddText();

    void OnCollage();

    void OnFrames();

    void OnEditor();

    void OnDoubleExposure();

    void OnAutoDoubleExposure();

    void OnTattoo();

    void OnCrown();

    void OnBlender();

    void OnMotion();

    void OnBlurBackground();

    void OnMirror();
}
