/*
 * Border listener that reports corner, space and size changes as integer progress values.
 */
package g3.pip.interfaces;

/**
 * Lang nghe border
 */

public interface OnBorder {
    void OnCornerChange(int progress);

    void OnSpaceChange(int progress);

    void OnSizeChange(int progress);
}
