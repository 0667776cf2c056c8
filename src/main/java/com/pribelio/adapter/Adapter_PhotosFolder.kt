/*
 * Backs a list of photo albums. Each row shows the album name, its photo count and a thumbnail of
 * its first photo loaded through Glide. An album whose id is -1 is drawn instead as an "Open
 * Camera" row with a camera icon and no count. The list given to the constructor goes both to
 * ArrayAdapter and to the albums field, and getCount and getView read only that field. Every
 * getView call inflates a fresh row and stores its ViewHolder as the view's tag.
 */
package com.pribelio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pribelio.R
import com.pribelio.model.GalleryAlbums
import com.pribelio.model.Sub_Model_images

import java.util.ArrayList

/**
 * Shows one row per album. The camera entry is marked by id -1, and every other entry
 * needs at least one photo.
 */
class Adapter_PhotosFolder(context: Context, albums: ArrayList<GalleryAlbums>) : ArrayAdapter<GalleryAlbums>(context, R.layout.adapter_photosfolder, albums) {
    /**
     * After init runs, this holds the same list object passed to the constructor. Reassigning the
     * field changes what getCount and getView see, but not the list ArrayAdapter keeps internally.
     */
    var albums = ArrayList<GalleryAlbums>()
    var selected_count = 0
    var selectedImageList = ArrayList<Sub_Model_images>()

    override fun getCount(): Int {
        return albums.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getViewTypeCount(): Int {
        // ListView needs at least one view type, so an empty list still reports 1. With three
        // albums this returns 3.
        return if (albums.size > 0) albums.size else 1
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    class ViewHolder {
        lateinit var tvFolderName: TextView
        lateinit var tvPhotoCount: TextView
        lateinit var iv_image: ImageView
        lateinit var tvTotalCount: TextView
    }

    var viewHolder: ViewHolder? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        viewHolder = ViewHolder()
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_photosfolder, parent, false)
        viewHolder!!.tvFolderName = view.findViewById(R.id.tv_folder)
        viewHolder!!.tvPhotoCount = view.findViewById(R.id.tv_folder2)
        viewHolder!!.iv_image = view.findViewById(R.id.iv_image)
        viewHolder!!.tvTotalCount = view.findViewById(R.id.tvTotalCount)
        view.tag = viewHolder
        viewHolder!!.tvFolderName.text = albums[position].name
        viewHolder!!.tvPhotoCount.text = "" + albums[position].albumPhotos.size

        // The camera row returns early, before the thumbnail and selected-count steps, so its
        // count badge keeps the layout's default visibility.
        if (albums[position].id == -1) {
            viewHolder!!.tvFolderName.text = "Open Camera"
            viewHolder!!.tvPhotoCount.text = ""
            Glide.with(context).load(R.drawable.ic_camera_icon)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .into(viewHolder!!.iv_image)
            return view
        }
        // The thumbnail is the first photo's path. skipMemoryCache keeps Glide from storing this
        // image in its memory cache, so each bind reloads it from the disk cache or the source.
        Glide.with(context).load(albums[position].albumPhotos[0].al_imagepath)
                .apply(RequestOptions().skipMemoryCache(true))
                .into(viewHolder!!.iv_image)
        selectedImageList.clear()
        selected_count = 0
        if (selectedImageList.size > 0) {
            var i = 0
            val j = albums[position].albumPhotos.size
            while (i < j) {
                var ii = 0
                val jj = selectedImageList.size
                while (ii < jj) {
                    if (selectedImageList[ii].al_imagepath == albums[position].albumPhotos[i].al_imagepath) {
                        selected_count += 1
                    }
                    ii++

                }
                i++
            }
        }
        if (selected_count != 0) {
            viewHolder!!.tvTotalCount.visibility = View.VISIBLE
            viewHolder!!.tvTotalCount.text = "" + selected_count
        } else {
            viewHolder!!.tvTotalCount.visibility = View.GONE

        }
        return view
    }

    init {
        this.albums = albums
    }
}
