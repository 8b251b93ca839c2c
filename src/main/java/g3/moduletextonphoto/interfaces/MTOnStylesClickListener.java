/*
 * Receives the preset style tapped in MTStylesAdapter's strip.
 */
package g3.moduletextonphoto.interfaces;

import g3.moduletextonphoto.entities.MTStyles;

public interface MTOnStylesClickListener {
    void OnStylesClick(MTStyles styles);
}
