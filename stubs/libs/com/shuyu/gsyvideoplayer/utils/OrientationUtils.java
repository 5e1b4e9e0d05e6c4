/*
 * Stand-in for GSYVideoPlayer's rotation helper (com.shuyu.gsyvideoplayer.utils.OrientationUtils).
 * resolveByClick turns the activity to landscape, or back to portrait when it is in landscape. A
 * sensor listener follows the device: held sideways it turns the activity to landscape (or reverse
 * landscape), held upright it turns it back to portrait; after a click it waits until the device is
 * held the way the click turned the screen before following it again. releaseListener stops the
 * sensor listener. The player argument names the video the rotation is for; the stand-in does not
 * need it.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    /** The orientation a click asked for, until the device is held that way; -1: none. */
    private int mClickedOrientation = -1;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                int wanted;
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                } else if (rotation <= 30 || rotation >= 330) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation >= 240 && rotation <= 300) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (rotation >= 60 && rotation <= 120) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                if (mClickedOrientation != -1) {
                    if (isLandscape(wanted) == isLandscape(mClickedOrientation)) {
                        mClickedOrientation = -1;
                    }
                    return;
                }
                if (mActivity.getRequestedOrientation() != wanted) {
                    mActivity.setRequestedOrientation(wanted);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void resolveByClick() {
        int wanted = isLandscape(mActivity.getRequestedOrientation())
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mClickedOrientation = wanted;
        mActivity.setRequestedOrientation(wanted);
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    private static boolean isLandscape(int orientation) {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }
}
