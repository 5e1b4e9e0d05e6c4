/*
 * Stand-in for GSYVideoPlayer's ad-video manager (com.shuyu.gsyvideoplayer.GSYVideoADManager). In
 * GSYVideoPlayer this manager owns the player of the ad videos (GSYADVideoPlayer), beside the main
 * manager that StandardGSYVideoPlayer uses, and releaseAllVideos releases the ad videos only. The app
 * has no ad videos, so there is nothing to release; a StandardGSYVideoPlayer's playback is left
 * alone, as in the library.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoADManager {

    public static void releaseAllVideos() {
    }
}
