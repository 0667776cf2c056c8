/*
 * Lists categories, each row showing the category's name, a "see all" link and a nested horizontal
 * HomeVideoListAdapter of its templates. This adapter is itself the nested lists' listener. A
 * template tap starts TemplatePreviewActivity with the template as the "template" extra and then
 * calls onVideoTemplateClick on the outer listener. A "see all" tap calls onSeeAllTemplate with
 * the category's position, and the other callbacks do nothing.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.R;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.custominterface.OnItemClickListner;
import com.pribelio.model.CategoriesWithTampleteModel;
import com.pribelio.model.TemplateDetails;

import java.util.ArrayList;

public class HomeVideoNameAdapter extends RecyclerView.Adapter<HomeVideoNameAdapter.ViewHolder> implements OnItemClickListner {

    Context mContext;
    ArrayList<CategoriesWithTampleteModel> list = new ArrayList<>();
    OnItemClickListner onItemClickListner;
    int selectedPosition = 0;

    public HomeVideoNameAdapter(Context mContext, ArrayList<CategoriesWithTampleteModel> list, OnItemClickListner onItemClickListner) {
        this.mContext = mContext;
        this.list = list;
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public void onCategoryClick(View view, int position) {

    }

    @Override
    public void onSeeAllTemplate(View v, int position) {

    }

    @Override
    public void onVideoTemplateClick(View v, int position) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_name, parent, false));
    }

    @Override
    public void onTemplateClick(View v, int position, TemplateDetails template) {
        Intent intent = new Intent(mContext, TemplatePreviewActivity.class);
        // This putExtra overload only accepts TemplateDetails because it is Parcelable or
        // Serializable, so it goes across to the new activity.
        intent.putExtra("template", template);
        mContext.startActivity(intent);
        // The position passed is the template's place in its category's nested list, not the
        // category row's position.
        onItemClickListner.onVideoTemplateClick(v,position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CategoriesWithTampleteModel category = list.get(position);

        // A category with no templates hides the row's main layout instead of showing a name.
        if (category.getTemplates().size() >= 1)
            holder.txtVideoName.setText(category.getName());
        else
            holder.rlyMain.setVisibility(View.GONE);

        // A new nested adapter is made on every bind, with this adapter as its click listener.
        HomeVideoListAdapter homeVideoListAdapter = new HomeVideoListAdapter(mContext, category.getTemplates(), this);
        holder.rvcTemplates.setHasFixedSize(true);
        holder.rvcTemplates.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.rvcTemplates.setAdapter(homeVideoListAdapter);
        holder.txtSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    // Passes the category row's position as it was when the row was bound.
                    onItemClickListner.onSeeAllTemplate(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for another category.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSeeAll, txtVideoName;
        RecyclerView rvcTemplates;
        RelativeLayout rlyMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSeeAll = itemView.findViewById(R.id.txtSeeAll);
            txtVideoName = itemView.findViewById(R.id.txtVideoName);
            rvcTemplates = itemView.findViewById(R.id.rvcTemplates);
            rlyMain = itemView.findViewById(R.id.rlyMain);
        }
    }
}
