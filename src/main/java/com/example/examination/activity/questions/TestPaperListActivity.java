/*
 * Shows a scrollable list of exam papers or question sets and opens the chosen one in
 * QuestionsActivity. The intent fixes the mode once, in onCreate. With paper type 2 the list is
 * fetched from the server, as test papers or as question sets depending on the title tag;
 * otherwise it comes from a parcelable model passed in. The nested adapter reads the same
 * paperType and titleTag fields to choose which of the two lists to count and bind. A row's
 * download button sends the PDF address to a download service found by intent action, once the
 * storage write permission has been granted through EasyPermissions.
 */
package com.example.examination.activity.questions;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.examination.R;
import com.example.examination.activity.DownloadListActivity;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityTestPaperListBinding;
import com.example.examination.databinding.ItemNewTestPaperListBinding;
import com.example.examination.model.RealQuestionsListModel;
import com.example.examination.model.RealQuestionsListTwoModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.GridItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TestPaperListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code used by both permission request calls; EasyPermissions gets it back through
     * onRequestPermissionsResult.
     */
    private static final int RC_SAVE_PERM = 100;
    /**
     * Backs the list in the test-paper modes. It is filled once from the parcelable in onCreate,
     * or replaced by getPageViewItem on each refresh.
     */
    private final List<RealQuestionsListModel.TestPaperBean> testPaperBeanList = new ArrayList<>();
    /**
     * Backs the list only in paper type 2 when the title tag is not "套卷练习";
     * getPageViewItemQuestion replaces its contents wholesale.
     */
    private final List<RealQuestionsListTwoModel> realQuestionsListTwoModelList = new ArrayList<>();
    /**
     * Shown in the title bar and also passed to the download service as the target folder name.
     */
    String pageTitle;
    private ActivityTestPaperListBinding binding;
    private TestPaperListAdapter mAdapter = null;
    /**
     * 2 selects server-loaded data. Any other value, including the default 0 when the extra is
     * absent, selects the parcelable model.
     */
    private int paperType = 0;
    /**
     * Stays empty outside paper type 2, so the "套卷练习" checks in the adapter fail there and only
     * paperType decides.
     */
    private String titleTag = "";
    /**
     * The single permission checked before a download starts and requested if missing.
     */
    private final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_paper_list);

        // paperType and titleTag are set here once and never changed. Every row of this screen is
        // therefore bound in the same mode, and the adapter need not restore views that another
        // mode hid.
        paperType = getIntent().getIntExtra("extra_paper_type_key", 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(manager);
        binding.contentRecyclerView.addItemDecoration(
                new GridItemDecoration(SizeUtils.dp2px(12), 0, 0, true));
        mAdapter = new TestPaperListAdapter();
        binding.contentRecyclerView.setAdapter(mAdapter);

        // Load-more is off because each request asks for page 1 with a page size of 100000,
        // fetching the whole list in one call. Pull-to-refresh simply repeats the same request.
        if (paperType == 2) {
            binding.refreshLayout.setEnableLoadMore(false);
            pageTitle = getIntent().getStringExtra("questionsTypeStr");

            try {
                titleTag = getIntent().getStringExtra("titleTag");
            } catch (Exception e) {
                e.printStackTrace();
                titleTag = "";
            }

            // The same literal comparison is repeated in the adapter and the click handlers.
            // Changing the tag text here means changing it in all of them, so that list choice,
            // binding and navigation still agree.
            if (TextUtils.equals("套卷练习", titleTag)) {
                getPageViewItem();
                binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        getPageViewItem();
                    }
                });
            } else {
                getPageViewItemQuestion();
                binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        getPageViewItemQuestion();
                    }
                });
            }


        } else {
            // In local mode the list and title come from the passed model. Refresh and load-more
            // are both off, so content shows at once with no request.
            RealQuestionsListModel parcelableExtra = getIntent().getParcelableExtra("testPaperModel");
            testPaperBeanList.addAll(parcelableExtra.getTestPaper());
            pageTitle = parcelableExtra.getProvinceName();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.loadingLayout.showContent();
        }

        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // Sizes the spacer view to the status bar height so the title bar sits below the now
        // transparent status bar. The cast assumes the spacer's parent is a LinearLayoutCompat.
        LinearLayoutCompat.LayoutParams layoutParams =
                (LinearLayoutCompat.LayoutParams) binding.tvTopSpace.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        binding.tvTopSpace.setLayoutParams(layoutParams);

        TextView tvPageTitle = binding.titleBar.findViewById(R.id.tv_page_title);
        tvPageTitle.setText(pageTitle);
        // Debouncing ignores rapid repeat taps on the back button, so finish is called once.
        ClickUtils.applySingleDebouncing(findViewById(R.id.back), v -> finish());
    }

    /**
     * Fetches question sets for the typeId and secondTypeId extras; a missing extra is sent as -1.
     */
    private void getPageViewItemQuestion() {
        int typeId;
        int secondTypeId;
        typeId = getIntent().getIntExtra("typeId", -1);
        secondTypeId = getIntent().getIntExtra("secondTypeId", -1);
        // Although this is a POST, the parameters travel in the query string and the body map is
        // empty.
        RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/QuestionstSLByType?typeId=" + typeId + "&secondTypeId=" + secondTypeId + "&pageindex=1&pagesize=100000", new HashMap<>(), new OnJsonResponseListener<RealQuestionsListTwoModel>() {
            @Override
            public void onResult(RealQuestionsListTwoModel result) {
                // Refresh and loading state are ended before success is checked, and again in
                // onError and onNoNetwork, so the spinner stops on every outcome.
                binding.refreshLayout.finishRefresh();
                binding.loadingLayout.showContent();

                // 解析数据成功
                if (result.isSuccess()) {
                    // Clearing before adding makes each refresh replace the rows rather than
                    // append to them. On failure the old rows stay on screen and only a toast is
                    // shown.
                    realQuestionsListTwoModelList.clear();
                    realQuestionsListTwoModelList.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                binding.refreshLayout.finishRefresh();
                binding.loadingLayout.showContent();
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                binding.refreshLayout.finishRefresh();
                binding.loadingLayout.showContent();
            }
        });
    }

    /**
     * Fetches test papers with a GET. The query's typeId parameter is filled from the secondTypeId
     * extra, not from typeId.
     */
    private void getPageViewItem() {
        int secondTypeId = getIntent().getIntExtra("secondTypeId", -1);
        RetrofitManager.getInstance().getRequest(baseContext, "api/Examination/GetListTestPaperByPage?typeId=" + secondTypeId + "&pageindex=1&pagesize=100000", new HashMap<>(),
                new OnJsonResponseListener<RealQuestionsListModel.TestPaperBean>() {
                    @Override
                    public void onResult(RealQuestionsListModel.TestPaperBean result) {
                        binding.refreshLayout.finishRefresh();
                        binding.loadingLayout.showContent();

                        // 解析数据成功
                        if (result.isSuccess()) {
                            // As in the question request, a failed response leaves the current
                            // list untouched.
                            testPaperBeanList.clear();
                            testPaperBeanList.addAll(((ResponseListEntity) result.getResponseEntity()).getRData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        binding.refreshLayout.finishRefresh();
                        binding.loadingLayout.showContent();
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                        binding.refreshLayout.finishRefresh();
                        binding.loadingLayout.showContent();
                    }
                });
    }

    /**
     * Binds one row layout for all modes and hides the views a mode does not use. The list it
     * reads must match the one getItemCount counts.
     */
    public class TestPaperListAdapter extends RecyclerView.Adapter<TestPaperListAdapter.TestPaperListViewHolder> {

        @NonNull
        @Override
        public TestPaperListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemNewTestPaperListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_test_paper_list, parent, false);
            return new TestPaperListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TestPaperListViewHolder holder, final int position) {
            ItemNewTestPaperListBinding binding = holder.getBinding();
            final Context context = binding.getRoot().getContext();
            final RealQuestionsListModel.TestPaperBean testPaperBean;
            RealQuestionsListTwoModel realQuestionsListTwoModel = null;
            // testPaperBean stays null in question mode, so every later use of it sits behind the
            // same paperType and titleTag test.
            if (paperType == 2) {
                if (TextUtils.equals("套卷练习", titleTag)) {
                    testPaperBean = testPaperBeanList.get(position);
                    //当前不显示
                    binding.tvCount.setVisibility(View.GONE);

                    // The download button is shown only when the paper has a PDF path.
                    int visibility = TextUtils.isEmpty(testPaperBean.getPdfPath()) ? View.GONE : View.VISIBLE;
                    binding.tvDownload.setVisibility(visibility);
                } else {
                    realQuestionsListTwoModel = realQuestionsListTwoModelList.get(position);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.tvLock.setVisibility(View.GONE);
                    binding.tvType.setVisibility(View.GONE);
                    binding.tvDownload.setVisibility(View.GONE);
                    binding.tvDownload.setVisibility(View.GONE);
                    testPaperBean = null;
                }


            } else {
                testPaperBean = testPaperBeanList.get(position);
                // "共计" is two characters, so the highlight runs from index 2 to the count's length
                // plus 2. A count of "50" gives "共计50题", with indices 2 to 4 coloured.
                SpannableStringBuilder countBuilder = new SpannableStringBuilder("共计" + testPaperBean.getTestCount() + "题");
                ForegroundColorSpan countSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                countBuilder.setSpan(countSpan, 2, testPaperBean.getTestCount().length() + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.tvCount.setText(countBuilder);
                int visibility = TextUtils.isEmpty(testPaperBean.getPdfPath()) ? View.GONE : View.VISIBLE;
                binding.tvDownload.setVisibility(visibility);
            }

            if (paperType == 2 && !TextUtils.equals("套卷练习", titleTag)) {
                binding.tvTitle.setText(realQuestionsListTwoModel.getQuestionstTitle());
                binding.tvCount.setText(MessageFormat.format("答题人数 {0}", realQuestionsListTwoModel.getAnswerNum()));
            } else {
                binding.tvTitle.setText(testPaperBean.getTestPaperName());
                SpannableStringBuilder timeBuilder = new SpannableStringBuilder("总时间" + testPaperBean.getTestTime() + "分钟");
                ForegroundColorSpan timeSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                // "总时间" is three characters. A test time of 90 yields "总时间90分钟" and colours
                // indices 3 to 5, the digits.
                timeBuilder.setSpan(timeSpan, 3, String.valueOf(testPaperBean.getTestTime()).length() + 3, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableStringBuilder lockBuilder = new SpannableStringBuilder("浏览量:" + testPaperBean.getLockCount() + "次");
                ForegroundColorSpan lockSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                // "浏览量:" is four characters, so the view count is coloured from index 4. A count
                // of "120" colours indices 4 to 7.
                lockBuilder.setSpan(lockSpan, 4, testPaperBean.getLockCount().length() + 4, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.tvTime.setText(timeBuilder);
                binding.tvLock.setText(lockBuilder);
                binding.tvType.setText(testPaperBean.getFlag());
            }


            // Copied to a final local so the anonymous click listeners can capture it.
            final RealQuestionsListModel.TestPaperBean finalTestPaperBean = testPaperBean;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paperType == 2) {
                        String questionsTypeStr = getIntent().getStringExtra("questionsTypeStr");
                        Intent intent = new Intent(v.getContext(), QuestionsActivity.class);
                        intent.putExtra("questionsTypeStr", questionsTypeStr);
                        intent.putExtra("position", position);
                        // Test-paper mode passes the paper ID with type 9. Question mode instead
                        // passes the two type ids with type 8, since it has no paper bean.
                        if (TextUtils.equals("套卷练习", titleTag)) {
                            intent.putExtra("questionsType", 9);
                            intent.putExtra("TestPaperID", finalTestPaperBean.getTestPaperID());
                        } else {
                            int typeId = getIntent().getIntExtra("typeId", -1);
                            int secondTypeId = getIntent().getIntExtra("secondTypeId", -1);
                            intent.putExtra("questionsType", 8);
                            intent.putExtra("typeId", typeId);
                            intent.putExtra("secondTypeId", secondTypeId);
                        }

                        startActivity(intent);
                    } else {
                        // The paper's time in minutes becomes milliseconds: 90 minutes gives 90 *
                        // 60 * 1000 = 5,400,000. The long literal makes the last multiplication
                        // use long arithmetic.
                        startActivity(new Intent(v.getContext(), QuestionsActivity.class)
                                .putExtra("questionsType", 3)
                                .putExtra("TestPaperID", finalTestPaperBean.getTestPaperID())
                                .putExtra("isTestPaper", true)
                                .putExtra("time", finalTestPaperBean.getTestTime() * 60 * 1000L));
                    }
                }
            });
            binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only paperType other than 2 and the "套卷练习" mode reach the download code.
                    // The question mode does nothing on tap.
                    if (paperType != 2 || TextUtils.equals("套卷练习", titleTag)) {
                        // If the permission is missing, nothing is downloaded on this tap.
                        // onPermissionsGranted is empty, so the user must tap again after
                        // granting.
                        if (EasyPermissions.hasPermissions(TestPaperListActivity.this, perms)) {
                            ToastUtils.showToast("添加到下载任务中");
                            Intent implicitIntent = new Intent();
                            implicitIntent.setAction("cn.qd.download");
                            // 获取显式的 Intent
                            Intent explicitIntent = getExplicitIntent(TestPaperListActivity.this, implicitIntent);
                            if (explicitIntent == null) {
                                return;
                            }
                            Intent service = new Intent(explicitIntent);

                            // 传递参数To service
                            Bundle bundle = new Bundle();
                            // The service receives the PDF address, the page title as the folder
                            // and a fixed type of 3.
                            bundle.putString("url", finalTestPaperBean.getPdfPath());
                            bundle.putString("dir", pageTitle);
                            bundle.putInt("type", 3);


                            service.putExtras(bundle);
                            startService(service);

                            // The download list screen opens right after the service start
                            // request, without waiting for the download.
                            startActivity(new Intent(TestPaperListActivity.this, DownloadListActivity.class));
                        } else {
                            //授权
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Both branches ask for the same permission with the same code,
                                // and the result arrives in onRequestPermissionsResult.
                                requestPermissions(perms, RC_SAVE_PERM);
                            } else {
                                ActivityCompat.requestPermissions(TestPaperListActivity.this, perms, RC_SAVE_PERM);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Must use the same condition as onBindViewHolder so that each position indexes the
            // list being read.
            if (paperType == 2 && !TextUtils.equals("套卷练习", titleTag)) {
                return realQuestionsListTwoModelList.size();
            } else {
                return testPaperBeanList.size();
            }
        }


        /**
         * Holds the row binding so onBindViewHolder can reach the row's views directly.
         */
        public class TestPaperListViewHolder extends RecyclerView.ViewHolder {
            private ItemNewTestPaperListBinding binding;

            public TestPaperListViewHolder(ItemNewTestPaperListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemNewTestPaperListBinding getBinding() {
                return binding;
            }

            public void setBinding(ItemNewTestPaperListBinding binding) {
                this.binding = binding;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The popup appears only when the permission is permanently denied. An ordinary denial
        // just leaves the download undone.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("权限申请", "下载需要您允许读写权限 \n 请前去设置", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Opens this app's system settings page, where the permission can be
                            // switched on by hand.
                            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
                        }
                    })
                    .show();
        }
    }

    /**
     * Turns the implicit download intent into an explicit one by pinning the package and class of
     * the only service that matches it.
     */
    private Intent getExplicitIntent(Context context, Intent implicitIntent) {
        // 根据手机中注册 Service 的信息获取所有能匹配Intent的 Service
        PackageManager pm = context.getPackageManager();
        // Flags of 0 apply no extra filtering to the query.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);

        // 只有唯一匹配的 Service 时才返回显式 Intent
        if (resolveInfo.size() != 1) {
            return null;
        }

        // 获取唯一的那个
        ResolveInfo serviceInfo = resolveInfo.get(0);
        // 获取该service所在的包名
        String packageName = serviceInfo.serviceInfo.packageName;
        // 获取该service全名：包名+类名
        String className = serviceInfo.serviceInfo.name;
        // 设置包和类名
        ComponentName component = new ComponentName(packageName, className);

        // 把 component 添加到intent中
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }
}
