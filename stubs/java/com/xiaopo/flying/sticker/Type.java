// Stands in for com.xiaopo.flying.sticker.Type from the maker's modified StickerView library (not served
// by any registry here): the kind of a sticker; the editor marks text stickers with it.
package com.xiaopo.flying.sticker;

public enum Type {
    TEXT
}
