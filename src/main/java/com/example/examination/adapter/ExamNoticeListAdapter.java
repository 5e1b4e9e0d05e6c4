/*
 * Binds consultation notices: a cover image from the API host plus the thumbnail path, the title,
 * the creation date, the view count, and a reminder button. The button's text and colour depend on
 * whether the reminder end time is still ahead.
 */
package com.example.examination.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.config.ApiConfig;
import com.example.examination.model.ConsultationModel;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;

import java.text.MessageFormat;

public class ExamNoticeListAdapter extends BaseQuickAdapter<ConsultationModel, BaseViewHolder> {

    public ExamNoticeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convert(BaseViewHolder helper, ConsultationModel consultationModel) {
        ImageLoadUtils.showImage((ImageView) helper.getView(R.id.img_cover), ApiConfig.API_HOST_URL + consultationModel.getConsultationThumbnail());
        helper.setText(R.id.tv_title, consultationModel.getConsultationTitle());
        String time = consultationModel.getCreate_Time();
        // Keeps the first ten characters of the creation time, which is the date part of a
        // yyyy-MM-dd... string.
        helper.setText(R.id.tv_date, time.substring(0, 10));
        helper.setText(R.id.tv_view, MessageFormat.format("{0}", consultationModel.getViewNum()));
        // The button shows only when both reminder dates are present and the end parses to a
        // positive timestamp. Otherwise it is made invisible but still takes space.
        helper.setVisible(R.id.btn_remind, !TextUtils.isEmpty(consultationModel.getTx_StartDate()) && !TextUtils.isEmpty(consultationModel.getTx_EndDate()) && TimeUtil.getTimestamp(consultationModel.getTx_EndDate()) > 0);
        // The label is set even while the button is hidden: a future end time gives blue 提醒报名, and
        // anything else gives gray 报名已过.
        if (TimeUtil.getTimestamp(consultationModel.getTx_EndDate()) > System.currentTimeMillis()) {
            helper.setTextColor(R.id.btn_remind, ColorUtils.getColor(R.color.holo_blue_bright));
            helper.setText(R.id.btn_remind, "提醒报名");
        } else {
            helper.setTextColor(R.id.btn_remind, ColorUtils.getColor(R.color.gray_light0));
            helper.setText(R.id.btn_remind, "报名已过");
        }
        helper.setGone(R.id.tv_space, !(helper.getLayoutPosition() == 0));
    }

}
