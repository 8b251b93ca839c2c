/*
 * The three horizontal alignments; MTTextOnPhotoActivity maps each to a Gravity.
 */
package g3.moduletextonphoto.entities;

public enum MTAlignText {
    LEFT, CENTER, RIGHT
}
