/*
 * Tests the random practice and daily training modes of the question screen. Random practice has
 * ten questions and no answer card: answering each one rightly hands the set in at the last
 * question, and the result grid then marks all ten as right. Daily training handed in with nothing
 * answered marks its first cell as wrong.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.activity.questions.QuestionsTrueAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Random practice (mode 0) and daily training (mode 1), as the question tab starts them. */
@RunWith(RobolectricTestRunner.class)
public class QuickPracticeTest {

    @After
    public void tearDown() {
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
    }

    @Test
    public void randomPracticeIsHandedInAtTheLastQuestion() {
        Practice p = new Practice(Practice.intent(QuestionsActivity.RANDOM_QUESTIONS));
        // The stub server serves ten random questions.
        assertEquals(10, p.count());
        // no answer card here: 提交 hands in directly
        assertEquals(View.GONE, p.activity.findViewById(R.id.img_dtk).getVisibility());
        // Each right answer moves to the next question, so the position tracks the loop index, and
        // the last answer hands the set in.
        for (int i = 0; i < 10; i++) {
            assertEquals(i, p.current());
            p.answer(true);
        }
        // Handing in finishes the question screen.
        assertTrue(p.activity.isFinishing());
        Intent result = Practice.next(p.activity);
        assertEquals(QuestionsTrueAnswerActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(QuestionsActivity.RANDOM_QUESTIONS, result.getIntExtra("questionsType", -1));
        QuestionsTrueAnswerActivity grid = Robolectric.buildActivity(QuestionsTrueAnswerActivity.class, result).setup().get();
        Ui.idle();
        // getCreatedFromResId gives the drawable resource each numbered cell's background was
        // created from, so cells 1 to 10 must all use the right-answer drawable.
        for (int n = 1; n <= 10; n++) {
            assertEquals(R.drawable.questions_answer_ok,
                    shadowOf(Ui.text(grid.getWindow().getDecorView(), String.valueOf(n)).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void dailyTrainingHandedInUnansweredCountsAllWrong() {
        Practice p = new Practice(Practice.intent(QuestionsActivity.DAY_QUESTIONS));
        // 提交 is tapped straight away, with no answers given.
        Ui.tap(Ui.text(p.activity.getWindow().getDecorView(), "提交"));
        Intent result = Practice.next(p.activity);
        QuestionsTrueAnswerActivity grid = Robolectric.buildActivity(QuestionsTrueAnswerActivity.class, result).setup().get();
        Ui.idle();
        // An unanswered question counts as wrong.
        assertEquals(R.drawable.questions_answer_no,
                shadowOf(Ui.text(grid.getWindow().getDecorView(), "1").getBackground()).getCreatedFromResId());
    }
}
