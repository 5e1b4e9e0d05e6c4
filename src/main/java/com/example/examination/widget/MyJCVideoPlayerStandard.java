package com.example.examination.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.examination.utils.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The recorded-lesson player. It keeps the free preview of a course that has not been bought:
 * after setBuy(false) playback stops at setLengthAuditions seconds, or at once when the preview
 * length is 0, and a play or a seek past that point is paused again. Until setBuy is called the
 * player has no limit (the offline screen plays files that could only be downloaded once bought).
 * It also reports the play position to its OnVideoPlayTimeChangerListener.
 */
public class MyJCVideoPlayerStandard extends JCVideoPlayerStandard {

    public interface OnVideoPlayTimeChangerListener {
        /**
         * @param currentTime position in milliseconds
         * @param totalTime   duration in milliseconds
         */
        void onCurrentTime(int currentTime, int totalTime);
    }

    private boolean mIsBuy = true;
    /**
     * Preview length in seconds.
     */
    private long mLengthAuditions;
    private OnVideoPlayTimeChangerListener mOnVideoPlayTimeChangerListener;

    public MyJCVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuy(boolean isBuy) {
        mIsBuy = isBuy;
    }

    public void setLengthAuditions(long lengthAuditions) {
        mLengthAuditions = lengthAuditions;
    }

    public void setOnVideoPlayTimeChangerListener(OnVideoPlayTimeChangerListener listener) {
        mOnVideoPlayTimeChangerListener = listener;
    }

    /**
     * Opens this player's video in full screen, in FULLSCREEN_ORIENTATION.
     */
    public void startFullscreen() {
        startWindowFullscreen();
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        // The library builds a new player of this class for full screen: it gets the same limit.
        JCVideoPlayer fullscreen = JCVideoPlayerManager.getSecondFloor();
        if (fullscreen instanceof MyJCVideoPlayerStandard && fullscreen != this) {
            MyJCVideoPlayerStandard player = (MyJCVideoPlayerStandard) fullscreen;
            player.mIsBuy = mIsBuy;
            player.mLengthAuditions = mLengthAuditions;
            player.mOnVideoPlayTimeChangerListener = mOnVideoPlayTimeChangerListener;
            player.checkAuditions(player.getCurrentPositionWhenPlaying());
        }
    }

    @Override
    public void setProgressAndText(int progress, int position, int duration) {
        super.setProgressAndText(progress, position, duration);
        if (mOnVideoPlayTimeChangerListener != null) {
            mOnVideoPlayTimeChangerListener.onCurrentTime(position, duration);
        }
        checkAuditions(position);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        checkAuditions(getCurrentPositionWhenPlaying());
    }

    /**
     * Pauses a course that has not been bought once the position reaches the end of the preview.
     */
    private void checkAuditions(int position) {
        if (mIsBuy || currentState != CURRENT_STATE_PLAYING) {
            return;
        }
        if (mLengthAuditions > 0 && position < mLengthAuditions * 1000) {
            return;
        }
        JCMediaManager.instance().mediaPlayer.pause();
        onStatePause();
        if (mLengthAuditions > 0) {
            ToastUtils.showToast("试看结束，请购买后继续观看");
        } else {
            ToastUtils.showToast("请先购买课程");
        }
    }
}
