/*
 * Shows the device's songs in a searchable list and an album picker, lets the user preview a song,
 * and sends the chosen song to another screen by broadcast. GetSongAlbums loads songs off the main
 * thread. Its result fills songAlbums with an "ALL" entry first, then feeds songLists through
 * setSongAlbum. Search filters songLists by title without changing it, while isSearching and
 * isPreviousStateAlbum decide which panel back navigation restores. One MediaPlayer serves both
 * list previews and the edit dialog, where handler and handler_restart pass control between two
 * runnables to loop a clip of audio_gap seconds; useMusic releases that player, so no playback can
 * follow it here.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;
import com.pribelio.R;
import com.pribelio.adapter.AdapterMusicAlbum;
import com.pribelio.adapter.AdapterMusicList;
import com.pribelio.databinding.ActivityMusicListBinding;
import com.pribelio.databinding.DialogEditSoundBinding;
import com.pribelio.model.Music;
import com.pribelio.model.MusicAlbum;
import com.pribelio.utils.Constants;
import com.pribelio.utils.MusicUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Vector;

public class MusicListActivity extends AppCompatActivity {

    public Activity mContext;
    public ActivityMusicListBinding mBinding;

    private AdapterMusicList adapterSongList;
    public AdapterMusicAlbum adapterSongAlbums;
    public MediaPlayer mediaPlayer;
    public AdView adView;
    /**
     * audio_gap is the clip length in seconds, read from the "audio_gap" intent extra (0 when
     * absent) and multiplied by 1000 wherever a millisecond value is needed; audio_start_dur is
     * the millisecond position each loop seeks back to.
     */
    public long audio_gap = 0, audio_start_dur = 0, gap_end_value = 0;
    /**
     * isMusicEdit turns on looping in playSong once the edit dialog has opened;
     * isPreviousStateAlbum remembers whether the album panel was open so closing search can return
     * to it.
     */
    public boolean isMusicEdit = false, isPreviousStateAlbum = false;

    public Handler handler, handler_restart;
    public Vector<MusicAlbum> songAlbums = new Vector<>();
    /**
     * Full, unfiltered song list of the selected album; updateSearchList filters from it, so it
     * must never be replaced by search results.
     */
    private Vector<Music> songLists = new Vector<>();

    public boolean isSearching = false;
    public String mSearchString = "";

    /**
     * First half of the loop: fires audio_gap seconds after playback starts or restarts and
     * schedules runnable_restart one second later, so each round of the clip lasts audio_gap plus
     * 1 seconds.
     */
    public final Runnable runnable = new Runnable() {
        public void run() {
            try {
                handler_restart.removeCallbacks(runnable_restart);
                handler_restart.postDelayed(runnable_restart, 1000);
            } catch (Exception ignore) {
            }
        }
    };

    /**
     * Second half of the loop: seeks back to audio_start_dur and re-arms runnable, closing the
     * cycle. With audio_gap 15, the player is rewound 16, 32, 48 seconds and so on after playSong
     * starts it.
     */
    public final Runnable runnable_restart = new Runnable() {
        public void run() {
            try {
                mediaPlayer.seekTo((int) audio_start_dur);
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, audio_gap * 1000);
            } catch (Exception ignore) {
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = ActivityMusicListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initialize views
        mBinding.tvTitle.setText(getString(R.string.music_list));
        mBinding.ivBack.setOnClickListener(v -> {
            Constants.playSound(mContext, R.raw.tap_sound);
            onBackPressed();
        });
        handler = new Handler();
        handler_restart = new Handler();
        mediaPlayer = new MediaPlayer();
        audio_gap = getIntent().getLongExtra("audio_gap", 0);

        LinearLayoutManager layoutManagerList = new LinearLayoutManager(mContext);
        adapterSongList = new AdapterMusicList(songLists, mContext, audio_gap);
        adapterSongAlbums = new AdapterMusicAlbum(songAlbums, mContext);
        mBinding.rvSongList.setLayoutManager(layoutManagerList);
        mBinding.rvSongList.setAdapter(adapterSongList);

        LinearLayoutManager layoutManagerAlbum = new LinearLayoutManager(mContext);
        mBinding.rvAlbums.setLayoutManager(layoutManagerAlbum);
        mBinding.rvAlbums.setAdapter(adapterSongAlbums);

        mBinding.layoutAlbums.setOnClickListener(null);
        // The album toggle does nothing until loading has added at least the "ALL" entry. Opening
        // the panel stops any preview, refreshes the song rows, scrolls the albums to the top and
        // hides the song list; a second tap closes the panel through hideAlbums.
        mBinding.btnAlbum.setOnClickListener(v -> {
            if (songAlbums.size() > 0) {
                Constants.playSound(mContext, R.raw.tap_sound);
                if (mBinding.layoutAlbums.getVisibility() == View.GONE) {
                    isPreviousStateAlbum = true;
                    stopPlayer();
                    adapterSongList.refreshAdapter();
                    mBinding.rvAlbums.smoothScrollToPosition(0);
                    mBinding.layoutAlbums.setVisibility(View.VISIBLE);
                    mBinding.rvSongList.setVisibility(View.GONE);
                    mBinding.ivArrow.setImageResource(R.drawable.ic_arrow_upward);
                } else {
                    hideAlbums();
                }
            }
        });

        setUpSearchView();

        // The spinner stays visible until GetSongAlbums.onPostExecute turns it off.
        setLoading(true);
        getSongList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any preview and refreshes the rows, so nothing keeps playing in
        // the background.
        if (adapterSongList != null) {
            adapterSongList.refreshAdapter();
            stopPlayer();
        }
        if (adView != null) adView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player for good; no MediaPlayer call on it is valid afterwards.
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // While searching, back only closes the search and stays on this screen; otherwise back is
        // handled normally.
        if (isSearching) closeSearchLayout();
        else super.onBackPressed();
    }

    private void setUpSearchView() {
        final int iconColor = ContextCompat.getColor(mContext, R.color.black_light);
        // Set width
        int width = getResources().getDisplayMetrics().widthPixels;
        // Caps the search field at the screen width minus 56 dp.
        mBinding.svSongList.setMaxWidth(width - Constants.dpToPx(56.0));

        // Set Close Button Color
        ImageView searchCloseButton = mBinding.svSongList.findViewById(R.id.search_close_btn);
        searchCloseButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);

        mBinding.svSongList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; filtering already happens
                // as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke stops any preview before the list under it is rebuilt.
                stopPlayer();
                updateSearchList(newText);
                return false;
            }
        });
        // Expanding the search always shows the song list, even if the album panel was open;
        // isPreviousStateAlbum is left as it was so closeSearchLayout can bring the panel back.
        mBinding.svSongList.setOnSearchClickListener(v -> {
            stopPlayer();
            adapterSongList.refreshAdapter();
            mBinding.rvSongList.setVisibility(View.VISIBLE);
            mBinding.layoutAlbums.setVisibility(View.GONE);
            isSearching = true;
        });
    }

    /**
     * Case-insensitive substring match on song titles from songLists. An empty query matches every
     * song, so clearing the text restores the whole album. For example, "love" matches both
     * "Lovely Day" and "Glove".
     */
    public void updateSearchList(String query) {
        Vector<Music> filteredList = new Vector<>();
        for (Music item : songLists) {
            if (item.getSong_title().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(item);
            }
        }

        // No match shows the no-search view. Html.escapeHtml keeps characters such as < or & in
        // the query from being read as markup, so the term appears literally in the colored bold
        // span.
        if (filteredList.size() == 0) {
            // Not found
            String noResultHtml = "<html><body>"
                    + "<p>No result found for term "
                    + "<span style=\"color:#00C56A\"><b>" + Html.escapeHtml(query) + "</b></span> please try again with different search term.</p>"
                    + "</body></html>";
            mBinding.llNoSearch.setVisibility(View.VISIBLE);
            mBinding.llNoMusic.setVisibility(View.GONE);
            // The flags overload of Html.fromHtml exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.tvNoResultDescription.setText(Html.fromHtml(noResultHtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                mBinding.tvNoResultDescription.setText(Html.fromHtml(noResultHtml));
            }
        } else {
            mBinding.llNoSearch.setVisibility(View.GONE);
            mBinding.llNoMusic.setVisibility(View.GONE);
        }

        // Mark every eighth result as an ad slot
        for (int i = 0; i < filteredList.size(); i++) {
            // Sets the ad flag by 1-based position in the filtered list: indices 7, 15 and 23 get
            // true, and every other item gets false. The flag is written on the same Music objects
            // held in songLists, so each new query changes it.
            if ((i + 1) % 8 == 0) {
                filteredList.get(i).setAd(true);
            } else {
                filteredList.get(i).setAd(false);
            }
        }

        if (filteredList.size() > 0) {
            mBinding.llNoMusic.setVisibility(View.GONE);
            mBinding.llNoSearch.setVisibility(View.GONE);
        } else {
            mBinding.llNoMusic.setVisibility(View.GONE);
            mBinding.llNoSearch.setVisibility(View.VISIBLE);
        }

        // Passes the filtered list and the query to the adapter; songLists itself is left
        // untouched.
        adapterSongList.updateSearch(filteredList, query);
    }

    private void closeSearchLayout() {
        isSearching = false;
        stopPlayer();
        adapterSongList.refreshAdapter();
        // Returns to whichever panel was showing before the search began.
        if (isPreviousStateAlbum) {
            mBinding.layoutAlbums.setVisibility(View.VISIBLE);
            mBinding.rvSongList.setVisibility(View.GONE);
        } else {
            mBinding.layoutAlbums.setVisibility(View.GONE);
            mBinding.rvSongList.setVisibility(View.VISIBLE);
        }
        mBinding.llNoSearch.setVisibility(View.GONE);
        // An empty songAlbums means loading found nothing, so the no-music view is shown instead
        // of the list.
        if (songAlbums.size() > 0) {
            mBinding.llNoMusic.setVisibility(View.GONE);
        } else {
            mBinding.llNoSearch.setVisibility(View.GONE);
            mBinding.llNoMusic.setVisibility(View.VISIBLE);
        }
        mBinding.svSongList.setIconified(true);
        mBinding.svSongList.setIconified(true);
    }

    public void hideAlbums() {
        isPreviousStateAlbum = false;
        mBinding.layoutAlbums.setVisibility(View.GONE);
        mBinding.rvSongList.setVisibility(View.VISIBLE);
        mBinding.ivArrow.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * Get all songs in device
     */
    private void getSongList() {
        new GetSongAlbums(this).execute();
    }

    /**
     * Static and holding only a WeakReference, so the running task does not keep a finished
     * activity alive. If the activity is gone, doInBackground returns the empty vector and
     * onPostExecute does nothing.
     */
    private static class GetSongAlbums extends AsyncTask<Void, Void, Vector<MusicAlbum>> {
        WeakReference<MusicListActivity> weakReference;
        Vector<MusicAlbum> albums = new Vector<>();

        GetSongAlbums(MusicListActivity context) {
            weakReference = new WeakReference<>(context);
        }

        @Override
        public Vector<MusicAlbum> doInBackground(Void... voids) {
            MusicListActivity activity = weakReference.get();
            if (activity != null) {
                albums = MusicUtil.getSongsWithAlbum(activity, activity.audio_gap);
            }
            return albums;
        }

        @Override
        public void onPostExecute(Vector<MusicAlbum> albums) {
            super.onPostExecute(albums);
            MusicListActivity activity = weakReference.get();
            if (activity != null) {
                activity.setLoading(false);
                if (albums.size() == 0) {
                    activity.mBinding.llNoMusic.setVisibility(View.VISIBLE);
                    activity.mBinding.llNoSearch.setVisibility(View.GONE);
                } else {
                    activity.mBinding.llNoSearch.setVisibility(View.GONE);
                    activity.mBinding.llNoMusic.setVisibility(View.GONE);
                }

                // All albums are merged into one list, which is shown first and also stored as the
                // "ALL" album at index 0, ahead of the real albums. For example, two albums of 3
                // and 5 songs give an "ALL" entry of 8.
                Vector<Music> songs = new Vector<>();
                for (MusicAlbum musicAlbum : albums) {
                    songs.addAll(musicAlbum.getSongLists());
                }
                activity.setSongAlbum(songs, "ALL");
                activity.songAlbums.add(new MusicAlbum("ALL", songs));
                activity.songAlbums.addAll(albums);
                activity.adapterSongAlbums.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the album name as the title and replaces songLists with songs. songLists is cleared
     * and the adapter notified before the adapter receives the new list with an empty query;
     * songLists is then refilled and the list scrolls back to the top. An empty vector shows the
     * no-music view.
     */
    public void setSongAlbum(Vector<Music> songs, String name) {
        mBinding.tvTitle.setText(name);
        songLists.clear();
        adapterSongList.notifyDataSetChanged();
        if (songs.size() > 0) {
            mBinding.llNoMusic.setVisibility(View.GONE);
            mBinding.llNoSearch.setVisibility(View.GONE);
        } else {
            mBinding.llNoMusic.setVisibility(View.VISIBLE);
            mBinding.llNoSearch.setVisibility(View.GONE);
        }
        adapterSongList.updateSearch(songs, "");
        songLists.addAll(songs);
        adapterSongList.notifyDataSetChanged();
        mBinding.rvSongList.scrollToPosition(0);
    }

    public void setLoading(boolean load) {
        if (load) mBinding.pbLoading.setVisibility(View.VISIBLE);
        else mBinding.pbLoading.setVisibility(View.GONE);
    }

    /**
     * getAudioDuration runs first as a probe: an unreadable file, or one without a duration,
     * throws here, so the user gets a toast instead of a half-built dialog.
     */
    public void editSong(String title, String filePath) {
        try {
            getAudioDuration(mContext, filePath);  // check music file is corrupt or not
            dialogCutMusic(title, filePath);
        } catch (Exception e) {
            Toast.makeText(mContext, "Sorry, this music file is corrupted", Toast.LENGTH_LONG).show();
        }
    }

    private void dialogCutMusic(String title, String songPath) {
        // Set before the playSong call below, so that playback starts the clip loop.
        isMusicEdit = true;
        DialogEditSoundBinding editSoundBinding = DialogEditSoundBinding.inflate(LayoutInflater.from(mContext));

        final Dialog dialog = new Dialog(mContext, R.style.MyAlertDialog);
        dialog.setContentView(editSoundBinding.getRoot());
        // Not cancelable, so back or an outside tap does not dismiss it.
        dialog.setCancelable(false);

        if (!dialog.isShowing()) {
            dialog.show();
        }

        try {
            Glide.with(mContext)
                    .load(R.drawable.wave)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(editSoundBinding.ivMusicWave);
        } catch (Exception ignore) {
        }

        editSoundBinding.ivMusicWave.setColorFilter(ContextCompat.getColor(mContext, R.color.red2));

        // The range bar spans 0 to the song length in milliseconds, and setFixGap receives the
        // clip length in milliseconds, which is 15000 for an audio_gap of 15.
        editSoundBinding.audioSeebBar.setMinValue(0)
                .setMaxValue(getAudioDuration(mContext, songPath))
                .setFixGap(audio_gap * 1000)
                .setLeftThumbDrawable(R.drawable.ic_sound_left_thumb)
                .setLeftThumbHighlightDrawable(R.drawable.ic_sound_left_thumb)
                .setRightThumbDrawable(R.drawable.ic_right_thumb_music)
                .setRightThumbHighlightDrawable(R.drawable.ic_right_thumb_music)
                .setDataType(2)
                .apply();

        playSong(songPath);
        // The start and gap-start labels begin at zero; the end labels show the song length and
        // the clip length.
        editSoundBinding.tvStartDur.setText(Constants.getVideoDuration(0));
        editSoundBinding.tvEndDur.setText(Constants.getVideoDuration(getAudioDuration(mContext, songPath)));
        editSoundBinding.tvGapStartDur.setText(Constants.getVideoDuration(0));
        editSoundBinding.tvGapEndDur.setText(Constants.getVideoDuration(audio_gap * 1000));
    }

    /**
     * Releases the player and cancels the loop before broadcasting, because the screen is about to
     * close. The broadcast carries the title, path, start position, end time and a start value
     * computed by Constants.getCmdStartDuration to receivers registered for this action.
     */
    public void useMusic(String songTitle, String songPath, long seekPos, long endTime) {
        Constants.playSound(mContext, R.raw.tap_sound);
        handler.removeCallbacks(runnable);
        releasePlayer();

        Intent intent = new Intent("com.storyly.statusmaker.activity.BROADCAST_AUDIO_FILE");
        intent.putExtra("audio_title", songTitle);
        intent.putExtra("audio_path", songPath);
        intent.putExtra("seek_pos", seekPos);
        intent.putExtra("gap_end_value", endTime);
        intent.putExtra("audio_cut_value", Constants.getCmdStartDuration(seekPos));
        sendBroadcast(intent);

        // Clearing isSearching makes onBackPressed leave the activity instead of only closing the
        // search.
        isSearching = false;
        onBackPressed();
    }

    public void playSong(String songPath) {
        try {
            // reset() returns the player to idle so a new data source can be set whatever it was
            // doing. prepare() is synchronous, so the caller waits until the file is ready. Any
            // failure is ignored and leaves nothing playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(songPath);
            mediaPlayer.prepare();
            mediaPlayer.start();

            // Only in the edit dialog does playback arm the loop, audio_gap seconds from now.
            if (isMusicEdit) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, audio_gap * 1000);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Stops playback and cancels a pending runnable; player errors are ignored.
     */
    public void stopPlayer() {
        try {
            mediaPlayer.stop();
            handler.removeCallbacks(runnable);
        } catch (Exception ignore) {
        }
    }

    public void releasePlayer() {
        mediaPlayer.release();
        handler.removeCallbacks(runnable);
    }

    /**
     * Reads the duration in milliseconds from the file's metadata. setDataSource throws when the
     * file cannot be opened, and Integer.parseInt throws when the duration is missing; editSong
     * relies on both.
     */
    private int getAudioDuration(Activity activity, String songPath) {
        Uri uri = Uri.parse(songPath);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(activity, uri);
        String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { mmr.release(); } catch (IOException ignored) { }
        return Integer.parseInt(durationStr);
    }
}
