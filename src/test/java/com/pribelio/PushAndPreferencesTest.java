/*
 * Robolectric tests for push notifications and stored preferences, run with the local backend
 * started before each test. receive wraps a JSON payload the way FCM delivers data messages, feeds
 * it to a newly created MyFirebaseMessagingService and returns the one notification it posted,
 * whose content intent tells which screen a tap opens. The last tests check that Firebase accepts
 * its starting configuration and that stored settings steer sound playback, the request base
 * address and the shared preference file.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.RemoteMessage;
import com.pribelio.activity.HomeActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.fcm.MyFirebaseMessagingService;
import com.pribelio.model.TemplateDetails;
import com.pribelio.networking.HttpRequester;
import com.pribelio.utils.Constants;
import com.pribelio.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndPreferencesTest {
    /**
     * Backend address from start(); swapping its "api/" part for a files path gives the URL of the
     * sample thumbnail.
     */
    private String baseUrl;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        baseUrl = Backend.start();
    }

    /**
     * Delivers a data message the way FCM hands it to the service and returns what it posted.
     */
    private Notification receive(JSONObject data) {
        // The whole payload travels as one JSON string under the "data" key of the message bundle.
        Bundle bundle = new Bundle();
        bundle.putString("data", data.toString());
        // setupService runs the service's onCreate before the message is handed to it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected for one received message.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void templateMessageOpensItsPreviewWithThePicture() throws Exception {
        // The thumbnail comes from the same backend: a base ending in ".../api/" becomes
        // ".../files/birthday_balloons/thumb.jpg".
        JSONObject template = new JSONObject().put("id", "12").put("title", "Birthday Balloons").put("zip", "birthday_balloons.zip")
                .put("notification_thumb_url", baseUrl.replace("api/", "files/birthday_balloons/thumb.jpg"));
        Notification notification = receive(new JSONObject().put("title", "New template").put("body", "Try it")
                .put("android_channel_id", "templates").put("mv_data", template));

        assertEquals("templates", notification.getChannelId());
        assertEquals("New template", notification.extras.getString(Notification.EXTRA_TITLE));
        // A picture extra shows the thumbnail was fetched and attached to the notification.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent unwraps the PendingIntent to the Intent a tap would start.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TemplatePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview receives the template built from mv_data, identified by its id "12".
        assertEquals("12", ((TemplateDetails) intent.getSerializableExtra("template")).getId());
    }

    @Test
    public void messageWithoutTemplateOpensHome() throws Exception {
        // With no mv_data the tap opens HomeActivity flagged as coming from a notification.
        Notification notification = receive(new JSONObject().put("title", "Hello").put("body", "News").put("android_channel_id", "news"));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(true, intent.getBooleanExtra("isNotification", false));
    }

    /**
     * Passes as long as getId() does not throw on the calling thread; its result is not awaited.
     */
    @Test
    public void firebaseAcceptsTheProjectValuesItStartsWith() {
        // Installations checks them before FCM and Performance reach the network; a bad form
        // throws there, on their threads in use.
        FirebaseInstallations.getInstance().getId();
    }

    @Test
    public void preferenceStoresDriveTheAppOnceItIsCreated() throws Exception {
        // The tap sound plays only while the sound setting is on.
        int[] players = new int[1];
        // Robolectric calls this listener for each MediaPlayer created, so the counter tells
        // whether playSound made a player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        AppPreferences.setSoundOn(app, false);
        Constants.playSound(app, R.raw.tap_sound);
        // With the sound setting off no player is created; turning it on gives exactly one.
        assertEquals(0, players[0]);
        AppPreferences.setSoundOn(app, true);
        Constants.playSound(app, R.raw.tap_sound);
        assertEquals(1, players[0]);

        // Requests go to the stored base address; one that can't be reached still answers.
        AppPreferences.setBaseUrl(app, "http://127.0.0.1:9/api/");
        // One-element array so the callback lambda can hand the response back to the test.
        String[] answer = new String[1];
        HashMap<String, String> map = new HashMap<>();
        // The endpoint to call travels in the map under "url".
        map.put("url", Constants.Params.LOAD_CATEGORIES);
        // Constructing the requester starts the request, with a null context, POST and request
        // code 101; the callback receives the response text.
        new HttpRequester(null, Constants.POST, map, 101, (response, code) -> answer[0] = response);
        Backend.waitFor(() -> answer[0] != null);
        // An unreachable address still yields a JSON body, with status "false".
        assertEquals("false", new JSONObject(answer[0]).getString("status"));

        // A value written through PreferenceManager lands in the application's "PrefData" file, as
        // read back directly below.
        PreferenceManager.sharedPreferences();
        PreferenceManager.editorString("key", "value");
        assertEquals("value", AppController.getInstance().getSharedPreferences("PrefData", Context.MODE_PRIVATE).getString("key", null));
        // No "path" entry exists yet in AppController's shared preferences.
        assertNull(AppController.preferences.getString("path", null));
    }
}
