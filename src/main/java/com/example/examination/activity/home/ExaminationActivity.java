/*
 * Shows a paged list of consultation items of two kinds, "news" and "sory", switched by two tabs,
 * with a horizontal region strip that filters the news kind. onCreate reads the optional "Type"
 * extra, initView wires the tab clicks, and initData builds the adapters and listeners and
 * requests the region list. When the region list arrives, the first region's key becomes mAreaType
 * and page one is fetched. All listeners and the one network callback share mList, mPage,
 * mHasMore, mConsultationType and mAreaType, and both content adapters read the same mList.
 * Tapping a row opens a web page or a text detail screen, and a news row with sign-up dates shows
 * a badge that can add a calendar reminder.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityExaminationBinding;
import com.example.examination.databinding.ItemExamCityBinding;
import com.example.examination.databinding.ItemExamInfoBinding;
import com.example.examination.databinding.ItemStoryShareBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CityModel;
import com.example.examination.model.ConsultationModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.CalendarUtil;
import com.example.examination.utils.LogUtils;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsManager;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsResultAction;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 公考前沿
 */
public class ExaminationActivity extends BaseActivity {

    private ActivityExaminationBinding binding;
    /**
     * Shared by both content adapters. It is cleared on every tab switch and refresh, and whenever
     * a response arrives while mPage is 1.
     */
    private List<ConsultationModel> mList = new ArrayList<>();//资讯列表
    private List<CityModel> mCityList = new ArrayList<>();//地区列表
    /**
     * Either "news" or "sory". It decides which adapter getData notifies and whether AreaType is
     * sent.
     */
    private String mConsultationType = "news";//资讯类型
    /**
     * Key of the selected region. It is replaced by the first region's key once the region list
     * loads.
     */
    private int mAreaType = 1;//地区
    /**
     * 1-based page index, sent as PageIndex and incremented by the scroll listener.
     */
    private int mPage = 1;//分页
    /**
     * Set false only when a page comes back with zero rows. Tab clicks, refresh and region clicks
     * set it back to true.
     */
    private boolean mHasMore = true;//是否有更多

