/*
 * Shows one folder's images in a three-column grid and lets the user pick one to crop into the
 * current slot of the photo selection kept in SelectPhotosActivity's companion fields. Picking an
 * image opens PhotoCropActivity sized to that slot's height and width. When the crop returns OK,
 * the cropped file path is written into the slot, the shared adapter is refreshed and the slot
 * index advances.
 */
package com.pribelio.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pribelio.AppController
import com.pribelio.R
import com.pribelio.activity.PhotoCropActivity
import com.pribelio.activity.SelectPhotosActivity
import com.pribelio.activity.SelectPhotosActivity.Companion.adapterImageList
import com.pribelio.activity.SelectPhotosActivity.Companion.flagChange
import com.pribelio.activity.SelectPhotosActivity.Companion.imagesModels
import com.pribelio.activity.SelectPhotosActivity.Companion.selectedPosition
import com.pribelio.activity.SelectPhotosActivity.Companion.tvHeader
import com.pribelio.adapter.ImageGridAdapter
import com.pribelio.custominterface.SelectionListeners
import com.pribelio.model.Sub_Model_images

class DeviceSubFragment : Fragment(), SelectionListeners {
    var alreadySelected = 0
    lateinit var imageGrid: RecyclerView
    lateinit var folder_name: TextView
    lateinit var glm: GridLayoutManager
    var v: View? = null
    var selectedImageList: ArrayList<Sub_Model_images> = ArrayList()
    var subFolderImagesList: ArrayList<Sub_Model_images> = ArrayList()
    var str_folder = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.activity_photos, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageGrid = view.findViewById(R.id.imageGrid)
        folder_name = view.findViewById(R.id.folder_name)
        folder_name.visibility = View.GONE
        glm = GridLayoutManager(context!!, 3)
        imageGrid.layoutManager = glm
        // The arguments must hold a non-empty list under "sub_images", because the folder name is
        // read from its first element.
        subFolderImagesList = arguments!!.getSerializable("sub_images") as ArrayList<Sub_Model_images>
        str_folder = subFolderImagesList[0].str_folder
        folder_name.text = str_folder
        // tvHeader is a companion field of SelectPhotosActivity, so this sets the host screen's
        // title rather than a view in this fragment.
        tvHeader.text = str_folder
        // Mark images of this folder that are already in the selection
        if (selectedImageList.size > 0) {
            for (iSubImages in subFolderImagesList.indices) {
                for (iModel in selectedImageList.indices) {
                    if (selectedImageList[iModel].al_imagepath == subFolderImagesList[iSubImages].al_imagepath) {
                        subFolderImagesList[iSubImages].isSelected = true
                        alreadySelected++
                    }
                }
            }
        }
        // This fragment is passed as the SelectionListeners, which routes picks in the grid to
        // onItemSelected.
        imageGrid.adapter = ImageGridAdapter(activity!!, subFolderImagesList, this)
    }

    override fun onItemSelected(v: View, model: Sub_Model_images, position: Int, isSelected: Boolean) {

        // The crop only opens while an unfilled slot remains. With 3 slots and selectedPosition at
        // 3, a tap only writes the preferences below. Request code 1 is the one that
        // onActivityResult checks.
        if (selectedPosition < imagesModels.size) {
            val intent = Intent(context, PhotoCropActivity::class.java)
            intent.putExtra("selected_image_path", model.al_imagepath)
            intent.putExtra("height", imagesModels[selectedPosition].height.toInt())
            intent.putExtra("width", imagesModels[selectedPosition].width.toInt())
            startActivityForResult(intent, 1)
        }
        // These preference writes happen on every tap, whether or not the crop was launched.
        AppController.preferences.edit().putString("path", model.al_imagepath).apply()
        AppController.preferences.edit().putInt("selected_list_size", selectedImageList.size).apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                AppController.preferences.edit().putString("path", data!!.getStringExtra("FilePath")).apply()
                // selectedPosition still points at the slot the crop was opened for, because it is
                // only advanced after this line.
                imagesModels[SelectPhotosActivity.selectedPosition].imagePath = data.getStringExtra("FilePath")
                adapterImageList!!.notifyItemChanged(selectedPosition)
                flagChange = true
                // The index never moves past size. With 3 slots and selectedPosition 2, it becomes
                // 3, and onItemSelected then stops opening the crop.
                if (SelectPhotosActivity.selectedPosition < SelectPhotosActivity.imagesModels.size)
                    SelectPhotosActivity.selectedPosition++
                if (SelectPhotosActivity.adapterImageList != null)
                    SelectPhotosActivity.adapterImageList!!.updatePosition(SelectPhotosActivity.selectedPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
