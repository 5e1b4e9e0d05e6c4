/*
 * BaseQuickAdapter over String items, whose rows use the layout resource given to the constructor.
 */
package com.example.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DownloadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DownloadAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convert(BaseViewHolder helper, String item) {
    }
}
