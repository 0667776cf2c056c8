/*
 * Lists music albums from a Vector, showing each with the same sound icon, its name and its song
 * count. Tapping a row plays a tap sound, passes that album's song list and name to the hosting
 * MusicListActivity and asks it to hide the album list. The context must be a MusicListActivity,
 * because the click code casts to it.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribelio.R;
import com.pribelio.activity.MusicListActivity;
import com.pribelio.databinding.RowLayoutMusicAlbumsBinding;
import com.pribelio.model.MusicAlbum;
import com.pribelio.utils.Constants;

import java.util.Vector;

public class AdapterMusicAlbum extends RecyclerView.Adapter<AdapterMusicAlbum.SongAlbumViewHolder> {

    private Activity mContext;
    private Vector<MusicAlbum> albums;

    public AdapterMusicAlbum(Vector<MusicAlbum> mAlbumList, Activity context) {
        albums = mAlbumList;
        mContext = context;

    }

    @NonNull
    @Override
    public SongAlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's XML layout params are not applied.
        RowLayoutMusicAlbumsBinding mBinding = RowLayoutMusicAlbumsBinding.inflate(LayoutInflater.from(mContext));
        return new SongAlbumViewHolder(mBinding);
    }

    @Override
    public long getItemId(int position) {
        // Keeps the default behaviour, which reports no stable id.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SongAlbumViewHolder holder, int position) {

        if (position != RecyclerView.NO_POSITION) {
            RowLayoutMusicAlbumsBinding mBinding = holder.mBinding;

            try {
                // Every album shows the same icon. A Glide failure, such as loading into a
                // destroyed activity, is ignored so the row still gets its text.
                Glide.with(mContext)
                        .load(R.drawable.ic_sound)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mBinding.ivAlbum);
            } catch (Exception e) {
            }
            // 10dp of padding on each side, converted to pixels.
            mBinding.ivAlbum.setPadding(Constants.dpToPx(10.0), Constants.dpToPx(10.0), Constants.dpToPx(10.0), Constants.dpToPx(10.0));

            mBinding.tvTitle.setText(albums.get(position).getName());
            // Shows the song count in parentheses, e.g. "(12)", as formatted by prettyCount.
            mBinding.tvCount.setText("(" + Constants.prettyCount(albums.get(position).getSongLists().size()) + ")");

            mBinding.llAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the position captured when the row was bound.
                    if (position != RecyclerView.NO_POSITION) {
                        Constants.playSound(mContext, R.raw.tap_sound);
                        ((MusicListActivity) mContext)
                                .setSongAlbum(albums.get(position)
                                                .getSongLists(),
                                        albums.get(position).getName());
                        ((MusicListActivity) mContext).hideAlbums();
                    }
                }
            });
        }

    }

    /**
     * Runs the same steps as the row click listener for a caller holding a position.
     */
    public void onAlbumClicked(int position, View view) {
        if (position != RecyclerView.NO_POSITION) {
            Constants.playSound(mContext, R.raw.tap_sound);
            ((MusicListActivity) mContext)
                    .setSongAlbum(albums.get(position)
                                    .getSongLists(),
                            albums.get(position).getName());
            ((MusicListActivity) mContext).hideAlbums();
        }
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches its views directly.
     */
    static class SongAlbumViewHolder extends RecyclerView.ViewHolder {
        RowLayoutMusicAlbumsBinding mBinding;

        SongAlbumViewHolder(RowLayoutMusicAlbumsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
