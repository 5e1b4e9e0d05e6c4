/*
 * Loads a paged list of news items into a pull-to-refresh list. Pulling down reloads page 1 and
 * replaces the rows; pulling up asks for the next page and appends it. currentPage and isRefresh
 * are the only shared state: each listener callback sets isRefresh before calling getList, and the
 * response handler reads it to choose between replacing and appending and to pick which
 * refresh-layout call finishes. A response with fewer rows than pageSize marks the end of the
 * data.
 */
package com.example.examination.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.adapter.ExamNoticeListAdapter;
import com.example.examination.databinding.ActivityNewsListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.ConsultationModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The headline news that HomeFragment scrolls in its text banner (ConsultationType "sory"), as a
 * full list paged 10 at a time through api/HomePage/GetConsultation. Tapping an item opens it the
 * way ExamNoticeActivity opens a notice.
 */
public class NewsListActivity extends BaseActivity {

    private ActivityNewsListBinding mBinding;
    /**
     * Next page to request. Reset to 1 on refresh and advanced only after a full page.
     */
    private int currentPage = 1;
    /**
     * Used both as the PageSize sent and as the threshold for a short page, so the two change
     * together.
     */
    private final int pageSize = 10;
    /**
     * True means the next response replaces the list, false means it is appended.
     */
    private boolean isRefresh = true;

    private ExamNoticeListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        initBar();
        initViews();
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        mBinding.tvPageTitle.setText(R.string.news_list_title);
        ClickUtils.applySingleDebouncing(mBinding.back, view -> finish());
    }

    private void initViews() {
        // The loading view stays until the first response, which replaces it with the list or the
        // empty view.
        mBinding.loadingLayout.showLoading();
        mAdapter = new ExamNoticeListAdapter(R.layout.item_exam_notice);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Only the row's type, link, description and ID are passed on.
            ConsultationModel data = mAdapter.getData().get(i);
            startActivity(data.getContentType(), data.getContentUrl(),
                    data.getConsultationDesc(), data.getConsultationID());
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(12.0f), 0, 0, true));
        mBinding.rvList.setAdapter(mAdapter);
        // Each direction sets isRefresh first, because getList and its response both depend on it.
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
        // The first load runs with isRefresh still true, so it requests page 1 and replaces the
        // empty adapter.
        getList();
    }

    private void getList() {
        // Trace: page 1 returns 10 rows and currentPage becomes 2. A load-more then returns 4
        // rows, which are appended; further loading is turned off and currentPage stays 2. A
        // refresh starts again from 1.
        if (isRefresh) {
            currentPage = 1;
        }
        Map<String, Object> paramsRequest = new HashMap<>();
        paramsRequest.put("ConsultationType", "sory");
        // PageIndex is sent as a number and PageSize as a string; UserID travels in the query
        // string, not in this map.
        paramsRequest.put("PageIndex", currentPage);
        paramsRequest.put("PageSize", pageSize + "");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation" +
                "?UserID=" + UserInfoManager.getUserID(), paramsRequest, new OnJsonResponseListener<ConsultationModel>() {
            @Override
            public void onResult(ConsultationModel result) {
                if (result.isSuccess()) {
                    // A success with no entity or no row list leaves the rows as they were and
                    // goes straight to the empty-or-content check.
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        // A short page means there is nothing more to load.
                        if (result.getResponseEntity().getRData().size() < pageSize) {
                            if (isRefresh) {
                                mBinding.swipeRefreshLayout.finishRefreshWithNoMoreData();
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
                            // Example: after a full page 3 arrives, the next load-more asks for
                            // page 4.
                            currentPage += 1;
                        }
                    }
                    // Judged on all the rows the adapter holds, so an empty later page keeps the
                    // earlier rows on screen.
                    if (mAdapter.getData().isEmpty()) {
                        mBinding.loadingLayout.showEmpty();
                    } else {
                        mBinding.loadingLayout.showContent();
                    }
                } else {
                    // Only one of refresh and load-more is running; finishing both as failed
                    // covers either case, and the rows stay as they were.
                    mBinding.swipeRefreshLayout.finishRefresh(false);
                    mBinding.swipeRefreshLayout.finishLoadMore(false);
                    mBinding.loadingLayout.showContent();
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Ends both indicators as failed and shows the list as it stands, as a server
                // failure does.
                mBinding.swipeRefreshLayout.finishRefresh(false);
                mBinding.swipeRefreshLayout.finishLoadMore(false);
                mBinding.loadingLayout.showContent();
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                // The same recovery applies with no network; rows already loaded stay.
                mBinding.swipeRefreshLayout.finishRefresh(false);
                mBinding.swipeRefreshLayout.finishLoadMore(false);
                mBinding.loadingLayout.showContent();
            }
        });
    }

    /**
     * Only the "url" and "txt" content types open a page, as in ExamNoticeActivity.
     */
    private void startActivity(String contentType, String link, String consultationDesc, String sourceID) {
        // A url item opens its link in a web view, while a txt item passes its description text to
        // the details page instead. Both get the same fixed title and the item's ID as SourceID.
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
}
