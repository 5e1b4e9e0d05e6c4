/*
 * Shows a paged list of courses fetched from the server, which the user can sort by price or sales
 * and filter by exam type. onCreate reads an optional exam type from the launching intent and
 * wires the sort and filter controls. It then sets up the list with pull-to-refresh and
 * load-more-on-scroll, and requests the type list and the first page. The fields mOrder,
 * mOrderType, mExamTypeId and mCurrentPosition hold the current query. Every sort or filter change
 * goes through refreshData, which resets paging and clears mList before calling getExamList. The
 * adapter reads mList directly, so each change to it is followed by notifyDataSetChanged.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityExamListBinding;
import com.example.examination.databinding.ItemRecordedContentBinding;
import com.example.examination.model.ExamListModel;
import com.example.examination.model.ExamTypeModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.PopupWindowsUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.SupportPopupWindow;
import com.example.examination.widget.WrapLinearLayout;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试列表
 */
public class ExamListActivity extends BaseActivity {
    private ActivityExamListBinding binding;
    private ExamListAdapter mAdapter;
    /**
     * Rows of all pages loaded so far, in arrival order; the adapter has no copy of its own.
     */
    private List<ExamListModel> mList = new ArrayList<>();

    /**
     * Sent as OrderFields and mOrderType; both empty for the comprehensive order, otherwise
     * "Price" with asc or desc, or "SalesVolume" with desc.
     */
    private String mOrder = "";
    private String mOrderType = "";
    /**
     * Sent as ExamTypeID; "0" is the value the reset button restores and the default when the
     * intent carries no ExamTypeID.
     */
    private String mExamTypeId = "0";
    private List<ExamTypeModel> mExamTypeList = new ArrayList<>();
    /**
     * Index into mExamTypeList of the highlighted chip in the filter popup, or -1 for none; kept
     * between popup openings so the last choice shows again.
     */
    private int mCurrentPosition = -1;

