package com.collage.enums;

/**
 * Direction of a held zoom.
 */
public enum TYPE_ZOOM {
    ZOOM_IN, ZOOM_OUT
}
