/*
 * Shows a two-column grid of templates for one category, using the category id, name and sort
 * order passed in the launching intent. Pages are fetched by POST requests tagged with request
 * code 102. onTaskCompleted appends each parsed template to list and its id to loadedIds, and
 * rvcData sends those ids back as loaded_ids so the server can leave them out of the next page. A
 * scroll listener asks for the next page while isLoading and isLastPage allow it, and picking a
 * sort option clears everything and starts again at page 1. A banner ad loads on its own, and
 * tapping a template opens a preview of that item.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Overlay;
import com.pribelio.PaginationListener;
import com.pribelio.R;
import com.pribelio.adapter.TemplateAdapter;
import com.pribelio.custominterface.AsyncTaskCompleteListener;
import com.pribelio.custominterface.OnTemplateSelected;
import com.pribelio.model.TemplateDetails;
import com.pribelio.networking.HttpRequester;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryListActivity extends AppCompatActivity implements OnTemplateSelected, AsyncTaskCompleteListener {
    /**
     * The activity itself, set in onCreate and used as the Context for drawables, colors, the
     * layout manager, the adapter and intents.
     */
    public Activity activity;
    Context mContext;
    RecyclerView rvTemplates;
    
    TextView txtCategoryName;
    
    ImageView imgBack;
    
    TemplateAdapter templateAdapter;
    /**
     * Filled from intent extras in onCreate; getStringExtra returns null when an extra is absent,
     * so these can end up null despite the empty-string defaults.
     */
    String categoryId = "";
    String categoryName = "";
    
    ProgressBar pbDataLoader;
    /**
     * Ids of every template in list, in the same order; cleared together with list and joined into
     * the loaded_ids request parameter.
     */
    ArrayList<String> loadedIds = new ArrayList<>();
    /**
     * Set to true just before a scroll-triggered page request and set back to false in
     * onTaskCompleted, so the pagination listener sees a load in progress in between.
     */
    boolean isLoading = false;
    View llyNoInternet;
    public LinearLayout llNoData;
    public Button btnRefresh;
    
    public FloatingActionButton fabUpArrow;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reported to the pagination listener through isLastPage(), and checked by rvcData before it
     * shows the footer spinner.
     */
    private boolean isLastPage = false;
    
    /**
     * Page counter, starting at 1: incremented for each scroll load and reset to 1 on each sort
     * choice; rvcData shows the footer spinner only when it is above 1.
     */
    private int currentPage = 1;
    
    CardView cvProgress;
    RelativeLayout rlyMain;
    /**
     * Sort key sent as sort_by: whatever came in the intent's "sort_by" extra, or "random",
     * "popular", "newest" or "oldest" once a filter option is tapped.
     */
    String mSortBy = "";
    TextView txtTryAgain;
    
    public FabOption fabTrending, fabLatest, fabOldest, fabRandom;
    public ExpandableFab fabFilter;
    Overlay llyFabOverlay;
    /**
     * Tracks whether the filter menu counts as open; it is used only to choose the main filter
     * button's icon.
     */
    boolean fabOpend = false;
    
    public GridLayoutManager gridLayoutManager;
    int itemCount = 0;
    int y = 0;
    /**
     * Backing list handed to TemplateAdapter once in initView, so it is changed in place and then
     * announced with notifyDataSetChanged, never replaced.
     */
    public ArrayList<TemplateDetails> list = new ArrayList<>();
    private AdView mAdView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        activity = this;
        // Extras are read before initView because initView uses them to title the screen and start
        // the first load.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        mSortBy = getIntent().getStringExtra("sort_by");
        initView();
        initBannerAd();
    }
    
    /**
     * Requests one banner ad; the listener only reacts to a successful load, so a failed ad leaves
     * the loading placeholder visible.
     */
    public void initBannerAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Hide the "loading ad" placeholder once the banner is shown.
                findViewById(R.id.tvLoadingAd).setVisibility(View.GONE);
            }
            
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
            
            @Override
            public void onAdOpened() {
            }
            
            @Override
            public void onAdClicked() {
            }
            
            @Override
            public void onAdClosed() {
            }
        });
    }
    
    /**
     * Binds views, sets up the grid and adapter, starts the first load when both the category id
     * and sort extras are present, highlights the starting sort option and wires every click and
     * scroll listener.
     */
    public void initView() {
        txtCategoryName = findViewById(R.id.videoNameTxt);
        imgBack = findViewById(R.id.backImg);
        rvTemplates = findViewById(R.id.rvTemplates);
        cvProgress = findViewById(R.id.cvProgress);
        llNoData = findViewById(R.id.llNoData);
        btnRefresh = findViewById(R.id.btnRefresh);
        fabOldest = findViewById(R.id.fabOldest);
        fabLatest = findViewById(R.id.fabLatest);
        fabTrending = findViewById(R.id.fabTrending);
        fabRandom = findViewById(R.id.fabRandom);
        fabFilter = findViewById(R.id.fabFilter);
        rlyMain = findViewById(R.id.rlyMain);
        llyFabOverlay = findViewById(R.id.llyFabOverlay);
        llyNoInternet = findViewById(R.id.llyNoInternet);
        txtTryAgain = findViewById(R.id.txtTryAgain);
        pbDataLoader = findViewById(R.id.pbDataLoader);
        fabUpArrow = findViewById(R.id.fabUpArrow);
        // The footer spinner starts hidden; the first page shows the progress dialog from
        // onAPICall instead.
        pbDataLoader.setVisibility(View.GONE);
        
        fabUpArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvTemplates.smoothScrollToPosition(0);
                // Hidden right away rather than left for the adapter's hideMovetoTop callback.
                fabUpArrow.setVisibility(View.GONE);
            }
        });
        // Two spans per row; the same manager is given to the pagination listener below.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        rvTemplates.setLayoutManager(gridLayoutManager);
        
        
        // The activity is passed as the callback object, so the adapter's clicks reach
        // onTemplateClicked and its scroll hints reach showMovetoTop and hideMovetoTop.
        templateAdapter = new TemplateAdapter(activity, list, CategoryListActivity.this, false);
        rvTemplates.setAdapter(templateAdapter);
        if (categoryName != null) {
            txtCategoryName.setText(categoryName);
            txtCategoryName.setSelected(true);
        }
        if (categoryId != null) {
            // With either extra missing, no request is made and the grid stays empty. isNewList is
            // false because the list is still empty anyway.
            if (mSortBy != null) {
                onAPICall(categoryId, mSortBy, false);
            }
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        
        // Highlight the filter option matching the initial sort order; without one none is.
        if ("random".equalsIgnoreCase(mSortBy)) {
            // The chosen option gets its plain icon on the accent color, and the other three get
            // their "_primary" icon on white. The same styling is repeated in each option's click
            // handler.
            fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random));
            fabRandom.setFabOptionColor(activity.getColor(R.color.colorAccent));
            fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
            fabTrending.setFabOptionColor(activity.getColor(R.color.white));
            fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
            fabLatest.setFabOptionColor(activity.getColor(R.color.white));
            fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
            fabOldest.setFabOptionColor(activity.getColor(R.color.white));
        } else if ("popular".equalsIgnoreCase(mSortBy)) {
            
            fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer));
            fabTrending.setFabOptionColor(activity.getColor(R.color.colorAccent));
            fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
            fabLatest.setFabOptionColor(activity.getColor(R.color.white));
            fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
            fabOldest.setFabOptionColor(activity.getColor(R.color.white));
            fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
            fabRandom.setFabOptionColor(activity.getColor(R.color.white));
        } else if ("newest".equalsIgnoreCase(mSortBy)) {
            
            fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new));
            fabLatest.setFabOptionColor(activity.getColor(R.color.colorAccent));
            fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
            fabOldest.setFabOptionColor(activity.getColor(R.color.white));
            fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
            fabRandom.setFabOptionColor(activity.getColor(R.color.white));
            fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
            fabTrending.setFabOptionColor(activity.getColor(R.color.white));
        } else if ("oldest".equalsIgnoreCase(mSortBy)) {
            
            fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old));
            fabOldest.setFabOptionColor(activity.getColor(R.color.colorAccent));
            fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
            fabRandom.setFabOptionColor(activity.getColor(R.color.white));
            fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
            fabTrending.setFabOptionColor(activity.getColor(R.color.white));
            fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
            fabLatest.setFabOptionColor(activity.getColor(R.color.white));
        }
        
        // The main button and the overlay both call setFilter, so tapping outside the open menu
        // also restores the filter icon and the flag.
        fabFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilter();
            }
        });
        llyFabOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilter();
            }
        });
        
        
        fabRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                // Tapping an option sets the new sort key, marks the menu closed, resets paging to
                // page 1 and hides the up arrow. It then restyles all four options and reloads
                // with isNewList true, which clears list and loadedIds so the new order starts
                // from nothing.
                mSortBy = "random";
                fabOpend = false;
                currentPage = 1;
                fabUpArrow.setVisibility(View.GONE);
                fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_baseline_filter_alt_24));
                fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random));
                fabRandom.setFabOptionColor(activity.getColor(R.color.colorAccent));
                fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
                fabTrending.setFabOptionColor(activity.getColor(R.color.white));
                fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
                fabLatest.setFabOptionColor(activity.getColor(R.color.white));
                fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
                fabOldest.setFabOptionColor(activity.getColor(R.color.white));
                // Goes through onAPICall, so offline it only closes the dialog and leaves the
                // current grid as it is.
                onAPICall(categoryId, mSortBy, true);
                
            }
        });
        fabTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the random option, with "popular" highlighted.
                mSortBy = "popular";
                fabOpend = false;
                currentPage = 1;
                fabUpArrow.setVisibility(View.GONE);
                fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_baseline_filter_alt_24));
                fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
                fabRandom.setFabOptionColor(activity.getColor(R.color.white));
                fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer));
                fabTrending.setFabOptionColor(activity.getColor(R.color.colorAccent));
                fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
                fabLatest.setFabOptionColor(activity.getColor(R.color.white));
                fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
                fabOldest.setFabOptionColor(activity.getColor(R.color.white));
                onAPICall(categoryId, mSortBy, true);
            }
        });
        fabLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the random option, with "newest" highlighted.
                mSortBy = "newest";
                fabOpend = false;
                currentPage = 1;
                fabUpArrow.setVisibility(View.GONE);
                fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_baseline_filter_alt_24));
                fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
                fabRandom.setFabOptionColor(activity.getColor(R.color.white));
                fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
                fabTrending.setFabOptionColor(activity.getColor(R.color.white));
                fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new));
                fabLatest.setFabOptionColor(activity.getColor(R.color.colorAccent));
                fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old_primary));
                fabOldest.setFabOptionColor(activity.getColor(R.color.white));
                onAPICall(categoryId, mSortBy, true);
                
            }
        });
        fabOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the random option, with "oldest" highlighted.
                mSortBy = "oldest";
                fabOpend = false;
                currentPage = 1;
                fabUpArrow.setVisibility(View.GONE);
                fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_baseline_filter_alt_24));
                fabRandom.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_random_primary));
                fabRandom.setFabOptionColor(activity.getColor(R.color.white));
                fabTrending.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_populer_primary));
                fabTrending.setFabOptionColor(activity.getColor(R.color.white));
                fabLatest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_new_primary));
                fabLatest.setFabOptionColor(activity.getColor(R.color.white));
                fabOldest.setFabOptionIcon(activity.getDrawable(R.drawable.ic_filter_old));
                fabOldest.setFabOptionColor(activity.getColor(R.color.colorAccent));
                onAPICall(categoryId, mSortBy, true);
            }
        });
        rvTemplates.addOnScrollListener(new PaginationListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is raised before the request goes out, so isLoading() already reports
                // true while this page is in flight.
                isLoading = true;
                currentPage++;
                // Calls rvcData directly, not onAPICall, so no blocking dialog appears; the footer
                // spinner shows instead because currentPage is now above 1. isNewList is false, so
                // the ids already shown are sent as loaded_ids.
                rvcData(categoryId, mSortBy, false);
            }
            
            @Override
            public boolean isLastPage() {
                return CategoryListActivity.this.isLastPage;
            }
            
            @Override
            public boolean isLoading() {
                return CategoryListActivity.this.isLoading;
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh and try-again both reload from scratch with the current sort and without
                // the progress dialog; currentPage is left as it is.
                if (!categoryId.equals("")) {
                    rvcData(categoryId, mSortBy, true);
                }
            }
        });
        txtTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!categoryId.equals("")) {
                    rvcData(categoryId, mSortBy, true);
                }
            }
        });
    }
    
    /**
     * Shows the progress dialog and loads only when the network is up. Offline it just closes any
     * open dialog and does not call rvcData, so the no-internet panel is not shown on this path.
     */
    private void onAPICall(String categoryId, String mSortBy, boolean isNewList) {
        if (Methods.isNetworkConnected()) {
            Methods.progressDialogShow(activity);
            rvcData(categoryId, mSortBy, isNewList);
        } else {
            Methods.progressDialogClose();
        }
    }
    
    /**
     * Only flips fabOpend and swaps the main button's icon between the filter and close drawables;
     * the options themselves are not touched here.
     */
    public void setFilter() {
        if (fabOpend) {
            fabOpend = false;
            fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_baseline_filter_alt_24));
        } else {
            fabOpend = true;
            fabFilter.setEfabIcon(activity.getDrawable(R.drawable.ic_close));
        }
    }
    
    @Override
    public void onTaskCompleted(String response, int requestCode) {
        // 102 is the code rvcData gives its request; responses with any other code are ignored.
        if (requestCode == 102) {
            Methods.progressDialogClose();
            // Every answer, a failed or malformed one too, lets scrolling ask for a page again.
            isLoading = false;
            try {
                pbDataLoader.setVisibility(View.GONE);
                JSONObject jSon = new JSONObject(response);
                // optString returns an empty string for a missing status, so a response without
                // one takes the failure branch; a JSON boolean true also reads as "true".
                if (jSon.optString("status").equals("true")) {
                    // getJSONObject and getJSONArray throw when data or templates is missing; the
                    // catch below then leaves list and the views unchanged, while the dialog and
                    // isLoading have already been reset above.
                    JSONObject mainJson = jSon.getJSONObject("data");
                    JSONArray templatesArray = mainJson.getJSONArray("templates");
                    // An empty templates array adds nothing; the empty view shows if the list is
                    // still empty, as after a sort change.
                    if (templatesArray.length() > 0) {
                        
                        // Templates are appended in server order to both list and loadedIds; ids
                        // are not checked for duplicates here.
                        for (int i = 0; i < templatesArray.length(); i++) {
                            TemplateDetails item = TemplateDetails.parseTemplateDetails(templatesArray.getJSONObject(i));
                            list.add(item);
                            loadedIds.add(item.getId());
                            Log.d("RESPONSE", "Loading Ids :" + loadedIds.size());
                            // Any received item brings back the main layout and hides the
                            // no-internet panel left by an earlier offline attempt.
                            rlyMain.setVisibility(View.VISIBLE);
                            llyNoInternet.setVisibility(View.GONE);
                            
                        }
                    }
                    // The refresh button stays hidden in both branches; only the visibility of the
                    // empty view and the grid changes.
                    if (list.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        btnRefresh.setVisibility(View.GONE);
                        rvTemplates.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        btnRefresh.setVisibility(View.GONE);
                        rvTemplates.setVisibility(View.VISIBLE);
                        // Redraws the whole grid after the append rather than notifying just the
                        // inserted range.
                        templateAdapter.notifyDataSetChanged();
                        
                    }
                } else {
                    // A failed status shows the empty view only when nothing is loaded yet, so
                    // pages already on screen stay visible after a failed later page.
                    if (list.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        btnRefresh.setVisibility(View.GONE);
                        rvTemplates.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // The error is only printed; the dialog and isLoading were already reset before
                // the try, so scrolling can ask again.
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onTemplateClicked(View view, int pos) {
        Intent intent = new Intent(activity, TemplatePreviewActivity.class);
        intent.putExtra("template", list.get(pos));
        startActivity(intent);
    }
    
    @Override
    public void onLongClicked(View view, int pos) {
    
    }
    
    /**
     * Builds and sends one page request for the given category and sort. With isNewList true it
     * first empties list and loadedIds. Offline it makes no request and swaps the main layout for
     * the no-internet panel.
     */
    public void rvcData(String mCatId, String mSortBy, boolean isNewList) {
        if (Methods.isNetworkConnected()) {
            // Stores the id so later scroll, refresh and sort requests reuse it.
            categoryId = mCatId;
            
            if (isNewList) {
                // Clearing happens before loaded_ids is built, so a fresh list sends an empty
                // loaded_ids.
                list.clear();
                loadedIds.clear();
                templateAdapter.notifyDataSetChanged();
                
            }
            
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Constants.Params.LOAD_TEMPLATES);
            map.put("cat_id", mCatId);
            map.put("sort_by", mSortBy);
            // Comma-separated ids already shown, so the server skips them.
            String mLoadedids = "";
            if (loadedIds.size() > 0) {
                for (int i = 0; i < loadedIds.size(); i++) {
                    // The first id starts the string and each later one is added after a comma:
                    // ids 4, 9 and 12 give "4,9,12"; no ids gives an empty string.
                    if (!mLoadedids.equals("")) {
                        mLoadedids = mLoadedids + "," + loadedIds.get(i);
                    } else {
                        mLoadedids = loadedIds.get(i);
                    }
                }
            }
            map.put("loaded_ids", mLoadedids);
            
            // Runs about 10 ms later and reads currentPage and isLastPage at that moment, showing
            // the footer spinner only for a page after the first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLastPage && currentPage != 1)
                        pbDataLoader.setVisibility(View.VISIBLE);
                }
            }, 10);
            // The requester object is not kept; its response comes back through onTaskCompleted
            // and is matched by request code 102.
            new HttpRequester(mContext, Constants.POST, map, 102, CategoryListActivity.this);
        } else {
            rlyMain.setVisibility(View.GONE);
            llyNoInternet.setVisibility(View.VISIBLE);
        }
        
    }
    
    @Override
    public void showMovetoTop() {
        // Calls show() only when the arrow is gone, so repeated scroll callbacks don't restart its
        // animation.
        if (fabUpArrow.getVisibility() == View.GONE) {
            fabUpArrow.show();
        }
    }
    
    @Override
    public void hideMovetoTop() {
        // Calls hide() only when the arrow is visible, for the same reason as in showMovetoTop.
        if (fabUpArrow.getVisibility() == View.VISIBLE)
            fabUpArrow.hide();
    }
}
