/*
 * A single shared instance compares two File objects for sorting; it casts both arguments, so
 * anything other than a File throws ClassCastException.
 */
package com.pribelio.activity;

import java.io.File;
import java.util.Comparator;

// Orders files by last-modified time, newest first.
public final class MoviesActivity implements Comparator {
    public static final MoviesActivity INSTANCE = new MoviesActivity();
    
    private MoviesActivity() {
    }
    
    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
