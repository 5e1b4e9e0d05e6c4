/*
 * Tests reviewing a handed-in random practice. A helper answers the first question, hands the set
 * in and opens the result grid. From the grid, "all analysis" opens the whole set read-only with
 * the analysis shown, no hand-in controls and no hand-in at the end. Tapping one cell opens the
 * review at that question.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Reviewing answers and analysis after handing in (mode 5). */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @After
    public void tearDown() {
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
    }

    /**
     * Answers only the first question, rightly or not, then taps 提交 and builds the result grid
     * from the intent that was recorded.
     */
    private QuestionsTrueAnswerActivity handInWithFirstAnswered(boolean right) {
        Practice p = new Practice(Practice.intent(QuestionsActivity.RANDOM_QUESTIONS));
        p.answer(right);
        Ui.tap(Ui.text(p.activity.getWindow().getDecorView(), "提交"));
        QuestionsTrueAnswerActivity grid = Robolectric.buildActivity(QuestionsTrueAnswerActivity.class, Practice.next(p.activity)).setup().get();
        Ui.idle();
        return grid;
    }

    @Test
    public void allAnalysisShowsEveryQuestionAnsweredAndCannotHandInAgain() {
        QuestionsTrueAnswerActivity grid = handInWithFirstAnswered(true);
        // btn_all opens the review in read-only mode.
        Ui.tap(grid.findViewById(R.id.btn_all));
        Intent review = Practice.next(grid);
        assertEquals(QuestionsActivity.READ_ONLY_QUESTIONS, review.getIntExtra("questionsType", -1));
        Practice p = new Practice(review);
        assertEquals(10, p.count());
        assertTrue(p.analysisShown());
        // neither 提交 nor the answer card: the set was handed in already
        assertEquals(View.GONE, p.activity.findViewById(R.id.tvSubmit).getVisibility());
        assertEquals(View.GONE, p.activity.findViewById(R.id.img_dtk).getVisibility());
        // Nine taps from position 0 reach the last of the ten questions, position 9.
        for (int i = 0; i < 9; i++) {
            p.next();
        }
        assertEquals(9, p.current());
        assertTrue(p.analysisShown());
        // The next arrow is hidden on the last question.
        assertEquals(View.GONE, p.activity.findViewById(R.id.ivNext).getVisibility());
        // next on the last one does not hand in
        p.next();
        assertTrue(!p.activity.isFinishing());
    }

    @Test
    public void oneCellOpensTheReviewAtThatQuestion() {
        QuestionsTrueAnswerActivity grid = handInWithFirstAnswered(false);
        // Cells are numbered from 1, so cell "4" is position 3.
        Ui.tap(Ui.text(grid.getWindow().getDecorView(), "4"));
        Intent review = Practice.next(grid);
        assertEquals(3, review.getIntExtra("position", -1));
        Practice p = new Practice(review);
        assertEquals(3, p.current());
        assertTrue(p.analysisShown());
    }
}
