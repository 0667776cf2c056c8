// Stand-in for mobile-ffmpeg's FFmpeg: runs the command with the system's `ffmpeg` program (found
// on PATH) in a background thread, feeds Config's log and statistics callbacks while it runs, and
// answers the ExecuteCallback on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    /** Program started for each command; resolved through PATH. */
    static final String PROGRAM = "ffmpeg";

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, Execution> RUNNING = new ConcurrentHashMap<>();

    private FFmpeg() {
    }

    /**
     * Starts the command in the background and returns its id (never 0). The callback runs on
     * the main thread when ffmpeg has ended.
     */
    public static long executeAsync(final String command, final ExecuteCallback callback) {
        final long id = NEXT_ID.getAndIncrement();
        final Execution execution = new Execution(id);
        RUNNING.put(id, execution);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final int rc = execute(execution, parseArguments(command));
                RUNNING.remove(id);
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.apply(id, rc);
                        }
                    });
                }
            }
        }, "ffmpeg-" + id);
        worker.setDaemon(true);
        worker.start();
        return id;
    }

    /** Stops the run with this id; its callback then gets RETURN_CODE_CANCEL. Unknown ids are ignored. */
    public static void cancel(long executionId) {
        Execution execution = RUNNING.get(executionId);
        if (execution != null) {
            execution.cancel();
        }
    }

    /**
     * Splits a command line into arguments at blanks outside quotes. A quoted section ('...' or
     * "...") keeps its blanks; a quote preceded by an odd number of backslashes neither opens nor
     * closes one. Quotes that enclose a whole argument are dropped; inside such a "..." argument
     * an escaped \" becomes ". Every other character, backslashes included, is passed on as it is,
     * so that ffmpeg's own filter parser sees the escapes the command was written with.
     */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        if (command == null) {
            return new String[0];
        }
        StringBuilder current = null;
        char quote = 0;            // quote char of the open quoted section, 0 when none
        boolean enclosedStart = false;  // the current argument starts with a quote
        int firstCloseAt = -1;     // index in current of the quote closing that first section
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (quote == 0 && Character.isWhitespace(c)) {
                if (current != null) {
                    args.add(finish(current, enclosedStart, firstCloseAt));
                    current = null;
                }
                continue;
            }
            if (current == null) {
                current = new StringBuilder();
                enclosedStart = false;
                firstCloseAt = -1;
            }
            if ((c == '"' || c == '\'') && !isEscaped(command, i)) {
                if (quote == 0) {
                    quote = c;
                    if (current.length() == 0) {
                        enclosedStart = true;
                    }
                } else if (c == quote) {
                    quote = 0;
                    if (enclosedStart && firstCloseAt < 0) {
                        firstCloseAt = current.length();
                    }
                }
            }
            current.append(c);
        }
        if (current != null) {
            args.add(finish(current, enclosedStart, firstCloseAt));
        }
        return args.toArray(new String[0]);
    }

    private static boolean isEscaped(String s, int index) {
        int backslashes = 0;
        for (int j = index - 1; j >= 0 && s.charAt(j) == '\\'; j--) {
            backslashes++;
        }
        return backslashes % 2 == 1;
    }

    private static String finish(StringBuilder arg, boolean enclosedStart, int firstCloseAt) {
        if (!enclosedStart || firstCloseAt != arg.length() - 1) {
            return arg.toString();
        }
        char quote = arg.charAt(0);
        String inner = arg.substring(1, arg.length() - 1);
        if (quote == '"') {
            StringBuilder out = new StringBuilder(inner.length());
            for (int i = 0; i < inner.length(); i++) {
                char c = inner.charAt(i);
                if (c == '\\' && i + 1 < inner.length() && inner.charAt(i + 1) == '"' && isEscaped(inner, i + 1)) {
                    continue; // drop the backslash of an escaped \"
                }
                out.append(c);
            }
            return out.toString();
        }
        return inner;
    }

    /**
     * Runs ffmpeg with the given arguments and waits for it. Log lines and progress go to the
     * callbacks registered in Config. Returns 0 on success, RETURN_CODE_CANCEL when cancelled,
     * ffmpeg's exit code otherwise (1 when it cannot be started).
     */
    static int execute(final Execution execution, String[] arguments) {
        final long id = execution.id;
        List<String> commandLine = new ArrayList<>();
        commandLine.add(PROGRAM);
        // Progress as key=value blocks on stdout instead of the stats line on stderr; no stdin.
        commandLine.add("-nostdin");
        commandLine.add("-nostats");
        commandLine.add("-progress");
        commandLine.add("pipe:1");
        for (String argument : arguments) {
            commandLine.add(argument);
        }
        Process process;
        try {
            process = new ProcessBuilder(commandLine).start();
        } catch (IOException e) {
            log(id, "Cannot start " + PROGRAM + ": " + e.getMessage());
            return execution.isCancelled() ? Config.RETURN_CODE_CANCEL : 1;
        }
        if (!execution.attach(process)) {
            process.destroy();
        }
        Thread stderrReader = pump(process.getErrorStream(), new LineSink() {
            @Override
            public void line(String line) {
                log(id, line);
            }
        }, "ffmpeg-log-" + id);
        final ProgressParser progress = new ProgressParser(id);
        Thread stdoutReader = pump(process.getInputStream(), new LineSink() {
            @Override
            public void line(String line) {
                Statistics statistics = progress.accept(line);
                StatisticsCallback callback = Config.getStatisticsCallback();
                if (statistics != null && callback != null) {
                    callback.apply(statistics);
                }
            }
        }, "ffmpeg-progress-" + id);
        int exitCode;
        try {
            while (!process.waitFor(200, TimeUnit.MILLISECONDS)) {
                if (execution.cancelledLongerThan(5000)) {
                    process.destroyForcibly();
                }
            }
            exitCode = process.exitValue();
            stderrReader.join(2000);
            stdoutReader.join(2000);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
        if (execution.isCancelled()) {
            return Config.RETURN_CODE_CANCEL;
        }
        return exitCode;
    }

    private static void log(long id, String text) {
        LogCallback callback = Config.getLogCallback();
        if (callback != null) {
            callback.apply(new LogMessage(id, text));
        }
    }

    private interface LineSink {
        void line(String line);
    }

    private static Thread pump(final InputStream in, final LineSink sink, String name) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        try {
                            sink.line(line);
                        } catch (RuntimeException ignored) {
                            // a failing callback must not stop draining ffmpeg's output
                        }
                    }
                } catch (IOException ignored) {
                    // stream closed by the process ending
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Reads ffmpeg's `-progress` output: blocks of key=value lines, each ended by a
     * progress=continue or progress=end line, at which one Statistics is made.
     */
    static final class ProgressParser {
        private final long id;
        private int frame;
        private int timeMs;

        ProgressParser(long id) {
            this.id = id;
        }

        /** Takes one line; returns a Statistics when the line ends a block, else null. */
        Statistics accept(String line) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                return null;
            }
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            switch (key) {
                case "frame":
                    frame = (int) parseLong(value, frame);
                    return null;
                case "out_time_us":
                case "out_time_ms": // also microseconds in ffmpeg's output
                    long us = parseLong(value, -1);
                    if (us >= 0) {
                        timeMs = (int) (us / 1000);
                    }
                    return null;
                case "progress":
                    return new Statistics(id, frame, timeMs);
                default:
                    return null;
            }
        }

        private static long parseLong(String value, long fallback) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return fallback; // e.g. N/A before the first frame
            }
        }
    }

    /** One started command: its process (once started) and whether it was cancelled. */
    static final class Execution {
        final long id;
        private Process process;
        private boolean cancelled;
        private long cancelledAt;

        Execution(long id) {
            this.id = id;
        }

        /** Records the started process; false when the run was cancelled before it started. */
        synchronized boolean attach(Process process) {
            this.process = process;
            return !cancelled;
        }

        synchronized void cancel() {
            if (!cancelled) {
                cancelled = true;
                cancelledAt = System.currentTimeMillis();
            }
            if (process != null) {
                process.destroy();
            }
        }

        synchronized boolean isCancelled() {
            return cancelled;
        }

        synchronized boolean cancelledLongerThan(long ms) {
            return cancelled && System.currentTimeMillis() - cancelledAt > ms;
        }
    }
}
