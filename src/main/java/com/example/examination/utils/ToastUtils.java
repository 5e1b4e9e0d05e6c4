/*
 * Shows long toasts through the application context, so callers need no Activity.
 */
package com.example.examination.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.example.examination.App;
import com.example.examination.R;

/**
 * Toast 工具
 */
public final class ToastUtils {
    /**
     * The id is resolved before showing; an id with no string resource throws.
     */
    public static void showToast(int strRes) {
        Toast.makeText(App.getContext(), App.getContext().getString(strRes),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Null or empty messages show nothing.
     */
    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(App.getContext(), message,
                    Toast.LENGTH_LONG).show();
        }

    }

    public static void showNoNetworkToast() {
        Toast.makeText(App.getContext(), App.getContext().getString(R.string.no_network_error),
                Toast.LENGTH_LONG).show();
    }
}
