/*
 * Runs an exam-course search screen with two panels: a search panel showing server-supplied hot
 * keywords and up to eight locally stored history keywords, and a results panel listing matching
 * exam groups. Typing a query, tapping a keyword chip, changing the sort or confirming a type
 * filter all lead to getSearchData. That method swaps the panels and posts the keyword, sort
 * field, sort order and type ID to the server, then refills mSearchList and refreshes
 * RecordedAdapter. Those four query fields are shared state that persists between searches. Back
 * or cancel first returns from the results panel to the search panel, and only then leaves the
 * activity.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.App;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivitySearchBinding;
import com.example.examination.databinding.ItemRecordedContentBinding;
import com.example.examination.db.DBHelper;
import com.example.examination.model.ExamListModel;
import com.example.examination.model.ExamTypeModel;
import com.example.examination.model.HotSearchListModel;
import com.example.examination.model.base.ResponseListEntity;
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

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private RecordedAdapter mRecordedAdapter;
    /**
     * Backing list for RecordedAdapter; it is cleared and refilled in place on each successful
     * search, so the adapter keeps reading the same reference.
     */
    private List<ExamListModel> mSearchList = new ArrayList<>();
    /**
     * Query values sent by getSearchData; an empty string sends the parameter with no value, which
     * is how no keyword, default sort and all types are expressed. They are not reset when
     * returning to the search panel, so the next search reuses the last sort and type.
     */
    private String mKeyWord = "",//搜索关键字
            mSortfield = "",//排序方式
            mSortorder = "",//排序方式
            mTypeID = "";//考试类型id  无-空
    /**
     * Filled by getExamTypeList; the filter popup builds one chip per entry and cannot be opened
     * while this list is empty.
     */
    private List<ExamTypeModel> mExamTypeList = new ArrayList<>();//考试类型列表
    /**
     * Index into mExamTypeList of the chip shown as selected, or -1 for none; it changes when a
     * chip is tapped, not when the filter is confirmed.
     */
    private int mCurrentPosition = -1;//选中的类型分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Views and the adapter are set up before any request, so callbacks always find a bound
        // RecyclerView; the two server requests complete asynchronously, while the history list is
        // read synchronously from the local database.
        initViews();
        initData();
        getHotSearch();
        getExamTypeList();
        getHistoryList();
    }

    @Override
    public void onBackPressed() {
        // While results are shown, back clears the input, rebuilds the history chips so a keyword
        // added during this search appears, and swaps back to the search panel instead of
        // finishing.
        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            binding.etSearch.setText("");
            getHistoryList();
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void initViews() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel shares the back behaviour: from results it returns to the search panel,
                // and from the search panel it closes the screen.
                onBackPressed();
            }
        });
        binding.ivClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored history and empties the chip container directly rather than
                // reloading it from the database.
                DBHelper.clearHistoryList(App.openHelper.getWritableDatabase());
                binding.historySearchLayout.removeAllViews();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning true consumes it even when
                // the input is blank, while other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = binding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.showToast("请输入搜索关键字");
                    } else {
                        // The trimmed keyword is saved to history before the search, so it shows
                        // up the next time getHistoryList runs.
                        DBHelper.insertHistory(App.openHelper.getWritableDatabase(), key);
                        mKeyWord = key;
                        getSearchData();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.llComprehensiveRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort choice restyles the header, sets the two sort fields and reruns the
                // search with the current keyword and type. The price options leave sortfield
                // empty and only set sortorder, so price ascending sends sortfield= and
                // sortorder=asc.
                PopupWindowsUtils.showCapacitySortWindows(SearchActivity.this, binding.llComprehensiveRanking, new ExamListActivity.FilterOnCallBack() {
                    @Override
                    public void OnComprehensive() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("综合排序");
                        mSortfield = "";
                        mSortorder = "";
                        getSearchData();
                    }

                    @Override
                    public void OnPriceUp() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("价格升序");
                        mSortfield = "";
                        mSortorder = "asc";
                        getSearchData();
                    }

                    @Override
                    public void OnPriceDown() {
                        filterStyle();
                        binding.tvComprehensiveRanking.setText("价格降序");
                        mSortfield = "";
                        mSortorder = "desc";
                        getSearchData();
                    }
                });
            }
        });
        binding.tvSalesPreferred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales-first highlights its own label, greys the ranking label and restores the
                // other arrow icon, then asks for SalesVolume in descending order.
                binding.tvSalesPreferred.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tvComprehensiveRanking.setTextColor(getResources().getColor(R.color.color_666666));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_sanjiao_25_18);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set first
                // or the icon would have empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvComprehensiveRanking.setCompoundDrawables(null, null, drawable, null);
                mSortfield = "SalesVolume";
                mSortorder = "desc";
                getSearchData();
            }
        });
        binding.llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the filter before the exam types have arrived does nothing.
                if (mExamTypeList.size() > 0)
                    showFiltrateWindows(binding.llFiltrate);
            }
        });
    }

    /**
     * Styles the header for the ranking-based sorts: the ranking label gets the accent colour, the
     * sales label turns grey, and the ranking arrow switches to its alternate icon. It mirrors the
     * sales-first click handler.
     */
    private void filterStyle() {
        binding.tvComprehensiveRanking.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.tvSalesPreferred.setTextColor(getResources().getColor(R.color.color_666666));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sanjiao2_25_18);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvComprehensiveRanking.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Builds a full-screen, focusable popup anchored below showView, with one chip per exam type.
     * Chips are recreated from mExamTypeList on every opening, so the highlight comes from
     * mCurrentPosition and not from an earlier popup.
     */
    private void showFiltrateWindows(LinearLayout showView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_filtrate, null);
        LinearLayout rootLayout = contentView.findViewById(R.id.root_layout);
        WrapLinearLayout wrapLayout = contentView.findViewById(R.id.exam_type_layout);
        Button affirmButton = contentView.findViewById(R.id.btn_affirm);
        Button resetButton = contentView.findViewById(R.id.btn_reset);
        final SupportPopupWindow popupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The root fills the screen, so a tap on the area around the panel dismisses the popup.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // This empty listener makes the chip area clickable, so taps between chips are consumed
        // here and do not reach the root and close the popup.
        wrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final int horizontal = ToolsUtils.dip2px(this, 10);
        final int vertical = ToolsUtils.dip2px(this, 5);
        wrapLayout.removeAllViews();

        for (int j = 0; j < mExamTypeList.size(); j++) {
            TextView tv = new TextView(this);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tv.setLayoutParams(layout);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv.setText(mExamTypeList.get(j).getExamTypeName());
            tv.setPadding(horizontal, vertical, horizontal, vertical);
            if (mCurrentPosition == j) {
                tv.setTextColor(Color.parseColor("#99CDFF"));
                tv.setBackgroundResource(R.drawable.search_hot_bg_sel);
            } else {
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setBackgroundResource(R.drawable.search_hot_bg);
            }
            // These params replace the weighted ones set just above, so each chip wraps its own
            // text.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            final String id = mExamTypeList.get(j).getExamTypeID();
            final int position = j;
            // Selecting a chip writes mTypeID and mCurrentPosition immediately, so a type picked
            // and then dismissed without confirming still applies to the next search. The loop
            // repaints every chip: tapping index 2 of 4 highlights child 2 and greys 0, 1 and 3,
            // which relies on child order matching list order.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTypeID = id;
                    mCurrentPosition = position;
                    for (int i1 = 0; i1 < wrapLayout.getChildCount(); i1++) {
                        if (i1 == mCurrentPosition) {
                            ((TextView) wrapLayout.getChildAt(i1)).setTextColor(Color.parseColor("#99CDFF"));
                            wrapLayout.getChildAt(i1).setBackgroundResource(R.drawable.search_hot_bg_sel);
                        } else {
                            ((TextView) wrapLayout.getChildAt(i1)).setTextColor(Color.parseColor("#666666"));
                            wrapLayout.getChildAt(i1).setBackgroundResource(R.drawable.search_hot_bg);
                        }
                    }
                }
            });
            wrapLayout.addView(tv);
        }

        affirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only reruns the search with the current mTypeID; the choice was already
                // stored by the chip tap.
                getSearchData();
                popupWindow.dismiss();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the type and repaints every chip grey, since no index equals -1,
                // but no search runs until confirm is pressed.
                mTypeID = "";
                mCurrentPosition = -1;
                for (int i1 = 0; i1 < wrapLayout.getChildCount(); i1++) {
                    if (i1 == mCurrentPosition) {
                        ((TextView) wrapLayout.getChildAt(i1)).setTextColor(Color.parseColor("#99CDFF"));
                        wrapLayout.getChildAt(i1).setBackgroundResource(R.drawable.search_hot_bg_sel);
                    } else {
                        ((TextView) wrapLayout.getChildAt(i1)).setTextColor(Color.parseColor("#666666"));
                        wrapLayout.getChildAt(i1).setBackgroundResource(R.drawable.search_hot_bg);
                    }
                }
            }
        });
        popupWindow.showAsDropDown(showView);
    }

    /**
     * Rebuilds the history chips from the local database, showing at most eight rows.
     */
    private void getHistoryList() {
        final int horizontal = ToolsUtils.dip2px(this, 10);
        final int vertical = ToolsUtils.dip2px(this, 5);
        binding.historySearchLayout.removeAllViews();
        Cursor cursor = DBHelper.getHistoryList(App.openHelper.getReadableDatabase());
        if (null != cursor) {
            int j = 0;
            // The counter check follows moveToNext, so the loop stops at eight chips: with twelve
            // stored rows, only the first eight the cursor returns are shown. Column 1 supplies
            // the chip text.
            while (cursor.moveToNext() && j < 8) {
                j++;
                TextView tv = new TextView(this);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setText(cursor.getString(1));
                tv.setPadding(horizontal, vertical, horizontal, vertical);
                tv.setBackgroundResource(R.drawable.search_hot_bg);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // History and hot chips search with the chip text directly; they neither
                        // fill the input box nor add a new history entry.
                        mKeyWord = tv.getText().toString();
                        getSearchData();
                    }
                });
                binding.historySearchLayout.addView(tv);
            }
            // The cursor is closed only after all chips are built, because the loop reads from it.
            cursor.close();
        }
    }

    private void initData() {
        // Attaches an adapter that reads mSearchList directly, so later searches only need to
        // refill that list and notify.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(manager);
        mRecordedAdapter = new RecordedAdapter();
        binding.contentRecyclerView.setAdapter(mRecordedAdapter);
    }

    private void getHotSearch() {
        Map<String, Object> params = new HashMap<>();
        // No parameters are sent; a successful response with data replaces the hot chips, while a
        // failure shows the server's error message.
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/HotSearch", params, new OnJsonResponseListener<HotSearchListModel>() {
            @Override
            public void onResult(HotSearchListModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        setHotSearch(result.getResponseEntity().getRData());
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Creates one grey chip per hot keyword, clearing the container first so a repeated call does
     * not duplicate chips.
     */
    private void setHotSearch(List<HotSearchListModel> list) {
        final int horizontal = ToolsUtils.dip2px(this, 10);
        final int vertical = ToolsUtils.dip2px(this, 5);
        binding.hotSearchLayout.removeAllViews();
        for (int j = 0; j < list.size(); j++) {
            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setText(list.get(j).getSearchKey());
            tv.setPadding(horizontal, vertical, horizontal, vertical);
            tv.setBackgroundResource(R.drawable.search_hot_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mKeyWord = tv.getText().toString();
                    getSearchData();
                }
            });
            binding.hotSearchLayout.addView(tv);
        }
    }

    private void getExamTypeList() {
        Map<String, Object> params = new HashMap<>();
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/GetExamType", params, new OnJsonResponseListener<ExamTypeModel>() {
            @Override
            public void onResult(ExamTypeModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        // The types are appended, not replaced; this request is made only once,
                        // from onCreate.
                        mExamTypeList.addAll(result.getResponseEntity().getRData());
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void getSearchData() {//SearchKeyword 搜索关键字  sortfield排序方式 sortfield SalesVolume  sortorder排序方式 sortorder asc升desc降 TypeID 考试类型ID
        // The keyboard is hidden and the results panel shown before the request, so the panel
        // stays visible while loading and after a failure.
        ToolsUtils.hideInput(this, binding.etSearch);
        binding.searchLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // Only the keyword is URL-encoded; the other three values are appended unchanged. For
        // example, keyword math after tapping sales-first with no type builds
        // ?SearchKeyword=math&sortfield=SalesVolume&sortorder=desc&TypeID= with an empty body map.
        RetrofitManager.getInstance().postRequest(baseContext, "api/HomePage/SearchExamGroup" + "?SearchKeyword=" + Uri.encode(mKeyWord) + "&sortfield=" + mSortfield + "" +
                "&sortorder=" + mSortorder + "&TypeID=" + mTypeID, map, new OnJsonResponseListener<ExamListModel>() {
            @Override
            public void onResult(ExamListModel result) {
                if (result.isSuccess()) {
                    if (result.getResponseEntity() != null && result.getResponseEntity().getRData() != null) {
                        // The list is replaced only when data is present; a success without data
                        // leaves the previous results on screen.
                        mSearchList.clear();
                        mSearchList.addAll(result.getResponseEntity().getRData());
                        mRecordedAdapter.notifyDataSetChanged();
                    }
                } else
                    ToastUtils.showToast(result.getErrorMsg());
            }
        });
    }

    /**
     * Holds the data binding for one result row, bound from the item view that was already
     * inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordedContentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Maps mSearchList entries to result rows; the item count and every bound value come from that
     * list at bind time.
     */
    private class RecordedAdapter extends RecyclerView.Adapter<SearchActivity.ViewHolder> {

        @Override
        public SearchActivity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_recorded_content, parent, false);
            return new SearchActivity.ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(final SearchActivity.ViewHolder holder, int position) {
            SpannableString sStr = new SpannableString(mSearchList.get(position).getSalesVolume() + mSearchList.get(position).getSalesCoefficient() + "人已抢");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FA6162"));
            // The red span covers exactly the text built from the sales volume and sales
            // coefficient. That text is measured by building the same prefix without the suffix,
            // so only the figure is coloured and the trailing label keeps the default colour.
            int length = (mSearchList.get(position).getSalesVolume() + mSearchList.get(position).getSalesCoefficient() + "").length();
            sStr.setSpan(foregroundColorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvSale.setText(sStr);

            // The icon path from the server is appended to the API host to form the image address.
            ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + mSearchList.get(position).getExamIcon());
            holder.binding.tvExamName.setText(mSearchList.get(position).getExamGroupName());
            holder.binding.tvTime.setText(mSearchList.get(position).getAllClassHour() + "课时");
            holder.binding.tvPrice.setText("￥" + mSearchList.get(position).getPrice());
            String teacherName = "";
            if (mSearchList.get(position).getTeacherList() != null && mSearchList.get(position).getTeacherList().size() > 0) {
                // j <= 3 caps the names at four, so six teachers yield the first four. Blank names
                // are skipped but still use up a slot, and each kept name is followed by a space.
                for (int j = 0; j < mSearchList.get(position).getTeacherList().size() && j <= 3; j++) {
                    if (!TextUtils.isEmpty(mSearchList.get(position).getTeacherList().get(j).getUserName()))
                        teacherName += mSearchList.get(position).getTeacherList().get(j).getUserName() + " ";
                }
            }
            holder.binding.tvTeacherName.setText(teacherName);
            //点击详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, not captured at bind
                    // time, so a reused row opens the course it currently shows.
                    startActivity(new Intent(SearchActivity.this, CourseDetailsActivity.class).putExtra("ExamGroupID", mSearchList.get(holder.getLayoutPosition()).getExamGroupID()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, which is why getSearchData calls notifyDataSetChanged
            // after refilling the list.
            return mSearchList.size();
        }
    }
}
