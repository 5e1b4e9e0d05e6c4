/*
 * Builds a two-tab pager of collection lists. onCreate inflates the layout through data binding
 * and sets the toolbar title, then initView creates the two fragments and pairs them by index with
 * two title strings. Both go to a FragmentPagerAdapter, and the tab layout takes its tabs from
 * that adapter.
 */
package com.example.examination.activity.me;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityMyCollectionBinding;
import com.example.examination.fragment.me.MyCollectionArticleListFragment;
import com.example.examination.fragment.me.MyCollectionExamGroupListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My collections: collected courses and collected articles, one tab each. Each tab's fragment
 * pages through its own list.
 */
public class MyCollectionActivity extends BaseActivity {

    private ActivityMyCollectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView runs, since initView reads the pager and tab layout
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        setToolbarTitle(getString(R.string.my_collection_title), true);
        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCollectionExamGroupListFragment.getInstance());
        fragments.add(MyCollectionArticleListFragment.getInstance());
        // Titles are matched to fragments by index, so their order must follow the fragments list;
        // a third fragment without a third title would make getPageTitle throw
        // ArrayIndexOutOfBoundsException.
        String[] titles = {getString(R.string.my_collection_course), getString(R.string.my_collection_article)};
        binding.contentViewPager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter so the tab layout can build one tab per page from the adapter's
        // page titles.
        binding.tableLayout.setupWithViewPager(binding.contentViewPager);
    }

    private static class CollectionPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        CollectionPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
            // With this behavior only the page on screen reaches RESUMED; the other fragment stays
            // at STARTED until it is selected.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created once in initView; the pager only asks for a position
            // that has no fragment attached yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
