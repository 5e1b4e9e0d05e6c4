/*
 * Banner adapter whose pages are ImageViews created in code rather than inflated.
 */
package com.example.examination.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.model.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerModel, ImageAdapter.BannerViewHolder> {
    /**
     * The same list that is handed to the banner base class, kept for direct access.
     */
    private final List<BannerModel> mDatas;

    public ImageAdapter(List<BannerModel> mDatas) {
        super(mDatas);
        this.mDatas = mDatas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent on both axes makes the image fill the page, and CENTER_CROP scales it to
        // cover the page, cropping the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
    }

    /**
     * Holder that keeps the page's ImageView so binding code can reach it without a cast.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
