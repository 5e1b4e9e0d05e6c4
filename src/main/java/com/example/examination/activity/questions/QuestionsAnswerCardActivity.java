/*
 * Shows an answer card for the questions held by QuestionsUtils. onCreate numbers each question by
 * its list index, marks whether it is answered, and groups the questions by getOneTypeName into
 * showDateMap. QuestionsAnswerRecyclerAdapter turns each group into a row with a header and a grid
 * driven by QuestionsAnswerAdapter. Tapping a number finishes with result code 321 and the
 * question's index in the "position" extra. Confirming the submit dialog finishes with result code
 * 456 and no data. The submit button refuses submission until at least one question counts as
 * answered.
 */
package com.example.examination.activity.questions;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityQuestionsAnswerCardBinding;
import com.example.examination.databinding.ItemQuestionsAnswerBinding;
import com.example.examination.databinding.ItemQuestionsTrueAnswerBinding;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.utils.QuestionsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 答题卡
 */
public class QuestionsAnswerCardActivity extends BaseActivity {

    /**
     * Starts true and is cleared in onCreate once any question counts as answered, so a single
     * answer is enough to allow submission.
     */
    private boolean isUnSelect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuestionsAnswerCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_answer_card);
        setToolbarTitle("答题卡", true);
        questionsListModelList = QuestionsUtils.getQuestionsList();

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        showDateMap = new LinkedHashMap<>();
        // Position is set from the list index, so a cell's number is index+1 whatever row it lands
        // in. For example the third question shows "3" even when it sits in the first group row.
        for (int i = 0; i < questionsListModelList.size(); i++) {
            QuestionsListModel questionsListModel = questionsListModelList.get(i);
            questionsListModel.setPosition(i);
            // The answered flag is stored on the shared model, so the grid cells read isOk instead
            // of recomputing it.
            questionsListModel.setOk(isQuestionsAnswerOK(questionsListModel));
            buildShowMapData(questionsListModel);
            if (questionsListModel.isOk()) {
                isUnSelect = false;
            }
        }
        // The adapter copies the groups once here, so showDateMap must be fully built before this
        // line.
        binding.rvContent.setAdapter(new QuestionsAnswerRecyclerAdapter(showDateMap));
        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUnSelect) {
                    mCommitDialog = new AlertDialog.Builder(baseContext).setMessage("你还没有答题呢，请答题后交卷").setNegativeButton("确定", null).create();
                    mCommitDialog.show();
                } else {
                    mCommitDialog = new AlertDialog.Builder(baseContext).setMessage("交卷后不能再作答，确定要交卷吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Result code 456 with no intent tells the caller to submit;
                                    // cell taps use 321 instead.
                                    setResult(456);
                                    finish();
                                }
                            }).create();

                    mCommitDialog.show();
                }
            }
        });
    }

    /**
     * Groups a question under its type name. Because showDateMap is a LinkedHashMap, groups keep
     * the order in which each name first appears. Types A, B, A at indexes 0, 1, 2 give group A
     * with questions 0 and 2, then group B with question 1.
     */
    private void buildShowMapData(QuestionsListModel questionsListModel) {
        if (showDateMap.containsKey(questionsListModel.getOneTypeName())) {
            showDateMap.get(questionsListModel.getOneTypeName())
                    .getQuestionsListModels()
                    .add(questionsListModel);
        } else {
            ArrayList<QuestionsListModel> questionsListModels = new ArrayList<>();
            questionsListModels.add(questionsListModel);
            showDateMap.put(questionsListModel.getOneTypeName(), new ShowModel(questionsListModel.getOneTypeName(), questionsListModels));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen when the activity is destroyed, so its window is not
        // left attached to a finished activity.
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
    }

    /**
     * @param questionsListModel 某一个问题是否已作答
     */
    private boolean isQuestionsAnswerOK(QuestionsListModel questionsListModel) {
        // Answered-ness depends on the type code. "radio" and "dbq" need a non-empty radio value,
        // and "checkbox" needs a non-null, non-empty selection list. "textarea" and
        // "dbq_checkbox_textarea" need non-empty area text, and "text" needs a non-empty text
        // value. TextUtils.isEmpty treats null and "" alike.
        if ("radio".equals(questionsListModel.getQuestionsCode())) {
            return TextUtils.isEmpty(questionsListModel.getRadioSelectValue())
                    ? false : true;
        } else if ("checkbox".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getCheckBoxSelectValue() == null
                    || questionsListModel.getCheckBoxSelectValue().size() == 0) {
                return false;
            } else {
                return true;
            }
        } else if ("textarea".equals(questionsListModel.getQuestionsCode())) {
            return TextUtils.isEmpty(questionsListModel.getAreaTextValue())
                    ? false : true;
        } else if ("dbq_checkbox_textarea".equals(questionsListModel.getQuestionsCode())) {
            return TextUtils.isEmpty(questionsListModel.getAreaTextValue())
                    ? false : true;
        } else if ("text".equals(questionsListModel.getQuestionsCode())) {
            return TextUtils.isEmpty(questionsListModel.getTextValue())
                    ? false : true;
        } else if ("dbq".equals(questionsListModel.getQuestionsCode())) {
            return TextUtils.isEmpty(questionsListModel.getRadioSelectValue())
                    ? false : true;
        }
        // Any other or null type code counts as unanswered, so such questions never enable
        // submission.
        return false;
    }

    /**
     * Questions in their original order; each model's position equals its index here.
     */
    private ArrayList<QuestionsListModel> questionsListModelList;
    /**
     * Type name to group, filled by buildShowMapData; insertion order decides the order of rows on
     * screen.
     */
    private Map<String, ShowModel> showDateMap;

    /**
     * Grid adapter for one group's questions; getItem returns the index itself rather than the
     * model.
     */
    public class QuestionsAnswerAdapter extends BaseAdapter {

        private ArrayList<QuestionsListModel> dataList;

        public QuestionsAnswerAdapter(ArrayList<QuestionsListModel> questionsListModels) {
            dataList = questionsListModels;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemQuestionsAnswerBinding itemQuestionsAnswerBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_questions_answer, viewGroup, false);
            QuestionsListModel questionsListModel = dataList.get(i);
            // The label is the global position+1, not the index within this group. A gray
            // background marks an answered question.
            itemQuestionsAnswerBinding.tvNum.setText(String.valueOf(questionsListModel.getPosition()+1));
            if (questionsListModel.isOk()) {
                itemQuestionsAnswerBinding.tvNum.setBackgroundResource(R.drawable.questions_answer_gray);
            } else {
                itemQuestionsAnswerBinding.tvNum.setBackgroundResource(R.drawable.questions_answer_default);
            }
            itemQuestionsAnswerBinding.tvNum.setTextColor(Color.BLACK);

            itemQuestionsAnswerBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the tapped question's global index back under "position" with result
                    // code 321 and closes the card.
                    Intent intent = new Intent();
                    intent.putExtra("position", questionsListModel.getPosition());
                    QuestionsAnswerCardActivity.this.setResult(321, intent);
                    QuestionsAnswerCardActivity.this.finish();
                }
            });
            return itemQuestionsAnswerBinding.getRoot();
        }
    }

    public class QuestionsAnswerRecyclerAdapter extends RecyclerView.Adapter<QuestionsAnswerRecyclerAdapter.QuestionsAnswerViewHolder> {

        private List<ShowModel> dataList;

        /**
         * Copies the groups into a list in the map's key order so rows can be addressed by adapter
         * position.
         */
        public QuestionsAnswerRecyclerAdapter(Map<String, ShowModel> showDateMap) {
            dataList = new ArrayList<>();
            Iterator<String> iterator = showDateMap.keySet().iterator();
            while (iterator.hasNext()) {
                dataList.add(showDateMap.get(iterator.next()));
            }
        }

        @Override
        public QuestionsAnswerRecyclerAdapter.QuestionsAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemQuestionsTrueAnswerBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.item_questions_true_answer, parent, false);
            return new QuestionsAnswerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(QuestionsAnswerRecyclerAdapter.QuestionsAnswerViewHolder holder, int position) {
            ItemQuestionsTrueAnswerBinding binding = holder.getBinding();
            ShowModel showModel = dataList.get(position);
            binding.questionsType.setText(showModel.getQuestionTypeStr());
            // A new grid adapter is built on every bind over the group's own list, so the grid
            // shows the models as they are at bind time.
            binding.gvContent.setAdapter(new QuestionsAnswerAdapter(showModel.getQuestionsListModels()));
            // Applies the binding immediately rather than on the next frame, so a recycled row
            // shows its new header before it is drawn.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class QuestionsAnswerViewHolder extends RecyclerView.ViewHolder {

            private ItemQuestionsTrueAnswerBinding binding;

            public QuestionsAnswerViewHolder(ItemQuestionsTrueAnswerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemQuestionsTrueAnswerBinding getBinding() {
                return binding;
            }

            public void setBinding(ItemQuestionsTrueAnswerBinding binding) {
                this.binding = binding;
            }
        }
    }

    /**
     * One row of the card: the type name used as header and the questions grouped under it. The
     * list is the same instance buildShowMapData keeps appending to.
     */
    public class ShowModel {

        private String questionTypeStr;
        private ArrayList<QuestionsListModel> questionsListModels;

        public ShowModel(String questionTypeStr, ArrayList<QuestionsListModel> questionsListModels) {
            this.questionTypeStr = questionTypeStr;
            this.questionsListModels = questionsListModels;
        }

        public String getQuestionTypeStr() {
            return questionTypeStr;
        }

        public void setQuestionTypeStr(String questionTypeStr) {
            this.questionTypeStr = questionTypeStr;
        }

        public ArrayList<QuestionsListModel> getQuestionsListModels() {
            return questionsListModels;
        }

        public void setQuestionsListModels(ArrayList<QuestionsListModel> questionsListModels) {
            this.questionsListModels = questionsListModels;
        }
    }

    /**
     * Held in a field so onDestroy can dismiss whichever dialog was shown last.
     */
    private AlertDialog mCommitDialog;
}
