/*
 * Shows the question bank screen as two server-loaded lists: a flat list of top-level question
 * types in rvList2 (SLAdapter) and a three-level expandable tree in rvList1 (NodeTreeAdapter),
 * built from nested TkBean children. getAllQuestions sends both requests together. It runs on
 * activity creation when a token exists, on pull-to-refresh, on retry, after a successful
 * re-login, and when the fragment is shown again after its first load. Tapping a finished type
 * opens a confirm popup; confirming clears that type's record on the server and reloads only the
 * tapped list. The four shortcut buttons need a token, otherwise they open login for a result.
 */
package com.example.examination.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.examination.R;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.questions.ErrorQuestionsListActivity;
import com.example.examination.activity.questions.QuestionSecondActivity;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.activity.questions.RealQuestionsListActivity;
import com.example.examination.adapter.SLAdapter;
import com.example.examination.adapter.tk.FirstNode;
import com.example.examination.adapter.tk.NodeTreeAdapter;
import com.example.examination.adapter.tk.SecondNode;
import com.example.examination.adapter.tk.TKSimple;
import com.example.examination.adapter.tk.ThirdNode;
import com.example.examination.databinding.FragmentQuestionBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.QuestionsFirstTypeModel;
import com.example.examination.model.TkBean;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.GridItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QuestionFragment extends BaseFragment {

    public static Map<Integer, String> questionsType = new HashMap<>();
    private FragmentQuestionBinding mBinding;
    private NodeTreeAdapter mAdapter1;
    private SLAdapter mAdapter2;
    /**
     * Becomes false only when onActivityCreated finds a token and loads; while it stays true,
     * onHiddenChanged skips reloading.
     */
    private boolean isFirstLoad = true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment returns the root itself, so it is not attached to the container here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both requests run only for a logged-in user; without a token the lists stay empty until
        // a refresh, retry or the login result reloads them.
        if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
            isFirstLoad = false;
            getAllQuestions();
        }
    }

    private void initViews() {
        // Retry reloads both lists, not just the one that failed.
        mBinding.loadingLayout.setRetryListener(view -> getAllQuestions());
        initBar();
        initRv();
        initClick();
    }

    /**
     * The two requests run independently. Only the tree request's callbacks stop the refresh
     * spinner and show the loading layout's content, so the spinner ends when the tree replies,
     * whatever the flat list does.
     */
    private void getAllQuestions() {
        getSLQuestions();
        getXCQuestions();
    }

    private void initClick() {
        // One shared listener serves all four shortcuts; debouncing filters rapid repeat taps so a
        // screen is not launched twice.
        ClickUtils.applySingleDebouncing(new View[]{
                mBinding.llRandom,
                mBinding.llTx,
                mBinding.llCt,
                mBinding.llZt,
        }, clickListener);
    }

    private void initBar() {
        // Sizes the spacer to the status bar height so the header sits below it.
        ViewGroup.LayoutParams layoutParams1 = mBinding.tvTopSpace.getLayoutParams();
        layoutParams1.height = BarUtils.getStatusBarHeight();
        mBinding.tvTopSpace.setLayoutParams(layoutParams1);
    }

    private void initRv() {
        mAdapter1 = new NodeTreeAdapter();
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the flattened, currently visible tree; the node's class
                // picks the action.
                BaseNode item = mAdapter1.getItem(position);
                if (item instanceof SecondNode) {
                    // Second-level nodes toggle; expanding one collapses any other, so one group's
                    // third level is open at a time.
                    if (((SecondNode) item).isExpanded()) {
                        Objects.requireNonNull(mAdapter1).collapse(position);
                    } else {
                        Objects.requireNonNull(mAdapter1).expandAndCollapseOther(position);
                    }
                } else if (item instanceof FirstNode) {

                } else if (item instanceof ThirdNode) {
                    ThirdNode mNode = (ThirdNode) item;
                    // A type counts as finished only when answered equals total and the total is
                    // positive: 20/20 shows the reset popup, while 0/0 or 5/20 opens the practice
                    // screen.
                    if (mNode.getTk().getAlreadyNum() == mNode.getTk().getQuestionNum() && mNode.getTk().getQuestionNum() > 0) {
                        resetPopup(1, mNode.getTk().getQuestionsTypeID());
                        return;
                    }
                    Intent intent = new Intent(getActivity(), QuestionsActivity.class);
                    // This passes mode 4 and the type ID as a string under "type"; the shortcut
                    // buttons use modes 1 and 0 instead.
                    intent.putExtra("questionsType", 4);
                    intent.putExtra("questionsTypeStr", mNode.getTk().getQuestionsTypeName());
                    intent.putExtra("type", String.valueOf(mNode.getTk().getQuestionsTypeID()));
                    startActivity(intent);
                }
            }
        });
        mBinding.rvList1.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvList1.setAdapter(mAdapter1);

        // Pull-to-refresh only; each list arrives whole in one response, so there is no paging.
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAllQuestions();
            }
        });

        mAdapter2 = new SLAdapter();
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                QuestionsFirstTypeModel bean = mAdapter2.getItem(position);
                // The same finished check applies here; category 2 makes the reset reload only
                // this flat list.
                if (bean.getAlreadyNum() == bean.getQuestionNum() && bean.getQuestionNum() > 0) {//表示刷题完毕了  开启重新刷题
                    resetPopup(2, bean.getQuestionsTypeID());
                    return;
                }

                Intent intent = new Intent(requireContext(), QuestionSecondActivity.class);
                intent.putExtra("questionsTypeStr", bean.getQuestionsTypeName());
                // "type" carries the order index as a string, and the type ID goes separately as
                // an int.
                intent.putExtra("type", String.valueOf(bean.getQuestionsTypeOrderIndex()));
                intent.putExtra("questionsTypeID", bean.getQuestionsTypeID());
                startActivity(intent);
            }
        });
        mBinding.rvList2.addItemDecoration(new GridItemDecoration(
                SizeUtils.dp2px(2.5f), 0, -1, false
        ));
        mBinding.rvList2.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvList2.setAdapter(mAdapter2);
    }

    private void getSLQuestions() {
        Map<String, Object> map = new HashMap<>();

        // Parameters travel in the query string and the body map is empty; a successful reply
        // replaces the flat list's data wholesale.
        RetrofitManager.getInstance()
                .postRequest(baseContext, "api/Examination/GetQuestionTypeByPid?topType=2&pid=0", map, new OnJsonResponseListener<QuestionsFirstTypeModel>() {
                    @Override
                    public void onResult(QuestionsFirstTypeModel result) {
                        if (result.isSuccess()) {
                            mAdapter2.setNewInstance(result.getResponseEntity().getRData());
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.Nullable String msg) {
                        super.onError(msg);
                    }
                });
    }

    /**
     * Category 1 stands for the tree and 2 for the flat list; it is passed unchanged to
     * clearQuestionRecord, which picks the list to reload.
     */
    private void resetPopup(int category, int questionTypeId) {
        new XPopup.Builder(requireContext()).asConfirm("", "已刷完，是否重新刷题？", "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        clearQuestionRecord(category, String.valueOf(questionTypeId));
                    }
                }, null, false) .show();
    }

    /**
     * 清空当前的答题信息
     */
    public void clearQuestionRecord(int category, String questionType) {
        // The type ID goes in the query with an empty body. On success only the list matching
        // category is reloaded; any other category value reloads nothing.
        Map<String, Object> map = new HashMap<>();

        RetrofitManager.getInstance()
                .postRequest(baseContext, "api/Examination/DisuseDateList?QuestionsTypeID=" + questionType, map, new OnJsonResponseListener<ResponseEntity<String>>() {

                    @Override
                    public void onResult(ResponseEntity<String> result) {
                        if (result.isSuccess()) {
                            if (category == 1) {
                                getXCQuestions();
                            } else if (category == 2) {
                                getSLQuestions();
                            }
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login screen opened by the shortcut listener uses this request code, and only
        // its success result code triggers the reload.
        if (requestCode == LoginActivity.RELOGIN_REQUEST_CODE && resultCode == LoginActivity.RELOGIN_RESULT_CODE) {
            getAllQuestions();
        }
    }

    private void toTx() {
        //练习
        Intent intent = new Intent(requireContext(), QuestionsActivity.class);
        // Practice mode passes questionsType 1 with no type filter.
        intent.putExtra("questionsType", 1);
        startActivity(intent);
    }

    private void toZt() {
        //真题
        startActivity(new Intent(requireContext(), RealQuestionsListActivity.class));
    }

    private void toCt() {
        //我的错题
        Intent intent = new Intent(requireContext(), ErrorQuestionsListActivity.class);
        // Passes questionsType 2 to the wrong-answer list screen.
        intent.putExtra("questionsType", 2);
        startActivity(intent);
    }

    private void toRandom() {
        //随机练习
        Intent intent = new Intent(requireContext(), QuestionsActivity.class);
        // Random practice passes questionsType 0, with no type filter.
        intent.putExtra("questionsType", 0);
        startActivity(intent);
    }

    private final View.OnClickListener clickListener = view -> {
        // The token is checked at click time. Without one, none of the four screens open; login
        // opens with key_from 1, and its result comes back through onActivityResult.
        if (TextUtils.isEmpty(UserInfoManager.getToken())) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("key_from", 1), LoginActivity.RELOGIN_REQUEST_CODE);
        } else {
            switch (view.getId()) {
                case R.id.ll_zt:
                    toZt();
                    break;
                case R.id.ll_ct:
                    toCt();
                    break;
                case R.id.ll_tx:
                    toTx();
                    break;
                case R.id.ll_random:
                    toRandom();
                    break;
            }
        }
    };

    public void getXCQuestions() {
        Map<String, Object> map = new HashMap<>();

        RetrofitManager.getInstance()
                .postRequest(baseContext, "api/Examination/GetAllQuestionType?topType=1", map, new OnJsonResponseListener<TkBean>() {

                    @Override
                    public void onResult(TkBean result) {
                        // The spinner is stopped first, whatever the reply holds.
                        mBinding.refreshLayout.finishRefresh();
                        try {
                            if (result.isSuccess()) {
                                mBinding.loadingLayout.showContent();
                                // RData is the list of top-level entries, each carrying nested
                                // child lists two levels deep.
                                List<TkBean> tkBeans = result.getResponseEntity().getRData();
                                mAdapter1.setList(generateData(tkBeans));
                            } else {
                                ToastUtils.showToast(result.getErrorMsg());
                            }
                        } catch (Exception e) {

                        }

                        // Content is shown after every reply, including a server failure or an
                        // exception while building the tree, so the loading layout leaves its
                        // loading state.
                        mBinding.loadingLayout.showContent();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On error the spinner also stops and the existing content stays visible.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.loadingLayout.showContent();
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                        // Without a network the outcome is the same as on error.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.loadingLayout.showContent();
                    }
                });

    }

    /**
     * Converts the three-level TkBean tree into adapter nodes. Top entries without children are
     * dropped, and so are second-level entries without children. Example: top A has child B with
     * two items and child C with none; this gives FirstNode A, holding SecondNode B with two
     * ThirdNodes, and C is left out. A top entry whose children all lack items still appears, with
     * an empty second level.
     */
    private List<BaseNode> generateData(List<TkBean> tkBeans) {
        List<BaseNode> pEntities = new ArrayList<>();
        for (int i = 0; i < tkBeans.size(); i++) {
            List<TkBean> cEntities = tkBeans.get(i).getChildList();
            if (cEntities == null || cEntities.isEmpty()) {
                continue;
            }

            List<BaseNode> secondNodes = new ArrayList<>();
            for (int j = 0; j < cEntities.size(); j++) {
                List<TkBean> thirdBeans = cEntities.get(j).getChildList();
                if (thirdBeans == null || thirdBeans.isEmpty()) {
                    continue;
                }

                List<BaseNode> thirdNodes = new ArrayList<>();
                for (int k = 0; k < thirdBeans.size(); k++) {
                    thirdNodes.add(new ThirdNode(assignment(thirdBeans.get(k))));
                }

                secondNodes.add(new SecondNode(assignment(cEntities.get(j)), thirdNodes));
            }

            pEntities.add(new FirstNode(assignment(tkBeans.get(i)), secondNodes));
        }

        return pEntities;
    }

    /**
     * Copies only the counts, ID and name; children are passed to the node constructors
     * separately.
     */
    private TKSimple assignment(TkBean tkb) {
        return new TKSimple(tkb.getAlreadyNum(), tkb.getQuestionNum(), tkb.getQuestionsTypeID(), tkb.getQuestionsTypeName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, and only after the first token-gated
        // load.
        if (hidden) {
            return;
        }
        if (isFirstLoad) {
            return;
        }

        getAllQuestions();
    }
}
