/*
 * Keeps its own copy of the title rows and inflates a fresh view each time the scroller asks for
 * an index, so no row view is reused.
 */
package com.example.examination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.examination.R;
import com.example.examination.widget.LimitScrollerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the home page's notice ticker (LimitScrollerView): one title per row, 40dp high.
 */
public class LimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

    private final Context mContext;
    /**
     * Final and filled only by setData, which copies the elements, so later changes to the
     * caller's list do not reach the ticker.
     */
    private final List<DataBean> mData = new ArrayList<>();

    public LimitScrollAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows. The scroller picks them up on its next startScroll().
     */
    public void setData(List<DataBean> data) {
        mData.clear();
        // A null list just leaves the rows empty, and getCount then returns 0.
        if (data != null) {
            mData.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int index) {
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied
        // here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_limit_scroll, null);
        TextView titleTv = view.findViewById(R.id.tv_limit_scroll_title);
        // The index is not checked; it must lie in 0 to getCount() - 1.
        titleTv.setText(mData.get(index).getTitle());
        return view;
    }

    public static class DataBean {
        private final String title;

        public DataBean(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
