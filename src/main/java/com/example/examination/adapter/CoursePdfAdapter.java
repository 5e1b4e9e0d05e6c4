/*
 * Lists courseware files by name. It registers the download button so that taps on it reach the
 * adapter's child-click listener.
 */
package com.example.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.model.CourseDetailsModel;

import java.text.MessageFormat;

public class CoursePdfAdapter extends BaseQuickAdapter<CourseDetailsModel.ExamListBean, BaseViewHolder> {

    public CoursePdfAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_download);
    }

    protected void convert(BaseViewHolder helper, CourseDetailsModel.ExamListBean coursePdfInfo) {
        // The name starts after the last slash, or at 0 if there is none, so "docs/unit1.pdf"
        // shows "unit1.pdf".
        int index = coursePdfInfo.getCoursewareFilePath().lastIndexOf("/") < 0 ? 0 : coursePdfInfo.getCoursewareFilePath().lastIndexOf("/") + 1;
        helper.setText(R.id.tv_pdf_name, MessageFormat.format("{0}", coursePdfInfo.getCoursewareFilePath().substring(index)));
    }
}
