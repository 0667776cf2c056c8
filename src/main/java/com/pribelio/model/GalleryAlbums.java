package com.pribelio.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One device folder of photos. id -1 marks the "Open Camera" entry, which has no photos; every
 * other album needs at least one, because its first photo is the cover.
 */
public class GalleryAlbums implements Serializable {
    private int id;
    private String name;
    private ArrayList<Sub_Model_images> albumPhotos = new ArrayList<>();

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

    public ArrayList<Sub_Model_images> getAlbumPhotos() {
        return albumPhotos;
    }

    public void setAlbumPhotos(ArrayList<Sub_Model_images> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }
}
