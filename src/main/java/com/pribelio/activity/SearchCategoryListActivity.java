/*
 * Shows template search results in a two-column grid, fetched from the server one page at a time.
 * The first query comes from the searchKeyword extra; submitting in the search view clears the
 * list and starts again at page 1, and scrolling to the end requests the next page. Every request
 * goes through HttpRequester with request code 104, and onTaskCompleted parses the reply, appends
 * its templates to list and refreshes the adapter. Without a network the main layout is swapped
 * for a no-internet view whose Try Again repeats the request. Tapping a template opens its
 * preview.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import org.json.JSONException;
import org.json.JSONObject;

public class SearchCategoryListActivity extends AppCompatActivity implements OnTemplateSelected, AsyncTaskCompleteListener
{

    /**
     * Scratch values for the end-of-list check in the scroll listener.
     */
    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;
    /**
     * Backs the adapter: replies append to it, a new query clears it, and the adapter is notified
     * after each change.
     */
    public ArrayList<TemplateDetails> list = new ArrayList<>();
    ArrayList<String> loadedIds = new ArrayList<>();
    /**
     * True while a next-page request is pending, so further scrolling sends no duplicate; cleared
     * when any reply is handled.
     */
    boolean isLoading = false;
    public Activity activity;
    /**
     * Page of the most recent request; the scroll listener increments it before asking for more.
     */
    public int page = 1;
    ProgressBar pbDataLoader;
    RecyclerView rvTemplates;
    TextView txtCategoryName;
    CardView cvProgress;
    ImageView imgBack;
    public LinearLayout llNoData;
    public CardView llyCardSearch;
    public Button btnRefresh;
    SearchView llySearch;
    /**
     * Search text of the current query, starting from the intent extra and replaced on each
     * submit.
     */
    String searchKeyword = "";
    public View rlyMain;
    public View llyNoInternet;
    public TextView txtTryAgain;
    public FloatingActionButton fabUpArrow;
    public GridLayoutManager gridLayoutManager;
    TemplateAdapter templateAdapter;
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_category_list);
        activity = this;
        searchKeyword = getIntent().getStringExtra("searchKeyword");
        initView();
    }

    /**
     * Handles only replies with request code 104. When status is "true", each object in
     * data.templates is parsed and appended to list; an empty array changes nothing on screen. Any
     * other status, or a reply that fails to parse, goes to noDataFound.
     */
    @Override
    public void onTaskCompleted(String response, int requestCode)
    {
        if (requestCode == 104)
        {
            try
            {
                // Closes the first-page dialog and hides the footer spinner, whatever the reply
                // contains.
                Methods.progressDialogClose();
                pbDataLoader.setVisibility(View.GONE);
                // Every answer, a failed or malformed one too, lets scrolling ask for a page again.
                isLoading = false;
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("status").equals("true"))
                {
                    Methods.progressDialogClose();

                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("templates");
                    if (jsonArray.length() > 0)
                    {
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            TemplateDetails tempDetail = TemplateDetails.parseTemplateDetails(jsonArray.getJSONObject(i));
                            list.add(tempDetail);
                        }

                        llNoData.setVisibility(View.GONE);
                        btnRefresh.setVisibility(View.GONE);
                        rvTemplates.setVisibility(View.VISIBLE);
                        templateAdapter.notifyDataSetChanged();
                    }
                } else
                {
                    noDataFound();
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
                noDataFound();
            }
        }
    }

    /**
     * Loads a banner into the layout's adView and hides the loading label once the ad arrives; the
     * other callbacks do nothing.
     */
    public void initBannerAd()
    {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Code to be executed when an ad finishes loading.
                findViewById(R.id.tvLoadingAd).setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError)
            {
                // Code to be executed when an ad request fails.


            }

            @Override
            public void onAdOpened()
            {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.


            }

            @Override
            public void onAdClicked()
            {
                // Code to be executed when the user clicks on an ad.


            }

            @Override
            public void onAdClosed()
            {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.


            }
        });
    }

    /**
     * Shows the empty-state view only when nothing has loaded yet; with earlier results in place,
     * a failed later page leaves the grid showing.
     */
    public void noDataFound()
    {
        if (list.size() == 0)
        {
            llNoData.setVisibility(View.VISIBLE);
            rvTemplates.setVisibility(View.GONE);
        } else
        {
            rvTemplates.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }

    public void initView()
    {
        imgBack = findViewById(R.id.imgBack);
        rvTemplates = findViewById(R.id.rvTemplates);
        cvProgress = findViewById(R.id.cvProgress);
        llNoData = findViewById(R.id.llNoData);
        llyCardSearch = findViewById(R.id.llyCardSearch);
        btnRefresh = findViewById(R.id.btnRefresh);
        llySearch = findViewById(R.id.llySearch);
        rlyMain = findViewById(R.id.rlyMain);
        llyNoInternet = findViewById(R.id.llyNoInternet);
        txtTryAgain = findViewById(R.id.txtTryAgain);
        pbDataLoader = findViewById(R.id.pbDataLoader);
        fabUpArrow = findViewById(R.id.fabUpArrow);

        pbDataLoader.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        rvTemplates.setVisibility(View.VISIBLE);
        // Two columns; the scroll listener reads item positions from this manager.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        rvTemplates.setLayoutManager(gridLayoutManager);
        templateAdapter = new TemplateAdapter(activity, list, SearchCategoryListActivity.this, false);
        rvTemplates.setAdapter(templateAdapter);

        // The first search goes out immediately for page 1.
        searchTemplate(searchKeyword, page);

        // The text is only placed in the search view, not submitted (false), so no second search
        // starts.
        llySearch.setQuery(searchKeyword, false);

        fabUpArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Scrolls back to the first item and hides the button until the adapter asks for
                // it again.
                rvTemplates.smoothScrollToPosition(0);
                fabUpArrow.setVisibility(View.GONE);
            }
        });

        cvProgress.setVisibility(View.GONE);
        // Try Again swaps the views back and sends the current search again.
        txtTryAgain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                rlyMain.setVisibility(View.VISIBLE);
                llyNoInternet.setVisibility(View.GONE);
                searchTemplate(searchKeyword, page);
            }
        });

        // Refresh repeats the request for the current page without clearing list.
        btnRefresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                searchTemplate(searchKeyword, page);
            }
        });

        rvTemplates.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked. When the first visible position plus the
                // number of visible children reaches the item count, the end is on screen: with 20
                // items and 6 visible from position 14, 14 + 6 = 20, so the next page is
                // requested.
                if (dy > 0)
                {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount)
                    {
                        if (!isLoading)
                        {
                            isLoading = true;

                            // page is read here before the increment below, so this tests the page
                            // just loaded.
                            if (page != 1)
                            {
                                pbDataLoader.setVisibility(View.VISIBLE);
                            }
                            Log.d("LOAD_MORE", " Loading........");
                            page++;
                            searchTemplate(searchKeyword, page);
                        }
                    }
                }
            }
        });

        llySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String newText)
            {
                // A new query empties list, and the adapter with it, and restarts at page 1.
                list.clear();
                templateAdapter.notifyDataSetChanged();
                page = 1;
                searchKeyword = newText;
                searchTemplate(newText, page);
                // Returning false leaves the search view's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                return false;
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

    }


    /**
     * Hides the keyboard and clears the search view's focus, then, when online, posts the text and
     * page to the search endpoint; the reply returns through onTaskCompleted with code 104, and
     * page 1 also shows the progress dialog. Offline, nothing is sent and the no-internet view
     * replaces the main layout. The page parameter shadows the field of the same name.
     */
    private void searchTemplate(String newText, int page)
    {
        try
        {
            Methods.hideKeyboard(activity);
            llySearch.clearFocus();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        if (Methods.isNetworkConnected())
        {
            if (page == 1)
                Methods.progressDialogShow(activity);

            HashMap<String, String> map = new HashMap<>();
            map.put("url", Constants.Params.SEARCH_TEMPLATES);
            map.put("string", newText);
            map.put("page", String.valueOf(page));
            new HttpRequester(getApplicationContext(), Constants.POST, map, 104, this);
        } else
        {
            rlyMain.setVisibility(View.GONE);
            llyNoInternet.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the preview for the tapped item, passing its TemplateDetails as an extra; position
     * indexes list directly.
     */
    @Override
    public void onTemplateClicked(View v, int position)
    {
        Intent intent = new Intent(activity, TemplatePreviewActivity.class);
        intent.putExtra("template", list.get(position));
        startActivity(intent);
    }

    @Override
    public void onLongClicked(View v, int position)
    {

    }

    /**
     * Shows the up-arrow button; hideMovetoTop leaves it alone, and the button hides itself when
     * tapped.
     */
    @Override
    public void showMovetoTop()
    {
        fabUpArrow.show();
    }

    @Override
    public void hideMovetoTop()
    {

    }
}
