/*
 * Lists help articles page by page, 20 per request, from the consultation endpoint filtered by
 * type help and by the current user id. Pull-to-refresh goes back to page 1 and empties the list.
 * Stopping a scroll with the last row visible loads the next page. mPage, mHasMore and
 * helpListModelList are shared between the refresh handler, the scroll listener and the response
 * callback, and the adapter reads the list directly. Tapping a row opens WebDetailsActivity with
 * that article's description, thumbnail and id.
 */
package com.example.examination.activity.me;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.examination.databinding.ActivityHelpListBinding;
import com.example.examination.databinding.ItemHelpListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.HelpListModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助中心
 */
public class HelpListActivity extends BaseActivity {

    private ActivityHelpListBinding binding;
    private List<HelpListModel> helpListModelList;

    /**
     * One-based page number sent as PageIndex. It is advanced before each next-page request and
     * set back to 1 by a refresh.
     */
    private int mPage = 1;
    /**
     * Cleared once the collected items reach the server's Total, which stops scroll-triggered
     * loads until a refresh sets it again.
     */
    private boolean mHasMore = true;

    private HelpListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_list);
        setToolbarTitle("帮助中心", true);

        // The list is emptied and the adapter notified before the request, so old rows disappear
        // at once. mHasMore is restored because the new first page may lead to further pages.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mHasMore = true;
                helpListModelList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        helpListModelList = new ArrayList<>();
        mAdapter = new HelpListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);
        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped on the last row and more pages
                // remain. On an empty list, findLastVisibleItemPosition returns -1 and
                // getItemCount() - 1 is also -1, so the position test alone would pass. The inner
                // non-empty check stops a load from starting before page 1 arrives or right after
                // a refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) && mHasMore) {
                    if (helpListModelList.size() != 0) {
                        mPage++;
                        getData();
                    }
                }
            }
        });
        getData();
    }

    private void getData() {
        Map<String,Object> params = new HashMap<>();
        params.put("ConsultationType","help");
        params.put("PageIndex",mPage);
        params.put("PageSize","20");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation?UserID="+UserInfoManager.getUserID(), params, new OnJsonResponseListener<HelpListModel>() {
            @Override
            public void onResult(HelpListModel result) {
                // The refresh spinner is stopped for every response, whether it succeeded or
                // failed.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (result.isSuccess()){
                    // A successful response without data leaves the list, mHasMore and the page
                    // number unchanged.
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        helpListModelList.addAll(result.getResponseEntity().getRData());
                        // Paging stops when the accumulated item count reaches Total. For example,
                        // Total 25 with 20 items on page 1 and 5 on page 2 ends paging. The
                        // comparison is with the accumulated list, not the page.
                        if (helpListModelList.size() >= result.getResponseEntity().getTotal()){
                            mHasMore = false;
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                }else{
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * The adapter is an inner class that reads the activity's helpListModelList directly, so every
     * change to that list must be followed by a notify call.
     */
    public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.HelListViewHolder> {

        @NonNull
        @Override
        public HelListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHelpListBinding itemHelpListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_help_list, parent, false);
            return new HelListViewHolder(itemHelpListBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull HelListViewHolder holder, int position) {
            ItemHelpListBinding binding = holder.getBinding();
            // Position indexes the shared list directly; its row count comes from getItemCount on
            // the same list.
            final HelpListModel helpListModel = helpListModelList.get(position);
            binding.tvContent.setText(helpListModel.getConsultationTitle());

            // Each bind sets a fresh listener that captures this row's model, so a recycled holder
            // always opens the article it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HelpListActivity.this,WebDetailsActivity.class)
                    .putExtra("ConsultationDesc",helpListModel.getConsultationDesc())
                    .putExtra("ConsultationThumbnail",helpListModel.getConsultationThumbnail())
                    .putExtra("SourceID",helpListModel.getConsultationID())//资讯ID
                    .putExtra("Title","帮助详情"));
                }
            });

        }

        @Override
        public int getItemCount() {
            return helpListModelList.size();
        }

        /**
         * Keeps the row's data binding, so onBindViewHolder can reach the row's views through
         * getBinding without looking them up again.
         */
        public class HelListViewHolder extends RecyclerView.ViewHolder {

            private ItemHelpListBinding binding;

            public HelListViewHolder(ItemHelpListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemHelpListBinding getBinding() {
                return binding;
            }

            public void setBinding(ItemHelpListBinding binding) {
                this.binding = binding;
            }
        }
    }

}
