/*
 * Pages three full-screen images in a ViewPager, shows a start button instead of the skip label on
 * the last page, and lets either control record the first launch and move on to login. The pager
 * adapter builds each page as a plain ImageView from the drawable array, so that array alone sets
 * the page count and which page is last.
 */
package com.example.examination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.databinding.ActivityGuidePageBinding;
import com.example.examination.utils.PreferenceUtils;

/**
 * First-launch guide. Swiping through the pages and tapping start, or skipping, stores "false"
 * under emp_info / spf_first_launcher_key, so WelcomeActivity routes past this page from then on,
 * and continues to the login screen the way WelcomeActivity does without a token.
 */
public class GuidePageActivity extends BaseActivity {

    private ActivityGuidePageBinding mBinding;
    /**
     * Adding or removing a drawable here changes getCount and the last-page test together.
     */
    private final int[] mPages = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide_page);
        initViews();
    }

    private void initViews() {
        mBinding.vpGuide.setAdapter(new GuideAdapter());
        // ViewPager does not report the first page when the adapter is set, so the starting
        // visibility of the button and the label comes from the layout.
        mBinding.vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows on the last page only; the skip label on every other page.
                boolean isLast = position == mPages.length - 1;
                mBinding.btnStart.setVisibility(isLast ? View.VISIBLE : View.GONE);
                mBinding.tvSkip.setVisibility(isLast ? View.GONE : View.VISIBLE);
            }
        });
        // Both controls end the guide the same way; debouncing keeps a double tap from starting
        // login twice.
        ClickUtils.applySingleDebouncing(new View[]{mBinding.btnStart, mBinding.tvSkip}, view -> toLogin());
    }

    private void toLogin() {
        // WelcomeActivity reads this exact string through PreferenceUtils.
        PreferenceUtils.setSharePreferStringValue("emp_info", "spf_first_launcher_key", "false");
        startActivity(new Intent(this, NewLoginActivity.class).putExtra("key_from", 3));
        // Finishing removes the guide from the back stack, so Back on the login screen does not
        // return here.
        finish();
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(mPages[position]);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages the pager drops are removed from the container and rebuilt when the user
            // returns to them.
            container.removeView((View) object);
        }
    }
}
