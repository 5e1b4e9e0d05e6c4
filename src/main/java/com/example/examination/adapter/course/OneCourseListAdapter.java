/*
 * Picks each row's provider from the class of its node; both providers are registered in the
 * constructor.
 */
package com.example.examination.adapter.course;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The course schedule: group rows (CourseFirstNode, type 1) that expand to their lessons
 * (CourseSecondNode, type 2).
 */
public class OneCourseListAdapter extends BaseNodeAdapter {

    public OneCourseListAdapter() {
        // Starts with no data; the rows are set later.
        super(null);
        addNodeProvider(new CourseFirstProvider());
        addNodeProvider(new CourseSecondProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CourseFirstNode) {
            return 1;
        } else if (node instanceof CourseSecondNode) {
            return 2;
        }
        // Any other node class gets -1, which matches neither registered provider.
        return -1;
    }
}
