/*
 * Drives a QuestionsActivity built from an intent. The constructor waits until the pager has an
 * adapter and the fragment for the current position has a view. The current question is read from
 * the activity's static list at the pager index, and answer() picks how to answer it from the
 * question's kind: tapping option badges, or typing text and pressing OK. Every controller opened
 * is kept in a static list that closeAll tears down between tests. The static helpers also read
 * the stub server's done counts and pop the next activity an activity started.
 */
package com.example.examination.question;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.model.QuestionsListModel;
import com.google.gson.JsonElement;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Drives QuestionsActivity as a user does: reads the page shown, answers it, moves on. */
final class Practice {
    /** Screens still open: their receivers would hear the next test's "QuestionsAction" broadcasts. */
    private static final List<ActivityController<QuestionsActivity>> OPEN = new ArrayList<>();
    /**
     * The activity built by the constructor, already set up.
     */
    final QuestionsActivity activity;
    /**
     * The pager of questions. Its current item is the index used by model() and page().
     */
    final ViewPager pager;

    Practice(Intent intent) {
        // setup() takes the screen through create, start and resume.
        ActivityController<QuestionsActivity> controller = Robolectric.buildActivity(QuestionsActivity.class, intent).setup();
        // The controller is registered before the wait below, so closeAll destroys it even when
        // the wait fails.
        OPEN.add(controller);
        activity = controller.get();
        pager = activity.findViewById(R.id.vpQuestions);
        // Questions load asynchronously, so the main looper is drained until the current page's
        // view exists.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return pager.getAdapter() != null && page() != null;
        });
    }

    /** Closes every question screen a test opened (call after each test). */
    static void closeAll() {
        for (ActivityController<QuestionsActivity> c : OPEN) {
            // Pausing, stopping and then destroying follows the lifecycle order and removes each
            // screen's receivers.
            c.pause().stop().destroy();
        }
        // OPEN is static and outlives the test, so it is emptied once its screens are destroyed.
        OPEN.clear();
    }

    /**
     * Builds a start intent that carries only the mode. Callers add type extras as needed.
     */
    static Intent intent(int questionsType) {
        return new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), QuestionsActivity.class)
                .putExtra("questionsType", questionsType);
    }

    int current() {
        return pager.getCurrentItem();
    }

    int count() {
        return pager.getAdapter().getCount();
    }

    QuestionsListModel model() {
        // Relies on the static list being in pager order, so index i is the question on page i.
        return QuestionsActivity.questionsListModelList.get(current());
    }

    /** The view of the question now shown. */
    View page() {
        // Finds the fragment whose "model" argument equals the current index and whose view has
        // been created. It returns null while that page has not been built yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("model", -1) == current() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    boolean analysisShown() {
        // Needs page() to be non-null, so it is called only once the constructor's wait has
        // passed.
        return page().findViewById(R.id.includeQuestionAnalysis).getVisibility() == View.VISIBLE;
    }

    /** Taps the option whose letter badge shows the letter. */
    void tapOption(String letter) {
        ViewGroup options = page().findViewById(R.id.rv_options);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            // contentEquals compares the badge's CharSequence with the letter without converting
            // it to a String first.
            if (letter.contentEquals(((TextView) row.findViewById(R.id.tv_option)).getText())) {
                Ui.tap(row);
                return;
            }
        }
        // Fails the test when no row on the current page shows that letter.
        throw new AssertionError("no option " + letter);
    }

    void type(String text) {
        ((EditText) page().findViewById(R.id.etContent)).setText(text);
    }

    void ok() {
        Ui.tap(page().findViewById(R.id.btnOK));
    }

    void next() {
        Ui.tap(activity.findViewById(R.id.ivNext));
    }

    /** Answers the question shown, rightly or not, the way its kind of question is answered. */
    void answer(boolean right) {
        QuestionsListModel m = model();
        String answer = m.getQuestionstAnswer();
        // The question's kind decides how it is answered. Single-choice kinds need one tap, while
        // the others need an explicit OK.
        switch (m.getQuestionsCode()) {
            case "radio":
            case "dbq":
                // A wrong single choice taps B when the answer is A and A otherwise, e.g. answer
                // "C" taps A. This assumes single-letter answers.
                tapOption(right ? answer : (answer.equals("A") ? "B" : "A"));
                break;
            case "checkbox":
                // Multi-choice answers are comma-separated, so "A,C" taps A and then C. A wrong
                // answer taps only D.
                for (String letter : (right ? answer : "D").split(",")) {
                    tapOption(letter);
                }
                ok();
                break;
            default:
                // Any other kind is answered by typing, either the stored answer or a fixed wrong
                // phrase.
                type(right ? answer : "不知道");
                ok();
        }
    }

    /** Done count of a question type as the server now reports it. */
    static int done(int topType, int pid, int typeId) throws Exception {
        // Posts with an empty body and the top type and parent id in the query, then scans the
        // RData array under ResponseEntity for the type.
        for (JsonElement e : StubBackend.post("api/Examination/GetQuestionTypeByPid?topType=" + topType + "&pid=" + pid, "")
                .getAsJsonObject("ResponseEntity").getAsJsonArray("RData")) {
            if (e.getAsJsonObject().get("QuestionsTypeID").getAsInt() == typeId) {
                return e.getAsJsonObject().get("AlreadyNum").getAsInt();
            }
        }
        // The type must be among the server's types for that top type and parent.
        throw new AssertionError("no type " + typeId);
    }

    static Intent next(android.app.Activity from) {
        // Robolectric removes the intent it returns, so each call consumes one recorded start.
        return shadowOf(from).getNextStartedActivity();
    }
}
