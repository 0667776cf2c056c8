package com.pribelio.model;

import java.util.ArrayList;

/**
 * A category together with its templates, as sent by the categories-with-templates request (103).
 * templates starts empty, so getTemplates never returns null.
 */
public class CategoriesWithTampleteModel {
    private String id;
    private String name;
    private String imageUrl;
    private ArrayList<TemplateDetails> templates = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<TemplateDetails> getTemplates() {
        return templates;
    }

    public void setTemplates(ArrayList<TemplateDetails> templates) {
        this.templates = templates;
    }
}
