// Stands in for com.viewpagerindicator.TabPageIndicator (ViewPagerIndicator, not served by any registry here):
// only its reselect callback is used (by g3.pip.custom.TabIconIndicator, the app's own tab strip).
package com.viewpagerindicator;

public class TabPageIndicator {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }
}
