/*
 * Lists second-level question categories in a pull-to-refresh list and opens a paper list for the
 * tapped one. The screen's title from the launching intent picks the data source. The set-paper
 * title loads every category with one GET. Any other title loads the children of the parent ID
 * from the intent with a POST. Both responses are handled the same way: items with a positive
 * question count are copied into the shared list, and a fresh adapter then shows them. A tap, once
 * login is confirmed, forwards the parent ID, the item's ID and name, and this screen's title.
 */
package com.example.examination.activity.questions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.adapter.download.FileDownloadListAdapter;
import com.example.examination.databinding.ActivityProvinceBinding;
import com.example.examination.databinding.ItemQuestionProvinceBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.ProvinceModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionSecondActivity extends BaseActivity {

    /**
     * Paper-type value sent with every tap under EXTRA_PAPER_TYPE_KEY, whichever request filled
     * the list.
     */
    public static final int EXTRA_PAPER_TYPE = 2;
    public static final String EXTRA_PAPER_TYPE_KEY = "extra_paper_type_key";
    /**
     * Title compared with the intent's title in getPageViewItem to choose the all-categories
     * request.
     */
    public static final String PAPER_NAME = "套卷练习";

    private ActivityProvinceBinding binding = null;
    private FileDownloadListAdapter adapter;

    /**
     * Refilled by whichever load ran last. The adapter is handed this same list object through
     * setData, so clearing it here also empties what the adapter holds.
     */
    private List<ProvinceModel> list = new ArrayList<>();//集列表
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_province);
        setToolbarTitle(getIntent().getStringExtra("questionsTypeStr"), true);
        // The first load runs only when a token is saved, but a pull to refresh loads regardless.
        // Without a token the list starts empty until the user pulls.
        if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
            getPageViewItem();
        }
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPageViewItem();
            }
        });
    }


    /**
     * 获取当前页面的条目
     */
    private void getPageViewItem() {

        // TextUtils.equals accepts nulls, so a missing title extra falls through to the
        // child-category request.
        if(TextUtils.equals(PAPER_NAME,getIntent().getStringExtra("questionsTypeStr"))){
            getPageOneViewItem();
        }else{
            getPageTwoViewItem();
        }
    }


    private void getPageOneViewItem() {
        HashMap map = new HashMap();
        // Sends an empty parameter map. The spinner is stopped before the success check, so it
        // also stops when an error toast is shown.
        RetrofitManager.getInstance().getRequest(baseContext, "api/Examination/GetAllProvinceSL", map, new OnJsonResponseListener<ProvinceModel>() {
            @Override
            public void onResult(ProvinceModel result) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (result.isSuccess()) {
                    ResponseListEntity<ProvinceModel> responseEntity = result.getResponseEntity();

                    List<ProvinceModel> fileDownloadModelList = responseEntity.getRData();
                    list.clear();
                    // Items with a question count of zero or less are dropped, so a category with
                    // no papers never appears. A null or empty response leaves the list empty.
                    if(fileDownloadModelList != null && fileDownloadModelList.size() > 0){
                        for(ProvinceModel model : fileDownloadModelList){
                            if(   model.getQuestionNum() >0){
                                list.add(model);
                            }
                        }
                    }
                    // A new adapter is built and set on every load instead of updating the
                    // previous one.
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter();
                    provinceAdapter.setData(list);
                    binding.lvProvince.setAdapter(provinceAdapter);
                }else{
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void getPageTwoViewItem() {
        HashMap map = new HashMap();
        // The parent ID defaults to 0 when the extra is absent. It travels in the query string
        // with topType fixed at 3, while the body map stays empty.
        int id = getIntent().getIntExtra("questionsTypeID", 0);
        String url = "api/Examination/GetQuestionTypeByPid?topType=3&pid=" + id ;
        RetrofitManager.getInstance().postRequest(baseContext, url, map, new OnJsonResponseListener<ProvinceModel>() {
            @Override
            public void onResult(ProvinceModel result) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (result.isSuccess()) {
                    ResponseListEntity<ProvinceModel> responseEntity = result.getResponseEntity();

                    List<ProvinceModel> fileDownloadModelList = responseEntity.getRData();
                    list.clear();
                    if(fileDownloadModelList != null && fileDownloadModelList.size() > 0){
                        for(ProvinceModel model : fileDownloadModelList){
                            if(   model.getQuestionNum() >0){
                                list.add(model);
                            }
                        }
                    }
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter();
                    provinceAdapter.setData(list);
                    binding.lvProvince.setAdapter(provinceAdapter);
                }else{
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }


    /**
     * 集列表适配器
     */
    public class ProvinceAdapter extends BaseAdapter {

        /**
         * Replaced by setData. The empty default keeps getCount at 0 until data arrives.
         */
        private List<ProvinceModel> mData = new ArrayList<>();

        public void setData(List<ProvinceModel> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the model; getView reads mData directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            ItemQuestionProvinceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question_province, parent, false);
            // Each row shows the name and the count followed by 套. MessageFormat groups digits, so
            // in a comma-grouping locale a count of 1200 shows as 1,200套.
            final ProvinceModel provinceModel = mData.get(position);
            //名称
            binding.tvProvince.setText(provinceModel.getQuestionsTypeName());
            //套数
            binding.tvCount.setText(MessageFormat.format("{0}套", provinceModel.getQuestionNum()));
            // A tap only proceeds when ToolsUtils.isLogin returns true; otherwise nothing is
            // started here.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtils.isLogin(QuestionSecondActivity.this)) {
                        // typeId is this screen's parent ID (default 0) and secondTypeId is the
                        // tapped item's ID. The item name becomes the next screen's
                        // questionsTypeStr, and this screen's title is sent as titleTag.
                        int typeId = getIntent().getIntExtra("questionsTypeID", 0);
                        Intent intent = new Intent(v.getContext(), TestPaperListActivity.class);
                        intent.putExtra(EXTRA_PAPER_TYPE_KEY, EXTRA_PAPER_TYPE);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("secondTypeId", provinceModel.getQuestionsTypeID());
                        intent.putExtra("questionsTypeStr", provinceModel.getQuestionsTypeName());
                        intent.putExtra("titleTag", QuestionSecondActivity.this.getIntent().getStringExtra("questionsTypeStr"));
                        startActivity(intent);
                    }
                }
            });
            return binding.getRoot();
        }
    }

}
