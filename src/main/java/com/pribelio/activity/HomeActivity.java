/*
 * Shows the categories as a horizontal strip of tiles and, below, a vertical list of template rows
 * per category, both drawn from the one categories list. onCreate wires both adapters to that list
 * first, then subscribes to DataListViewModel, whose observer refills the list on each result. It
 * then sets up the toolbar buttons and calls loadData to start the fetch. Category taps and "see
 * all" both go through openCategory, which reads the tapped entry from the same list by position,
 * so positions always match what the adapters show.
 */
package com.pribelio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribelio.adapter.HomeMainCategoryAdapter;
import com.pribelio.adapter.HomeVideoNameAdapter;
import com.pribelio.custominterface.OnItemClickListner;
import com.pribelio.databinding.ActivityHomeBinding;
import com.pribelio.databinding.AppBarHomeBinding;
import com.pribelio.model.CategoriesWithTampleteModel;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.Methods;
import com.pribelio.viewmodel.DataListViewModel;

import java.util.ArrayList;

/**
 * The launcher: the categories as tiles and, below them, a row of templates per category. A tile
 * or "see all" opens that category's list, the search box the search results.
 */
public class HomeActivity extends AppCompatActivity implements OnItemClickListner {

    ActivityHomeBinding binding;
    AppBarHomeBinding appBar;
    DataListViewModel dataListViewModel;
    /**
     * Both adapters are given this same list.
     */
    ArrayList<CategoriesWithTampleteModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar = binding.appBarLayout;

        // The tiles scroll sideways; the false argument keeps the normal start-to-end order.
        appBar.rvcCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        appBar.rvcCategory.setAdapter(new HomeMainCategoryAdapter(this, categories, this));
        appBar.rvcTemplatesName.setLayoutManager(new LinearLayoutManager(this));
        appBar.rvcTemplatesName.setAdapter(new HomeVideoNameAdapter(this, categories, this));

        // ViewModelProvider keeps one DataListViewModel per activity across configuration changes,
        // and the observer is tied to this activity's lifecycle.
        dataListViewModel = new ViewModelProvider(this).get(DataListViewModel.class);
        dataListViewModel.getCategoryWithTamplatesListObserver().observe(this, list -> {
            // Clearing and refilling in place, instead of assigning a new list, keeps both
            // adapters on the object they were given in onCreate; notifyDataSetChanged then
            // redraws each in full.
            categories.clear();
            categories.addAll(list);
            appBar.rvcCategory.getAdapter().notifyDataSetChanged();
            appBar.rvcTemplatesName.getAdapter().notifyDataSetChanged();
        });

        // Submitting from the keyboard and tapping imgSearch both end in openSearch. Returning
        // true marks the submit as handled, and false on text change leaves typing to the
        // SearchView's default handling.
        appBar.llySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                openSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        appBar.imgSearch.setOnClickListener(v -> openSearch(appBar.llySearch.getQuery().toString()));
        appBar.imgCollection.setOnClickListener(v -> startActivity(new Intent(this, MyCreationActivity.class)));
        appBar.imgNavbutton.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        // Try again reruns the same connectivity check, so the list area returns only once a
        // network is present.
        appBar.llyNoInternet.txtTryAgain.setOnClickListener(v -> loadData());
        loadData();
    }

    /**
     * Offline, only the no-internet view shows and its Try again calls this again.
     */
    private void loadData() {
        // Online, the list area is shown and the progress dialog opened before the request; the
        // observer in onCreate fills the lists when the result arrives.
        if (Methods.isNetworkConnected()) {
            appBar.llyNoInternet.getRoot().setVisibility(View.GONE);
            appBar.llyMain.setVisibility(View.VISIBLE);
            Methods.progressDialogShow(this);
            dataListViewModel.loadCategoriesWithTemlates();
        } else {
            appBar.llyMain.setVisibility(View.GONE);
            appBar.llyNoInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void openSearch(String keyword) {
        // A blank or space-only query opens nothing. A query such as "  cake " is sent trimmed, as
        // "cake", under the extra searchKeyword.
        if (keyword.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, SearchCategoryListActivity.class);
        intent.putExtra("searchKeyword", keyword.trim());
        startActivity(intent);
    }

    /**
     * position indexes categories directly, so it must come from an adapter built on that list.
     * Lists opened from here are always sorted "newest".
     */
    private void openCategory(int position) {
        CategoriesWithTampleteModel category = categories.get(position);
        Intent intent = new Intent(this, CategoryListActivity.class);
        intent.putExtra("categoryId", category.getId());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("sort_by", "newest");
        startActivity(intent);
    }

    @Override
    public void onCategoryClick(View v, int position) {
        openCategory(position);
    }

    /**
     * A see-all tap leads to the same category screen as a tile tap.
     */
    @Override
    public void onSeeAllTemplate(View v, int position) {
        openCategory(position);
    }

    /**
     * HomeVideoNameAdapter has already opened the preview.
     */
    @Override
    public void onVideoTemplateClick(View v, int position) {
    }

    @Override
    public void onTemplateClick(View v, int position, TemplateDetails templateDetails) {
    }
}
