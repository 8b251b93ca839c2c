package com.dorrilia.model;

import java.util.ArrayList;

/**
 * One album (a folder with its cover photo and its photos) or one photo of an album. Stored in
 * the picker's cache with Gson.
 */
public class Item {
    private int id;
    private String name = "";
    private String pathFile = "";
    private String pathFolder = "";
    private boolean isAll = false;
    private ArrayList<Item> listItem;

    public Item() {
    }

    public Item(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public ArrayList<Item> getListItem() {
        return listItem;
    }

    public void setListItem(ArrayList<Item> listItem) {
        this.listItem = listItem;
    }
}
