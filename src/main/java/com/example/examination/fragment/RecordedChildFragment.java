/*
 * Shows one paged course list filtered by the ExamTypeID argument, with pull-to-refresh and
 * load-more. The binding and adapter are made once and reused when the view is recreated, so rows
 * survive pager view rebuilds. getExamList moves mPage, posts the request, then replaces or
 * appends the rows and tells the refresh layout whether more pages exist. A page shorter than 10
 * rows ends paging, and a failed load-more steps mPage back so the same page is requested next
 * time.
 */
package com.example.examination.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.examination.R;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.adapter.CourseAdapter;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.FragmentRecordedChildBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.model.ExamListModelNew;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class RecordedChildFragment extends BaseFragment {

    private FragmentRecordedChildBinding mBinding;
    private CourseAdapter courseAdapter;
    /**
     * 1-based page index: refresh sets it to 1, load-more increments it before the request, and a
     * failed load-more decrements it.
     */
    private int mPage = 1;
    private final int pageSize = 10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the old root is reused and detached from its previous parent, since a
        // view that still has a parent cannot be added to the new container.
        if (mBinding == null || mBinding.getRoot() == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recorded_child, container, false);
            // Runs only on first inflation, so the initial request is sent once per fragment
            // instance.
            initRv();
        } else {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        }

        return mBinding.getRoot();
    }

    private void initRv() {
        courseAdapter = new CourseAdapter(R.layout.item_course1);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireContext(), CourseDetailsActivity.class);
                // The group ID is sent as a string, and the cover URL is the item's icon path
                // prefixed with ApiConfig.P_URL.
                intent.putExtra("ExamGroupID", "" + courseAdapter.getData().get(position).getExamGroupID());
                intent.putExtra("cover", ApiConfig.P_URL + courseAdapter.getData().get(position).getExamIcon());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        mBinding.contentRecyclerView.setLayoutManager(manager);
        mBinding.contentRecyclerView.addItemDecoration(new GridItemDecoration(
                SizeUtils.dp2px(12), 0, 0, true
        ));
        mBinding.contentRecyclerView.setAdapter(courseAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getExamList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getExamList(true);
            }
        });

        // The first load goes through the refresh path, so it starts at page 1 and replaces the
        // data.
        getExamList(true);
    }

    private void getExamList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderFields", "");
        map.put("mOrderType", "");
        // Arguments must hold ExamTypeID; RecordedFragment sets it when creating each page.
        map.put("ExamTypeID", getArguments().getString("ExamTypeID"));
        // The page is moved before the request so the request carries the new index.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        map.put("PageIndex", "" + mPage);
        // This size must agree with the size check below, which decides when paging ends.
        map.put("PageSize", "10");
        map.put("IsHide", "1");

        RetrofitManager.getInstance()
                .postRequest(baseContext,
                        "api/ListCourses/GetCoursesListV2",
                        map, new OnJsonResponseListener<ExamListModelNew>() {
                            @Override
                            public void onResult(ExamListModelNew result) {
                                if (result.isSuccess() && result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                                    // A short page marks the end: 23 rows give pages of 10, 10 and
                                    // 3, and the third ends paging; with 20 rows the third page
                                    // returns 0 rows and ends it.
                                    if (result.getResponseEntity().getRData().size() < 10) {//没有更多了
                                        if (isRefresh) {
                                            // Refresh replaces the rows and load-more appends;
                                            // either way the no-more state is set so further
                                            // load-more is disabled.
                                            courseAdapter.setNewInstance(result.getResponseEntity().getRData());
                                            mBinding.refreshLayout.finishRefreshWithNoMoreData();
                                        } else {
                                            courseAdapter.addData(result.getResponseEntity().getRData());
                                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    } else {
                                        if (isRefresh) {
                                            courseAdapter.setNewInstance(result.getResponseEntity().getRData());
                                            mBinding.refreshLayout.finishRefresh();
                                        } else {
                                            courseAdapter.addData(result.getResponseEntity().getRData());
                                            mBinding.refreshLayout.finishLoadMore();
                                        }

                                    }
                                } else {
                                    // An unsuccessful reply or missing data keeps the current
                                    // rows; a failed refresh leaves mPage at 1, and a failed
                                    // load-more rolls it back.
                                    if (isRefresh) {
                                        mBinding.refreshLayout.finishRefresh(false);
                                    } else {
                                        mPage--;
                                        mBinding.refreshLayout.finishLoadMore(false);
                                    }
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // Handled like an unsuccessful reply, including the page rollback
                                // on load-more.
                                super.onError(msg);
                                if (isRefresh) {
                                    mBinding.refreshLayout.finishRefresh(false);
                                } else {
                                    mPage--;
                                    mBinding.refreshLayout.finishLoadMore(false);
                                }
                            }

                            @Override
                            public void onNoNetwork() {
                                // Same rollback and failure signal as an error.
                                super.onNoNetwork();
                                if (isRefresh) {
                                    mBinding.refreshLayout.finishRefresh(false);
                                } else {
                                    mPage--;
                                    mBinding.refreshLayout.finishLoadMore(false);
                                }
                            }
                        });
    }

}
