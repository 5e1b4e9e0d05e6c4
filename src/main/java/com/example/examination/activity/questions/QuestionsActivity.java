/*
 * Shows a swipeable sequence of exam questions in one of ten modes, chosen by the "questionsType"
 * extra, and loads the question list for that mode either from QuestionsUtils or from a
 * RetrofitManager request. Every path stores the list in the static questionsListModelList, and
 * only then builds a QuestionsPagerAdapter that reads that same list for its page count and
 * per-page fragment. The list must therefore be set before setAdapter is called, and replacing it
 * later has no visible effect until a new adapter is attached. A MyCountDownTimer drives the time
 * label and can submit automatically. Submitting saves the list back through QuestionsUtils, then
 * opens either an answer-card activity, whose result is handled in onActivityResult, or the result
 * activity.
 */
package com.example.examination.activity.questions;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.examination.R;
import com.example.examination.databinding.ActivityQuestionsBinding;
import com.example.examination.fragment.questions.QuestionsCheckboxFragment;
import com.example.examination.fragment.questions.QuestionsInformation2Fragment;
import com.example.examination.fragment.questions.QuestionsInformation3Fragment;
import com.example.examination.fragment.questions.QuestionsRadioFragment;
import com.example.examination.fragment.questions.QuestionsTextAreaFragment;
import com.example.examination.fragment.questions.QuestionsTextFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.MessageEvent;
import com.example.examination.model.QuestionsListModel;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.Log;
import com.example.examination.utils.MyCountDownTimer;
import com.example.examination.utils.QuestionsUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.FontSettingPopup;
import com.example.examination.widget.WaitScreen;
import com.lxj.xpopup.XPopup;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the question pager. The int constants are the values callers put in the "questionsType"
 * extra, and initData switches on them to choose the data source and which toolbar controls stay
 * visible.
 */
public class QuestionsActivity extends FragmentActivity {

    /**
     * 随机训练考试
     */
    public static final int RANDOM_QUESTIONS = 0;
    /**
     * 每日特训
     */
    public static final int DAY_QUESTIONS = 1;
    /**
     * 本地题目列表考试
     */
    public static final int ERROR_QUESTIONS = 2;
    /**
     * 真题演练
     */
    public static final int REAL_QUESTIONS = 3;
    /**
     * 题型训练考试
     */
    public static final int TYPE_QUESTIONS = 4;
    /**
     * 查看数据
     */
    public static final int READ_ONLY_QUESTIONS = 5;
    /**
     * 错题练习
     */
    public static final int ERROR_NETWORK_QUESTIONS = 6;
    /**
     * 错题查看
     */
    public static final int READ_ONLY_NETWORK_QUESTIONS = 7;
    /**
     * 真题演练  试题
     */
    public static final int REAL_EXPOSITION_TEST = 8;
    /**
     * 真题演练  试卷
     */
    public static final int REAL_EXPOSITION_PAPER = 9;

    /**
     * Request code 123 starts the answer card. That card returns 321 to jump to the "position" it
     * sends back, or 456 to submit. Request code 654 starts the reference-answer screen, and its
     * return triggers a reload through testOrPaper.
     */
    public static final int QUESTIONS_ANSWER_CARD_REQUEST_CODE = 123;
    public static final int QUESTIONS_ANSWER_CARD_RESULT_CODE = 321;
    public static final int QUESTIONS_ANSWER_CARD_SUBMIT_RESULT_CODE = 456;
    public static final int QUESTIONS_ANSWER_REQUEST_CODE = 654;

    /**
     * Static, so the list outlives this instance and can be reassigned by any response callback.
     * The adapter reads it directly, and each fragment receives only an index into it under
     * "model".
     */
    public static ArrayList<QuestionsListModel> questionsListModelList;
    private Context baseContext;
    private ProgressDialog mLoadDialog;
    /**
     * True while REAL_QUESTIONS pages are still being fetched, so each page response skips
     * rebuilding the adapter. It is also set before a reload from onActivityResult, so the
     * existing adapter is kept.
     */
    private boolean mNotFresh = false;
    private QuestionsPagerAdapter questionsPagerAdapter;
    /**
     * Milliseconds taken from the "time" extra. The value 0 means no countdown is shown.
     */
    private long time;
    private int questionsType;           //答题类型
    /**
     * From the "isTestPaper" extra. It makes the timer show elapsed time and auto-submit, and it
     * is passed to every fragment inverted as "isShowAnswer".
     */
    private boolean isTestPaper;         //交卷
    private boolean isShowAnswer;
    private String questionsTypeStr;
    private MyCountDownTimer timer;
    private ActivityQuestionsBinding binding;
    /**
     * Despite the name, this is the 1-based page index sent to paged endpoints. nextChange
     * increments it before each follow-up request, so the second request asks for page 2.
     */
    private int pageSize = 1;
    private WaitScreen waitScreen;
    public static QuestionsListModel questionsListModel;

