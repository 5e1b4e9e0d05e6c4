/*
 * Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare.OnekeyShare). Collects the share
 * fields; show() opens a share panel (a list dialog) with the platforms the app has, WeChat and QQ.
 * Picking one shares to it (see cn.sharesdk.framework.Platform: with the app installed the text and
 * link go to it through ACTION_SEND; otherwise the result is an error). Dismissing the panel shares
 * nothing. The results go to setCallback's listener, or to the panel's own toasts. The image path and
 * the title link are kept but not sent: a plain ACTION_SEND carries text only.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    /** Authorises through the web page instead of the platform's app (single sign-on off). */
    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        OnekeyShareThemeImpl theme = new PanelTheme();
        theme.shareParamsMap = new HashMap<>(params);
        theme.callback = callback;
        theme.show(context);
    }

    /**
     * The share panel: one row per platform.
     */
    private static class PanelTheme extends OnekeyShareThemeImpl {
        private static final String[] NAMES = {Wechat.NAME, QQ.NAME};
        private static final String[] LABELS = {"微信", "QQ"};

        @Override
        protected void showPlatformPage(Context context) {
            new AlertDialog.Builder(context)
                    .setTitle("分享到")
                    .setItems(LABELS, (dialog, which) -> {
                        Platform platform = ShareSDK.getPlatform(NAMES[which]);
                        if (Boolean.TRUE.equals(shareParamsMap.get("disableSSO"))) {
                            platform.SSOSetting(true);
                        }
                        shareSilently(platform);
                    })
                    .show();
        }

        @Override
        protected void showEditPage(Context context, Platform platform, Platform.ShareParams sp) {
            // WeChat and QQ take the content in their own app: no edit page.
        }
    }
}
