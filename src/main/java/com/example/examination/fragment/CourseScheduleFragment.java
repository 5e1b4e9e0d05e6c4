/*
 * Shows a course's exams as an expandable two-level list grouped by category, and routes a tap on
 * an exam to a detail screen based on purchase state, exam type and live end time. The host passes
 * data in through setDirectory, which keeps the teacher list and rebuilds the nodes in
 * generateData. Tapping a group header toggles it. Tapping an exam checks
 * CourseDetailsActivity.mIsBuy, and for a course that is not bought it asks the host activity to
 * show its popup, if the host implements PopupListener.
 */
package com.example.examination.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.examination.R;
import com.example.examination.activity.PopupListener;
import com.example.examination.activity.home.ChildCourseDetailsActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.NewChildCourseDetailActivity;
import com.example.examination.adapter.course.CourseFirstNode;
import com.example.examination.adapter.course.CourseSecondNode;
import com.example.examination.adapter.course.OneCourseListAdapter;
import com.example.examination.databinding.FragmentCourseScheduleBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.model.CourseDetailsModel;
import com.example.examination.model.TeacherListBean;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseScheduleFragment extends BaseFragment {

    private FragmentCourseScheduleBinding mBinding;
    private OneCourseListAdapter mAdapter;
    /**
     * Set in onAttach only when the host implements PopupListener and cleared in onDetach, so it
     * may be null.
     */
    private PopupListener listener;
    /**
     * Filled by setDirectory. Until then, tapping a live exam that has not ended does nothing.
     */
    private List<TeacherListBean> mTeacherList;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater , R.layout.fragment_course_schedule , container , false);
        // The adapter is created here, so setDirectory must not be called before onCreateView.
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        mAdapter = new OneCourseListAdapter();
        mAdapter.setOnItemClickListener((adapter , view , i) -> {
            BaseNode node = mAdapter.getItem(i);
            if (node instanceof CourseSecondNode) {
                CourseSecondNode courseSecondNode = (CourseSecondNode) node;
                // This is a static flag on CourseDetailsActivity. While it is false, tapping an
                // exam never opens a screen.
                if (CourseDetailsActivity.mIsBuy) {
                    // Exam types containing "2" take the live path. All other exams open
                    // NewChildCourseDetailActivity directly.
                    if (courseSecondNode.getExams().getExamType().contains("2")) {
                        // A live exam whose ZBEndTime has passed opens the same screen as non-live
                        // exams, and an empty end time counts as not ended. For example, an end
                        // time one hour ago parses to a timestamp below currentTimeMillis, so
                        // NewChildCourseDetailActivity opens.
                        if (!TextUtils.isEmpty(courseSecondNode.getExams().getZBEndTime()) && TimeUtil.getTimestamp(courseSecondNode.getExams().getZBEndTime()) < System.currentTimeMillis()) {
                            startActivity(new Intent(requireContext() , NewChildCourseDetailActivity.class).putExtra("examListBean" , courseSecondNode.getExams()));
                        } else {
                            if (mTeacherList != null) {
                                // The group id comes from the host activity's own "ExamGroupID"
                                // extra, and the teacher list is cast to Serializable to fit the
                                // intent extra.
                                startActivity(new Intent(requireContext() , ChildCourseDetailsActivity.class)
                                        .putExtra("examListBean" , courseSecondNode.getExams())
                                        .putExtra("isBuy" , CourseDetailsActivity.mIsBuy)
                                        .putExtra("groupId" , requireActivity().getIntent().getStringExtra("ExamGroupID"))
                                        .putExtra("TeacherList" , (Serializable) mTeacherList)
                                );
                            }

                        }
                    } else {
                        startActivity(new Intent(requireContext() , NewChildCourseDetailActivity.class).putExtra("examListBean" , courseSecondNode.getExams()));
                    }
                } else {
                    if (listener != null) {
                        listener.show();
                    }
                }
            } else if (node instanceof CourseFirstNode) {
                // Group headers only expand or collapse their children and never start a screen.
                mAdapter.expandOrCollapse(i);
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvList.setAdapter(mAdapter);
    }

    public static CourseScheduleFragment newInstance() {
        CourseScheduleFragment courseScheduleFragment = new CourseScheduleFragment();
        Bundle bundle = new Bundle();
        courseScheduleFragment.setArguments(bundle);
        return courseScheduleFragment;
    }

    public void setDirectory(List<CourseDetailsModel.GroupExamListBean> examListBeanList , List<TeacherListBean> teacherList) {
        mTeacherList = teacherList;
        // Each call replaces the whole list rather than appending to it.
        mAdapter.setNewInstance(generateData(examListBeanList));
    }

    private List<BaseNode> generateData(List<CourseDetailsModel.GroupExamListBean> examListBeanList) {
        List<BaseNode> list = new ArrayList<>();
        // Null or empty input returns an empty list, which clears the adapter.
        if (examListBeanList == null || examListBeanList.isEmpty()) {
            return list;
        }
        for (int i = 0; i < examListBeanList.size(); i++) {
            List<CourseDetailsModel.ExamListBean> beanList = examListBeanList.get(i).getExamList();
            // Groups with no exams are skipped, so no empty header appears. For example, three
            // groups where the second has no exams yield two headers.
            if (beanList == null || beanList.isEmpty()) {
                continue;
            }
            List<BaseNode> nodeList = new ArrayList<>();
            for (int j = 0; j < beanList.size(); j++) {
                nodeList.add(new CourseSecondNode(beanList.get(j)));
            }
            // The header holds the category name, with the exam nodes as its children.
            list.add(new CourseFirstNode(examListBeanList.get(i).getFenLeiName() , nodeList));
        }
        return list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PopupListener) {
            listener = (PopupListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
