/*
 * Lists the current user's coupons in pages of 20. It loads page 1 on start, the next page when
 * the list is scrolled to its end, and page 1 again on pull-to-refresh. Every request posts
 * UserID, PageIndex and PageSize to GetMyCoupon, and replies append records to
 * couponListModelList, which the inner adapter reads directly for its rows. pageIndex, total,
 * isLoading and requestSeq are the shared state: total limits further paging, isLoading blocks a
 * second scroll load, and requestSeq lets only the newest reply change the list.
 */
package com.example.examination.activity.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityCouponListBinding;
import com.example.examination.databinding.ItemCouponListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CouponListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListActivity extends BaseActivity {

    /**
     * Rows per request; multiplied by pageIndex it gives how many rows have been requested so far.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityCouponListBinding binding;

    private CouponListAdapter mAdapter;
    private List<CouponListModel> couponListModelList = new ArrayList<>();
    /**
     * 1-based page number sent as PageIndex; refresh resets it to 1, and each scroll load raises
     * it by one.
     */
    private int pageIndex = 1;
    /**
     * Total record count from the last accepted reply; it is 0 until then, which blocks scroll
     * paging before the first reply.
     */
    private long total = 0;
    private boolean isLoading = false;
    /**
     * Counts started requests; a reply whose captured number is lower than this is stale and
     * ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        setToolbarTitle("我的优惠券", true);
        initView();
        getCouponListData(false);
    }

    private void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On refresh, paging restarts at page 1 and the list is emptied when the reply
                // arrives. Results are appended, so without the clear the old entries would stay.
                pageIndex = 1;
                getCouponListData(true);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CouponListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end counts as reached when the last visible position is at least itemCount -
                // 1; on an empty list both sides are -1, and then a total of 0 stops any load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // Example: pageIndex 2 means 40 rows requested; with total 45 the test 40 < 45
                    // loads page 3, while with total 40 it stops.
                    if (!isLoading && pageIndex * PAGE_SIZE < total) {
                        pageIndex = pageIndex + 1;
                        getCouponListData(false);
                    }
                }
            }
        });
    }

    private void getCouponListData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getUserID());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", PAGE_SIZE);
        // Example: a refresh started while page 2 is still loading takes seq 3, so page 2's reply,
        // carrying seq 2, is dropped and cannot append to the refreshed list.
        final int seq = ++requestSeq;
        isLoading = true;
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetMyCoupon", params, new OnJsonResponseListener<CouponListModel>() {
            @Override
            public void onResult(CouponListModel result) {
                // The refresh spinner is stopped before the stale check, so even a dropped reply
                // ends the spinner.
                if (isRefresh) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                if (seq != requestSeq) {
                    return;
                }
                // Only the newest request clears isLoading, because an older reply finishing does
                // not mean the current request has finished.
                isLoading = false;
                if (result.isSuccess()) {
                    if (isRefresh) {
                        couponListModelList.clear();
                    }
                    ResponseListEntity<CouponListModel> responseEntity = result.getResponseEntity();
                    // Each accepted reply replaces total, so paging follows the server's latest
                    // count.
                    total = responseEntity.getTotal();

                    List<CouponListModel> rData = responseEntity.getRData();
                    if (rData != null && rData.size() > 0) {
                        couponListModelList.addAll(rData);
                    }
                    // The whole list is redrawn, which also covers a refresh that cleared the list
                    // and got no rows back.
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Failures also clear isLoading for the newest request, so a later scroll to the
                // end can request again.
                if (seq == requestSeq) isLoading = false;
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                if (seq == requestSeq) isLoading = false;
            }
        });
    }

    /**
     * Reads couponListModelList directly for both the item count and the rows, so list changes
     * reach the screen only after notifyDataSetChanged.
     */
    private class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder> {
        @Override

        public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCouponListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coupon_list, parent, false);
            return new CouponListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CouponListViewHolder holder, int position) {
            ItemCouponListBinding binding = holder.getBinding();

            // position indexes the list directly; it stays in range because getItemCount returns
            // the size of the same list.
            CouponListModel couponListModel = couponListModelList.get(position);
            binding.tvRange.setText(couponListModel.getCouponActionScopeDesc());
            binding.tvCouponDate.setText("有效期：" + couponListModel.getInvalid_Time());

            binding.tvCouponStatus.setText(couponListModel.getUseState());
            binding.tvTitle.setText(couponListModel.getCouponDesc());
            binding.tvType.setText(couponListModel.getCouponPrice() + "元");

            // The status text is drawn in colorPrimary for every coupon, whatever its state.
            binding.tvCouponStatus.setTextColor(ContextCompat.getColor(CouponListActivity.this, R.color.colorPrimary));

            // Applying the bindings at once fills a recycled row now, instead of on the next frame
            // with the previous coupon's values still showing.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return couponListModelList.size();
        }

        /**
         * Holds the row's binding so onBindViewHolder can set fields without looking up views.
         */
        class CouponListViewHolder extends RecyclerView.ViewHolder {
            private ItemCouponListBinding binding;

            public CouponListViewHolder(ItemCouponListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemCouponListBinding getBinding() {
                return binding;
            }
        }
    }
}
