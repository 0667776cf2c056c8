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
     * location is joined to entry names by plain concatenation, so it needs a trailing separator.
     * The target folder is created here.
     */
    public UnzipUtil(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
        dirChecker("");
    }

    public void unzip() {
        try {
            FileInputStream fin = new FileInputStream(zipFile);
            ZipInputStream zipIn = new ZipInputStream(fin);
            ZipEntry zipEntry;
            while ((zipEntry = zipIn.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + zipEntry.getName());
                // skip entries that would end up outside the target folder
                File target = new File(location + zipEntry.getName());
                // Canonical paths resolve ".." and links. Adding the separator stops a sibling
                // such as "out2" from matching a folder "out".
                if (!target.getCanonicalPath().startsWith(new File(location).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    dirChecker(zipEntry.getName());
                } else {
                    // Only directory entries create folders. A file entry whose folder does not
                    // exist yet throws here.
                    FileOutputStream fOut = new FileOutputStream(location + zipEntry.getName());
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = zipIn.read(buffer)) != -1) {
                        fOut.write(buffer, 0, len);
                    }
                    fOut.close();
                    zipIn.closeEntry();
                }

            }
            zipIn.close();
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }
    }

    private void dirChecker(String dir) {
        File f = new File(location + dir);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
