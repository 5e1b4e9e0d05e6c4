/*
 * Fills each course row from an ExamListModelNew: a cover image through Glide, the title, subtitle
 * and price, and a sold count built from two sales fields. Comma-separated exam type codes become
 * coloured tag views in ll_tags. The teacher list becomes a row of overlapping round avatars in
 * fl_avatar. Both containers are cleared before they are refilled, because recycled rows still
 * hold the previous item's views.
 */
package com.example.examination.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.config.ApiConfig;
import com.example.examination.model.ExamListModelNew;
import com.example.examination.utils.StringUtils;
import com.example.examination.widget.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<ExamListModelNew, BaseViewHolder> {

    public CourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convert(BaseViewHolder helper, ExamListModelNew item) {
        Glide.with(getContext()).load(item.getSmallImg()).into((ImageView) helper.getView(R.id.img_cover));

        helper.setText(R.id.tv_title, StringUtils.getString(item.getExamGroupName()));
        helper.setText(R.id.tv_ds, StringUtils.getString(item.getFTitle()));
        helper.setText(R.id.tv_price, MessageFormat.format("¥{0}", item.getPrice()));
        helper.setText(R.id.tv_count, MessageFormat.format("{0}人已抢", item.getSalesVolume() + item.getSalesCoefficient()));
        // The spacer shows only on the first row; every other position hides it.
        helper.setGone(R.id.tv_space, !(helper.getLayoutPosition() == 0));
        LinearLayout llTags = helper.getView(R.id.ll_tags);
        // Recycled rows keep their old tags, so these are removed before new ones are added.
        llTags.removeAllViews();
        if (!TextUtils.isEmpty(item.getExamType())) {
            String examTypeStr = item.getExamType();
            // For example "1,2" yields a 录播 tag followed by a 直播 tag, with a 6dp gap between them.
            String[] arr = examTypeStr.split(",");
            if (arr.length != 0) {
                for (int i = 0; i < arr.length; i++) {
                    addTag(i, llTags, arr[i]);
                }
            }
        }
        // With no teachers the container is emptied here, since setAvatars does nothing for an
        // empty list.
        if (item.getTeacherList() == null || item.getTeacherList().isEmpty()){
            ViewGroup container = helper.getView(R.id.fl_avatar);
            container.removeAllViews();
        }else {
            ViewGroup container = helper.getView(R.id.fl_avatar);
            setAvatars(container, item.getTeacherList());
        }

    }


    /**
     * Builds one tag card for code s. Codes 1 to 4 each pick an icon, a label, a text colour and a
     * tinted background; any other code leaves the inflated layout's own defaults. The card is
     * inflated with no parent, so layout attributes on its root are not applied.
     */
    private void addTag(int i, LinearLayout llTags, String s) {
        CardView view = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.layout_course_tag, null);
        ImageView imgTag = view.findViewById(R.id.img_tag);
        TextView textView = view.findViewById(R.id.tv_tag);
        switch (s) {
            case "1":
                imgTag.setImageResource(R.mipmap.icon_lb);
                textView.setText("录播");
                textView.setTextColor(Color.parseColor("#1D70F8"));
                view.setBackground(getDrawable("#EAF2FF"));
                break;
            case "2":
                imgTag.setImageResource(R.mipmap.icon_zb);
                textView.setText("直播");
                textView.setTextColor(Color.parseColor("#FF4052"));
                view.setBackground(getDrawable("#FFEAEC"));
                break;
            case "3":
                imgTag.setImageResource(R.mipmap.icon_ts);
                textView.setText("图书");
                textView.setTextColor(Color.parseColor("#ED8914"));
                view.setBackground(getDrawable("#FFF6D8"));
                break;
            case "4":
                imgTag.setImageResource(R.mipmap.icon_xx);
                textView.setText("线下");
                textView.setTextColor(Color.parseColor("#3BB935"));
                view.setBackground(getDrawable("#E2FFE1"));
                break;
        }
        // Only tags after the first get a 6dp left margin; the first keeps the LinearLayout's
        // default params.
        if (i != 0) {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = SizeUtils.dp2px(6);
            view.setLayoutParams(layoutParams);
        }
        llTags.addView(view);

    }

    /**
     * Stacks at most eight 24dp avatars in a FrameLayout, each shifted 14dp right of the one
     * before, so neighbours overlap by 10dp.
     */
    public void setAvatars(ViewGroup container, List<ExamListModelNew.TeacherListBean> avatarUrls) {
        if (avatarUrls.size() > 0) {
            // 复用的条目中可能残留上次的头像
            container.removeAllViews();
            List<Integer> listMargin = new ArrayList<>();
            listMargin.add(0);
            int margin = 0;
            // Collects left offsets for at most the first eight teachers: three teachers give 0,
            // 14dp and 28dp. The loop stops at index 8, so a ninth or tenth teacher adds nothing.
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
            // Views are added in reverse, so the first teacher is added last and drawn on top at
            // the left edge, with later teachers tucked beneath it to the right.
            for (int i = listMargin.size() - 1; i >= 0; i--) {
                CircleImageView avatarView = new CircleImageView(getContext());
                avatarView.setBorderColor(Color.parseColor("#FFFFFF"));
                avatarView.setBorderWidth(SizeUtils.dp2px(0.1f));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                params.setMargins(listMargin.get(i), 0, 0, 0);
                // Each avatar URL is the head image path appended to ApiConfig.P_URL.
                Glide.with(getContext()).load(ApiConfig.P_URL + avatarUrls.get(i).getHeadImg()).into(avatarView);
                container.addView(avatarView, params);
            }
        }
    }


    /**
     * Tag background: a solid fill of the given colour, with a corner radius of 1sp converted to
     * pixels.
     */
    private Drawable getDrawable(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.sp2px(1));
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }
}
