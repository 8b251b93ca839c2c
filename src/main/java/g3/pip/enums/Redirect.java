/*
 * Tags which click an ICommunicateActivity callback reports, or NONE for no redirect.
 */
package g3.pip.enums;

/**
 * Chuyen huong
 */

public enum Redirect {
    NONE, FRAME_CATEGORY_CLICK, PHOTO_FRAME_ITEM_CLICK
}
