/*
 * Shows one single-choice question from the list shared by QuestionsActivity, picked by index from
 * the fragment arguments, and lets the user pick an option. onCreateView fills the header, the
 * progress bar and the hidden analysis panel, then attaches QuestionsInformationAdapter. The
 * adapter stores the user's choice and the completion flag on that same shared model object, then
 * rebinds every row to restyle them. In answer-display mode a click grades the question on the
 * spot, reveals the analysis and sends the "nextItem" broadcast only when the pick is correct.
 * Otherwise every click sends that broadcast.
 */
package com.example.examination.fragment.questions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.FragmentQuestionsInformationBinding;
import com.example.examination.databinding.ItemQuestionsRadioBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.TextViewUtils;

import java.util.List;

public class QuestionsInformationFragment extends BaseFragment {

    private FragmentQuestionsInformationBinding binding;

    /**
     * Same object as the shared list entry, not a copy, so selection and completion changes made
     * here stay on the activity's list.
     */
    private QuestionsListModel questionsListModel;

    /**
     * Chooses the click behaviour: true grades in place and shows the analysis, false just records
     * the pick and moves on.
     */
    private boolean isShowAnswer;

    public static QuestionsInformationFragment getInstance() {
        QuestionsInformationFragment questionsInformationFragment = new QuestionsInformationFragment();
        return questionsInformationFragment;
    }

    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;

    private QuestionsInformationAdapter questionsRadioAdapter;

