/*
 * Base RecyclerView adapter that inflates each row from a subclass-supplied layout id, wraps it in
 * a subclass-built holder, and hands the item at that position to bindData. Non-empty payloads go
 * to the four-argument bindData, which does nothing unless a subclass overrides it. Empty or null
 * payloads fall back to a full bind.
 */
package com.example.examination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsRVAdapter<T, Holder extends AbsHolder> extends RecyclerView.Adapter<Holder> {
    protected String TAG;
    protected List<T> mData = new ArrayList<>();
    protected Context mContext; //保存上下文对象
    Holder holder;

    public AbsRVAdapter(Context context, List<T> datas) {
        // The list is kept as passed, not copied, so getItemCount and binding follow later changes
        // made to it.
        mData = datas;
        mContext = context;
        // Keeps only the last dot-separated part of the class name, so a.b.Foo gives the tag Foo.
        String[] arr = this.getClass().getName().split("\\.");
        TAG = arr[arr.length - 1];
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract int setLayoutId(int viewType);

    protected abstract Holder getViewHolder(View itemView, int viewType);

    protected abstract void bindData(Holder holder, int position, T t);

    protected void bindData(Holder holder, int position, T t, List<Object> payloads) {

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setLayoutId(viewType), parent, false);
        // Only the most recently created holder is remembered here.
        holder = getViewHolder(view, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        // 传入任意有效负载，将触发此回调
        if (payloads != null && !payloads.isEmpty()) {
            bindData(holder, position, mData.get(position), payloads);
        } else {
            bindData(holder, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
