/*
 * Shows the user's coupons in a paged list and hands the chosen coupon back to the calling screen.
 * Pages of 20 come from GetMyCoupon and are appended to couponListModelList, which the adapter
 * reads directly. pageIndex and the total from the last response decide whether scrolling to the
 * end loads another page, and pull-to-refresh clears the list and starts again at page 1. Tapping
 * an unused coupon returns RESULT_OK with its ID and price and closes the screen, while any other
 * state only shows a toast.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityCouponListUseBinding;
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

public class CouponListUseActivity extends BaseActivity {

  private ActivityCouponListUseBinding binding;
  private CouponListAdapter mAdapter;
  /**
   * Backing list shared by the loader and the adapter. Pages are appended in order and it is
   * cleared only on refresh.
   */
  private List<CouponListModel> couponListModelList = new ArrayList<>();
  /**
   * 1-based page sent with the next request. The scroll listener advances it before loading, and
   * refresh resets it.
   */
  private int pageIndex = 1;
  private static final int PAGE_SIZE = 20;
  /**
   * Total reported by the last successful response. While it is 0, before any response, the scroll
   * check never loads more.
   */
  private long total = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list_use);
    setToolbarTitle("优惠券列表", true);
    initView();
    // First page is loaded with isRefresh false, because the refresh spinner is not showing.
    getCouponListData(false);
  }

  private void initView() {
    binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The list is cleared and the adapter notified before reloading, so no stale rows stay
        // bound. The page is reset because results are appended rather than replaced.
        couponListModelList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getCouponListData(true);
      }
    });
    final LinearLayoutManager layoutManager = new LinearLayoutManager(CouponListUseActivity.this);
    binding.contentRecyclerView.setLayoutManager(layoutManager);
    mAdapter = new CouponListAdapter();
    binding.contentRecyclerView.setAdapter(mAdapter);
    binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
          // Loads the next page only when scrolling stops with the last row visible and the loaded
          // pages have not reached total. With total 45, after page 2 the check is 2*20=40<45, so
          // page 3 loads. After page 3 it is 60, and loading stops.
          if (lastVisibleItem >= layoutManager.getItemCount() - 1 && pageIndex * PAGE_SIZE < total) {
            pageIndex++;
            getCouponListData(false);
          }
        }
      }
    });
  }

  private void getCouponListData(final boolean isRefresh) {
    Map<String, Object> map = new HashMap<>();
    map.put("UserID", UserInfoManager.getUserID());
    map.put("PageIndex", pageIndex);
    map.put("PageSize", PAGE_SIZE);
    RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetMyCoupon", map, new OnJsonResponseListener<CouponListModel>() {
      @Override
      public void onResult(CouponListModel results) {
        // Only refresh requests start the spinner, so only they stop it. This happens before the
        // success check, so it also stops on failure.
        if (isRefresh) {
          binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (results.isSuccess()) {
          // The entity is cast to the list wrapper to read both total and rows. total is updated
          // even when the page has no rows.
          ResponseListEntity<CouponListModel> responseListEntity = (ResponseListEntity) results.getResponseEntity();
          total = responseListEntity.getTotal();
          List<CouponListModel> list = responseListEntity.getRData();
          if (list != null && list.size() > 0) {
            couponListModelList.addAll(list);
          }
          mAdapter.notifyDataSetChanged();
        } else {
          ToastUtils.showToast(results.getErrorMsg());
        }
      }
    });
  }

  /**
   * Binds rows straight from couponListModelList, so every change to that list must be followed by
   * notifyDataSetChanged.
   */
  private class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder> {

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final ItemCouponListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coupon_list, parent, false);
      return new CouponListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CouponListViewHolder holder, int position) {
      ItemCouponListBinding binding = holder.getBinding();
      CouponListModel model = couponListModelList.get(position);
      binding.tvRange.setText(model.getCouponActionScopeDesc());
      binding.tvCouponDate.setText("有效期：" + model.getInvalid_Time());
      binding.tvCouponStatus.setText(model.getUseState());
      binding.tvTitle.setText(model.getCouponDesc());
      // Appending an empty string converts the type ID to text for display.
      binding.tvType.setText(model.getCouponTypeID() + "");
      binding.tvCouponStatus.setTextColor(ContextCompat.getColor(CouponListUseActivity.this, R.color.colorPrimary));
      // Applies the bindings at once, so a recycled row does not briefly show the previous
      // coupon's values.
      binding.executePendingBindings();
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads the holder's position at click time rather than the position captured at bind
          // time, since the listener outlives this bind.
          String useState = couponListModelList.get(holder.getLayoutPosition()).getUseState();
          // Only the unused state can be picked. The CouponID and CouponPrice extras go back to
          // the caller's activity result.
          if ("未使用".equals(useState)) {
            Intent intent = new Intent();
            intent.putExtra("CouponID", couponListModelList.get(holder.getLayoutPosition()).getCouponID());
            intent.putExtra("CouponPrice", couponListModelList.get(holder.getLayoutPosition()).getCouponPrice());
            setResult(RESULT_OK, intent);
            finish();
          } else {
            ToastUtils.showToast(useState);
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      return couponListModelList.size();
    }

    class CouponListViewHolder extends RecyclerView.ViewHolder {

      private ItemCouponListBinding binding;

      public CouponListViewHolder(ItemCouponListBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
      }

      public ItemCouponListBinding getBinding() {
        return binding;
      }
    }
  }
}
