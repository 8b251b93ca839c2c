/*
 * Callback that hands over a Typeface through its single method, OnFont.
 */
package g3.pip.interfaces;

import android.graphics.Typeface;

public interface IFont {
    void OnFont(Typeface typeface);
}
