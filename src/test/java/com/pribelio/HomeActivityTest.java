/*
 * Robolectric tests that build HomeActivity against the local test backend, started in setUp
 * before each test, and check what the screen loads and which screen each control opens. Each test
 * waits through Backend.waitFor until a list has items, then drains the main looper so
 * RecyclerView rows are laid out and can be clicked. Started screens are read from the activity's
 * shadow, where getNextStartedActivity removes the intent it returns, so each check sees the
 * intent of the click just before it.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.activity.CategoryListActivity;
import com.pribelio.activity.HomeActivity;
import com.pribelio.activity.MyCreationActivity;
import com.pribelio.activity.SearchCategoryListActivity;
import com.pribelio.activity.SettingActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.model.TemplateDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, since each one builds HomeActivity, which requests its data
        // as it is created.
        Backend.start();
    }

    @Test
    public void homeShowsCategoriesWithTemplatesAndOpensACategory() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rvcCategory);
        // Categories arrive asynchronously, so counts are only read once the first one has shown
        // up.
        Backend.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // The sample data gives two categories here and, below, two template rows.
        assertEquals(2, categories.getAdapter().getItemCount());
        RecyclerView rows = activity.findViewById(R.id.rvcTemplatesName);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Without draining queued main-thread tasks the RecyclerView has not laid out its
        // children, and findViewHolderForAdapterPosition would return null.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llyCategory).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        // A category tap opens its list sorted by newest; only the presence of an id is checked,
        // not its value.
        assertEquals("newest", next.getStringExtra("sort_by"));
        assertTrue(next.getStringExtra("categoryId").length() > 0);
        // The no-internet panel stays hidden after a successful load.
        assertEquals(View.GONE, activity.findViewById(R.id.llyNoInternet).getVisibility());
    }

    /**
     * Class name of a started screen taken off the activity's shadow; since it is removed there,
     * each call after a click sees that click's intent.
     */
    private static String nextScreen(HomeActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachControlOpensItsScreen() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvcTemplatesName);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        ((SearchView) activity.findViewById(R.id.llySearch)).setQuery(" birth ", true);
        // The query was submitted with spaces around it; the extra shows it is trimmed to "birth"
        // before the search screen opens.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchCategoryListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("birth", search.getStringExtra("searchKeyword"));

        activity.findViewById(R.id.imgCollection).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.imgNavbutton).performClick();
        assertEquals(SettingActivity.class.getName(), nextScreen(activity));

        // Each template row holds its own horizontal RecyclerView; its first tile is the Birthday
        // Balloons template, passed whole as a serialized extra.
        RecyclerView firstRow = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvcTemplates);
        firstRow.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Birthday Balloons", ((TemplateDetails) preview.getSerializableExtra("template")).getName());

        // The second row's See all link opens that category, with id "2" and name "Love", rather
        // than a single template.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtSeeAll).performClick();
        Intent seeAll = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("2", seeAll.getStringExtra("categoryId"));
        assertEquals("Love", seeAll.getStringExtra("categoryName"));
    }

    @Test
    public void offlineShowsNoInternetAndTryAgainLoadsOnceOnline() throws Exception {
        // Going offline before the activity is built makes its first load fail, so the no-internet
        // panel replaces the main content.
        Backend.setOnline(false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View noInternet = activity.findViewById(R.id.llyNoInternet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llyMain).getVisibility());

        Backend.setOnline(true);
        // Try again succeeds only because the backend is back online; the wait is for exactly two
        // categories before visibility is checked.
        activity.findViewById(R.id.txtTryAgain).performClick();
        RecyclerView categories = activity.findViewById(R.id.rvcCategory);
        Backend.waitFor(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llyMain).getVisibility());
    }
}
