/*
 * Shows a two-column grid of templates for one category, fetched page by page from the server.
 * rvData posts the category, a "newest" sort and a comma-joined list of ids already loaded.
 * onTaskCompleted, for request code 102, appends the parsed templates to list and loadedIds. A
 * full reload clears both lists first. Scrolling to the last fully visible item asks for the next
 * page, and isLoading blocks more requests until a response arrives. Tapping a template opens
 * TemplatePreviewActivity with it.
 */
package com.pribelio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.R;
import com.pribelio.activity.TemplatePreviewActivity;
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

public class TemplateVideosFragment extends Fragment implements OnTemplateSelected, AsyncTaskCompleteListener {

    /**
     * Captured in onCreate and used for the layout manager, the adapter and intents.
     */
    public Activity activity;
    public RecyclerView rvTemplates;
    public LinearLayout llNoData;
    public TextView txtTryAgain;
    public View llyNoInternet;
    public GridLayoutManager gridLayoutManager;
    public TemplateAdapter templateAdapter;
    /**
     * Handed to TemplateAdapter and changed in place; each change in this class is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<TemplateDetails> list = new ArrayList<>();
    CardView cvProgress;
    ImageView imgSetting;
    /**
     * When empty, the retry and refresh buttons do nothing, but the first load in onViewCreated
     * still runs with "".
     */
    String categoryId = "";
    /**
     * Ids of every template added since the last clear, sent back as loaded_ids with each request.
     */
    ArrayList<String> loadedIds = new ArrayList<>();
    boolean isLoading = false;
    private FrameLayout adContainerView;
    private Button btnRefresh;
    private LinearLayoutManager linearLayoutManager;

    /**
     * categoryId is set on the instance rather than in arguments, so a fragment recreated by the
     * system starts again with "".
     */
    public static TemplateVideosFragment newInstance(String categoryId) {
        TemplateVideosFragment fragment = new TemplateVideosFragment();
        fragment.categoryId = categoryId;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_videos_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cvProgress = view.findViewById(R.id.cvProgress);
        rvTemplates = view.findViewById(R.id.rvTemplates);
        llNoData = view.findViewById(R.id.llNoData);
        btnRefresh = view.findViewById(R.id.btnRefresh);
        txtTryAgain = view.findViewById(R.id.txtTryAgain);
        llyNoInternet = view.findViewById(R.id.llyNoInternet);
        txtTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!categoryId.equals("")) {
                    // isClear true reloads from the first page.
                    rvData(categoryId,true);
                }
            }
        });

        // GridLayoutManager extends LinearLayoutManager, so the cast in onScrolled holds.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        rvTemplates.setLayoutManager(gridLayoutManager);
        templateAdapter = new TemplateAdapter(activity, list, this, false);
        rvTemplates.setAdapter(templateAdapter);

        rvTemplates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Example: with 20 items, the next page is requested once position 19 is fully
                    // visible; with an empty list both sides are -1 (NO_POSITION), so any scroll
                    // callback then requests a page too.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        rvData(categoryId, false);
                        // This is set even when rvData found no network. The next response
                        // clears it, and until then scrolling requests no further pages.
                        isLoading = true;
                    }
                }
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!categoryId.equals("")) {
                    rvData(categoryId, true);
                }
            }
        });
        // The first load always clears and shows the progress card.
        rvData(categoryId, true);

    }

    /**
     * Without a network connection only the no-internet view is shown; categoryId and both lists
     * stay as they are.
     */
    public void rvData(String catID, boolean isClear) {
        if (Methods.isNetworkConnected()) {
            // Stored so that retry, refresh and paging use the latest category.
            categoryId = catID;
            if (isClear) {
                list.clear();
                loadedIds.clear();
                cvProgress.setVisibility(View.VISIBLE);
                templateAdapter.notifyDataSetChanged();
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Constants.Params.LOAD_TEMPLATES);
            map.put("cat_id", catID);
            map.put("sort_by", "newest");

            // Example: loadedIds [a, b, c] gives "a,b,c"; with nothing loaded, "" is still sent.
            String ids = "";
            if (loadedIds.size() > 0) {
                for (int i = 0; i < loadedIds.size(); i++) {
                    if (!ids.equals("")) {
                        ids = ids + "," + loadedIds.get(i);
                    } else {
                        ids = loadedIds.get(i);
                    }
                }
            }
            map.put("loaded_ids", ids);

            Log.d("MAP", map.toString());

            // The response comes back through onTaskCompleted with code 102; getActivity() must be
            // non-null here, so this call needs the fragment to be attached.
            new HttpRequester(getActivity().getApplicationContext(),
                    Constants.POST, map, 102, this);
        } else {
            rvTemplates.setVisibility(View.GONE);
            cvProgress.setVisibility(View.GONE);
            llyNoInternet.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onLongClicked(View view, int position) {

    }

    @Override
    public void onTemplateClicked(View view, int position) {
        Intent intent = new Intent(activity, TemplatePreviewActivity.class);
        // position indexes list directly, so list must still hold that index when the click
        // arrives.
        intent.putExtra("template", list.get(position));
        startActivity(intent);
    }

    @Override
    public void showMovetoTop() {

    }

    @Override
    public void hideMovetoTop() {

    }


    @Override
    public void onTaskCompleted(String response, int request_code) {
        if (request_code == 102) {
            cvProgress.setVisibility(View.GONE);
            // Every answer, a failed or malformed one too, lets scrolling ask for a page again.
            isLoading = false;
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Status is compared as text. A missing key gives "" and counts as failure.
                if (jsonObject.optString("status").equals("true")) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonData.getJSONArray("templates");
                    // An empty templates array changes no view except the progress card hidden
                    // above.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TemplateDetails details = TemplateDetails.parseTemplateDetails(jsonArray.getJSONObject(i));
                            list.add(details);
                            loadedIds.add(details.getId());
                            Log.d("RESPONSE", "Loading Ids :" + loadedIds.size());
                        }

                        if (list.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            rvTemplates.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            // A successful page also hides the no-internet view, which brings the
                            // grid back after a retry.
                            llyNoInternet.setVisibility(View.GONE);
                            rvTemplates.setVisibility(View.VISIBLE);
                            templateAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    // A failed status shows the no-data view only when nothing is loaded yet; on
                    // later pages the grid stays as it is.
                    if (list.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rvTemplates.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Parse errors are only logged.
                e.printStackTrace();
            }
        }
    }
}
