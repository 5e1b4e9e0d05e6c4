/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.IMediaController): the playback controls a
 * PLVideoTextureView drives. setMediaController hands the controller the player (setMediaPlayer),
 * anchors it to the video view's parent (setAnchorView) and enables it once the stream is prepared
 * (setEnabled); the view shows it when playback starts, toggles it on a tap (isShowing, show, hide)
 * and hides it at the end of playback. show(int) shows it for the given ms (0: until hidden).
 */
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    /**
     * What a controller can do with the player. Times are in ms.
     */
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
