/*
 * Expandable list adapter for question-type categories. Groups and per-group child lists come from
 * the caller, and every row shows a name with done/total counts. Tapping a child opens
 * QuestionsActivity for that type. If all questions are already done, it asks whether to restart
 * and clears the record on the server before opening. In both cases, five seconds later it
 * refetches that group's children by parent id, replaces the list contents in place and refreshes.
 * Drawing and clicking children also write entries into the static QuestionFragment.questionsType
 * map.
 */
package com.example.examination.adapter.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.databinding.ItemExpandChidrenBinding;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.model.QuestionsFirstTypeModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter {


    private List<QuestionsFirstTypeModel> groups;
    /**
     * Parallel to groups: children.get(i) holds group i's rows. A null list makes every group
     * report zero children.
     */
    private List<List<QuestionsFirstTypeModel>> children;
    private Context mContext;

    public ExpandableListviewAdapter(Context mContext, List<QuestionsFirstTypeModel> groups, List<List<QuestionsFirstTypeModel>> children) {
        this.mContext = mContext;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children == null ? 0 : children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children == null ? null : children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call and convertView is not reused, so each group row
        // is built fresh.
        ItemExpandChidrenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_expand_chidren, parent, false);
        QuestionsFirstTypeModel questionsTypeModel = groups.get(groupPosition);
        binding.tvTitle.setText(questionsTypeModel.getQuestionsTypeName());
        // Shows progress as done over total, for example 3/10.
        binding.tvCount.setText(questionsTypeModel.getAlreadyNum()+"/"+questionsTypeModel.getQuestionNum());
        if (isExpanded) {
            binding.IvLeft.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_child_up));
        } else {
            binding.IvLeft.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_child_down));
        }
        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemExpandChidrenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_expand_chidren, parent, false);
        QuestionsFirstTypeModel questionsTypeModel = children.get(groupPosition).get(childPosition);
        // Each time a child is drawn, its order index is stored as a key in the static map with
        // the type name as value.
        QuestionFragment.questionsType.put(questionsTypeModel.getQuestionsTypeOrderIndex(), questionsTypeModel.getQuestionsTypeName());
        binding.tvTitle.setText(questionsTypeModel.getQuestionsTypeName());
        binding.tvCount.setText(questionsTypeModel.getAlreadyNum() + "/" + questionsTypeModel.getQuestionNum());
        // INVISIBLE rather than GONE keeps the arrow's space in child rows.
        binding.IvLeft.setVisibility(View.INVISIBLE);


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read again at click time, so the handler sees rows replaced by an
                // earlier refresh.
                QuestionsFirstTypeModel questionsTypeModel = children.get(groupPosition).get(childPosition);
                // Done count at or above the total means finished: 10 of 10 asks to restart, while
                // 9 of 10 opens directly. The "no" button has no listener, so it only dismisses.
                if (questionsTypeModel.getQuestionNum() <= questionsTypeModel.getAlreadyNum()) {
                    MessageDialogUtils.getInstance().show(mContext, "已刷完，是否重新刷题？", R.string.app_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            clearQuestionRecord(String.valueOf(questionsTypeModel.getQuestionsTypeID()),questionsTypeModel);
                        }
                    }, R.string.app_no, null);
                } else {
                    // Here the map key is the type id, not the order index used when drawing.
                    QuestionFragment.questionsType.put(questionsTypeModel.getQuestionsTypeID(), questionsTypeModel.getQuestionsTypeName());
                    Intent intent = new Intent(mContext, QuestionsActivity.class);
                    intent.putExtra("questionsType", 4);
                    intent.putExtra("questionsTypeStr", questionsTypeModel.getQuestionsTypeName());
                    intent.putExtra("type", String.valueOf(questionsTypeModel.getQuestionsTypeID()));
                    mContext.startActivity(intent);
                }
                // 延迟刷新该分组的题型进度
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getQuestionActionItem(children,groupPosition,childPosition);
                    }
                }, 5000);
            }
        });
        return binding.getRoot();
    }



    private void getQuestionActionItem(List<List<QuestionsFirstTypeModel>> child,int groupPosition,int childPosition) {
        // The tapped child's parent id selects which sibling list to fetch; topType is always 1.
        int parentId= child.get(groupPosition).get(childPosition).getParentId();
        List<QuestionsFirstTypeModel> list = new ArrayList<>();
        RetrofitManager.getInstance().postRequest(mContext, "api/Examination/GetQuestionTypeByPid?topType=1&pid="+parentId, new HashMap<>(), new OnJsonResponseListener<QuestionsFirstTypeModel>() {
            @Override
            public void onResult(QuestionsFirstTypeModel result) {
                // Only a successful, non-empty result replaces the rows. clear plus addAll keeps
                // the same inner list object that children already holds, while a failed or empty
                // response leaves the old rows shown.
                if (result.isSuccess()) {
                    List<QuestionsFirstTypeModel> rData =((ResponseListEntity) result.getResponseEntity()).getRData();
                    if (rData != null && rData.size() > 0) {
                        list.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());
                        child.get(groupPosition).clear();
                        child.get(groupPosition).addAll(list);
                        notifyDataSetChanged();


                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Errors get only the listener's default handling, and the rows stay as they were.
                super.onError(msg);
            }
        });

    }






    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Posts an empty body to DisuseDateList with the type id as a query parameter. On success it
     * opens QuestionsActivity with the same extras as the direct path; on failure it toasts the
     * server's error message.
     */
    public void clearQuestionRecord(String type, QuestionsFirstTypeModel questionsTypeModel) {
        Map<String, Object> map = new HashMap<>();
        RetrofitManager.getInstance().postRequest(mContext, "api/Examination/DisuseDateList?QuestionsTypeID=" + type, map, new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                if (result.isSuccess()) {
                    QuestionFragment.questionsType.put(questionsTypeModel.getQuestionsTypeID(), questionsTypeModel.getQuestionsTypeName());
                    Intent intent = new Intent(mContext, QuestionsActivity.class);
                    intent.putExtra("questionsType", 4);
                    intent.putExtra("questionsTypeStr", questionsTypeModel.getQuestionsTypeName());
                    intent.putExtra("type", String.valueOf(questionsTypeModel.getQuestionsTypeID()));
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }
}
