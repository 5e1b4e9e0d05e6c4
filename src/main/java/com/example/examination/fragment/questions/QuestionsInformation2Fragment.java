/*
 * Shows one single-choice question taken from the shared QuestionsActivity list, picked by the
 * "model" index in the fragment arguments, and renders its description, title and analysis into
 * WebViews with its options in a RecyclerView that does not scroll. The chosen option letter and
 * the completion flag are written back onto that shared QuestionsListModel, and both the adapter's
 * bind logic and showAnswer read them from there. With "isShowAnswer" set, a tap locks the
 * question, redraws the options in result style, shows the analysis panel, and broadcasts a
 * "nextItem" QuestionsAction only when the tapped option is the answer. Otherwise each tap
 * broadcasts "nextItem" straight away.
 */
package com.example.examination.fragment.questions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.FragmentQuestionsInformation2Binding;
import com.example.examination.databinding.ItemQuestionsRadioBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.MJavascriptInterface;
import com.example.examination.manager.MyWebViewClient;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.StringUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToolsUtils;

import java.text.MessageFormat;
import java.util.List;

public class QuestionsInformation2Fragment extends BaseFragment {
    private FragmentQuestionsInformation2Binding binding;
    /**
     * The same object that QuestionsActivity.questionsListModelList holds, not a copy, so writes
     * to its select value and completion flag stay on the shared entry.
     */
    private QuestionsListModel questionsListModel;
    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;
    private QuestionsInformationAdapter questionsRadioAdapter;
    /**
     * Read from the arguments. It chooses between revealing the result in place and advancing at
     * once.
     */
    private boolean isShowAnswer;
    /**
     * Built once in onCreateView and reused for the broadcast sent after a correct answer in
     * show-answer mode.
     */
    private Intent intent;

    /**
     * No arguments are set here. The caller must supply "model", "isShowAnswer", "title",
     * "position" and "total" before the view is created, because onCreateView reads getArguments()
     * without a null check.
     */
    public static QuestionsInformation2Fragment getInstance() {
        QuestionsInformation2Fragment fragment = new QuestionsInformation2Fragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_information2, container, false);
        RecyclerView mRv_options = binding.pullToRequestView.findViewById(R.id.rv_options);
        Bundle args = getArguments();
        isShowAnswer = args.getBoolean("isShowAnswer", false);
        // "model" is an index into the static list, and a value out of range throws
        // IndexOutOfBoundsException.
        questionsListModel = QuestionsActivity.questionsListModelList.get(args.getInt("model"));
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();
        ToolsUtils.setWebViewTextSize(binding.pullToRequestView.findViewById(R.id.tvDesc));
        ToolsUtils.setWebViewTextSize(binding.pullToRequestView.findViewById(R.id.tvDescription));
        ToolsUtils.setWebViewTextSize(binding.pullToRequestView.findViewById(R.id.tvAnalysis));


