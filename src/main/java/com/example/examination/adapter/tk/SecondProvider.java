/*
 * Draws SecondNode rows with the title, done/total progress and an arrow that is blue when
 * expanded and black when collapsed. It sets no click listeners of its own.
 */
package com.example.examination.adapter.tk;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;

import java.text.MessageFormat;

public class SecondProvider extends BaseNodeProvider {

    @Override
    public void convert(final BaseViewHolder baseViewHolder, BaseNode baseNode) {
        SecondNode entity = (SecondNode) baseNode;
        TKSimple tk = entity.getTk();
        baseViewHolder.setText(R.id.tv_title2, tk.getQuestionsTypeName());
        baseViewHolder.setText(R.id.tv_progress2, MessageFormat.format( "{0}/{1}", tk.getAlreadyNum(), tk.getQuestionNum()));
        baseViewHolder.setImageResource(
                R.id.img_arrow,
                entity.isExpanded() ?
                        R.mipmap.icon_s_blue_arrow_bottom : R.mipmap.icon_s_black_arrow_bottom);
    }

    @Override
    public int getItemViewType() {
        // Type 2 keeps these rows apart from the rows of types 1 and 3 handled by the other
        // providers.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question2;
    }
}
