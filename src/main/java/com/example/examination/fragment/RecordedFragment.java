/*
 * Hosts four fixed course categories, each a RecordedChildFragment page in a ViewPager with exam
 * type IDs "0" to "3". A custom header of four labels with underlines tracks the pager. Tapping a
 * header calls setTab, which styles the header and moves the pager, and swiping calls display
 * through the page listener. tvs, underlines and the page lists are parallel by index, so their
 * add order must match the page order.
 */
package com.example.examination.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.example.examination.R;
import com.example.examination.databinding.FragmentRecordedBinding;
import com.example.examination.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordedFragment extends BaseFragment implements View.OnClickListener {

    private FragmentRecordedBinding binding;
    /**
     * Titles and pages are filled in the same order, and index i in each belongs to the same tab.
     */
    private final List<String> mTitleList = new ArrayList<>();
    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    private final List<TextView> tvs = new ArrayList<>();
    private final List<TextView> underlines = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recorded, container, false);
        // Sizes the spacer to the status bar height so the header sits below it.
        ViewGroup.LayoutParams layoutParams1 = binding.tvTopSpace.getLayoutParams();
        layoutParams1.height = BarUtils.getStatusBarHeight();
        binding.tvTopSpace.setLayoutParams(layoutParams1);

        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // These lists are fields that outlive the view, so they are cleared before the new
        // binding's views are added, which avoids duplicates.
        tvs.clear();
        underlines.clear();
        tvs.add(binding.tvAll);
        tvs.add(binding.tvGk);
        tvs.add(binding.tvSk);
        tvs.add(binding.tvSydw);

        underlines.add(binding.tvAllUnderline);
        underlines.add(binding.tvGkUnderline);
        underlines.add(binding.tvSkUnderline);
        underlines.add(binding.tvSydwUnderline);

        binding.rlAll.setOnClickListener(clickListener);
        binding.rlGk.setOnClickListener(clickListener);
        binding.rlSk.setOnClickListener(clickListener);
        binding.rlSydw.setOnClickListener(clickListener);
        getExamTypeList();

        // Called after the adapter is set so the pager has pages to move to.
        setTab(0);
    }

    private void getExamTypeList() {
        // Cleared so a rebuilt view creates a fresh set of four pages.
        mTitleList.clear();
        mFragmentList.clear();

        setFragmentData("全部", "0");
        setFragmentData("国考", "1");
        setFragmentData("省考", "2");
        setFragmentData("事业单位", "3");

        // The child fragment manager makes the pages children of this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
        binding.contentViewPager.setAdapter(fragmentAdapter);
        // A limit of 5 exceeds the 4 pages, so every page's view stays alive and keeps its list
        // and scroll position when switching tabs.
        binding.contentViewPager.setOffscreenPageLimit(5);
        binding.contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                display(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setFragmentData(String typeName, String ExamTypeID) {
        mTitleList.add(typeName);
        BaseFragment fragment = new RecordedChildFragment();

        Bundle args = new Bundle();
        // The child reads this key in its list request.
        args.putString("ExamTypeID", ExamTypeID);
        fragment.setArguments(args);

        mFragmentList.add(fragment);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tab indexes match the order of the tvs, underlines and pages.
            switch (v.getId()) {
                case R.id.rl_all:
                    setTab(0);
                    break;
                case R.id.rl_gk:
                    setTab(1);
                    break;
                case R.id.rl_sk:
                    setTab(2);
                    break;
                case R.id.rl_sydw:
                    setTab(3);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps references to the lists it is given, not copies, and serves pages and titles by
     * position from them.
     */
    private static class FragmentAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment> mFragmentList;
        private final List<String> titleList;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList,
                               List<String> titleList) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void setTab(int curIndex) {
        // Styles the header first, then moves the pager; if the page changes, onPageSelected calls
        // display again with the same index.
        display(curIndex);
        binding.contentViewPager.setCurrentItem(curIndex);
    }

    /**
     * The selected label becomes 17sp blue and the others 14sp dark. Unselected underlines are
     * INVISIBLE rather than GONE, so they keep their space and the header does not shift.
     */
    private void display (int curIndex){
        for (int i = 0; i < tvs.size(); i++){
            if (i == curIndex){
                tvs.get(i).setTextSize(17f);
                tvs.get(i).setTextColor(Color.parseColor("#1D70F8"));
            } else{
                tvs.get(i).setTextSize(14f);
                tvs.get(i).setTextColor(Color.parseColor("#1A1C20"));
            }
        }

        for (int i = 0; i < underlines.size(); i++){
            if (i == curIndex){
                underlines.get(i).setVisibility(View.VISIBLE);
            } else{
                underlines.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
