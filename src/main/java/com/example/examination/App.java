/*
 * Sets up the app's libraries when the process starts and keeps two shared static fields: the
 * application context and one DBOpenHelper. Chat and push start only if the agreement flag saved
 * in preferences is true. initChatClient is public and static, so it can also run outside
 * onCreate. It reads the static context, so it needs onCreate to have set that field first.
 */
package com.example.examination;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.example.examination.db.DBOpenHelper;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobSDK;

public class App extends Application {

    private static Context context;
    public static DBOpenHelper openHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults to false when the key has never been saved, so chat stays off until agreement
        // is stored.
        boolean isAgree = SPUtils.getInstance().getBoolean(Constant.SP_KEY_AGREE, false);
        Utils.init(this);
        Aria.init(this);
        // Must be assigned before initChatClient, which passes this field to JPush, ChatClient and
        // UIProvider.
        context = getApplicationContext();
        openHelper = new DBOpenHelper(context);
        FileDownloader.setupOnApplicationOnCreate(this);
        MobSDK.init(this);
        if (isAgree) {
            initChatClient();
        }
        initTBS();
    }

    public static void initChatClient() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getContext());
        ChatClient.Options options = new ChatClient.Options().setAppkey("YOUR_APP_KEY").setTenantId("YOUR_TENANT_ID")
                .setConsoleLog(true);
        //初始化
        if (ChatClient.getInstance().init(context, options)) {
            UIProvider.getInstance().init(context);
        } else {
            return;
        }

        ChatClient.getInstance().addConnectionListener(new ChatClient.ConnectionListener() {
            @Override
            public void onDisconnected(int errorCode) {
                // 206: 帐号在其他地方登录
                if (206 == errorCode) {
                    ToastUtils.showToast("账号在其他地方登录");
                }
            }

            @Override
            public void onConnected() {

            }
        });
    }

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(base);
    }

    private void initTBS() {
    }


}
