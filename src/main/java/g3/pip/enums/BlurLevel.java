/*
 * Lists five blur steps, LEVEL_1 through LEVEL_5, with no attached values.
 */
package g3.pip.enums;

public enum BlurLevel {
    LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5
}
