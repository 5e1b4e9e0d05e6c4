/*
 * Lists the user's wrong-answer question categories in up to three levels and starts practice or
 * review screens for them. getPageViewItem loads the top level (pid=0) into mList and inflates one
 * row per category into llOneLayout through addView. Tapping a row's arrow opens its
 * ExpandableListView and, for a logged-in user with questions left, fetches the sub-categories by
 * pid and binds them through initView to an ExpandableListviewAdapter. Expanding a sub-category
 * fetches its children in turn; if there are none, it goes to intentQuestionPage instead.
 * clearQuestionRecord resets a category on the server and then reloads the whole top level.
 */
package com.example.examination.activity.questions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.databinding.ActivityErrorQuestionsListBinding;
import com.example.examination.databinding.ItemErrorExpandChidrenBinding;
import com.example.examination.databinding.ItemErrorExpandTypeBinding;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.model.QuestionsFirstTypeModel;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.CustomExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ErrorQuestionsListActivity extends BaseActivity {

    /**
     * Holds the root layout; llOneLayout is the container that addView appends top-level rows to.
     */
    private ActivityErrorQuestionsListBinding mBinding;

    // 父布局
    private List<QuestionsFirstTypeModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_error_questions_list);

        setToolbarTitle("错题重练", true);

        getPageViewItem();
    }

    /**
     * Resets each model in place so a question can be answered again: all four answer fields are
     * emptied and the completion flag is set to 0. The returned list holds the same objects as
     * modelList, so callers that still hold the input see the reset too.
     */
    private ArrayList<QuestionsListModel> buildReDoData(ArrayList<QuestionsListModel> modelList) {
        ArrayList<QuestionsListModel> mList = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            QuestionsListModel model = modelList.get(i);

            // Each model gets a new empty list rather than a shared one, so later selections in
            // one question do not leak into another.
            model.setCheckBoxSelectValue(new ArrayList<>());
            model.setTextValue("");
            model.setAreaTextValue("");
            model.setRadioSelectValue("");
            model.setIsAnswerTheCompletion(0);

            mList.add(model);
        }
        return mList;
    }

    /**
     * Copies each model's stored wrong answer into the answer field that matches its question
     * code, then marks it complete (1) so it can be shown as already answered. Like buildReDoData,
     * it changes the input objects rather than copies.
     */
    static ArrayList<QuestionsListModel> buildLookData(ArrayList<QuestionsListModel> modelList) {
        ArrayList<QuestionsListModel> mList = new ArrayList<>();

        for (int i = 0; i < modelList.size(); i++) {
            QuestionsListModel model = modelList.get(i);

            String answer = model.getErrorAnswer();

            // Both "radio" and "dbq", and any unrecognised code, fall back to the single-choice
            // field, so only "checkbox", "textarea" and "text" use other fields.
            if ("radio".equals(model.getQuestionsCode())) {
                model.setRadioSelectValue(answer);
            } else if ("checkbox".equals(model.getQuestionsCode())) {
                // An empty or null answer maps to an empty selection instead of splitting "",
                // which would give a list holding one empty string.
                if (TextUtils.isEmpty(answer)) {
                    model.setCheckBoxSelectValue(new ArrayList<>());
                } else {
                    // A comma-separated answer such as "A,C" becomes ["A", "C"]. Arrays.asList
                    // returns a fixed-size list, so code that later adds to or removes from this
                    // selection will throw.
                    List<String> valueList = Arrays.asList(answer.split(","));
                    model.setCheckBoxSelectValue(valueList);
                }
            } else if ("textarea".equals(model.getQuestionsCode())) {
                model.setAreaTextValue(answer);
            } else if ("text".equals(model.getQuestionsCode())) {
                model.setTextValue(answer);
            } else if ("dbq".equals(model.getQuestionsCode())) {
                model.setRadioSelectValue(answer);
            } else {
                model.setRadioSelectValue(answer);
            }

            // 1 marks the question as answered, the opposite of the 0 set in buildReDoData.
            model.setIsAnswerTheCompletion(1);

            mList.add(model);
        }
        return mList;
    }


    /**
     * 获取父布局数据源
     */
    private void getPageViewItem() {
        // pid=0 asks the server for the top-level categories; the same endpoint with a category ID
        // returns that category's children.
        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetErrorRepracticeGroupByPid?pid=0", new HashMap<>(), new OnJsonResponseListener<QuestionsFirstTypeModel>() {
            @Override
            public void onResult(QuestionsFirstTypeModel result) {
                if (result.isSuccess()) {
                    // Old rows are removed before new ones are added, because this method runs
                    // again after a record reset and after re-login; without it, rows would be
                    // duplicated.
                    mBinding.llOneLayout.removeAllViews();

                    mList.clear();
                    // The response entity is cast to ResponseListEntity, so the endpoint is
                    // expected to return a list payload here.
                    mList.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());

                    // Rows are added in server order, and each addView call reads mList by the
                    // same index.
                    for (int i = 0; i < mList.size(); i++) {
                        addView(i);
                    }

                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                // Errors are left to the base listener; the existing rows stay on screen.
                super.onError(msg);
            }
        });
    }

    /**
     * 根据父布局的数量添加数据
     * @param position
     */
    private void addView(int position) {
        // attachToRoot is true, so the inflated row is appended to llOneLayout straight away and
        // its position follows the call order in getPageViewItem.
        ItemErrorExpandTypeBinding binding = ItemErrorExpandTypeBinding.inflate(LayoutInflater.from(ErrorQuestionsListActivity.this), mBinding.llOneLayout, true);

        QuestionsFirstTypeModel model = mList.get(position);

        // Records the ID-to-name pair in the shared map on QuestionFragment, so that screen can
        // look up this category's name later.
        QuestionFragment.questionsType.put(model.getQuestionsTypeID(), model.getQuestionsTypeName());
        binding.IvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child list's visibility doubles as the expanded state: GONE means collapsed,
                // so this tap expands it.
                if (binding.expandListTwo.getVisibility() == View.GONE) {
                    binding.IvLeft.setImageResource(R.mipmap.icon_question_up);
                    binding.expandListTwo.setVisibility(View.VISIBLE);

                    // For a guest, the list becomes visible but nothing is loaded, so it stays
                    // empty.
                    if (ToolsUtils.isLogin(ErrorQuestionsListActivity.this)) {
                        // When the answered count has reached the total, for example 10 questions
                        // and 10 answered, the user is asked whether to start over instead of
                        // loading sub-categories.
                        if (model.getQuestionNum() <= model.getAlreadyNum()) {
                            MessageDialogUtils.getInstance().show(ErrorQuestionsListActivity.this, "已刷完，是否重新刷题？", R.string.app_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // On confirm, the server record for this category is cleared
                                    // and the whole page reloads, which collapses every row.
                                    clearQuestionRecord(String.valueOf(model.getQuestionsTypeID()));
                                }
                            }, R.string.app_no, null);
                        } else {
                            // Each expansion fetches again and builds a new adapter, so
                            // sub-categories reflect the latest counts.
                            getQuestionActionItem(binding, model.getQuestionsTypeID());
                        }
                    }
                } else {
                    binding.IvLeft.setImageResource(R.mipmap.icon_question_down);
                    binding.expandListTwo.setVisibility(View.GONE);
                }
            }
        });

        binding.tvTitle.setText(model.getQuestionsTypeName());
        // The count label shows the category's total number of wrong questions, not how many
        // remain.
        binding.tvCount.setText(model.getQuestionNum() + "道错题");

        /** 设置查看按钮点击事件**/
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                // Mode 7 opens QuestionsActivity in review mode with the "错题解析" title; the
                // category is passed as the int extra "TypeID".
                intent.putExtra("questionsType", 7);
                intent.putExtra("title", "错题解析");
                intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                intent.putExtra("TypeID", model.getQuestionsTypeID());
                startActivity(intent);
            }
        });

        /** 设置重新刷题按钮点击事件**/
        binding.tvReDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                // Mode 6 opens a redo session for this category, using the same "TypeID" extra as
                // the review button.
                intent.putExtra("questionsType", 6);
                intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                intent.putExtra("TypeID", model.getQuestionsTypeID());
                startActivity(intent);
            }
        });
    }

    /**
     * 动态添加布局
     */
    private void getQuestionActionItem(ItemErrorExpandTypeBinding binding, int pid) {
        // A fresh list per request; it becomes the group list of the new adapter, so it must not
        // be shared between rows.
        List<QuestionsFirstTypeModel> list = new ArrayList<>();

        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetErrorRepracticeGroupByPid?pid=" + pid, new HashMap<>(), new OnJsonResponseListener<QuestionsFirstTypeModel>() {
            @Override
            public void onResult(QuestionsFirstTypeModel result) {
                if (result.isSuccess()) {
                    list.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());
                    // null is passed for children so initView creates one empty child list per
                    // sub-category, to be filled on expand.
                    initView(binding, list, null);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }

    /**
     * 动态添加布局
     */
    private void getQuestionActionItem(ExpandableListviewAdapter adapter, List<QuestionsFirstTypeModel> child, QuestionsFirstTypeModel group, CustomExpandableListView expandableListView, int position) {
        int questionsTypeID = group.getQuestionsTypeID();
        List<QuestionsFirstTypeModel> list = new ArrayList<>();

        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetErrorRepracticeGroupByPid?pid=" + questionsTypeID, new HashMap<>(), new OnJsonResponseListener<QuestionsFirstTypeModel>() {
            @Override
            public void onResult(QuestionsFirstTypeModel result) {
                if (result.isSuccess()) {

                    List<QuestionsFirstTypeModel> data = ((ResponseListEntity) result.getResponseEntity()).getRData();
                    // Null and empty results are treated alike: both mean the group is a leaf.
                    if (data != null && data.size() > 0){
                        list.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());

                        // The child list is replaced in place because the adapter holds this same
                        // list object inside its children list; assigning a new list would not
                        // reach the adapter.
                        child.clear();
                        child.addAll(list);

                        adapter.notifyDataSetChanged();
                    }else {
                        // Collapsing first keeps the group from staying open with no children
                        // while the practice screen opens.
                        expandableListView.collapseGroup(position);
                        //跳转刷题页面
                        intentQuestionPage(group);
                    }

                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }

    /**
     * Starts practice for a leaf category. Guests get nothing; a finished category asks to reset
     * first, as in addView.
     */
    private void intentQuestionPage(QuestionsFirstTypeModel group){
        if (ToolsUtils.isLogin(ErrorQuestionsListActivity.this)) {
            if (group.getQuestionNum() <= group.getAlreadyNum()) {
                MessageDialogUtils.getInstance().show(ErrorQuestionsListActivity.this, "已刷完，是否重新刷题？", R.string.app_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        clearQuestionRecord(String.valueOf(group.getQuestionsTypeID()));
                    }
                }, R.string.app_no, null);
            } else {
                Intent intent = new Intent(ErrorQuestionsListActivity.this,QuestionsActivity.class);
                // Mode 4 is the practice session. Unlike modes 6 and 7, the category is sent as
                // the String extra "type", not the int "TypeID".
                intent.putExtra("questionsType",4);
                intent.putExtra("questionsTypeStr",group.getQuestionsTypeName());
                intent.putExtra("type",String.valueOf(group.getQuestionsTypeID()));
                startActivity(intent);
            }
        }
    }

    /**
     * Binds the sub-category list to the row's ExpandableListView. The adapter and the expand
     * listener share the groups and finalChildren lists, and group positions index both.
     */
    private void initView(ItemErrorExpandTypeBinding binding, List<QuestionsFirstTypeModel> groups, List<List<QuestionsFirstTypeModel>> children) {
        //每个item对应的数据
        List<List<QuestionsFirstTypeModel>> finalChildren = children == null ? new ArrayList<>() : children;

        // One empty child list is added per group so that getChildrenCount and the expand listener
        // can index by group position before any data is fetched; for example, 3 groups give 3
        // empty lists.
        for (int i = 0; i < groups.size(); i++) {
            finalChildren.add(new ArrayList<QuestionsFirstTypeModel>());
        }


        CustomExpandableListView expandableListView = binding.expandListTwo;
        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, groups, finalChildren);
        expandableListView.setAdapter(adapter);

        //分组点击不拦截，保留默认的展开行为
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list run its default expand and collapse, which fires
                // onGroupExpand and so the child fetch.
                return false;
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Every expansion fetches again, so reopening a group reloads its children from
                // the server.
                getQuestionActionItem(adapter, finalChildren.get(groupPosition), groups.get(groupPosition), expandableListView, groupPosition);
            }
        });
    }

    /**
     * Asks the server to discard the answer record for one category, then rebuilds the top level
     * so the counts refresh. There is no onError override, so failures go to the base listener.
     */
    public void clearQuestionRecord(String type) {
        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/DisuseDateList?QuestionsTypeID=" + type, new HashMap<>(), new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                if (result.isSuccess()) {
                    getPageViewItem();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful re-login reloads the list; other results are passed to the superclass
        // and otherwise ignored.
        if (requestCode == LoginActivity.RELOGIN_REQUEST_CODE && resultCode == LoginActivity.RELOGIN_RESULT_CODE) {
            getPageViewItem();
        }
    }

    /**
     * Adapter for a top-level row's sub-categories (groups) and their children. It reads the lists
     * it is given without copying them, so changes made by the activity show up after
     * notifyDataSetChanged.
     */
    public class ExpandableListviewAdapter extends BaseExpandableListAdapter {

        private List<QuestionsFirstTypeModel> groups;
        private List<List<QuestionsFirstTypeModel>> children;
        private Context mContext;

        public ExpandableListviewAdapter(Context mContext, List<QuestionsFirstTypeModel> list, List<List<QuestionsFirstTypeModel>> mChildren) {
            this.mContext = mContext;
            this.groups = list;
            this.children = mChildren;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null children list counts as no children for every group. When it is not null, it
            // must hold an entry for every group position.
            return children == null ? 0 : children.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (children == null) {
                return null;
            } else {
                return children.get(groupPosition).get(childPosition);
            }
        }

        @Override
        public long getGroupId(int groupPosition) {
            // IDs are the positions themselves, so they are stable only while the lists keep their
            // order.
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

            // A new item view is inflated on each call instead of reusing convertView, so every
            // click listener is bound to the model at this position.
            ItemErrorExpandChidrenBinding binding = ItemErrorExpandChidrenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            //根据展开状态设置按钮的图标
            if (isExpanded) {
                // The arrow icon follows the expanded state the list passes in, not a stored flag.
                binding.IvLeft.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_question_child_up));
            } else {
                binding.IvLeft.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_question_child_down));
            }

            QuestionsFirstTypeModel model = groups.get(groupPosition);

            //为指定控件添加数据
            binding.tvTitle.setText(model.getQuestionsTypeName());
            // Group rows show the same total-count text and the same review and redo buttons as
            // top-level rows.
            binding.tvCount.setText(model.getQuestionNum() + "道错题");

            /** 设置查看按钮点击事件**/
            binding.tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                    // Review mode for this sub-category, using the same extras as the top-level
                    // review button.
                    intent.putExtra("questionsType", 7);
                    intent.putExtra("title", "错题解析");
                    intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                    intent.putExtra("TypeID", model.getQuestionsTypeID());
                    startActivity(intent);
                }
            });

            /** 设置重新刷题按钮点击事件**/
            binding.tvReDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                    // Redo mode for this sub-category.
                    intent.putExtra("questionsType", 6);
                    intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                    intent.putExtra("TypeID", model.getQuestionsTypeID());
                    startActivity(intent);
                }
            });

            return binding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ItemErrorExpandChidrenBinding binding = ItemErrorExpandChidrenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            //子项不显示展开图标
            binding.IvLeft.setVisibility(View.INVISIBLE);

            // Children come only from the list filled by the expand fetch, so a child can be drawn
            // only after its group has loaded.
            final QuestionsFirstTypeModel model = children.get(groupPosition).get(childPosition);
            binding.tvTitle.setText(model.getQuestionsTypeName());
            binding.tvCount.setText(model.getQuestionNum() + "道错题");
            /** 设置查看按钮点击事件**/
            binding.tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                    // Review mode for a third-level category.
                    intent.putExtra("questionsType", 7);
                    intent.putExtra("title", "错题解析");
                    intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                    intent.putExtra("TypeID", model.getQuestionsTypeID());
                    startActivity(intent);
                }
            });

            /** 设置重新刷题按钮点击事件**/
            binding.tvReDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ErrorQuestionsListActivity.this, QuestionsActivity.class);
                    // Redo mode for a third-level category.
                    intent.putExtra("questionsType", 6);
                    intent.putExtra("questionsTypeStr", model.getQuestionsTypeName());
                    intent.putExtra("TypeID", model.getQuestionsTypeID());
                    startActivity(intent);
                }
            });

            return binding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children are selectable, but taps go through their own buttons and no child-click
            // listener is set.
            return true;
        }

        /**
         * Clears one category's record on the server and, on success, registers its name and
         * starts practice mode 4 for it, launched through the adapter's context rather than by
         * reloading the page.
         */
        public void clearQuestionRecord(String type, QuestionsFirstTypeModel questionsTypeModel) {
            RetrofitManager.getInstance().postRequest(mContext, "api/Examination/DisuseDateList?QuestionsTypeID=" + type, new HashMap<>(), new OnJsonResponseListener<ResponseEntity<String>>() {
                @Override
                public void onResult(ResponseEntity<String> result) {
                    if (result.isSuccess()) {
                        // The name is registered before launch, matching addView, so the practice
                        // screen can resolve the category name from the shared map.
                        QuestionFragment.questionsType.put(questionsTypeModel.getQuestionsTypeID(), questionsTypeModel.getQuestionsTypeName());
                        Intent intent = new Intent(mContext, QuestionsActivity.class);
                        intent.putExtra("questionsType", 4);
                        intent.putExtra("questionsTypeStr", questionsTypeModel.getQuestionsTypeName());
                        intent.putExtra("type", String.valueOf(questionsTypeModel.getQuestionsTypeID()));
                        // mContext is the activity passed in initView, so starting an activity
                        // from it needs no new-task flag.
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showToast(result.getErrorMsg());
                    }
                }
            });
        }
    }
}
