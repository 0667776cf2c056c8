/*
 * Runs SearchCategoryListActivity under Robolectric, launched with "birth" as the "searchKeyword"
 * extra after Backend.start(), and checks what it shows. setUp waits for the first page of two
 * results and then drains the main looper, so every test starts from laid-out rows. From there the
 * tests scroll the RecyclerView to load more pages, submit new queries through the SearchView,
 * switch Backend offline and back, and call onTaskCompleted directly. The checks read the
 * activity's list, its page counter and which of its panels are visible.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.activity.SearchCategoryListActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.model.TemplateDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * "birth" matches 12, 11 and 13 (newest first), 2 per page; "love" matches 21 only, "zzz"
 * nothing. The wide
 * screen makes one row of cards taller than the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp")
public class SearchCategoryListActivityTest {

    private SearchCategoryListActivity activity;
    private RecyclerView templates;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCategoryListActivity.class);
        intent.putExtra("searchKeyword", "birth");
        activity = Robolectric.buildActivity(SearchCategoryListActivity.class, intent).setup().get();
        templates = activity.findViewById(R.id.rvTemplates);
        // The results come back off the main thread, so the test waits until the first page of two
        // templates is in the list before reading any views.
        Backend.waitFor(() -> activity.list.size() == 2);
        // Runs the adapter and layout work posted to the main looper, so the rows exist when
        // shownIds reads them.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void searchFindsByTitleOverTwoPages() throws Exception {
        assertEquals(List.of("12", "11"), Backend.shownIds(activity.list, templates));
        // Two short scrolls reach the end of the first page, which makes the list ask for the next
        // page.
        templates.scrollBy(0, 10);
        templates.scrollBy(0, 10);
        // At least 3 because the second page adds template 13 after 12 and 11.
        Backend.waitFor(() -> activity.list.size() >= 3);
        // A long scroll, a pause and a drained looper give any further request time to finish, and
        // the list must still end at 13.
        templates.scrollBy(0, 10000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("12", "11", "13"), Backend.shownIds(activity.list, templates));
        // Two pages have been fetched, and the counter now stands at 3.
        assertEquals(3, activity.page);
    }

    @Test
    public void newQueryReplacesTheResultsAndOpensOne() throws Exception {
        SearchView search = activity.findViewById(R.id.llySearch);
        // The SearchView is filled in from the keyword the activity was started with.
        assertEquals("birth", search.getQuery().toString());
        search.setQuery("love", true);
        // Waiting for exactly one item shows that a new query replaces the earlier two results
        // instead of adding to them.
        Backend.waitFor(() -> activity.list.size() == 1);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("21"), Backend.shownIds(activity.list, templates));

        // Clicking the thumbnail of row 0 should start the preview with that row's TemplateDetails
        // in the "template" extra.
        templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgThumbnail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love Forever", ((TemplateDetails) next.getSerializableExtra("template")).getName());
    }

    @Test
    public void aQueryWithoutHitsShowsNoDataAndAnOfflineOneIsSentAgainByTryAgain() throws Exception {
        SearchView search = activity.findViewById(R.id.llySearch);
        search.setQuery("zzz", true);
        // "zzz" has no hits, so the test waits for the empty-state panel and then checks that the
        // list itself is hidden.
        Backend.waitFor(() -> activity.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, templates.getVisibility());

        search.setQuery("love", true);
        Backend.waitFor(() -> activity.list.size() == 1);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // After the empty result, a query with hits shows the list again, with one row.
        assertEquals(1, templates.getChildCount());
        Backend.setOnline(false);
        search.setQuery("birth", true);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // While offline, submitting a query shows the no-internet panel instead of sending the
        // request.
        assertEquals(View.VISIBLE, activity.llyNoInternet.getVisibility());

        Backend.setOnline(true);
        // Try again, once back online, sends the pending "birth" query, which brings back the
        // first page.
        activity.findViewById(R.id.txtTryAgain).performClick();
        Backend.waitFor(() -> activity.list.size() == 2);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("12", "11"), Backend.shownIds(activity.list, templates));
    }

    @Test
    public void aFailedPageLetsScrollingAskAgainAndAZipWithoutExtensionIsListed() throws Exception {
        // The first scroll's page request fails. A second scroll must still ask for the page,
        // which it does when the counter reaches 3.
        Backend.failing(() -> templates.scrollBy(0, 10));
        templates.scrollBy(0, 10);
        assertEquals(3, activity.page);

        // A result handed straight to onTaskCompleted is appended at index 2, and a zip name
        // without an extension is kept as given.
        activity.onTaskCompleted("{\"status\":\"true\",\"data\":{\"templates\":[{\"id\":\"31\",\"zip\":\"plain\"}]}}", 104);
        assertEquals("plain", activity.list.get(2).getZipFileName());
    }
}
