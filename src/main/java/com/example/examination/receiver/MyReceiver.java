/*
 * Handles JPush broadcasts by their action string. Registration, custom messages and unknown
 * actions are only logged. A received notification has its title, alert text and extra logged, and
 * an opened notification launches HomeActivity.
 */
package com.example.examination.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.examination.activity.home.HomeActivity;
import com.example.examination.utils.LogUtils;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // The intent must carry extras, because bundle is dereferenced here and then passed to
        // both handlers.
        LogUtils.d( "onReceive - " + intent.getAction() + ", extras: " + bundle.toString());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.d("JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.d("接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.d("接受到推送下来的通知");
            //展示推送
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.d( "用户点击打开了通知");
            //点击打开通知执行
            openNotification(context, bundle);

        } else {
            LogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接收推送
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // Reads the JPush title, alert and extra strings from the bundle and only logs them.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        LogUtils.d(" title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        LogUtils.d("message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.d("extras : " + extras);
    }

    /**
     * 打开推送
     */
    private void openNotification(Context context, Bundle bundle) {
        Intent i = new Intent(context, HomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an Activity, and
        // startActivity from such a context throws without it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


}
