/*
 * Drives a course package's detail screen. Each resume reloads the package from the server and
 * fills the header, type tags, teacher avatars, price bar and two tab fragments. It also flattens
 * the lessons into lists that the notes, offline cache and live-class reminder actions use. Notes
 * and cache are gated on the purchase flag from the last load; otherwise they open a purchase
 * prompt that leads to PayMethodActivity. The fragments list must be built in initData before any
 * load, because displayCourseInfo reaches the fragments by index. The collection icon is driven by
 * isCollect, which a server check sets and the add and cancel calls flip.
 */
package com.example.examination.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.example.examination.CourseNoteActivity;
import com.example.examination.PdfJyListActivity;
import com.example.examination.R;
import com.example.examination.activity.LoadingActivity;
import com.example.examination.activity.PopupListener;
import com.example.examination.activity.TabEntity;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityCourseDetailsBinding;
import com.example.examination.fragment.CourseDetailWebFragment;
import com.example.examination.fragment.CourseScheduleFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CheckCollectionModel;
import com.example.examination.model.CourseDetailsModel;
import com.example.examination.model.TeacherListBean;
import com.example.examination.model.WXAssistantInfo;
import com.example.examination.model.base.BaseModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.CalendarUtil;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.LogUtils;
import com.example.examination.utils.StringUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.AssistantPopup;
import com.example.examination.widget.CircleImageView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Permission callbacks come from EasyPermissions for the storage request behind caching.
 * PopupListener lets holders of this activity open the purchase prompt through show().
 */
public class CourseDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, PopupListener {
    /**
     * The tab order must match the fragments list: tab 0 is the web description and tab 1 is the
     * schedule, because onTabSelect passes the tab position straight to showHide.
     */
    private final String [] mTitles = { "课程详情", "课程表" };
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The cache button checks this storage permission before it lists or downloads files.
     */
    private final String [] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int RC_SAVE_PERM = 100;
    /**
     * This request code links the PayMethodActivity launch to the check in onActivityResult.
     */
    private static final int EXTRA_BUY_SUCCESS = 1000;

    private ActivityCourseDetailsBinding mBinding;
    private List<Fragment> fragments;
    private final List<TeacherListBean> mTeacherList = new ArrayList<>();
    private final List<String> mVideoPaths = new ArrayList<>();  // 视频地址
    private final List<String> mVideoNames = new ArrayList<>();  // 视频名称

