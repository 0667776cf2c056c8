/*
 * Exercises the video editor end to end under Robolectric. Each test downloads a template through
 * the preview screen and builds the editor from the intent that screen starts. It then changes
 * photo slots, previews, exports, removes the watermark or cancels a render. Results are checked
 * through files on disk, the commands logged under the "ffmpef Command" tag, lines under the
 * mobile-ffmpeg log tag, and pixels and streams read back by the host's ffmpeg and ffprobe
 * programs. Renders finish on other threads, so tests poll with waitFor. Log counts add up within
 * a test, so checks such as logged(...) == 2 depend on the order of the earlier steps.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.activity.CreateVideoActivity;
import com.pribelio.activity.MusicListActivity;
import com.pribelio.activity.MyCreationActivity;
import com.pribelio.activity.SelectPhotosActivity;
import com.pribelio.activity.ShareVideoActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.activity.TextEditorActivity;
import com.pribelio.model.ImagesModel;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The editor on a template downloaded from the backend stand-in through the preview screen;
 * renders run through the FFmpeg stand-in, that is Debian's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateVideoActivityTest {
    /**
     * The Robolectric application, read once in setUp; permissions are granted or denied through
     * its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted by default so that an export renders at once; the
        // permission test denies them again before it opens the editor.
        shadowOf(app).grantPermissions(Constants.getPermissionList());
    }

    @Test
    public void editorShowsTheTemplateSlotsAndLoopsItsSample() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        String folder = Constants.getDirectory("Template") + "birthday_balloons/";
        // birthday_balloons has two photo slots, so the slot list holds two items.
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // img2.jpg on disk shows the zip was unpacked into the Template folder before the editor
        // opened.
        assertTrue(new File(folder + "img2.jpg").exists());
        // Until something changes, the editor plays the template's own output.mp4 with
        // play-when-ready set.
        assertEquals(folder + "output.mp4", playing(editor));
        assertTrue(((PlayerView) editor.findViewById(R.id.pv_video_player)).getPlayer().getPlayWhenReady());
        assertEquals("Change Music", ((TextView) editor.findViewById(R.id.videoNameTxt)).getText().toString());
        // This template has no editable text, so the text card stays hidden; birthday_wishes, used
        // further down, shows it.
        assertEquals(View.GONE, editor.findViewById(R.id.cv_edit_text).getVisibility());

        editor.findViewById(R.id.backImg).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void tapOnTheVideoAfterAPhotoChangeRendersAPreviewFromThatPhoto() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.viewall).performClick();
        // With no change made yet, tapping the video starts no render, so the progress panel stays
        // hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.llexport).getVisibility());

        String red = image("red");
        changeSlot(editor, 0, red);
        editor.findViewById(R.id.viewall).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llexport).getVisibility());
        // Preview renders are written under a Renders folder, so waiting on the played path covers
        // both the render and the player switching to it.
        waitFor(() -> playing(editor).contains("/Renders/"));
        assertTrue(lastCommand().contains(red));
        // (180, 320) is the centre of the 360x640 frame, read at one second; a red reading there
        // (R above 200, G and B below 60) shows the red photo reached the rendered frame.
        int[] rgb = pixel(playing(editor), "1.0", 180, 320);
        assertTrue(Arrays.toString(rgb), rgb[0] > 200 && rgb[1] < 60 && rgb[2] < 60);
    }

    @Test
    public void aFailedRenderKeepsTheChangeForTheNextTap() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        // Points slot 1 at a file that does not exist, so ffmpeg exits non-zero and the failure is
        // logged once.
        changeSlot(editor, 1, app.getCacheDir() + "/missing.jpg");
        editor.findViewById(R.id.viewall).performClick();
        waitFor(() -> logged("failed with returnCode") == 1);
        assertEquals(View.GONE, editor.findViewById(R.id.llexport).getVisibility());

        // A second tap renders again rather than treating the failed change as done: two failures
        // and two logged commands.
        editor.findViewById(R.id.viewall).performClick();
        waitFor(() -> logged("failed with returnCode") == 2);
        assertEquals(2, ShadowLog.getLogsForTag("ffmpef Command").size());
    }

    @Test
    public void exportAsksForStorageThenRendersWithWatermarkAndTheVideoIsListedAndShared() throws Exception {
        shadowOf(app).denyPermissions(Constants.getPermissionList());
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.exportRL).performClick();
        // Export has to ask for storage first, with request code 1003.
        assertEquals(1003, shadowOf(editor).getLastRequestedPermission().requestCode);
        // Takes the next started intent off the queue, so a later waitForStarted does not return
        // it.
        shadowOf(editor).getNextStartedActivity();
        // A denial only toasts; the export goes ahead once a grant arrives under the same request
        // code.
        editor.onRequestPermissionsResult(1003, Constants.getPermissionList(), new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please allow app to access storage!", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Constants.getPermissionList());
        editor.onRequestPermissionsResult(1003, Constants.getPermissionList(), new int[]{PackageManager.PERMISSION_GRANTED});

        Intent share = waitForStarted(editor);
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        String saved = ((TemplateDetails) share.getSerializableExtra("template")).getVideoUrl();
        // The finished video is saved in the output folder, and the app's own folder is left
        // empty.
        assertEquals(Methods.getOutputDirectory(app), new File(saved).getParent());
        assertEquals(0, new File(Methods.getAppDirectory(app)).list().length);
        // The watermark is one of the inputs, and the slot image is passed in quotes so that a
        // path with blanks stays one argument.
        assertTrue(lastCommand().contains("-i " + Constants.getWatermarkPath(app) + " "));
        assertTrue(lastCommand().contains("\"" + Constants.getDirectory("Template") + "birthday_balloons/img1.jpg\""));
        // -of default=nw=1 prints bare key=value lines, so the check reads an H.264 stream of
        // 360x640 lasting 3.0 seconds.
        String probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,width,height:format=duration", "-of", "default=nw=1", saved);
        assertTrue(probe, probe.contains("codec_name=h264\nwidth=360\nheight=640") && probe.contains("duration=3.0"));

        // Robolectric's retriever knows nothing about a file unless told, so the saved file's
        // width, height and rotation are registered before the creations list reads them.
        for (int[] key : new int[][]{{MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, 360},
                {MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, 640}, {MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, 0}}) {
            ShadowMediaMetadataRetriever.addMetadata(saved, key[0], String.valueOf(key[1]));
        }
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rvTemplates);
        // The creations list's first card is the video just saved; tapping it opens the share
        // screen with that path.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgThumbnail).performClick();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(saved, ((TemplateDetails) open.getSerializableExtra("template")).getVideoUrl());
        ShareVideoActivity shareScreen = Robolectric.buildActivity(ShareVideoActivity.class, open).setup().get();
        shareScreen.findViewById(R.id.llOther).performClick();
        // The share button starts a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(shareScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI under the app's authority, with My Creations
        // mapped below the files root.
        assertEquals("com.storyly.videostatusmaker.provider", stream.getAuthority());
        assertEquals("/files/My Creations/" + new File(saved).getName(), stream.getPath());
    }

    @Test
    public void removeWatermarkWithNoAdRendersAgainWithoutItAndExportsThat() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.exportRL).performClick();
        // The first export keeps the watermark; its saved path is kept for the pixel comparison at
        // the end.
        String marked = ((TemplateDetails) waitForStarted(editor).getSerializableExtra("template")).getVideoUrl();
        View remove = editor.findViewById(R.id.removewatermarkTopbar);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        // Closing the dialog leaves the watermark option on offer.
        assertEquals(View.VISIBLE, remove.getVisibility());

        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlyRemove).performClick();
        // With no ad available, Remove goes straight ahead: both watermark buttons hide, and a new
        // preview render runs without the watermark input.
        assertEquals(View.GONE, remove.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.removewatermark).getVisibility());
        waitFor(() -> playing(editor).contains("/Renders/"));
        assertFalse(lastCommand().contains(Constants.getWatermarkPath(app)));

        editor.findViewById(R.id.exportRL).performClick();
        String clean = ((TemplateDetails) waitForStarted(editor).getSerializableExtra("template")).getVideoUrl();
        // Two commands in all, the first export and the no-watermark preview, so the second export
        // reuses that preview instead of rendering again.
        assertEquals(2, ShadowLog.getLogsForTag("ffmpef Command").size());
        // A point near the bottom right differs by more than 60 summed RGB between the two files,
        // while the centre differs by less than 20.
        assertTrue(distance(pixel(marked, "1.0", 300, 613), pixel(clean, "1.0", 300, 613)) > 60);
        assertTrue(distance(pixel(marked, "1.0", 180, 320), pixel(clean, "1.0", 180, 320)) < 20);
    }

    @Test
    public void exportWithoutWatermarkOrChangesSavesTheSampleWithoutRendering() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.removewatermark).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlyRemove).performClick();
        // With the watermark removed and no slot changed, the export copies the template's
        // output.mp4 byte for byte and logs no command at all.
        editor.findViewById(R.id.exportRL).performClick();

        assertEquals(ShareVideoActivity.class.getName(), waitForStarted(editor).getComponent().getClassName());
        File[] saved = new File(Methods.getOutputDirectory(app)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(Arrays.equals(Files.readAllBytes(new File(Constants.getDirectory("Template") + "birthday_balloons/output.mp4").toPath()),
                Files.readAllBytes(saved[0].toPath())));
        assertTrue(ShadowLog.getLogsForTag("ffmpef Command").isEmpty());
    }

    @Test
    public void anExportThatCannotBeSavedKeepsItsRenderAndLeavingDropsTheReceiver() throws Exception {
        ActivityController<CreateVideoActivity> controller = editorController("birthday_balloons");
        File output = new File(Methods.getOutputDirectory(app));
        // Replaces the output folder with an empty file so the video cannot be saved there; the
        // share screen still gets the non-empty rendered file.
        output.delete();
        Files.write(output.toPath(), new byte[0]);
        controller.get().findViewById(R.id.exportRL).performClick();
        String shown = ((TemplateDetails) waitForStarted(controller.get()).getSerializableExtra("template")).getVideoUrl();
        assertTrue(new File(shown).length() > 0);

        // Once destroyed, the editor has unregistered its slot-change receiver, so no receiver
        // matches that action afterwards.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE")).isEmpty());
    }

    @Test
    public void backWhileRenderingAsksFirstAndYesCancelsTheRender() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.exportRL).performClick();
        // Back during an export asks first; Close and then Cancel both keep the editor open with
        // the render going on.
        editor.findViewById(R.id.backImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        assertFalse(editor.isFinishing());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llexport).getVisibility());
        editor.findViewById(R.id.backImg).performClick();
        cancel(editor, R.id.tvCancel);
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.backImg).performClick();
        // Yes finishes the editor and cancels the render (one "cancelled by user" line), starts no
        // screen and leaves the output folder empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(editor.isFinishing());
        waitFor(() -> logged("cancelled by user") == 1);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(0, new File(Methods.getOutputDirectory(app)).list().length);
    }

    @Test
    public void cancelDialogsStopTheRunningRenderBeforeTheyOpenTheirScreen() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_balloons");
        editor.findViewById(R.id.exportRL).performClick();
        clickSlot(editor, 0);
        cancel(editor, R.id.btnCancle);
        clickSlot(editor, 0);
        // Tapping a slot mid-render asks first, and Yes cancels the render before the photo picker
        // opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(SelectPhotosActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> logged("cancelled by user") == 1);

        editor.findViewById(R.id.exportRL).performClick();
        editor.findViewById(R.id.videoNameTxt).performClick();
        cancel(editor, R.id.tvCancel);
        editor.findViewById(R.id.videoNameTxt).performClick();
        // The music button follows the same rule: cancel the render, then open the music list;
        // this is the second cancel in this test.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(MusicListActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> logged("cancelled by user") == 2);

        editor.findViewById(R.id.exportRL).performClick();
        // The watermark button cancels the render without asking and then shows its own dialog,
        // whose No closes it.
        editor.findViewById(R.id.removewatermark).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.llexport).getVisibility());
        waitFor(() -> logged("cancelled by user") == 3);
        Dialog watermark = ShadowDialog.getLatestDialog();
        watermark.findViewById(R.id.cv_no).performClick();
        assertFalse(watermark.isShowing());

        // A second editor on a template with text; log counts are shared, so its cancel is the
        // fourth.
        CreateVideoActivity texts = openEditor("birthday_wishes");
        texts.findViewById(R.id.exportRL).performClick();
        texts.findViewById(R.id.cv_edit_text).performClick();
        cancel(texts, R.id.tvCancel);
        texts.findViewById(R.id.cv_edit_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(TextEditorActivity.class.getName(), shadowOf(texts).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> logged("cancelled by user") == 4);
        // Nothing else was started by either editor after its cancels.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertNull(shadowOf(texts).getNextStartedActivity());
    }

    /**
     * Opens the preview screen on the backend's template, presses Create and builds the editor
     * from the intent the preview starts once the zip is unpacked.
     */
    private CreateVideoActivity openEditor(String zip) throws Exception {
        return editorController(zip).get();
    }

    private ActivityController<CreateVideoActivity> editorController(String zip) throws Exception {
        TemplateDetails template = Backend.template(zip);
        TemplatePreviewActivity preview = Robolectric.buildActivity(TemplatePreviewActivity.class,
                new Intent(app, TemplatePreviewActivity.class).putExtra("template", template)).setup().get();
        preview.findViewById(R.id.createRL).performClick();
        // Returns the controller after setup, so a test can drive pause, stop and destroy itself.
        return Robolectric.buildActivity(CreateVideoActivity.class, waitForStarted(preview)).setup();
    }

    /** Presses the latest dialog's Cancel: the dialog closes and the render goes on. */
    private static void cancel(CreateVideoActivity editor, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llexport).getVisibility());
    }

    private static void clickSlot(CreateVideoActivity editor, int position) {
        RecyclerView slots = editor.findViewById(R.id.rvImages);
        // Clicks the root layout of the slot's bound view holder; a holder exists only for
        // positions that are laid out.
        slots.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlmainlayout).performClick();
    }

    /**
     * Taps the slot and answers as the photo picker does: the slots it was given (a copy, as an
     * intent carries them between screens), with the one at its position replaced, broadcast back
     * to the editor.
     */
    @SuppressWarnings("unchecked")
    private void changeSlot(CreateVideoActivity editor, int position, String path) {
        clickSlot(editor, position);
        Parcel parcel = Parcel.obtain();
        shadowOf(editor).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first byte written.
        parcel.setDataPosition(0);
        Intent picker = Intent.CREATOR.createFromParcel(parcel);
        ArrayList<ImagesModel> slots = (ArrayList<ImagesModel>) picker.getSerializableExtra("imagesModels");
        // position is the slot index the editor passed to the picker; a missing extra gives -1 and
        // get throws.
        slots.get(picker.getIntExtra("position", -1)).setImagePath(path);
        // The broadcast is limited to the app's package; idling the main looper delivers it to the
        // editor before the method returns.
        app.sendBroadcast(new Intent("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE").setPackage(app.getPackageName()).putExtra("imagesModels", slots));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String playing(CreateVideoActivity editor) {
        PlayerView view = editor.findViewById(R.id.pv_video_player);
        // The path of the media item the editor's player is on now.
        return view.getPlayer().getCurrentMediaItem().playbackProperties.uri.getPath();
    }

    private static String lastCommand() {
        List<ShadowLog.LogItem> commands = ShadowLog.getLogsForTag("ffmpef Command");
        // The latest command logged under the tag as spelled; it throws when no command has been
        // logged yet.
        return commands.get(commands.size() - 1).msg;
    }

    private static long logged(String text) {
        // Counts the mobile-ffmpeg log lines that contain the text, e.g. one "cancelled by user"
        // per cancelled render.
        return ShadowLog.getLogsForTag(Config.TAG).stream().filter(item -> item.msg.contains(text)).count();
    }

    /** A one-colour 360x640 PNG made with ffmpeg in the app's cache folder. */
    private String image(String colour) throws Exception {
        String path = app.getCacheDir() + "/" + colour + ".png";
        // lavfi's color source makes a single 360x640 frame; -y overwrites a file left from an
        // earlier call.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=360x640", "-frames:v", "1", path);
        return path;
    }

    /** The RGB of one pixel of the video's frame at the given second, decoded by ffmpeg. */
    private static int[] pixel(String video, String second, int x, int y) throws Exception {
        // crop=1:1:x:y leaves one pixel, so rawvideo rgb24 writes exactly three bytes to stdout.
        byte[] rgb = runBytes("ffmpeg", "-v", "error", "-ss", second, "-i", video, "-frames:v", "1",
                "-vf", "format=rgb24,crop=1:1:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // & 0xff turns Java's signed bytes into 0 to 255.
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    private static int distance(int[] a, int[] b) {
        // Sum of the absolute channel differences; e.g. (250,10,10) against (240,20,10) gives
        // 10+10+0 = 20.
        return Math.abs(a[0] - b[0]) + Math.abs(a[1] - b[1]) + Math.abs(a[2] - b[2]);
    }

    private static String run(String... command) throws Exception {
        return new String(runBytes(command), StandardCharsets.UTF_8);
    }

    private static byte[] runBytes(String... command) throws Exception {
        // stderr goes to the test's own output; stdout is read to the end before waitFor, so a
        // full pipe cannot stall the process.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out = process.getInputStream().readAllBytes();
        // A non-zero exit fails the test there and then.
        assertEquals(0, process.waitFor());
        return out;
    }

    private static Intent waitForStarted(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the array keeps the one intent the
        // loop found.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Idles the main looper, moving its clock on, until the condition holds; renders and
     * downloads answer from other threads.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Thirty seconds of wall time, enough for real ffmpeg renders and downloads.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the looper clock on by 50 ms so that delayed posts run; the sleep
            // gives the worker threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