    /**
     * Creates the dialog lazily on first use and reuses it afterwards. The isShowing check stops a
     * second request from calling show on a dialog that is already visible.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(baseContext);
            mLoadDialog.setCancelable(true);
            mLoadDialog.setMessage("加载中...");
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    private void dismissLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Swallows the back key while the wait screen popup is up, so leaving it goes through its
     * dismiss path, which restarts the timer.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && waitScreen != null && waitScreen.getPopupWindow().isShowing()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContext = this;
        waitScreen = new WaitScreen(QuestionsActivity.this);
        // The timer is paused when ivSwitch opens the wait screen, and this listener resumes it
        // when the popup closes, whatever closed it.
        waitScreen.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (timer != null) {
                    timer.reStart();
                }
            }
        });
        // Sets up RichText's cache directory before any question page is created.
        RichText.initCacheDir(this);
        // Read before initData because every branch there, and the timer, depends on the mode. A
        // missing extra falls back to RANDOM_QUESTIONS.
        questionsType = getIntent().getIntExtra("questionsType", RANDOM_QUESTIONS);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);

        // The status bar is made transparent just above, so this spacer is sized to the status-bar
        // height to keep the toolbar from sliding under it.
        LinearLayout.LayoutParams topSpaceLayoutParams = (LinearLayout.LayoutParams) binding.tvTopSpace.getLayoutParams();
        topSpaceLayoutParams.height = BarUtils.getStatusBarHeight();
        binding.tvTopSpace.setLayoutParams(topSpaceLayoutParams);

        binding.includeQuestionsBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /*草稿*/
        binding.layoutDraft.layoutDraft.setVisibility(View.GONE);
        // The draft overlay gets the same status-bar-height spacer so its controls sit below the
        // transparent bar.
        LinearLayout.LayoutParams tvCgLayoutParams = (LinearLayout.LayoutParams) binding.layoutDraft.tvCg.getLayoutParams();
        tvCgLayoutParams.height = BarUtils.getStatusBarHeight();
        binding.layoutDraft.tvCg.setLayoutParams(tvCgLayoutParams);
        binding.includeQuestionsBar.tvDraftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDraft.layoutDraft.setVisibility(View.VISIBLE);
            }
        });
        binding.layoutDraft.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDraft.layoutDraft.setVisibility(View.GONE);
            }
        });
        binding.layoutDraft.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDraft.inkPresenter.clear();
            }
        });
        binding.layoutDraft.ivRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDraft.inkPresenter.revoke();
            }
        });
        binding.layoutDraft.ivRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDraft.inkPresenter.restore();
            }
        });

        // Keeps one page on each side of the current question alive, so the neighbouring fragments
        // survive a swipe.
        binding.vpQuestions.setOffscreenPageLimit(1);
        binding.vpQuestions.setCurrentItem(0);

        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextChange();
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextAction();
            }
        });
        binding.includeQuestionsBar.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.pause();
                }
                waitScreen.show();
            }
        });
        binding.includeQuestionsBar.tvFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFontSettingPopup(v);
            }
        });
        initData();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("QuestionsAction"));
    }

    /**
     * Opens a popup anchored to the tapped view. Positions 0, 1 and 2 are written to SPUtils under
     * "font_size", and any other position writes nothing. Either way a MessageEvent("FONT") is
     * posted on the default EventBus so subscribers can re-read the setting.
     */
    private void showFontSettingPopup(View v) {
        //字体大小设置
        new XPopup.Builder(QuestionsActivity.this).atView(v)
                .asCustom(new FontSettingPopup(QuestionsActivity.this, position -> {
                    if (position == 0) {
                        SPUtils.getInstance().put("font_size", 0);
                    } else if (position == 1) {
                        SPUtils.getInstance().put("font_size", 1);
                    } else if (position == 2) {
                        SPUtils.getInstance().put("font_size", 2);
                    }
                    EventBus.getDefault().post(new MessageEvent("FONT"));
                })).show();
    }

    private void initData() {
        mNotFresh = false;
        // Long.MAX_VALUE serves as the "extra absent" default and is mapped to 0 just below. If
        // reading the extra throws, time also falls back to 0.
        try {
            time = getIntent().getLongExtra("time", Long.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }
        if (time == Long.MAX_VALUE) {
            time = 0;
        }
        //不需要计时和切换
        if (time == 0 && questionsType != ERROR_NETWORK_QUESTIONS) {
            binding.includeQuestionsBar.rlTime.setVisibility(View.GONE);
            binding.includeQuestionsBar.ivSwitch.setVisibility(View.GONE);
        }
        isTestPaper = getIntent().getBooleanExtra("isTestPaper", false);

        binding.includeQuestionsBar.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAction();
            }
        });
        // Both the submit text and the imgDtk icon route through submitAction. The REAL_EXPOSITION
        // branch later rebinds tvSubmit, which replaces this listener.
        binding.includeQuestionsBar.imgDtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAction();
            }
        });
        // Each case picks the title, the data source and the visible controls. Network cases show
        // the loading dialog here, and the response listener dismisses it.
        switch (questionsType) {
            case RANDOM_QUESTIONS:
            case DAY_QUESTIONS:
                questionsTypeStr = (RANDOM_QUESTIONS == questionsType ? "随机训练" : "每日特训");
                binding.includeQuestionsBar.tvSubmit.setText("提交");
                showLoadDialog();
                // Both modes post an empty body and are answered by responseListener. imgDtk is
                // hidden here, so submitting goes only through tvSubmit, which submits directly
                // without the answer card.
                RetrofitManager.getInstance().postRequest(baseContext,
                        (RANDOM_QUESTIONS == questionsType ? "api/Examination/RandomExamination" : "api/Examination/EveryDayTraining"),
                        new HashMap<>(), responseListener);
                binding.includeQuestionsBar.imgDtk.setVisibility(View.GONE);
                break;
            case ERROR_QUESTIONS:
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                questionsTypeStr = getIntent().getStringExtra("questionsTypeStr");
                // The local list is available at once, so the adapter and the timer are started
                // here instead of in a network callback.
                questionsListModelList = QuestionsUtils.getQuestionsList();
                binding.vpQuestions.setAdapter(questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager()));
                initCountDownTimer(time);
                if (timer != null) {
                    timer.start();
                }
                break;
            case REAL_QUESTIONS: {
                //真题演练
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                questionsTypeStr = "真题演练";
                showLoadDialog();
                // Clears any list left in the static field, so responseListener starts from its
                // first page instead of appending to earlier data. Pages hold 100 items, starting
                // at pageSize 1.
                questionsListModelList = null;
                RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetQuestionsByTestPaper?TestPaperID="
                        + getIntent().getStringExtra("TestPaperID") + "&pageindex=" + pageSize + "&pagesize=100", new HashMap<>(), responseListener);
            }
            break;
            case TYPE_QUESTIONS: {
                //题型训练考试
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                questionsTypeStr = getIntent().getStringExtra("questionsTypeStr");
                showLoadDialog();
                // Fetches a single page of 20 questions. This mode never calls nextChange for
                // more.
                RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/QuestionstByType?typeId="
                        + getIntent().getStringExtra("type") + "&pageindex=1&pagesize=20", new HashMap<>(), responseListener);
            }
            break;
            case READ_ONLY_QUESTIONS: {
                //查看数据
                binding.vpQuestions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (questionsListModelList != null && questionsListModelList.size() == position + 1) {
                            binding.ivNext.setVisibility(View.GONE);
                        } else {
                            binding.ivNext.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The adapter is attached before setCurrentItem, because ViewPager ignores a
                // current-item change while it has no adapter.
                questionsListModelList = QuestionsUtils.getQuestionsList();
                binding.vpQuestions.setAdapter(questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager()));
                binding.vpQuestions.setCurrentItem(getIntent().getIntExtra("position", 0));
                binding.includeQuestionsBar.tvTitle.setText(getIntent().getStringExtra("title"));
                binding.includeQuestionsBar.tvTitle.setVisibility(View.VISIBLE);
                binding.includeQuestionsBar.rlTime.setVisibility(View.GONE);
                binding.includeQuestionsBar.ivSwitch.setVisibility(View.GONE);
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                binding.includeQuestionsBar.imgDtk.setVisibility(View.GONE);
                binding.includeQuestionsBar.tvDraftIcon.setVisibility(View.GONE);
            }
            break;
            case ERROR_NETWORK_QUESTIONS: {
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                binding.tvChange.setVisibility(View.VISIBLE);
                questionsTypeStr = getIntent().getStringExtra("questionsTypeStr");
                // The locally stored list is shown nowhere before the request returns.
                // responseListener's default branch then replaces it with the response list when
                // that list is non-null.
                questionsListModelList = QuestionsUtils.getQuestionsList();
                showLoadDialog();
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Examination/ErrorRepracticeList?UserID=" + UserInfoManager.getUserID()
                                + "&TypeID=" + getIntent().getIntExtra("TypeID", 0) + "&PageIndex=" + pageSize + "&PageSize=10", new HashMap<>(), responseListener);
            }
            break;
            case READ_ONLY_NETWORK_QUESTIONS: {
                binding.tvChange.setVisibility(View.VISIBLE);
                binding.vpQuestions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (questionsListModelList != null && questionsListModelList.size() == position + 1) {
                            binding.ivNext.setVisibility(View.GONE);
                        } else {
                            binding.ivNext.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                showLoadDialog();
                // Uses responseOnlyListener, which also jumps to the "position" extra once the
                // page arrives. The toolbar is stripped down to a read-only title.
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Examination/ErrorRepracticeList?UserID=" + UserInfoManager.getUserID()
                                + "&TypeID=" + getIntent().getIntExtra("TypeID", 0) + "&PageIndex=" + pageSize + "&PageSize=10", new HashMap<>(), responseOnlyListener);
                binding.includeQuestionsBar.tvTitle.setText(getIntent().getStringExtra("title"));
                binding.includeQuestionsBar.tvTitle.setVisibility(View.VISIBLE);
                binding.includeQuestionsBar.rlTime.setVisibility(View.GONE);
                binding.includeQuestionsBar.ivSwitch.setVisibility(View.GONE);
                binding.includeQuestionsBar.tvSubmit.setVisibility(View.GONE);
                binding.includeQuestionsBar.imgDtk.setVisibility(View.GONE);
                binding.includeQuestionsBar.tvDraftIcon.setVisibility(View.GONE);
            }
            break;
            // Both real-exposition modes load everything in one request through testOrPaper.
            // setOnClickListener on tvSubmit replaces the submitAction listener set above, so it
            // now opens the reference answer through theAnswer.
            case REAL_EXPOSITION_PAPER:
            case REAL_EXPOSITION_TEST: {
                questionsTypeStr = getIntent().getStringExtra("questionsTypeStr");
                showLoadDialog();
                testOrPaper();
                binding.ivNext.setVisibility(View.GONE);
                binding.tvGoAnswer.setVisibility(View.VISIBLE);
                binding.includeQuestionsBar.tvSubmit.setText("参考答案");
                binding.includeQuestionsBar.imgDtk.setVisibility(View.GONE);
                binding.tvGoAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goAnswer();
                    }
                });
                binding.includeQuestionsBar.tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        theAnswer();
                    }
                });
            }
            break;
            // No list is loaded and no adapter is attached, so nextAction returns early for this
            // activity.
            default:
                ToastUtils.showToast("类型异常");
                break;
        }
    }

    /**
     * The test variant queries by "typeId" and "secondTypeId", each defaulting to -1 when absent.
     * The paper variant queries by "TestPaperID". Both ask for page 1 with size 100000 so that one
     * response carries the whole set. No other mode sends a request here.
     */
    private void testOrPaper() {
        if (questionsType == REAL_EXPOSITION_TEST) {
            int typeId = getIntent().getIntExtra("typeId", -1);
            int secondTypeId = getIntent().getIntExtra("secondTypeId", -1);
            RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/QuestionstSLByType?typeId="
                    + typeId + "&secondTypeId=" + secondTypeId + "&pageindex=1&pagesize=" + 100000, new HashMap<>(), responseListener);

        } else if (questionsType == REAL_EXPOSITION_PAPER) {
            String testPaperId = getIntent().getStringExtra("TestPaperID");
            RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/QuestionstSLByPaperID?testPaperId="
                    + testPaperId + "&pageindex=" + 1 + "&pagesize=" + 100000, new HashMap<>(), responseListener);
        }

    }

    /**
     * Shared response handler for every networked mode except READ_ONLY_NETWORK_QUESTIONS. It
     * decides, per mode, how the returned page is merged into the static list.
     */
    OnJsonResponseListener responseListener = new OnJsonResponseListener<QuestionsListModel>() {
        @Override
        public void onResult(QuestionsListModel result) {
            dismissLoadDialog();
            if (result.isSuccess()) {
                // The payload's rData is cast straight to a question list. A null list is reported
                // with the response's error message.
                ArrayList<QuestionsListModel> list = (ArrayList<QuestionsListModel>) ((ResponseListEntity) result.getResponseEntity()).getRData();
                if (list != null && !list.isEmpty()) {
                    Log.i("chen", GsonUtils.toJson(list.get(0)));
                }
                if (list != null) {
                    // When a non-negative "position" extra is present, only that single question
                    // from the response is shown. For example, position 3 keeps list.get(3) as a
                    // one-item list.
                    if (REAL_EXPOSITION_TEST == questionsType) {
                        int position = getIntent().getIntExtra("position", -1);
                        if (position > -1) {
                            questionsListModelList = null;
                            questionsListModelList = new ArrayList<>();
                            questionsListModelList.add(list.get(position));
                        }
                    } else if (REAL_QUESTIONS == questionsType) {
                        if (questionsListModelList != null) {
                            if (list != null) {
                                questionsListModelList.addAll(list);
                            }
                        } else {
                            questionsListModelList = list;
                        }
                        //判断是否刷新
                        if (questionsListModelList != null &&
                                questionsListModelList.size() < result.getResponseEntity().getTotal()) {
                            mNotFresh = true;
                            //继续刷新
                            nextChange();
                        } else {
                            mNotFresh = false;
                        }
                    } else {
                        questionsListModelList = list;
                    }
                    // The adapter is skipped while pages are still pending, and also on the reload
                    // after the reference-answer screen, where onActivityResult set mNotFresh.
                    // initCountDownTimer cancels any earlier timer, so each response leaves
                    // exactly one timer running.
                    if (!mNotFresh) {
                        binding.vpQuestions.setAdapter(questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager()));
                    }
                    initCountDownTimer(time);
                    if (timer != null) {
                        timer.start();
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            } else {
                ToastUtils.showToast(result.getErrorMsg());
            }
        }

        // For REAL_QUESTIONS, an error in the middle of paging still shows the pages received so
        // far, provided at least one arrived. An error on the first page leaves the pager empty.
        @Override
        public void onError(String msg) {
            super.onError(msg);
            dismissLoadDialog();
            if (questionsType == REAL_QUESTIONS) {
                if (!mNotFresh) {
                    dismissLoadDialog();
                } else if (questionsListModelList != null) {
                    mNotFresh = false;
                    binding.vpQuestions.setAdapter(questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager()));
                }

            } else {
                dismissLoadDialog();
            }
        }

        @Override
        public void onNoNetwork() {
            super.onNoNetwork();
            dismissLoadDialog();
        }
    };
    /**
     * Handler for READ_ONLY_NETWORK_QUESTIONS. Each response replaces the whole list rather than
     * appending, is passed to ErrorQuestionsListActivity.buildLookData, and then reattaches the
     * adapter at the "position" extra.
     */
    OnJsonResponseListener responseOnlyListener = new OnJsonResponseListener<QuestionsListModel>() {
        @Override
        public void onResult(QuestionsListModel result) {
            dismissLoadDialog();
            if (result.isSuccess()) {
                questionsListModelList = (ArrayList<QuestionsListModel>) ((ResponseListEntity) result.getResponseEntity()).getRData();
                if (questionsListModelList != null) {
                    ErrorQuestionsListActivity.buildLookData(questionsListModelList);
                    binding.vpQuestions.setAdapter(questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager()));
                    binding.vpQuestions.setCurrentItem(getIntent().getIntExtra("position", 0));
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            } else {
                ToastUtils.showToast(result.getErrorMsg());
            }
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            dismissLoadDialog();
        }

        @Override
        public void onNoNetwork() {
            super.onNoNetwork();
            dismissLoadDialog();
        }
    };

    /**
     * Replaces any running timer and only builds the new one, so callers start it themselves. In
     * exam mode the label shows the captured time minus millisUntilFinished, and the timer submits
     * and cancels once time is at most millisUntilFinished. Otherwise the label shows
     * millisUntilFinished as is. With time 600000 and 540000 remaining, the exam label reads
     * 01:00.
     */
    private void initCountDownTimer(final long time) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new MyCountDownTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isTestPaper) {
                    binding.includeQuestionsBar.tvTime.setText(stringForTime(time - millisUntilFinished));
                    if (time <= millisUntilFinished) {
                        submit();
                        cancel();
                    }
                } else {
                    binding.includeQuestionsBar.tvTime.setText(stringForTime(millisUntilFinished));
                }
            }
        };
    }

    /**
     * Random and daily modes submit immediately. Every other mode first opens the answer card,
     * which can send back a submit result.
     */
    private void submitAction() {
        if (questionsType == RANDOM_QUESTIONS || DAY_QUESTIONS == questionsType) {
            submit();
        } else {
            answerCard();
        }
    }

    /**
     * The list is saved through QuestionsUtils before launching, so the card activity can show its
     * state. The card's answer arrives in onActivityResult with
     * QUESTIONS_ANSWER_CARD_REQUEST_CODE.
     */
    private void answerCard() {
        Intent intent = new Intent(this, QuestionsAnswerCardActivity.class);
        intent.putExtra("questionsType", questionsType);
        QuestionsUtils.saveQuestionsList(questionsListModelList);
        startActivityForResult(intent, QUESTIONS_ANSWER_CARD_REQUEST_CODE);
    }

    /**
     * Saves the current list for the result screen, forwards the type extras only in
     * TYPE_QUESTIONS mode, and finishes this activity so back does not return to the exam.
     */
    private void submit() {
        Intent intent = new Intent(this, QuestionsTrueAnswerActivity.class);
        if (questionsType == TYPE_QUESTIONS) {
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("questionsTypeStr", getIntent().getStringExtra("questionsTypeStr"));
        }
        intent.putExtra("questionsType", questionsType);
        QuestionsUtils.saveQuestionsList(questionsListModelList);
        startActivity(intent);
        finish();
    }


    /**
     * Integer division drops the milliseconds. For example, 3725000 ms is 3725 s, giving 1 h, 2
     * min and 5 s, shown as "01:02:05". 65000 ms has no hours, so it is shown as "01:05".
     */
    public String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        if (0 < hours) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Undoes what onCreate and initData set up: the local broadcast receiver, the running timer
     * and the loading dialog, which would otherwise outlive its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        if (timer != null) {
            timer.cancel();
        }
        dismissLoadDialog();
        mLoadDialog = null;
    }

    /**
     * Advances the page index first, so the request asks for the next page, and every mode
     * increments it even when no request follows. REAL_QUESTIONS requests run without the loading
     * dialog, which its first response already dismissed.
     */
    private void nextChange() {
        pageSize++;
        switch (questionsType) {
            case REAL_QUESTIONS:
                RetrofitManager.getInstance().postRequest(baseContext, "api/Examination/GetQuestionsByTestPaper?TestPaperID="
                        + getIntent().getStringExtra("TestPaperID") + "&pageindex=" + pageSize + "&pagesize=100", new HashMap<>(), responseListener);
                break;
            case ERROR_NETWORK_QUESTIONS:
                showLoadDialog();
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Examination/ErrorRepracticeList?UserID=" + UserInfoManager.getUserID()
                                + "&TypeID=" + getIntent().getIntExtra("TypeID", 0) + "&PageIndex=" + pageSize + "&PageSize=10", new HashMap<>(), responseListener);
                break;
            case READ_ONLY_NETWORK_QUESTIONS:
                showLoadDialog();
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Examination/ErrorRepracticeList?UserID=" + UserInfoManager.getUserID()
                                + "&TypeID=" + getIntent().getIntExtra("TypeID", 0) + "&PageIndex=" + pageSize + "&PageSize=10", new HashMap<>(), responseOnlyListener);
                break;
            default:
        }
    }

    /**
     * Opens the answer screen with key 1 and waits for a result, so that on return
     * onActivityResult reloads the questions through testOrPaper.
     */
    private void goAnswer() {
        Intent intent = new Intent(this, QuestionsInformation3Activity.class);
        intent.putExtra("extra_paper_type_answer_key", 1);
        startActivityForResult(intent, QUESTIONS_ANSWER_REQUEST_CODE);
    }

    /**
     * Opens the same screen with key 2 and expects no result, so nothing is reloaded afterwards.
     */
    private void theAnswer() {
        Intent intent = new Intent(this, QuestionsInformation3Activity.class);
        intent.putExtra("extra_paper_type_answer_key", 2);
        startActivity(intent);
    }

    /**
     * Moves one page forward or, on the last page, submits. With 10 questions and current item 9,
     * 9 is not below 9, so submitAction runs. READ_ONLY_QUESTIONS stays on the last page instead.
     */
    private void nextAction() {
        if (questionsPagerAdapter == null) {
            return;
        }
        int currentItem = binding.vpQuestions.getCurrentItem();
        if (currentItem < questionsPagerAdapter.getCount() - 1) {
            binding.vpQuestions.setCurrentItem(currentItem + 1);
        } else {
            //自动交卷
            if (questionsType != READ_ONLY_QUESTIONS) {
                submitAction();
            }
        }
    }

    /**
     * Result 321 jumps the pager to the position the answer card returned, and 456 submits. Any
     * return from the answer screen reloads with mNotFresh set, so the current adapter is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QUESTIONS_ANSWER_CARD_REQUEST_CODE) {
            if (resultCode == QUESTIONS_ANSWER_CARD_RESULT_CODE) {
                binding.vpQuestions.setCurrentItem(data.getIntExtra("position", 0));
            } else if (resultCode == QUESTIONS_ANSWER_CARD_SUBMIT_RESULT_CODE) {
                submit();
            }
        } else if (requestCode == QUESTIONS_ANSWER_REQUEST_CODE) {
            mNotFresh = true;
            testOrPaper();
        }
    }

    /**
     * A state adapter: pages far from the current one are destroyed and rebuilt through getItem
     * from the static list, so that list must stay non-null while the adapter is attached.
     */
    public class QuestionsPagerAdapter extends FragmentStatePagerAdapter {

        public QuestionsPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // The question code selects the fragment type, and any unrecognised code falls back to
            // the plain text fragment.
            QuestionsListModel model = questionsListModelList.get(position);
            if ("radio".equals(model.getQuestionsCode())) {
                fragment = QuestionsRadioFragment.getInstance();
            } else if ("checkbox".equals(model.getQuestionsCode())) {
                fragment = QuestionsCheckboxFragment.getInstance();
            } else if ("textarea".equals(model.getQuestionsCode())) {
                fragment = QuestionsTextAreaFragment.getInstance();
            } else if ("dbq_checkbox_textarea".equals(model.getQuestionsCode())) {
                fragment = QuestionsInformation3Fragment.getInstance();
            } else if ("text".equals(model.getQuestionsCode())) {
                fragment = QuestionsTextFragment.getInstance();
            } else if ("dbq".equals(model.getQuestionsCode())) {
                fragment = QuestionsInformation2Fragment.getInstance();
            } else {
                fragment = QuestionsTextFragment.getInstance();
            }
            Bundle bundle = new Bundle();
            // "model" is the zero-based index into the static list, and "position" is its
            // one-based display number. The third question gets model 2 and position 3, with
            // "total" set to the list size.
            bundle.putInt("model", position);
            bundle.putInt("position", (position + 1));
            bundle.putInt("total", questionsListModelList.size());
            bundle.putString("title", questionsTypeStr);
            // Practice shows the answer right after answering; an exam (isTestPaper) does not.
            bundle.putBoolean("isShowAnswer", !isTestPaper);
            bundle.putString("typeName", questionsListModelList.get(position).getQuestionsTypeName());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return questionsListModelList.size();
        }
    }

    /**
     * Listens for local broadcasts on "QuestionsAction", registered in onCreate. An intent whose
     * "fromAction" is "nextItem" advances exactly as the next arrow does, including the
     * auto-submit on the last page.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fromAction = intent.getStringExtra("fromAction");
            if ("nextItem".equals(fromAction)) {
                nextAction();
            }
        }
    };

}
