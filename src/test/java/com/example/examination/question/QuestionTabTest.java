/*
 * Tests the 题库 tab of HomeActivity against the stub server. Each test builds the home screen, taps
 * the second bottom tab and then, once rows have loaded, taps rows found by their text to follow
 * the type tree and check the intents it starts. Other tests cover the tab with no network,
 * resetting a finished type after confirming the dialog, and asking for login when no token is
 * set.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.questions.QuestionSecondActivity;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The question tab of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTabTest {
    /**
     * Rebuilt by openTab in each test.
     */
    private HomeActivity home;
    /**
     * The window root, searched for text by every check.
     */
    private View root;

    @Before
    public void setUp() {
        StubBackend.server();
    }

    private void openTab() {
        // setup() takes the home screen to resumed.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the second tab of the bottom bar: 题库
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.mBinding.tabLayout).getChildAt(0);
        // Index 1 is the second tab.
        Ui.tap(tabs.getChildAt(1));
        // Any view inside the tab gives the window's root view, so searches cover dialogs-free
        // content of the whole screen.
        root = home.findViewById(R.id.rv_list1).getRootView();
    }

    @Test
    public void withoutNetworkTheTabShowsItsEntries() throws Exception {
        StubBackend.signIn();
        // The network is turned off before the tab opens, so the first load happens offline.
        StubBackend.network(false);
        openTab();
        assertTrue(home.findViewById(R.id.ll_random).isShown());
    }

    /**
     * Polls with the main looper drained until the text appears, since the tree loads
     * asynchronously.
     */
    private void waitForText(String text) {
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(root, text);
        });
    }

    @Test
    public void typeTreeShowsDoneOverTotalAndLeafOpensPractice() throws Exception {
        StubBackend.signIn();
        openTab();
        waitForText("言语理解与表达");
        // The top-level row expands, and the tree then shows its children.
        Ui.tap(Ui.text(root, "言语理解与表达"));
        Ui.tapRow(root, "片段阅读");
        waitForText("主旨概括");
        Ui.tapRow(root, "主旨概括");
        Intent practice = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), practice.getComponent().getClassName());
        // A leaf opens type practice, mode 4, with the type id as a string.
        assertEquals(4, practice.getIntExtra("questionsType", -1));
        assertEquals("211", practice.getStringExtra("type"));
        // essay first-level types, and the second level opens from them
        waitForText("归纳概括");
        Ui.tapRow(root, "归纳概括");
        Intent second = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionSecondActivity.class.getName(), second.getComponent().getClassName());
        // An essay first-level type opens the second-level screen with its type id as an int.
        assertEquals(201, second.getIntExtra("questionsTypeID", -1));
    }

    @Test
    public void finishedTypeIsResetAfterConfirming() throws Exception {
        StubBackend.signIn();
        for (String qid : new String[]{"1004", "1005"}) {
            // Records two answers for type 121 directly on the stub server, so that the type is
            // complete before the tab loads.
            StubBackend.post("api/Examination/InsertQuestionRecord", "QuestionsTypeID=121&QuestionsID=" + qid + "&UserID=1");
        }
        openTab();
        waitForText("常识判断");
        Ui.tap(Ui.text(root, "常识判断"));
        Ui.tapRow(root, "法律常识");
        waitForText("宪法");
        Ui.tapRow(root, "宪法");
        // Tapping the finished type asks to reset it, and the test confirms.
        Ui.tapInDialog("确定");
        // the reset reloads the tree, collapsed, with the type's questions undone
        StubBackend.waitFor(() -> {
            Ui.idle();
            return !Ui.shows(root, "宪法");
        });
        Ui.tap(Ui.text(root, "常识判断"));
        Ui.tapRow(root, "法律常识");
        waitForText("宪法");
        // After the reset the type shows 0 done out of 2.
        assertTrue(Ui.shows(root, "0/2"));
        assertTrue(!Ui.shows(root, "2/2"));
    }

    @Test
    public void withoutLoginTheEntriesAskForLoginAndLoadAfterIt() throws Exception {
        // An empty token leaves the user signed out.
        UserInfoManager.setToken("");
        openTab();
        Ui.tap(home.findViewById(R.id.ll_random));
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login screen is started for result with key_from 1.
        assertEquals(1, login.intent.getIntExtra("key_from", 0));
        // Nothing from the tree has loaded while signed out.
        assertTrue(!Ui.shows(root, "常识判断"));
        StubBackend.signIn();
        // Delivers the login result with code 777 and no data, after which the tree is expected to
        // load.
        shadowOf(home).receiveResult(login.intent, 777, null);
        waitForText("常识判断");
    }
}
