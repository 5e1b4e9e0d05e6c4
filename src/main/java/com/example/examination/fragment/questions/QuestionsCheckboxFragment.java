/*
 * Renders one multiple-choice question and lets the user toggle several options before confirming.
 * The question is taken by index from the shared QuestionsActivity.questionsListModelList. The
 * user's picks are stored in that model's getCheckBoxSelectValue list, so they stay with the
 * question rather than with this view. The model's getIsAnswerTheCompletion value switches the
 * adapter between an editable state and a read-only state that marks picked and correct options;
 * it also controls whether the analysis block and the confirm button show. Depending on the
 * isShowAnswer argument, the confirm button either grades the answer locally and moves on only
 * when it is right, or records the attempt through a background service and moves on at once;
 * moving on is requested with a local "QuestionsAction" broadcast.
 */
package com.example.examination.fragment.questions;

import android.annotation.SuppressLint;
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
import com.example.examination.databinding.FragmentQuestionsCheckBoxBinding;
import com.example.examination.databinding.ItemQuestionsRadioBinding;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

/**
 * 题目类型:多选
 */
public class QuestionsCheckboxFragment extends BaseFragment {

    private FragmentQuestionsCheckBoxBinding binding;
    private QuestionsListModel questionsListModel;
    private boolean isShowAnswer;//是否显示答案,true显示答案,false不显示答案
    /**
     * Options of the current question. Each description starts with one marker character followed
     * by the option's HTML text.
     */
    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;
    private QuestionsCheckboxAdapter questionsCheckboxAdapter;

    public static QuestionsCheckboxFragment getInstance() {
        return new QuestionsCheckboxFragment();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_check_box, container, false);
        Bundle bundle = getArguments();

        // Arguments are required, because getArguments is used without a null check, and "model"
        // must be a valid index into the shared question list.
        isShowAnswer = bundle.getBoolean("isShowAnswer", false);

        questionsListModel = QuestionsActivity.questionsListModelList.get(bundle.getInt("model"));
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();

        ToolsUtils.setWebViewTextSize(binding.tvDescription);
        ToolsUtils.setWebViewTextSize(binding.includeQuestionAnalysis.tvAnalysis);

