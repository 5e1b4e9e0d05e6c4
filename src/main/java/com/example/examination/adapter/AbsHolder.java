/*
 * Wraps a row view for RecyclerView and adds nothing of its own.
 */
package com.example.examination.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base row holder of AbsRVAdapter.
 */
public class AbsHolder extends RecyclerView.ViewHolder {

    public AbsHolder(View itemView) {
        super(itemView);
    }
}
