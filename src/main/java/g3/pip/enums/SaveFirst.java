/*
 * Two-value flag that chooses between a blur case and an effect case.
 */
package g3.pip.enums;

public enum SaveFirst {
    BLUR, EFFECT
}
