package g3.module.backgroundchanger.enumcate

/** The changer's tabs; the ordinal travels as the "BGCHANGE_CATE_WILL_SHOW" extra. */
enum class BGChangeTypeCate {
    TYPE_BACKGROUND,
    TYPE_BLUR,
    TYPE_EMOJI
}
