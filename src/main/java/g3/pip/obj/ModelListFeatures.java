/*
 * Holds one feature card's resource ids and type, and keeps its use count in shared preferences so
 * the count lasts across runs. The count field is only a cache: getCount reloads it, and setCount
 * and countUp save it at once.
 */
package g3.pip.obj;

import android.util.Log;

import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilLib;

class ModelListFeatures {
    private int idIcon = 0;
    private int idPhoto = 0;
    private int idTitle = 0;
    private int typeFeatures;
    private int count = 0;
    private String keySaveCount = "ModelListFeatures";

    public ModelListFeatures(int idIcon, int idPhoto, int idTitle, int typeFeatures, int initialCount) {
        this.idIcon = idIcon;
        this.idPhoto = idPhoto;
        this.idTitle = idTitle;
        this.typeFeatures = typeFeatures;
        // The key is the prefix plus idIcon, idPhoto and typeFeatures as text, hashed with md5;
        // idTitle is not part of it, so changing a title keeps the saved count.
        keySaveCount += idIcon + "" + idPhoto + "" + typeFeatures;
        keySaveCount = UtilLib.getInstance().md5(keySaveCount);
        // An existing saved count is kept; initialCount only seeds a new key.
        if (!SharePrefUtils.getmSharePref().contains(keySaveCount)) {
            setCount(initialCount);
        }
    }

    public int getIdIcon() {
        return idIcon;
    }

    public void setIdIcon(int idIcon) {
        this.idIcon = idIcon;
    }

    public int getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(int idPhoto) {
        this.idPhoto = idPhoto;
    }

    public int getTypeFeatures() {
        return typeFeatures;
    }

    public void setTypeFeatures(int typeFeatures) {
        this.typeFeatures = typeFeatures;
    }

    public int getCount() {
        count = SharePrefUtils.getInt(keySaveCount, 0);
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        SharePrefUtils.putInt(keySaveCount, count);
    }

    public void countUp() {
        // Reads the saved value first, so the increment starts from storage and not from an old
        // field value.
        getCount();
        this.count++;
        SharePrefUtils.putInt(keySaveCount, count);
        Log.d("ListFeatures", "countUp = " + this.count);
    }

    public int getIdTitle() {
        return idTitle;
    }

    public void setIdTitle(int idTitle) {
        this.idTitle = idTitle;
    }
}
