package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.activity.CategoryListActivity;
import com.pribelio.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void homeShowsCategoriesWithTemplatesAndOpensACategory() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rvcCategory);
        Backend.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        assertEquals(2, categories.getAdapter().getItemCount());
        RecyclerView rows = activity.findViewById(R.id.rvcTemplatesName);
        assertEquals(2, rows.getAdapter().getItemCount());

        activity.onCategoryClick(null, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newest", next.getStringExtra("sort_by"));
        assertTrue(next.getStringExtra("categoryId").length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.llyNoInternet).getVisibility());
    }
}
