/*
 * Robolectric tests for the screens that show saved videos, with the backend started and the app's
 * permissions granted before each test. save copies the backend's sample render into the output
 * folder under a chosen name and time and registers width, height and rotation with the shadowed
 * MediaMetadataRetriever; template builds the TemplateDetails the share screen receives; count
 * reads template 12's export count back from the backend. Each test builds one activity, taps its
 * views and checks the started intents, dialogs, toasts and files left on disk.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.activity.HomeActivity;
import com.pribelio.activity.MyCreationActivity;
import com.pribelio.activity.SettingActivity;
import com.pribelio.activity.ShareVideoActivity;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;

/**
 * The screens of saved videos: Share, My Creations and Settings, on files laid into the output
 * folder as the editor saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    /**
     * Set in setUp from Robolectric's application, which is new for each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Granting every permission the app lists up front keeps the screens from stopping at a
        // permission request before reading the output folder.
        shadowOf(app).grantPermissions(Constants.getPermissionList());
    }

    @Test
    public void shareOfANewExportPlaysTheVideoAndCountsItAtTheBackend() throws Exception {
        // Read before the share screen opens, so the end of the test can expect exactly one more.
        int before = count();
        File video = save("Birthday Balloons_1.mp4", 0);
        // Unlike the other share tests, no "export" extra is given here; this is the test that
        // expects the backend count to rise.
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class,
                new Intent(app, ShareVideoActivity.class).putExtra("template", template(video))).setup().get();
        assertEquals("Birthday Balloons", ((TextView) share.findViewById(R.id.videoNameTxt)).getText().toString());
        Player player = ((PlayerView) share.findViewById(R.id.pv_video_player)).getPlayer();
        // The player is fed the saved file itself, compared by path.
        assertEquals(video.getPath(), player.getCurrentMediaItem().playbackProperties.uri.getPath());
        assertTrue(player.getPlayWhenReady());
        share.findViewById(R.id.viewall).performClick();
        // Tapping view-all stops playback by clearing playWhenReady.
        assertFalse(player.getPlayWhenReady());

        // The count is fetched over HTTP again and again until it reaches before + 1, for example
        // 4 becoming 5.
        Backend.waitFor(() -> count() == before + 1);
    }

    @Test
    public void shareButtonsHandTheVideoToTheirAppOrSayTheAppIsMissing() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(whatsapp);
        IntentFilter sendVideo = new IntentFilter(Intent.ACTION_SEND, "video/*");
        sendVideo.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(whatsapp, sendVideo);
        // With activity checking on, startActivity fails when nothing resolves; the second
        // button's app is not registered, so the screen reports it as missing.
        shadowOf(app).checkActivities(true);
        File video = save("Birthday Balloons_1.mp4", 0);
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class, new Intent(app, ShareVideoActivity.class)
                .putExtra("template", template(video)).putExtra("export", false)).setup().get();

        share.findViewById(R.id.llWhatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("video/*", sent.getType());
        // The video is shared as a FileProvider content URI rather than a file path, with the
        // output folder exposed under "/files/My Creations/" followed by the file name.
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.storyly.videostatusmaker.provider", stream.getAuthority());
        assertEquals("/files/My Creations/" + video.getName(), stream.getPath());

        share.findViewById(R.id.llInstagram).performClick();
        assertEquals("Instagram not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareHomeGoesHomeWhenTheInterstitialHasNoFill() throws Exception {
        // export false is how My Creations opens this screen, as the test further down shows.
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class, new Intent(app, ShareVideoActivity.class)
                .putExtra("template", template(save("Birthday Balloons_1.mp4", 0))).putExtra("export", false)).setup().get();
        // The home button starts HomeActivity and finishes the share screen.
        share.findViewById(R.id.imgHome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void myCreationsListsSavedVideosNewestFirstAndOpensOneToShare() throws Exception {
        // Modification times 10,000 ms apart; the newer file must come first in the grid.
        save("Old_1.mp4", 1_700_000_000_000L);
        File newest = save("Birthday Balloons_2.mp4", 1_700_000_010_000L);
        // A 100-byte .mp4 and a 2000-byte .txt are both left out, so the grid shows only the two
        // copied videos.
        Files.write(new File(Methods.getOutputDirectory(app), "Tiny_3.mp4").toPath(), new byte[100]);
        Files.write(new File(Methods.getOutputDirectory(app), "Notes_4.txt").toPath(), new byte[2000]);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rvTemplates);
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        // The title is the file name before the underscore: "Birthday Balloons_2.mp4" shows
        // "Birthday Balloons".
        assertEquals("Birthday Balloons", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Old", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle)).getText().toString());

        first.findViewById(R.id.imgThumbnail).performClick();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), open.getComponent().getClassName());
        // Opened from My Creations with export false, carrying the file path as the template's
        // video URL.
        assertFalse(open.getBooleanExtra("export", true));
        assertEquals(newest.getPath(), ((TemplateDetails) open.getSerializableExtra("template")).getVideoUrl());
    }

    @Test
    public void myCreationsSkipsAnUnreadableVideoAndNamesOneWithoutUnderscore() throws Exception {
        save("Clip.mp4", 0);
        // 2000 bytes, more than the 100- and 1024-byte files the screens drop, so only the
        // metadata failure can exclude it.
        File broken = new File(Methods.getOutputDirectory(app), "Broken_5.mp4");
        Files.write(broken.toPath(), new byte[2000]);
        // Makes setDataSource throw for this path.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken.getPath()), new RuntimeException("setDataSource failed"));
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rvTemplates);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Without an underscore the full file name, extension included, becomes the title.
        assertEquals("Clip.mp4", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void myCreationsDeletesAVideoOnlyAfterTheConfirmDialog() throws Exception {
        File video = save("Birthday Balloons_1.mp4", 0);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rvTemplates);
        View row = grid.findViewHolderForAdapterPosition(0).itemView;
        View thumbnail = row.findViewById(R.id.imgThumbnail);
        // A real press: DOWN, then one second of looper time so the long-press timeout passes,
        // then UP.
        long down = SystemClock.uptimeMillis();
        thumbnail.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        thumbnail.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The long press must not also act as a tap that opens the share screen.
        assertNull(shadowOf(creations).getNextStartedActivity());
        // The dialog it opened is closed with its close icon, and the file stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        assertTrue(video.exists());
        // A second long press, then Cancel, dismisses the dialog without deleting.
        row.findViewById(R.id.imgThumbnail).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(video.exists());

        // Only the delete icon followed by Yes removes the file, empties the grid and shows the
        // no-data panel.
        row.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertFalse(video.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void myCreationsRefreshGoesHome() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With no saved videos the no-data panel is visible.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.llNoData).getVisibility());
        // Refresh starts HomeActivity and finishes My Creations.
        creations.findViewById(R.id.btnRefresh).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
        assertTrue(creations.isFinishing());
    }

    @Test
    public void settingsShowTheSavedVideoCountAndTheVersion() throws Exception {
        save("One_1.mp4", 0);
        save("Two_2.mp4", 0);
        // 1024 bytes is still too small to count, so the total is 2, not 3.
        Files.write(new File(Methods.getOutputDirectory(app), "Tiny_3.mp4").toPath(), new byte[1024]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView count = settings.findViewById(R.id.tvTotalCollection);
        // The count text is filled in later, so the test waits for it to read "2".
        Backend.waitFor(() -> count.getText().toString().equals("2"));
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.txtVerstion)).getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirScreenOrPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        settings.findViewById(R.id.llMyVideo).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.llShareApp).performClick();
        // Share app goes through a chooser started for result with request code 100; the actual
        // share intent sits in its EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(100, chooser.requestCode);
        Intent shareApp = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the share_text string; anything appended after it is not
        // checked.
        assertTrue(shareApp.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.share_text)));

        // The rate, page and privacy rows each start a view intent whose data string is checked.
        settings.findViewById(R.id.llRateApp).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.videostatusmaker", shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.llLikeOnFb).performClick();
        assertEquals("fb://page/000000000000000", shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.llLikeOnInsta).performClick();
        Intent insta = shadow.getNextStartedActivity();
        // This link sets an app package as well as the page address.
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("https://www.instagram.com/example_video_status_maker/", insta.getDataString());
        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(app.getString(R.string.privacy_policy), shadow.getNextStartedActivity().getDataString());

        settings.findViewById(R.id.llContacctUsNav).performClick();
        // Contact also goes through a chooser; the wrapped email intent uses a mailto: selector so
        // only mail apps are offered, with the support address as first recipient.
        Intent email = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getSelector().getDataString());
        assertEquals("support@videostatus.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * A saved video as the editor leaves one in the output folder (the backend's sample render),
     * with the metadata a real file would give MediaMetadataRetriever.
     */
    private File save(String name, long modified) throws Exception {
        // Placed in the folder the screens scan for saved videos.
        File file = new File(Methods.getOutputDirectory(app), name);
        // The sample path is relative to the module; Files.copy throws if the target name already
        // exists, so each test uses a name only once.
        Files.copy(new File("stubs/backend/templates/birthday_balloons/output.mp4").toPath(), file.toPath());
        // 0 keeps the copy's own timestamp; a positive value sets a fixed one for ordering.
        if (modified > 0) {
            file.setLastModified(modified);
        }
        // Robolectric's retriever reports only registered metadata, so width 360, height 640 and
        // rotation 0 are set for this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "360");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "640");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return file;
    }

    /** The template as the editor hands it on after saving the export. */
    private static TemplateDetails template(File video) {
        // Id 12 is the template whose export count count() reads; 360 by 640 matches the metadata
        // save registers.
        TemplateDetails template = new TemplateDetails();
        template.setId("12");
        template.setName("Birthday Balloons");
        template.setWidth(360);
        template.setHeight(640);
        // The video URL is the local file path, not a remote address.
        template.setVideoUrl(video.getPath());
        return template;
    }

    /** The backend's export count of template 12. */
    private static int count() {
        try {
            // Calls start() again for the base address; setDoOutput makes the request a POST
            // carrying the form body.
            HttpURLConnection connection = (HttpURLConnection) new URL(Backend.start() + "search_templates").openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // Searches "Balloons", page 1.
                out.write("string=Balloons&page=1".getBytes(StandardCharsets.UTF_8));
            }
            // "\\A" as delimiter makes Scanner return the whole body as one token.
            String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            // Reads data.templates[0].count, so the first search hit must be template 12.
            return new JSONObject(body).getJSONObject("data").getJSONArray("templates").getJSONObject(0).getInt("count");
        } catch (Exception e) {
            // Checked exceptions are wrapped so count() can be called inside waitFor's lambda.
            throw new RuntimeException(e);
        }
    }
}
