package com.pribelio.model;

import java.io.Serializable;

/**
 * One image slot of a template. imgPath is the template's own image; imagePath is the user's
 * replacement and stays "" until the slot is replaced. height and width are the slot size as
 * integer strings, for example "720".
 */
public class ImagesModel implements Serializable {
    private String height;
    private String width;
    private String imgPath;
    private String imagePath = "";
    private String imgName;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