    private boolean isCollect;
    private String mExamGroupName;
    private String mExamIcon;
    private static final String CACHE_EXAM_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/examination/exam/";
    /**
     * Static, so it holds the group id of the most recently created instance.
     */
    public static String mExamGroupId = "";
    private String mOrderPrice;
    private final List<CourseDetailsModel.ExamListBean> mExamListBeanList = new ArrayList<>();
    private final List<CourseDetailsModel.ExamListBean> pdfs = new ArrayList<>();
    /**
     * This is overwritten on every successful load. The click handler and both purchase paths read
     * it to decide between opening content and asking the user to buy.
     */
    public static boolean mIsBuy;
    /**
     * The last loaded package. The purchase prompt passes it to toPurchase.
     */
    private CourseDetailsModel mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBar and initView, because both touch its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_details);
        initData();
        initBar();
        initView();
    }

    private void initData() {
        // Each new instance replaces the shared static id with its own intent extra.
        mExamGroupId = getIntent().getStringExtra("ExamGroupID");
        mExamIcon = getIntent().getStringExtra("cover");
        fragments = new ArrayList<>();
        // Index 0 must stay the web fragment and index 1 the schedule fragment, because
        // displayCourseInfo casts them by position.
        fragments.add(CourseDetailWebFragment.newInstance(""));
        fragments.add(CourseScheduleFragment.newInstance());
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.rlTop);
    }

    private void initView() {
        // The loading view stays up until getData gets a successful, non-empty response.
        mBinding.loadingLayout.showLoading();
        initTabLayout();
        // Both fragments are added at once. Index 0 is the one shown first, and tab switches only
        // toggle visibility.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_content, 0);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FragmentUtils.showHide(position, fragments);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Debouncing drops rapid repeat taps, so one tap cannot launch two requests or two
        // screens.
        ClickUtils.applySingleDebouncing(new View[]{mBinding.back, mBinding.llZx, mBinding.llJy, mBinding.llHc,
                mBinding.llShare, mBinding.imgCollection, mBinding.tvBuyNow}, clickListener);
    }

    private void initTabLayout() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle, 0, 0));
        }

        mBinding.tabLayout.setTabData(mTabEntities);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();

        // The request uses the raw intent extra, the same value initData stored in mExamGroupId.
        map.put("GroupId", getIntent().getStringExtra("ExamGroupID"));
        RetrofitManager.getInstance().postRequest(baseContext, "api/ListCourses/GetExamListV2", map, new OnJsonResponseListener<CourseDetailsModel>() {
            @Override
            public void onResult(CourseDetailsModel result) {
                if (result.isSuccess()) {
                        // A success response with no entity or data returns before showContent, so
                        // the loading view stays on screen.
                        if (result.getResponseEntity() == null || result.getResponseEntity().getRData() == null) return;
                        CourseDetailsModel data = result.getResponseEntity().getRData();
                    displayCourseInfo(data);

                    mBinding.loadingLayout.showContent();
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void displayCourseInfo(CourseDetailsModel data) {
        // The purchase flag is stored before any view is filled, so clicks that arrive during
        // rendering already see the current state.
        mIsBuy = data.isBuy();
        mData = data;
        Glide.with(this).load(mExamIcon).into(mBinding.imgCover);
        mBinding.tvCourseName.setText(StringUtils.getString(data.getExamGroupName()));
        mBinding.tvDs.setText(StringUtils.getString(data.getFTitle()));

        // Old tags are cleared first, because this runs on every resume and would otherwise stack
        // duplicate tags.
        mBinding.llTags.removeAllViews();

        if (!TextUtils.isEmpty(data.getExamType())) {
            // The type field is comma separated. For example, "1,2" gives two tags, recorded then
            // live, and the second gets a left margin.
            final String[] types = data.getExamType().split(",");
            if (types.length != 0) {
                for (int i = 0; i < types.length; i++) {
                    addTag(i, mBinding.llTags, types[i]);
                }
            }
        }

        // With a null or empty teacher list, the avatar row is emptied.
        setAvatars(mBinding.flAvatar, data.getTeacherList());

        showShopping(data);

        ((CourseDetailWebFragment) fragments.get(0)).showContent(data.getExamDesc());
        ((CourseScheduleFragment) fragments.get(1)).setDirectory(data.getGroupExamList(), data.getTeacherList());

        // pdfs keeps only lessons that have a courseware path. It is cleared first so reloads do
        // not append twice, and note() sends it on.
        this.pdfs.clear();
        for (int i = 0; i < data.getGroupExamList().size(); i++) {
            final List<CourseDetailsModel.ExamListBean> list = data.getGroupExamList().get(i).getExamList();
            if (list == null || list.isEmpty()) continue;

            for (int i1 = 0; i1 < list.size(); i1++) {
                if (!TextUtils.isEmpty(list.get(i1).getCoursewareFilePath())) {
                    this.pdfs.add(list.get(i1));
                }
            }
        }

        // This flat list of every lesson feeds downloadAll and the live reminders added after
        // payment. It is rebuilt on each load.
        this.mExamListBeanList.clear();
        for (int i = 0; i < data.getGroupExamList().size(); i++) {
            final List<CourseDetailsModel.ExamListBean> examList = data.getGroupExamList().get(i).getExamList();
            if (examList != null) this.mExamListBeanList.addAll(examList);
        }
    }

    // 购物车
    private void showShopping(CourseDetailsModel data) {
        // The whole buy bar is hidden once the package is owned.
        mBinding.buyLayout.setVisibility(data.isBuy() ? View.GONE : View.VISIBLE);

        // The crossed-out price is the sum of every lesson price, with blank prices counted as
        // zero. For example, "10", "" and "5.5" add up to 15.5.
        float price = 0;
        if (data.getGroupExamList() != null && data.getGroupExamList().size() > 0) {
            for (int i = 0; i < data.getGroupExamList().size(); i++) {
                List<CourseDetailsModel.ExamListBean> examList = data.getGroupExamList().get(i).getExamList();
                if (examList == null || examList.size() <= 0) continue;
                for (int i1 = 0; i1 < examList.size(); i1++) {
                    String tempPrice = examList.get(i1).getPrice();
                    if (TextUtils.isEmpty(tempPrice)) tempPrice = "0";
                    // Each price string must parse as a number.
                    price += Float.parseFloat(tempPrice);
                }
            }
        }

        // The "0.##" pattern drops trailing zeros, so 15.5 prints as "15.5" and 12.0 prints as
        // "12".
        final DecimalFormat df = new DecimalFormat("0.##");
        // Three spans are built: a grey label, the package price in large red (zero when the
        // server price is blank), and the summed lesson price struck through in small grey.
        SpanUtils
                .with(mBinding.tvPrice)
                .append("套餐价格")
                .setFontSize(SizeUtils.dp2px(12))
                .setForegroundColor(Color.parseColor("#A0A4B1"))
                .append(" ")
                .append("\u00A5" + df.format(TextUtils.isEmpty(data.getPrice()) ? 0 : Double.parseDouble(data.getPrice())))
                .setForegroundColor(Color.parseColor("#EB5956"))
                .setFontSize(SizeUtils.dp2px(22))
                .append(" ")
                .append("\u00A5" + df.format(price))
                .setStrikethrough()
                .setForegroundColor(Color.parseColor("#A0A4B1"))
                .setFontSize(SizeUtils.dp2px(12))
                .create();

        // This replaces the debounced listener set in initView, so after a load the buy button
        // calls toPurchase with the freshly loaded data.
        mBinding.tvBuyNow.setOnClickListener(v -> toPurchase(data));
    }

    private void toPurchase(CourseDetailsModel data) {
        // isLogin returns false for a user who is not logged in, and the purchase stops.
        if (!ToolsUtils.isLogin(this)) return;
        if (mIsBuy) {
            ToastUtils.showToast("已购买课程!");
            return;
        }

        if (TextUtils.isEmpty(getIntent().getStringExtra("ExamGroupID"))) {
            ToastUtils.showToast("此课程不存在!");
            return;
        }

        // With no package price there is nothing to charge, so no payment screen opens.
        if (TextUtils.isEmpty(data.getPrice())) return;
        // OrderExamID "0" sends the whole package, not one lesson. The result comes back through
        // EXTRA_BUY_SUCCESS.
        startActivityForResult(new Intent(getApplicationContext(), PayMethodActivity.class)
                        .putExtra("OrderExamGroupID", data.getExamGroupID())
                        .putExtra("OrderPrice", data.getPrice())
                        .putExtra("ExamName", data.getExamGroupName())
                        .putExtra("ExamIcon", data.getExamIcon())
                        .putExtra("OrderExamID", "0")
                , EXTRA_BUY_SUCCESS);
    }

    // 标签
    private void addTag(int index, LinearLayout container, String type) {
        // The card is inflated without a parent, so it has no layout params until the margin
        // branch below sets some.
        final CardView cardView = (CardView) LayoutInflater.from(this).inflate(R.layout.layout_course_tag, null);
        ImageView imgTag = cardView.findViewById(R.id.img_tag);
        TextView tvTag = cardView.findViewById(R.id.tv_tag);
        // Only codes 1 to 4 are styled. Any other code adds a card with the layout's default icon
        // and text.
        switch (type) {
            case "1":
                imgTag.setImageResource(R.mipmap.icon_lb);
                tvTag.setText("录播");
                tvTag.setTextColor(Color.parseColor("#1D70F8"));
                cardView.setBackground(getDrawable("#EAF2FF"));
                break;
            case "2":
                imgTag.setImageResource(R.mipmap.icon_zb);
                tvTag.setText("直播");
                tvTag.setTextColor(Color.parseColor("#FF4052"));
                cardView.setBackground(getDrawable("#FFEAEC"));
                break;
            case "3":
                imgTag.setImageResource(R.mipmap.icon_ts);
                tvTag.setText("图书");
                tvTag.setTextColor(Color.parseColor("#ED8914"));
                cardView.setBackground(getDrawable("#FFF6D8"));
                break;
            case "4":
                imgTag.setImageResource(R.mipmap.icon_xx);
                tvTag.setText("线下");
                tvTag.setTextColor(Color.parseColor("#3BB935"));
                cardView.setBackground(getDrawable("#E2FFE1"));
                break;
        }
        // Every tag except the first gets a 6dp left gap, so tags sit apart but the row starts
        // flush.
        if (index != 0) {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = SizeUtils.dp2px(6);
            cardView.setLayoutParams(layoutParams);
        }
        container.addView(cardView);
    }

    /**
     * This overload takes a colour string, so it does not clash with Context.getDrawable(int). It
     * returns a filled rounded rectangle for a tag background.
     */
    private Drawable getDrawable(String color) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.sp2px(2));
        gradientDrawable.setColor(Color.parseColor(color));
        return gradientDrawable;
    }

    /**
     * This purchase path runs the same login, ownership and id checks as toPurchase. It reads the
     * price, name and icon from this activity's fields, not from a loaded model.
     */
    private void buyCourse() {
        if (!ToolsUtils.isLogin(this)) return;
        if (mIsBuy) {
            ToastUtils.showToast("已购买课程!");
            return;
        }

        if (TextUtils.isEmpty(getIntent().getStringExtra("ExamGroupID"))) {
            ToastUtils.showToast("此课程不存在!");
            return;
        }

        // When mOrderPrice is empty, the method returns without starting payment.
        if (TextUtils.isEmpty(mOrderPrice)) return;
        startActivityForResult(new Intent(getApplicationContext(), PayMethodActivity.class)
                .putExtra("OrderExamGroupID", getIntent().getStringExtra("ExamGroupID"))
                .putExtra("OrderPrice", mOrderPrice)
                .putExtra("ExamName", mExamGroupName)
                .putExtra("ExamIcon", mExamIcon)
                .putExtra("OrderExamID", "0")
        , EXTRA_BUY_SUCCESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls this before onResume, so the lesson list still holds the load from before
        // payment when reminders are scheduled.
        if (resultCode == RESULT_OK && requestCode == EXTRA_BUY_SUCCESS) {
            if (mExamListBeanList != null && mExamListBeanList.size() > 0) {
                for (CourseDetailsModel.ExamListBean bean : mExamListBeanList) {
                    final String examType = bean.getExamType();

                    // Only lessons whose type string contains "2", the live code in addTag, that
                    // also have a name and a start time get a reminder.
                    if (TextUtils.isEmpty(examType) || !examType.contains("2")) continue;
                    if (TextUtils.isEmpty(bean.getExamName()) || TextUtils.isEmpty(bean.getZBStartTime())) continue;

                    // TimeUtil turns the start time string into a millisecond timestamp for the
                    // reminder.
                    addCalendarEvent(bean.getExamName(), TimeUtil.getTimestamp(bean.getZBStartTime()));
                }
            }
        }
    }

    /**
     * @param container  其父容器
     * @param teacherBeans 数据实体
     */
    public void setAvatars(final ViewGroup container, final List<TeacherListBean> teacherBeans) {
        // An empty list still clears the container, so stale avatars from an earlier load do not
        // stay.
        if (teacherBeans == null || teacherBeans.size() <= 0) {
            container.removeAllViews();
            return;
        }

        // 重新加载时清除旧头像
        container.removeAllViews();

        final List<Integer> margins = new ArrayList<>();

        // The first avatar sits at offset 0, and each later one is shifted 14dp further right so
        // they overlap.
        margins.add(0);

        int offset = 0;
        int maxLength = 8;
        // At most 8 avatars are shown. For 3 teachers the margins are 0, 14dp and 28dp, and a list
        // of 12 gives 8 margins ending at 98dp.
        for (int i = 0; i < teacherBeans.size(); i++) {
            if (i == maxLength) {
                break;
            }
            if (i != 0) {
                offset += SizeUtils.dp2px(14);
                margins.add(offset);
            }
        }

        // Views are added in reverse, so the first teacher is added last and is drawn on top of
        // the overlapping stack.
        for (int i = margins.size() - 1; i >= 0; i--) {
            CircleImageView imageView = new CircleImageView(this);
            imageView.setBorderColor(Color.parseColor("#FFFFFF"));
            imageView.setBorderWidth(SizeUtils.dp2px(0.1f));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            layoutParams.setMargins(margins.get(i), 0, 0, 0);
            // Image paths are relative, so they are prefixed with ApiConfig.P_URL.
            Glide.with(this).load(ApiConfig.P_URL + teacherBeans.get(i).getHeadImg()).into(imageView);
            container.addView(imageView, layoutParams);
        }

        // Tapping the stack opens the full teacher list, which is passed whole as a Serializable
        // extra.
        container.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), TeacherListActivity.class).putExtra("TeacherList", (Serializable) teacherBeans)));
    }

    // 提醒
    private void addCalendarEvent(String dataStr, long time) {
        CalendarUtil calendarUtil = CalendarUtil.getInstance();
        // The reminder is set 10 * 60 * 1000 = 600000 ms, that is 10 minutes, before the live
        // start time.
        calendarUtil.setData(getResources().getString(R.string.app_name) + "，直播开始提醒", dataStr, time-10*60*1000);
        calendarUtil.addCalendarEvent(CourseDetailsActivity.this, true);
        // The confirm dialog appears only when the calendar helper reports success. A failure is
        // silent.
        calendarUtil.setOnCalendarQueryComplete(success -> {
            if (success) {
                LogUtils.d("addCalendarEvent() success");
                new XPopup.Builder(this).asConfirm("提示", "已添加到系统日历中", "", "确定", null, null, true).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The package reloads on every resume, so returning from payment shows the new purchase
        // state and buy bar.
        getData();

        // The collection check needs a login token, so guests never see the collection icon.
        if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
            checkIsCollect();
        }
    }

    private void checkIsCollect() {
        Map<String, Object> map = new HashMap<>();

        // The page index and size are sent with the check. The only thing read from the reply is
        // whether its total is above zero.
        map.put("UserID", UserInfoManager.getUserID());
        map.put("SourceID", getIntent().getStringExtra("ExamGroupID"));
        map.put("SourceType", "examgroup");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CheckCollection", map, new OnJsonResponseListener<CheckCollectionModel>() {
            @Override
            public void onResult(CheckCollectionModel result) {
                if (result.isSuccess()) {
                    // The icon appears only after a successful check, so the user cannot toggle
                    // before the state is known.
                    mBinding.imgCollection.setVisibility(View.VISIBLE);
                    if (result.getResponseEntity() != null && result.getResponseEntity().getTotal() > 0) {
                        isCollect = true;
                        mBinding.imgCollection.setImageResource(R.mipmap.icon_collect);
                    } else {
                        isCollect = false;
                        mBinding.imgCollection.setImageResource(R.mipmap.icon_un_select);
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void addCollect() {
        Map<String, Object> map = new HashMap<>();

        map.put("UserID", UserInfoManager.getUserID());
        map.put("SourceID", getIntent().getStringExtra("ExamGroupID"));
        map.put("SourceType", "examgroup");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddCollection", map, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                // The icon and flag change only after the server confirms, so a failed call leaves
                // the previous state.
                if (result.isSuccess()) {
                    isCollect = true;
                    mBinding.imgCollection.setImageResource(R.mipmap.icon_collect);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void cancelCollect() {
        final HashMap<String, Object> map = new HashMap<>();

        // This call passes its parameters in the query string with an empty body. It uses the
        // intent extra of this instance.
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CancelCollection?UserID=" + UserInfoManager.getUserID() + "&SourceID=" + getIntent().getStringExtra("ExamGroupID") + "&SourceType=examgroup", map, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    isCollect = false;
                    mBinding.imgCollection.setImageResource(R.mipmap.icon_un_select);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void showShare() {
        // Policy consent is reported to MobSDK before the share sheet is built.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setTitle("公考路上的小伙伴，来这里来刷题吧！");
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("下载公考在线，听免费的公考直播课。");

        // The shared image is the app icon path supplied by FileUtils.
        oks.setImagePath(FileUtils.getIconPath(this));
        oks.setUrl("http://m.uzzf.com/u/479061");
        oks.show(this);
    }

    /**
     * 获取微信信息
     */
    private void getAssistantInfo() {
        final HashMap<String, Object> params = new HashMap<>();
        // The parameter map is empty. The endpoint returns the consultation text shown in the
        // assistant popup.
        RetrofitManager.getInstance().getRequest(baseContext, "api/HomePage/GetWeiXin", params, new OnJsonResponseListener<WXAssistantInfo>() {
            @Override
            public void onResult(final WXAssistantInfo result) {
                if (result.isSuccess()) {
                    // This reads the nested entity and data without a null check, so it needs both
                    // present on success.
                    showAssistPopup(result.getResponseEntity().getRData().getConsultationTitle());
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void note() {
        Intent intent = new Intent(this, CourseNoteActivity.class);
        // Only lessons with a courseware path are passed. The course title serves as the file
        // name.
        intent.putExtra("data", (Serializable) pdfs);
        intent.putExtra("fileName", mBinding.tvCourseName.getText().toString().trim());
        startActivity(intent);
    }

    private void share() {
        showShare();
    }

    /**
     * 缓存功能。
     */
    private void cache() {
        // The path resolves to the internal app data directory plus "/zkzx/video/". The file
        // listing runs on the io scheduler, and the result is handled on the main thread.
        Single.just(MessageFormat.format("{0}{1}zkzx{2}video{3}", PathUtils.getInternalAppDataPath(), File.separator, File.separator, File.separator))
                .observeOn(Schedulers.io())
                .map(com.blankj.utilcode.util.FileUtils::listFilesInDir)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // With no cached folders at all, the user is offered a full download.
                    if (files == null || files.isEmpty()) {
                        showDownloadPopup();
                        return;
                    }

                    // A cached folder matches when its name equals the displayed course title, the
                    // same string fillData passes as "dir".
                    if (CollectionUtils.exists(files, file -> file.getName().equals(mBinding.tvCourseName.getText().toString().trim())) ) {
                        final List<File> selected = (List<File>) CollectionUtils.select(files, file -> file.getName().equals(mBinding.tvCourseName.getText().toString().trim()));
                        // The select call is only reached after exists found a match, so get(0)
                        // has an element.
                        final File file = selected.get(0);

                        Intent intent = new Intent(this, PdfJyListActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("path", file.getPath());
                        intent.putExtra("title", file.getName());

                        startActivity(intent);
                    } else {
                        showDownloadPopup();
                    }

                });
    }

    private void showDownloadPopup() {
        new XPopup.Builder(this)
                .asConfirm("", "缓存当前所有课程", "取消", "确定", this::downloadAll, null, false)
                .show();
    }

    private void downloadAll() {
        // One download request is sent per lesson file path. After that a loading screen is
        // opened.
        for (int i = 0; i < mExamListBeanList.size(); i++) {
            fillData(mExamListBeanList.get(i).getExamFilePath());
        }

        startActivity(new Intent(this, LoadingActivity.class));
    }

    private void fillData(String url) {
        Intent intent = new Intent();
        // The custom action is turned into an explicit intent. If no explicit intent can be
        // resolved, this lesson is skipped silently.
        intent.setAction("cn.qd.download");

        Intent explicitIntent = ExtendUtils.getExplicitIntent(this, intent);
        if (explicitIntent == null) {
            return;
        }
        final Intent i = new Intent(explicitIntent);
        final Bundle bundle = new Bundle();

        bundle.putString("url", url);
        // Every file of this package is sent with the course title as its directory, which is the
        // name cache() later looks for.
        bundle.putString("dir", mBinding.tvCourseName.getText().toString().trim());
        bundle.putInt("type", 2);
        i.putExtras(bundle);
        startService(i);
    }

    private void showAssistPopup(String wx) {
        // The popup's callback copies the given text to the clipboard and confirms with a toast.
        new XPopup.Builder(this).asCustom(new AssistantPopup(this, wx, text -> {
            ClipboardUtils.copyText(text);
            com.blankj.utilcode.util.ToastUtils.showShort("复制成功");

            // WeChat is opened only when ExtendUtils reports it available. Otherwise the user just
            // has the copied text.
            if (ExtendUtils.isWeChartAvailable(this)) {
                ExtendUtils.toWX(this);
            }
        })).show();
    }

    private void collect() {
        // The local flag decides the direction, so a toggle before checkIsCollect finishes treats
        // the course as not collected.
        if (isCollect) {
            cancelCollect();
        } else {
            addCollect();
        }
    }

    private void setCourseList(final List<CourseDetailsModel.GroupExamListBean> groups) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for permanent denial. A plain denial just returns, and
        // the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("权限申请", "下载需要您允许读写权限 \n 请前去设置", () -> startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName())))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the framework result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 点击事件
     */
    private final View.OnClickListener clickListener = view -> {
        // The handler switches on view id. It is applied with debouncing in initView.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_zx:
                getAssistantInfo();
                break;
            case R.id.ll_jy:
                if (mIsBuy) {
                    note();
                } else {
                    showBuyPopup();
                }
                break;
            case R.id.ll_hc:
                if (mIsBuy) {
                    // Caching runs only once the storage permission is held. Otherwise it is
                    // requested under RC_SAVE_PERM, and the user taps again after granting.
                    if (EasyPermissions.hasPermissions(CourseDetailsActivity.this, perms)) {
                        cache();
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(perms, RC_SAVE_PERM);
                    } else {
                        ActivityCompat.requestPermissions(CourseDetailsActivity.this, perms, RC_SAVE_PERM);
                    }
                } else {
                    showBuyPopup();
                }
                break;
            case R.id.ll_share:
                share();
                break;
            case R.id.img_collection:
                collect();
                break;
            case R.id.tv_buy_now:
                buyCourse();
                break;
        }
    };

    private void showBuyPopup() {
        // Confirming passes the last loaded package to toPurchase, which repeats the login,
        // ownership and price checks.
        new XPopup.Builder(this)
                .asConfirm("", "请先购买该课程", "取消", "确定", () -> toPurchase(mData), null, false)
                .show();
    }

    @Override
    public void show() {
        showBuyPopup();
    }
}
