package lib.mylibutils.model;

import java.io.Serializable;

/**
 * An entry of a background list; a header entry starts a group.
 */
public class Background implements Serializable {
    private boolean header;

    public void setHeader(boolean header) {
        this.header = header;
    }
}
