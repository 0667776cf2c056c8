/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification.
 * onMessageReceived reads the "data" entry twice. Gson maps it to an FCM that holds the channel
 * id, title and body, and org.json takes its nested "mv_data" object and parses it into
 * TemplateDetails. If that parse succeeds, the notification opens TemplatePreviewActivity with the
 * template and may show a picture downloaded by getBitmapFromUrl. If it fails, the notification
 * opens HomeActivity instead. Both paths register a channel named after push.android_channel_id
 * before posting.
 */
package com.pribelio.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.pribelio.R;
import com.pribelio.activity.HomeActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.model.FCM;
import com.pribelio.model.TemplateDetails;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Only the superclass is called, so a refreshed token is neither stored nor sent anywhere by
     * this class.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // getData holds the message's string key/value pairs; only the "data" key is read, and its
        // value is expected to be a JSON object in text form.
        Map<String, String> data = remoteMessage.getData();

        Gson gson = new Gson();
        // A missing "data" key becomes the text "null", which Gson turns into a null FCM.
        // sendTemplateNotification then fails inside its own try, and nothing is shown.
        FCM push = gson.fromJson(String.valueOf(data.get("data")), FCM.class);

        try {
            // A missing "data" value, or one without an "mv_data" object, throws here and sends
            // control to the catch below.
            JSONObject jsonObject =
                    new JSONObject(data.get("data")).getJSONObject("mv_data");
            TemplateDetails details = TemplateDetails.parseTemplateDetails(jsonObject);
            sendTemplateNotification(getApplicationContext(), push, details);
        } catch (Exception e) {
            e.printStackTrace();
            // sendTemplateNotification catches its own errors, so this fallback is reached by
            // parsing failures and posts the home-screen notification using the same push.
            sendTemplateNotification(getApplicationContext(), push, null);
        }
    }

    /**
     * push must be non-null, since android_channel_id is used as the channel id, the channel name
     * and the notify tag. Each branch registers the channel before posting because on API 26+ a
     * notification on an unregistered channel is not shown. Every failure is caught and only
     * logged.
     */
    @SuppressLint("WrongConstant")
    private void sendTemplateNotification(Context context, FCM push, TemplateDetails details) {
        // getSystemService can return null, and each use of the manager below checks for it.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        try {
            NotificationCompat.Builder notificationBuilder;
            if (details != null) {
                PendingIntent pendingIntent;
                Intent intent = new Intent(getApplicationContext(), TemplatePreviewActivity.class);
                // The opened activity receives isNotification set to true and the parsed template
                // under the key "template".
                intent.putExtra("isNotification", true);
                intent.putExtra("template", details);

                // Each template has a request code of its own, so with FLAG_UPDATE_CURRENT an
                // older notification still opens its own template.
                pendingIntent = PendingIntent.getActivity(context,
                        details.getId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri notificationSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The payload's channel id is also the name the user sees; creating a channel
                    // that already exists only updates its name and description, so the sound and
                    // importance from its first creation remain.
                    NotificationChannel notificationChannel = new NotificationChannel(push.android_channel_id, push.android_channel_id, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription("template_notification");
                    notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    notificationChannel.setSound(notificationSound, audioAttributes);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // onMessageReceived runs off the main thread, so this blocking download does not
                // stall the UI; the image is fetched here as a check and fetched again for
                // bigPicture, and a null URL, failed download or undecodable image selects the
                // branch without a picture.
                if (getBitmapFromUrl(details.getNotification_thumb_url()) != null) {
                    notificationBuilder =
                            new NotificationCompat.Builder(MyFirebaseMessagingService.this, push.android_channel_id)
                                    .setSmallIcon(R.drawable.ic_notification_logo)
                                    .setStyle(new NotificationCompat.BigPictureStyle(new NotificationCompat.Builder(context, push.android_channel_id))
                                            .bigPicture(getBitmapFromUrl(details.getNotification_thumb_url())))
                                    .setColor(getResources().getColor(R.color.colorPrimary))
                                    .setContentTitle(push.title)
                                    .setContentText(push.body)
                                    .setSound(notificationSound)
                                    .setAutoCancel(true)
                                    .setContentIntent(pendingIntent);
                } else {
                    // The big-picture style here has no bitmap set; title, body, sound and tap
                    // action are the same as in the branch above.
                    notificationBuilder =
                            new NotificationCompat.Builder(MyFirebaseMessagingService.this, push.android_channel_id)
                                    .setSmallIcon(R.drawable.ic_notification_logo)
                                    .setStyle(new NotificationCompat.BigPictureStyle(new NotificationCompat.Builder(context, push.android_channel_id)))
                                    .setColor(getResources().getColor(R.color.colorPrimary))
                                    .setContentTitle(push.title)
                                    .setContentText(push.body)
                                    .setSound(notificationSound)
                                    .setAutoCancel(true)
                                    .setContentIntent(pendingIntent);

                }

                // A random id keeps each message as a separate notification instead of replacing
                // the last one; the id is not kept anywhere, so no code here can cancel the
                // notification later.
                int notificationId = new Random().nextInt();

                if (notificationManager != null) {
                    notificationManager.notify(push.android_channel_id, notificationId, notificationBuilder.build());
                }

            } else {
                PendingIntent pendingIntent;
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("isNotification", true);

                // The fixed request code 1 with FLAG_UPDATE_CURRENT makes every home notification
                // share one PendingIntent, whose extras are always the same here.
                pendingIntent = PendingIntent.getActivity(context,
                        1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri notificationSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(push.android_channel_id, push.android_channel_id, NotificationManager.IMPORTANCE_DEFAULT);
                    // If both branches use the same channel id, the channel keeps the description
                    // from whichever branch ran last.
                    notificationChannel.setDescription("normal_notification");
                    notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    notificationChannel.setSound(notificationSound, audioAttributes);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // No style and no picture are used in this branch; it is the same builder
                // otherwise.
                notificationBuilder =
                        new NotificationCompat.Builder(MyFirebaseMessagingService.this, push.android_channel_id)
                                .setSmallIcon(R.drawable.ic_notification_logo)
                                .setColor(getResources().getColor(R.color.colorPrimary))
                                .setContentTitle(push.title)
                                .setContentText(push.body)
                                .setSound(notificationSound)
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent);

                int notificationId = new Random().nextInt();

                if (notificationManager != null) {
                    notificationManager.notify(push.android_channel_id, notificationId, notificationBuilder.build());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes an image synchronously and returns null for a null URL, for any URL or
     * I/O error, and when BitmapFactory cannot decode the bytes.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        if (imageUrl == null) return null;
        try {
            URL url = new URL(imageUrl);
            // instrument wraps the connection so Firebase Performance records the request; the
            // cast holds for http and https, and any other scheme throws a ClassCastException that
            // the catch below absorbs.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream first, and the finally block then disconnects.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Errors are not logged; callers only see null, which they treat as "no image".
            return null;
        }
    }
}
