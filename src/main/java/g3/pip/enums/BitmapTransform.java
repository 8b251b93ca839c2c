/*
 * Names three bitmap operations: a rotation, a vertical flip and a horizontal flip.
 */
package g3.pip.enums;

public enum BitmapTransform {
    ROTATE, FLIP_V, FLIP_H
}
