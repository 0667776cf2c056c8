/*
 * Orders files newest first by last-modified time, as a stateless singleton comparator used
 * through INSTANCE.
 */
package com.pribelio.activity;

import java.io.File;
import java.util.Comparator;

public final class VideosActivity implements Comparator<File> {

    public static final VideosActivity INSTANCE = new VideosActivity();

    private VideosActivity() {
    }


    @Override
    public int compare(File lhs, File rhs) {
        // Passing rhs first reverses the natural ascending order.
        return Long.compare(rhs.lastModified(), lhs.lastModified());
    }
}
