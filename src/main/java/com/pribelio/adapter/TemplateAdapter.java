/*
 * Feeds a RecyclerView with template cards, binding each TemplateDetails entry to an item_grid
 * view. Each card gets a title, badge, premium marker, a thumbnail loaded through Glide, and a
 * size of half the screen width that keeps the template's aspect ratio. Clicks, long presses and
 * delete taps go to the OnTemplateSelected callback with the bound position. Each bind also tells
 * that callback whether to show or hide its move-to-top control. The list given to the constructor
 * is kept by reference, so addItems appends to the caller's own list and then rebinds every row.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.R;
import com.pribelio.custominterface.OnTemplateSelected;
import com.pribelio.model.TemplateDetails;

import java.util.ArrayList;
import java.util.Random;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; onCreateViewHolder compares viewType against these, so each must stay
     * distinct.
     */
    private int ITEM_AD = 1;
    private int ITEM_DATA = 0;
    public boolean isDownloading = false;
    private ArrayList<TemplateDetails> list;
    private ArrayList<String> listThumb = new ArrayList<>();
    public Activity activity;
    /**
     * Set once by getTag when the adapter is built, to a value from 3 to 6.
     */
    private int randNum = 0;
    private boolean isFromMyCreatiton = true;
    private boolean isLoaderVisible = false;
    private int VIEW_TYPE_LOADING = 2;
    /**
     * Card width in pixels, recorded when position 0 is bound with a non-null template width; it
     * stays 0 until then.
     */
    int width = 0;

    private OnTemplateSelected onTemplateSelected;

    /**
     * list is stored as given, and getItemCount treats a null list as empty. isFromMyCreatiton
     * decides whether each card gets a delete icon and long-press handling.
     */
    public TemplateAdapter(Activity activity, ArrayList<TemplateDetails> list, OnTemplateSelected onTemplateSelected, boolean isFromMyCreatiton) {
        this.activity = activity;
        this.list = list;
        this.onTemplateSelected = onTemplateSelected;
        this.isFromMyCreatiton = isFromMyCreatiton;
        getTag();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Data rows use item_grid and ad rows item_native_ad; any other viewType reaches the null
        // return.
        if (viewType == ITEM_DATA) {
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grid, parent, false));
        } else if (viewType == ITEM_AD) {
            return new AdHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ad, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType returns ITEM_DATA for every position, so every row takes this branch.
        int viewtype = getItemViewType(position);
        if (viewtype == ITEM_DATA) {
            final ItemHolder mHolder = (ItemHolder) holder;
            final TemplateDetails templateDetail = list.get(position);
            // A null entry returns before any view is touched, so the recycled holder keeps
            // whatever it showed last.
            if (templateDetail == null) return;

            // getName() must not be null. replaceAll reads "%20" as a regex with no special
            // characters, so each literal %20 becomes a space. setSelected(true) lets the title
            // scroll if its layout uses marquee ellipsizing.
            if (templateDetail.getName().equals("")) {
                mHolder.tvTitle.setVisibility(View.GONE);
            } else {
                mHolder.tvTitle.setVisibility(View.VISIBLE);
                String name = templateDetail.getName().replaceAll("%20", " ");
                mHolder.tvTitle.setText(name);
                mHolder.tvTitle.setSelected(true);
            }

            // Both badges are reset first because holders are recycled. A template that is both
            // new and hot shows only the hot badge.
            mHolder.tv_isNew.setVisibility(View.GONE);
            mHolder.tv_isHot.setVisibility(View.GONE);

            if (templateDetail.getIsNew() && templateDetail.getIsHot()) {
                mHolder.tv_isHot.setVisibility(View.VISIBLE);
                mHolder.tv_isNew.setVisibility(View.GONE);
            } else if (templateDetail.getIsNew()) {
                mHolder.tv_isNew.setVisibility(View.VISIBLE);
            } else if (templateDetail.getIsHot()) {
                mHolder.tv_isHot.setVisibility(View.VISIBLE);
            }

            // Example: widthPixels 1080 and density 3 give 540 - 90 = 450 px; a 720x1280 template
            // then gives cardHeight = 1280 * 450 / 720 = 800. getHeight() must be non-null whenever
            // getWidth() is, and a width of 0 throws ArithmeticException. With a null width, the
            // card keeps the params from its previous bind.
            if (templateDetail.getWidth() != null) {
                // Two columns: half the screen width minus spacing, height keeps the template's aspect ratio
                int cardWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - dpToPx(30);
                int cardHeight = (templateDetail.getHeight() * cardWidth) / templateDetail.getWidth();
                // Only position 0 writes the width field, so it holds the first card's width.
                if (position == 0) {
                    width = cardWidth;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
                mHolder.cvImage.setLayoutParams(params);
            }

            // The marker shows only for the string "1" in any letter case; null or any other value
            // hides it.
            if (templateDetail.getIsPremium() != null && templateDetail.getIsPremium().equalsIgnoreCase("1")) {
                mHolder.imgPremium.setVisibility(View.VISIBLE);
            } else {
                mHolder.imgPremium.setVisibility(View.GONE);
            }

            // The same loader drawable is shown while the thumbnail loads and when the load fails.
            Glide.with(activity)
                    .load(templateDetail.getThumbUrl())
                    .placeholder(R.drawable.ic_image_loader)
                    .error(R.drawable.ic_image_loader)
                    .into(mHolder.imgThumbnail);

            // position is captured at bind time, so the callback gets the index this card had when
            // it was last bound.
            mHolder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTemplateSelected != null) {
                        onTemplateSelected.onTemplateClicked(view, position);
                    }
                }
            });

            // Binding any index above 10 asks the callback to show move-to-top, and binding 0 to
            // 10 hides it. For example, scrolling down until index 11 binds shows it, and
            // scrolling back until index 10 binds again hides it.
            if (position > 10) {
                onTemplateSelected.showMovetoTop();
            } else {
                onTemplateSelected.hideMovetoTop();
            }

            // The delete icon and a long press both report through onLongClicked with the bound
            // position; when the flag is false, neither is set here.
            if (isFromMyCreatiton) {
                mHolder.imgDelete.setVisibility(View.VISIBLE);
                mHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTemplateSelected != null) {
                            onTemplateSelected.onLongClicked(view, position);
                        }
                    }
                });

                mHolder.imgThumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onTemplateSelected != null) {
                            onTemplateSelected.onLongClicked(view, position);
                        }
                        // Returning true consumes the long press, so no click follows when the
                        // finger lifts.
                        return true;
                    }
                });
            }
        }
    }


    /**
     * Uses the system display density and truncates: 10 dp at density 2.75 gives 27.5, which is
     * cast to 27 px.
     */
    private int dpToPx(int dp) {
        float factor = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * factor);
    }

    /**
     * Needs the constructor's list to be non-null. notifyDataSetChanged rebinds every row, so all
     * click positions are refreshed.
     */
    public void addItems(ArrayList<TemplateDetails> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns a number from 0 to 44 as a string, using a new Random on each call.
     */
    public String getRandomEffect() {
        Random r = new Random();
        return String.valueOf(r.nextInt(45));
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    TemplateDetails getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_DATA;
    }

    /**
     * Holder for item_native_ad rows that keeps the label and container views found by id.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public TextView tvLabel;
        public RelativeLayout mRelativeFBAdmob;


        AdHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tvLabel);
            mRelativeFBAdmob = view.findViewById(R.id.mRelativeFBAdmob);
        }
    }


    /**
     * nextInt(4) gives 0 to 3, so randNum becomes 3, 4, 5 or 6 with equal chance.
     */
    public void getTag() {
        Random r = new Random();
        randNum = r.nextInt(4) + 3;
    }

    /**
     * Returns New, Hot or Trending with equal chance.
     */
    public String getTagName() {
        String[] tags = {"New", "Hot", "Trending"};
        Random random = new Random();
        int index = random.nextInt(tags.length);
        return tags[index];
    }

    /**
     * Finds the card's views once per holder so that every later bind can reuse them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView imgThumbnail, imgPremium, imgDelete;
        public TextView tvTitle, tv_isNew, tv_isHot;

        public CardView cvImage;

        public ItemHolder(View view) {
            super(view);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            imgPremium = itemView.findViewById(R.id.imgPremium);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_isNew = itemView.findViewById(R.id.tv_isNew);
            tv_isHot = itemView.findViewById(R.id.tv_isHot);
            cvImage = itemView.findViewById(R.id.cvImage);
        }
    }
}
