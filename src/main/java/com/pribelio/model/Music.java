/*
 * Song record built once from artist, title, path, album name, album art bytes and duration, with
 * an ad flag and two public timing fields that are set outside the constructor.
 */
package com.pribelio.model;

public class Music {
    private String song_artist, song_title, song_path,albumName;
    /**
     * Stored and returned as the same array with no copy, so edits made through getAlbumArt change
     * this song's art.
     */
    private byte[] albumArt;
    private long duration;
    private boolean isAd = false;

    public Music(String song_artist, String song_title, String song_path,String albumName, byte[] albumArt, long duration) {
        this.song_artist = song_artist;
        this.song_title = song_title;
        this.song_path = song_path;
        this.albumName = albumName;
        this.albumArt = albumArt;
        this.duration = duration;
    }

    public String getSong_artist() {
        return song_artist;
    }

    public String getSong_title() {
        return song_title;
    }

    public String getSong_path() {
        return song_path;
    }

    public byte[] getAlbumArt() {
        return albumArt;
    }
    public String getAlbumName() {
        return albumName;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    /**
     * The constructor sets neither field, so both start at 0 until a caller assigns them.
     */
    public  long audio_start_dur;
    public long gap_end_value;




}
