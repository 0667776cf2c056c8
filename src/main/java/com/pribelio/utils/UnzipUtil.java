/*
 * Extracts a zip archive into a target folder. The constructor creates that folder, and unzip()
 * then streams each entry, making folders for directory entries and copying file entries in 8 KB
 * chunks.
 */
package com.pribelio.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtil {
    private String zipFile;
    private String location;

    /**
     * The location is joined to entry names by plain string concatenation, so it needs a trailing
     * separator: "/out/" plus "a/b.txt" gives "/out/a/b.txt".
     */
    public UnzipUtil(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
        dirChecker("");
    }

    /**
     * Returns false when the archive could not be read or an entry could not be written.
     */
    public boolean unzip() {
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = zipIn.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + zipEntry.getName());
                // skip entries that would end up outside the target folder
                File target = new File(location + zipEntry.getName());
                // Canonical paths are compared, so an entry such as "../x" that resolves above the
                // location is skipped. An entry that resolves to the location itself is also
                // skipped, because it lacks the trailing separator.
                if (!target.getCanonicalPath().startsWith(new File(location).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    dirChecker(zipEntry.getName());
                } else {
                    // A file entry's folder is made here too, for archives without directory
                    // entries.
                    target.getParentFile().mkdirs();
                    try (FileOutputStream fOut = new FileOutputStream(location + zipEntry.getName())) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = zipIn.read(buffer)) != -1) {
                            fOut.write(buffer, 0, len);
                        }
                    }
                    // getNextEntry also closes the current entry, so directory entries need no
                    // explicit close.
                    zipIn.closeEntry();
                }

            }
            return true;
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
            return false;
        }
    }

    /**
     * mkdirs also creates any missing parent folders, and its result is not checked.
     */
    private void dirChecker(String dir) {
        File f = new File(location + dir);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
