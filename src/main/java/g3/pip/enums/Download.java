/*
 * Tells apart three kinds of downloadable content: filters, frames and backgrounds.
 */
package g3.pip.enums;

public enum Download {
    FILTER, FRAME, BACKGROUND
}
