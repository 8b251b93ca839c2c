package com.collage.enums;

/**
 * Direction of a held rotation: left is anticlockwise.
 */
public enum TYPE_ROTATE {
    ROTATE_L, ROTATE_R
}
