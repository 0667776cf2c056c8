package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.model.TemplateDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in (stubs/backend/server.py) once for the test run on a free port of
 * this machine, and points the app's base-URL setting at it.
 */
public final class Backend {
    private static String baseUrl;

    private Backend() {
    }

    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            Process process = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0")
                    .redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            baseUrl = line.substring(line.indexOf("http://")).trim() + "api/";
        }
        AppPreferences.setBaseUrl(RuntimeEnvironment.getApplication(), baseUrl);
        return baseUrl;
    }

    /**
     * A template as the backend lists it (request 103), parsed the way the app parses it.
     */
    public static TemplateDetails template(String zip) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + "categories_with_templates").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("package_name=test".getBytes());
        String body = new String(connection.getInputStream().readAllBytes());
        JSONArray categories = new JSONObject(body).getJSONArray("data");
        for (int i = 0; i < categories.length(); i++) {
            JSONArray templates = categories.getJSONObject(i).getJSONArray("templates");
            for (int j = 0; j < templates.length(); j++) {
                if (templates.getJSONObject(j).getString("zip").equals(zip + ".zip")) {
                    return TemplateDetails.parseTemplateDetails(templates.getJSONObject(j));
                }
            }
        }
        throw new AssertionError("no template " + zip);
    }

    /**
     * The ids of a screen's template list, checked against what its adapter shows.
     */
    public static List<String> shownIds(List<TemplateDetails> list, RecyclerView templates) {
        List<String> ids = new ArrayList<>();
        for (TemplateDetails t : list) {
            ids.add(t.getId());
        }
        assertEquals(ids.size(), templates.getAdapter().getItemCount());
        return ids;
    }

    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Runs the request while the backend answers every call with a failure, and hands its answer
     * to the main looper before the backend answers again.
     */
    public static void failing(Runnable request) throws Exception {
        AppPreferences.setBaseUrl(RuntimeEnvironment.getApplication(), start() + "gone/");
        request.run();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        start();
    }

    /**
     * Runs the main looper until the condition holds, for answers that come from other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
