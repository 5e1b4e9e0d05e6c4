/*
 * Loads a list of groups from the server and shows one row per group with its province name and
 * how many test papers it holds. Tapping a row opens TestPaperListActivity with that group's model
 * as the "testPaperModel" extra. The list field is set in the network callback and read by the
 * adapter, which is attached only after the list arrives.
 */
package com.example.examination.activity.questions;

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
import com.example.examination.databinding.ActivityRealQuestionsListBinding;
import com.example.examination.databinding.ItemRealQuestionsListBinding;
import com.example.examination.model.RealQuestionsListModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class RealQuestionsListActivity extends BaseActivity {
    private List<RealQuestionsListModel> realQuestionsListModelList;
    private ActivityRealQuestionsListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DataBindingUtil.setContentView(this, R.layout.activity_real_questions_list);
        setToolbarTitle("选择套题",true);
        LinearLayoutManager manager =new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(manager);
        intiData();
    }

    /**
     * Posts with an empty parameter map. Only a successful result with a non-null list sets the
     * adapter; a null list or a failed result shows the error message as a toast.
     */
    private void intiData() {
        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetWholeCountry", new HashMap<>(), new OnJsonResponseListener<RealQuestionsListModel>() {
            @Override
            public void onResult(RealQuestionsListModel result) {
                if (result.isSuccess()){
                    realQuestionsListModelList=result.getResponseEntity().getRData();
                    if (realQuestionsListModelList!=null){
                        // The adapter is attached only once the list is non-null, because
                        // getItemCount reads it without a null check.
                        binding.contentRecyclerView.setAdapter(new RealQuestionsListAdapter());
                    }else {
                        ToastUtils.showToast(result.getErrorMsg());
                    }
                }else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Reads the activity's list field directly instead of holding its own copy.
     */
    public class RealQuestionsListAdapter extends RecyclerView.Adapter<RealQuestionsListAdapter.RealQuestionsListViewHolder>{

        @Override
        public RealQuestionsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRealQuestionsListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_real_questions_list, parent, false);
            return new RealQuestionsListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RealQuestionsListViewHolder holder, int position) {
            ItemRealQuestionsListBinding binding = holder.getBinding();
            RealQuestionsListModel realQuestionsListModel = realQuestionsListModelList.get(position);
            binding.tvContent.setText(realQuestionsListModel.getProvinceName());
            // MessageFormat inserts the paper count; for example, 3 papers give "3套", and counts
            // of 1000 or more get grouping separators, such as "1,234套".
            binding.tvCount.setText(MessageFormat.format("{0}套", realQuestionsListModel.getTestPaper().size()));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), TestPaperListActivity.class);
                    // The whole model goes into the intent as an extra, which compiles only
                    // because RealQuestionsListModel is Serializable or Parcelable.
                    intent.putExtra("testPaperModel",realQuestionsListModel);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return realQuestionsListModelList.size();
        }

        /**
         * Holds the row binding so onBindViewHolder can set views without looking them up.
         */
        public class RealQuestionsListViewHolder extends RecyclerView.ViewHolder{
            private ItemRealQuestionsListBinding binding;

            public RealQuestionsListViewHolder(ItemRealQuestionsListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemRealQuestionsListBinding getBinding() {
                return binding;
            }

            public void setBinding(ItemRealQuestionsListBinding binding) {
                this.binding = binding;
            }
        }
    }
}
