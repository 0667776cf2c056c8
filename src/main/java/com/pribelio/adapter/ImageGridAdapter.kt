/*
 * Binds a grid of photos held as Sub_Model_images. Each cell loads its path with Glide,
 * center-cropped at 200 pixels, cached on disk and shown with a cross-fade. A tap hands the view,
 * the item and its position to the SelectionListeners, and a long press opens a borderless dialog
 * showing the same image at full size. onCreateViewHolder stores the parent's context in ctx,
 * which onBindViewHolder and the long-press handler both need, so binding relies on at least one
 * holder having been created first.
 */
package com.pribelio.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.example.imagepicker.utils.SquareLayout
import com.pribelio.AppController
import com.pribelio.R
import com.pribelio.custominterface.SelectionListeners
import com.pribelio.model.Sub_Model_images

import java.util.ArrayList

class ImageGridAdapter(activity: Activity?, images: ArrayList<Sub_Model_images>, selectionListeners: SelectionListeners) : RecyclerView.Adapter<ImageGridAdapter.MyViewHolder>() {
    var images = ArrayList<Sub_Model_images>()
    var activity: Activity? = null
    var selectionListeners: SelectionListeners? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView?
        var frame: SquareLayout

        init {
            iv_image = itemView.findViewById(R.id.iv_image)
            frame = itemView.findViewById(R.id.frame)
        }
    }

    var ctx: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        ctx = parent.context
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.adapter_sub_photos, parent, false)
        return MyViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // override(200) asks Glide for a 200 by 200 pixel result, and centerCrop fills that
        // square. DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(ctx!!)
                .load(images[position].al_imagepath)
                .apply(RequestOptions()
                        .centerCrop()
                        .override(200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.iv_image!!)
        // Returning true consumes the long press, so the click listener below does not also fire.
        holder.iv_image!!.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // activity is nullable in the constructor but must be non-null here, or the long
                // press throws. The no-title feature has to be requested before setContentView.
                val dialog = Dialog(activity!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.detailedimage)
                // A transparent window background leaves only the detailedimage layout visible
                // around the picture.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                Glide.with(ctx!!)
                        .load(images[position].al_imagepath)
                        .into(dialog.findViewById<ImageView>(R.id.bigimage))
                dialog.show()
                return true
            }
        })
        holder.iv_image!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If selectionListeners has been set to null, the tap is ignored.
                selectionListeners?.onItemSelected(view, images[position], position, false)
            }
        })
    }

    private val selectedCount: Int
        private get() {
            val count = AppController.preferences!!.getInt("selected_list_size", 0)
            Log.d("count", " : $count")
            return count
        }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    init {
        this.activity = activity
        this.images = images
        this.selectionListeners = selectionListeners
    }
}
