/*
 * Robolectric tests of the home screen's course tab, run against the StubBackend server.
 * openCourseTab starts the stub server, builds HomeActivity, taps the third tab and drains the
 * main looper. list then takes one category page's RecyclerView out of the ViewPager. The first
 * test checks the row count on two pages, a pull-to-refresh that swaps the list, and that a row
 * opens the course details screen. The second test checks that a refresh made without network
 * shows a toast and lets the layout return to idle.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.adapter.CourseAdapter;
import com.example.examination.fragment.RecordedChildFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The course tab lists the courses of each category, one page at a time, and pull to refresh reloads. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @Test
    public void courseTabListsCoursesByCategoryAndOpensOne() {
        HomeActivity home = openCourseTab();
        ViewPager pager = home.findViewById(R.id.content_view_pager);
        RecyclerView all = list(pager, 0);
        // The page fills asynchronously from the stub server, so the count is polled until the
        // first category shows its 4 courses rather than asserted at once.
        StubBackend.waitFor(() -> all.getAdapter().getItemCount() == 4);

        // Tapping this header moves the pager to page 1, the second category, which the assertion
        // below confirms.
        home.findViewById(R.id.rl_gk).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView gk = list(pager, 1);
        StubBackend.waitFor(() -> gk.getAdapter().getItemCount() == 2);

        // Pull to refresh reloads the first page in place of the list.
        CourseAdapter adapter = (CourseAdapter) gk.getAdapter();
        // The old list is kept so the wait can compare by identity; a count check alone would
        // already pass before the refresh lands, since the count stays at 2.
        List<?> before = adapter.getData();
        ((SmartRefreshLayout) gk.getParent()).autoRefresh();
        Ui.waitWithClock(() -> adapter.getData() != before && adapter.getItemCount() == 2);

        Ui.row(gk, 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 of the second category carries course id "2" in the extra the details screen
        // reads.
        assertEquals("2", next.getStringExtra("ExamGroupID"));
    }

    @Test
    public void aRefreshWithoutNetworkEnds() {
        RecyclerView all = list(openCourseTab().findViewById(R.id.content_view_pager), 0);
        StubBackend.waitFor(() -> all.getAdapter().getItemCount() == 4);

        StubBackend.network(false);
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        int toasts = ShadowToast.shownToastCount();
        refresh.autoRefresh();
        // Both conditions are needed: the new toast shows the failure was reported, and the state
        // None shows the refresh animation ended rather than staying stuck.
        Ui.waitWithClock(() -> ShadowToast.shownToastCount() > toasts && refresh.getState() == RefreshState.None);
    }

    private static HomeActivity openCourseTab() {
        StubBackend.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab layout's first child is the strip that holds the tab views, so index 2 in it is
        // the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // Drains the work the click posted, so the pager and its fragments exist before the caller
        // reads them.
        shadowOf(home.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // instantiateItem returns the fragment for that page, and the type check fails fast if the
        // page holds some other fragment.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        assertTrue(f instanceof RecordedChildFragment);
        return f.getView().findViewById(R.id.content_recycler_view);
    }
}