        // Each of the three WebViews gets image browsing set up with the same HTML it displays
        // afterwards.
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.pullToRequestView.findViewById(R.id.tvDesc), questionsListModel.getQuestionstDesc());
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.pullToRequestView.findViewById(R.id.tvDescription), questionsListModel.getQuestionstTitle());
        ToolsUtils.webViewPictureBrowser(getActivity(), binding.pullToRequestView.findViewById(R.id.tvAnalysis), questionsListModel.getQuestionstAnalysis());

        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstTitle(), binding.pullToRequestView.findViewById(R.id.tvDescription));
        ((TextView) binding.pullToRequestView.findViewById(R.id.tvQuestion)).setText("(单选题)");
        ((TextView) binding.pullToRequestView.findViewById(R.id.tvType)).setText(args.getString("title"));
        // tvType first shows the "title" argument. If the type name contains "->", the text before
        // the first arrow replaces it, so "Math->Algebra" gives "Math". A name without an arrow
        // leaves the title in place.
        if (!TextUtils.isEmpty(questionsListModel.getQuestionsTypeName())) {
            int index = questionsListModel.getQuestionsTypeName().indexOf("->");
            if (index != -1) {
                ((TextView) binding.pullToRequestView.findViewById(R.id.tvType)).setText(questionsListModel.getQuestionsTypeName().substring(0, index));
            }
        }
        ((TextView) binding.pullToRequestView.findViewById(R.id.tvProgress)).setText(MessageFormat.format("{0}/{1}", String.valueOf(args.getInt("position")), String.valueOf(args.getInt("total"))));
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstDesc(), binding.pullToRequestView.findViewById(R.id.tvDesc));
        ((TextView) binding.pullToRequestView.findViewById(R.id.tvAnswer)).setText(questionsListModel.getQuestionstAnswer());

        ((TextView) binding.pullToRequestView.findViewById(R.id.tvAnswerCount)).setText(MessageFormat.format("答题人数 {0}", questionsListModel.getAnswerNum()));
        ((TextView) binding.pullToRequestView.findViewById(R.id.tvAnswerAccuracyRate)).setText(MessageFormat.format("正确率 {0}%", questionsListModel.getAnswerAccuracy()));
        TextViewUtils.setTextFromHtml(questionsListModel.getQuestionstAnalysis(), binding.pullToRequestView.findViewById(R.id.tvAnalysis));

        // Called before the options are bound, so a question whose completion flag is already 1
        // reopens with the analysis shown.
        showAnswer();
        // Vertical scrolling is turned off, so the option list never scrolls by itself inside
        // pullToRequestView.
        mRv_options.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        questionsRadioAdapter = new QuestionsInformationAdapter();
        mRv_options.setAdapter(questionsRadioAdapter);

        intent = new Intent("QuestionsAction");
        intent.putExtra("fromAction", "nextItem");
        return binding.getRoot();
    }

    /**
     * @param mTvDesc    题目描述控件
     */
    private void setWebviewPictureBrower(WebView mTvDesc, String str) {
        // Registers an "imagelistener" JavaScript object that is given the image URLs extracted
        // from the HTML.
        mTvDesc.addJavascriptInterface(new MJavascriptInterface(getActivity(), StringUtils.returnImageUrlsFromHtml(str)), "imagelistener");

        mTvDesc.setWebViewClient(new MyWebViewClient());
    }

    /**
     * One row per option. It reads the fragment's fields directly, so each notifyDataSetChanged
     * rebinds every row from the model's current state.
     */
    public class QuestionsInformationAdapter extends RecyclerView.Adapter<QuestionsInformationAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, layout_* attributes on the item root are not applied against the
            // RecyclerView.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_radio, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final QuestionsListModel.QuestionsOptionListBean questionsOptionListBean = questionsOptionListBeanList.get(position);
            String selectOption = questionsListModel.getRadioSelectValue();

            String answername = questionsListModel.getQuestionstAnswer();
            // A row counts as chosen when its description begins with the stored letter, so stored
            // "B" matches "B<p>..." and an empty stored value matches none. The listeners capture
            // this value, and rebinding refreshes it.
            final boolean isSelectValue = (!TextUtils.isEmpty(selectOption) && questionsOptionListBean.getQuestionsOptionDesc().startsWith(selectOption));
            final String optionDesc = questionsOptionListBean.getQuestionsOptionDesc();


            ToolsUtils.setWebViewTextSize(holder.binding.tvOptionDesc);
            if (!TextUtils.isEmpty(optionDesc)) {
                // The first character is the option letter and the rest is the HTML body, so
                // "A<p>3</p>" gives letter "A" and body "<p>3</p>". An empty description skips all
                // three calls.
                TextViewUtils.setTextFromHtml(optionDesc.substring(1, optionDesc.length()), holder.binding.tvOptionDesc);
                ToolsUtils.webViewPictureBrowser(getActivity(), holder.binding.tvOptionDesc, optionDesc.substring(1, optionDesc.length()));

                holder.binding.tvOption.setText(optionDesc.substring(0, 1));
            }
            // Completion flag 0 means unanswered: rows show selected or unselected style and take
            // clicks. Any other value shows the result style and sets no listeners.
            if (questionsListModel.getIsAnswerTheCompletion() == 0) {
                if (isSelectValue) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanlan_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                } else {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuan_50_50);
                    holder.binding.tvOption.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                }
                // The same handler is also set on rlOptionDesc below, so a tap on either area acts
                // the same.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A recycled holder may still carry this listener after completion, so
                        // this check makes those clicks do nothing.
                        if (questionsListModel.getIsAnswerTheCompletion() != 0) {
                            return;
                        }
                        // Tapping the row that is already chosen clears the choice. Any other row
                        // stores its own letter as read from tvOption.
                        if (isSelectValue) {
                            questionsListModel.setRadioSelectValue("");
                        } else {
                            questionsListModel.setRadioSelectValue(holder.binding.tvOption.getText().toString());
                        }
                        // Sets the flag to 1 and redraws the options in result style. It advances
                        // only when the tapped option starts with the answer, then shows the
                        // analysis because the flag is now 1.
                        if (isShowAnswer) {
                            questionsListModel.setIsAnswerTheCompletion(1);
                            questionsRadioAdapter.notifyDataSetChanged();
                            if (optionDesc.startsWith(answername)) {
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
                // Mirrors the row handler so taps on the option body area act the same.
                holder.binding.rlOptionDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionsListModel.getIsAnswerTheCompletion() != 0) {
                            return;
                        }
                        if (isSelectValue) {
                            questionsListModel.setRadioSelectValue("");
                        } else {
                            questionsListModel.setRadioSelectValue(holder.binding.tvOption.getText().toString());
                        }
                        if (isShowAnswer) {
                            questionsListModel.setIsAnswerTheCompletion(1);
                            questionsRadioAdapter.notifyDataSetChanged();
                            if (optionDesc.startsWith(answername)) {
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
                // Result style starts neutral, then marks the chosen row and finally the correct
                // row. Because the correct style comes last, a correct choice shows
                // icon_tuoyuanlan_50_50. With answer "C" and choice "A", A gets
                // icon_tuoyuanhong_50_50, C gets icon_tuoyuanlan_50_50 and the rest stay neutral.
                holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuan_50_50);
                holder.binding.tvOption.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                if (isSelectValue) {
                    holder.binding.cbOption.setImageResource(R.drawable.icon_tuoyuanhong_50_50);
                    holder.binding.tvOption.setTextColor(Color.WHITE);
                }
                // The answer is matched by prefix, so answer "A" matches a description that begins
                // with "A", and an empty answer matches every option.
                if (optionDesc.startsWith(answername)) {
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

            public ViewHolder(View itemView) {
                super(itemView);
                // Attaches the generated item binding to the inflated row so onBindViewHolder can
                // reach its views.
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    private void showAnswer() {
        // The analysis panel is visible only when the completion flag is exactly 1 and is gone for
        // any other value.
        binding.pullToRequestView.findViewById(R.id.includeQuestionAnalysis).setVisibility(questionsListModel.getIsAnswerTheCompletion() == 1 ? View.VISIBLE : View.GONE);
    }
}
