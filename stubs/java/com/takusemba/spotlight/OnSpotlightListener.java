// Stands in for com.takusemba.spotlight.OnSpotlightListener (Spotlight, not served by any registry here):
// told when the spotlight has been shown and when it is gone.
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
