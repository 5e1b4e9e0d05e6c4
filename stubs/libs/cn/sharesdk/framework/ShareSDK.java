/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): looks platforms up by name. Only the
 * platforms the app uses exist: Wechat and QQ; any other name gives null, as for a platform that is
 * not configured.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }
}
