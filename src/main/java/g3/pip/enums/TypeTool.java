/*
 * Two-value flag telling whether a tool serves the photo editor or the photo collage.
 */
package g3.pip.enums;

public enum TypeTool {
    FOR_PHOTO_EDITOR, FOR_PHOTO_COLLAGE
}
