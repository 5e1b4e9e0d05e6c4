/*
 * Draws CourseFirstNode items as view type 1 with the item_question1 layout, showing the node's
 * name and an arrow icon that follows the node's expanded state.
 */
package com.example.examination.adapter.course;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;

public class CourseFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question1;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        // The cast holds only while type 1 is used solely for CourseFirstNode items.
        CourseFirstNode entity = (CourseFirstNode) item;
        helper.setText(R.id.tv_title , entity.getName());
        // convert runs again on each rebind, so toggling expansion swaps the icon between the blue
        // (expanded) and black (collapsed) arrow.
        helper.setImageResource(R.id.img_arrow,entity.isExpanded()? R.mipmap.icon_s_blue_arrow_bottom:R.mipmap.icon_s_black_arrow_bottom);

        // The second arrow in the shared layout is never used by this row type.
        helper.setVisible(R.id.img_arrow1,false);

    }


}
