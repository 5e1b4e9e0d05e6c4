/*
 * Tests type practice, mode 4, against the stub server. The first test answers the three questions
 * of type 3, getting the text-area one wrong, hands in through the answer card and checks one
 * wrong cell and the server's done count. The second uses the answer card to jump to question 3
 * after handing in is refused. The third checks that a multi-choice question needs a choice before
 * OK shows its analysis. The answer card's result is passed back by hand with receiveResult.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.activity.questions.QuestionsAnswerCardActivity;
import com.example.examination.activity.questions.QuestionsTrueAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Practising one question type (mode 4), as the type tree starts it. */
@RunWith(RobolectricTestRunner.class)
public class TypePracticeTest {

    @After
    public void tearDown() {
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        // Each test starts after this call to the stub's DisuseDateList endpoint for type 3, the
        // type the first two tests practise.
        StubBackend.post("api/Examination/DisuseDateList?QuestionsTypeID=3", "");
    }

    /**
     * Builds the intent a type-tree leaf would send: the type name, plus the id as a string.
     */
    private static Intent typeIntent(String name, int typeId) {
        return Practice.intent(QuestionsActivity.TYPE_QUESTIONS).putExtra("questionsTypeStr", name)
                .putExtra("type", String.valueOf(typeId));
    }

    @Test
    public void practiseShowsAnswersHandsInAndMovesTheDoneCount() throws Exception {
        // 数量关系: a radio, a text and a text-area question
        Practice p = new Practice(typeIntent("数量关系", 3));
        assertEquals(3, p.count());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, p.current());
            // Only the text-area question is answered wrongly, so exactly one wrong cell is
            // expected later.
            boolean right = !"textarea".equals(p.model().getQuestionsCode());
            p.answer(right);
            if (!right) {
                // a wrong answer stays, with the answer and analysis shown
                assertTrue(p.analysisShown());
                // A right answer moves on by itself, but a wrong one stays on the question, so the
                // test taps next.
                p.next();
            }
        }
        // past the last question: the answer card
        ShadowActivity.IntentForResult card = shadowOf(p.activity).getNextStartedActivityForResult();
        assertEquals(QuestionsAnswerCardActivity.class.getName(), card.intent.getComponent().getClassName());
        QuestionsAnswerCardActivity cardActivity = Robolectric.buildActivity(QuestionsAnswerCardActivity.class, card.intent).setup().get();
        Ui.tap(cardActivity.findViewById(R.id.btnOK));
        // OK on the card asks for confirmation, and 交卷 confirms.
        Ui.tapInDialog("交卷");
        assertTrue(cardActivity.isFinishing());
        // Robolectric does not deliver results between screens built separately, so the card's
        // result code is passed back by hand.
        shadowOf(p.activity).receiveResult(card.intent, shadowOf(cardActivity).getResultCode(), null);

        Intent result = Practice.next(p.activity);
        assertEquals(QuestionsTrueAnswerActivity.class.getName(), result.getComponent().getClassName());
        QuestionsTrueAnswerActivity grid = Robolectric.buildActivity(QuestionsTrueAnswerActivity.class, result).setup().get();
        Ui.idle();
        View root = grid.getWindow().getDecorView();
        int wrong = 0;
        for (int n = 1; n <= 3; n++) {
            // Each cell's background drawable tells whether it was right or wrong.
            int bg = shadowOf(Ui.text(root, String.valueOf(n)).getBackground()).getCreatedFromResId();
            if (bg == R.drawable.questions_answer_no) {
                wrong++;
            } else {
                assertEquals(R.drawable.questions_answer_ok, bg);
            }
        }
        assertEquals(1, wrong);
        // The done count is updated on the server asynchronously, so the test polls until all
        // three of type 3 count as done.
        StubBackend.waitFor(() -> {
            try {
                return Practice.done(1, 0, 3) == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void answerCardJumpsToAnUnansweredQuestion() {
        Practice p = new Practice(typeIntent("数量关系", 3));
        Ui.tap(p.activity.findViewById(R.id.img_dtk));
        ShadowActivity.IntentForResult card = shadowOf(p.activity).getNextStartedActivityForResult();
        QuestionsAnswerCardActivity cardActivity = Robolectric.buildActivity(QuestionsAnswerCardActivity.class, card.intent).setup().get();
        Ui.idle();
        // nothing answered: handing in is refused
        Ui.tap(cardActivity.findViewById(R.id.btnOK));
        assertTrue(Ui.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你还没有答题呢，请答题后交卷"));
        // Tapping cell 3 sets the card's result, which is then relayed along with its intent.
        Ui.tap(Ui.text(cardActivity.getWindow().getDecorView(), "3"));
        shadowOf(p.activity).receiveResult(card.intent, shadowOf(cardActivity).getResultCode(), shadowOf(cardActivity).getResultIntent());
        Ui.idle();
        // Cell 3 maps to pager position 2.
        assertEquals(2, p.current());
    }

    @Test
    public void checkboxNeedsAChoiceThenShowsTheAnalysis() {
        // 科技常识: radio 1001, checkbox 1002, radio 1003
        Practice p = new Practice(typeIntent("科技常识", 11));
        // Moves forward until the multi-choice question is shown.
        while (!"checkbox".equals(p.model().getQuestionsCode())) {
            p.next();
        }
        // OK without a choice shows a toast and leaves the analysis hidden.
        p.ok();
        assertEquals("请先选择答案", ShadowToast.getTextOfLatestToast());
        assertFalse(p.analysisShown());
        int at = p.current();
        // A wrong multi-choice answer taps D and then OK. The analysis appears and the position
        // stays the same.
        p.answer(false);
        assertTrue(p.analysisShown());
        assertEquals(at, p.current());
    }
}
