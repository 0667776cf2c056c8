// Stand-in for mobile-ffmpeg's ExecuteCallback: told the result of one FFmpeg.executeAsync run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    /** Called on the main thread with 0 on success, 255 when cancelled, else ffmpeg's exit code. */
    void apply(long executionId, int returnCode);
}
