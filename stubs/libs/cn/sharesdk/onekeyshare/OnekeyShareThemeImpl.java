/*
 * Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare.OnekeyShareThemeImpl): the base of a
 * share panel. show() opens the platform page; picking a platform shares the OnekeyShare fields to
 * it. Results go to the callback set on OnekeyShare, or, without one, to this theme itself, which
 * shows a toast for success, failure or cancel as the library's default theme does.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import com.mob.MobSDK;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public abstract class OnekeyShareThemeImpl implements PlatformActionListener {

    HashMap<String, Object> shareParamsMap;
    PlatformActionListener callback;

    void show(Context context) {
        showPlatformPage(context);
    }

    protected abstract void showPlatformPage(Context context);

    protected abstract void showEditPage(Context context, Platform platform, Platform.ShareParams sp);

    /**
     * Shares the fields to the platform without an edit page (WeChat and QQ take the content in
     * their own app).
     */
    protected final void shareSilently(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle((String) shareParamsMap.get("title"));
        sp.setText((String) shareParamsMap.get("text"));
        sp.setUrl((String) shareParamsMap.get("url"));
        platform.setPlatformActionListener(callback != null ? callback : this);
        platform.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Toast.makeText(MobSDK.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Toast.makeText(MobSDK.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Toast.makeText(MobSDK.getContext(), "分享已取消", Toast.LENGTH_SHORT).show();
    }
}
