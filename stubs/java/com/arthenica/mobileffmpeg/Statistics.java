// Stand-in for mobile-ffmpeg's Statistics: one progress report of a running ffmpeg command
// (time already encoded, in ms, and the number of the last video frame written).
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final long executionId;
    private final int videoFrameNumber;
    private final int time;

    Statistics(long executionId, int videoFrameNumber, int time) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Encoded time in milliseconds. */
    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{executionId=" + executionId + ", frame=" + videoFrameNumber + ", time=" + time + "}";
    }
}
