package com.example.examination.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.examination.R;

/**
 * Holds no fields. Each show builds a new AlertDialog from the given context, which must be an
 * Activity able to host a window.
 */
public class MessageDialogUtils {


    private static MessageDialogUtils instance;

    private MessageDialogUtils() {
    }

    public static MessageDialogUtils getInstance() {
        // Not synchronized. The class has no state, so any instance behaves the same.
        if (instance == null) instance = new MessageDialogUtils();
        return instance;
    }

    /**
     * 显示提示对话框
     *
     * @param msg      消息
     */
    public void show(Context mContext, String msg) {
        // One-button dialog with the default OK text and no click callback. The button still
        // dismisses the dialog.
        show(mContext, msg, null);
    }

    /**
     * 显示提示对话框
     *
     * @param msgResId 消息资源ID
     */
    public void show(Context mContext, int msgResId) {
        show(mContext, mContext.getString(msgResId), null);
    }

    /**
     * 显示一个带回调的确认对话框
     *
     * @param msg      消息
     * @param okListen 点击确定的回调
     */
    public void show(Context mContext, String msg, DialogInterface.OnClickListener okListen) {
        // A null title and null cancel text leave only the positive button.
        show(mContext, null, msg, mContext.getString(R.string.app_ok), okListen, null, null);
    }

    /**
     * 显示一个带回调的确认对话框
     *
     * @param msgResId 消息资源ID
     * @param okResId  点击确定消息文字
     * @param okListen 点击确定的回调
     */
    public void show(Context mContext, int msgResId, int okResId, DialogInterface.OnClickListener okListen) {
        show(mContext, null, mContext.getString(msgResId), mContext.getString(okResId), okListen, null, null);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param msg        消息
     * @param okResId    点击确定消息文字
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息文字
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, String msg, int okResId, DialogInterface.OnClickListener okListen, int canelResId, DialogInterface.OnClickListener canger) {
        show(mContext, null, msg, mContext.getString(okResId), okListen, mContext.getString(canelResId), canger);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param msgResId   消息资源ID
     * @param okResId    点击确定消息资源ID
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息资源ID
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, int msgResId, int okResId, DialogInterface.OnClickListener okListen, int canelResId, DialogInterface.OnClickListener canger) {
        show(mContext, null, mContext.getString(msgResId), mContext.getString(okResId), okListen, mContext.getString(canelResId), canger);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param msg        消息
     * @param okResId    点击确定消息文字
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息文字
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, String msg, String okResId, DialogInterface.OnClickListener okListen, String canelResId, DialogInterface.OnClickListener canger) {
        // Despite the ResId names, these are the button texts themselves.
        show(mContext, null, msg, okResId, okListen, canelResId, canger);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param isTitle    标题资源ID
     * @param msg        消息
     * @param okResId    点击确定消息资源ID
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息资源ID
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, int isTitle, String msg, int okResId, DialogInterface.OnClickListener okListen, int canelResId, DialogInterface.OnClickListener canger) {
        show(mContext, mContext.getString(isTitle), msg, mContext.getString(okResId), okListen, mContext.getString(canelResId), canger);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param isTitle    标题资源ID
     * @param msgResId   消息资源ID
     * @param okResId    点击确定消息资源ID
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息资源ID
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, int isTitle, int msgResId, int okResId, DialogInterface.OnClickListener okListen, int canelResId, DialogInterface.OnClickListener canger) {
        show(mContext, mContext.getString(isTitle), mContext.getString(msgResId), mContext.getString(okResId), okListen, mContext.getString(canelResId), canger);
    }

    /**
     * 显示一个带回调的确认、取消对话框
     *
     * @param title      标题
     * @param msg        消息
     * @param okResId    点击确定消息文字
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息文字
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, String title, String msg, String okResId, DialogInterface.OnClickListener okListen, String canelResId, DialogInterface.OnClickListener canger) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // A null or empty title or button text omits that element. With both button texts empty,
        // the dialog has no button and cannot be closed by the user, since it is not cancelable.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(okResId))
            builder.setPositiveButton(okResId, okListen);
        if (!TextUtils.isEmpty(canelResId))
            builder.setNegativeButton(canelResId, canger);
        // Not cancelable, so the back key and outside touches do not dismiss it. Only the buttons
        // do.
        builder.setMessage(msg).setCancelable(false);
        builder.show();
    }

    /**
     * 显示一个带回调的确认、取消对话框，消息中的链接可点击
     *
     * @param title      标题
     * @param msg        消息
     * @param okResId    点击确定消息文字
     * @param okListen   点击确定的回调
     * @param canelResId 点击取消消息文字
     * @param canger     点击取消的回调
     */
    public void show(Context mContext, String title, CharSequence msg, String okResId, DialogInterface.OnClickListener okListen, String canelResId, DialogInterface.OnClickListener canger) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(okResId))
            builder.setPositiveButton(okResId, okListen);
        if (!TextUtils.isEmpty(canelResId))
            builder.setNegativeButton(canelResId, canger);
        // A custom TextView is used instead of setMessage so that LinkMovementMethod makes links
        // in a Spanned msg clickable.
        TextView tv_message = new TextView(mContext);
        tv_message.setGravity(Gravity.LEFT);
        tv_message.setText(msg);
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        // Padding is 15dp left and right, 5dp top and bottom.
        tv_message.setPadding(ToolsUtils.dip2px(mContext, 15), ToolsUtils.dip2px(mContext, 5), ToolsUtils.dip2px(mContext, 15), ToolsUtils.dip2px(mContext, 5));
        tv_message.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(tv_message);
        builder.setCancelable(false);
        builder.show();
    }

}
