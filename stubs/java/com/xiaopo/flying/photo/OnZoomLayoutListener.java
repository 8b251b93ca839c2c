// Stands in for com.xiaopo.flying.photo.OnZoomLayoutListener from the maker's photo view library (not served
// by any registry here): what a ZoomLayout reports while it is touched, pinched and panned.
package com.xiaopo.flying.photo;

public interface OnZoomLayoutListener {
    void onTouchDown();

    void onScaleFinished(float scaleFactor);

    void onScale(float scaleFactor);

    void onZoomLayoutScale(float scaleFactor);

    void onTouchUp();
}
