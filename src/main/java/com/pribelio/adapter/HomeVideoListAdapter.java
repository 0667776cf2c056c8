/*
 * Binds TemplateDetails into grid cards: a title, a premium badge when isPremium is "1", at most
 * one of the new and hot badges, and a Glide thumbnail. Each card's size follows the template's
 * aspect ratio. HomeVideoNameAdapter uses it as the nested horizontal list in each category row. A
 * tap on a card calls the listener's onTemplateClick with the position and the template.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribelio.R;
import com.pribelio.custominterface.OnItemClickListner;
import com.pribelio.model.TemplateDetails;

import java.util.ArrayList;

public class HomeVideoListAdapter extends RecyclerView.Adapter<HomeVideoListAdapter.ViewHolder> {

    Context mContext;
    ArrayList<TemplateDetails> list = new ArrayList<>();
    OnItemClickListner onItemClickListner;
    /**
     * Set to the card width computed when position 0 is bound.
     */
    int width = 0;

    public HomeVideoListAdapter(Context mContext, ArrayList<TemplateDetails> list, OnItemClickListner onItemClickListner) {
        this.mContext = mContext;
        this.list = list;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TemplateDetails template = list.get(position);
        holder.tvTitle.setText(template.getName());
        holder.tvTitle.setSelected(true);

        // Only "1", compared ignoring case, shows the premium badge; any other value hides it.
        if (template.getIsPremium().equalsIgnoreCase("1")) {
            holder.imgPremium.setVisibility(View.VISIBLE);
        } else {
            holder.imgPremium.setVisibility(View.GONE);
        }

        // Both badges are hidden first, because a holder keeps the visibility it had the last time
        // it was bound.
        holder.tv_isNew.setVisibility(View.GONE);
        holder.tv_isHot.setVisibility(View.GONE);
        // When a template is both new and hot, only the hot badge shows.
        if (template.getIsNew() && template.getIsHot()) {
            holder.tv_isHot.setVisibility(View.VISIBLE);
            holder.tv_isNew.setVisibility(View.GONE);
        } else if (template.getIsNew()) {
            holder.tv_isNew.setVisibility(View.VISIBLE);
        } else if (template.getIsHot()) {
            holder.tv_isHot.setVisibility(View.VISIBLE);
        }

        // With no width given, the card keeps the size from its layout.
        if (template.getWidth() != null) {
            // Half the screen width minus 30dp, in pixels. Example: 1080 px at density 3 gives
            // 540 - 90 = 450.
            int cardWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - dpToPx(30);
            // The height follows the template's aspect ratio. Example: a 1080 by 1920 template on
            // a 450 px card gives 1920 * 450 / 1080 = 800 px. The multiplication comes before the
            // division to avoid rounding early, and a width of 0 throws ArithmeticException.
            int cardHeightPx = template.getHeight() * cardWidthPx / template.getWidth();
            if (position == 0) {
                width = cardWidthPx;
            }
            LinearLayout.LayoutParams myLayoutParams = new LinearLayout.LayoutParams(cardWidthPx, cardHeightPx);
            // A 10 dp margin on each of the four sides.
            myLayoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            holder.cvImage.setLayoutParams(myLayoutParams);
        }

        Glide.with(mContext).load(template.getThumbUrl()).placeholder(R.drawable.ic_image_loader).error(R.drawable.ic_image_loader).into(holder.imgThumbnail);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onTemplateClick(v, position, template);
                }
            }
        });
    }

    /**
     * Uses the system display density and truncates; for example, 30 dp at density 2.75 is 82.5,
     * which gives 82 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView) in the constructor, so itemView is already
         * set when they look up the views.
         */
        ImageView imgThumbnail = itemView.findViewById(R.id.imgThumbnail), imgPremium = itemView.findViewById(R.id.imgPremium);
        TextView tvTitle, tvTag, tv_isNew, tv_isHot;
        LinearLayout llTag, llMain;
        FloatingActionButton fbAddMore;
        CardView cvImage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_isNew = itemView.findViewById(R.id.tv_isNew);
            tv_isHot = itemView.findViewById(R.id.tv_isHot);
            cvImage = itemView.findViewById(R.id.cvImage);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
