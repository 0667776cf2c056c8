/*
 * Shows image slots in a list and draws a border around the one at selectedPosition. Items named
 * "text" show a pick icon and label instead of a thumbnail. Other items show either a default
 * image with a plus icon, when no image has been chosen, or the chosen image with a close icon.
 * Clicks go to the OnImageItemSelected listener with the row's bound position. Tapping a slot also
 * moves the border there, the close icon requests deletion, and both redraw the whole list.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pribelio.R;
import com.pribelio.custominterface.OnImageItemSelected;
import com.pribelio.model.ImagesModel;

import java.util.ArrayList;

public class AdapterSelectImageList extends RecyclerView.Adapter<AdapterSelectImageList.ViewHolder> {
    /**
     * Row that gets the green border. It starts at the constructor's value and changes on a tap or
     * through updatePosition.
     */
    int selectedPosition = 0;
    Context mContext;
    ArrayList<ImagesModel> imagesModelList;
    OnImageItemSelected onImageItemSelected;

    public AdapterSelectImageList(Context context, ArrayList<ImagesModel> modelArrayList, OnImageItemSelected listener, int selectedPosition) {
        this.mContext = context;
        this.imagesModelList = modelArrayList;
        this.onImageItemSelected = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ImagesModel imagesModel = imagesModelList.get(position);
        // Both branches set a background so that recycled rows drop a stale border.
        if (selectedPosition == position) {
            holder.layout_border.setBackground(mContext.getDrawable(R.drawable.border_green_btn));
        } else {
            holder.layout_border.setBackgroundColor(mContext.getColor(R.color.transparent));
        }

        // The pick placeholder hides the thumbnail, plus and close icons and darkens the card.
        if (position == RecyclerView.NO_POSITION || imagesModel.getImgName().equals("text")) {
            holder.imgSelected.setVisibility(View.GONE);
            holder.ivVideoImage.setVisibility(View.GONE);
            holder.imgClose.setVisibility(View.GONE);
            holder.ivplus.setVisibility(View.GONE);
            holder.ivPick.setVisibility(View.VISIBLE);
            holder.tvPick.setVisibility(View.VISIBLE);
            holder.cvParentLayout.setCardBackgroundColor(mContext.getColor(R.color.black_light));
        } else {
            holder.ivVideoImage.setVisibility(View.VISIBLE);
            holder.ivplus.setVisibility(View.VISIBLE);
            holder.ivPick.setVisibility(View.GONE);
            holder.tvPick.setVisibility(View.GONE);
            holder.cvParentLayout.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
            // An empty getImagePath means no picture has been chosen yet, so getImgPath is shown
            // with the plus icon. Otherwise the chosen image is shown with a close button.
            if (imagesModel.getImagePath().equals("")) {
                Glide.with(mContext).load(imagesModel.getImgPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transform(new RoundedCorners(10)).into(holder.ivVideoImage);
                holder.ivplus.setVisibility(View.VISIBLE);
                holder.imgClose.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(imagesModel.getImagePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transform(new RoundedCorners(10)).into(holder.ivVideoImage);
                holder.ivplus.setVisibility(View.GONE);
                holder.imgClose.setVisibility(View.VISIBLE);
            }
        }
        holder.layout_border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the border moves to the tapped position.
                onImageItemSelected.onChooseImageClicked(v, position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion itself is left to the listener. The full refresh then redraws every row
                // from the list the adapter holds.
                onImageItemSelected.onDeleteImage(v, position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Moves the border from outside the adapter and redraws all rows.
     */
    public void updatePosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imagesModelList.size();
    }

    /**
     * Finds each row view once from item_selected_image_list so binding needs no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cvParentLayout;
        ImageView imgSelected, imgClose;
        RelativeLayout layout_border;
        TextView tvNumber;
        ImageView ivVideoImage, ivplus;
        ImageView ivPick;
        TextView tvPick;

        public ViewHolder(View itemView) {
            super(itemView);
            cvParentLayout = itemView.findViewById(R.id.cv_parent_layout);
            imgSelected = itemView.findViewById(R.id.iv_selected);
            layout_border = itemView.findViewById(R.id.layout_border);
            tvNumber = itemView.findViewById(R.id.txtNumber);
            ivVideoImage = itemView.findViewById(R.id.iv_video_image);
            ivplus = itemView.findViewById(R.id.iv_plus);
            ivPick = itemView.findViewById(R.id.ivPick);
            tvPick = itemView.findViewById(R.id.tvPick);
            imgClose = itemView.findViewById(R.id.imgClose);
        }
    }
}
