/*
 * Holds a name, a video path and two string lists, all set once by the constructor and then only
 * read.
 */
package com.pribelio.model;

import java.util.ArrayList;

public class FeedBackStaticInputs {
    private String name;
    private String videoPath;
    private ArrayList<String> postfix;
    private ArrayList<String> prefix;

    /**
     * The arguments take prefix before postfix, the reverse of the field order; the lists are
     * stored, not copied, so outside changes to them show through the getters.
     */
    public FeedBackStaticInputs(String name, String videoPath, ArrayList<String> prefix, ArrayList<String> postfix) {
        this.name = name;
        this.videoPath = videoPath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public String getName() {
        return name;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public ArrayList<String> getPrefix() {
        return prefix;
    }

    public ArrayList<String> getPostfix() {
        return postfix;
    }
}
