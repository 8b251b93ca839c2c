package com.dorrilia.myinterface;

import com.dorrilia.model.Item;

/**
 * A tap on one photo of the open album.
 */
public interface OnListAlbum {
    void OnItemListAlbumClick(Item item);
}
