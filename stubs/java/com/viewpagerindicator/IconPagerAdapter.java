// Stands in for com.viewpagerindicator.IconPagerAdapter (ViewPagerIndicator, not served by any registry here):
// a pager adapter that gives an icon for each page.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
