/*
 * Binds one home-page card per exam type: an icon chosen by type name, plus the title, subtitle,
 * sold count and teacher avatars of the type's first exam group only. When the type has no groups,
 * the texts fall back to 暂无数据 or blank, and the avatar container is emptied.
 */
package com.example.examination.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.config.ApiConfig;
import com.example.examination.model.ExamTypeModel;
import com.example.examination.model.TeacherBean;
import com.example.examination.widget.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexCourseAdapter extends BaseQuickAdapter<ExamTypeModel, BaseViewHolder> {

    public IndexCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convert(BaseViewHolder helper, ExamTypeModel item) {
        // 国考, 省考 and 事业单位 each map to their own icon; any other name yields 0.
        int ditchIcon = item.getExamTypeName().equals("国考") ? R.mipmap.icon_course_gk :
                (item.getExamTypeName().equals("省考") ? R.mipmap.icon_course_sk : (item.getExamTypeName().equals("事业单位") ? R.mipmap.icon_course_sy : 0));

        Glide.with(getContext()).load(ditchIcon).into((ImageView) helper.getView(R.id.img_cover));
        // Only element 0 of the group list is shown; later groups are ignored.
        helper.setText(R.id.tv_title, item.getListExamGroup() != null && item.getListExamGroup().size() > 0 ? item.getListExamGroup().get(0).getExamGroupName() : "暂无数据");
        helper.setText(R.id.tv_ds, item.getListExamGroup() != null && item.getListExamGroup().size() > 0 ? item.getListExamGroup().get(0).getFTitle() : "暂无数据");

        if (item.getListExamGroup() == null || item.getListExamGroup().isEmpty()) {
            helper.setText(R.id.tv_count, "");

        } else {
            helper.setText(R.id.tv_count, MessageFormat.format("{0}人已抢", item.getListExamGroup().get(0).getSalesVolume() + item.getListExamGroup().get(0).getSalesCoefficient()));
        }


        // If any level is missing (no groups, or no teachers in the first group), avatars left
        // from a recycled row are cleared.
        if (item.getListExamGroup() == null || item.getListExamGroup().isEmpty() || item.getListExamGroup().get(0).getTeacherList() == null || item.getListExamGroup().get(0).getTeacherList().isEmpty()) {
            ViewGroup container = helper.getView(R.id.fl_avatar);
            container.removeAllViews();
        } else {

            ViewGroup container = helper.getView(R.id.fl_avatar);
            setAvatars(container, item.getListExamGroup().get(0).getTeacherList());
        }
    }

    /**
     * Same overlapping layout as the course list: at most eight 24dp avatars, each 14dp further
     * right, so neighbours overlap by 10dp.
     */
    public void setAvatars(ViewGroup container, List<TeacherBean> avatarUrls) {
        if (avatarUrls.size() > 0) {
            // 复用的条目中可能残留上次的头像
            container.removeAllViews();
            List<Integer> listMargin = new ArrayList<>();
            listMargin.add(0);
            int margin = 0;
            // Five teachers give offsets of 0, 14, 28, 42 and 56dp. Breaking at index 8 caps the
            // list at eight entries.
            for (int i = 0; i < avatarUrls.size(); i++) {
                if (i != 8) {
                    if (i != 0) {
                        margin = margin + SizeUtils.dp2px(14);
                        listMargin.add(margin);
                    }
                } else {
                    break;
                }
            }

            // Reverse order makes the first teacher the last child of the FrameLayout, so it draws
            // on top at the left, over the ones after it.
            for (int i = listMargin.size() - 1; i >= 0; i--) {
                CircleImageView avatarView = new CircleImageView(getContext());
                avatarView.setBorderColor(Color.parseColor("#FFFFFF"));
                avatarView.setBorderWidth(SizeUtils.dp2px(0.1f));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                params.setMargins(listMargin.get(i), 0, 0, 0);
                // Each head image path is appended to ApiConfig.P_URL.
                Glide.with(getContext()).load(ApiConfig.P_URL + avatarUrls.get(i).getHeadImg()).into(avatarView);
                container.addView(avatarView, params);
            }
        }
    }

}
