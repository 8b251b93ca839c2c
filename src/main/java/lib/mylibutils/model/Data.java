package lib.mylibutils.model;

import java.io.Serializable;
import java.util.List;

/**
 * The frames list as the server sends it: {"listPhotoFrames": [ ...PhotoFrames... ]}.
 */
public class Data implements Serializable {
    private List<PhotoFrames> listPhotoFrames;

    public List<PhotoFrames> getListPhotoFrames() {
        return listPhotoFrames;
    }
}
