/*
 * Stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer.GSYVideoManager), the owner of the
 * one playback that StandardGSYVideoPlayer views share. backFromWindowFull(context) closes the
 * fullscreen copy over that activity and hands the playback back to its player, returning whether
 * there was one; releaseAllVideos() stops the playing video and frees its MediaPlayer.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.backFromWindowFull(context);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