    /**
     * Prebuilt "QuestionsAction" broadcast with fromAction "nextItem", sent when a graded pick is
     * correct.
     */
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_information, container, false);
        binding.sdBottom.animateOpen();
        Bundle bundle = getArguments();
        // The arguments must carry "model" (a list index), "position" and "total"; bundle is used
        // without a null check, so arguments are required.
        isShowAnswer = bundle.getBoolean("isShowAnswer", false);
        questionsListModel = QuestionsActivity.questionsListModelList.get(bundle.getInt("model"));
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();
        // Prefixes the HTML title with a coloured single-choice tag before rendering it.
        TextViewUtils.setTextFromHtml("<font color=#99CDFF>(单选题)  </font>" + questionsListModel.getQuestionstTitle(), binding.tvDescription);
        binding.progressBar.setMax(bundle.getInt("total"));
        binding.progressBar.setProgress(bundle.getInt("position"));
        // Shows position over total, e.g. position 3 and total 10 give "3/10", matching the
        // progress bar max and progress set just above.
        binding.tvProgress.setText(String.valueOf(bundle.getInt("position")) + "/" + String.valueOf(bundle.getInt("total")));
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstDesc(), binding.tvDesc);
        binding.includeQuestionAnalysis.tvAnswer.setText(questionsListModel.getQuestionstAnswer());
        binding.includeQuestionAnalysis.tvAnswerCount.setText("答题人数 " + questionsListModel.getAnswerNum());
        binding.includeQuestionAnalysis.tvAnswerAccuracyRate.setText("正确率 " + questionsListModel.getAnswerAccuracy() + "%");
        TextViewUtils.setTextFromHtml(
                questionsListModel.getQuestionstAnalysis(),
                binding.includeQuestionAnalysis.tvAnalysis);
        // Called now so a question already completed earlier shows its analysis again when the
        // page is rebuilt.
        showAnswer();
        // Vertical scrolling is turned off, so the options list does not take scroll gestures
        // itself.
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvOptions.setAdapter(questionsRadioAdapter = new QuestionsInformationAdapter());
        intent = new Intent("QuestionsAction");
        intent.putExtra("fromAction", "nextItem");
        return binding.getRoot();
    }

    private void showAnswer() {
        // The analysis panel is visible only when the completion flag is exactly 1, and hidden
        // otherwise.
        binding.includeQuestionAnalysis.getRoot().setVisibility(questionsListModel.getIsAnswerTheCompletion() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds one row per option; its click handlers mutate the shared model and call
     * notifyDataSetChanged so every row recomputes its selected or graded look.
     */
    public class QuestionsInformationAdapter extends RecyclerView.Adapter<QuestionsInformationAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypein) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_radio, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A row counts as selected when its description starts with the stored choice, e.g.
            // choice "B" matches "B.<p>text</p>"; an empty choice selects nothing.
            QuestionsListModel.QuestionsOptionListBean questionsOptionListBean = questionsOptionListBeanList.get(position);
            String radioSelectValue = questionsListModel.getRadioSelectValue();
            String questionsAnswer = questionsListModel.getQuestionstAnswer();

            boolean isSelectValue = false;

            if (!TextUtils.isEmpty(radioSelectValue)) {
                isSelectValue = questionsOptionListBean.getQuestionsOptionDesc().startsWith(radioSelectValue);
            }
            String optionDesc;
            optionDesc = questionsOptionListBean.getQuestionsOptionDesc();
            if (!TextUtils.isEmpty(optionDesc)) {
                // The first character is the option letter and the rest is HTML, e.g. "A<b>x</b>"
                // puts "A" in tvOption and "<b>x</b>" in tvOptionDesc.
                TextViewUtils.setTextFromHtml(optionDesc.substring(1, optionDesc.length()), holder.binding.tvOptionDesc);
                holder.binding.tvOption.setText(optionDesc.substring(0, 1));
            }
            // Flag 0 means unanswered: rows are clickable and show only selected versus unselected
            // styling.
            if (questionsListModel.getIsAnswerTheCompletion() == 0) {
                if (isSelectValue) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanlan_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                } else {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuan_50_50);
                    holder.binding.tvOption.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                }
                // Snapshot of this row's selected state at bind time; the rebind after each click
                // refreshes it.
                boolean finalIsSelectValue = isSelectValue;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores clicks once the question is graded, since earlier bound
                        // listeners stay attached to the row.
                        if (questionsListModel.getIsAnswerTheCompletion() != 0) return;
                        // Tapping the selected option clears the choice; tapping another stores
                        // its letter, read back from tvOption.
                        if (finalIsSelectValue) {
                            questionsListModel.setRadioSelectValue("");
                        } else {
                            questionsListModel.setRadioSelectValue(holder.binding.tvOption.getText().toString());
                        }
                        if (isShowAnswer) {
                            // Marks the question complete before the rebind so rows switch to the
                            // graded styling.
                            questionsListModel.setIsAnswerTheCompletion(1);
                            questionsRadioAdapter.notifyDataSetChanged();
                            // Compares the clicked option with the answer by prefix, e.g. answer
                            // "C" matches "C..." only.
                            if (optionDesc.startsWith(questionsAnswer)) {
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            showAnswer();
                        } else {
                            // Without answer display the pick is just saved and the next question
                            // is requested right away, right or wrong.
                            questionsRadioAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("QuestionsAction");
                            intent.putExtra("fromAction", "nextItem");
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        }
                    }
                });
                // Taps on the description area get the same handling as taps on the row itself.
                holder.binding.rlOptionDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionsListModel.getIsAnswerTheCompletion() != 0) return;
                        if (finalIsSelectValue) {
                            questionsListModel.setRadioSelectValue("");
                        } else {
                            questionsListModel.setRadioSelectValue(holder.binding.tvOption.getText().toString());
                        }
                        if (isShowAnswer) {
                            questionsListModel.setIsAnswerTheCompletion(1);
                            questionsRadioAdapter.notifyDataSetChanged();
                            if (optionDesc.startsWith(questionsAnswer)) {
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            showAnswer();
                        } else {
                            questionsRadioAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("QuestionsAction");
                            intent.putExtra("fromAction", "nextItem");
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        }

                    }
                });
            } else {
                // Completed state: the user's pick gets its own icon with white text, and other
                // rows get the plain look.
                if (isSelectValue) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanhong_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                } else {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuan_50_50);
                    holder.binding.tvOption.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                }
                // Applied last, so the correct option always ends up with the highlight icon even
                // when it was also the user's pick.
                if (optionDesc.startsWith(questionsAnswer)) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanlan_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return questionsOptionListBeanList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ItemQuestionsRadioBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
