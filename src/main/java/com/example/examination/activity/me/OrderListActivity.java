/*
 * Shows the user's purchased courses as a list paged from api/UserCenter/GetOrderList, 20 rows per
 * page. Each resume and each pull-to-refresh clears the list, goes back to page 1 and raises
 * loadGeneration before fetching. Scrolling to the last row fetches the next page while fewer than
 * total rows have been requested. Each reply checks the generation it was sent under, so a reply
 * from before a reset is dropped instead of being appended to the new list. Rows open the course
 * details, and the evaluate button leads to EvaluateActivity only for orders whose flow status is
 * "0".
 */
package com.example.examination.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityCouponListBinding;
import com.example.examination.databinding.ItemOrderListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.OrderListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity {

    /**
     * Bound to the coupon-list layout, whose swipeRefreshLayout and contentRecyclerView this
     * screen uses.
     */
    ActivityCouponListBinding binding;

    private List<OrderListModel> orderListModelList = new ArrayList<>();
    private OrderListAdapter mAdapter;
    /**
     * The 1-based page sent as PageIndex. It is raised on scroll, lowered after a failed page
     * load, and reset to 1 with each reload.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Row count reported by the server in the latest successful reply. It stays 0 until the first
     * reply, which keeps scroll paging off until then.
     */
    private long total = 0;
    /** Raised whenever the list is cleared, so responses to earlier loads can be ignored. */
    private int loadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);

        setToolbarTitle("已购买的课程", true);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, starts a fresh load of page 1.
        // Raising loadGeneration makes any reply still pending from the previous load be ignored.
        orderListModelList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadGeneration++;
        getOrderListData(false);
    }

    private void initView() {

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                orderListModelList.clear();
                mAdapter.notifyDataSetChanged();
                pageIndex = 1;
                loadGeneration++;
                // Same reset as in onResume, but passes true so the reply also stops the refresh
                // spinner.
                getOrderListData(true);
            }
        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is fetched only when scrolling has stopped with the last row
                // visible and more rows remain. With total 45: after page 1, 20 < 45 so page 2
                // loads; after page 2, 40 < 45 so page 3 loads; after page 3, 60 stops it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1 &&
                        pageIndex * PAGE_SIZE < total) {
                    pageIndex++;
                    getOrderListData(false);
                }
            }
        });
    }

    private void getOrderListData(final boolean isRefresh) {
        // Captures the generation current when the request is sent. The callback compares it with
        // the field to detect a reset that happened in between.
        final int generation = loadGeneration;

        Map<String, Object> param = new HashMap<>();
        param.put("UserID", UserInfoManager.getUserID());
        param.put("PageIndex", pageIndex);
        param.put("PageSize", PAGE_SIZE);

        RetrofitManager.getInstance()
                .postRequest(baseContext, "api/UserCenter/GetOrderList", param, new OnJsonResponseListener<OrderListModel>() {
                    @Override
                    public void onResult(OrderListModel result) {
                        // The spinner is stopped before the generation check, so a refresh whose
                        // reply turns out to be stale still ends its animation.
                        if (isRefresh) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        if (generation != loadGeneration) {
                            return;
                        }
                        // On success, total is updated and the page is appended. A null or empty
                        // page still triggers a redraw.
                        if (result.isSuccess()) {

                            ResponseListEntity<OrderListModel> responseEntity = result.getResponseEntity();
                            total = responseEntity.getTotal();
                            List<OrderListModel> rData = responseEntity.getRData();
                            if (rData != null && rData.size() > 0) {
                                orderListModelList.addAll(rData);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                            // Stepping the page back after a failure lets the next scroll to the
                            // bottom request the same page again. Page 1 is never decremented.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }
                    }
                });
    }

    private class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {

        @NonNull
        @Override
        public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemOrderListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_list, parent, false);
            return new OrderListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull OrderListViewHolder holder, final int position) {

            ItemOrderListBinding binding = (ItemOrderListBinding) holder.getBinding();

            OrderListModel orderListModel = orderListModelList.get(position);
            // Image, title, class hours and teachers all come from the nested ExamGroup. Its icon
            // path is appended to API_HOST_URL to build the image address.
            final OrderListModel.ExamGroupBean examGroupBean = orderListModelList.get(position).getExamGroup();
            ImageLoadUtils.showImage(binding.ivImg, ApiConfig.API_HOST_URL + examGroupBean.getExamIcon());
            binding.tvTitle.setText(examGroupBean.getExamGroupName());
            binding.tvDate.setText(examGroupBean.getAllClassHour() + "课时");
            binding.tvEndDay.setText("剩余天数:" + orderListModelList.get(position).getEndDays());

            List<OrderListModel.ExamGroupBean.TeacherListBean> teacherList = examGroupBean.getTeacherList();
            String teacher = "";
            if (teacherList != null && examGroupBean.getTeacherList().size() > 0) {
                for (int i = 0; i < examGroupBean.getTeacherList().size(); i++) {
                    // At most four teachers are considered, at indices 0 to 3. Empty names are
                    // skipped but still count toward that limit, so the names A, empty, B, C, D
                    // give "A B C ".
                    if (i > 3) {
                        break;
                    }
                    if (!TextUtils.isEmpty(examGroupBean.getTeacherList().get(i).getUserName())) {
                        teacher += examGroupBean.getTeacherList().get(i).getUserName() + " ";
                    }
                }
            }
            holder.binding.tvName.setText(teacher);
            // Flow status "0" gets the active style and a click handler. Any other value gets the
            // finished style and the handler is cleared, otherwise a recycled row would keep the
            // previous row's handler.
            if ("0".equals(orderListModel.getFlowstatus())) {
                binding.tvEvaluate.setBackgroundResource(R.drawable.order_list_evaluated_normal_bg_shape);
                binding.tvEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderListActivity.this, EvaluateActivity.class).putExtra("examGroupID", examGroupBean.getExamGroupID()));
                    }
                });
            } else {
                binding.tvEvaluate.setBackgroundResource(R.drawable.order_list_evaluated_finish_bg_shape);
                binding.tvEvaluate.setOnClickListener(null);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(OrderListActivity.this, CourseDetailsActivity.class).putExtra("ExamGroupID", examGroupBean.getExamGroupID()));
                }
            });

            // Applies the binding changes immediately rather than on the next frame, so a recycled
            // row does not briefly show its old content.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return orderListModelList.size();
        }

        class OrderListViewHolder extends RecyclerView.ViewHolder {
            private ItemOrderListBinding binding;

            public OrderListViewHolder(ItemOrderListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemOrderListBinding getBinding() {
                return binding;
            }
        }
    }
}
