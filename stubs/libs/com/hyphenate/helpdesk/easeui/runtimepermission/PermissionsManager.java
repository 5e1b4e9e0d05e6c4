/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit
 * (com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsManager). When every permission is
 * already granted (or the app does not declare it in its manifest, which the kit skips), the action's
 * onGranted runs on the main thread. Otherwise the missing ones are requested from the activity with
 * request code 1, and the action waits: as in the kit, it is answered only when the activity passes
 * the request's result on, which the app does not do.
 */
package com.hyphenate.helpdesk.easeui.runtimepermission;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionsManager {

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                       final PermissionsResultAction action) {
        List<String> declared = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                declared.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Own package: always found.
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (declared.contains(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(action::onGranted);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }
}
