/*
 * Base fragment built on RxFragment that keeps the attached Context for subclasses. It forwards
 * progress, message-dialog and toast requests to singleton utility classes, and passes the host
 * activity to the dialog helpers.
 */
package com.example.examination.fragment.base;

import android.content.Context;

import com.example.examination.utils.DialogProgressUtils;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment {

    protected Context baseContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only here, so baseContext stays null until the fragment is attached; subclasses pass
        // it to their network requests.
        this.baseContext = context;
    }

    //显示加载进度条
    public void showDialogProgress() {
        DialogProgressUtils.getInstance().show(getActivity());
    }

    //关闭加载进度条
    public void closeDialogProgress() {
        DialogProgressUtils.getInstance().close();
    }

    //以对话框的形式提示信息
    public void showMessageDialog(String content) {
        MessageDialogUtils.getInstance().show(getActivity(), content);
    }

    //以对话框的形式提示信息
    public void showMessageDialog(int content) {
        MessageDialogUtils.getInstance().show(getActivity(), content);
    }

    //以toast的形式提示信息
    public void showMessageToast(String content) {
        ToastUtils.showToast(content);
    }

    //以toast的形式提示信息
    public void showMessageToast(int content) {
        ToastUtils.showToast(content);
    }
}
