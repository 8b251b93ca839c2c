/*
 * Holds shared string keys that name photo-editing tools, and integer request codes for related
 * screens. Every entry is a const, so each can be used in when branches and annotation arguments.
 * Each key string is distinct, and so is each request code.
 */
package g3.pip.utils.photoeditor

object ConstantPhotoUpdate{
        /**
         * Keys are compared by their string value, not the constant's name. For example,
         * PHOTO_ROTATE is "ROTATE" but PHOTO_ROTATE_LEFT is "PHOTO_ROTATE_LEFT", so a new key must
         * not reuse any existing value.
         */
        const val PHOTO_SPIRAL = "SPIRAL"
        const val PHOTO_PORTRAIT = "PORTRAIT"
        const val PHOTO_DRIP = "DRIP"
        const val PHOTO_CROP_IMAGE = "CROP_IMAGE"
        const val PHOTO_ROTATE = "ROTATE"
        const val PHOTO_MIRROR = "MIRROR"
        const val PHOTO_EFFECT = "EFFECT"
        const val PHOTO_BORDER = "BORDER"
        const val PHOTO_ZOOM_IN = "ZOOM_IN"
        const val PHOTO_ZOOM_OUT = "ZOOM_OUT"
        const val PHOTO_FILTER = "FILTER"
        const val PHOTO_BRUSH = "BRUSH"
        const val PHOTO_FLIP_H = "FLIP_H"
        const val PHOTO_FLIP_V = "FLIP_V"
        const val PHOTO_BLUR = "BLUR"
        const val PHOTO_AUTO_MIX = "AUTO_MIX"
        const val PHOTO_SKY = "SKY"
        const val PHOTO_PIP = "PIP"
        const val PHOTO_STICKER = "STICKER"
        const val PHOTO_TEXT = "TEXT"
        const val PHOTO_OVERLAY = "OVERLAY"
        const val PHOTO_MEIDA = "PHOTO_MEIDA"
        const val PHOTO_COLLAGE = "PHOTO_COLLAGE"
        const val PHOTO_FRAME = "PHOTO_FRAME"
        const val PHOTO_ROTATE_LEFT = "PHOTO_ROTATE_LEFT"
        const val PHOTO_ROTATE_RIGHT = "PHOTO_ROTATE_RIGHT"
        const val PHOTO_BACKGROUND = "PHOTO_BACKGROUND"
        const val PHOTO_EMOJI_BACKGROUND = "PHOTO_EMOJI_BACKGROUND"
        const val PHOTO_REMOVE_BG = "PHOTO_REMOVE_BG"
        /**
         * All request codes below share one integer space, and no two are equal, so a result
         * handler can tell which screen returned. A new code must avoid every existing value.
         */
        const val REQUEST_CODE_BACKGROUND_CHANGE = 2020
        const val REQUEST_CODE_INTRO_EMOJI_BACKGROUND = 1998
        const val PHOTO_CHANGER_BG = "CHANGER_BG"
        const val PHOTO_CHANGER_PHOTO = "CHANGER_PHOTO"
        const val REQUEST_CODE_INTRO_DRIP = 1011
        const val REQUEST_CODE_INTRO_SPIRAL = 1211
        const val REQUEST_CODE_INTRO_BLUR_BACKGROUND = 1311
        const val REQUEST_CODE_INTRO_COLOR_SPLASH = 1511
        const val REQUEST_CODE_INTRO_AUTO_BACKGROUND_CHANGER = 1411
        const val REQUEST_CODE_INTRO_DOUBLE_EXPOSURE = 1711
        const val REQUEST_CODE_MIRROR = 1811
        const val REQUEST_CODE_INTRO_MIRROR = 1611
        const val REQUEST_CODE_INTRO_PORTRAIT = 1911
        const val REQUEST_CODE_INTRO_MOTION = 2021
        const val REQUEST_CODE_INTRO_AUTO_FILTER = 2023
        const val REQUEST_CODE_INTRO_PIP = 2022
        const val REQUEST_CODE_INTRO_SKY = 2025
}
