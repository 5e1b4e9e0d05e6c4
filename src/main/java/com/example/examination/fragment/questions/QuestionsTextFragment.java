/*
 * Shows one fill-in question taken from QuestionsActivity's shared list and ties its input box to
 * the model's textValue. The arguments supply the list index, the position and total for the
 * progress label, and the isShowAnswer mode. OK either compares the typed text with the stored
 * answer and reveals the analysis, or starts a background service to record the question. Either
 * path can broadcast QuestionsAction with nextItem. Each change to the answered flag is followed
 * by showAnswer, which keeps the screen in step with the model.
 */
package com.example.examination.fragment.questions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.FragmentQuestionsTextBinding;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 题目类型:填空
 * <p>
 * The typed answer is kept in the model's textValue as it is typed, so the answer card and the
 * grading (exact match with the answer) see it even without OK. OK then works as in the checkbox
 * fragment.
 */
public class QuestionsTextFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; showAnswer and the click and text listeners depend on it.
     */
    private FragmentQuestionsTextBinding binding;
    /**
     * The entry from QuestionsActivity's list itself, so text and flags set here are visible to
     * other readers of that list.
     */
    private QuestionsListModel questionsListModel;
    /**
     * True: OK checks the answer and reveals the analysis. False: OK records the question and
     * moves straight on.
     */
    private boolean isShowAnswer;

    /**
     * Creates the fragment without arguments. A Bundle with model, position and total must be
     * attached before onCreateView runs, and isShowAnswer is false when absent.
     */
    public static QuestionsTextFragment getInstance() {
        return new QuestionsTextFragment();
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_text, container, false);
        Bundle bundle = getArguments();
        // Without arguments this throws NullPointerException before any view setup.
        Objects.requireNonNull(bundle);
        isShowAnswer = bundle.getBoolean("isShowAnswer", false);
        // "model" is an index into the static list on QuestionsActivity.
        questionsListModel = QuestionsActivity.questionsListModelList.get(bundle.getInt("model"));

        ToolsUtils.setWebViewTextSize(binding.tvDescription);
        ToolsUtils.setWebViewTextSize(binding.includeQuestionAnalysis.tvAnalysis);
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.tvDescription, questionsListModel.getQuestionstTitle());
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.includeQuestionAnalysis.tvAnalysis, questionsListModel.getQuestionstAnalysis());
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstTitle(), binding.tvDescription);

        binding.includeTopLayout.tvQuestion.setText("(填空题)");
        // A null or empty lookup result falls back to OneTypeName.
        String questionsType = QuestionFragment.questionsType.get(questionsListModel.getQuestionsTypeID());
        questionsType = TextUtils.isEmpty(questionsType) ? questionsListModel.getOneTypeName() : questionsType;
        binding.includeTopLayout.tvType.setText(questionsType);
        // A name containing "->" replaces the label set above. "A->B" shows "A".
        if (!TextUtils.isEmpty(questionsListModel.getQuestionsTypeName())) {
            int arrowIndex = questionsListModel.getQuestionsTypeName().indexOf("->");
            if (arrowIndex != -1) {
                binding.includeTopLayout.tvType.setText(questionsListModel.getQuestionsTypeName().substring(0, arrowIndex));
            }
        }
        // Gives position/total, e.g. 7 of 15 shows 7/15. The values are passed as strings so
        // MessageFormat does not insert grouping separators into large numbers.
        binding.includeTopLayout.tvProgress.setText(MessageFormat.format("{0}/{1}", String.valueOf(bundle.getInt("position")), String.valueOf(bundle.getInt("total"))));

        //答案解析
        binding.includeQuestionAnalysis.tvAnswer.setText(questionsListModel.getQuestionstAnswer());
        binding.includeQuestionAnalysis.tvAnswerCount.setText(MessageFormat.format("答题人数 {0}", questionsListModel.getAnswerNum()));
        binding.includeQuestionAnalysis.tvAnswerAccuracyRate.setText(MessageFormat.format("正确率 {0}%", questionsListModel.getAnswerAccuracy()));
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstAnalysis(), binding.includeQuestionAnalysis.tvAnalysis);

        // Restoring the text before the watcher is attached keeps this setText from writing back
        // into the model.
        binding.etContent.setText(questionsListModel.getTextValue());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full current text after every edit, so an emptied box leaves an empty
                // string in textValue.
                questionsListModel.setTextValue(s.toString());
            }
        });

        // If the question was answered earlier, the analysis is visible and the input disabled
        // from the start.
        showAnswer();

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAnswer) {
                    // TextUtils.isEmpty rejects only null or empty text; whitespace is accepted
                    // and compared.
                    if (TextUtils.isEmpty(questionsListModel.getTextValue())) {
                        ToastUtils.showToast(getString(R.string.questions_text_empty));
                        return;
                    }
                    //已答了题目
                    questionsListModel.setIsAnswerTheCompletion(1);
                    // Only a correct answer moves to the next question. A wrong one stays here
                    // with the analysis shown.
                    if (TextUtils.equals(questionsListModel.getQuestionstAnswer(), questionsListModel.getTextValue())) {
                        // LocalBroadcastManager delivers this only to receivers in this app
                        // process registered for QuestionsAction.
                        final Intent intent = new Intent("QuestionsAction");
                        intent.putExtra("fromAction", "nextItem");
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                    }
                    // Called whether or not the answer matched, so with the flag at 1 the analysis
                    // shows and OK disappears.
                    showAnswer();
                } else {
                    // Here the text is neither checked nor marked answered, so even an empty box
                    // moves on, and the input is still editable if the question comes back.
                    recordQuestions();
                    final Intent intent = new Intent("QuestionsAction");
                    intent.putExtra("fromAction", "nextItem");
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Once the question is marked answered the analysis shows, and the answer can no longer be
     * changed or submitted.
     */
    private void showAnswer() {
        // Only a flag of exactly 1 locks the question; any other value keeps it open.
        boolean answered = questionsListModel.getIsAnswerTheCompletion() == 1;
        binding.includeQuestionAnalysis.getRoot().setVisibility(answered ? View.VISIBLE : View.GONE);
        binding.btnOK.setVisibility(answered ? View.GONE : View.VISIBLE);
        binding.etContent.setEnabled(!answered);
    }

    /**
     * 记录答案
     */
    private void recordQuestions() {
        Intent intent = new Intent();
        intent.setAction("cn.qd.background");
        // The action is resolved to an explicit intent for startService; a null result makes
        // requireNonNull below throw, so the service is not started.
        intent = ExtendUtils.getExplicitIntent(requireContext(), intent);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("QuestionsTypeID", questionsListModel.getQuestionsTypeID());
        bundle.putInt("QuestionsID", questionsListModel.getQuestionsID());
        // With no saved user, getUserID gives an empty string and parseInt throws
        // NumberFormatException.
        bundle.putInt("UserID", Integer.parseInt(UserInfoManager.getUserID()));
        Objects.requireNonNull(intent).putExtras(bundle);
        requireContext().startService(intent);
    }
}
