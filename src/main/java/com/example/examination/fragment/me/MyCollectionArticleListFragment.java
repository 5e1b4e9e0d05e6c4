/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more on
 * scroll. Each page is fetched by posting the user ID, page index, page size and source type
 * "article" to the collection endpoint, and the results are appended to one list that backs the
 * RecyclerView adapter. A refresh clears that list, resets to page one and bumps a generation
 * counter, so responses to earlier requests are ignored. Tapping a row opens a web view or a text
 * detail screen, depending on the item's content type.
 */
package com.example.examination.fragment.me;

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
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.FragmentMyCollectionListBinding;
import com.example.examination.databinding.ItemCollectionArticleListBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CollectionArticleListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionArticleListFragment extends BaseFragment {
    /**
     * Sent as the request's page size and also used by the scroll listener to work out whether
     * more pages remain.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * One list is shared by the adapter and the request callback. It grows only by appending pages
     * and is emptied only on refresh.
     */
    private List<CollectionArticleListModel> collectionListModelArticleList = new ArrayList<>();
    /**
     * One-based index of the last requested page. It is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Item count reported by the server on the latest successful response. It stays 0 until then,
     * which blocks load-more.
     */
    private long total = 0;
    /**
     * Incremented on every refresh; a response carrying an older captured value belongs to a
     * superseded request and is dropped.
     */
    private int requestGeneration = 0;
    private FragmentMyCollectionListBinding binding;
    private MyCollectionListAdapter mMyCollectionListAdapter;

    public static MyCollectionArticleListFragment getInstance() {
        return new MyCollectionArticleListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_collection_list, container, false);
        initView();
        // The fragment can keep its list while its view is recreated, so the first page is fetched
        // only when nothing is loaded; otherwise the new adapter rebinds the items already held.
        if (collectionListModelArticleList.isEmpty())
            getCollectionList(false);
        return binding.getRoot();
    }

    private void getCollectionList(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", UserInfoManager.getUserID());
        map.put("PageIndex", pageIndex);
        map.put("PageSize", PAGE_SIZE);
        map.put("SourceType", "article");
        // Captured when the request is sent, so the callback can tell whether a refresh happened
        // in between.
        final int generation = requestGeneration;
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetCollectionList", map, new OnJsonResponseListener<CollectionArticleListModel>() {
            @Override
            public void onResult(CollectionArticleListModel result) {
                // Done before the generation check, so any refresh response, even one that is then
                // discarded, stops the spinner.
                if (isRefresh) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                if (generation != requestGeneration) {
                    return;
                }
                if (result.isSuccess()) {
                    ResponseListEntity<CollectionArticleListModel> responseEntity = result.getResponseEntity();
                    // Overwritten from each successful page, so the load-more limit follows the
                    // server's latest count.
                    total = responseEntity.getTotal();
                    List<CollectionArticleListModel> rData = responseEntity.getRData();
                    if (rData != null && rData.size() > 0) {
                        collectionListModelArticleList.addAll(rData);
                    }
                    // Notified even when the page came back empty, so a refresh that returns
                    // nothing still shows the cleared list.
                    mMyCollectionListAdapter.notifyDataSetChanged();
                } else {
                    // A failed load-more rolls the index back so the next scroll to the bottom
                    // asks for the same page again; refreshes and page one keep the index at 1.
                    if (!isRefresh && pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });

    }

    private void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request means old rows vanish at once and the new first page
                // is not appended after stale items.
                collectionListModelArticleList.clear();
                mMyCollectionListAdapter.notifyDataSetChanged();
                requestGeneration++;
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
                //获取最后一个可见的itemPosition
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();

                // 判断是否滚动到底部，并且还有更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition >= (itemCount - 1)) && (pageIndex * PAGE_SIZE < total)) {
                    pageIndex++;
                    getCollectionList(false);
                }
            }
        });
    }


    /**
     * Holds the data binding of the item layout, created once per inflated row view.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemCollectionArticleListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class MyCollectionListAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_collection_article_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
            // The adapter position indexes the shared list directly, since getItemCount reports
            // that list's size.
            CollectionArticleListModel model = collectionListModelArticleList.get(position);
            holder.binding.tvExamName.setText(model.getConsultationTitle());
            holder.binding.tvExamDesc.setText(model.getConsultationDesc());
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + model.getConsultationThumbnail());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so a recycled row opens the item it currently shows.
                    CollectionArticleListModel item = collectionListModelArticleList.get(holder.getLayoutPosition());
                    // For "txt" items the description text travels in the URL argument.
                    startActivity(item.getContentType(), "txt".equals(item.getContentType()) ? item.getConsultationDesc() : item.getContentUrl(), item.getConsultationID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return collectionListModelArticleList.size();
        }
    }

    /**
     * Three-string overload, separate from the Fragment startActivity(Intent) it calls. Content
     * types other than "url" and "txt" open nothing.
     */
    private void startActivity(String contentType, String contentUrl, String sourceID) {
        if ("url".equals(contentType)) {
            startActivity(new Intent(getContext(), UniversalWebViewActivity.class).putExtra("title", "详情").putExtra("url",
                    contentUrl).putExtra("SourceID", sourceID).putExtra("flag", 1));
        } else if ("txt".equals(contentType)) {
            // For "txt" items, contentUrl holds the article's ConsultationDesc (its text), passed on as the ConsultationDesc extra.
            startActivity(new Intent(getContext(), WebDetailsActivity.class).putExtra("ConsultationDesc", contentUrl)
                    .putExtra("Title", "详情").putExtra("SourceID", sourceID).putExtra("flag", 1));
        }
    }
}
