/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary): the click callback of a banner line.
 */
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
