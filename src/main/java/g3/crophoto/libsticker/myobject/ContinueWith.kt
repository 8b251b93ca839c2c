package g3.crophoto.libsticker.myobject

/**
 * The feature a result continues with. The int value travels in intents and preferences; NONE is
 * 0, the value read when no feature was sent.
 */
enum class ContinueWith(val value: Int) {
    NONE(0),
    PHOTO_EDITOR(1),
    PHOTO_COLLAGE(2),
    PHOTO_FRAMES(3),
    SPIRAL(4),
    DRIP(5),
    BLUR_BACKGROUND(6),
    COLOR_SPLASH(7),
    SKY(8),
    BRUSH(9),
    AUTO_CHANGER_BACKGROUND(10),
    PORTRAIT(11),
    PIP(12),
    MIRROR(13),
    MOTION(14),
    EMOJI_BACKGROUND(15),
    DOUBLE_EXPOSURE(16),
    BLENDER(17),
    TATTOO(18),
    STICKER(19),
    CROWN(20),
    AUTO_FILTER(21),
    AUTO_DOUBLE_EXPOSURE(22),
    TEXT(23),
    POST_STORY(24)
}
