package g3.pip.components.blur;

import g3.pip.custom.ParallelogramView;
import g3.pip.enums.BlurLevel;

/**
 * Choices made in the blur screen's tool bar.
 */
public interface OnToolsPhoto {
    void OnBorderClick(ParallelogramView.BorderType borderType);

    void OnSeekBarChange(int percent);

    void OnBlur(BlurLevel blurLevel);
}
