/*
 * Shows one material-based question, the first entry of QuestionsActivity.questionsListModelList,
 * with a horizontal tab per material sub-question. The selected tab's description goes into the
 * tvDesc WebView, and in review mode its analysis goes into tvDescription. The intent's
 * EXTRA_PAPER_TYPE_ANSWER_KEY picks the mode: EXTRA_PAPER_TYPE_ANSWER_EDT shows an EditText and a
 * save button, and any other value shows the analysis. Typed text goes into
 * QuestionsInformation3Fragment.mLocalAnswer, a static list shared with that fragment and indexed
 * like the materials list. saveData reads that list back and posts its non-empty answers.
 */
package com.example.examination.activity.questions;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityQuestionsInformation3Binding;
import com.example.examination.databinding.ItemQuestionsInformation3Binding;
import com.example.examination.fragment.questions.QuestionsInformation3Fragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.AnswerListModel;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.model.RealQuestionsListTwoModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.JsonUtils;
import com.example.examination.utils.LogUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.PullUpDragLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 材料题，资料题详情
 */

public class QuestionsInformation3Activity extends BaseActivity {

    /**
     * Intent extra key for the mode. A missing extra reads as 0, which behaves like review mode,
     * as does EXTRA_PAPER_TYPE_ANSWER.
     */
    public static final String EXTRA_PAPER_TYPE_ANSWER_KEY = "extra_paper_type_answer_key";
    public static final int EXTRA_PAPER_TYPE_ANSWER_EDT = 1;
    public static final int EXTRA_PAPER_TYPE_ANSWER = 2;
    private ActivityQuestionsInformation3Binding binding;
    private WebView mTvDesc = null;
    private WebView mTvDescription = null;
    private EditText mEtContent = null;
    private TextView mHandleTxt = null;
    private ImageView mHandleImg = null;

