package lib.mylibutils.model;

import java.io.Serializable;
import java.util.List;

/**
 * One frame category of the frames list. Its frames are frame_1.png .. frame_<totalImage>.png in
 * the server folder "frames/<folder>/", with the cover picture <cover> and icon.png beside them. A
 * locked category opens the store page of openPackageName instead. defines maps ranges of frame
 * numbers to the collage layout each frame needs. photoFramePosition is not in the list: it is the
 * frame the user picked.
 */
public class PhotoFrames implements Serializable {
    private String name;
    private String folder;
    private String cover;
    private int totalImage;
    private boolean lock;
    private String openPackageName;
    private List<Define> defines;
    private int photoFramePosition;

    public String getName() {
        return name;
    }

    public String getFolder() {
        return folder;
    }

    public String getCover() {
        return cover;
    }

    public int getTotalImage() {
        return totalImage;
    }

    public boolean isLock() {
        return lock;
    }

    public String getOpenPackageName() {
        return openPackageName;
    }

    public List<Define> getDefines() {
        return defines;
    }

    public int getPhotoFramePosition() {
        return photoFramePosition;
    }

    public void setPhotoFramePosition(int photoFramePosition) {
        this.photoFramePosition = photoFramePosition;
    }
}
