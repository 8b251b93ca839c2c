/*
 * Pairs a category name with its status strings. It is Serializable so it can go into an Intent or
 * Bundle.
 */
package g3.moduletextonphoto.entities;

import java.io.Serializable;
import java.util.ArrayList;

/** One category of ready-made status texts. */
public class MTListStatusText implements Serializable {
    private String nameCate;
    /**
     * Held by reference; adapters read this same list.
     */
    private ArrayList<String> listStatus;

    public MTListStatusText(String nameCate, ArrayList<String> listStatus) {
        this.nameCate = nameCate;
        this.listStatus = listStatus;
    }

    public String getNameCate() {
        return nameCate;
    }

    public ArrayList<String> getListStatus() {
        return listStatus;
    }
}
