/*
 * Serializable media item with a name, a file path, an optional URI and a size, plus a public
 * isVideo flag and a selection flag that callers toggle with setSelected.
 */
package com.pribelio.model;

import java.io.Serializable;

public class LocalVideo implements Serializable {
    private String name;
    private String filePath;
    private String fileuri;
    /**
     * Starts false and neither constructor sets it, so callers assign it directly.
     */
    public boolean isVideo = false;

    private int height;
    private int width;
    private boolean isSelected;

    public LocalVideo(String name, String filePath, String fileuri, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.fileuri = fileuri;
        this.height = height;
        this.width = width;
    }

    /**
     * Leaves fileuri null and height and width at 0; fileuri can be filled in later with
     * setFileuri.
     */
    public LocalVideo(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;

    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getFileuri() {
        return fileuri;
    }

    public void setFileuri(String fileuri) {
        this.fileuri = fileuri;
    }
}
