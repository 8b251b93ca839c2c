package g3.pip.interfaces;

/**
 * Lang nghe sticker
 */

public interface OnStickerClickListener {
    /**
     * data is an Object, so the receiver must cast it, guided by type.
     */
    void onStickerClick(Object data, int type);
}
