/*
 * Fetches the user's recently browsed courses once, in onCreate, from api/UserCenter/GetMyBrowse
 * and shows them in a two-column grid. The user ID goes in the query string and the posted map is
 * empty. Each cell's image is sized from the screen width so that two cells plus a 30 dp allowance
 * fill one row. Tapping a cell opens CourseDetailsActivity with that course's ExamGroupID.
 */
package com.example.examination.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityRecentlyBrowseListBinding;
import com.example.examination.databinding.ItemRecentlyBrowseListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.RecentlyBorwseListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.PixelUtils;
import com.example.examination.utils.ScreenUtil;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecentlyBrowseListActivity extends BaseActivity {


    private ActivityRecentlyBrowseListBinding binding;

    /**
     * Rows for the grid. Only the single fetch in onCreate fills this list, and it is never
     * cleared.
     */
    private List<RecentlyBorwseListModel> couponListModelList = new ArrayList<>();

    private RecentlyBrowseListAdapter mAdapter;

    private int screenWidth;
    /**
     * 30 dp in pixels, subtracted from the screen width before it is split between the two
     * columns.
     */
    private int spaceWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recently_browse_list);
        setToolbarTitle("最近浏览", true);

        screenWidth = ScreenUtil.getDeviceWidth(this);
        spaceWidth = PixelUtils.dp2px(30.0f);
        initView();
        // Loaded only here, so returning from a course page does not refresh the list.
        getCouponListData();
    }

    private void initView() {
        // Two spans per row, which matches the halving of the screen width done when each cell is
        // bound.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.contentRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RecentlyBrowseListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);
    }

    private void getCouponListData() {

        HashMap<String, Object> param = new HashMap<>();

        RetrofitManager.getInstance()
                .postRequest(baseContext, "api/UserCenter/GetMyBrowse?UserID=" + UserInfoManager.getUserID(), param, new OnJsonResponseListener<RecentlyBorwseListModel>() {
                    @Override
                    public void onResult(RecentlyBorwseListModel result) {
                        if (result.isSuccess()) {
                            ResponseListEntity<RecentlyBorwseListModel> responseEntity = result.getResponseEntity();
                            List<RecentlyBorwseListModel> rData = responseEntity.getRData();
                            // A null or empty reply leaves the list unchanged but still redraws.
                            // On failure, the server's message is shown and the list stays as it
                            // was.
                            if (rData != null && rData.size() > 0) {
                                couponListModelList.addAll(rData);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }

    private class RecentlyBrowseListAdapter extends RecyclerView.Adapter<RecentlyBrowseListAdapter.RecentlyBrowseListViewHolder> {

        @NonNull
        @Override
        public RecentlyBrowseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRecentlyBrowseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recently_browse_list, parent, false);
            return new RecentlyBrowseListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecentlyBrowseListViewHolder holder, int position) {

            ItemRecentlyBrowseListBinding binding = (ItemRecentlyBrowseListBinding) holder.getBinding();
            RecentlyBorwseListModel recentlyBorwseListModel = couponListModelList.get(position);

            // Computed on every bind. On a 1080-pixel screen where 30 dp is 90 pixels, each image
            // is (1080 - 90) / 2 = 495 pixels wide and (int)(495 * 0.7) = 346 pixels high.
            int itemWidth = (screenWidth - spaceWidth) / 2;
            binding.ivImg.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.7f)));
            ImageLoadUtils.showImage(binding.ivImg, ApiConfig.API_HOST_URL + recentlyBorwseListModel.getExamIcon());
            binding.tvTitle.setText(recentlyBorwseListModel.getExamGroupName());

            binding.executePendingBindings();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(RecentlyBrowseListActivity.this, CourseDetailsActivity.class)
                            .putExtra("ExamGroupID", couponListModelList.get(holder.getLayoutPosition()).getExamGroupID()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return couponListModelList.size();
        }

        class RecentlyBrowseListViewHolder extends RecyclerView.ViewHolder {
            private ItemRecentlyBrowseListBinding binding;

            public RecentlyBrowseListViewHolder(ItemRecentlyBrowseListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemRecentlyBrowseListBinding getBinding() {
                return binding;
            }
        }
    }
}
