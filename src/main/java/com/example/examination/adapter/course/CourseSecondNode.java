/*
 * Leaf node of the course tree wrapping one exam entry. getChildNode returns null, so the node has
 * nothing to expand, and the provider reads the exam through getExams.
 */
package com.example.examination.adapter.course;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.examination.model.CourseDetailsModel;

import java.util.List;

public class CourseSecondNode extends BaseExpandNode {
    private final CourseDetailsModel.ExamListBean exams;

    public CourseSecondNode(CourseDetailsModel.ExamListBean exams) {
        this.exams=exams;
    }

    public CourseDetailsModel.ExamListBean getExams() {
        return exams;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