    private ExaminationAdapter mExamAdapter;//公考资讯
    /**
     * Created in initData as a second ExaminationAdapter. It draws the same item_exam_info rows,
     * and its warning badge stays hidden while the type is not "news".
     */
    private ExaminationAdapter mStoryAdapter;//考试成功故事分享
    private CityAdapter mCityAdapter;//地区适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, so the first adapter attached matches this type.
        String type = getIntent().getStringExtra("Type");
        if (type != null) {
            mConsultationType = type;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination);
        setToolbarTitle("公考前沿", true);
        initView();
        initData();
        // onCreate already runs on the UI thread, so the action runs at once. performClick fires
        // the tab listener, which resets paging and calls getData for the chosen tab.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("sory".equals(mConsultationType)) {
                    setBtnStyle(false);
                    binding.privateLetterLl.performClick();
                } else {
                    binding.trailerLl.performClick();
                }
            }
        });
        // 日历
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
            }
        });

    }

    /**
     * Each tab click resets paging and clears mList before swapping adapters, so the newly
     * attached adapter never draws the other tab's rows.
     */
    private void initView() {
        binding.trailerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnStyle(true);
                mPage = 1;
                mHasMore = true;
                mList.clear();
                binding.contentRecyclerView.setAdapter(mExamAdapter);
                mConsultationType = "news";
                // Falls back to the first region's key, or to 1 while the region list has not
                // loaded yet.
                if (mCityList != null && mCityList.size() > 0) {
                    mAreaType = mCityList.get(0).getKey();
                } else {
                    mAreaType = 1;
                }
                // The strip is shown only for news, because only news requests send AreaType.
                binding.cityRecyclerView.setVisibility(View.VISIBLE);
                getData();
            }
        });

        // mAreaType is left as it is, since getData omits AreaType for "sory".
        binding.privateLetterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnStyle(false);
                mPage = 1;
                mHasMore = true;
                mList.clear();
                binding.contentRecyclerView.setAdapter(mStoryAdapter);
                mConsultationType = "sory";
                binding.cityRecyclerView.setVisibility(View.GONE);
                getData();
            }
        });
    }

    /**
     * true underlines and accent-colours the news tab and greys the other tab, and false does the
     * reverse. INVISIBLE keeps the hidden underline's space in the layout.
     */
    private void setBtnStyle(boolean isTrailer) {
        if (isTrailer) {
            binding.trailerLine.setVisibility(View.VISIBLE);
            binding.privateLetterLine.setVisibility(View.INVISIBLE);
            binding.trailerTv.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.trailerLine.setVisibility(View.INVISIBLE);
            binding.privateLetterLine.setVisibility(View.VISIBLE);
            binding.trailerTv.setTextColor(getResources().getColor(R.color.color_666666));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
    }

    private void initData() {
        // Kept final so the scroll listener can read it to detect the bottom of the list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        mExamAdapter = new ExaminationAdapter();
        mStoryAdapter = new ExaminationAdapter();
        // Chooses the first adapter from the type taken from the intent.
        if ("sory".equals(mConsultationType)) {
            binding.contentRecyclerView.setAdapter(mStoryAdapter);
        } else {
            binding.contentRecyclerView.setAdapter(mExamAdapter);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            // Pull-to-refresh goes back to page 1. Both adapters are notified because both read
            // the cleared mList.
            mPage = 1;
            mHasMore = true;
            mList.clear();
            mExamAdapter.notifyDataSetChanged();
            mStoryAdapter.notifyDataSetChanged();
            getData();
            }
        });
        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // The size check keeps an empty list from requesting page 2. After an empty
                    // page, mHasMore stops any further requests.
                    if (mHasMore && mList.size() != 0) {
                        mPage++;
                        getData();
                    }
                }
            }
        });
        binding.cityRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCityAdapter = new CityAdapter();
        binding.cityRecyclerView.setAdapter(mCityAdapter);
        // A successful region load calls getData itself. Because a page-1 response clears mList
        // before appending, a repeated page-1 response replaces the rows rather than duplicating
        // them.
        getCityData();
    }

    /**
     * 获取资讯列表数据
     */
    private void getData() {
        // The body carries ConsultationType, AreaType (news only), PageIndex and PageSize as the
        // string "10". The user id travels in the query string.
        Map<String, Object> map = new HashMap<>();
        map.put("ConsultationType", mConsultationType);
        if ("news".equals(mConsultationType)) {
            map.put("AreaType", mAreaType);
        }
        map.put("PageIndex", mPage);
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetConsultation?UserID=" + UserInfoManager.getUserID(),
                map, new OnJsonResponseListener<ConsultationModel>() {
                    @Override
                    public void onResult(final ConsultationModel result) {
                        // Stops the refresh spinner on every response, failures included.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Uses mPage as it is when the response arrives, not when the request was
                        // sent.
                        if (mPage == 1) {
                            mList.clear();
                            mExamAdapter.notifyDataSetChanged();
                            mStoryAdapter.notifyDataSetChanged();
                        }
                        if (result.isSuccess()) {
                            // When the entity or its data is null, nothing is added and no toast
                            // is shown. On page 1 the list was already cleared, so it stays empty.
                            if (result.getResponseEntity() == null || result.getResponseEntity().getRData() == null) {
                                return;
                            }
                            //如果加载的页数没有数据 改变当前boolean状态
                            if (result.getResponseEntity().getRData().size() == 0) {
                                mHasMore = false;
                            }
                            mList.addAll(result.getResponseEntity().getRData());
                            // Only the adapter for the current type is notified, since only that
                            // one is attached after a tab click.
                            if ("news".equals(mConsultationType)) {
                                mExamAdapter.notifyDataSetChanged();
                            } else {
                                mStoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * 获取地区列表数据
     */
    private void getCityData() {
        // The GET request sends an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        RetrofitManager.getInstance().getRequest(baseContext, "api/HomePage/GetAllAreaTypeList",
                map, new OnJsonResponseListener<CityModel>() {
                    @Override
                    public void onResult(final CityModel result) {
                        // Also stops the refresh spinner, because a pull-to-refresh may be pending
                        // when this answer arrives.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (result.isSuccess()) {
                            if (result.getResponseEntity() == null || result.getResponseEntity().getRData() == null) {
                                return;
                            }
                            // The region list is replaced, not appended.
                            mCityList.clear();
                            mCityList.addAll(result.getResponseEntity().getRData());
                            // Marks the first region as selected and requests page 1 with its key.
                            // getData runs with whatever mConsultationType is current at that
                            // moment.
                            if (mCityList != null && mCityList.size() > 0) {
                                mAreaType = mCityList.get(0).getKey();
                                mCityList.get(0).setSelect(true);
                                getData();
                            }
                            // Redraws the strip even when the list came back empty.
                            mCityAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 添加事件到系统日历
     */
    private void addCalendarEvent(String title, long begin) {
        // Uses the shared CalendarUtil instance, configured through setData before the add call.
        CalendarUtil calendarUtil = CalendarUtil.getInstance();
        getResources().getString(R.string.app_name);
        // The reminder is set 10 * 60 * 1000 = 600000 ms before begin. For example, a begin time
        // of 09:00 gives an event at 08:50. The description is the title, a newline, then the
        // fixed label.
        calendarUtil.setData(title, title + "\n" + "报名提醒", begin - 10 * 60 * 1000);
        calendarUtil.addCalendarEvent(this, true);
        // The listener is attached after the add call, and the confirmation dialog is shown only
        // when success is true.
        calendarUtil.setOnCalendarQueryComplete(success -> {
            if (success) {
                LogUtils.d("addCalendarEvent() success");
                MessageDialogUtils.getInstance().show(this, "提示", "已添加到系统日历中", "确定", null, null, null);
            }
        });
    }

    /**
     * Routes by content type. "url" opens UniversalWebViewActivity with the content URL, "txt"
     * opens WebDetailsActivity with the description text, and any other type does nothing. Both
     * routes pass the consultation id as SourceID and flag 1.
     */
    private void startActivity(String type, String content, String contentTxt, String consultationID) {
        if ("url".equals(type)) {
            startActivity(new Intent(this, UniversalWebViewActivity.class)
                    .putExtra("title", "详情")
                    .putExtra("url", content)
                    .putExtra("SourceID",consultationID)
                    .putExtra("flag",1));
            Log.e("fsdgdh","111111111");
        }else if ("txt".equals(type)){
            startActivity(new Intent(this, WebDetailsActivity.class)
                    .putExtra("ConsultationDesc", contentTxt)
                    .putExtra("Title", "详情")
                    .putExtra("SourceID",consultationID)
                    .putExtra("flag",1));
            Log.e("fsdgdh","222222222");
        }
    }

    /**
     * Only logs the "Type" extra. No data is reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", String.valueOf(getIntent().getStringExtra("Type")));
    }

    /**
     * 资讯类型
     */
    class ExamViewHolder extends RecyclerView.ViewHolder {
        ItemExamInfoBinding binding;

        public ExamViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Serves both tabs. Each instance reads the activity's shared mList and checks
     * mConsultationType while binding.
     */
    private class ExaminationAdapter extends RecyclerView.Adapter<ExamViewHolder> {
        @Override
        public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(ExaminationActivity.this).inflate(R.layout.item_exam_info, parent, false);
            return new ExamViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ExamViewHolder holder, int position) {
            // Reads holder.getLayoutPosition() at click time instead of the bound position, so the
            // click follows the row's current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(mList.get(holder.getLayoutPosition()).getContentType(),
                            mList.get(holder.getLayoutPosition()).getContentUrl(),
                            mList.get(holder.getLayoutPosition()).getConsultationDesc(),
                            mList.get(holder.getLayoutPosition()).getConsultationID());
                }
            });
            // Captured so the badge click listener below refers to this row's item.
            final ConsultationModel consultationModel = mList.get(position);
            // The thumbnail value is a path appended to ApiConfig.API_HOST_URL.
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + consultationModel.getConsultationThumbnail());
            holder.binding.tvExamName.setText(consultationModel.getConsultationTitle());
            // Concatenated with "" so the count is shown as text.
            holder.binding.tvCount.setText(consultationModel.getViewNum() + "");
            holder.binding.tvTime.setText(consultationModel.getCreate_Time());
            // 预警框
            if ("news".equals(mConsultationType)) {
                // The badge is hidden when either date is empty or the end date's timestamp is not
                // positive.
                if (TextUtils.isEmpty(consultationModel.getTx_StartDate()) || TextUtils.isEmpty(consultationModel.getTx_EndDate()) || TimeUtil.getTimestamp(consultationModel.getTx_EndDate()) <= 0) {
                    holder.binding.warnLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.warnLayout.setVisibility(View.VISIBLE);
                    // 开始提醒
                    if (TimeUtil.getTimestamp(consultationModel.getTx_EndDate()) > System.currentTimeMillis()) {
                        holder.binding.tvWarn.setTextColor(getResources().getColor(R.color.holo_blue_bright));
                        holder.binding.tvWarn.setBackgroundResource(R.mipmap.ic_bg_blue_light);
                        holder.binding.tvWarn.setText("提醒报名");
                    } else { // 结束提醒
                        holder.binding.tvWarn.setTextColor(getResources().getColor(R.color.gray_light0));
                        holder.binding.tvWarn.setBackgroundResource(R.mipmap.ic_bg_gray_light);
                        holder.binding.tvWarn.setText("报名已过");
                    }
                }
            } else {
                // For the story type, rows never show the badge.
                holder.binding.warnLayout.setVisibility(View.INVISIBLE);
            }
            // The handler covers three cases based on the current time: start still ahead, between
            // start and end, and past the end.
            holder.binding.warnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 报名未开始
                    if (TimeUtil.getTimestamp(consultationModel.getTx_StartDate()) > System.currentTimeMillis()) {
                        // A calendar event is requested only when the start is more than 600 000 ms
                        // (ten minutes) away. Calendar permission is asked first, and the event is
                        // added only if it is granted.
                        if (TimeUtil.getTimestamp(consultationModel.getTx_StartDate()) - System.currentTimeMillis() > 10 * 60 * 1000) {
                            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(ExaminationActivity.this,
                                    new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"},
                                    new PermissionsResultAction() {
                                        @Override
                                        public void onGranted() {
                                            addCalendarEvent(consultationModel.getConsultationTitle(), TimeUtil.getTimestamp(consultationModel.getTx_StartDate()));
                                        }

                                        @Override
                                        public void onDenied(String permission) {
                                        }
                                    });
                        } else {
                            // For example, a start 5 minutes away only shows this toast, while a
                            // start 30 minutes away leads to the permission request and an event
                            // 10 minutes before the start.
                            ToastUtils.showToast("10分钟内开始报名");
                        }
                    } else if (TimeUtil.getTimestamp(consultationModel.getTx_EndDate()) > System.currentTimeMillis()) {
                        ToastUtils.showToast("已经开始报名");
                    } else {
                        ToastUtils.showToast("报名已过");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Both content adapters report the size of the same shared list.
            return mList.size();
        }
    }

    /**
     * 成功故事类型
     */
    class StoryViewHolder extends RecyclerView.ViewHolder {
        ItemStoryShareBinding binding;

        public StoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Binds only the thumbnail and the title from the shared mList. Row clicks route through the
     * same startActivity overload as news rows.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryViewHolder> {
        @Override
        public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(ExaminationActivity.this).inflate(R.layout.item_story_share, parent, false);
            return new StoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final StoryViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(mList.get(holder.getLayoutPosition()).getContentType(),
                            mList.get(holder.getLayoutPosition()).getContentUrl(),
                            mList.get(holder.getLayoutPosition()).getConsultationDesc(),
                            mList.get(holder.getLayoutPosition()).getConsultationID());

                }
            });
            // Reads mList by the bound position, unlike the click handler, which reads the layout
            // position.
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + mList.get(position).getConsultationThumbnail());
            holder.binding.tvExamName.setText(mList.get(position).getConsultationTitle());
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * 地区类型
     */
    class CityViewHolder extends RecyclerView.ViewHolder {
        ItemExamCityBinding binding;

        public CityViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Draws mCityList as a horizontal strip. Exactly one item carries the select flag once a
     * region has been picked or loaded.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {
        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(ExaminationActivity.this).inflate(R.layout.item_exam_city, parent, false);
            return new CityViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CityViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bound position captured as final, not the holder's current
                    // position.
                    mAreaType = mCityList.get(position).getKey();
                    mPage = 1;
                    mHasMore = true;
                    // Clears every flag before setting the tapped one, so only one region is
                    // highlighted. mList is not cleared here; the page-1 response clears it when
                    // it arrives.
                    for (int i = 0; i < mCityList.size(); i++) {
                        mCityList.get(i).setSelect(false);
                    }
                    mCityList.get(position).setSelect(true);
                    // Redraws the whole strip so the previously selected chip loses its accent
                    // colour.
                    notifyDataSetChanged();
                    getData();
                }
            });
            holder.binding.tvCityName.setText(mCityList.get(position).getValue());
            // The selected region is drawn in the accent colour, and every other region in black.
            if (mCityList.get(position).isSelect()) {
                holder.binding.tvCityName.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                holder.binding.tvCityName.setTextColor(getResources().getColor(R.color.black));
            }
        }

        @Override
        public int getItemCount() {
            return mCityList.size();
        }
    }

}
