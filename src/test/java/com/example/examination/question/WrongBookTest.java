/*
 * The tests drive the wrong-answer book screen against StubBackend. setUp starts the stub server,
 * signs in, and posts wrong answers for questions 1001 and 1003 so the 常识判断 group has entries. The
 * first test opens the group's read-only analysis and then its redo practice, checking each
 * intent's questionsType. The second test marks every wrong question of type 1 as right, confirms
 * the reset dialog and waits for the group to reload as unfinished. group finds a group's whole
 * row from its title text.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.ErrorQuestionsListActivity;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.manager.UserInfoManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The wrong-answer book (ErrorQuestionsListActivity, modes 7 and 6). */
@RunWith(RobolectricTestRunner.class)
public class WrongBookTest {

    @After
    public void tearDown() {
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        // Sign-in must come before report, because report reads the user id and token from
        // UserInfoManager.
        StubBackend.signIn();
        // 1001 and 1003 (常识判断 → 科技常识) answered "A", both wrong
        report("ListErrorQuestionst", "A", 1001, 1003);
    }

    /** Hand-in results as QuestionsTrueAnswerActivity posts them (test setup only). */
    private static void report(String list, String answer, int... qids) throws Exception {
        // Builds one row per question id, all with the same answer, under the list name. For
        // example, report("ListErrorQuestionst", "A", 1001, 1003) posts
        // {"ListErrorQuestionst":[{UID,QID:1001,ErrorAnswer:"A"},{UID,QID:1003,ErrorAnswer:"A"}]}.
        JsonArray rows = new JsonArray();
        for (int qid : qids) {
            JsonObject row = new JsonObject();
            row.addProperty("UID", UserInfoManager.getUserID());
            row.addProperty("QID", qid);
            row.addProperty("ErrorAnswer", answer);
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add(list, rows);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubBackend.server().port()
                + "/api/Examination/InsertErrorQuestionst").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", UserInfoManager.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response makes HttpURLConnection finish the request, and an error status
        // makes it throw, which fails the test's setup.
        c.getInputStream().close();
    }

    private ErrorQuestionsListActivity book;

    private View group(String name) {
        View root = book.getWindow().getDecorView();
        // The list loads asynchronously, so this keeps calling Ui.idle until the title text
        // appears under the window's root.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(root, name);
        });
        View v = Ui.text(root, name);
        // Climbs from the title text to the nearest ancestor with id ll_layout; its parent is the
        // group's row, which holds the tv_look, tvReDo and IvLeft controls.
        while (v.getId() != R.id.ll_layout) {
            v = (View) v.getParent();
        }
        return (View) v.getParent();
    }

    @Test
    public void lookShowsTheAnalysisWithTheWrongAnswerAndRedoPractisesAgain() {
        book = Robolectric.buildActivity(ErrorQuestionsListActivity.class).setup().get();
        View row = group("常识判断");
        Ui.tap(row.findViewById(R.id.tv_look));
        Intent look = Practice.next(book);
        assertEquals(QuestionsActivity.READ_ONLY_NETWORK_QUESTIONS, look.getIntExtra("questionsType", -1));
        Practice p = new Practice(look);
        // The analysis can start on a different question of the group, so this steps forward until
        // it reaches question 1001.
        while (p.model().getQuestionsID() != 1001) {
            p.next();
        }
        assertTrue(p.analysisShown());
        assertEquals("A", p.model().getRadioSelectValue());

        Ui.tap(row.findViewById(R.id.tvReDo));
        Intent redo = Practice.next(book);
        assertEquals(QuestionsActivity.ERROR_NETWORK_QUESTIONS, redo.getIntExtra("questionsType", -1));
        Practice again = new Practice(redo);
        assertFalse(again.analysisShown());
        assertEquals(View.VISIBLE, again.activity.findViewById(R.id.tvChange).getVisibility());
        again.answer(true);
        assertTrue(again.count() <= 10);
    }

    @Test
    public void finishedGroupIsResetAfterConfirming() throws Exception {
        // every wrong question of 常识判断 redone right
        JsonArray wrong = StubBackend.post("api/Examination/ErrorRepracticeList?TypeID=1&PageIndex=1&PageSize=100", "")
                .getAsJsonObject("ResponseEntity").getAsJsonArray("RData");
        // Collects the QuestionsID of every wrong question that the backend lists for TypeID=1, so
        // that all of them are reported right.
        int[] qids = new int[wrong.size()];
        for (int i = 0; i < qids.length; i++) {
            qids[i] = wrong.get(i).getAsJsonObject().get("QuestionsID").getAsInt();
        }
        report("ListRightQuestionst", "", qids);
        book = Robolectric.buildActivity(ErrorQuestionsListActivity.class).setup().get();
        Ui.tap(group("常识判断").findViewById(R.id.IvLeft));
        Ui.tapInDialog("是");
        // reloaded unfinished: opening the group now lists its types
        StubBackend.waitFor(() -> {
            Ui.idle();
            // After the reset, the group's type list is hidden (GONE) until the group is opened
            // again.
            return group("常识判断").findViewById(R.id.expandListTwo).getVisibility() == View.GONE;
        });
        View row = group("常识判断");
        // Tapping IvLeft opens the reloaded group, which should now list its type 科技常识.
        Ui.tap(row.findViewById(R.id.IvLeft));
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(row, "科技常识");
        });
    }
}
