/*
 * Drives the video editor's photo picker, text editor and music list through Robolectric, starting
 * from an editor opened on a template that is downloaded and unzipped. Each test ends by checking
 * the FFmpeg command that the editor's next render logs. A ContentProvider registered under the
 * authority "media" serves images and songs from two static lists; setUp empties them, and the
 * photo and song helpers fill them with files made by the real ffmpeg binary. Activities are
 * launched by hand: a helper takes the started intent, copies it through a Parcel, builds the
 * target activity from the copy and idles the main looper.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.activity.CreateVideoActivity;
import com.pribelio.activity.MusicListActivity;
import com.pribelio.activity.PhotoCropActivity;
import com.pribelio.activity.SelectPhotosActivity;
import com.pribelio.activity.TextEditorActivity;
import com.pribelio.adapter.AdapterImageCreateList;
import com.pribelio.adapter.AdapterSelectImageList;
import com.pribelio.adapter.AdapterTextPicker;
import com.pribelio.model.ImagesModel;
import com.pribelio.model.TemplateDetails;
import com.pribelio.model.TextsModel;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;
import com.pribelio.utils.UnzipUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's photo, text and music pickers, each from the editor on a template of the backend
 * stand-in, back to the editor's next FFmpeg render.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorPickersTest {

    /**
     * Holds the generated photos and songs and each downloaded template zip; JUnit deletes it
     * after every test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The device's media as MediaStore lists them: images with DATA and BUCKET_DISPLAY_NAME, songs
     * with DATA and DURATION.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows of file path and folder name. They are static because Robolectric creates the
         * provider itself, so tests can reach them only through the class.
         */
        static final List<Object[]> images = new ArrayList<>();
        /**
         * Rows of file path and duration in milliseconds, served for any URI whose path contains
         * "audio".
         */
        static final List<Object[]> songs = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Reports the provider as ready; it has no storage to open.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A URI with "audio" in its path gets the song rows and a DURATION column; every other
            // URI gets the image rows and BUCKET_DISPLAY_NAME. Projection, selection and sort
            // order are ignored, so rows come back in the order they were added.
            boolean audio = uri.getPath().contains("audio");
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA,
                    audio ? MediaStore.Audio.Media.DURATION : MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (Object[] row : audio ? songs : images) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Backend must be running before openEditor asks it for a template.
        Backend.start();
        // The static rows would otherwise carry over from the previous test.
        MediaProvider.images.clear();
        MediaProvider.songs.clear();
        // Registers the provider under "media", the authority of MediaStore URIs, so the app's
        // MediaStore queries reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // With the permissions granted, pickers open straight onto their folders; the permission
        // test revokes them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.getPermissionList());
    }

    @Test
    public void twoPickedAndCroppedPhotosGoIntoTheNextRender() throws Exception {
        // A landscape and a portrait photo, both in the folder Camera.
        photo("a.jpg", "400x300");
        photo("b.jpg", "300x500");
        CreateVideoActivity editor = openEditor("birthday_balloons");

        SelectPhotosActivity picker = openPicker(editor);
        // The first photo is saved through the crop tab and the second through no-crop; the two
        // saved files must differ.
        String crop1 = pickAndCrop(picker, 0, false);
        String crop2 = pickAndCrop(picker, 1, true);
        assertNotEquals(crop1, crop2);
        assertEquals(2, SelectPhotosActivity.Companion.getSelectedPosition());
        // Done hands the slots back to the editor, and idling delivers them before the render.
        picker.findViewById(R.id.iv_done).performClick();
        idle();

        String cmd = render(editor);
        // Both saved crops must appear as quoted -i inputs of the command.
        assertTrue(cmd, cmd.contains("-i \"" + crop1 + "\"") && cmd.contains("-i \"" + crop2 + "\""));
    }

    @Test
    public void pickerAsksForTheMediaPermissionAndTheCrossClearsASlot() throws Exception {
        // Without permission the picker shows its access frame and hides the folder grid.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Constants.getPermissionList());
        photo("a.jpg", "400x300");
        SelectPhotosActivity picker = openPicker(openEditor("birthday_balloons"));
        GridView folders = picker.findViewById(R.id.gv_folder);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.allowAccessFrame).getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        picker.findViewById(R.id.allowAccessButton).performClick();
        // Robolectric does not answer a permission request on its own. The test therefore grants
        // what was asked and calls onRequestPermissionsResult itself with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // After the grant, the single Camera folder is listed.
        assertEquals(1, folders.getAdapter().getCount());

        pickAndCrop(picker, 0, false);
        RecyclerView slots = picker.findViewById(R.id.rvImages);
        // The cross empties the first slot and hides itself.
        slots.getChildAt(0).findViewById(R.id.imgClose).performClick();
        idle();
        assertEquals(View.GONE, slots.getChildAt(0).findViewById(R.id.imgClose).getVisibility());
        picker.findViewById(R.id.iv_done).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast carries the slots in the serializable extra imagesModels; the cleared
        // slot's image path is the empty string.
        ArrayList<ImagesModel> images = (ArrayList<ImagesModel>) sent.get(sent.size() - 1).getSerializableExtra("imagesModels");
        assertEquals("", images.get(0).getImagePath());
    }

    @Test
    public void thePickerShowsItsAlbumsAgainAfterARotation() throws Exception {
        photo("a.jpg", "400x300");
        ActivityController<SelectPhotosActivity> picker = pickerController(openEditor("birthday_balloons"));
        // recreate destroys and rebuilds the activity as a rotation does, and the rebuilt picker
        // must list the Camera folder again.
        picker.recreate();
        idle();
        GridView folders = picker.get().findViewById(R.id.gv_folder);
        assertEquals(1, folders.getAdapter().getCount());
    }

    @Test
    public void editedTextsGoIntoTheNextRenderAndCloseSendsNothing() throws Exception {
        CreateVideoActivity editor = openEditor("birthday_wishes");
        TextEditorActivity texts = openTextEditor(editor);
        ((EditText) texts.findViewById(R.id.et_name)).setText("noah");
        // Closing after typing must finish the text editor without sending a broadcast, so the
        // typed name is dropped.
        texts.findViewById(R.id.layout_close_dialog).performClick();
        assertTrue(texts.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        texts = openTextEditor(editor);
        // The template's rows are used in this order: a name, an age, a date, a time and a
        // dropdown place.
        RecyclerView rows = texts.findViewById(R.id.rvPicker);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_name)).setText("liam");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_name)).setText("30");
        // The date row opens a dialog instead of the keyboard. DatePicker months start at zero, so
        // 5 is June and the render shows 01 JUN 2025.
        rows.getChildAt(2).findViewById(R.id.et_name).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(2025, 5, 1);
        date.findViewById(R.id.tvOk).performClick();
        // Hour 21 with minute 0 is expected in the render as 09:00 PM.
        rows.getChildAt(3).findViewById(R.id.et_name).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((TimePicker) time.findViewById(R.id.timePicker)).setHour(21);
        ((TimePicker) time.findViewById(R.id.timePicker)).setMinute(0);
        time.findViewById(R.id.tvOk).performClick();
        // Dropdown entry 3 is expected as At the Restaurant.
        select(rows.getChildAt(4).findViewById(R.id.spDwopDown), 3);
        texts.findViewById(R.id.cvDone).performClick();
        idle();

        String cmd = render(editor);
        // The name comes back capitalised and the age gets a prefix. The colon in the time is
        // preceded by backslash escapes, which the Java literal doubles again.
        for (String text : new String[]{"text='Liam'", "text='Turning 30'", "text='01 JUN 2025'", "text='09\\\\\\:00 PM'", "text='At the Restaurant'"}) {
            assertTrue(cmd, cmd.contains(text));
        }

        // the stored time comes back, and taking the place back to no choice is sent as a change
        texts = openTextEditor(editor);
        rows = texts.findViewById(R.id.rvPicker);
        rows.getChildAt(3).findViewById(R.id.et_name).performClick();
        TimePicker stored = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        // The time dialog reopens at the stored 21:00.
        assertEquals(21, stored.getHour());
        assertEquals(0, stored.getMinute());
        // Dismissing without OK leaves the stored time untouched.
        ShadowDialog.getLatestDialog().dismiss();
        // Moving the dropdown back to entry 0 must count as a change, so the next render drops the
        // place.
        select(rows.getChildAt(4).findViewById(R.id.spDwopDown), 0);
        texts.findViewById(R.id.cvDone).performClick();
        idle();
        assertFalse(render(editor).contains("Restaurant"));
    }

    @Test
    public void chosenTrimmedAndRecutSongGoesIntoTheNextRenderFromItsStart() throws Exception {
        // Two 20 s songs in the folders Morning and Sea; only Sunrise gets an artist tag.
        File sunrise = song("Morning/Sunrise.mp3");
        ShadowMediaMetadataRetriever.addMetadata(sunrise.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Ana");
        song("Sea/Waves (Live).mp3");
        CreateVideoActivity editor = openEditor("birthday_balloons");
        PlayerView preview = editor.findViewById(R.id.pv_video_player);
        // Waits until the editor's preview player has loaded the template video and knows its
        // length.
        Backend.waitFor(() -> preview.getPlayer().getDuration() > 0);
        TextView title = editor.findViewById(R.id.videoNameTxt);
        title.performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        // audio_gap is the length in seconds of the song window the list previews; the four-second
        // idle below depends on this value of 3.
        assertEquals(3, open.getLongExtra("audio_gap", 0));
        MusicListActivity music = Robolectric.buildActivity(MusicListActivity.class, parcelled(open)).setup().get();
        // Three albums are listed: ALL first, then one for each song folder.
        Backend.waitFor(() -> music.songAlbums.size() == 3);
        assertEquals("ALL", music.songAlbums.get(0).getName());
        RecyclerView list = music.findViewById(R.id.rv_song_list);
        // The ALL album lists both songs.
        assertEquals(2, list.getAdapter().getItemCount());

        ((SearchView) music.findViewById(R.id.svSongList)).setQuery("SUN", false);
        // Idling lets the filter run. "SUN" matching only Sunrise.mp3 shows that the search
        // ignores case.
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // the row that showed the untagged song now shows the tagged one's artist
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_song_artist).getVisibility());
        // a search sign of regular expressions is plain text: the row shows its own title
        ((SearchView) music.findViewById(R.id.svSongList)).setQuery("(LIVE", false);
        // Read as a regular expression, "(LIVE" would be an unbalanced group; here it must match
        // Waves (Live).mp3 as plain text.
        idle();
        assertEquals("Waves (Live).mp3", ((TextView) list.getChildAt(0).findViewById(R.id.tv_song_title)).getText().toString());
        ((SearchView) music.findViewById(R.id.svSongList)).setQuery("SUN", false);
        idle();
        // Play on the only filtered row starts the list's MediaPlayer.
        list.getChildAt(0).findViewById(R.id.llyPlay_Pause).performClick();
        idle();
        assertTrue(music.mediaPlayer.isPlaying());
        // Dragging 30 percent of the bar moves the window start. The end is read next, to compare
        // with what use music later broadcasts.
        long start = drag(list.getChildAt(0).findViewById(R.id.audio_seeb_bar), 0.3f);
        long end = (Long) ((CrystalRangeSeekbar) list.getChildAt(0).findViewById(R.id.audio_seeb_bar)).getSelectedMaxValue();
        // the preview window plays audio_gap seconds, then a second later starts again from its start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Three seconds of play plus a one-second pause make four, so the player is back at the
        // window start within 100 ms.
        assertEquals(start, music.mediaPlayer.getCurrentPosition(), 100);
        // Use music sets the file name as the editor's title and broadcasts gap_end_value as the
        // window end.
        list.getChildAt(0).findViewById(R.id.cv_use_music).performClick();
        idle();
        assertEquals("Sunrise.mp3", title.getText().toString());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(end, sent.get(sent.size() - 1).getLongExtra("gap_end_value", 0));

        title.performClick();
        // Tapping the title again opens a menu dialog, and choose music starts the list again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_music).performClick();
        Intent choose = shadowOf(editor).getNextStartedActivity();
        assertEquals(MusicListActivity.class.getName(), choose.getComponent().getClassName());
        // leaving the list with back frees its player
        ActivityController<MusicListActivity> again = Robolectric.buildActivity(MusicListActivity.class, parcelled(choose)).setup();
        again.get().onBackPressed();
        again.pause().stop().destroy();
        // Back followed by a full teardown must leave the list's player released, in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again.get().mediaPlayer).getState());
        title.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_recut_music).performClick();
        Dialog cut = ShadowDialog.getLatestDialog();
        // The recut dialog opens at the stored window start, written in the format of
        // Constants.getVideoDuration.
        assertEquals(Constants.getVideoDuration(start), ((TextView) cut.findViewById(R.id.tv_gap_start_dur)).getText().toString());
        long recut = drag(cut.findViewById(R.id.audio_seeb_bar), 0.2f);
        cut.findViewById(R.id.btn_ok).performClick();
        String cmd = render(editor);
        // The new start must be passed as -ss just before the song's -i input.
        assertTrue(cmd, cmd.contains("-ss " + Constants.getCmdStartDuration(recut) + " -i \"" + sunrise + "\""));

        title.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_restore_music).performClick();
        // After restore, the picked song's path no longer appears in the command.
        assertFalse(render(editor).contains(sunrise.getPath()));
    }

    @Test
    public void aReusedRowShowsOnlyItsNewItem() throws Exception {
        // A bare host activity is enough, because the adapters are driven directly through one
        // view holder.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagesModel placeholder = new ImagesModel();
        placeholder.setImgName("text");
        ImagesModel picked = new ImagesModel();
        picked.setImgName("1.png");
        picked.setImgPath("1.png");
        picked.setImagePath("picked.jpg");
        ArrayList<ImagesModel> slots = new ArrayList<>(List.of(picked, placeholder));
        AdapterSelectImageList selected = new AdapterSelectImageList(host, slots, null, 0);
        AdapterSelectImageList.ViewHolder slot = selected.onCreateViewHolder(new FrameLayout(host), 0);
        selected.onBindViewHolder(slot, 0);
        // Binding the picked item and then the placeholder to the same holder copies
        // RecyclerView's view reuse; the placeholder must hide the image and the cross that the
        // picked item showed.
        selected.onBindViewHolder(slot, 1);
        assertEquals(View.GONE, slot.itemView.findViewById(R.id.iv_video_image).getVisibility());
        assertEquals(View.GONE, slot.itemView.findViewById(R.id.imgClose).getVisibility());
        selected.onBindViewHolder(slot, 0);
        // Binding the picked item again must show the cross again.
        assertEquals(View.VISIBLE, slot.itemView.findViewById(R.id.imgClose).getVisibility());
        AdapterImageCreateList created = new AdapterImageCreateList(host, slots, null);
        AdapterImageCreateList.ViewHolder card = created.onCreateViewHolder(new FrameLayout(host), 0);
        created.onBindViewHolder(card, 0);
        created.onBindViewHolder(card, 1);
        // The create list's card must also hide the image left from the picked item.
        assertEquals(View.GONE, card.itemView.findViewById(R.id.iv_video_image).getVisibility());
        created.onBindViewHolder(card, 0);
        // the card keeps its own rounded background, so its colour call reaches it
        assertFalse(card.itemView.findViewById(R.id.cv_parent_layout).getBackground() instanceof ColorDrawable);

        TextsModel row = new TextsModel();
        // A date row with an empty value is shown first, then turned into a text row and rebound
        // in place.
        row.setType("date");
        row.setReplaced_value("");
        ArrayList<TextsModel> rows = new ArrayList<>(List.of(row));
        RecyclerView list = new RecyclerView(host);
        // Without an item animator, notifyItemChanged rebinds the same row view rather than a
        // replacement.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new AdapterTextPicker(rows, host));
        host.setContentView(list);
        idle();
        row.setType("text");
        list.getAdapter().notifyItemChanged(0);
        idle();
        list.getChildAt(0).findViewById(R.id.et_name).performClick();
        // The rebound text row must have lost the date row's click handling, so tapping it opens
        // no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A real JPEG in the folder Camera, listed by the media provider. */
    private void photo(String name, String size) throws Exception {
        // Uses one frame of ffmpeg's lavfi colour source at the given size, written as a JPEG.
        File photo = ffmpeg(name, "-f", "lavfi", "-i", "color=red:s=" + size, "-frames:v", "1");
        MediaProvider.images.add(new Object[]{photo.getPath(), "Camera"});
    }

    /** A real 20 s mp3 in its folder, listed by the media provider with its duration. */
    private File song(String path) throws Exception {
        // Creates the song's folder first; the folder name is the album the music list shows.
        new File(tmp.getRoot(), path).getParentFile().mkdirs();
        // A 440 Hz sine lasting 20 s, encoded as mp3.
        File song = ffmpeg(path, "-f", "lavfi", "-i", "sine=frequency=440:duration=20", "-c:a", "libmp3lame");
        MediaProvider.songs.add(new Object[]{song.getPath(), 20000});
        // Robolectric's retriever and player read no real media, so the 20000 ms duration is
        // registered with both shadows.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        return song;
    }

    /** Drags the range bar by a part of its width; returns the window start it then reports. */
    private static long drag(View bar, float part) {
        // The touch goes down at the bar's centre and lifts the given part of its width to the
        // right, with no move events in between.
        float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + part * bar.getWidth(), y, 0));
        idle();
        long start = (Long) ((CrystalRangeSeekbar) bar).getSelectedMinValue();
        // The drag must have moved the window start away from zero.
        assertTrue(start > 0);
        return start;
    }

    /** Taps the editor's first photo slot and opens the picker it asks for. */
    private SelectPhotosActivity openPicker(CreateVideoActivity editor) {
        return pickerController(editor).get();
    }

    private ActivityController<SelectPhotosActivity> pickerController(CreateVideoActivity editor) {
        RecyclerView slots = editor.findViewById(R.id.rvImages);
        // Tapping the first slot makes the editor start the picker; the test builds the picker
        // from a parcelled copy of that intent.
        slots.getChildAt(0).findViewById(R.id.rlmainlayout).performClick();
        ActivityController<SelectPhotosActivity> picker = Robolectric.buildActivity(SelectPhotosActivity.class,
                parcelled(shadowOf(editor).getNextStartedActivity())).setup();
        idle();
        return picker;
    }

    private TextEditorActivity openTextEditor(CreateVideoActivity editor) {
        // The edit-text card starts the text editor.
        editor.findViewById(R.id.cv_edit_text).performClick();
        TextEditorActivity texts = Robolectric.buildActivity(TextEditorActivity.class,
                parcelled(shadowOf(editor).getNextStartedActivity())).setup().get();
        idle();
        return texts;
    }

    /** Picks the image at index of the first folder and saves it in the crop or no-crop tab. */
    private String pickAndCrop(SelectPhotosActivity picker, int index, boolean noCrop) throws Exception {
        // An empty back stack means the folder grid is still showing; otherwise the first folder's
        // image grid is still open from an earlier pick.
        if (picker.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            GridView folders = picker.findViewById(R.id.gv_folder);
            shadowOf(folders).performItemClick(0);
            idle();
        }
        RecyclerView grid = picker.findViewById(R.id.imageGrid);
        grid.getChildAt(index).findViewById(R.id.iv_image).performClick();
        // The picker starts the crop screen for a result. The test builds the crop screen from
        // that intent and later hands its result back with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, parcelled(request.intent)).setup().get();
        idle();
        if (noCrop) {
            crop.findViewById(R.id.tv_no_crop).performClick();
            // No-crop prepares the image in the background; the wait ends when the progress view
            // hides.
            Backend.waitFor(() -> crop.findViewById(R.id.pbSticker).getVisibility() == View.GONE);
        }
        // the crop file is named by the second of the clock, which a user's pick outlasts
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        // Waiting until the next whole second first keeps two picks from getting the same file
        // name.
        crop.findViewById(R.id.iv_done).performClick();
        Backend.waitFor(crop::isFinishing);
        Intent result = shadowOf(crop).getResultIntent();
        // The result is also parcelled, so the picker gets a copy as it would on a device.
        shadowOf(picker).receiveResult(request.intent, shadowOf(crop).getResultCode(), parcelled(result));
        idle();
        // FilePath is the saved crop, the file the render is expected to use.
        return result.getStringExtra("FilePath");
    }

    private String render(CreateVideoActivity editor) throws Exception {
        // Clearing the log means the command read at the end belongs to this render.
        ShadowLog.clear();
        editor.findViewById(R.id.viewall).performClick();
        // The export is over once its panel hides.
        Backend.waitFor(() -> editor.findViewById(R.id.llexport).getVisibility() == View.GONE);
        // the editor takes the render 200 ms after it ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        File[] renders = new File(Methods.getAppDirectory(editor)).listFiles();
        // Exactly one non-empty render file must exist in the app directory, and flagChanges must
        // be cleared.
        assertTrue(renders.length == 1 && renders[0].length() > 0 && !editor.flagChanges);
        return ShadowLog.getLogsForTag("ffmpef Command").get(0).msg;
    }

    private CreateVideoActivity openEditor(String zipName) throws Exception {
        // The template's zip is fetched from its URL and unzipped under its zip file name in the
        // Template directory, where the editor finds it.
        TemplateDetails template = Backend.template(zipName);
        File zip = tmp.newFile();
        try (InputStream in = new URL(template.getZipUrl()).openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        new UnzipUtil(zip.getPath(), Constants.getDirectory("Template") + template.getZipFileName() + File.separator).unzip();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVideoActivity.class).putExtra("template", template);
        CreateVideoActivity editor = Robolectric.buildActivity(CreateVideoActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    private File ffmpeg(String name, String... args) throws Exception {
        File out = new File(tmp.getRoot(), name);
        // -v error limits ffmpeg's output to errors and -y overwrites an existing file; the output
        // path goes last, after the caller's arguments.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(args));
        command.add(out.getPath());
        // Any non-zero ffmpeg exit fails the test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return out;
    }

    /** Picks a dropdown entry by the real selection, which tells the listener its view. */
    private static void select(Spinner spinner, int position) {
        // The property makes Robolectric run the real selection, so the listener receives the
        // selected view; clearing it afterwards restores the default for other spinners.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(position);
        idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The intent as another activity gets it on a device: through a Parcel. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to where writing began so the read sees the whole intent; an extra that cannot
        // be parcelled fails here.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static void idle() {
        // Runs the tasks due on the main looper, so posted UI work takes effect before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
