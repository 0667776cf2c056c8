/*
 * Hosts TemplateVideosFragment, created by newInstance("2"), in a plain AppCompatActivity.
 * commitNow adds it to the content view at once, so its views exist as soon as the transaction
 * returns. The first test waits for the two templates Backend returns, then checks the title, the
 * new badge and the premium badge bound in each row. It also checks that a result passed to
 * onTaskCompleted is appended. The second test starts offline and checks that try again brings up
 * the list alone.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelio.fragments.TemplateVideosFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateVideosFragmentTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void loadsAndBindsTheCategoryTemplates() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateVideosFragment fragment = TemplateVideosFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The load finishes off the main thread, so the test waits for both items. Draining the
        // looper then lets the RecyclerView bind its rows.
        Backend.waitFor(() -> fragment.list.size() == 2);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(2, fragment.rvTemplates.getAdapter().getItemCount());
        View first = fragment.rvTemplates.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sweet Memories", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        // The first template is marked as new, so its badge is visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_isNew).getVisibility());
        View second = fragment.rvTemplates.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Love Forever", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        // The second template is premium and shows the premium icon.
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgPremium).getVisibility());

        // A result passed straight to onTaskCompleted is added after the two loaded items, even
        // with an empty zip name.
        fragment.onTaskCompleted("{\"status\":\"true\",\"data\":{\"templates\":[{\"id\":\"31\",\"zip\":\"\"}]}}", 102);
        assertEquals("31", fragment.list.get(2).getId());
    }

    @Test
    public void tryAgainAfterOfflineShowsTheTemplatesAlone() throws Exception {
        Backend.setOnline(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateVideosFragment fragment = TemplateVideosFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // With Backend offline when the fragment is added, the first load shows the no-internet
        // panel.
        assertEquals(View.VISIBLE, fragment.llyNoInternet.getVisibility());

        Backend.setOnline(true);
        fragment.llyNoInternet.findViewById(R.id.txtTryAgain).performClick();
        Backend.waitFor(() -> fragment.list.size() == 2);
        // After a successful retry, the list is visible and the offline panel is gone.
        assertEquals(View.VISIBLE, fragment.rvTemplates.getVisibility());
        assertEquals(View.GONE, fragment.llyNoInternet.getVisibility());
    }
}
