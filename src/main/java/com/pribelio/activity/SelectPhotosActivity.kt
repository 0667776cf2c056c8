/*
 * Takes the template's image slots from the "imagesModels" extra and the starting slot from
 * "position", and shows them in a horizontal strip. MainFragments goes in the container below for
 * browsing the device's photos. The slot list, selected slot, change flag, adapter and header sit
 * in the companion object so the photo fragments can reach them, and onCreate assigns every one of
 * them. done broadcasts the list only when flagChange is set, which onDeleteImage does.
 */
package com.pribelio.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.pribelio.R
import com.pribelio.adapter.AdapterSelectImageList
import com.pribelio.custominterface.OnImageItemSelected
import com.pribelio.databinding.SelectphotosActivityLayoutBinding
import com.pribelio.fragments.MainFragments
import com.pribelio.model.ImagesModel

/**
 * Replaces the template's photos: the slots in a strip on top, the device's folders below.
 * Done sends the slots back to the editor.
 */
class SelectPhotosActivity : AppCompatActivity(), OnImageItemSelected {
    lateinit var binding: SelectphotosActivityLayoutBinding

    /**
     * Shared with DeviceSubFragment, which fills the selected slot after each crop. Set anew on
     * every launch.
     */
    companion object {
        var adapterImageList: AdapterSelectImageList? = null
        var flagChange = false
        var imagesModels = ArrayList<ImagesModel>()
        var selectedPosition = 0
        lateinit var tvHeader: TextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectphotosActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast is unchecked: the extra must hold an ArrayList of ImagesModel. The strip and
        // the broadcast in done both use this same list object.
        imagesModels = intent.getSerializableExtra("imagesModels") as ArrayList<ImagesModel>
        selectedPosition = intent.getIntExtra("position", 0)
        flagChange = false
        tvHeader = binding.tvHeader
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapterImageList = AdapterSelectImageList(this, imagesModels, this, selectedPosition)
        binding.rvImages.adapter = adapterImageList
        // Because replace adds no back-stack entry, MainFragments is the base. Back then pops only
        // fragments added later with a back-stack entry, such as a folder's images.
        supportFragmentManager.beginTransaction().replace(R.id.container, MainFragments()).commit()

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.ivDone.setOnClickListener { done() }
        binding.tvNext.setOnClickListener { done() }
    }

    /**
     * The editor takes the image branch of BR_NEW_IMAGE_CHANGE because IsTextPicker is absent.
     */
    private fun done() {
        // With no change the editor gets no broadcast and keeps its images; setPackage limits
        // delivery to receivers inside this app.
        if (flagChange) {
            val intent = Intent("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE")
            intent.setPackage(packageName)
            intent.putExtra("imagesModels", imagesModels)
            sendBroadcast(intent)
        }
        finish()
    }

    override fun onBackPressed() {
        // Each back press first leaves one stacked fragment and resets the header to the app name.
        // Only with an empty back stack does it close the activity, and then it sends nothing.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            tvHeader.text = getString(R.string.app_name)
        } else {
            super.onBackPressed()
        }
    }

    override fun onChooseImageClicked(v: View, pos: Int) {
        selectedPosition = pos
    }

    /**
     * An empty imagePath is ImagesModel's "not replaced" state; setting flagChange makes done send
     * the list.
     */
    override fun onDeleteImage(v: View, pos: Int) {
        imagesModels[pos].imagePath = ""
        flagChange = true
    }
}