    /**
     * 1-based page sent as PageIndex; the scroll listener increments it and refreshData sets it
     * back to 1.
     */
    private int mPage = 1;
    /**
     * Cleared by the getExamList callback once paging is done; the scroll listener then stops
     * asking for pages.
     */
    private boolean mHasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here because initViews, initData and the network callbacks all use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_list);

        setToolbarTitle("系列课程",true);

        // An ExamTypeID extra preselects the type filter used by the first getExamList request.
        if (getIntent().hasExtra("ExamTypeID")) {
            mExamTypeId = getIntent().getStringExtra("ExamTypeID");
        }

        // initData must run before getExamList, because the list callback calls mAdapter and the
        // swipe layout that initData sets up.
        initViews();
        initData();
        // The two requests are issued independently; the filter button does nothing until the type
        // list has filled mExamTypeList.
        getExamTypeList();
        getExamList();
    }

    private void initViews(){
        binding.llComprehensiveRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sort option restyles the header through filterStyle, shows its label, sets
                // the order fields and reloads from page one.
                PopupWindowsUtils.showCapacitySortWindows(ExamListActivity.this, binding.llComprehensiveRanking, new FilterOnCallBack(){
                    @Override
                    public void OnComprehensive() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("综合排序");
                        mOrder = "";
                        mOrderType = "";
                        refreshData();
                    }

                    @Override
                    public void OnPriceUp() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("价格升序");
                        mOrder = "Price";
                        mOrderType = "asc";
                        refreshData();
                    }

                    @Override
                    public void OnPriceDown() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("价格降序");
                        mOrder = "Price";
                        mOrderType = "desc";
                        refreshData();
                    }
                });
            }
        });
        // Sales ordering highlights this tab, greys the sort tab and swaps its arrow icon; it is
        // always descending by SalesVolume.
        binding.tvSalesPreferred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvSalesPreferred.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tvComprehensiveRanking.setTextColor(getResources().getColor(R.color.color_666666));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_sanjiao_25_18);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // intrinsic minimum size first or the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvComprehensiveRanking.setCompoundDrawables(null, null, drawable, null);
                mOrder = "SalesVolume";
                mOrderType = "desc";
                refreshData();
            }
        });

        binding.llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens only once getExamTypeList has returned at least one type.
                if (mExamTypeList.size() > 0){
                    showFiltrateWindows(binding.llFiltrate);
                }
            }
        });
    }

    /**
     * Mirror of the sales tab styling: highlights the sort tab, greys the sales tab and shows the
     * icon_sanjiao2 arrow.
     */
    private void filterStyle(){
        binding.tvComprehensiveRanking.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.tvSalesPreferred.setTextColor(getResources().getColor(R.color.color_666666));

        Drawable drawable = getResources().getDrawable(R.drawable.icon_sanjiao2_25_18);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvComprehensiveRanking.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 筛选
     *
     * @param showView 显示位置
     */
    private void showFiltrateWindows(LinearLayout showView) {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_filtrate, null);
        LinearLayout layout = view.findViewById(R.id.root_layout);
        WrapLinearLayout wrapLayout = view.findViewById(R.id.exam_type_layout);
        Button button = view.findViewById(R.id.btn_affirm);
        Button button1 = view.findViewById(R.id.btn_reset);

        // A full-screen focusable popup; root_layout fills it, so a tap anywhere outside the chip
        // area reaches the root listener and dismisses the window.
        final SupportPopupWindow popupWindow = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Swallows clicks so they don't reach the root layout and dismiss the popup
        wrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // paddingTop (10dp) is applied as the left and right padding of each chip and padding
        // (5dp) as the top and bottom.
        int paddingTop = ToolsUtils.dip2px(this, 10);
        int padding = ToolsUtils.dip2px(this, 5);

        // Chips are rebuilt from mExamTypeList on every opening; child index equals list index,
        // which the click handlers rely on when comparing with mCurrentPosition.
        wrapLayout.removeAllViews();
        for (int i = 0; i < mExamTypeList.size(); i++) {
            TextView hotSearchTextView = new TextView(this);
            hotSearchTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            hotSearchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            hotSearchTextView.setGravity(Gravity.CENTER);
            hotSearchTextView.setText(mExamTypeList.get(i).getExamTypeName());
            hotSearchTextView.setPadding(paddingTop, padding, paddingTop, padding);
            // Restores the highlight of the previously chosen chip.
            if (mCurrentPosition == i) {
                hotSearchTextView.setTextColor(Color.parseColor("#99CDFF"));
                hotSearchTextView.setBackgroundResource(R.drawable.search_hot_bg_sel);
            } else {
                hotSearchTextView.setTextColor(Color.parseColor("#666666"));
                hotSearchTextView.setBackgroundResource(R.drawable.search_hot_bg);
            }
            LinearLayout.LayoutParams layoutparams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hotSearchTextView.setLayoutParams(layoutparams);
            // Copies of the type id and loop index, captured by the listener because the loop
            // variable cannot be.
            final String examTypeId = mExamTypeList.get(i).getExamTypeID();
            final int position = i;
            hotSearchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a chip stores the type in the fields at once and repaints all
                    // chips, but sends no request until the confirm button.
                    mExamTypeId = examTypeId;
                    mCurrentPosition = position;
                    for (int i = 0; i < wrapLayout.getChildCount(); i++) {
                        if (i == mCurrentPosition) {
                            ((TextView) wrapLayout.getChildAt(i)).setTextColor(Color.parseColor("#99CDFF"));
                            wrapLayout.getChildAt(i).setBackgroundResource(R.drawable.search_hot_bg_sel);
                        } else {
                            ((TextView) wrapLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                            wrapLayout.getChildAt(i).setBackgroundResource(R.drawable.search_hot_bg);
                        }
                    }
                }
            });

            wrapLayout.addView(hotSearchTextView);
        }

        // Confirm reloads page one with whatever mExamTypeId now holds, then closes the popup.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
                popupWindow.dismiss();
            }
        });

        // Reset only clears the selection to "0" and -1 and repaints every chip grey. It neither
        // reloads nor closes, so the list keeps its old filter until confirm.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExamTypeId = "0";
                mCurrentPosition = -1;
                for (int i = 0; i < wrapLayout.getChildCount(); i++) {
                    if (i == mCurrentPosition) {
                        ((TextView) wrapLayout.getChildAt(i)).setTextColor(Color.parseColor("#99CDFF"));
                        wrapLayout.getChildAt(i).setBackgroundResource(R.drawable.search_hot_bg_sel);
                    } else {
                        ((TextView) wrapLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                        wrapLayout.getChildAt(i).setBackgroundResource(R.drawable.search_hot_bg);
                    }
                }
            }
        });

        // Drops down below the filter bar.
        popupWindow.showAsDropDown(showView);
    }

    /**
     * 重新获取
     */
    private void refreshData() {
        // Paging restarts at page 1 with mHasMore true. The old rows are cleared and the adapter
        // notified before the request, so the next response is appended to an empty list instead
        // of to stale rows.
        mPage = 1;
        mHasMore = true;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getExamList();
    }

    /**
     * 初始化
     */
    private void initData() {
        // Pull-to-refresh reloads from page one; the getExamList callback turns the spinner off.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ExamListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row visible, for example
                // 10 rows with last visible position 9 >= 10 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    //判断是否是 “上拉加载更多”
                    if (mHasMore && mList.size() != 0) { //有下一页且当前数组不为0才会请求
                        mPage++;
                        getExamList();
                    }

                }
            }
        });
    }

    /**
     * 获取考试分类数据
     */
    private void getExamTypeList() {
        // No parameters are sent; results are appended, so the list relies on this request being
        // made once.
        HashMap<String, Object> params = new HashMap<>();
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetExamType", params, new OnJsonResponseListener<ExamTypeModel>() {
            @Override
            public void onResult(ExamTypeModel result) {
                // On success with a null entity or data the type list stays empty and the filter
                // button stays inactive; on failure the server's error text is toasted.
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null){
                        mExamTypeList.addAll(result.getResponseEntity().getRData());
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getExamList() {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10, sent as a string while PageIndex is sent as an int.
        params.put("OrderFields", mOrder);
        params.put("mOrderType", mOrderType);
        params.put("ExamTypeID", mExamTypeId);
        params.put("PageIndex", mPage);
        params.put("PageSize", "10");

        RetrofitManager.getInstance().postRequest(baseContext, "api/ListCourses/GetCoursesList", params, new OnJsonResponseListener<ExamListModel>() {
            @Override
            public void onResult(ExamListModel result) {
                // The refresh spinner is stopped for every result, successful or not.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null){
                        // Paging stops when the rows loaded so far, including this response,
                        // reach the reported Total, or when a page comes back empty.
                        if (result.getResponseEntity().getRData().isEmpty() || mList.size() + result.getResponseEntity().getRData().size() >= result.getResponseEntity().getTotal()) {
                            // With Total 25 and pages of 10: 0+10 and 10+10 stay below 25, then
                            // page 3 gives 20+5 = 25, so mHasMore turns false.
                            mHasMore = false;
                        }
                        // Rows are appended; a page-one load replaces the old list only because
                        // refreshData emptied it first.
                        mList.addAll(result.getResponseEntity().getRData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Inner adapter over the activity's mList, with one item layout and no view types.
     */
    private class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ExamListActivity.this).inflate(R.layout.item_recorded_content, parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The sales label is the same SalesVolume + SalesCoefficient expression followed by
            // 人已抢. The span length is computed from that expression, so only the part before 人已抢
            // is coloured red.
            SpannableString spannableString = new SpannableString(mList.get(position).getSalesVolume() + mList.get(position).getSalesCoefficient() + "人已抢");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6162")), 0, (mList.get(position).getSalesVolume() + mList.get(position).getSalesCoefficient() + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.binding.tvSale.setText(spannableString);
            // The icon path is appended to API_HOST_URL to build the image address.
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + mList.get(position).getExamIcon());
            holder.binding.tvExamName.setText(mList.get(position).getExamGroupName());
            holder.binding.tvTime.setText(mList.get(position).getAllClassHour() + "课时");
            holder.binding.tvPrice.setText("￥" + mList.get(position).getPrice());

            //教师名字
            String teacherString = "";
            // At most the first four teachers are read (indexes 0 to 3, since i > 3 breaks). Blank
            // names are skipped and each name is followed by a space, so six teachers yield at
            // most four names.
            if (mList.get(position).getTeacherList() != null && mList.get(position).getTeacherList().size() > 0){
                for (int i = 0; i < mList.get(position).getTeacherList().size(); i++) {
                    if (i > 3){
                        break;
                    }
                    if (!TextUtils.isEmpty(mList.get(position).getTeacherList().get(i).getUserName())){
                        teacherString = teacherString + mList.get(position).getTeacherList().get(i).getUserName() + " ";
                    }
                }
            }

            holder.binding.tvTeacherName.setText(teacherString);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is looked up with getLayoutPosition when clicked rather than the
                    // bound position, so it matches the row's place at that moment.
                    startActivity(new Intent(ExamListActivity.this, CourseDetailsActivity.class)
                            .putExtra("ExamGroupID",mList.get(holder.getLayoutPosition()).getExamGroupID()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemRecordedContentBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                // The item view was inflated from item_recorded_content, so bind yields its
                // generated binding.
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * Implemented in initViews and passed to the sort popup; each method selects one ordering:
     * comprehensive, price ascending or price descending.
     */
    public interface FilterOnCallBack{
        void OnComprehensive();

        void OnPriceUp();

        void OnPriceDown();
    }
}
