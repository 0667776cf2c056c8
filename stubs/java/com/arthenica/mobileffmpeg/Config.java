// Stand-in for mobile-ffmpeg's Config: the return codes, the log tag and the callbacks that
// FFmpeg.executeAsync feeds while ffmpeg runs.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final String TAG = "mobile-ffmpeg";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** Replaces the callback that receives each log line (called off the main thread). */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** Replaces the callback that receives progress (called off the main thread). */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static LogCallback getLogCallback() {
        return logCallback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }
}
