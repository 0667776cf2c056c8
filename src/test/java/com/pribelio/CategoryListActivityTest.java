/*
 * Drives the category list screen under Robolectric against the local backend. Each test starts
 * the screen with a category intent and waits for the two templates of page 1. It then changes the
 * sort, scrolls, goes offline or fails a page request, and checks the ids shown, the highlighted
 * option's colour and which panels are visible. open sets the shared activity and templates
 * fields, and the tests read them afterwards; startsWithoutASortExtra builds its own activity
 * without open.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nambimobile.widgets.efab.FabOption;
import com.pribelio.activity.CategoryListActivity;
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
 * Category 1 "Birthday" holds 11 (2025-01-05, count 40), 12 (2025-03-02, 15) and 13 (2024-11-20,
 * 70); the backend answers 2 per page. The wide screen makes one row of cards taller than the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp")
public class CategoryListActivityTest {

    /**
     * Set by open or by startsWithoutASortExtra; the tests read its list and floating buttons
     * directly.
     */
    private CategoryListActivity activity;
    private RecyclerView templates;

    @Before
    public void setUp() throws Exception {
        // Starts the backend before each test; setOnline and failing change its behaviour later
        // within a test.
        Backend.start();
    }

    /** Starts the screen with the intent Home builds for the first category, and waits for page 1. */
    private void open(String sortBy) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class);
        intent.putExtra("categoryId", "1");
        intent.putExtra("categoryName", "Birthday");
        intent.putExtra("sort_by", sortBy);
        // setup takes the activity through create, start and resume, so the first page request
        // goes out here.
        activity = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        templates = activity.findViewById(R.id.rvTemplates);
        // Waits until page 1's two items have reached the list before anything reads the
        // RecyclerView.
        Backend.waitFor(() -> activity.list.size() == 2);
        // Drains main-looper tasks queued by the load, so the rows that shownIds reads are laid
        // out.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /**
     * The cast assumes the option's background is a GradientDrawable; any other drawable type
     * would throw ClassCastException.
     */
    private static int color(FabOption option) {
        return ((GradientDrawable) option.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void sortChangeReordersAndHighlightsTheOption() throws Exception {
        open("oldest");
        // Oldest first puts 13 (2024-11-20) ahead of 11 (2025-01-05); 12 belongs to page 2.
        assertEquals(List.of("13", "11"), Backend.shownIds(activity.list, templates));
        int accent = activity.getColor(R.color.colorAccent);
        assertEquals(accent, color(activity.fabOldest));

        // The filter button opens the option list, which makes fabLatest visible; choosing an
        // option closes the list again.
        activity.fabFilter.performClick();
        assertEquals(View.VISIBLE, activity.fabLatest.getVisibility());
        activity.fabLatest.performClick();
        assertEquals(View.GONE, activity.fabLatest.getVisibility());
        // Another sort reloads from page 1, so the list is back to two items: 12 (2025-03-02),
        // then 11.
        Backend.waitFor(() -> activity.list.size() == 2);
        assertEquals(List.of("12", "11"), Backend.shownIds(activity.list, templates));
        assertEquals(accent, color(activity.fabLatest));
        assertEquals(activity.getColor(R.color.white), color(activity.fabOldest));
        // No ad network: the banner answers no fill and its placeholder stays.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLoadingAd).getVisibility());
    }

    @Test
    public void scrollingLoadsTheNextPageWithoutRepeats() throws Exception {
        open("newest");
        templates.scrollBy(0, 10);
        templates.scrollBy(0, 10);
        // The test waits for the third item rather than assuming that a particular scroll asked
        // for page 2.
        Backend.waitFor(() -> activity.list.size() >= 3);
        // A long scroll past the end, then a pause and a drained looper, gives any repeated page
        // request time to land, so the exact list of three proves that nothing was added twice.
        templates.scrollBy(0, 10000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Newest first across pages: 12 and 11 on page 1, then 13 on page 2.
        assertEquals(List.of("12", "11", "13"), Backend.shownIds(activity.list, templates));

        activity.fabUpArrow.performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(0, activity.gridLayoutManager.findFirstVisibleItemPosition());

        // After the scroll back up, position 0 is template 12, which the assertion below shows is
        // named Birthday Balloons.
        templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgThumbnail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Birthday Balloons", ((TemplateDetails) next.getSerializableExtra("template")).getName());

        activity.findViewById(R.id.backImg).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineScrollShowsNoInternetAndTryAgainReloads() throws Exception {
        open("popular");
        // Going offline after page 1 makes the next scroll's page request fail, which swaps the
        // main layout for the no-internet panel.
        Backend.setOnline(false);
        templates.scrollBy(0, 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llyNoInternet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlyMain).getVisibility());

        Backend.setOnline(true);
        // Try again reloads from page 1 with the same sort: popular gives 13 (count 70), then 11
        // (40).
        activity.findViewById(R.id.txtTryAgain).performClick();
        Backend.waitFor(() -> activity.findViewById(R.id.rlyMain).getVisibility() == View.VISIBLE);
        assertEquals(List.of("13", "11"), Backend.shownIds(activity.list, templates));
        assertEquals(View.GONE, activity.findViewById(R.id.llyNoInternet).getVisibility());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        open("newest");
        // The scroll inside failing asks for page 2 and gets a failure; the next scroll has to ask
        // again, so the list reaches three items with 13 in it once.
        Backend.failing(() -> templates.scrollBy(0, 10));
        templates.scrollBy(0, 10);
        Backend.waitFor(() -> activity.list.size() == 3);
        assertEquals(List.of("12", "11", "13"), Backend.shownIds(activity.list, templates));
    }

    @Test
    public void startsWithoutASortExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class);
        intent.putExtra("categoryId", "1");
        activity = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        // The screen starts without sort_by or categoryName, and the list is still empty right
        // after setup.
        assertEquals(0, activity.list.size());
    }
}