        //设置题目可查看大图
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.tvDescription, questionsListModel.getQuestionstTitle());
        //设置解析题目可查看大图
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.includeQuestionAnalysis.tvAnalysis, questionsListModel.getQuestionstAnalysis());

        //设置题目描述
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstTitle(), binding.tvDescription);

        binding.includeTopLayout.tvQuestion.setText("(多选题)");

        // The type label is chosen in three steps: the name mapped from the type ID, otherwise
        // getOneTypeName, and finally, if getQuestionsTypeName contains "->", the text before it
        // overrides both; for example "A->B" shows "A".
        String questionsType = QuestionFragment.questionsType.get(questionsListModel.getQuestionsTypeID());

        questionsType = TextUtils.isEmpty(questionsType) ? questionsListModel.getOneTypeName() : questionsType;
        binding.includeTopLayout.tvType.setText(questionsType);

        if (!TextUtils.isEmpty(questionsListModel.getQuestionsTypeName())) {
            int arrowIndex = questionsListModel.getQuestionsTypeName().indexOf("->");
            if (arrowIndex != -1) {
                //取->(箭头)之前的字符串
                binding.includeTopLayout.tvType.setText(questionsListModel.getQuestionsTypeName().substring(0, arrowIndex));
            }
        }

        // Shows the position and total passed in the arguments, for example 3/10; both values are
        // shown exactly as given.
        binding.includeTopLayout.tvProgress.setText(MessageFormat.format("{0}/{1}", String.valueOf(bundle.getInt("position")), String.valueOf(bundle.getInt("total"))));


        //选项
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(getContext()) {
            // Vertical scrolling is turned off for the options list, so the list does not scroll
            // on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is kept in a field so the confirm button can refresh it after the answer
        // state changes.
        binding.rvOptions.setAdapter(questionsCheckboxAdapter = new QuestionsCheckboxAdapter());

        //答案解析
        binding.includeQuestionAnalysis.tvAnswer.setText(questionsListModel.getQuestionstAnswer());
        binding.includeQuestionAnalysis.tvAnswerCount.setText(MessageFormat.format("答题人数 {0}", questionsListModel.getAnswerNum()));
        binding.includeQuestionAnalysis.tvAnswerAccuracyRate.setText(MessageFormat.format("正确率 {0}%", questionsListModel.getAnswerAccuracy()));

        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstAnalysis(), binding.includeQuestionAnalysis.tvAnalysis);

        // The analysis is shown only if the model is already marked answered, for example when the
        // question is shown again.
        showAnswer();

        // An already-answered question cannot be confirmed a second time.
        if (questionsListModel.getIsAnswerTheCompletion() == 1) {
            binding.btnOK.setVisibility(View.GONE);
        }

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Grading mode requires at least one pick. It then locks the question, redraws the
                // options in their read-only state and reveals the analysis.
                if (isShowAnswer) {
                    List<String> stringList = questionsListModel.getCheckBoxSelectValue();
                    if (stringList.size() == 0) {
                        ToastUtils.showToast("请先选择答案");
                        return;
                    }
                    binding.btnOK.setVisibility(View.GONE);
                    //已答了题目
                    questionsListModel.setIsAnswerTheCompletion(1);
                    // The model is marked answered before this refresh, which makes
                    // onBindViewHolder take the read-only branch and stop accepting taps.
                    questionsCheckboxAdapter.notifyDataSetChanged();

                    //答案
                    String[] stringArray = questionsListModel.getQuestionstAnswer().split(",");
                    // The answer is a comma-separated list of option markers. It counts as correct
                    // only if the number of picks equals the number of markers and each marker is
                    // a prefix of some pick. Example: answer "A,C" with picks starting "A" and "C"
                    // passes; picks "A" and "B" fail on "C"; a single pick "A" fails the count
                    // check.
                    if (stringArray.length == stringList.size()) {
                        boolean result = true;
                        for (String s : stringArray) {
                            if (!result) break;
                            for (String value : stringList) {
                                if (value.startsWith(s)) {
                                    result = true;
                                    break;
                                } else {
                                    result = false;
                                }
                            }
                        }
                        // Only a correct answer advances automatically; a wrong one stays on
                        // screen with the analysis visible.
                        if (result) {
                            //做对了
                            final Intent intent = new Intent("QuestionsAction");
                            intent.putExtra("fromAction", "nextItem");
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                        }
                    }
                    showAnswer();

                } else {
                    // Practice mode records the attempt and advances without grading the answer or
                    // marking the question answered.
                    recordQuestions();
                    questionsCheckboxAdapter.notifyDataSetChanged();
                    final Intent intent = new Intent("QuestionsAction");
                    intent.putExtra("fromAction", "nextItem");
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                }
            }
        });
        return binding.getRoot();
    }

    //检查答案是否正确
    private boolean checkAnswer(String answerDesc) {
        // Returns true when the option text starts with any comma-separated marker of the correct
        // answer. The read-only state calls it for each option to highlight the correct choices.
        boolean result = false;
        String[] stringArray = questionsListModel.getQuestionstAnswer().split(",");
        for (String s : stringArray) {
            if (answerDesc.startsWith(s)) {
                result = true;
                break;
            }
        }
        return result;
    }

    //显示答案
    private void showAnswer() {
        binding.includeQuestionAnalysis.getRoot().setVisibility(questionsListModel.getIsAnswerTheCompletion() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 记录答案
     */
    private void recordQuestions() {
        // Sends the question type ID, question ID and user ID, with type 2, to the service for the
        // "cn.qd.background" action. getExplicitIntent turns the action into an explicit intent,
        // and its result must be non-null or requireNonNull throws.
        Intent intent = new Intent();
        intent.setAction("cn.qd.background");
        intent = ExtendUtils.getExplicitIntent(requireContext(), intent);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("QuestionsTypeID", questionsListModel.getQuestionsTypeID());
        bundle.putInt("QuestionsID", questionsListModel.getQuestionsID());
        // The stored user ID must be numeric text, or Integer.parseInt throws
        // NumberFormatException.
        bundle.putInt("UserID", Integer.parseInt(UserInfoManager.getUserID()));
        Objects.requireNonNull(intent).putExtras(bundle);
        requireContext().startService(intent);
    }


    /**
     * 选项
     */
    public class QuestionsCheckboxAdapter extends RecyclerView.Adapter<QuestionsCheckboxAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_radio, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final QuestionsListModel.QuestionsOptionListBean questionsOptionListBean = questionsOptionListBeanList.get(position);
            String optionDesc = questionsOptionListBean.getQuestionsOptionDesc();

            ToolsUtils.setWebViewTextSize(holder.binding.tvOptionDesc);

            // The first character is the option marker shown in tvOption, and the rest is HTML
            // shown in tvOptionDesc; for "Btext", tvOption gets "B" and tvOptionDesc gets "text".
            // An empty description leaves both views unset here.
            if (!TextUtils.isEmpty(optionDesc)) {
                //去除第一位标记
                TextViewUtils.setTextFromHtml(optionDesc.substring(1, optionDesc.length()), holder.binding.tvOptionDesc);

                //设置选项可查看大图
                ToolsUtils.webViewPictureBrowser(getActivity(), holder.binding.tvOptionDesc, optionDesc.substring(1, optionDesc.length()));

                holder.binding.tvOption.setText(optionDesc.substring(0, 1));
            }


            // Editable state. A pick is stored as the option's full description text, so the same
            // string is used for contains, add and remove.
            if (questionsListModel.getIsAnswerTheCompletion() == 0) {

                //选中
                if (questionsListModel.getCheckBoxSelectValue().contains(questionsOptionListBean.getQuestionsOptionDesc())) {
                    holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_se);
                    holder.binding.tvOption.setTextColor(0xffffffff);
                } else {//未选中
                    holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_un);
                    holder.binding.tvOption.setTextColor(Color.parseColor("#B7C2D7"));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener was attached while the question was editable; this check
                        // ignores taps if the question has since been marked answered but the row
                        // was not rebound.
                        if (questionsListModel.getIsAnswerTheCompletion() != 0)
                            return;

                        // Toggles the option in the model's selection list and updates the circle
                        // background and marker color to match.
                        holder.binding.cbOption.setImageDrawable(null);
                        //是否已选择
                        if (!questionsListModel.getCheckBoxSelectValue().contains(questionsOptionListBean.getQuestionsOptionDesc())) {
                            questionsListModel.getCheckBoxSelectValue().add(questionsOptionListBean.getQuestionsOptionDesc());
                            holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_se);
                            holder.binding.tvOption.setTextColor(0xffffffff);
                        } else {
                            questionsListModel.getCheckBoxSelectValue().remove(questionsOptionListBean.getQuestionsOptionDesc());
                            holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_un);
                            holder.binding.tvOption.setTextColor(Color.parseColor("#B7C2D7"));
                        }
                    }
                });

                // The description area toggles the same selection, but it shows the choice with
                // image resources instead of the background used by the row listener.
                holder.binding.rlOptionDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionsListModel.getIsAnswerTheCompletion() != 0)
                            return;

                        //是否已选择
                        if (!questionsListModel.getCheckBoxSelectValue().contains(questionsOptionListBean.getQuestionsOptionDesc())) {
                            questionsListModel.getCheckBoxSelectValue().add(questionsOptionListBean.getQuestionsOptionDesc());
                            holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanlan_50_50);
                            holder.binding.tvOption.setTextColor(0xffffffff);
                        } else {
                            questionsListModel.getCheckBoxSelectValue().remove(questionsOptionListBean.getQuestionsOptionDesc());
                            holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuan_50_50);
                            holder.binding.tvOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                        }
                    }
                });

            } else {
                // Read-only state. Each row is first reset to the unpicked look because holders
                // are recycled. A pick is then drawn with one image and a correct option with
                // another, and the second replaces the first when an option is both picked and
                // correct.
                holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_un);
                holder.binding.cbOption.setImageDrawable(null);
                holder.binding.tvOption.setTextColor(Color.parseColor("#B7C2D7"));
                //显示答案
                //选中
                if (questionsListModel.getCheckBoxSelectValue().contains(questionsOptionListBean.getQuestionsOptionDesc())) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanhong_50_50);
                    holder.binding.tvOption.setTextColor(0xffffffff);
                }

                if (checkAnswer(questionsOptionListBean.getQuestionsOptionDesc())) {
                    //正确答案
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanlan_50_50);
                    holder.binding.tvOption.setTextColor(0xffffffff);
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

        /**
         * Holds the bound item_questions_radio views for one option row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ItemQuestionsRadioBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
