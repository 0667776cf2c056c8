/*
 * Binds a list of audio tracks into rows that show title, artist, duration and artwork, each with
 * a range seekbar for picking a clip window of fixed length. One selected row, tracked by
 * selectedPos, expands its edit controls and shows the pause icon. Tapping play/pause toggles that
 * selection, asks the hosting MusicListActivity to play or stop, then rebinds every row. Releasing
 * the seekbar writes the chosen start and end into the Music item and the activity, seeks the
 * activity's player and reschedules its runnable. The host Activity must be a MusicListActivity,
 * since binding and click handling cast it.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pribelio.R;
import com.pribelio.activity.MusicListActivity;
import com.pribelio.databinding.ItemMusicBinding;
import com.pribelio.model.Music;
import com.pribelio.utils.Constants;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterMusicList extends RecyclerView.Adapter<AdapterMusicList.SongViewHolder> {
    private Vector<Music> songs;
    private Activity mContext;
    /**
     * Clip length in seconds. It is multiplied by 1000 wherever it meets the seekbar, the duration
     * labels or the handler delay, so 15 becomes a 15000 ms delay.
     */
    private long audio_gap;
    /**
     * Text highlighted in titles, where empty means no highlighting. Only updateSearch sets it,
     * and refreshAdapter clears it.
     */
    private String searchChars = "";
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded. It is reset whenever
     * the list or search changes, because old positions no longer match the new rows.
     */
    private int selectedPos = -1;

    public AdapterMusicList(Vector<Music> songs, Activity mContext, long audio_gap) {
        this.songs = songs;
        this.mContext = mContext;
        this.audio_gap = audio_gap;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMusicBinding itemMusicBinding = ItemMusicBinding.inflate(LayoutInflater.from(mContext));
        return new SongViewHolder(itemMusicBinding);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ItemMusicBinding mBinding = holder.mBinding;
        Music music = songs.get(position);

        // Only the first row carries the note about the minimum-duration filter. The else branch
        // hides it again because a recycled holder may have shown it before.
        if (holder.getAdapterPosition() == 0) {
            mBinding.tvNote.setVisibility(View.VISIBLE);
            mBinding.tvNote.setText("Audio files with duration of minimum " + audio_gap + " seconds are listed!");
        } else {
            mBinding.tvNote.setVisibility(View.GONE);
        }

        mBinding.tvDuration.setText("Duration: " + Constants.getVideoDuration(music.getDuration()));

        if (!searchChars.isEmpty()) {
            // Highlight every occurrence of the search text in the title
            try {
                Spannable span =
                        Spannable.Factory.getInstance().newSpannable(music.getSong_title());
                // The search text is matched as literal text. Lowercasing both sides makes
                // matching case-insensitive while the span keeps the title's own casing.
                Matcher match =
                        Pattern.compile(Pattern.quote(searchChars.toLowerCase())).matcher(music.getSong_title().toLowerCase());
                // For the title "Love Me Love" and the search "love", the lowercased title matches
                // at 0 and 8, so both words get a colour span of length 4.
                while (match.find()) {
                    span.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#13B3E2")), match.start(), match.start() + searchChars.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }
                mBinding.tvSongTitle.setText(span);
            } catch (Exception e) {

            }
        } else {
            mBinding.tvSongTitle.setText(music.getSong_title());
        }
        mBinding.tvSongTitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.font_bold));
        mBinding.tvSongArtist.setText(music.getSong_artist());

        try {
            Glide.with(mContext)
                    .load(music.getAlbumArt())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .transform(new RoundedCorners(10))
                    .into(mBinding.ivSongThumb);
        } catch (Exception ignored) {
        }

        // Hides the artist line for items without an artist and restores it for recycled rows that
        // had one hidden.
        if (music.getSong_artist() == null) {
            mBinding.tvSongArtist.setVisibility(View.GONE);
        } else {
            mBinding.tvSongArtist.setVisibility(View.VISIBLE);
        }

        try {
            Glide.with(mContext).load(R.drawable.wave)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivMusicWave);
        } catch (Exception ignored) {
        }
        mBinding.ivMusicWave.setColorFilter(ContextCompat.getColor(mContext, R.color.red2));
        ((MusicListActivity) mContext).isMusicEdit = true;

        // The bar spans the whole track from 0 to its duration, and the fixed gap keeps the two
        // thumbs audio_gap*1000 apart, so the window always lasts the clip length. For example,
        // audio_gap 30 gives a gap of 30000. If anything in this block throws, the remaining label
        // and listener setup for this row is skipped.
        try {
            mBinding.audioSeebBar
                    .setMinValue(0)
                    .setMaxValue(Constants.getAudioDuration(mContext, music.getSong_path()))
                    .setFixGap(audio_gap * 1000)
                    .setLeftThumbDrawable(R.drawable.ic_sound_left_thumb)
                    .setLeftThumbHighlightDrawable(R.drawable.ic_sound_left_thumb)
                    .setRightThumbDrawable(R.drawable.ic_right_thumb_music)
                    .setRightThumbHighlightDrawable(R.drawable.ic_right_thumb_music)
                    .setDataType(2)
                    .apply();

            mBinding.tvStartDur.setText(Constants.getVideoDuration(0));
            mBinding.tvEndDur.setText(Constants.getVideoDuration(Constants.getAudioDuration(mContext, music.getSong_path())));

            // The window labels start at 0 and the full gap until the thumbs are moved.
            mBinding.tvGapStartDur.setText(Constants.getVideoDuration(0));
            mBinding.tvGapEndDur.setText(Constants.getVideoDuration(audio_gap * 1000));

            mBinding.audioSeebBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
                Log.i("Audio Start Value on change", "" + minValue.longValue());
                // longValue reads whichever Number type the seekbar reports.
                mBinding.tvGapStartDur.setText(Constants.getVideoDuration(minValue.longValue()));
                mBinding.tvGapEndDur.setText(Constants.getVideoDuration(maxValue.longValue()));
            });

            mBinding.audioSeebBar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(Number minValue, Number maxValue) {
                    try {
                        // Ignores a release that arrives after the row was removed or while it is
                        // being rebound.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Log.i("AudioStartValue", "" + minValue);
                        // Stores the window on the Music item so the use-music button can pass it
                        // on later. The start is also mirrored into the activity.
                        music.audio_start_dur = minValue.longValue();
                        ((MusicListActivity) mContext).audio_start_dur = music.audio_start_dur;
                        music.gap_end_value = maxValue.longValue();
                        // Resumes playback if it is paused and jumps to the window start. It then
                        // removes any pending runnable before posting one due after the clip
                        // length, so repeated drags never stack callbacks.
                        if (!((MusicListActivity) mContext).mediaPlayer.isPlaying()) {
                            ((MusicListActivity) mContext).mediaPlayer.start();
                        }
                        ((MusicListActivity) mContext).mediaPlayer.seekTo((int) music.audio_start_dur);
                        ((MusicListActivity) mContext).handler.removeCallbacks(((MusicListActivity) mContext).runnable);
                        ((MusicListActivity) mContext).handler.postDelayed(((MusicListActivity) mContext).runnable, audio_gap * 1000);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
        } catch (Exception ignored) {
        }

        // Because any selection change rebinds the whole list, this branch collapses the old row
        // and expands the new one.
        if (selectedPos == position) {
            mBinding.cvUseMusic.setVisibility(View.VISIBLE);
            mBinding.lleditmusic.setVisibility(View.VISIBLE);
            mBinding.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            mBinding.cvUseMusic.setVisibility(View.GONE);
            mBinding.lleditmusic.setVisibility(View.GONE);
            mBinding.ivPlayPause.setImageResource(R.drawable.ic_play_new_2);
        }

        mBinding.llyPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.playSound(mContext, R.raw.tap_sound);
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Log.i("AudioParentClicked", "" + music.audio_start_dur);
                // Tapping the expanded row collapses it and stops playback. Tapping any other row
                // selects it and plays its file.
                if (selectedPos == holder.getAdapterPosition()) {
                    selectedPos = -1;
                    ((MusicListActivity) mContext).stopPlayer();
                } else {
                    selectedPos = holder.getAdapterPosition();
                    ((MusicListActivity) mContext).playSong(music.getSong_path());
                }
                // A whole-list refresh is needed because both the previously selected row and the
                // new one change their look.
                notifyDataSetChanged();
            }
        });

        // Hands the title, path and saved window to the activity. The window fields hold whatever
        // the last seekbar release stored on this item.
        mBinding.cvUseMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ((MusicListActivity) mContext).useMusic(music.getSong_title(), music.getSong_path(),
                        music.audio_start_dur, music.gap_end_value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Clears the selection and highlighting but keeps the current list.
     */
    public void refreshAdapter() {
        selectedPos = -1;
        searchChars = "";
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list, typically filtered results, along with its search text. The selection
     * resets because positions in the new list differ from the old ones.
     */
    public void updateSearch(Vector<Music> songs, String searchChars) {
        this.songs = songs;
        this.searchChars = searchChars;
        selectedPos = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns true when the first package is found and otherwise checks the second. Any failure on
     * the second lookup counts as not installed.
     */
    private boolean getInstalled() {
        try {
            mContext.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            try {
                mContext.getPackageManager().getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception ignored) {

            }

            return false;
        }
    }

    /**
     * Keeps the generated binding so binding code reaches the row views without lookups.
     */
    static class SongViewHolder extends RecyclerView.ViewHolder {
        ItemMusicBinding mBinding;

        SongViewHolder(ItemMusicBinding itemMusicBinding) {
            super(itemMusicBinding.getRoot());
            this.mBinding = itemMusicBinding;
        }
    }
}
