package com.example.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.model.QuestionsFirstTypeModel;

import java.text.MessageFormat;

/**
 * The essay (申论) question types on the question tab: one row per first-level type with its
 * answered / total count. A row opens the type's next level, so it shows the forward arrow and
 * not the expand arrow.
 */
public class SLAdapter extends BaseQuickAdapter<QuestionsFirstTypeModel, BaseViewHolder> {

    public SLAdapter() {
        super(R.layout.item_question1);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionsFirstTypeModel item) {
        holder.setText(R.id.tv_title, item.getQuestionsTypeName());
        holder.setText(R.id.tv_progress, MessageFormat.format("{0}/{1}", item.getAlreadyNum(), item.getQuestionNum()));
        holder.setGone(R.id.img_arrow, true);
    }
}