    /**
     * First question from the static list in QuestionsActivity; onCreate expects that list to hold
     * at least one entry.
     */
    private QuestionsListModel questionsListModel;
    private List<QuestionsListModel.QuestionsOptionListBean> questionsOptionListBeanList;
    private List<QuestionsListModel.QuestionsOptionMaterialListBean> questionsOptionMaterialListBeanList;
    //底部item标记
    private QuestionsInformationBottomAdapter questionsRadioBottomAdapter;
    //页面类型，为1时可编辑作答
    private int mPaperType = 0;
    //标记当前选中的item
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_information3);
        binding.includeQuestion3.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        binding.includeQuestion3.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGoSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        questionsListModel = QuestionsActivity.questionsListModelList.get(0);
        questionsOptionListBeanList = questionsListModel.getQuestionsOptionList();
        questionsOptionMaterialListBeanList = questionsListModel.getQuestionsOptionMaterialList();
        View view = binding.pullToRequestView;
        mTvDesc = view.findViewById(R.id.tvDesc);
        mTvDescription = view.findViewById(R.id.tvDescription);
        mEtContent = view.findViewById(R.id.etContent);
        mHandleTxt = view.findViewById(R.id.handleTxt);
        mHandleImg = view.findViewById(R.id.handleImg);
        ToolsUtils.setWebViewTextSize(mTvDesc);
        ToolsUtils.setWebViewTextSize(mTvDescription);
        // Preselects the first entry of both option lists so the first tab shows its underline on
        // first draw. With an empty materials list no tab is selected and both WebViews stay
        // blank.
        if (questionsOptionListBeanList != null && questionsOptionListBeanList.size() > 0) {
            questionsOptionListBeanList.get(0).setSelect(true);
        }
        if (questionsOptionMaterialListBeanList != null && questionsOptionMaterialListBeanList.size() > 0) {
            // Each WebView receives its HTML through both helpers, webViewPictureBrowser and then
            // setTextFromHtml; the tab click handler repeats the same pair.
            ToolsUtils.webViewPictureBrowser(this, mTvDesc, questionsOptionMaterialListBeanList.get(0).getQuestionsOptionDesc());
            TextViewUtils.setTextFromHtml(questionsOptionMaterialListBeanList.get(0).getQuestionsOptionDesc(), mTvDesc);
            questionsOptionMaterialListBeanList.get(0).setSelect(true);

            ToolsUtils.webViewPictureBrowser(this, mTvDescription, questionsOptionMaterialListBeanList.get(0).getMaterialAnalysis());
            TextViewUtils.setTextFromHtml(questionsOptionMaterialListBeanList.get(0).getMaterialAnalysis(), mTvDescription);

        }
        // Starts in the same handle state as the percent < 1 branch below.
        mHandleTxt.setText("收起");
        mHandleImg.setImageResource(R.mipmap.ic_arrow_up);
        binding.pullToRequestView.setScrollChageListener(new PullUpDragLayout.OnScrollChageListener() {
            @Override
            public void onScrollChange(float percent) {
                LogUtils.d("pullToRequestView----OnScrollChageListener-->>" + percent);
                // Below 1 the handle shows "收起" with an up arrow; once percent reaches 1 it shows
                // "查看问题" with a down arrow.
                if (percent < 1) {
                    mHandleTxt.setText("收起");
                    mHandleImg.setImageResource(R.mipmap.ic_arrow_up);
                } else {
                    mHandleTxt.setText("查看问题");
                    mHandleImg.setImageResource(R.mipmap.ic_arrow_down);
                }
            }
        });

        mPaperType = getIntent().getIntExtra(EXTRA_PAPER_TYPE_ANSWER_KEY, 0);
        // Edit mode fills the box with the first material's stored answer and needs at least one
        // material entry. The text is set before the TextWatcher is attached, so this initial
        // answer is not copied into mLocalAnswer.
        if (mPaperType == EXTRA_PAPER_TYPE_ANSWER_EDT) {
            mEtContent.setVisibility(View.VISIBLE);
            binding.tvGoSave.setVisibility(View.VISIBLE);
            mTvDescription.setVisibility(View.GONE);
            mEtContent.setText(questionsOptionMaterialListBeanList.get(0).getAnswer());
        } else {
            mEtContent.setVisibility(View.GONE);
            binding.tvGoSave.setVisibility(View.GONE);
            mTvDescription.setVisibility(View.VISIBLE);
        }
        initBottom();
        // Every non-empty edit is written into mLocalAnswer at mCurrentPosition, so that list
        // needs an entry at that index or List.set throws. Empty text is skipped, so clearing the
        // box leaves the slot's previous text in place.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    QuestionsInformation3Fragment.mLocalAnswer.set(mCurrentPosition, s.toString());
                }
            }
        });
    }

    /**
     * The tab strip scrolls horizontally; the adapter reads questionsOptionMaterialListBeanList
     * directly, so the tab count follows that list.
     */
    private void initBottom() {
        RecyclerView rvContent = binding.rvContent;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvContent.setLayoutManager(linearLayoutManager);
        questionsRadioBottomAdapter = new QuestionsInformationBottomAdapter();
        rvContent.setAdapter(questionsRadioBottomAdapter);
    }

    /**
     * The progress dialog is created once as cancelable and then reused. The isShowing check keeps
     * a second save from showing it twice.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(baseContext);
            mLoadDialog.setCancelable(true);
            mLoadDialog.setMessage("加载中...");
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    private void dismissLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is gone before the activity is
        // torn down; the field is cleared afterwards.
        dismissLoadDialog();
        super.onDestroy();
        mLoadDialog = null;
    }

    private ProgressDialog mLoadDialog;

    /**
     * Builds one AnswerListModel per non-empty slot of mLocalAnswer, pairing slot i with material
     * i for the option and question IDs. The answers are posted as JSON under
     * "ListQuestionAnswer". For example, slots ["a", "", "c"] send two answers, for materials 0
     * and 2.
     */
    private void saveData() {
        if (QuestionsInformation3Fragment.mLocalAnswer == null
                || QuestionsInformation3Fragment.mLocalAnswer.size() <= 0) {
            ToastUtils.showToast("没有需要保存的数据");
            return;
        }
        List<AnswerListModel> answerListModelList = new ArrayList<>();
        String userID = UserInfoManager.getUserID();
        // mLocalAnswer must not be longer than the materials list, since each index i is used on
        // both.
        for (int i = 0; i < QuestionsInformation3Fragment.mLocalAnswer.size(); i++) {
            String answer = QuestionsInformation3Fragment.mLocalAnswer.get(i);
            if (!TextUtils.isEmpty(answer)) {
                QuestionsListModel.QuestionsOptionMaterialListBean optionMaterialListBean = questionsOptionMaterialListBeanList.get(i);
                AnswerListModel answerListModel = new AnswerListModel();
                answerListModel.setAnswer(answer);
                answerListModel.setQOID(optionMaterialListBean.getQuestionsOptionID());
                answerListModel.setQuestionID(optionMaterialListBean.getQuestionstID());
                // The user ID is parsed with Integer.valueOf, which throws NumberFormatException
                // for a null or non-numeric value.
                answerListModel.setUID(Integer.valueOf(userID));
                answerListModelList.add(answerListModel);
            }
        }
        // Reached when every slot is null or empty, so nothing is sent.
        if (answerListModelList.size() <= 0) {
            ToastUtils.showToast("没有需要保存的数据");
            return;
        }
        showLoadDialog();
        Map<String, List<AnswerListModel>> requestJsonBean = new HashMap<>();
        requestJsonBean.put("ListQuestionAnswer", answerListModelList);
        RetrofitManager.getInstance().postRequestJson(
                baseContext
                , "api/Examination/InsertQuestionAnswer"
                , JsonUtils.toJson(requestJsonBean)
                , new OnJsonResponseListener<RealQuestionsListTwoModel>() {
                    @Override
                    public void onResult(RealQuestionsListTwoModel result) {
                        // The dialog is dismissed after the toast whether or not the save
                        // succeeded; onError and onNoNetwork also dismiss it after the base
                        // handling.
                        if (result.isSuccess()) {
                            ToastUtils.showToast("保存成功");
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                        dismissLoadDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        dismissLoadDialog();
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * One tab per material sub-question; each bean's isSelect flag decides which tab shows the
     * underline.
     */
    public class QuestionsInformationBottomAdapter extends RecyclerView.Adapter<QuestionsInformationBottomAdapter.ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(QuestionsInformation3Activity.this).inflate(R.layout.item_questions_information3, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            final QuestionsListModel.QuestionsOptionMaterialListBean questionsOptionListBean = questionsOptionMaterialListBeanList.get(position);
            // Tabs are labelled "问题1", "问题2" and so on from the adapter position.
            holder.binding.tvTab.setText("问题" + (position + 1));
            if (questionsOptionListBean.isSelect()) {
                holder.binding.tabSelectLine.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tabSelectLine.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears every flag before setting the tapped one, so exactly one tab stays
                    // selected, then redraws all tabs.
                    for (QuestionsListModel.QuestionsOptionMaterialListBean optionMaterialListBean : questionsOptionMaterialListBeanList) {
                        optionMaterialListBean.setSelect(false);
                    }
                    questionsOptionMaterialListBeanList.get(position).setSelect(true);
                    questionsRadioBottomAdapter.notifyDataSetChanged();
                    ToolsUtils.webViewPictureBrowser(QuestionsInformation3Activity.this, mTvDesc, questionsOptionListBean.getQuestionsOptionDesc());
                    TextViewUtils.setTextFromHtml(questionsOptionListBean.getQuestionsOptionDesc(), mTvDesc);
                    // mCurrentPosition follows the tab only in edit mode. It is set before setText
                    // so the TextWatcher fires for the new tab. A locally typed answer wins over
                    // the stored one. When the stored answer is shown and non-empty, the watcher
                    // copies it into mLocalAnswer, so the next save includes it.
                    if (mPaperType == EXTRA_PAPER_TYPE_ANSWER_EDT) {
                        mCurrentPosition = position;
                        if (!TextUtils.isEmpty(QuestionsInformation3Fragment.mLocalAnswer.get(position))) {
                            mEtContent.setText(QuestionsInformation3Fragment.mLocalAnswer.get(position));
                        } else {
                            mEtContent.setText(questionsOptionListBean.getAnswer());
                        }
                    } else {
                        // Review mode refreshes the analysis WebView instead of the edit box.
                        ToolsUtils.webViewPictureBrowser(QuestionsInformation3Activity.this, mTvDescription, questionsOptionListBean.getMaterialAnalysis());
                        TextViewUtils.setTextFromHtml(questionsOptionListBean.getMaterialAnalysis(), mTvDescription);
                    }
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

        /**
         * Binds the tab layout once per holder by calling DataBindingUtil.bind on the inflated
         * view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ItemQuestionsInformation3Binding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
