/*
 * Shows one teacher's profile, looked up by the "TeacherID" intent extra: avatar, name, and three
 * tabbed sections for introduction items, evaluations with star ratings, and course packages.
 * onCreate binds the layout, wires the tab clicks and the sticky tab bar, then posts the request.
 * Its callback fills each section through setTeacherIntro, setTeacherEval and setCourseInfo.
 * Switching tabs afterwards only changes the visibility and colours of views that are already
 * filled. The tab bar is kept in place by translating it to the larger of the scroll offset and
 * the placeholder's top, recomputed on every scroll and every layout pass.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityTeacherDetailsBinding;
import com.example.examination.databinding.ItemRecordedContentBinding;
import com.example.examination.databinding.ItemTeacherEvalBinding;
import com.example.examination.databinding.ItemTeacherIntroBinding;
import com.example.examination.model.TeacherDetailsModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.ObservableScrollView;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;

//教师详情界面
public class TeacherDetailsActivity extends BaseActivity implements ObservableScrollView.Callbacks{


    /**
     * Assigned first in onCreate; every listener, adapter and callback below reaches its views
     * through this, so it must be set before initView and getData run.
     */
    private ActivityTeacherDetailsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_details);
        setToolbarTitle("教师详情",true);

        // initView runs before getData so the tab, scroll and layout listeners are already
        // attached when the response fills the lists.
        initView();
        getData();
    }

    private void initView(){
        // Each tab container passes its index to setBtnStyle: 0 is the introduction, 1 the
        // evaluations, 2 the course packages.
        binding.trailerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnStyle(0);
            }
        });

        binding.privateLetterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnStyle(1);
            }
        });

        binding.courseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnStyle(2);
            }
        });

        // Stops the three lists from taking focus when they are filled, which in a scroll view
        // could otherwise make the outer view scroll to them.
        binding.introRecyclerView.setFocusable(false);
        binding.evalRecyclerView.setFocusable(false);
        binding.courseRecyclerView.setFocusable(false);

        // 设置滚动监听
        binding.observableScrollView.setCallbacks(this);
        // The placeholder's top moves when content above it is filled or resized, so the sticky
        // position is recomputed after every layout; without this the bar keeps its old offset
        // until the user scrolls.
        binding.observableScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // 每当布局有变化时，都重新计算一次粘性 Header 的位置
                onScrollChanged(binding.observableScrollView.getScrollY());
            }
        });
    }

    /**
     * Worked example: with the placeholder top at 600, scrollY 200 gives translation 600, so the
     * bar sits on the placeholder; scrollY 900 gives 900, so the bar moves with the scroll and
     * stays at the top of the visible area.
     */
    @Override
    public void onScrollChanged(int scrollY) {
        // 保证 translationY 值不会小于占位 View 的 top 值。
        int translationY = Math.max(scrollY, binding.placeholder.getTop());
        binding.stickyLl.setTranslationY(translationY);
    }

    /**
     * Shows exactly one section and its underline for type 0, 1 or 2. The other sections become
     * GONE, while the other underlines become INVISIBLE so they still take their space. The active
     * label gets colorAccent and the others color_999999. Any other value matches no case and
     * changes nothing.
     */
    private void setBtnStyle(int type){
        switch (type){
            case 0:
                binding.introRecyclerView.setVisibility(View.VISIBLE);
                binding.llTeacherEvaluate.setVisibility(View.GONE);
                binding.courseRecyclerView.setVisibility(View.GONE);
                binding.trailerLine.setVisibility(View.VISIBLE);
                binding.privateLetterLine.setVisibility(View.INVISIBLE);
                binding.courseLine.setVisibility(View.INVISIBLE);

                binding.trailerTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.privateLetterTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.color_999999));
                binding.courseTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.color_999999));
                break;

            case 1:
                binding.introRecyclerView.setVisibility(View.GONE);
                binding.llTeacherEvaluate.setVisibility(View.VISIBLE);
                binding.courseRecyclerView.setVisibility(View.GONE);
                binding.trailerLine.setVisibility(View.INVISIBLE);
                binding.privateLetterLine.setVisibility(View.VISIBLE);
                binding.courseLine.setVisibility(View.INVISIBLE);

                binding.trailerTv.setTextColor(getResources().getColor(R.color.color_999999));
                binding.privateLetterTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.colorAccent));
                binding.courseTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.color_999999));
                break;

            case 2:
                binding.introRecyclerView.setVisibility(View.GONE);
                binding.llTeacherEvaluate.setVisibility(View.GONE);
                binding.courseRecyclerView.setVisibility(View.VISIBLE);
                binding.trailerLine.setVisibility(View.INVISIBLE);
                binding.privateLetterLine.setVisibility(View.INVISIBLE);
                binding.courseLine.setVisibility(View.VISIBLE);

                binding.trailerTv.setTextColor(getResources().getColor(R.color.color_999999));
                binding.privateLetterTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.color_999999));
                binding.courseTv.setTextColor(ContextCompat.getColor(TeacherDetailsActivity.this, R.color.colorAccent));
                break;
        }
    }

    //请求数据
    private void getData(){
        // The body map stays empty because the teacher id goes in the query string; if the extra
        // is absent, getStringExtra yields null and string concatenation puts the text "null" in
        // the URL.
        HashMap map = new HashMap<>();
        RetrofitManager.getInstance().postRequest(
                baseContext,
                "api/ListCourses/GetTeacherInfo?TeacherID="+getIntent().getStringExtra("TeacherID"),
                map,
                new OnJsonResponseListener<TeacherDetailsModel>() {
                    @Override
                    public void onResult(TeacherDetailsModel data) {
                        // Views are filled only on success with both a response entity and its
                        // data present. A failure shows the server's error message as a toast. A
                        // success without data leaves the layout as inflated and shows nothing.
                        if (data.isSuccess()){
                            if (data.getResponseEntity()!=null && data.getResponseEntity().getRData() != null){
                                // Image paths from the response are relative, so they are joined
                                // to API_HOST_URL before loading.
                                ImageLoadUtils.showAvatar(binding.ivAvatar, ApiConfig.API_HOST_URL + data.getResponseEntity().getRData().getHeadImg());
                                //教师姓名
                                binding.tvTeacherName.setText(data.getResponseEntity().getRData().getName());
                                //教师介绍
                                setTeacherIntro(data.getResponseEntity().getRData().getMeans());
                                //教师评价
                                setTeacherEval(data.getResponseEntity().getRData());
                                //课程包
                                setCourseInfo(data.getResponseEntity().getRData().getExamGroup());
                            }
                        }else{
                            ToastUtils.showToast(data.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * A null list sets no layout manager or adapter, so the introduction list stays empty. The
     * layout manager refuses vertical scrolling so the list lays out at full height inside the
     * outer scroll view, which does all the scrolling. The adapter indexes straight into the
     * captured list.
     */
    public void setTeacherIntro(final List<TeacherDetailsModel.MeansListBean> data){

        if (data != null){
            binding.introRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.introRecyclerView.setAdapter(new RecyclerView.Adapter<MeansViewHolder>() {
                @Override
                public MeansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(TeacherDetailsActivity.this).inflate(R.layout.item_teacher_intro, parent, false);
                    return new MeansViewHolder(view);
                }

                @Override
                public void onBindViewHolder(MeansViewHolder holder, int position) {
                    ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + data.get(position).getMeansIcon());
                    holder.binding.tvType.setText(data.get(position).getMeansType());
                    holder.binding.tvContent.setText(data.get(position).getMeansDesc());
                }

                @Override
                public int getItemCount() {
                    return data.size();
                }
            });
        }

    }

    /**
     * Binds the inflated item once so onBindViewHolder reuses the generated fields on recycled
     * rows.
     */
    private class MeansViewHolder extends RecyclerView.ViewHolder{

        ItemTeacherIntroBinding binding;

        public MeansViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //教师点评
    private void setTeacherEval(final TeacherDetailsModel data){

        //分数
        final int scoreLeft = ToolsUtils.dip2px(getApplicationContext(), 15);
        // Each star is a 15dp square followed by a 3dp spacer, converted to pixels once and shared
        // by the overall row and every review row.
        final int spaceLeft = ToolsUtils.dip2px(getApplicationContext(), 3);
        // Clears earlier stars so a second call does not append to the old row.
        binding.ratingLl.removeAllViews();
        // The int counter is compared with a double, so the star count rounds up. For example,
        // "4.5" draws five stars, "4" draws four and "0" draws none. A non-numeric string makes
        // parseDouble throw. Each star is followed by a spacer, so the row ends with one.
        for (int i = 0; i < Double.parseDouble(data.getAverage()); i++) {
            //星星
            ImageView imageViewLeft = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scoreLeft, scoreLeft);
            imageViewLeft.setLayoutParams(params);
            imageViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewLeft.setImageResource(R.drawable.icon_xingxiing_30_29);

            View spaceA = new View(getApplicationContext());
            LinearLayout.LayoutParams spaceParamsA = new LinearLayout.LayoutParams(spaceLeft, spaceLeft);
            spaceA.setLayoutParams(spaceParamsA);

            binding.ratingLl.addView(imageViewLeft);
            binding.ratingLl.addView(spaceA);
        }

        // The label shows the average exactly as received, followed by the unit 分, e.g. "4.5分".
        binding.tvEvalScore.setText(data.getAverage() + "分");

        // With a null or empty evaluation list no adapter is attached, so only the overall score
        // appears.
        if (data.getEvals() != null && data.getEvals().size() > 0){
            binding.evalRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.evalRecyclerView.setAdapter(new RecyclerView.Adapter<EvalViewHolder>() {
                @Override
                public EvalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(TeacherDetailsActivity.this).inflate(R.layout.item_teacher_eval, parent, false);
                    return new EvalViewHolder(view);
                }

                @Override
                public void onBindViewHolder(EvalViewHolder holder, int position) {
                    // The reviewer name is always the fixed label 匿名; no name is taken from the
                    // evaluation data.
                    holder.binding.tvName.setText("匿名");
                    holder.binding.tvContent.setText(data.getEvals().get(position).getEvalDesc());
                    holder.binding.tvTime.setText(data.getEvals().get(position).getCreate_Time());

                    // Rows are recycled, so stars left from a previous binding must be removed
                    // before this review's stars are added.
                    holder.binding.ratingLl.removeAllViews();
                    // Uses the same round-up rule as the overall rating, applied to this review's
                    // own score string.
                    for (int i = 0; i < Double.parseDouble(data.getEvals().get(position).getScore()); i++) {
                        //星星
                        ImageView imageViewLeft = new ImageView(getApplicationContext());
                        LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(scoreLeft, scoreLeft);
                        imageViewLeft.setLayoutParams(paramsLeft);
                        imageViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageViewLeft.setImageResource(R.drawable.icon_xingxiing_30_29);

                        View spaceA = new View(getApplicationContext());
                        LinearLayout.LayoutParams spaceParamsA = new LinearLayout.LayoutParams(spaceLeft, spaceLeft);
                        spaceA.setLayoutParams(spaceParamsA);

                        holder.binding.ratingLl.addView(imageViewLeft);
                        holder.binding.ratingLl.addView(spaceA);
                    }

                }

                @Override
                public int getItemCount() {
                    return data.getEvals().size();
                }
            });

        }


    }

    private class EvalViewHolder extends RecyclerView.ViewHolder{

        ItemTeacherEvalBinding binding;

        public EvalViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //课程包
    private void setCourseInfo(final List<TeacherDetailsModel.ExamGroupListBean> data){
        // Unlike the other two sections, the adapter is attached even when the list is null;
        // getItemCount then reports zero rows.
        binding.courseRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.courseRecyclerView.setAdapter(new RecyclerView.Adapter<CourseViewHolder>() {
            @Override
            public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_recorded_content, parent, false);
                return new CourseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final CourseViewHolder holder, int position) {
                //销售量
                SpannableString builder = new SpannableString(data.get(position).getSalesVolume() + "人已抢");
                // The colour span covers only the sales number, from 0 to the length of
                // getSalesVolume(). For "128" the text is "128人已抢" and the first three characters
                // take the given colour.
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#FA6162"));
                builder.setSpan(blueSpan, 0, data.get(position).getSalesVolume().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvSale.setText(builder);

                ImageLoadUtils.showImage(holder.binding.image, ApiConfig.API_HOST_URL + data.get(position).getExamIcon());
                holder.binding.tvExamName.setText(data.get(position).getExamGroupName());
                // Class hours get the suffix 课时 and the price gets the prefix ￥, each built from
                // the raw values.
                holder.binding.tvTime.setText(data.get(position).getAllClassHour()+"课时");
                holder.binding.tvPrice.setText("￥"+data.get(position).getPrice());

                // Only teachers at indices 0 to 3 are read, because the loop breaks once i exceeds
                // 3. Blank names are skipped and each kept name is followed by a space. With six
                // teachers where the second is blank, three names are shown.
                String teacherName = "";
                if (data.get(position).getTeacherList() != null && data.get(position).getTeacherList().size()>0){
                    for (int i = 0; i < data.get(position).getTeacherList().size(); i++) {
                        if (i>3){
                            break;
                        }
                        if (!TextUtils.isEmpty(data.get(position).getTeacherList().get(i).getUserName())){
                            teacherName = teacherName + data.get(position).getTeacherList().get(i).getUserName() + " ";
                        }
                    }
                }
                holder.binding.tvTeacherName.setText(teacherName);

                // The position is read at click time with getLayoutPosition rather than from the
                // bound position, so a recycled row opens the item it currently shows. The
                // ExamGroupID is passed to CourseDetailsActivity.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(TeacherDetailsActivity.this, CourseDetailsActivity.class)
                                .putExtra("ExamGroupID", data.get(holder.getLayoutPosition()).getExamGroupID()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        });



    }

    private class CourseViewHolder extends RecyclerView.ViewHolder{

        ItemRecordedContentBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
