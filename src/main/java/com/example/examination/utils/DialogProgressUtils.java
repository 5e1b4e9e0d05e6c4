/*
 * Shows a non-cancelable loading dialog with an optional message and dismisses it on request,
 * keeping at most one open dialog per instance. Callers reach a shared instance through
 * getInstance, and close must be called to remove the dialog.
 */
package com.example.examination.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.examination.R;

public final class DialogProgressUtils {
    private AlertDialog dialog;

    private static DialogProgressUtils instance;

    public DialogProgressUtils() {
        // Because the constructor is public, each new object replaces the shared instance returned
        // by getInstance.
        instance = this;
    }

    public static DialogProgressUtils getInstance() {
        if (instance == null) {
            instance = new DialogProgressUtils();
        }
        return instance;
    }

    public void show(Activity context) {
        // Any earlier dialog is dismissed first, so repeated show calls never stack dialogs.
        close();
        dialog = new AlertDialog.Builder(context)
                .setView(R.layout.load_view_window)
                .setCancelable(false)
                .show();
    }


    public void show(Activity context, int stringID) {
        show(context, context.getString(stringID));
    }

    public void show(Activity context, String message) {
        close();
        View view = LayoutInflater.from(context).inflate(R.layout.load_view_window, null);
        // The layout must contain tvProgressTip, or setText will throw.
        TextView tvTXT = view.findViewById(R.id.tvProgressTip);
        tvTXT.setText(message);
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second close call a no-op.
            dialog = null;
        }
    }
}
