package g3.module.backgroundchanger.callback

/** Span of a grid row: ad rows fill both columns of the 2-column grid. */
interface ISpanSize {
    fun getSpanSize(position: Int): Int
}
