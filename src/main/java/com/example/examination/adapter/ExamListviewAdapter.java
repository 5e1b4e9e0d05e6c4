/*
 * Feeds an ExpandableListView, with course groups as headers and their exams as children. Group
 * rows show the category name and an arrow that follows the expanded state. Child rows show the
 * exam name, a status label and a shortened live-broadcast time span. Each getGroupView and
 * getChildView call inflates a new data-binding layout instead of reusing the view passed in.
 */
package com.example.examination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.databinding.ItemCourseListBinding;
import com.example.examination.databinding.ItemExpandGroupBinding;
import com.example.examination.model.CourseDetailsModel;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;

import java.util.List;

public class ExamListviewAdapter extends BaseExpandableListAdapter {
    private List<CourseDetailsModel.GroupExamListBean> groups;
    private Context mContext;
    /**
     * The current year, read once when the adapter is built. Start times are compared with it to
     * decide whether their year is dropped.
     */
    private String year = TimeUtil.getYear();


    public ExamListviewAdapter(Context context, List<CourseDetailsModel.GroupExamListBean> groups) {
        mContext = context;
        this.groups = groups;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null exam list counts as having no children.
        if (groups != null && groups.get(groupPosition).getExamList() != null) {
            return groups.get(groupPosition).getExamList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null instead of failing when the group has no exam list.
        if (groups != null && groups.get(groupPosition).getExamList() != null) {
            return groups.get(groupPosition).getExamList().get(childPosition);
        } else {
            return null;
        }
    }

    /**
     * Ids are plain positions, and hasStableIds reports them as stable.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups because only the child position is used: child 0 of every
     * group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {

        ItemExpandGroupBinding itemExpandGroupBinding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_expand_group, viewGroup, false);
        CourseDetailsModel.GroupExamListBean groupExamListBean = groups.get(i);

        itemExpandGroupBinding.tvTitle.setText(groupExamListBean.getFenLeiName());
        // b is the expanded flag: an expanded group shows the up arrow, a collapsed one the down
        // arrow.
        if (b) {
            itemExpandGroupBinding.IvRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_child_up));
        } else {
            itemExpandGroupBinding.IvRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_child_down));
        }

        return itemExpandGroupBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ItemCourseListBinding itemCourseListBinding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_course_list, viewGroup, false);
        CourseDetailsModel.ExamListBean examListBean = (CourseDetailsModel.ExamListBean) groups.get(groupPosition).getExamList().get(childPosition);

        itemCourseListBinding.tvCourseName.setText(examListBean.getExamName());

        String zbStartTime = examListBean.getZBStartTime();
        String zbEndTime = examListBean.getZBEndTime();
        // Type 1 reads 播放. Type 2 starts as 直播, becomes 回放 once the end time has passed, or 正在直播
        // while now lies between start and end. Other types leave the label blank.
        if ("1".equals(examListBean.getExamType())) {
            itemCourseListBinding.tvCourseFlag.setText("播放");
        } else if ("2".equals(examListBean.getExamType())) {
            itemCourseListBinding.tvCourseFlag.setText("直播");
            if (!TextUtils.isEmpty(zbEndTime) && TimeUtil.getTimestamp(zbEndTime) < System.currentTimeMillis()) {
                itemCourseListBinding.tvCourseFlag.setText("回放");
            } else if (!TextUtils.isEmpty(zbStartTime) && TimeUtil.getTimestamp(zbStartTime) < System.currentTimeMillis()
                    && !TextUtils.isEmpty(zbEndTime) && TimeUtil.getTimestamp(zbEndTime) > System.currentTimeMillis()) {
                itemCourseListBinding.tvCourseFlag.setText("正在直播");
            }
        } else {
            itemCourseListBinding.tvCourseFlag.setText("");
        }
        // Times are trimmed by position, so they must follow a pattern like yyyy-MM-dd HH:mm:ss. A
        // start in the current year becomes MM-dd HH:mm; otherwise the full start string is kept.
        // The end keeps only HH:mm, giving "MM-dd HH:mm至HH:mm".
        if (!TextUtils.isEmpty(zbStartTime) && !TextUtils.isEmpty(zbEndTime)) {
            String startTime = zbStartTime;
            String endTime;
            if (TextUtils.equals(year, zbStartTime.substring(0, 4))) {
                startTime = zbStartTime.substring(5, zbStartTime.length() - 3);
            }
            // Takes the last eight characters and drops the final three, so a trailing HH:mm:ss
            // gives HH:mm.
            endTime = zbEndTime.substring(zbEndTime.length() - 8, zbEndTime.length() - 3);
            itemCourseListBinding.tvTime.setText(startTime + "至" + endTime);

            itemCourseListBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            itemCourseListBinding.tvTime.setVisibility(View.GONE);
        }

        return itemCourseListBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
