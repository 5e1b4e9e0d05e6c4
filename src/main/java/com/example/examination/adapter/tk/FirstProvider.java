/*
 * Draws FirstNode rows and handles their taps. Tapping the title expands or collapses the row
 * through the adapter, and tapping the progress text opens QuestionsActivity for that question
 * type. A full bind fills the title, progress and arrow, while a partial bind with the expand
 * payload redraws only the arrow.
 */
package com.example.examination.adapter.tk;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.activity.questions.QuestionsActivity;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

public class FirstProvider extends BaseNodeProvider {

    public FirstProvider(){
        // Registers both views with the adapter's child-click handling, although convert below
        // also sets its own click listeners on them.
        addChildClickViewIds(R.id.tv_title,R.id.tv_progress);
    }

    @Override
    public void convert(final BaseViewHolder holder, BaseNode baseNode) {
        final FirstNode entity = (FirstNode) baseNode;
        final TKSimple tk = entity.getTk();
        holder.setText(R.id.tv_title,tk.getQuestionsTypeName());
        // MessageFormat formats the ints with locale grouping: 3 done of 10 gives "3/10", but 1500
        // of 2000 gives "1,500/2,000" in an English locale.
        holder.setText(R.id.tv_progress, MessageFormat.format( "{0}/{1}", tk.getAlreadyNum(), tk.getQuestionNum()));
        holder.setImageResource(
                R.id.img_arrow,
                entity.isExpanded() ?
                        R.mipmap.icon_s_blue_arrow_bottom :
                        R.mipmap.icon_s_black_arrow_bottom);
        holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseNodeAdapter adapter = Objects.requireNonNull(getAdapter());
                // getLayoutPosition is read at click time rather than bind time, so the toggle
                // reaches the right row even after other rows were expanded and shifted it.
                // requireNonNull throws if the provider has no adapter.
                adapter.expandOrCollapse(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QuestionsActivity.class);
                // questionsType is fixed at 4 for every row, and the type ID is passed as a
                // string.
                intent.putExtra("questionsType",4);
                intent.putExtra("questionsTypeStr",entity.getTk().getQuestionsTypeName());
                intent.putExtra("type", String.valueOf(entity.getTk().getQuestionsTypeID()));
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data, List<?> payloads) {
        FirstNode entity = (FirstNode) data;
        for (Object tk : payloads) {
            // 110 is the expand/collapse payload
            if (tk instanceof Integer && (int) tk == 110) {
                holder.setImageResource(
                        R.id.img_arrow,
                        entity.isExpanded() ? R.mipmap.icon_s_blue_arrow_bottom : R.mipmap.icon_s_black_arrow_bottom);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // Each provider on one adapter needs its own type value; SecondProvider and ThirdProvider
        // use 2 and 3.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question1;
    }
}
