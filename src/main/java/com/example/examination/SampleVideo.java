package com.example.examination;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the recorded-lesson screen (activity_new_child_course_details) and of the
 * offline video screen (activity_play_video). It is the standard GSY player; the (Context, Boolean)
 * constructor is the one the player uses to build its fullscreen copy.
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
