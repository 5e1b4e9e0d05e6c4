/*
 * Shows one single-choice question from QuestionsActivity's shared list, picked by the "model"
 * argument index, using WebViews for the title, analysis and option text. onCreateView fills the
 * category label, the progress text and the hidden analysis panel, then attaches
 * QuestionsRadioAdapter. The adapter keeps the user's choice and the completion flag on the shared
 * model and rebinds all rows after each click. In answer-display mode a click grades in place and
 * broadcasts "nextItem" only for a correct pick. Otherwise it starts a background service with the
 * answer record and then broadcasts "nextItem". The fragment stays registered on EventBus from
 * view creation until onDestroy so it can reapply font size.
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
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.FragmentQuestionsRadioBinding;
import com.example.examination.databinding.ItemQuestionsRadioBinding;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.MessageEvent;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.FontConfigUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToolsUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsRadioFragment extends BaseFragment {

    private FragmentQuestionsRadioBinding binding;

    /**
     * Same object as the shared list entry, so selection and completion changes land on the
     * activity's list.
     */
    private QuestionsListModel questionsListModel;

    private boolean isShowAnswer;

    public static QuestionsRadioFragment getInstance() {
        QuestionsRadioFragment questionsInformationFragment = new QuestionsRadioFragment();
        return questionsInformationFragment;
    }

    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;

    private QuestionsRadioAdapter questionsRadioAdapter;

    /**
     * Prebuilt "nextItem" broadcast, sent when a graded pick is correct.
     */
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_radio, container, false);
        // Guarded because onCreateView can run again for the same instance, and EventBus rejects a
        // second register of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        // Fails fast when the fragment was created without arguments, since every value below
        // comes from them.
        Objects.requireNonNull(bundle);
        isShowAnswer = bundle.getBoolean("isShowAnswer", false);
        questionsListModel = QuestionsActivity.questionsListModelList.get(bundle.getInt("model"));
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();
        // Font size is applied to both WebViews before content is loaded into them.
        ToolsUtils.setWebViewTextSize(binding.tvDescription);
        ToolsUtils.setWebViewTextSize(binding.includeQuestionAnalysis.tvAnalysis);
        ToolsUtils.webViewPictureBrowser(requireActivity(), binding.tvDescription, questionsListModel.getQuestionstTitle());
        ToolsUtils.webViewPictureBrowser(requireActivity(), binding.includeQuestionAnalysis.tvAnalysis, questionsListModel.getQuestionstAnalysis());
        // The title HTML is loaded with no base URL, so relative links in it have nothing to
        // resolve against.
        binding.tvDescription.loadDataWithBaseURL(null, questionsListModel.getQuestionstTitle(), "text/html", "utf-8", null);
        binding.includeTopLayout.tvQuestion.setText("【单选题】");
        // Label from the shared type map keyed by type id, falling back to the model's own type
        // name when the map gives nothing.
        String typeName = QuestionFragment.questionsType.get(questionsListModel.getQuestionsTypeID());
        if (TextUtils.isEmpty(typeName)) {
            typeName = questionsListModel.getOneTypeName();
        }
        binding.includeTopLayout.tvType.setText(typeName);
        // A hierarchical type name overrides the label with its first level, e.g. "Math->Algebra"
        // shows "Math"; a name without "->" leaves the label as it was.
        if (!TextUtils.isEmpty(questionsListModel.getQuestionsTypeName())) {
            int index = questionsListModel.getQuestionsTypeName().indexOf("->");
            if (index != -1) {
                binding.includeTopLayout.tvType.setText(questionsListModel.getQuestionsTypeName().substring(0, index));
            }
        }
        // Values are passed as strings so MessageFormat applies no digit grouping, e.g. 1200 shows
        // "1200", not "1,200".
        binding.includeTopLayout.tvProgress.setText(MessageFormat.format("{0}/{1}", String.valueOf(bundle.getInt("position")), String.valueOf(bundle.getInt("total"))));
        binding.includeQuestionAnalysis.tvAnswer.setText(questionsListModel.getQuestionstAnswer());
        binding.includeQuestionAnalysis.tvAnswerCount.setText(MessageFormat.format("答题人数 {0}", questionsListModel.getAnswerNum()));
        binding.includeQuestionAnalysis.tvAnswerAccuracyRate.setText(MessageFormat.format("正确率 {0}%", questionsListModel.getAnswerAccuracy()));
        TextViewUtils.setTextFromHtml(
                questionsListModel.getQuestionstAnalysis(),
                binding.includeQuestionAnalysis.tvAnalysis);
        // Restores the analysis panel for a question completed before the view was rebuilt.
        showAnswer();
        // Vertical scrolling is off, so the options list does not consume scroll gestures.
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvOptions.setAdapter(questionsRadioAdapter = new QuestionsRadioAdapter());
        intent = new Intent("QuestionsAction");
        intent.putExtra("fromAction", "nextItem");
        return binding.getRoot();
    }

    private void showAnswer() {
        // Visible only when the completion flag is exactly 1.
        binding.includeQuestionAnalysis.getRoot().setVisibility(questionsListModel.getIsAnswerTheCompletion() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "FONT" is handled: new size settings are applied and the title page reloaded so
        // they take effect. The message must be non-null.
        if (event.getMessage().equals("FONT")) {
            ToolsUtils.setWebViewTextSize(binding.tvDescription);
            binding.tvDescription.reload();
        }
    }

    /**
     * Turns the implicit "cn.qd.background" action into an explicit intent and starts that service
     * with a type 2 record of question type, question id and user id. The user id must be a
     * numeric string, or parseInt throws NumberFormatException.
     */
    private void recordQuestions() {
        Intent intent = new Intent();
        intent.setAction("cn.qd.background");
        Intent mIntent = ExtendUtils.getExplicitIntent(requireContext(), intent);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("QuestionsTypeID", questionsListModel.getQuestionsTypeID());
        bundle.putInt("QuestionsID", questionsListModel.getQuestionsID());
        bundle.putInt("UserID", Integer.parseInt(UserInfoManager.getUserID()));
        // Stops with an exception rather than starting a service with no resolved target.
        Objects.requireNonNull(mIntent);
        mIntent.putExtras(bundle);
        requireContext().startService(mIntent);
    }


    /**
     * One row per option; clicks mutate the shared model and call notifyDataSetChanged so every
     * row restyles from the new state.
     */
    public class QuestionsRadioAdapter extends RecyclerView.Adapter<QuestionsRadioAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypein) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_radio, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            QuestionsListModel.QuestionsOptionListBean questionsOptionListBean = questionsOptionListBeanList.get(position);
            String radioSelectValue = questionsListModel.getRadioSelectValue();
            String questionsAnswer = questionsListModel.getQuestionstAnswer();

            boolean isSelectValue = false;

            if (!TextUtils.isEmpty(radioSelectValue)) {
                // Selected when the option text starts with the stored letter, e.g. choice "A"
                // matches "A.<p>..</p>"; an empty choice selects no row.
                isSelectValue = questionsOptionListBean.getQuestionsOptionDesc().startsWith(radioSelectValue);
            }
            String optionDesc;
            optionDesc = questionsOptionListBean.getQuestionsOptionDesc();
            // The default font size is set before HTML is loaded into the option WebView so the
            // first render uses it.
            holder.binding.tvOptionDesc.getSettings().setDefaultFontSize(FontConfigUtils.AnswerFontSize());
            if (!TextUtils.isEmpty(optionDesc)) {
                // The first character is the option letter, the rest is the HTML body, e.g.
                // "B<p>x</p>" gives "B" and "<p>x</p>".
                TextViewUtils.setTextFromHtml(optionDesc.substring(1, optionDesc.length()), holder.binding.tvOptionDesc);
                ToolsUtils.webViewPictureBrowser(getActivity(), holder.binding.tvOptionDesc, optionDesc.substring(1, optionDesc.length()));
                holder.binding.tvOption.setText(optionDesc.substring(0, 1));
            }
            // Flag 0 means unanswered: rows stay clickable and show only selected or unselected
            // styling.
            if (questionsListModel.getIsAnswerTheCompletion() == 0) {
                if (isSelectValue) {
                    holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_se);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                } else {
                    holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_un);
                    holder.binding.tvOption.setTextColor(Color.parseColor("#B7C2D7"));
                }
                // This row's selected state at bind time; each click rebinds every row, which
                // renews it.
                boolean finalIsSelectValue = isSelectValue;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks clicks after grading, since listeners set in earlier binds stay
                        // on recycled rows.
                        if (questionsListModel.getIsAnswerTheCompletion() != 0) return;
                        // Tapping the selected option clears the choice; any other row stores its
                        // letter from tvOption.
                        if (finalIsSelectValue) {
                            questionsListModel.setRadioSelectValue("");
                        } else {
                            questionsListModel.setRadioSelectValue(holder.binding.tvOption.getText().toString());
                        }
                        if (isShowAnswer) {
                            // Completion is set before the rebind so rows switch to the graded
                            // styling.
                            questionsListModel.setIsAnswerTheCompletion(1);
                            questionsRadioAdapter.notifyDataSetChanged();
                            // Prefix comparison against the answer letter decides whether to
                            // advance.
                            if (optionDesc.startsWith(questionsAnswer)) {
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                            }
                            showAnswer();
                        } else {
                            // The record is sent before the UI refresh and the next-question
                            // broadcast.
                            recordQuestions();
                            questionsRadioAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("QuestionsAction");
                            intent.putExtra("fromAction", "nextItem");
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                        }
                    }
                });
                // Taps on the description area behave exactly like taps on the row.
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
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                            }
                            showAnswer();
                        } else {
                            recordQuestions();
                            questionsRadioAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("QuestionsAction");
                            intent.putExtra("fromAction", "nextItem");
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                        }

                    }
                });
            } else {
                // Resets background, image and text colour first, because a recycled holder may
                // still carry the looks set for another option.
                holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_un);
                holder.binding.cbOption.setImageDrawable(null);
                holder.binding.tvOption.setTextColor(Color.parseColor("#B7C2D7"));
                // The user's pick gets the pick icon and white text.
                if (isSelectValue) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanhong_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                }
                // Checked after the pick, so the correct option always gets the selected
                // background; a correct pick shows both the icon and that background.
                if (optionDesc.startsWith(questionsAnswer)) {
                    holder.binding.cbOption.setBackgroundResource(R.drawable.shape_circle_r12_se);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Row count is the model's option list size, read on every layout pass.
            return questionsOptionListBeanList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Bound from the inflated item view, so it covers the same views as itemView.
             */
            ItemQuestionsRadioBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
