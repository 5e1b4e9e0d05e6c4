/*
 * Shows a paged list of exam notices filtered by area, with one tab per area. On creation it first
 * fetches the area list. The first area becomes the current filter, tabs are built from the area
 * names, and only then is the first notice page requested. Tab changes, pull-to-refresh and
 * load-more all go through getList. It reads the shared fields mAreaType, isRefresh and
 * currentPage to build the request and to decide whether results replace or extend the adapter
 * data. Tapping a notice opens a web page or a text detail screen, depending on its content type.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.examination.R;
import com.example.examination.activity.SimpleCardFragment;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.adapter.ExamNoticeListAdapter;
import com.example.examination.databinding.ActivityExamNoticeBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CityModel;
import com.example.examination.model.ConsultationModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.GridItemDecoration;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamNoticeActivity extends BaseActivity implements OnTabSelectListener {

    private ActivityExamNoticeBinding mBinding;
    /**
     * One-based index of the page getList asks for. It is reset to 1 on refresh and advanced only
     * after a full page arrives.
     */
    private int currentPage = 1;
    private final int pageSize = 10;
    /**
     * Set by each caller just before getList. The response callbacks read it when they run, to
     * choose between replacing and appending and between finishing a refresh or a load-more.
     */
    private boolean isRefresh = true;
    private final List<CityModel> mCityList = new ArrayList<>();

    private ExamNoticeListAdapter mAdapter;
    /**
     * Key of the selected area, sent as AreaType. Once the area list loads it is overwritten with
     * the first area's key.
     */
    private int mAreaType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exam_notice);
        initBar();
        initViews();
    }

    private void initBar() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        TextView tvTitle = mBinding.titleBar.findViewById(R.id.tv_page_title);
        tvTitle.setText("招考公告");
        ClickUtils.applySingleDebouncing(mBinding.titleBar.findViewById(R.id.back), view -> finish());
    }

    private void initViews() {
        mBinding.loadingLayout.showLoading();
        // Retrying asks for the areas rather than the notices, because a notice request needs an
        // area key that comes from the area list.
        mBinding.loadingLayout.setRetryListener(view -> getCityList());
        initRv();
        getCityList();
        // Both gestures share getList; the flag set here decides whether page 1 is fetched and the
        // list replaced, or the next page is appended.
        mBinding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                getList();
            }
        });
    }


    private void initRv() {
        mAdapter = new ExamNoticeListAdapter(R.layout.item_exam_notice);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The position indexes the adapter's current data. The item's type, link, description
            // and ID go to the private startActivity overload below.
            ConsultationModel data = mAdapter.getData().get(i);
            startActivity(data.getContentType(), data.getContentUrl(),
                    data.getConsultationDesc(), data.getConsultationID());
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by 12 dp, converted to pixels for the current screen density.
        mBinding.rvList.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(12.0f), 0, 0, true));
        mBinding.rvList.setAdapter(mAdapter);
        mBinding.loadingLayout.showLoading();
    }

    private void getCityList() {
        Map<String, Object> map = new HashMap<>();
        // The area request takes no parameters, so the map stays empty.
        RetrofitManager.getInstance().getRequest(baseContext, "api/HomePage/GetAllAreaTypeList", map,
                new OnJsonResponseListener<CityModel>() {
                    @Override
                    public void onResult(CityModel result) {
                        if (result.isSuccess()) {
                            if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                                // The old list is cleared only when a successful response carries
                                // data. After a failure any earlier areas are kept.
                                mCityList.clear();
                                mCityList.addAll(result.getResponseEntity().getRData());
                                if (mCityList.size() > 0) {
                                    // The first area is both marked selected and used as the
                                    // filter, matching the tab the pager shows first.
                                    mAreaType = mCityList.get(0).getKey();
                                    mCityList.get(0).setSelect(true);
                                    setTabs();
                                }
                            }
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                        // This covers a failed response before any areas loaded and a successful
                        // response with no areas. Either way the loading view gives way to the
                        // empty view, whose tap retries.
                        if (mCityList.isEmpty()) {
                            mBinding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On a transport error the empty view is shown even if areas were loaded
                        // before.
                        mBinding.loadingLayout.showEmpty();
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                        mBinding.loadingLayout.showEmpty();
                    }
                });
    }

    /**
     * Runs only once a non-empty area list has arrived. The first getList call is made from here,
     * so notices load only after the areas do. If the area request fails or returns nothing, the
     * empty view replaces the loading view, and tapping it asks for the areas again.
     */
    private void setTabs() {
        // Titles keep the order of mCityList, so a tab index in onTabSelect maps straight to
        // mCityList.get(index).
        String[] mTitles = new String[mCityList.size()];
        for (int i = 0; i < mCityList.size(); i++) {
            mTitles[i] = mCityList.get(i).getValue();
        }
        // Pages are built for every title up front; the adapter keeps one fragment per area.
        TabAdapter mTabAdapter = new TabAdapter(getSupportFragmentManager(), mTitles);
        mBinding.vp.setAdapter(mTabAdapter);
        mBinding.tabLayout.setViewPager(mBinding.vp, mTitles);
        mBinding.tabLayout.setOnTabSelectListener(this);
        mBinding.loadingLayout.showContent();
        getList();
    }

    private void getList() {
        if (isRefresh) {
            // A refresh always starts from the first page; load-more keeps the page reached so
            // far.
            currentPage = 1;
        }
        Map<String, Object> paramsRequest = new HashMap<>();
        paramsRequest.put("ConsultationType", "news");
        // PageIndex is sent as a number, while PageSize is sent as the string "10". The user ID
        // travels in the query string, not the body.
        paramsRequest.put("AreaType", mAreaType);
        paramsRequest.put("PageIndex", currentPage);
        paramsRequest.put("PageSize", pageSize + "");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation" +
                "?UserID=" + UserInfoManager.getUserID(), paramsRequest, new OnJsonResponseListener<ConsultationModel>() {
            @Override
            public void onResult(ConsultationModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        // A short page means there is nothing more to load
                        if (result.getResponseEntity().getRData().size() < pageSize) {
                            if (isRefresh) {
                                mBinding.swipeRefreshLayout.finishRefreshWithNoMoreData();
                                // setNewInstance replaces the shown list; addData appends to it.
                                mAdapter.setNewInstance(result.getResponseEntity().getRData());
                            } else {
                                mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                                mAdapter.addData(result.getResponseEntity().getRData());
                            }
                        } else {
                            if (isRefresh) {
                                mBinding.swipeRefreshLayout.finishRefresh();
                                mAdapter.setNewInstance(result.getResponseEntity().getRData());
                            } else {
                                mBinding.swipeRefreshLayout.finishLoadMore();
                                mAdapter.addData(result.getResponseEntity().getRData());
                            }
                            // Only a full page advances the counter. Example: a refresh returns 10
                            // items, so currentPage goes from 1 to 2. If the next load-more then
                            // returns 4, loading ends with no more data and currentPage stays 2.
                            currentPage += 1;
                        }
                    } else if (isRefresh) {
                        mBinding.swipeRefreshLayout.finishRefresh();
                    } else {
                        mBinding.swipeRefreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the gesture finishes as unsuccessful and the list on screen is
                    // left as it was.
                    ToastUtils.showToast(result.getErrorMsg());
                    if (isRefresh) {
                        mBinding.swipeRefreshLayout.finishRefresh(false);
                    } else {
                        mBinding.swipeRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Whether a refresh or a load-more is finished depends on the flag as it stands
                // when the error arrives.
                if (isRefresh) {
                    mBinding.swipeRefreshLayout.finishRefresh(false);
                } else {
                    mBinding.swipeRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                if (isRefresh) {
                    mBinding.swipeRefreshLayout.finishRefresh(false);
                } else {
                    mBinding.swipeRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void startActivity(String contentType, String link, String consultationDesc, String sourceID) {
        // Only "url" and "txt" are handled; an item with any other content type opens nothing.
        // Both screens receive a fixed title, the source ID and flag 1.
        if ("url".equals(contentType)) {
            startActivity(new Intent(this, UniversalWebViewActivity.class)
                    .putExtra("title", "详情")
                    .putExtra("url", link)
                    .putExtra("SourceID", sourceID)
                    .putExtra("flag", 1));
        } else if ("txt".equals(contentType)) {
            startActivity(new Intent(this, WebDetailsActivity.class)
                    .putExtra("ConsultationDesc", consultationDesc)
                    .putExtra("Title", "详情")
                    .putExtra("SourceID", sourceID)
                    .putExtra("flag", 1));
        }
    }


    @Override
    public void onTabSelect(int position) {
        // Selecting the area already in use does nothing, so no duplicate request is sent.
        if (mCityList.get(position).getKey() != mAreaType) {
            mAreaType = mCityList.get(position).getKey();
            // A new area always starts again at page 1 and replaces the list rather than appending
            // to it.
            isRefresh = true;
            getList();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Builds one fragment per title in its constructor and hands back those same instances from
     * getItem. The page count is fixed by the length of the titles array.
     */
    private static class TabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final int size;
        private final String[] titles;

        public TabAdapter(@NonNull FragmentManager fm, String[] titles) {
            super(fm);
            size = titles.length;
            fragments.clear();
            for (int i = 0; i < size; i++) {
                fragments.add(SimpleCardFragment.getInstance(""));
            }
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
