/*
 * Grades a finished set of questions that QuestionsUtils holds, shows the results grouped by type
 * with a score, and reports right and wrong answers to the server. onCreate walks the list once.
 * It gives each question its index, files it into showDateMap by getOneTypeName, and grades it
 * with isQuestionsAnswerOK. Wrong answers go to errorList and errorRequestList with the user's
 * answer; right ones add to mScore and to trueRequestList. The grouped map drives
 * QuestionsAnswerRecyclerAdapter, which nests one QuestionsAnswerAdapter grid per group, and
 * installErrorRequest posts both request lists, again after a re-login.
 */
package com.example.examination.activity.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.databinding.ActivityQuestionsTrueAnswerBinding;
import com.example.examination.databinding.ItemQuestionsAnswerBinding;
import com.example.examination.databinding.ItemQuestionsTrueAnswerBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.JsonUtils;
import com.example.examination.utils.QuestionsUtils;
import com.example.examination.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuestionsTrueAnswerActivity extends BaseActivity {

    private ActivityQuestionsTrueAnswerBinding binding;
    private ArrayList<QuestionsListModel> questionsListModelList;
    /**
     * A LinkedHashMap keeps groups in the order their first question appears, so the rows on
     * screen follow question order.
     */
    private Map<String, ShowModel> showDateMap;
    /**
     * Filled in onCreate and read by installErrorRequest; kept as fields so a re-login in
     * onActivityResult can resend the same data.
     */
    private ArrayList<RequestListModel> errorRequestList;
    private ArrayList<RequestListModel> trueRequestList;
    /**
     * Sum of getScore over correctly answered questions; for example, correct questions worth 2
     * and 3 give 5, shown as "5分".
     */
    private int mScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_true_answer);
        setToolbarTitle("结束", true);
        questionsListModelList = QuestionsUtils.getQuestionsList();
        int questionsType = getIntent().getIntExtra("questionsType", 0);
        // The score row is made visible only when the caller passed questionsType 3; for any other
        // value it keeps the layout's visibility.
        if (questionsType == 3) {
            binding.llScore.setVisibility(View.VISIBLE);
        }
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        showDateMap = new LinkedHashMap<>();
        final ArrayList<QuestionsListModel> errorList = new ArrayList<>();
        errorRequestList = new ArrayList<>();
        trueRequestList = new ArrayList<>();
        // With no saved list the method returns here, so the list has no adapter, nothing is
        // uploaded and the buttons get no listeners.
        if (questionsListModelList == null) {
            return;
        }
        for (int i = 0; i < questionsListModelList.size(); i++) {
            QuestionsListModel questionsListModel = questionsListModelList.get(i);
            // The stored index is the question's place in the full list; grid cells number
            // themselves from it and pass it as the "position" extra.
            questionsListModel.setPosition(i);
            buildShowMapData(questionsListModel);
            questionsListModel.setIsAnswerTheCompletion(1);
            // Grading happens after grouping, but the ok flag set here is read later when grid
            // cells choose their background, so it must be set before the adapter is built.
            questionsListModel.setOk(isQuestionsAnswerOK(questionsListModel));

            if (!questionsListModel.isOk()) {
                String answerStr = "";
                // The submitted answer string depends on the question code; a code matching none
                // of these branches sends an empty string.
                if ("radio".equals(questionsListModel.getQuestionsCode())) {
                    answerStr = questionsListModel.getRadioSelectValue();
                } else if ("checkbox".equals(questionsListModel.getQuestionsCode())) {
                    // For checkboxes only the first character of each selected value is kept,
                    // joined by commas; for example, selections "A. x" and "C. y" give "A,C".
                    StringBuffer selectValue = new StringBuffer();
                    for (String valueA : questionsListModel.getCheckBoxSelectValue()) {
                        selectValue.append(valueA.substring(0, 1));
                        selectValue.append(",");
                    }
                    // Drops the trailing comma; an empty selection leaves the buffer empty and
                    // sends "".
                    if (selectValue.length() > 0) {
                        selectValue.delete(selectValue.length() - 1, selectValue.length());
                    }
                    answerStr = selectValue.toString();
                } else if ("textarea".equals(questionsListModel.getQuestionsCode())) {
                    answerStr = questionsListModel.getAreaTextValue();
                } else if ("text".equals(questionsListModel.getQuestionsCode())) {
                    answerStr = questionsListModel.getTextValue();
                } else if ("dbq".equals(questionsListModel.getQuestionsCode())) {
                    answerStr = questionsListModel.getRadioSelectValue();
                }
                errorRequestList.add(new RequestListModel(UserInfoManager.getUserID(), questionsListModel.getQuestionsID(), answerStr));
                errorList.add(questionsListModel);
            } else {
                mScore += questionsListModel.getScore();
                // Correct questions are reported with an empty answer string.
                RequestListModel requestModel = new RequestListModel(UserInfoManager.getUserID(), questionsListModel.getQuestionsID(), "");
                trueRequestList.add(requestModel);
            }
        }

        binding.tvScore.setText(mScore + "分");
        // The adapter is built after the loop, so every group's list is already complete when its
        // rows are copied out.
        binding.rvContent.setAdapter(new QuestionsAnswerRecyclerAdapter(showDateMap));

        // The upload runs once per onCreate, right after grading, independent of any button.
        installErrorRequest();

        binding.btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionsTrueAnswerActivity.this, QuestionsActivity.class);
                intent.putExtra("questionsType", 5);
                intent.putExtra("title", "错题解析");
                // The wrong-answer list is saved at click time and replaces whatever
                // QuestionsUtils held, so the opened QuestionsActivity reads only these questions.
                QuestionsUtils.saveQuestionsList(errorList);
                startActivity(intent);
            }
        });

        binding.btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionsTrueAnswerActivity.this, QuestionsActivity.class);
                intent.putExtra("questionsType", 5);
                intent.putExtra("title", "全部解析");
                // Saves the full list, so QuestionsActivity reviews every question.
                QuestionsUtils.saveQuestionsList(questionsListModelList);
                startActivity(intent);
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionsTrueAnswerActivity.this, QuestionsActivity.class);
                // Forwards this screen's "type" and "questionsTypeStr" extras with questionsType 4
                // to start a new round, then finishes so back does not return to these results.
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("questionsTypeStr", getIntent().getStringExtra("questionsTypeStr"));
                intent.putExtra("questionsType", 4);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Adds a question to its group. The first question with a given name creates a ShowModel
     * around a new list, and later ones append to that same list through the map. The local list
     * shadows the field of the same name.
     */
    private void buildShowMapData(QuestionsListModel questionsListModel) {
        if (showDateMap.containsKey(questionsListModel.getOneTypeName())) {
            showDateMap.get(questionsListModel.getOneTypeName()).getQuestionsListModels().add(questionsListModel);
        } else {
            ArrayList<QuestionsListModel> questionsListModelList = new ArrayList<>();
            questionsListModelList.add(questionsListModel);
            showDateMap.put(questionsListModel.getOneTypeName(), new ShowModel(questionsListModel.getOneTypeName(), questionsListModelList));
        }
    }

    /**
     * Wraps both lists in a RequestModel and posts it as JSON. Only a failed result shows a toast
     * with the server's error message; success is silent.
     */
    private void installErrorRequest() {
        RequestModel requestModel = new RequestModel(errorRequestList, trueRequestList);
        RetrofitManager.getInstance().postRequestJson(baseContext, "api/Examination/InsertErrorQuestionst", JsonUtils.toJson(requestModel), new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Compares the user's input with getQuestionstAnswer using exact String.equals, so case and
     * whitespace matter. Radio and dbq use the radio selection, and text and textarea use their
     * typed values. Checkbox defers to isCheckBoxQuestions, and any other code compares against
     * the area text. Falls through to false when the matching comparison fails.
     */
    private boolean isQuestionsAnswerOK(QuestionsListModel questionsListModel) {
        if ("radio".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getRadioSelectValue().equals(questionsListModel.getQuestionstAnswer())) {
                return true;
            }
        } else if ("checkbox".equals(questionsListModel.getQuestionsCode())) {
            if (isCheckBoxQuestions(questionsListModel)) return true;
        } else if ("textarea".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getAreaTextValue())) {
                return true;
            }
        } else if ("text".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getTextValue())) {
                return true;
            }
        } else if ("dbq".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getRadioSelectValue().equals(questionsListModel.getQuestionstAnswer())) {
                return true;
            }
        } else {
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getAreaTextValue())) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only when something is selected, the answer has as many comma tokens as there are
     * selections, and each token is a prefix of some selected value. For example, answer "A,C"
     * with selections "A. x" and "C. y" matches (2 = 2, both found), while selections "A. x" and
     * "B. y" fail on "C".
     */
    private boolean isCheckBoxQuestions(QuestionsListModel questionsListModel) {
        boolean isOk = false;
        List<String> selectMap = questionsListModel.getCheckBoxSelectValue();
        if (selectMap.size() > 0) {
            String answerStr = questionsListModel.getQuestionstAnswer();
            // the answer is a comma-separated list of option letters
            String[] answerSplit = answerStr.split(",");
            if (answerSplit.length == selectMap.size()) {
                isOk = true;
                for (String valueA : answerSplit) {
                    // Once a token has found no matching selection, the outer loop stops and the
                    // false result stands.
                    if (!isOk) break;
                    for (String valueB : selectMap) {
                        if (valueB.startsWith(valueA)) {
                            isOk = true;
                            break;
                        } else {
                            // isOk is reset on each miss, so after the inner loop it is true only
                            // if a later value matched and broke out.
                            isOk = false;
                        }
                    }
                }
            }
        }
        return isOk;
    }

    /**
     * Grid adapter for one group's questions. Each cell shows the question number and colors it by
     * the ok flag. getItem returns the position itself, not the question.
     */
    public class QuestionsAnswerAdapter extends BaseAdapter {
        private String questionTypeStr;
        private ArrayList<QuestionsListModel> dataList;

        public QuestionsAnswerAdapter(String questionTypeStr, ArrayList<QuestionsListModel> questionsListModelList) {
            super();
            this.questionTypeStr = questionTypeStr;
            dataList = questionsListModelList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ItemQuestionsAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_questions_answer, parent, false);
            final QuestionsListModel questionsListModel = dataList.get(position);
            // Numbers come from the index in the full list plus one, so numbering continues across
            // groups; for example, a question at index 3 shows "4" even if it is first in its
            // group.
            binding.tvNum.setText(String.valueOf(questionsListModel.getPosition() + 1));
            if (questionsListModel.isOk()) {
                binding.tvNum.setBackgroundResource(R.drawable.questions_answer_ok);
            } else {
                binding.tvNum.setBackgroundResource(R.drawable.questions_answer_no);
            }

            binding.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionsTrueAnswerActivity.this, QuestionsActivity.class);
                    intent.putExtra("questionsType", 5);
                    intent.putExtra("title", questionTypeStr + "解析");
                    intent.putExtra("position", questionsListModel.getPosition());
                    // This questionsListModelList is the activity's full list, not this adapter's
                    // group, so the "position" extra indexes into the list that was just saved.
                    QuestionsUtils.saveQuestionsList(questionsListModelList);
                    startActivity(intent);
                }
            });
            return binding.getRoot();
        }
    }

    /**
     * One row per group. The constructor copies the map's values in key order, which for the
     * LinkedHashMap passed in is first-seen order.
     */
    public class QuestionsAnswerRecyclerAdapter extends RecyclerView.Adapter<QuestionsAnswerRecyclerAdapter.QuestionsAnswerViewHolder> {
        private List<ShowModel> dataList = new ArrayList<>();

        public QuestionsAnswerRecyclerAdapter(Map<String, ShowModel> dataMap) {
            Iterator iterator = dataMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                dataList.add(dataMap.get(key));
            }
        }

        @Override
        public QuestionsAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemQuestionsTrueAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_questions_true_answer, parent, false);
            return new QuestionsAnswerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(QuestionsAnswerViewHolder holder, int position) {
            ItemQuestionsTrueAnswerBinding binding = holder.getBinding();
            final ShowModel showModel = dataList.get(position);
            binding.questionsType.setText(showModel.getQuestionTypeStr());
            // Each bind gives the row's grid a new adapter for that row's group, so a recycled row
            // never shows the previous group.
            binding.gvContent.setAdapter(new QuestionsAnswerAdapter(showModel.getQuestionTypeStr(), showModel.getQuestionsListModels()));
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
     * A group's name and its questions. The list is the same object held in showDateMap, so
     * appends made in buildShowMapData are visible here.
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
     * Upload body for installErrorRequest, holding the wrong-answer and right-answer entries.
     */
    public class RequestModel {
        private List<RequestListModel> ListErrorQuestionst;
        private List<RequestListModel> ListRightQuestionst;

        public RequestModel(List<RequestListModel> listErrorQuestionst, List<RequestListModel> listRightQuestionst) {
            ListErrorQuestionst = listErrorQuestionst;
            ListRightQuestionst = listRightQuestionst;
        }

        public List<RequestListModel> getListErrorQuestionst() {
            return ListErrorQuestionst;
        }

        public void setListErrorQuestionst(List<RequestListModel> listErrorQuestionst) {
            ListErrorQuestionst = listErrorQuestionst;
        }

        public List<RequestListModel> getListRightQuestionst() {
            return ListRightQuestionst;
        }

        public void setListRightQuestionst(List<RequestListModel> listRightQuestionst) {
            ListRightQuestionst = listRightQuestionst;
        }
    }

    /**
     * One reported question: user id, question id and the given answer, which is empty for correct
     * ones. The one-argument constructor leaves QID at 0 and ErrorAnswer null.
     */
    public class RequestListModel {
        private String UID;
        private int QID;
        private String ErrorAnswer;

        public RequestListModel(String UID, int QID, String errorAnswer) {
            this.UID = UID;
            this.QID = QID;
            ErrorAnswer = errorAnswer;
        }

        public RequestListModel(String UID) {
            this.UID = UID;
        }

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public int getQID() {
            return QID;
        }

        public void setQID(int QID) {
            this.QID = QID;
        }

        public String getErrorAnswer() {
            return ErrorAnswer;
        }

        public void setErrorAnswer(String errorAnswer) {
            ErrorAnswer = errorAnswer;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the login screen returns with the re-login codes, the same stored lists are posted
        // again.
        if (requestCode == LoginActivity.RELOGIN_REQUEST_CODE && resultCode == LoginActivity.RELOGIN_RESULT_CODE) {
            installErrorRequest();
        }
    }
}
