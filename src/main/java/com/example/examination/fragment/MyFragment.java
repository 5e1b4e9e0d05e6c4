/*
 * Shows the profile tab: on each resume it reloads the head image, nickname and member name from
 * UserInfoManager, and it routes taps on the menu rows through one onClick switch. Most rows open
 * a screen. The settings icon opens a popup that leads to the about page or to logout, the share
 * row opens the one-key share panel, and the message row first fetches an assistant ID from the
 * server, then shows a popup that copies it.
 */
package com.example.examination.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.ClipboardUtils;
import com.example.examination.R;
import com.example.examination.activity.DownloadListActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.example.examination.activity.me.CouponListActivity;
import com.example.examination.activity.me.FeedbackActivity;
import com.example.examination.activity.me.HelpListActivity;
import com.example.examination.activity.me.MyCollectionActivity;
import com.example.examination.activity.me.MyInfoActivity;
import com.example.examination.activity.me.OrderListActivity;
import com.example.examination.activity.me.RecentlyBrowseListActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.FragmentMyBinding;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.WXAssistantInfo;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ExtendUtils;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.PreferenceUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.AppSettingPopup;
import com.example.examination.widget.AssistantPopup;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;

import java.text.MessageFormat;
import java.util.HashMap;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMyBinding binding;

    /**
     * Declares one callback for the about action and one for the logout action.
     */
    public interface SettingOnCallBack {
        void OnAboutUs();

        void OnLogout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Every row uses this fragment as its listener, so a new row needs both a registration
        // here and a case in onClick.
        binding.ivSettings.setOnClickListener(this);

        binding.llMyInfo.setOnClickListener(this);
        binding.llOfflineCourse.setOnClickListener(this);
        binding.llMyCollection.setOnClickListener(this);
        binding.llRecentlyBrowse.setOnClickListener(this);
        binding.llMessage.setOnClickListener(this);
        binding.llOrderList.setOnClickListener(this);
        binding.llCouponList.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);

        PreferenceUtils.getSharePreferBooleanValue("questions_name", "questions_size_key");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the profile on each resume means changes made on other screens show when the
        // user comes back.
        String headImg = UserInfoManager.getHeadImg();
        // With no head image, the view keeps its layout default.
        if (!TextUtils.isEmpty(headImg))
            ImageLoadUtils.showImage(binding.ivHead, ApiConfig.P_URL + headImg);

        binding.tvNickname.setText(UserInfoManager.getNickName());
        // MessageFormat puts the member name in place of {0} after the fixed label.
        binding.tvName.setText(MessageFormat.format("\u59d3\u540d: {0}", UserInfoManager.getMemberName()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_settings:
                settings();
                break;
            case R.id.llMyInfo:
                startActivity(new Intent(requireContext(), MyInfoActivity.class));
                break;
            case R.id.llOfflineCourse:
                startActivity(new Intent(requireContext(), DownloadListActivity.class));
                break;
            case R.id.llMyCollection:
                startActivity(new Intent(requireContext(), MyCollectionActivity.class));
                break;
            case R.id.llRecentlyBrowse:
                startActivity(new Intent(requireContext(), RecentlyBrowseListActivity.class));
                break;
            case R.id.llMessage:
                // This row makes a network request instead of opening a screen directly.
                getAssistantInfo();
                break;
            case R.id.llOrderList:
                startActivity(new Intent(requireContext(), OrderListActivity.class));
                break;
            case R.id.llCouponList:
                startActivity(new Intent(requireContext(), CouponListActivity.class));
                break;
            case R.id.llFeedback:
                startActivity(new Intent(requireContext(), FeedbackActivity.class));
                break;
            case R.id.llHelp:
                startActivity(new Intent(requireContext(), HelpListActivity.class));
                break;
            case R.id.ll_share:
                showShare();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the settings popup: 0 opens "about us", 1 logs out.
     */
    private void settings() {
        new XPopup.Builder(requireContext())
                .asCustom(new AppSettingPopup(requireContext(), i -> {
                    if (i == 0) {
                        startActivity(new Intent(requireContext(), ConsultationWebViewActivity.class)
                                .putExtra("title", "\u5173\u4e8e\u6211\u4eec")
                                .putExtra("type", "about"));
                    } else if (i == 1) {
                        // Login state is cleared before the login screen starts. NEW_TASK with
                        // CLEAR_TASK removes the existing task, so Back cannot return to the
                        // logged-in screens, and key_from 2 tells NewLoginActivity where the user
                        // came from.
                        ToolsUtils.logout();

                        Intent intent = new Intent(requireContext(), NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("key_from", 2);
                        startActivity(intent);
                        requireActivity().finish();
                    }
                }))
                .show();
    }

    /**
     * Opens the ShareSDK one-key share panel.
     */
    private void showShare() {
        // The privacy policy is reported as accepted to MobSDK before the share panel is built.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        // With SSO disabled, authorization goes through a web page instead of the target app.
        oks.disableSSOWhenAuthorize();
        oks.setTitle("\u516c\u8003\u8def\u4e0a\u7684\u5c0f\u4f19\u4f34\uff0c\u6765\u8fd9\u91cc\u6765\u5237\u9898\u5427\uff01");
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("\u4e0b\u8f7d\u516c\u8003\u5728\u7ebf\uff0c\u542c\u514d\u8d39\u7684\u516c\u8003\u76f4\u64ad\u8bfe\u3002");
        // The shared image is the app icon, read from the path FileUtils returns.
        oks.setImagePath(FileUtils.getIconPath(requireContext()));
        oks.setUrl("http://m.download.example/u/000000");
        oks.show(requireContext());
    }

    private void getAssistantInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // A GET with no parameters. On success, the title field of the response data is taken as
        // the ID shown in the popup.
        RetrofitManager.getInstance().getRequest(baseContext, "api/HomePage/GetWeiXin", map, new OnJsonResponseListener<WXAssistantInfo>() {
            @Override
            public void onResult(WXAssistantInfo result) {
                if (result.isSuccess()) {
                    showAssistPopup(result.getResponseEntity().getRData().getConsultationTitle());
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void showAssistPopup(String wx) {
        // The popup passes back the text to copy. It is put on the clipboard and confirmed with a
        // toast, and the chat app opens only if ExtendUtils.isWeChartAvailable reports it present.
        new XPopup.Builder(requireContext()).asCustom(new AssistantPopup(requireContext(), wx, s -> {
            ClipboardUtils.copyText(s);
            com.blankj.utilcode.util.ToastUtils.showShort("\u590d\u5236\u6210\u529f");
            if (ExtendUtils.isWeChartAvailable(requireContext())) {
                ExtendUtils.toWX(requireContext());
            }
        })).show();
    }
}
