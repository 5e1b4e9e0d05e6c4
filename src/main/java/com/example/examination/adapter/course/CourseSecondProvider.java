/*
 * Draws CourseSecondNode leaves as view type 2 with item_question4, setting the action label from
 * the exam type and the live-session times. For type 2, a time line shows the start and end
 * strings until the end time has passed. For any other type the time line is hidden.
 */
package com.example.examination.adapter.course;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;

import java.text.MessageFormat;

public class CourseSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question4;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        CourseSecondNode entity = (CourseSecondNode) item;
        helper.setText(R.id.tv_title2 , entity.getExams().getExamName());
        helper.setVisible(R.id.img_arrow,false);
        // The contains("1") branch is checked first, so a type string holding both "1" and "2"
        // gets the play label.
        if (entity.getExams().getExamType().contains("1")) {
            helper.setText(R.id.tv_play, "播放");
        } else if (entity.getExams().getExamType().contains("2")) {
            // A passed end time wins over every other live state, so a finished session reads as
            // replay. Live-now needs a start in the past and an end in the future. Missing times
            // fall through to the plain live label.
            if(!TextUtils.isEmpty(entity.getExams().getZBEndTime()) && TimeUtil.getTimestamp(entity.getExams().getZBEndTime())<System.currentTimeMillis()){
                helper.setText(R.id.tv_play, "回放");
            }else if(!TextUtils.isEmpty(entity.getExams().getZBStartTime()) && TimeUtil.getTimestamp(entity.getExams().getZBStartTime())<System.currentTimeMillis()
                    &&!TextUtils.isEmpty(entity.getExams().getZBEndTime()) && TimeUtil.getTimestamp(entity.getExams().getZBEndTime())>System.currentTimeMillis()
            ){
                helper.setText(R.id.tv_play, "正在直播");
            }else{
                helper.setText(R.id.tv_play, "直播");
            }
        }else{
            helper.setText(R.id.tv_play, "");

        }

                if(entity.getExams().getExamType().contains("2")){
                    // setGone(true) hides the view, so the time line disappears once the end
                    // timestamp is earlier than now.
                    helper.setGone(R.id.tv_zb_time,!TextUtils.isEmpty(entity.getExams().getZBEndTime()) && TimeUtil.getTimestamp(entity.getExams().getZBEndTime())<System.currentTimeMillis());
                }else{
                    helper.setGone(R.id.tv_zb_time,true);

                }
                if(entity.getExams().getExamType().contains("2")){
                    String zbStart = entity.getExams().getZBStartTime();
                    String zbEnd = entity.getExams().getZBEndTime();
                    // The length guards keep substring from throwing. For example, a 19-character
                    // start string keeps its last 14 characters, and the end string drops its
                    // first ten. Otherwise the text is cleared.
                    if (zbStart != null && zbStart.length() >= 5 && zbEnd != null && zbEnd.length() >= 10) {
                        helper.setText(R.id.tv_zb_time,MessageFormat.format("直播时间{0}至{1}", zbStart.substring(5),zbEnd.substring(10)));
                    } else {
                        helper.setText(R.id.tv_zb_time, "");
                    }
                }


    }


}
