/*
 * Adapts a list of ImagesModel into clickable image slots. Entries whose image name is "text"
 * render as a dark "pick" placeholder. Every other entry shows a rounded thumbnail loaded by
 * Glide, taken from getImagePath once that is non-empty and otherwise from getImgPath with a plus
 * badge. Every tap is forwarded to OnImageItemSelected with the bound position. The list is held
 * by reference, so the owner must notify the adapter after changing it.
 */
package com.pribelio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pribelio.R;
import com.pribelio.custominterface.OnImageItemSelected;
import com.pribelio.model.ImagesModel;

import java.util.ArrayList;

public class AdapterImageCreateList extends RecyclerView.Adapter<AdapterImageCreateList.ViewHolder> {

    Context mContext;
    /**
     * Same list object the caller passed in, not a copy.
     */
    ArrayList<ImagesModel> imagesList;
    OnImageItemSelected onImageItemSelected;

    public AdapterImageCreateList(Context mContext, ArrayList<ImagesModel> imagesList, OnImageItemSelected onImageItemSelected) {

        this.mContext = mContext;
        this.imagesList = imagesList;
        this.onImageItemSelected = onImageItemSelected;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the row's XML layout params are
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_image_list1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ImagesModel model = imagesList.get(position);

        // Placeholder rows hide the thumbnail and plus badge and show the pick icon and label
        // instead.
        if (position == RecyclerView.NO_POSITION || model.getImgName().equals("text") ){
            holder.imgSelected.setVisibility(View.GONE);
            holder.ivVideoImage.setVisibility(View.GONE);
            holder.ivplus.setVisibility(View.GONE);
            holder.ivPick.setVisibility(View.VISIBLE);
            holder.tvPick.setVisibility(View.VISIBLE);
            holder.cvParentLayout.setCardBackgroundColor( mContext.getColor(R.color.black_light));


        } else {

            holder.ivVideoImage.setVisibility(View.VISIBLE);
            holder.ivplus.setVisibility(View.VISIBLE);
            holder.ivPick.setVisibility(View.GONE);
            holder.tvPick.setVisibility(View.GONE);
            // Card background for image slots, in place of the placeholder's dark color.
            holder.cvParentLayout.setCardBackgroundColor(Color.parseColor("#EEEEEE") );


            // An empty image path means no chosen image yet, so the fallback image is shown with
            // the plus badge inviting a pick.
            if (model.getImagePath().equals("")) {

                // Memory and disk caching are both disabled, so every bind reloads from the
                // source. The rounded-corner radius is 10 pixels.
                Glide.with(mContext)
                        .load(model.getImgPath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(new RoundedCorners(10))
                        .into(holder.ivVideoImage);

                holder.ivplus.setVisibility(View.VISIBLE);

            }else{

                Glide.with(mContext)
                        .load(model.getImagePath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(new RoundedCorners(10))
                        .into(holder.ivVideoImage);

                // The plus badge is hidden once the slot holds a chosen image.
                holder.ivplus.setVisibility(View.GONE);
            }
        }

        holder.rlmainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the owner needs to rebind after
                // reordering for it to stay accurate.
                onImageItemSelected.onChooseImageClicked(v, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Looks up every child view once per inflated row so binding does no repeated searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgSelected, ivVideoImage, ivplus, ivPick;
        RelativeLayout rlmainlayout;
        CardView cvParentLayout;
        TextView tvNumber, tvPick;
        LinearLayout llyMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cvParentLayout = itemView.findViewById(R.id.cv_parent_layout);
            imgSelected = itemView.findViewById(R.id.iv_selected);
            rlmainlayout = itemView.findViewById(R.id.rlmainlayout);
            tvNumber = itemView.findViewById(R.id.txtNumber);
            ivVideoImage = itemView.findViewById(R.id.iv_video_image);
            ivplus = itemView.findViewById(R.id.iv_plus);
            ivPick = itemView.findViewById(R.id.ivPick);
            tvPick = itemView.findViewById(R.id.tvPick);
            llyMain = itemView.findViewById(R.id.llyMain);
        }
    }
}
