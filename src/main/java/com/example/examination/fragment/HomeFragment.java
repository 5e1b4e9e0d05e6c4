/*
 * Builds the home screen: a banner carousel, two announcement feeds (a text carousel and a
 * vertical scroller) and a list of exam types shown by IndexCourseAdapter. onCreateView inflates
 * the binding and wires the list and pull-to-refresh. onActivityCreated runs the three loaders
 * only when a login token exists, and each pull-to-refresh runs them again. Each loader posts to a
 * HomePage endpoint through RetrofitManager and, on success with non-null data, passes the list to
 * a setter that rebinds the matching view. Only the exam type request ends the refresh animation,
 * and only announcement responses dismiss the loading layout.
 */
package com.example.examination.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.example.examination.R;
import com.example.examination.activity.NewsListActivity;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.WelcomeActivity;
import com.example.examination.activity.home.ChildCourseDetailsActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.ExamNoticeActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.adapter.IndexCourseAdapter;
import com.example.examination.adapter.LimitScrollAdapter;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.FragmentHomeBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.BannerModel;
import com.example.examination.model.ConsultationModel;
import com.example.examination.model.ExamTypeModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.CollectionUtils;
import com.example.examination.utils.PreferenceUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

    /**
     * Created in initRv, filled by setExamTypeList through setNewInstance, and read again by the
     * item click handler to find the tapped exam type.
     */
    private IndexCourseAdapter mAdapter;
    /**
     * Set once in onCreateView and used by every later lifecycle and network callback, which
     * dereference it without a null check.
     */
    private FragmentHomeBinding mBinding;
    private final List<ExamTypeModel> mExamList = new ArrayList<>();

    /**
     * Handles the two header links: ll_zk_more opens the exam notice screen and ll_tj switches the
     * host screen to another tab.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.ll_zk_more:
                startActivity(new Intent(requireContext(), ExamNoticeActivity.class));
                break;
            case R.id.ll_tj:
                // Index 2 is set on both the tab strip and showTab so the selected tab and the
                // shown page agree; any exception, such as a host that is not HomeActivity, is
                // caught and the tap does nothing.
                try {
                    ((HomeActivity) requireActivity()).mBinding.tabLayout.setCurrentTab(2);
                    ((HomeActivity) requireActivity()).showTab(2);
                } catch (Exception ignored) {
                }
                break;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, viewGroup, false);

        // Top spacer takes the height of the status bar
        ViewGroup.LayoutParams params = mBinding.flTop.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        mBinding.flTop.setLayoutParams(params);

        // Debouncing makes rapid repeated taps on either view fire the listener only once.
        ClickUtils.applySingleDebouncing(new View[]{mBinding.llZkMore, mBinding.llTj}, clickListener);

        // Must run after the binding exists, since it configures rvList, header and refreshLayout.
        initRv();

        return mBinding.getRoot();
    }

    private void initRv() {
        mAdapter = new IndexCourseAdapter(R.layout.item_index_course);
        // An exam type with no groups ignores the tap; otherwise the first group's ID and a cover
        // URL are passed on, for example icon path "a.png" gives P_URL + "a.png".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mAdapter.getItem(position).getListExamGroup().size()==0){
                return;
            }
            // Logs the whole tapped item as JSON before navigating.
            LogUtils.i( GsonUtils.toJson(mAdapter.getItem(position)));
            Intent intent = new Intent(requireContext(), CourseDetailsActivity.class);
            intent.putExtra("ExamGroupID", mAdapter.getItem(position).getListExamGroup().get(0).getExamGroupID());
            intent.putExtra("cover", ApiConfig.P_URL + mAdapter.getItem(position).getListExamGroup().get(0).getExamIcon());
            startActivity(intent);
        });

        // The spacing is 24 dp converted to pixels for the device's screen density.
        mBinding.rvList.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(24), 0, -1, false));
        // Despite the variable name this is a plain vertical list, not a grid.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.rvList.setLayoutManager(gridLayoutManager);
        mBinding.rvList.setAdapter(mAdapter);

        mBinding.header.setPrimaryColor(Color.parseColor("#1F71F9"));
        mBinding.header.setMinimumHeight(SizeUtils.dp2px(120));
        mBinding.header.setAccentColor(ContextCompat.getColor(requireContext(), R.color.white));
        // Pull-to-refresh reloads all three feeds with no token check; only the exam type
        // callbacks call finishRefresh.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBannerData();
                getAnnouncement();
                getExamTypeList();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only load home data once the user is logged in
        if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
            // Without a token nothing loads here, and the screen stays empty until the user pulls
            // to refresh.
            getBannerData();
            getAnnouncement();
            getExamTypeList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both animations restart on every resume; onPause cancels only the scroller, and the text
        // carousel runs until onDestroy stops it.
        mBinding.tvBanner.startViewAnimator();
        mBinding.limitScrollerView.startScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.limitScrollerView.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mBinding.tvBanner.stopViewAnimator();
    }

    /**
     * Asks for page 1 with at most 10 banner items, sending the paging values as strings. A
     * failure shows the server message, and a success with no data leaves the current banner
     * unchanged.
     */
    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PropagandaType", "banner");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetPropaganda", map, new OnJsonResponseListener<BannerModel>() {
            @Override
            public void onResult(BannerModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        setBanners(result.getResponseEntity().getRData());
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Fetches the first page of "show" items and stores the first item's Create_Time under
     * ad_time_key. The write is skipped only when WelcomeActivity.NOT_THIS_TIME_LOGIN is set and
     * the stored value already matches. Nothing is displayed.
     */
    private void getAdvertData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PropagandaType", "show");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetPropaganda", map, new OnJsonResponseListener<BannerModel>() {
            @Override
            public void onResult(BannerModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null && result.getResponseEntity().getRData().size() > 0) {
                        String id = result.getResponseEntity().getRData().get(0).getCreate_Time();
                        String key = PreferenceUtils.getSharePreferStringValue("questions_name", "ad_time_key");
                        if (WelcomeActivity.NOT_THIS_TIME_LOGIN && TextUtils.equals(id, key)) {

                        } else {
                            PreferenceUtils.setSharePreferStringValue("questions_name", "ad_time_key", id);
                        }

                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Sends two independent requests. Their responses may arrive in either order, and each one
     * updates only the view chosen by its type.
     */
    private void getAnnouncement() {
        getAnnouncement("news");
        getAnnouncement("sory");
    }

    private void getAnnouncement(String type) {
        Map map = new HashMap();
        map.put("ConsultationType", type);
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        // UserID goes in the query string, while the type and paging fields go in the request
        // body.
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation" + "?UserID=" + UserInfoManager.getUserID(), map, new OnJsonResponseListener<ConsultationModel>() {
            @Override
            public void onResult(ConsultationModel result) {
                // The loading layout switches to content on any response, success or failure, from
                // whichever feed answers first. A network error does the same (below).
                mBinding.loadingLayout.showContent();
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        setAnnouncement(result.getResponseEntity().getRData(), type);
                    }
                } else {
                    // The error toast is left out when there is no token, for example after a
                    // pull-to-refresh while logged out.
                    if (!TextUtils.isEmpty(UserInfoManager.getToken()))
                        ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                // super runs first so the base listener's own error handling still happens before
                // the loading layout is dismissed.
                super.onError(msg);
                mBinding.loadingLayout.showContent();
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                mBinding.loadingLayout.showContent();
            }
        });
    }

    private void getExamTypeList() {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetExamType", map, new OnJsonResponseListener<ExamTypeModel>() {
            @Override
            public void onResult(ExamTypeModel result) {
                // Called before the success check so the refresh indicator stops on any reply,
                // including a failed one.
                mBinding.refreshLayout.finishRefresh();

                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        setExamTypeList(result.getResponseEntity().getRData());
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    private void setBanners(List<BannerModel> listData) {
        // Each call installs a new adapter over the given list. addBannerLifecycleObserver ties
        // autoplay to this fragment's lifecycle. Images come from API_HOST_URL + thumbnail, while
        // course covers elsewhere use P_URL.
        mBinding.convenientBanner.setAdapter(new BannerImageAdapter<BannerModel>(listData) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(requireContext()).load(ApiConfig.API_HOST_URL + data.getPropagandaThumbnail())
                        .placeholder(R.mipmap.icon_banner_place_holder).
                                into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(requireContext()))
                .setBannerRound(SizeUtils.dp2px(8))
                .setIndicatorWidth(SizeUtils.dp2px(4), SizeUtils.dp2px(8))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setIndicatorHeight(SizeUtils.dp2px(4))
                .setIndicatorRadius(SizeUtils.dp2px(2))
                .setOnBannerListener((data, position) -> {
                    // position indexes the same listData that the adapter was built from, so the
                    // tapped item's type, URL and model are read from it.
                    bannerStart(listData.get(position).getContentType(), listData.get(position).getContentUrl(), listData.get(position));
                });
    }

    /**
     * Routes a banner tap by ContentType. "url", "txt" and "exam" need a non-empty url, while
     * "examgroup" does not. An unknown type, or an empty url for the first three, opens nothing.
     */
    private void bannerStart(String type, String url, BannerModel model) {
        // Web page link
        if ("url".equals(type) && !TextUtils.isEmpty(url)) {
            startActivity(new Intent(getContext(), UniversalWebViewActivity.class).putExtra("title", "\u8be6\u60c5").putExtra("url", url));
        }
        // Rich text content
        else if ("txt".equals(type) && !TextUtils.isEmpty(url)) {
            // For this type the url field holds the content itself, which is passed as
            // ConsultationDesc.
            startActivity(new Intent(getContext(), WebDetailsActivity.class).putExtra("ConsultationDesc", url).putExtra("Title", "\u8be6\u60c5"));
        }
        // Single exam
        else if ("exam".equals(type) && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(requireContext(), ChildCourseDetailsActivity.class)
                    .putExtra("ExamId", model.getPropagandaID());
            // The exam case identifies the exam by the banner's PropagandaID, not by its url.
            startActivity((new Intent(getContext(), ChildCourseDetailsActivity.class)).putExtra("ExamId", model.getPropagandaID()));
        } else if ("examgroup".equals(type)) {
            Intent intent = new Intent(requireContext(), CourseDetailsActivity.class);
            // The group ID comes from PropagandaDesc, and the cover is built with P_URL as in the
            // exam list click.
            intent.putExtra("ExamGroupID", model.getPropagandaDesc());
            intent.putExtra("cover", ApiConfig.P_URL + model.getPropagandaThumbnail());
            startActivity(intent);
        }
    }

    /**
     * Null or empty data returns early and keeps whatever the feed showed before. "sory" fills the
     * text carousel with titles, and any other type, here "news", fills the vertical scroller.
     */
    private void setAnnouncement(List<ConsultationModel> listData, String type) {
        if (null == listData || listData.size() == 0) {
            return;
        }
        if ("sory".equals(type)) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                strings.add(listData.get(i).getConsultationTitle());
            }

            // Every carousel item opens the same news list, whatever position is tapped.
            mBinding.tvBanner.setItemOnClickListener(((position, item) -> startActivity((new Intent(requireContext(), NewsListActivity.class)))));

            mBinding.tvBanner.setDatas(strings);
        } else {
            List<LimitScrollAdapter.DataBean> list = new ArrayList<>();
            // A new adapter is attached on each response, and startScroll runs again because the
            // data may arrive after onResume has already started the scroller.
            LimitScrollAdapter adapter = new LimitScrollAdapter(requireContext());
            mBinding.limitScrollerView.setDataAdapter(adapter);
            for (int i = 0; i < listData.size(); i++) {
                list.add(new LimitScrollAdapter.DataBean(listData.get(i).getConsultationTitle()));
            }
            adapter.setData(list);
            mBinding.limitScrollerView.startScroll();
        }
    }

    private void setExamTypeList(List<ExamTypeModel> listData) {
        if (CollectionUtils.isEmpty(listData)) {
            return;
        }
        // An empty result keeps the current list, while a non-empty one replaces the adapter's
        // data with this list.
        mAdapter.setNewInstance(listData);
    }
}
