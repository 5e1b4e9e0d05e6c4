/*
 * Shows the signed-in user's collected exam groups as a paged list with pull-to-refresh and
 * load-more on scroll. Every fetch goes through getCollectionList, which posts the user ID, page
 * number and page size and appends each returned page to collectionListModelExamGroupList; the
 * adapter reads that same list directly. initView must run before the first request, because the
 * response callback notifies mMyCollectionListAdapter. pageIndex, total, isLoading and
 * requestSerial together decide whether another page may be fetched and whether a late response is
 * still wanted. Tapping a row opens the course details screen for that row's exam group ID.
 */
package com.example.examination.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.FragmentMyCollectionListBinding;
import com.example.examination.databinding.ItemRecordedContentBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CollectionExamGroupListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionExamGroupListFragment extends BaseFragment {

    /**
     * Page size sent with every request, and used with pageIndex to judge whether the server still
     * has more rows.
     */
    private static final int PAGE_SIZE = 20;
    private FragmentMyCollectionListBinding binding;
    /**
     * Backing rows for the adapter. It is a field, so it outlives a recreated view, and only
     * pull-to-refresh clears it.
     */
    private List<CollectionExamGroupListModel> collectionListModelExamGroupList = new ArrayList<>();

    private MyCollectionListAdapter mMyCollectionListAdapter;
    /**
     * 1-based number of the most recently requested page.
     */
    private int pageIndex = 1;
    /**
     * Row count reported by the last successful response. It stays 0 until then, which blocks
     * load-more.
     */
    private long total = 0;
    /**
     * True while the newest request is in flight; the scroll listener checks it so a second page
     * load does not start.
     */
    private boolean isLoading = false;
    /**
     * Incremented once per request; callbacks compare their captured value with it so that only
     * the newest request changes state.
     */
    private int requestSerial = 0;

    public static MyCollectionExamGroupListFragment getInstance() {
        return new MyCollectionExamGroupListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_collection_list, container, false);
        initView();
        // Fetches only when the list is empty, so a view recreated on the same fragment instance
        // reuses the rows already loaded instead of appending a second copy of page 1.
        if (collectionListModelExamGroupList.isEmpty())
            getCollectionList(false);
        return binding.getRoot();
    }

    /**
     * 获取收藏课程列表
     */
    private void getCollectionList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", UserInfoManager.getUserID());
        map.put("PageIndex", pageIndex);
        map.put("PageSize", PAGE_SIZE);
        map.put("SourceType", "examgroup");
        // Captures this request's number. If a refresh starts another request before this one
        // answers, the numbers differ and this reply is dropped, so stale rows are not appended to
        // the cleared list.
        final int serial = ++requestSerial;
        isLoading = true;
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetCollectionList", map, new OnJsonResponseListener<CollectionExamGroupListModel>() {
            @Override
            public void onResult(CollectionExamGroupListModel result) {
                if (serial != requestSerial)
                    return;
                isLoading = false;
                if (isRefresh)
                    binding.swipeRefreshLayout.setRefreshing(false);
                // Rows are appended and never replaced, so a refresh depends on onRefresh having
                // cleared the list first. A null or empty page leaves the list unchanged but still
                // notifies the adapter.
                if (result.isSuccess()) {
                    ResponseListEntity<CollectionExamGroupListModel> responseEntity = result.getResponseEntity();
                    total = responseEntity.getTotal();
                    List<CollectionExamGroupListModel> rData = responseEntity.getRData();
                    if (rData != null && rData.size() > 0) {
                        collectionListModelExamGroupList.addAll(rData);
                    }
                    mMyCollectionListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Only the newest request may clear the loading flag; an older failure must not
                // unblock load-more while a newer request is pending.
                if (serial == requestSerial) isLoading = false;
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                if (serial == requestSerial) isLoading = false;
            }
        });
    }

    private void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows and resets to page 1 before fetching. The new request gets a
                // higher serial, so any page still loading from before the refresh is ignored.
                collectionListModelExamGroupList.clear();
                mMyCollectionListAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getCollectionList(true);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        mMyCollectionListAdapter = new MyCollectionListAdapter();
        binding.contentRecyclerView.setAdapter(mMyCollectionListAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only once scrolling has stopped and the last item is visible, so the list
                // is at its end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    //滚动到底部且还有更多数据时加载下一页
                    if (!isLoading && pageIndex * PAGE_SIZE < total) {
                        // Example with total 45: after page 1, 1*20 < 45 loads page 2; after page
                        // 2, 40 < 45 loads page 3; after page 3, 60 < 45 fails and loading stops.
                        pageIndex++;
                        getCollectionList(false);
                    }
                }
            }
        });
    }

    /**
     * 收藏课程列表
     */
    private class MyCollectionListAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recorded_content, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

            //设置人已抢
            SpannableString spannableString = new SpannableString(collectionListModelExamGroupList.get(position).getSalesVolume() + collectionListModelExamGroupList.get(position).getSalesCoefficient() + "人已抢");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FA6162"));
            // fString is the same leading text as the label without the "人已抢" suffix, so the red
            // span covers exactly that leading part and the suffix keeps the default color.
            String fString = collectionListModelExamGroupList.get(position).getSalesVolume() + collectionListModelExamGroupList.get(position).getSalesCoefficient() + "";
            spannableString.setSpan(colorSpan, 0, fString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvSale.setText(spannableString);

            // Icon paths are joined to the API host to form the image URL.
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + collectionListModelExamGroupList.get(position).getExamIcon());
            holder.binding.tvExamName.setText(collectionListModelExamGroupList.get(position).getExamGroupName());
            holder.binding.tvTime.setText(collectionListModelExamGroupList.get(position).getAllClassHour() + "课时");
            holder.binding.tvPrice.setText("￥" + collectionListModelExamGroupList.get(position).getPrice());

            //拼接老师名
            String teacherNames = "";
            if (collectionListModelExamGroupList.get(position).getTeacherList() != null && collectionListModelExamGroupList.get(position).getTeacherList().size() > 0) {
                for (int i = 0; i < collectionListModelExamGroupList.get(position).getTeacherList().size(); i++) {
                    // Stops once i passes 3, so at most the first four teachers (indices 0 to 3)
                    // are listed. Blank names are skipped, and each name is followed by a space,
                    // which leaves a trailing space.
                    if (i > 3) {
                        break;
                    }
                    if (!TextUtils.isEmpty(collectionListModelExamGroupList.get(position).getTeacherList().get(i).getUserName())) {
                        teacherNames = teacherNames + collectionListModelExamGroupList.get(position).getTeacherList().get(i).getUserName() + " ";
                    }
                }
            }
            holder.binding.tvTeacherName.setText(teacherNames);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound position, so a
                    // recycled holder opens the row it currently shows.
                    startActivity(new Intent(getContext(), CourseDetailsActivity.class)
                            .putExtra("ExamGroupID", collectionListModelExamGroupList.get(holder.getLayoutPosition()).getExamGroupID()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return collectionListModelExamGroupList.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordedContentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the item_recorded_content layout already inflated in onCreateViewHolder, which
            // gives typed access to its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
