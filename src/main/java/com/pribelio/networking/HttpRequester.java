/*
 * Runs one POST per HttpRequester on its own thread and reports back once on the main thread. The
 * constructor stores its arguments and starts a thread that runs request(). request() builds the
 * URL, gets the body from buildForm, sends it, then reads the reply with readAll or builds one
 * with errorResponse. Nothing is shared between instances, and each instance sends exactly one
 * request.
 */
package com.pribelio.networking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pribelio.AppController;
import com.pribelio.AppPreferences;
import com.pribelio.custominterface.AsyncTaskCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one form POST as soon as it is constructed, on a background thread, to
 * AppPreferences.getBaseUrl + map.get("url"). Every other map entry is a form field. The listener
 * always gets exactly one onTaskCompleted(response, serviceCode) on the main thread; a failure
 * (no connection, non-2xx status) answers {"status":"false","message":"..."} instead of null.
 */
public class HttpRequester {

    /**
     * A connect or read that passes these limits throws, lands in the catch and is answered with
     * an error response.
     */
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    private final Context context;
    private final HashMap<String, String> map;
    private final int serviceCode;
    private final AsyncTaskCompleteListener listener;

    /**
     * context may be null; the application context is used then. method is always Constants.POST,
     * the only method the app sends.
     */
    public HttpRequester(Context context, int method, HashMap<String, String> map, int serviceCode, AsyncTaskCompleteListener listener) {
        this.context = context != null ? context : AppController.getInstance();
        this.map = map;
        this.serviceCode = serviceCode;
        this.listener = listener;
        // Started last, so every final field is set before the thread reads it; Thread.start makes
        // those writes visible to the new thread.
        new Thread(this::request).start();
    }

    private void request() {
        String response;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(AppPreferences.getBaseUrl(context) + map.get("url"));
            // The body is built before connecting so its byte length is known. A null form value
            // makes URLEncoder throw, and the catch answers it.
            byte[] body = buildForm().getBytes("UTF-8");

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The length is counted in UTF-8 bytes, not chars: "é" counts as 2.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }

            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                try (InputStream in = connection.getInputStream()) {
                    response = readAll(in);
                }
            } else {
                // The error body is not read; a 404 gives {"status":"false","message":"HTTP 404"}.
                response = errorResponse("HTTP " + code);
            }
        } catch (Exception e) {
            // Any exception, including a malformed URL, becomes the message text from
            // e.toString().
            response = errorResponse(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        final String result = response;
        // Posted to the main looper so the listener can touch views. This runs after disconnect,
        // so the connection is already closed.
        new Handler(Looper.getMainLooper()).post(() -> listener.onTaskCompleted(result, serviceCode));
    }

    /**
     * The map without "url", as UTF-8 URL-encoded key=value pairs joined by '&'.
     */
    private String buildForm() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Field order follows HashMap iteration, which is not fixed.
            if (entry.getKey().equals("url")) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            // For example, key "q" with value "a b" gives "q=a+b".
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // The text is decoded once at the end, so a multi-byte character split across two reads
        // stays whole.
        return out.toString("UTF-8");
    }

    private static String errorResponse(String reason) {
        JSONObject error = new JSONObject();
        try {
            error.put("status", "false");
            error.put("message", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error.toString();
    }
}
