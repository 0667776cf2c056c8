/*
 * Scans the device's external audio media store and groups MP3 files longer than a given length
 * into albums, keyed by the name of each file's parent folder. A first pass over the cursor
 * collects matching File objects. A second pass reads each file's tags with MediaMetadataRetriever
 * and builds a Music entry. The first song from a folder name creates a MusicAlbum, and later
 * songs with that name are appended to it, with a parallel list of names used to check whether an
 * album exists yet.
 */
package com.pribelio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pribelio.model.Music;
import com.pribelio.model.MusicAlbum;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class MusicUtil {

    private static final SimpleDateFormat HMS_FORMATTER_UTC = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    static {
        HMS_FORMATTER_UTC.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    /**
     * The threshold is in seconds but is compared with the store's millisecond duration: 30 means
     * strictly more than 30000 ms, so a track of exactly 30000 ms is left out. If the cursor is
     * null or nothing matches, the result is an empty Vector.
     */
    public static Vector<MusicAlbum> getSongsWithAlbum(Context context, long minMediaLengthInSecond) {
        final Vector<MusicAlbum> resultAlbumWithSongs = new Vector<>();
        final ArrayList<File> tmpFiles = new ArrayList<>();
        Vector<String> filterAlbums = new Vector<>();
        final ContentResolver resolver = context.getContentResolver();
        // No projection or selection is given, so every audio row comes back, sorted by the
        // IS_MUSIC column; all filtering happens in the loop below.
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                null, null, MediaStore.Audio.Media.IS_MUSIC);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // A row whose column lookup or path fails is skipped, and the loop goes on to
                    // the next row.
                    try {
                        int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                        if (duration > minMediaLengthInSecond * 1000) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            File tmf = new File(path);
                            // Only an all-lowercase or all-uppercase extension matches, so a path
                            // ending in ".Mp3" is not collected.
                            if (path.endsWith(".mp3") || path.endsWith(".MP3")) {
                                tmpFiles.add(tmf);
                            }
                        }
                    } catch (Exception e) {
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        if (tmpFiles.size() > 0) {
            // Files are read from last to first, so album order and song order come out reversed
            // relative to the cursor order.
            for (int i = tmpFiles.size() - 1; i >= 0; i--) {
                try {
                    File tune = tmpFiles.get(i);
                    File folder = tune.getParentFile();
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(tmpFiles.get(i).getAbsolutePath());
                    String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                    String title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A file with no duration tag makes parseLong throw, and the catch below drops
                    // that file.
                    long timeInMillisec = Long.parseLong(durationText);
                    String filePath = tmpFiles.get(i).getAbsolutePath();

                    // The album is the folder name, not the album tag, so two folders with the
                    // same name in different places are merged into one album.
                    String albumName = folder.getName();

                    byte[] albumImage = mmr.getEmbeddedPicture();
                    mmr.release();

                    if (TextUtils.isEmpty(title)) {
                        // The fallback title is the file name with its ".mp3" extension.
                        title = tmpFiles.get(i).getName();
                    }

                    Music song = new Music(artist, title, filePath, albumName, albumImage, timeInMillisec);
                    // filterAlbums holds the same names as resultAlbumWithSongs, so when this
                    // check passes the loop below always finds a matching album.
                    if (filterAlbums.contains(albumName)) {
                        // add the song to the album it belongs to
                        for (MusicAlbum item : resultAlbumWithSongs) {
                            if (item.getName().equals(albumName)) {
                                item.getSongLists().add(song);
                                break;
                            }
                        }
                    } else {
                        MusicAlbum mAlbum = new MusicAlbum(albumName);
                        mAlbum.getSongLists().add(song);
                        resultAlbumWithSongs.add(mAlbum);
                        filterAlbums.add(albumName);
                    }
                } catch (Exception e) {
                }
            }
        }
        return resultAlbumWithSongs;
    }

}
