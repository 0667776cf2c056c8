/*
 * Holds one category as three strings, each with a getter and setter and no other logic. Every
 * field is null until its setter runs, and no setter checks or trims what it is given.
 */
package com.pribelio.model;

/**
 * A category from the categories request (101): id, title ("name") and icon URL ("image_url").
 */
public class CategoryModel {
    private String id;
    private String category_title;
    private String category_icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }
}
