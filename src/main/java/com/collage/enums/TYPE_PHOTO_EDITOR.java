package com.collage.enums;

/**
 * What the collage manager shows: the windows of a photo frame, or a collage of picked photos.
 */
public enum TYPE_PHOTO_EDITOR {
    PHOTO_FRAME, PHOTO_COLLAGE
}
