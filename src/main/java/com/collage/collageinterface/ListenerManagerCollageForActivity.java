package com.collage.collageinterface;

import com.collage.customview.CollageItemContainer;

/**
 * What the collage manager tells its screen about touches on the photos.
 */
public interface ListenerManagerCollageForActivity {
    /**
     * A photo was touched; isMove is true when it was dragged or pinched.
     */
    void OnItemImageViewCollageTouch(boolean isMove);

    /**
     * A window with no photo was tapped: the screen should pick one.
     */
    void OnChangePhotoForImageViewCollage();

    /**
     * Frame mode: the frame's opacity while a photo under it is being touched (1 when released).
     */
    void OnChangeAlphaLayoutFrame(float alpha);

    /**
     * Another photo got selected while the tools were open.
     */
    void OnRefreshToolsBottom();

    /**
     * The photo at this position got selected.
     */
    void onItemImageSelect(CollageItemContainer collageItemContainer, int position);
}
