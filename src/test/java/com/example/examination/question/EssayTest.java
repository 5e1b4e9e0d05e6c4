/*
 * Walks essay practice from a second-level type screen through a paper list and a question screen
 * to the answer-writing screen. The Ui and Practice helpers wait, tap and follow the started
 * Intents. second builds QuestionSecondActivity with the extras the question tab's essay list
 * sends. open waits until a row's text shows, taps it and returns the Intent it started. The tests
 * cover writing and saving an answer and then reading the reference, queueing a paper's PDF for
 * download, and opening a province's paper set.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.QuestionSecondActivity;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.activity.questions.QuestionsInformation3Activity;
import com.example.examination.activity.questions.TestPaperListActivity;
import com.example.examination.service.DownloadService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Essay practice from an essay first-level type, down to writing and saving answers. */
@RunWith(RobolectricTestRunner.class)
public class EssayTest {

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so screens opened through Practice do not
        // carry over.
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
    }

    /** The second level as the question tab's essay list opens it. */
    private static QuestionSecondActivity second(String name, int typeId) {
        // The name, type and type id extras are set the way the question tab's essay list sets
        // them, and the type id decides which rows load.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionSecondActivity.class)
                .putExtra("questionsTypeStr", name).putExtra("type", "1").putExtra("questionsTypeID", typeId);
        return Robolectric.buildActivity(QuestionSecondActivity.class, intent).setup().get();
    }

    /** Taps the row showing the text once the screen shows it, and returns what it started. */
    private static Intent open(android.app.Activity screen, String row) {
        View root = screen.getWindow().getDecorView();
        // Rows load asynchronously, so each poll idles the looper before checking for the text.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(root, row);
        });
        Ui.tapRow(root, row);
        return Practice.next(screen);
    }

    @Test
    public void writeSaveAndReadTheReferenceAnswer() throws Exception {
        Intent list = open(second("归纳概括", 201), "国考");
        // A default of 0 would mean the row passed no paper type at all.
        assertEquals(2, list.getIntExtra("extra_paper_type_key", 0));
        TestPaperListActivity questions = Robolectric.buildActivity(TestPaperListActivity.class, list).setup().get();
        // The question row is matched by its answer count label, which reads zero here.
        Intent exam = open(questions, "答题人数 " + 0);
        assertEquals(QuestionsActivity.REAL_EXPOSITION_TEST, exam.getIntExtra("questionsType", -1));
        Practice p = new Practice(exam);
        assertEquals(1, p.count());
        // The question id is kept so the answer read back from the server can be matched to it.
        int qid = p.model().getQuestionsID();

        Ui.tap(p.activity.findViewById(R.id.tvGoAnswer));
        ShadowActivity.IntentForResult write = shadowOf(p.activity).getNextStartedActivityForResult();
        QuestionsInformation3Activity answer = Robolectric.buildActivity(QuestionsInformation3Activity.class, write.intent).setup().get();
        // nothing written yet
        Ui.tap(answer.findViewById(R.id.tvGoSave));
        assertEquals("没有需要保存的数据", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.etContent)).setText("我的概括");
        Ui.tap(answer.findViewById(R.id.tvGoSave));
        // Saving is asynchronous, so the looper is idled until the success toast appears.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return "保存成功".equals(ShadowToast.getTextOfLatestToast());
        });
        // The server's list for this type and second type is read with a page size large enough to
        // fit on one page; the first material's Answer holds the saved text.
        JsonObject saved = StubBackend.post("api/Examination/QuestionstSLByType?typeId=201&secondTypeId=2011&pageindex=1&pagesize=100000", "")
                .getAsJsonObject("ResponseEntity").getAsJsonArray("RData").get(0).getAsJsonObject();
        assertEquals(qid, saved.get("QuestionsID").getAsInt());
        assertEquals("我的概括", saved.getAsJsonArray("QuestionsOptionMaterialList").get(0).getAsJsonObject().get("Answer").getAsString());

        // Submitting on the question screen opens the reference view, marked by
        // extra_paper_type_answer_key 2.
        Ui.tap(p.activity.findViewById(R.id.tvSubmit));
        Intent reference = Practice.next(p.activity);
        assertEquals(2, reference.getIntExtra("extra_paper_type_answer_key", 0));
        QuestionsInformation3Activity read = Robolectric.buildActivity(QuestionsInformation3Activity.class, reference).setup().get();
        // In reading mode the description shows and the answer box is hidden.
        assertEquals(View.VISIBLE, read.findViewById(R.id.tvDescription).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.etContent).getVisibility());
    }

    @Test
    public void aPaperSetsPdfIsQueuedForDownload() {
        // The storage write permission is granted beforehand, so the download tap runs with it
        // already held.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent list = open(second("套卷练习", 203), "国家");
        TestPaperListActivity papers = Robolectric.buildActivity(TestPaperListActivity.class, list).setup().get();
        // The paper row must load before its download button can be found and tapped.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(papers.getWindow().getDecorView(), "2023年国考申论（地市级）");
        });
        Ui.tap(papers.findViewById(R.id.tv_download));
        // The download is handed to DownloadService, with the PDF location passed as the url
        // extra.
        Intent service = shadowOf(papers).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("url").endsWith("/files/paper3.pdf"));
    }

    @Test
    public void paperSetsAreChosenByProvince() {
        Intent list = open(second("套卷练习", 203), "国家");
        TestPaperListActivity papers = Robolectric.buildActivity(TestPaperListActivity.class, list).setup().get();
        Intent exam = open(papers, "2023年国考申论（地市级）");
        assertEquals(QuestionsActivity.REAL_EXPOSITION_PAPER, exam.getIntExtra("questionsType", -1));
        Practice p = new Practice(exam);
        // Question 2004 is the one this paper set holds, and the question screen shows its
        // reference answer label.
        assertEquals(2004, p.model().getQuestionsID());
        assertTrue(Ui.shows(p.activity.getWindow().getDecorView(), "参考答案"));
    }
}
