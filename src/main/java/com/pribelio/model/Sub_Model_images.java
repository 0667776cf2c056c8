package com.pribelio.model;

import java.io.Serializable;

/**
 * One photo of a device folder: its path, the folder name shown as the header, and whether it is
 * selected.
 */
public class Sub_Model_images implements Serializable {
    private String al_imagepath;
    private String str_folder;
    private boolean isSelected;

    public String getAl_imagepath() {
        return al_imagepath;
    }

    public void setAl_imagepath(String al_imagepath) {
        this.al_imagepath = al_imagepath;
    }

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
