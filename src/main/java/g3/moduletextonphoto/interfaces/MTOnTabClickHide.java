/*
 * Tells the host that a tab wants its panel hidden.
 */
package g3.moduletextonphoto.interfaces;

import g3.moduletextonphoto.view.MTManagerTextEditor2;

public interface MTOnTabClickHide {
    void onTabClickHide(MTManagerTextEditor2.TAB tab);
}
