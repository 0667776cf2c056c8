/*
 * Queries MediaStore for each image's file path and bucket name, newest first. It groups them into
 * GalleryAlbums by bucket name, in the order each name first appears. The folder grid's adapter
 * gets that list, and a tap passes the tapped album's photos to a DeviceSubFragment added over
 * this one with a back-stack entry. loadAlbums runs when the view is created and again after every
 * permission result. Each time it first checks the permission to choose between the grid and the
 * allow-access frame.
 */
package com.pribelio.fragments

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pribelio.R
import com.pribelio.adapter.Adapter_PhotosFolder
import com.pribelio.databinding.LayoutDeviceBinding
import com.pribelio.model.GalleryAlbums
import com.pribelio.model.Sub_Model_images
import com.pribelio.utils.Constants
import com.pribelio.utils.Methods

/**
 * Lists the device's image folders (MediaStore); a folder opens DeviceSubFragment with its
 * images. Without the media permission only the allow-access frame shows.
 */
class DeviceFragment : Fragment() {
    lateinit var binding: LayoutDeviceBinding
    var albums = ArrayList<GalleryAlbums>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result callback does not check request code 1; any result triggers a reload.
        binding.allowAccessButton.setOnClickListener { requestPermissions(Constants.getPermissionList(), 1) }
        binding.gvFolder.setOnItemClickListener { _, _, position, _ ->
            val bundle = Bundle()
            bundle.putSerializable("sub_images", albums[position].albumPhotos)
            val fragment = DeviceSubFragment()
            fragment.arguments = bundle
            // add instead of replace keeps this fragment beneath the photo list, and the
            // back-stack entry lets the activity's back handling pop it. activity!! throws if the
            // fragment is detached.
            activity!!.supportFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit()
        }
        loadAlbums()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        loadAlbums()
    }

    private fun loadAlbums() {
        val permitted = Methods.isReadWritePermitted(context!!, Constants.getPermissionList())
        binding.allowAccessFrame.visibility = if (permitted) View.GONE else View.VISIBLE
        binding.gvFolder.visibility = if (permitted) View.VISIBLE else View.GONE
        if (!permitted) return
        // A fresh list on each run keeps a reload after a permission result from doubling the
        // albums; the click listener reads this field, so it sees the new list.
        albums = ArrayList()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context!!.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val image = Sub_Model_images()
                image.al_imagepath = cursor.getString(0)
                // Images without a bucket name are grouped under the empty name.
                image.str_folder = cursor.getString(1) ?: ""
                // find is a linear search per image. New albums get ids 0, 1, 2 in creation order,
                // so the album holding the newest image has id 0, and within each album photos
                // stay newest first.
                var album = albums.find { it.name == image.str_folder }
                if (album == null) {
                    album = GalleryAlbums()
                    album.id = albums.size
                    album.name = image.str_folder
                    albums.add(album)
                }
                album.albumPhotos.add(image)
            }
        }
        binding.gvFolder.adapter = Adapter_PhotosFolder(context!!, albums)
    }
}
