/*
 * Robolectric tests of MyCollectionActivity against StubBackend: setUp signs a new user in through
 * MeTest, records three collections by posting straight to the stub API, then opens the screen
 * with the intent produced by tapping its entry in the Me tab. listOfTab moves the pager to a tab
 * and reads the list in that tab's fragment. The tests check that the course tab holds one course
 * that opens its details, and that articles open either as text or as a url page.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.me.MyCollectionActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collections, courses and articles (MyCollectionActivity and its two fragments). */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    private MyCollectionActivity screen;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        MeTest.signInNewUser();
        // collected elsewhere (course details, article pages): article 1 (a url page), then course 3, then article 2 (text)
        for (String c : new String[]{"SourceType=article&SourceID=1", "SourceType=examgroup&SourceID=3", "SourceType=article&SourceID=2"}) {
            // Each post joins the signed-in user's id with one collection's source type and id,
            // the same form the screen's data comes back from.
            StubBackend.post("api/UserCenter/AddCollection", "UserID=" + UserInfoManager.getUserID() + "&" + c);
        }
        screen = Robolectric.buildActivity(MyCollectionActivity.class, MeTest.tapInMeTab(R.id.llMyCollection)).setup().get();
    }

    /**
     * Switches the pager and idles so the tab's fragment has created its view; the fragment is
     * then taken by tab index from the fragment manager.
     */
    private RecyclerView listOfTab(int tab) {
        ((ViewPager) screen.findViewById(R.id.content_view_pager)).setCurrentItem(tab);
        MeTest.idle();
        Fragment f = screen.getSupportFragmentManager().getFragments().get(tab);
        return f.getView().findViewById(R.id.content_recycler_view);
    }

    @Test
    public void collectedCourseOpensItsDetails() {
        RecyclerView courses = listOfTab(0);
        MeTest.row(courses, 1, 0).performClick();
        // Only course 3 was collected, so the course tab holds one row.
        assertEquals(1, courses.getAdapter().getItemCount());
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("ExamGroupID"));
    }

    @Test
    public void collectedArticlesOpenAsPageOrText() {
        listOfTab(0);
        RecyclerView articles = listOfTab(1);
        // Row 0 is article 2, collected last, and opens as text; row 1 is article 1 and opens as a
        // url page, so the newest collection is listed first.
        MeTest.row(articles, 2, 0).performClick();
        Intent text = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("2", text.getStringExtra("SourceID"));
        // The description carries markup, so the text article is passed on as HTML.
        assertTrue(text.getStringExtra("ConsultationDesc").contains("<"));

        MeTest.row(articles, 2, 1).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(UniversalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/1"));
    }
}
