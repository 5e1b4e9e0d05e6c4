/*
 * Shows the result grid after a practice run and reports the wrong answers to the server. The
 * question list saved in QuestionsUtils is loaded, and each question is marked finished and graded
 * against its key according to its question code. Each wrong question yields an upload record of
 * user ID, question ID and the user's answer. The records are posted once during creation and
 * again after a re-login result. Grid cells and the two buttons reopen the question screen in mode
 * 5, after saving either the full list or only the wrong questions through QuestionsUtils.
 */
package com.example.examination.activity.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.databinding.ActivityQuestionsAnswerBinding;
import com.example.examination.databinding.ItemQuestionsAnswerBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.JsonUtils;
import com.example.examination.utils.QuestionsUtils;
import com.example.examination.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionsAnswerActivity extends BaseActivity {

    /**
     * Shared by the grid adapter and the buttons. Its models carry the ok flag that onCreate sets.
     */
    private ArrayList<QuestionsListModel> questionsListModelList;
    private ActivityQuestionsAnswerBinding binding;
    /**
     * Kept as a field so onActivityResult can resend the same records after a re-login.
     */
    private ArrayList<RequestListModel> errorRequestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_answer);
        setToolbarTitle("结束", true);

        questionsListModelList = QuestionsUtils.getQuestionsList();

        // The grid builds its cells during layout, after onCreate returns, so each cell already
        // sees the ok flag set by the loop below.
        QuestionsAnswerAdapter adapter = new QuestionsAnswerAdapter();
        //设置数据///
        binding.gvContent.setAdapter(adapter);

        final ArrayList<QuestionsListModel> errorList = new ArrayList<>();  //错题集合
        errorRequestList = new ArrayList<>();//错题
        for (QuestionsListModel questionsListModel : questionsListModelList) {
            //设置状态
            questionsListModel.setIsAnswerTheCompletion(1);//答题完成
            // Every question is marked finished with 1 before grading, whether answered or not.
            // The grade is stored on the model itself, so the grid and the saved lists carry the
            // same result.
            questionsListModel.setOk(isQuestionsAnswerOK(questionsListModel));
            if (!questionsListModel.isOk()) {
                // Stays empty for a question code not handled below; such a question is still
                // recorded.
                String ErrorAnswer = "";
                if ("radio".equals(questionsListModel.getQuestionsCode())) {
                    ErrorAnswer = questionsListModel.getRadioSelectValue();
                } else if ("checkbox".equals(questionsListModel.getQuestionsCode())) {
                    List<String> choiceList = questionsListModel.getCheckBoxSelectValue();
                    // Only the first character of each selected option is sent, joined by commas.
                    // Selections "A. red" and "C. blue" give "A,C" once the trailing comma is
                    // removed. No selections give an empty string.
                    StringBuffer check = new StringBuffer();
                    for (String s : choiceList) {
                        check.append(s.substring(0, 1));
                        check.append(",");
                    }
                    if (check.length() > 0) {
                        check.delete(check.length() - 1, check.length());
                    }
                    ErrorAnswer = check.toString();
                } else if ("textarea".equals(questionsListModel.getQuestionsCode())) {
                    ErrorAnswer = questionsListModel.getAreaTextValue();
                } else if ("text".equals(questionsListModel.getQuestionsCode())) {
                    ErrorAnswer = questionsListModel.getTextValue();
                }else if ("dbq".equals(questionsListModel.getQuestionsCode())) {
                    // dbq is read from the radio selection, the same way as radio.
                    ErrorAnswer = questionsListModel.getRadioSelectValue();
                }
                // The user ID is read now, and a resend after re-login reuses these same records.
                errorRequestList.add(new RequestListModel(UserInfoManager.getUserID(), questionsListModel.getQuestionsID(), ErrorAnswer));
                errorList.add(questionsListModel);
            }
        }

        //提交错题
        installErrorRequest();

        //错题解析///
        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionsAnswerActivity.this, QuestionsActivity.class);
                intent.putExtra("questionsType", 5);
                intent.putExtra("title", "错题解析");
                // Saves only the wrong questions right before the start. btnAgain and the grid
                // cells save the full list instead, so each click stores its own list.
                QuestionsUtils.saveQuestionsList(errorList);
                startActivity(intent);
            }
        });
        //全部解析///
        binding.btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionsAnswerActivity.this, QuestionsActivity.class);
                intent.putExtra("questionsType", 5);
                intent.putExtra("title", "全部解析");
                QuestionsUtils.saveQuestionsList(questionsListModelList);
                startActivity(intent);
            }
        });
    }

    /**
     * 提交错误的试题
     */
    private void installErrorRequest() {
        // Nothing is sent when every answer was right. On a response, only failures are shown, as
        // a toast; success is silent.
        if (errorRequestList.size() > 0) {
            RetrofitManager.getInstance().postRequestJson(baseContext,
                    "api/Examination/InsertErrorQuestionst",
                    JsonUtils.toJson(new RequestModel(errorRequestList)),
                    new OnJsonResponseListener<ResponseEntity<String>>() {
                        @Override
                        public void onResult(ResponseEntity<String> result) {
                            if (!result.isSuccess()) {
                                ToastUtils.showToast(result.getErrorMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 判断答案是否正确
     */
    private boolean isQuestionsAnswerOK(QuestionsListModel questionsListModel) {
        // Answers match only by exact, case-sensitive string equality with no trimming, so a key
        // of "abc" with "abc " typed counts as wrong.
        if ("radio".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getRadioSelectValue().equals(questionsListModel.getQuestionstAnswer())) {
                return true;
            }
        } else if ("checkbox".equals(questionsListModel.getQuestionsCode())) {
            if (isCheckBoxQuestions(questionsListModel)) {
                return true;
            }
        } else if ("textarea".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getAreaTextValue())) {
                return true;
            }
        } else if ("text".equals(questionsListModel.getQuestionsCode())) {
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getTextValue())) {
                return true;
            }
        } else if ("dbq".equals(questionsListModel.getQuestionsCode())) {
            // dbq is graded like radio.
            if (questionsListModel.getRadioSelectValue().equals(questionsListModel.getQuestionstAnswer())) {
                return true;
            }
        } else {
            // Any other question code is graded against the text area value.
            if (questionsListModel.getQuestionstAnswer().equals(questionsListModel.getAreaTextValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断复选框答案
     */
    private boolean isCheckBoxQuestions(QuestionsListModel questionsListModel) {
        // Returns true only when the user picked as many options as the comma-split key has parts
        // and each key part starts some picked option. With key "A,C" and picks "A. x" and "C. y",
        // both sizes are 2. A matches the first pick; C misses the first pick and matches the
        // second, so the result is true. An empty selection gives false.
        boolean isOK = false;
        List<String> choiceList = questionsListModel.getCheckBoxSelectValue();
        if (choiceList.size() > 0) {
            String[] answerList = questionsListModel.getQuestionstAnswer().split(",");
            if (answerList.length == choiceList.size()) {
                //答案长度一样
                isOK = true;
                for (String answer : answerList) {
                    // A failed part is only returned at the start of the next iteration. A miss on
                    // the last part leaves isOK false, which the final return gives.
                    if (isOK) {
                        for (String choice : choiceList) {
                            if (choice.startsWith(answer)) {
                                isOK = true;
                                break;
                            } else {
                                // Set to false on each miss and back to true on a later match, so
                                // the inner loop ends true only if some option matched.
                                isOK = false;
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
        return isOK;
    }

    public class QuestionsAnswerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One cell per question in the loaded list.
            return questionsListModelList.size();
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
            // Each cell is inflated fresh, numbered from 1 and coloured by its stored ok flag.
            ItemQuestionsAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_questions_answer, parent, false);
            //序号
            binding.tvNum.setText(String.valueOf(position + 1));
            if (questionsListModelList.get(position).isOk()) {
                //正确
                binding.tvNum.setBackgroundResource(R.drawable.questions_answer_ok);
            } else {
                binding.tvNum.setBackgroundResource(R.drawable.questions_answer_no);
            }
            binding.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QuestionsAnswerActivity.this, QuestionsActivity.class);
                    intent.putExtra("questionsType", 5);
                    intent.putExtra("title", "全部解析");
                    // Passes the tapped index under position, together with the full list saved
                    // just below.
                    intent.putExtra("position", position);
                    QuestionsUtils.saveQuestionsList(questionsListModelList);
                    startActivity(intent);
                }
            });
            return binding.getRoot();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the re-login request and result codes trigger a resend, and it uses the records
        // built in onCreate.
        if (requestCode == LoginActivity.RELOGIN_REQUEST_CODE && resultCode == LoginActivity.RELOGIN_RESULT_CODE) {
            //重新提交错题
            installErrorRequest();
        }
    }

    /**
     * Request body for the error upload, wrapping the list of records.
     */
    public class RequestModel {
        private List<RequestListModel> ListErrorQuestionst;

        public RequestModel(List<RequestListModel> listErrorQuestionst) {
            ListErrorQuestionst = listErrorQuestionst;
        }

        public List<RequestListModel> getListErrorQuestionst() {
            return ListErrorQuestionst;
        }

        public void setListErrorQuestionst(List<RequestListModel> listErrorQuestionst) {
            ListErrorQuestionst = listErrorQuestionst;
        }
    }

    /**
     * One wrong answer: the user ID, the question ID and the answer the user gave.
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

        /**
         * Leaves QID at 0 and ErrorAnswer null.
         */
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

}
