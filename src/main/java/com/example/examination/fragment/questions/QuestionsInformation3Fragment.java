/*
 * Shows a material-based question from the shared QuestionsActivity list as two horizontal tab
 * strips. The top strip has one "材料n" tab per option-list entry and loads mTvDesc. The bottom
 * strip has one "问题n" tab per material-list entry and loads mTvDescription. onCreateView marks the
 * first entry of each list selected, the tab clicks move that flag, and every rebind draws the
 * underline from it. onCreateView also refills the static mLocalAnswer with one empty string per
 * material entry, and recordQuestions sends the question and user IDs to a background service.
 */
package com.example.examination.fragment.questions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.FragmentQuestionsInformation3Binding;
import com.example.examination.databinding.ItemQuestionsInformation3Binding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.MJavascriptInterface;
import com.example.examination.manager.MyWebViewClient;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.StringUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuestionsInformation3Fragment extends BaseFragment {
    private FragmentQuestionsInformation3Binding binding;
    private QuestionsListModel questionsListModel;
    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;
    /**
     * Feeds the bottom strip and mTvDescription.
     */
    private List<QuestionsListModel.QuestionsOptionMaterialListBean> questionsOptionMaterialListBeanList;
    private QuestionsInformationAdapter questionsRadioAdapter;
    private boolean isShowAnswer;
    private Intent intent;
    /**
     * Static, so it is shared by every instance. It is replaced whenever onCreateView sees a
     * non-empty material list, and otherwise keeps its earlier value or stays null.
     */
    public static List<String> mLocalAnswer;
    /**
     * Kept as fields so the tab click handlers can reload these WebViews later.
     */
    private WebView mTvDesc = null;
    private WebView mTvDescription = null;
    private QuestionsInformationBottomAdapter questionsRadioBottomAdapter;

    /**
     * No arguments are set here. Callers must supply "model" and "isShowAnswer" before
     * onCreateView reads them.
     */
    public static QuestionsInformation3Fragment getInstance() {
        QuestionsInformation3Fragment fragment = new QuestionsInformation3Fragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_information3, container, false);

        mTvDesc = (WebView) binding.pullToRequestView.findViewById(R.id.tvDesc);
        mTvDescription = (WebView) binding.pullToRequestView.findViewById(R.id.tvDescription);
        Bundle args = getArguments();
        isShowAnswer = args.getBoolean("isShowAnswer", false);
        // "model" indexes the static list, and the model object is shared, so select flags set on
        // its beans stay on that entry.
        questionsListModel = QuestionsActivity.questionsListModelList.get(args.getInt("model"));
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();

        questionsOptionMaterialListBeanList = questionsListModel.getQuestionsOptionMaterialList();
        ToolsUtils.setWebViewTextSize(mTvDesc);
        ToolsUtils.setWebViewTextSize(mTvDescription);

        // Marks the first entry selected so its tab is underlined on first bind, and loads its
        // HTML. A null or empty list leaves mTvDesc unloaded.
        if (questionsOptionListBeanList != null && questionsOptionListBeanList.size() > 0) {
            questionsOptionListBeanList.get(0).setSelect(true);
            ToolsUtils.webViewPictureBrowser(getActivity(), mTvDesc, questionsOptionListBeanList.get(0).getQuestionsOptionDesc());
            TextViewUtils.setTextFromHtml(questionsOptionListBeanList.get(0).getQuestionsOptionDesc(), mTvDesc);
        }

        if (questionsOptionMaterialListBeanList != null && questionsOptionMaterialListBeanList.size() > 0) {
            questionsOptionMaterialListBeanList.get(0).setSelect(true);
            ToolsUtils.webViewPictureBrowser(getActivity(), mTvDescription, questionsOptionMaterialListBeanList.get(0).getQuestionsOptionDesc());
            TextViewUtils.setTextFromHtml(questionsOptionMaterialListBeanList.get(0).getQuestionsOptionDesc(), mTvDescription);

            // One empty slot per material entry, so three entries give ["", "", ""].
            mLocalAnswer = new ArrayList<>();
            for (int i = 0; i < questionsOptionMaterialListBeanList.size(); i++) {
                mLocalAnswer.add("");
            }
        }

        // Both strips are built after the lists and first selections are set, so their first bind
        // sees those flags.
        initContent(binding.pullToRequestView);
        initBottom(binding.pullToRequestView);
        return binding.getRoot();
    }

    private void initContent(View view) {
        RecyclerView mRv_options = view.findViewById(R.id.rv_content);
        // The horizontal layout manager makes the tabs run left to right.
        mRv_options.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        questionsRadioAdapter = new QuestionsInformationAdapter();
        mRv_options.setAdapter(questionsRadioAdapter);
    }

    private void initBottom(View view) {
        RecyclerView mRv_options = view.findViewById(R.id.rv_options);
        mRv_options.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        questionsRadioBottomAdapter = new QuestionsInformationBottomAdapter();
        mRv_options.setAdapter(questionsRadioBottomAdapter);
    }

    /**
     * @param mTvDesc    题目描述控件
     */
    private void setWebviewPictureBrower(WebView mTvDesc, String str) {
        mTvDesc.addJavascriptInterface(new MJavascriptInterface(getActivity(), StringUtils.returnImageUrlsFromHtml(str)), "imagelistener");

        mTvDesc.setWebViewClient(new MyWebViewClient());
    }

    /**
     * The top tab strip over the option list.
     */
    public class QuestionsInformationAdapter extends RecyclerView.Adapter<QuestionsInformationAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_information3, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final QuestionsListModel.QuestionsOptionListBean questionsOptionListBean = questionsOptionListBeanList.get(position);
            // Labels count from 1, so position 0 shows "材料1".
            holder.binding.tvTab.setText("材料" + (position + 1));
            if (questionsOptionListBean.isSelect()) {
                holder.binding.tabSelectLine.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tabSelectLine.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag and then sets only the clicked one. notifyDataSetChanged
                    // then redraws the strip so one underline shows, and the clicked entry's HTML
                    // loads into mTvDesc.
                    for (QuestionsListModel.QuestionsOptionListBean questionsOptionListBean : questionsOptionListBeanList) {
                        questionsOptionListBean.setSelect(false);
                    }
                    questionsOptionListBeanList.get(position).setSelect(true);
                    notifyDataSetChanged();
                    ToolsUtils.webViewPictureBrowser(getActivity(), mTvDesc, questionsOptionListBean.getQuestionsOptionDesc());
                    TextViewUtils.setTextFromHtml(questionsOptionListBean.getQuestionsOptionDesc(), mTvDesc);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The option list must be non-null by layout time, because only the setup in
            // onCreateView checks for null.
            return questionsOptionListBeanList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemQuestionsInformation3Binding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * The bottom tab strip over the material list, built the same way as the top one but driving
     * mTvDescription.
     */
    public class QuestionsInformationBottomAdapter extends RecyclerView.Adapter<QuestionsInformationBottomAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questions_information3, null);
            return new ViewHolder(view);
        }

        /**
         * Suppresses the lint warning about the concatenated tab label.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final QuestionsListModel.QuestionsOptionMaterialListBean questionsOptionListBean = questionsOptionMaterialListBeanList.get(position);
            // Labels count from 1, so position 0 shows "问题1".
            holder.binding.tvTab.setText("问题" + (position + 1));
            if (questionsOptionListBean.isSelect()) {
                holder.binding.tabSelectLine.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tabSelectLine.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same single-selection pattern: clear all, set the clicked one, redraw, and
                    // load the clicked entry into mTvDescription.
                    for (QuestionsListModel.QuestionsOptionMaterialListBean questionsOptionListBean : questionsOptionMaterialListBeanList) {
                        questionsOptionListBean.setSelect(false);
                    }
                    questionsOptionMaterialListBeanList.get(position).setSelect(true);
                    notifyDataSetChanged();
                    ToolsUtils.webViewPictureBrowser(getActivity(), mTvDescription, questionsOptionListBean.getQuestionsOptionDesc());
                    TextViewUtils.setTextFromHtml(questionsOptionListBean.getQuestionsOptionDesc(), mTvDescription);
                }
            });
        }

        @Override
        public int getItemCount() {
            return questionsOptionMaterialListBeanList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemQuestionsInformation3Binding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    private void showAnswer() {
        // The analysis panel is visible only when the completion flag is exactly 1.
        binding.pullToRequestView.findViewById(R.id.includeQuestionAnalysis).setVisibility(questionsListModel.getIsAnswerTheCompletion() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 记录刷题记录
     */
    private void recordQuestions() {
        Intent intent = new Intent();
        intent.setAction("cn.qd.background");
        // Converts the implicit "cn.qd.background" action into an explicit intent.
        // Objects.requireNonNull throws at once if no match is returned.
        Intent eintent = ExtendUtils.getExplicitIntent(requireContext(), intent);
        Bundle bundle = new Bundle();
        // Sends type 2 with the question type, question and user IDs. The user ID is parsed from a
        // string and throws NumberFormatException if it is not numeric.
        bundle.putInt("type", 2);
        bundle.putInt("QuestionsTypeID", questionsListModel.getQuestionsTypeID());
        bundle.putInt("QuestionsID", questionsListModel.getQuestionsID());
        bundle.putInt("UserID", Integer.parseInt(UserInfoManager.getUserID()));
        Objects.requireNonNull(eintent).putExtras(bundle);
        requireContext().startService(eintent);
    }

}
