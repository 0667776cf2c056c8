package com.pribelio.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.TypedValue;

import com.pribelio.AppController;
import com.pribelio.AppPreferences;
import com.pribelio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Constants {

    /**
     * Default server base; AppPreferences.getBaseUrl returns it unless "base_url" is stored.
     * The Params values are endpoint names relative to it.
     */
    public static final String BASE_URL = "http://localhost:8085/api/";

    /**
     * Request method passed to HttpRequester; it is the only one used.
     */
    public static final int POST = 1;

    /**
     * Endpoint names, sent to HttpRequester under the map key "url".
     */
    public static class Params {
        public static final String LOAD_CATEGORIES = "categories";
        public static final String LOAD_CATEGORIES_WITH_TEMPLATES = "categories_with_templates";
        public static final String LOAD_TEMPLATES = "templates";
        public static final String SEARCH_TEMPLATES = "search_templates";
        public static final String UPDATE_VIDEO_COUNT = "update_video_count";
    }

    private static final String WATERMARK_FILE_NAME = "watermark.png";

    /**
     * Absolute path of folderName under the app's files dir, ending with File.separator, so a
     * file or folder name can be appended directly. The folder is created if missing. Needs no
     * Context, so it works in field initialisers once AppController.onCreate has run.
     */
    public static String getDirectory(String folderName) {
        File directory = new File(AppController.getInstance().getFilesDir(), folderName);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator;
    }

    /**
     * Where copyWatermarkImage writes the watermark. It is used unquoted in the FFmpeg command,
     * so the path must not contain spaces (the app's files dir and this name have none).
     */
    public static String getWatermarkPath(Context context) {
        return new File(context.getFilesDir(), WATERMARK_FILE_NAME).getAbsolutePath();
    }

    /**
     * Copies the bytes of R.drawable.watermark (a PNG) to getWatermarkPath, overwriting any
     * earlier copy. The raw bytes are copied, so the render does not depend on screen density.
     */
    public static void copyWatermarkImage(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.drawable.watermark);
             OutputStream out = new FileOutputStream(getWatermarkPath(context))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration of a local audio or video file in milliseconds, or 0 when it cannot be read.
     */
    public static int getAudioDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Time label "mm:ss" for a duration in milliseconds; minutes go past 59 for long files.
     * For example 75400 gives "01:15".
     */
    public static String getVideoDuration(long ms) {
        long totalSeconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * FFmpeg "-ss" value "HH:mm:ss.SSS" for a start position in milliseconds. For example 75400
     * gives "00:01:15.400".
     */
    public static String getCmdStartDuration(long ms) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d",
                ms / 3600000, (ms / 60000) % 60, (ms / 1000) % 60, ms % 1000);
    }

    /**
     * Plays a short raw sound unless sounds are turned off in AppPreferences. The player
     * releases itself when playback completes.
     */
    public static void playSound(Context context, int rawResId) {
        if (!AppPreferences.isSoundOn(context)) {
            return;
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawResId);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * dp to px with the system display density, for code without a Context.
     */
    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertDpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Compact count: below 1000 as is, then one optional decimal and K, M, B or T. For example
     * 950 gives "950", 1200 gives "1.2K" and 2000000 gives "2M".
     */
    public static String prettyCount(Number number) {
        long count = number.longValue();
        if (count < 1000) {
            return String.valueOf(count);
        }
        String[] suffixes = {"K", "M", "B", "T"};
        double value = count;
        int index = -1;
        while (value >= 1000 && index < suffixes.length - 1) {
            value /= 1000;
            index++;
        }
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value) + suffixes[index];
    }

    /**
     * Upper-cases the first letter of every word and leaves the other letters as they are, for
     * example "monday, 05 january" gives "Monday, 05 January".
     */
    public static String toTitleCase(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean nextUpper = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                nextUpper = true;
            } else if (nextUpper) {
                c = Character.toTitleCase(c);
                nextUpper = false;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * True for video file names (.mp4, .3gp, .mkv, .webm), ignoring case.
     */
    public static boolean getFileTypeVideo(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm");
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Media permissions the app asks for. READ_MEDIA_IMAGES and READ_MEDIA_AUDIO only exist for
     * apps that target Android 13 and run on it, so they are chosen from the lower of the device
     * and target levels; otherwise READ_EXTERNAL_STORAGE. WRITE_EXTERNAL_STORAGE is added only
     * below Android 10: declared with maxSdkVersion 28 it is never granted later, and the export
     * check would never pass.
     */
    public static String[] getPermissionList() {
        int level = Math.min(Build.VERSION.SDK_INT, AppController.getInstance().getApplicationInfo().targetSdkVersion);
        if (level >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
