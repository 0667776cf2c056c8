/*
 * Shows categories as rows, each with an icon loaded through Glide and the category's name. A tap
 * on a row calls the listener's onCategoryClick with that row's position.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.R;
import com.pribelio.custominterface.OnItemClickListner;
import com.pribelio.model.CategoriesWithTampleteModel;

import java.util.ArrayList;

public class HomeMainCategoryAdapter extends RecyclerView.Adapter<HomeMainCategoryAdapter.ViewHolder> {
    Activity mActivity;
    /**
     * The empty list is replaced by the constructor's argument.
     */
    ArrayList<CategoriesWithTampleteModel> categoryArrayList = new ArrayList<>();
    OnItemClickListner onItemClickListner;

    public HomeMainCategoryAdapter(Activity context, ArrayList<CategoriesWithTampleteModel> categoryArrayList, OnItemClickListner onItemClickListener) {
        this.mActivity = context;
        this.categoryArrayList = categoryArrayList;
        this.onItemClickListner = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CategoriesWithTampleteModel category = categoryArrayList.get(position);
        // The same loader drawable shows while the image loads and if loading fails.
        Glide.with(mActivity).load(category.getImageUrl()).placeholder(R.drawable.ic_image_loader).error(R.drawable.ic_image_loader).into(holder.imgIcon);

        holder.titleTab.setText(category.getName());
        // A TextView must be selected for a marquee to scroll, so a long name can scroll if the
        // layout sets marquee ellipsizing.
        holder.titleTab.setSelected(true);

        holder.llyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps on the row are ignored.
                if (onItemClickListner!= null)
                {
                    // Passes the position given when the row was bound, not one read at tap time.
                    onItemClickListner.onCategoryClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llyCategory;
        ImageView imgIcon;
        TextView titleTab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding doesn't search the view tree again.
            titleTab = itemView.findViewById(R.id.titleTab);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            llyCategory = itemView.findViewById(R.id.llyCategory);
        }
    }


}
