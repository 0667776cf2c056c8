// Stand-in for mobile-ffmpeg's LogMessage: one line of ffmpeg's log output.
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final long executionId;
    private final String text;

    LogMessage(long executionId, String text) {
        this.executionId = executionId;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "LogMessage{executionId=" + executionId + ", text=" + text + "}";
    }
}
