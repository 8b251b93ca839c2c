package lib.mylibutils.model;

import java.io.Serializable;

/**
 * The frames numbered start..end (inclusive) of a category hold totalCollageItemContainer photos,
 * laid out by collage layout indexDefineCollage.
 */
public class Define implements Serializable {
    private int start;
    private int end;
    private int totalCollageItemContainer;
    private int indexDefineCollage;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }
}
