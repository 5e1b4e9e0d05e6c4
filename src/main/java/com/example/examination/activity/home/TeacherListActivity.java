/*
 * Lists teachers taken only from the "TeacherList" serializable intent extra. Each row shows a
 * name and avatar and opens TeacherDetailsActivity with that teacher's UserID as "TeacherID", the
 * key the details screen reads.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityTeacherListBinding;
import com.example.examination.databinding.ItemTeacherListBinding;
import com.example.examination.model.TeacherListBean;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

//教师列表
public class TeacherListActivity extends BaseActivity {


    private ActivityTeacherListBinding binding;

    /**
     * The initial empty list is replaced in initData by the intent extra, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<TeacherListBean> mList = new ArrayList<TeacherListBean>();
    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_list);
        setToolbarTitle("教师列表", true);

        initData();
    }

    //数据
    private void initData() {

        //获取列表
        mList = (List<TeacherListBean>) getIntent().getSerializableExtra("TeacherList");

        // The adapter is created after mList is assigned, and it reads the mList field on every
        // call, so it always sees the list taken from the intent.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TeacherListActivity.this);
        binding.contentRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MessageAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ItemTeacherListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TeacherListActivity.this).inflate(R.layout.item_teacher_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The row index is read when the click happens, so a recycled holder opens the teacher
            // it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件
                    startActivity(new Intent(getApplicationContext(), TeacherDetailsActivity.class)
                            .putExtra("TeacherID", mList.get(holder.getLayoutPosition()).getUserID()));

                }
            });

            holder.binding.tvTeacherName.setText(mList.get(position).getUserName());
            ImageLoadUtils.showAvatar(holder.binding.image, ApiConfig.API_HOST_URL + mList.get(position).getHeadImg());
        }

        @Override
        public int getItemCount() {
            return mList!=null?mList.size():0;
        }
    }
}
