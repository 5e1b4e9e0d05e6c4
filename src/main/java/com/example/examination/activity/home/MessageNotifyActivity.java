/*
 * Shows the user's message notifications as a paged list with pull-to-refresh, load-more on scroll
 * and delete by long press. getData posts the current page index and appends each returned page to
 * mList, which the inner adapter reads directly. mPage, mHasMore and mLoading coordinate the
 * refresh handler, the scroll listener and the request callbacks. The server's total message count
 * is cached under the preference key sp_msg_count, and a confirmed delete lowers it by one.
 * Tapping a row opens MessageDetailsActivity with that message's body and thumbnail.
 */
package com.example.examination.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityMessageNotifyBinding;
import com.example.examination.databinding.ItemMessageListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.ConsultationModel;
import com.example.examination.model.base.BaseModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.PreferenceUtils;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageNotifyActivity extends BaseActivity {

    private ActivityMessageNotifyBinding binding;

    private MessageAdapter mAdapter;

    /**
     * Backing list of the adapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<ConsultationModel> mList = new ArrayList<>();

    /**
     * 1-based page index sent as PageIndex; advanced by the scroll listener and reset to 1 by
     * refresh.
     */
    private int mPage = 1;
    /**
     * Becomes false once a page comes back empty, stopping further scroll loads until a refresh.
     */
    private boolean mHasMore = true;
    /**
     * True while a list request is in flight, so the scroll listener does not start a second one.
     */
    private boolean mLoading = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_notify);
        setToolbarTitle("消息通知", true);

        initView();
        getData();
    }

    private void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request means the refreshed first page replaces the old rows
                // instead of being appended after them.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                mHasMore = true;
                getData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MessageAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible, more
                // pages are expected and no request is running. For example, with 10 rows loaded,
                // position 9 visible and mPage 1, mPage becomes 2 and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 && mHasMore && !mLoading){
                        // An empty list has nothing to page past, so the first page is left to
                        // onCreate or refresh.
                        if(mList.size() == 0){
                            return;
                        }
                        mPage++;
                        getData();
                    }
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ConsultationType", "msg");
        // Pages are requested 10 rows at a time, with the page number taken from mPage.
        map.put("PageIndex", mPage);
        map.put("PageSize", "10");
        // Set before posting and cleared in onResult, onError and onNoNetwork, so each way the
        // call can end releases the flag.
        mLoading = true;
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation?UserID=" + UserInfoManager.getUserID(), map, new OnJsonResponseListener<ConsultationModel>() {
            @Override
            public void onResult(ConsultationModel result) {
                mLoading = false;
                // Stops the pull-to-refresh spinner whether the call succeeded or not.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (result.isSuccess()) {
                    if(result.getResponseEntity() != null && result.getResponseEntity().getRData() != null){
                        // Stores the server's total, not the size of this page.
                        PreferenceUtils.setSharePreferIntValue("sp_msg_count", result.getResponseEntity().getTotal());
                        // Only an empty page ends paging; a page shorter than 10 rows leaves
                        // mHasMore true.
                        if (result.getResponseEntity().getRData().size() == 0) {
                            mHasMore = false;
                        }
                        mList.addAll(result.getResponseEntity().getRData());
                        Set<String> stringSet = new HashSet<>();
                        stringSet.contains("");
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mLoading = false;
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                mLoading = false;
            }
        });
    }

    /**
     * The entry with this consultationID is removed from mList only after the server confirms the
     * delete.
     */
    private void deleteMsg(String consultationID) {
        // The user and message IDs go in the query string with an empty body.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitManager.getInstance().postRequest(baseContext, "api/Message/DeleteMsg?UserID="+UserInfoManager.getUserID()+"&ConsultationID=" + consultationID, map, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    // The cached count is decremented but never taken below zero; a stored 0 stays
                    // 0.
                    int msgCount = PreferenceUtils.getSharePreferIntValue("sp_msg_count");
                    if(msgCount > 0){
                        msgCount--;
                        PreferenceUtils.setSharePreferIntValue("sp_msg_count", msgCount);
                    }
                    ToastUtils.showToast("删除成功");
                    // Only the first entry with a matching ID is removed.
                    for (int k = 0; k < mList.size(); k++) {
                        if (TextUtils.equals(consultationID, mList.get(k).getConsultationID())) {
                            mList.remove(k);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Binds rows straight from mList, and its item count is always mList.size().
     */
    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(MessageNotifyActivity.this).inflate(R.layout.item_message_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int i) {
            // Click handlers read holder.getLayoutPosition() when clicked rather than the index i
            // captured at bind time.
            holder. itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The thumbnail path is prefixed with ApiConfig.API_HOST_URL to form the full
                    // URL the details screen loads.
                    startActivity(new Intent(MessageNotifyActivity.this, MessageDetailsActivity.class).putExtra("ConsultationDesc", mList.get(holder.getLayoutPosition()).getConsultationDesc())
                            .putExtra("ConsultationThumbnail", ApiConfig.API_HOST_URL + mList.get(holder.getLayoutPosition()).getConsultationThumbnail())
                            .putExtra("SourceID", mList.get(holder.getLayoutPosition()).getConsultationID()));
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The single menu item calls deleteMsg with this row's ConsultationID.
                    new AlertDialog.Builder(MessageNotifyActivity.this).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteMsg(mList.get(holder.getLayoutPosition()).getConsultationID());
                        }
                    }).show();
                    // Returning true consumes the long press so the normal click handler does not
                    // also fire.
                    return true;
                }
            });
            // The thumbnail is loaded as a circle from the host-prefixed path.
            ImageLoadUtils.showCircle(holder.binding.ivImage, ApiConfig.API_HOST_URL + mList.get(i).getConsultationThumbnail());
            holder.binding.tvTitle.setText(mList.get(i).getConsultationTitle());
            holder.binding.tvTime.setText(mList.get(i).getCreate_Time());
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ItemMessageListBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind ties the generated binding to the inflated row so
            // onBindViewHolder can reach its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
