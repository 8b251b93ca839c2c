package lib.mylibutils.model;

import java.io.Serializable;

/**
 * A list of backgrounds as the server sends it. No caller reads it yet.
 */
public class ListPhotoBackground implements Serializable {
}
