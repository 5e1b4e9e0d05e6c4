/*
 * Opens three article screens with one intent from page(), then taps the collect control twice and
 * checks that the backend's collections table flips and flips back. Each test records the starting
 * state first, so it holds whether or not the seeded data already has the collection. A one-second
 * pause before each tap lets the collect status check made on resume answer first. Signed out, the
 * text screen's menu goes to login at once, while the web screen goes there after the server
 * answers.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.home.ExamDetailsActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Read an article and collect / uncollect it; not logged in, collecting asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() {
        StubBackend.server();
    }

    /** The intents the notice lists send for a "url" and a "txt" article. */
    private static Intent page(Class<? extends Activity> screen, String id) {
        // Carries both title spellings, the url, the text body and the source id, so each of the
        // three screens finds the extras it reads.
        return new Intent(ApplicationProvider.getApplicationContext(), screen)
                .putExtra("title", "详情").putExtra("Title", "详情").putExtra("url", "http://127.0.0.1:" + StubBackend.server().port() + "/page/" + id)
                .putExtra("ConsultationDesc", "<p>正文</p>").putExtra("SourceID", id).putExtra("flag", 1);
    }

    /** Whether the seeded user (UserID 1) has collected the article. */
    private static boolean collected(String id) {
        // True only if a row matches all three fields: user 1, type "article", and this id.
        for (JsonElement c : StubBackend.server().table("collections")) {
            if (c.getAsJsonObject().get("UserID").getAsString().equals("1")
                    && c.getAsJsonObject().get("SourceType").getAsString().equals("article")
                    && c.getAsJsonObject().get("SourceID").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void webPageArticleIsCollectedAndUncollected() throws Exception {
        StubBackend.signIn();
        UniversalWebViewActivity web = Robolectric.buildActivity(UniversalWebViewActivity.class, page(UniversalWebViewActivity.class, "1")).setup().get();
        // The web screen loads the url from the intent, so the path must end with the article id.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wvUniversal)).getLastLoadedUrl().endsWith("/page/1"));
        boolean before = collected("1");
        Ui.waitASecond();   // the check on resume has answered
        web.findViewById(R.id.img_collection).performClick();
        // Compared with the starting state: if it was collected, the first tap must remove the
        // row.
        StubBackend.waitFor(() -> collected("1") != before);
        Ui.waitASecond();
        web.findViewById(R.id.img_collection).performClick();
        StubBackend.waitFor(() -> collected("1") == before);
    }

    @Test
    public void textArticleIsCollectedFromItsMenu() throws Exception {
        StubBackend.signIn();
        WebDetailsActivity article = Robolectric.buildActivity(WebDetailsActivity.class, page(WebDetailsActivity.class, "2")).setup().get();
        // A text article is rendered from ConsultationDesc through loadDataWithBaseURL, not
        // fetched by url.
        assertEquals("<p>正文</p>", shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        boolean before = collected("2");
        Ui.waitASecond();   // the check on resume has answered
        shadowOf(article).clickMenuItem(R.id.collect);
        StubBackend.waitFor(() -> collected("2") != before);
        Ui.waitASecond();
        shadowOf(article).clickMenuItem(R.id.collect);
        StubBackend.waitFor(() -> collected("2") == before);
    }

    @Test
    public void examArticleIsCollectedFromItsMenu() throws Exception {
        StubBackend.signIn();
        // Only collecting is checked for this screen.
        ExamDetailsActivity article = Robolectric.buildActivity(ExamDetailsActivity.class, page(ExamDetailsActivity.class, "4")).setup().get();
        boolean before = collected("4");
        Ui.waitASecond();   // the check on resume has answered
        shadowOf(article).clickMenuItem(R.id.collect);
        StubBackend.waitFor(() -> collected("4") != before);
        Ui.waitASecond();
        shadowOf(article).clickMenuItem(R.id.collect);
        StubBackend.waitFor(() -> collected("4") == before);
    }

    @Test
    public void notLoggedInCollectingOpensTheLogin() {
        // Read before any screen is opened, with no signIn in this test.
        boolean before = collected("1");
        WebDetailsActivity article = Robolectric.buildActivity(WebDetailsActivity.class, page(WebDetailsActivity.class, "2")).setup().get();
        shadowOf(article).clickMenuItem(R.id.collect);
        // Signed out, the menu item starts login without reaching the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());

        UniversalWebViewActivity web = Robolectric.buildActivity(UniversalWebViewActivity.class, page(UniversalWebViewActivity.class, "1")).setup().get();
        web.findViewById(R.id.img_collection).performClick();   // the server answers "login"
        // The start only happens once the server has answered, so the test waits; peek leaves the
        // intent for the get below.
        StubBackend.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The refused request must not add a collection.
        assertEquals(before, collected("1"));
    }
}
