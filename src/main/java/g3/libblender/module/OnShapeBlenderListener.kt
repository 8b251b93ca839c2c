package g3.libblender.module

/** Told when the user taps a blend shape. */
interface OnShapeBlenderListener {
    fun onItemClick()
}
