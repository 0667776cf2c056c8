/*
 * Named album holding a Vector of Music songs.
 */
package com.pribelio.model;

import java.util.Vector;

public class MusicAlbum {
    private String name;
    private Vector<Music>songLists;

    public MusicAlbum(String name) {
        this.name = name;
    }

    public MusicAlbum(String name, Vector<Music> songLists) {
        this.name = name;
        this.songLists = songLists;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Makes an empty Vector on the first call if none was given, so it never returns null; callers
     * add songs to this live list.
     */
    public Vector<Music> getSongLists() {
        if (songLists == null){
            songLists = new Vector<>();
        }
        return songLists;
    }
}
