/*
 * Fragment that shows course detail text, given as an HTML string, in a data-bound layout.
 */
package com.example.examination.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.databinding.FragmentCourseDetailWebBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.utils.TextViewUtils;

public class CourseDetailWebFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and null before it, so showContent must wait until the view exists.
     */
    private FragmentCourseDetailWebBinding mBinding;

    public CourseDetailWebFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater , R.layout.fragment_course_detail_web , container , false);
        return mBinding.getRoot();
    }

    /**
     * Stores the content under the "content" argument key. The text is put on screen through
     * showContent.
     */
    public static BaseFragment newInstance(String content) {
        CourseDetailWebFragment courseDetailWebFragment = new CourseDetailWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content" , content);
        courseDetailWebFragment.setArguments(bundle);
        return courseDetailWebFragment;
    }

    public void showContent(String content) {
        // Renders the HTML string into the layout's web view through TextViewUtils.
        TextViewUtils.setTextFromHtml(content , mBinding.web);
    }
}
