package com.dorrilia.myinterface;

/**
 * A tap on the album at this position of the album list.
 */
public interface OnAlbum {
    void OnItemAlbumClick(int pos);
}
