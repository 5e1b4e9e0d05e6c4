/*
 * Draws ThirdNode rows with the type name and done/total progress, formatted by MessageFormat as
 * in the other providers. It has no arrow and no click handling.
 */
package com.example.examination.adapter.tk;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;

import java.text.MessageFormat;

public class ThirdProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ThirdNode entity = (ThirdNode) baseNode;
        baseViewHolder.setText(R.id.tv_title2, entity.getTk().getQuestionsTypeName());
        baseViewHolder.setText(R.id.tv_progress2, MessageFormat.format( "{0}/{1}", entity.getTk().getAlreadyNum(), entity.getTk().getQuestionNum()));
    }

    @Override
    public int getItemViewType() {
        // Type 3 routes leaf rows here and must stay distinct from types 1 and 2.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question3;
    }
}
