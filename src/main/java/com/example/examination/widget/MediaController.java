/*
 * Implements the player library's IMediaController as a control bar hosted in a non-focusable
 * PopupWindow placed over the bottom edge of the anchor view. The player side calls setMediaPlayer
 * and setAnchorView and then show or hide. show measures the bar to the anchor's width, places or
 * moves the window, starts a one-second progress refresh loop and schedules the auto-hide. Button
 * and seek-bar handlers act on MediaPlayerControl and call show again to restart the hide timer.
 * Both timers run on one main-thread Handler, and hide removes both.
 */
package com.example.examination.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.examination.R;
import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * The control bar of the live player (PLVideoTextureView): play / pause, the progress with its
 * times, and three speed buttons (0.5x, 1x, 2x) that only report the choice to the
 * OnClickSpeedAdjustListener, which sets the speed on the player. It shows in a window over the
 * bottom of the anchor view and hides itself after a few seconds.
 * <p>
 * useFastForward adds buttons that jump 15 s back / forward; disableProgress hides the progress
 * and the times (a live stream has neither).
 */
public class MediaController extends FrameLayout implements IMediaController {

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int SEEK_STEP = 15000;
    /**
     * The seek bar works in thousandths of the duration; for example, a 600000 ms video at
     * progress 250 maps to 150000 ms.
     */
    private static final int PROGRESS_MAX = 1000;

    private final boolean mDisableProgress;
    /**
     * Bound to the main looper, so both timer tasks run on the UI thread, where view updates are
     * allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PopupWindow mWindow;

    private MediaPlayerControl mPlayer;
    private View mAnchor;
    private OnClickSpeedAdjustListener mOnClickSpeedAdjustListener;
    /**
     * True while the user holds the seek-bar thumb; setProgress then skips its updates, so the
     * periodic refresh does not pull the thumb back to the playing position.
     */
    private boolean mDragging;

    private final ImageButton mPauseButton;
    private final ImageButton mRewButton;
    private final ImageButton mFfwdButton;
    private final SeekBar mProgress;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    private final TextView mSlowerTv;
    private final TextView mNormalTv;
    private final TextView mFasterTv;

    private final Runnable mHideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself every second only while the window is showing, and hide also removes it, so
     * the loop ends once the bar is gone.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            setProgress();
            updatePausePlay();
            if (isShowing()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean disableProgress) {
        super(context);
        mDisableProgress = disableProgress;
        LayoutInflater.from(context).inflate(R.layout.layout_media_controller, this, true);

        mPauseButton = findViewById(R.id.mc_pause);
        mRewButton = findViewById(R.id.mc_rew);
        mFfwdButton = findViewById(R.id.mc_ffwd);
        mProgress = findViewById(R.id.mc_progress);
        mCurrentTime = findViewById(R.id.mc_time_current);
        mEndTime = findViewById(R.id.mc_time_end);
        mSlowerTv = findViewById(R.id.mc_speed_slower);
        mNormalTv = findViewById(R.id.mc_speed_normal);
        mFasterTv = findViewById(R.id.mc_speed_faster);

        mRewButton.setVisibility(useFastForward ? VISIBLE : GONE);
        mFfwdButton.setVisibility(useFastForward ? VISIBLE : GONE);
        if (disableProgress) {
            mProgress.setVisibility(GONE);
            mCurrentTime.setVisibility(GONE);
            mEndTime.setVisibility(GONE);
            findViewById(R.id.mc_space).setVisibility(VISIBLE);
        }

        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                // Restarting the timeout after each action keeps the bar up for another
                // DEFAULT_TIMEOUT counted from the last tap.
                show(DEFAULT_TIMEOUT);
            }
        });
        mRewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(-SEEK_STEP);
            }
        });
        mFfwdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(SEEK_STEP);
            }
        });
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser || mPlayer == null) {
                    return;
                }
                // Only the time label follows the drag; the real seek waits for
                // onStopTrackingTouch, so one drag issues a single seekTo. For example, duration
                // 90000 ms at progress 500 shows 00:45.
                long position = mPlayer.getDuration() * progress / PROGRESS_MAX;
                mCurrentTime.setText(formatTime(position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                // Stays up while the thumb is held.
                show(0);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mPlayer != null) {
                    mPlayer.seekTo(mPlayer.getDuration() * seekBar.getProgress() / PROGRESS_MAX);
                }
                show(DEFAULT_TIMEOUT);
            }
        });
        mSlowerTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight changes before the listener is called and whether or not a
                // listener is set, so the chosen colour shows even if no speed change follows.
                selectSpeed(mSlowerTv);
                if (mOnClickSpeedAdjustListener != null) {
                    mOnClickSpeedAdjustListener.onClickSlower();
                }
                show(DEFAULT_TIMEOUT);
            }
        });
        mNormalTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSpeed(mNormalTv);
                if (mOnClickSpeedAdjustListener != null) {
                    mOnClickSpeedAdjustListener.onClickNormal();
                }
                show(DEFAULT_TIMEOUT);
            }
        });
        mFasterTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSpeed(mFasterTv);
                if (mOnClickSpeedAdjustListener != null) {
                    mOnClickSpeedAdjustListener.onClickFaster();
                }
                show(DEFAULT_TIMEOUT);
            }
        });

        // The last argument makes the window non-focusable, so key focus stays with the activity
        // beneath it.
        mWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mWindow.setOutsideTouchable(false);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        mOnClickSpeedAdjustListener = listener;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // Without an anchor attached to a window there is no token to show the popup against, so
        // show returns early and schedules no timers.
        if (mAnchor == null || mAnchor.getWindowToken() == null) {
            return;
        }
        setProgress();
        updatePausePlay();
        // Sits over the bottom of the anchor, as wide as it.
        measure(MeasureSpec.makeMeasureSpec(mAnchor.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        mAnchor.getLocationInWindow(location);
        int x = location[0];
        // For example, an anchor at y 200 that is 600 tall with a bar 120 tall gives y 680, so the
        // bar's bottom edge lands at 800, the anchor's bottom.
        int y = location[1] + mAnchor.getHeight() - getMeasuredHeight();
        // A window that is already showing is moved and resized in place, so repeated show calls
        // only refresh its position and size.
        if (mWindow.isShowing()) {
            mWindow.update(x, y, mAnchor.getWidth(), getMeasuredHeight());
        } else {
            mWindow.setWidth(mAnchor.getWidth());
            mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, x, y);
        }
        // Removing the task before posting it keeps a single progress loop however many times show
        // is called.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
        mHandler.removeCallbacks(mHideTask);
        // A timeout of 0 leaves the bar up with no hide scheduled, as used while the thumb is
        // held; any earlier hide task was already removed just above.
        if (timeout != 0) {
            mHandler.postDelayed(mHideTask, timeout);
        }
    }

    @Override
    public void hide() {
        mHandler.removeCallbacks(mHideTask);
        mHandler.removeCallbacks(mProgressTask);
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return mWindow.isShowing();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPauseButton.setEnabled(enabled);
        // The seek buttons are enabled only when a player is set and reports that it can seek that
        // way; with no player they stay disabled even when enabled is true.
        mRewButton.setEnabled(enabled && mPlayer != null && mPlayer.canSeekBackward());
        mFfwdButton.setEnabled(enabled && mPlayer != null && mPlayer.canSeekForward());
        mProgress.setEnabled(enabled && !mDisableProgress);
        mSlowerTv.setEnabled(enabled);
        mNormalTv.setEnabled(enabled);
        mFasterTv.setEnabled(enabled);
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        // A playing stream that cannot pause is left playing; only the icon is refreshed.
        if (mPlayer.isPlaying()) {
            if (mPlayer.canPause()) {
                mPlayer.pause();
            }
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private void seekBy(int delta) {
        if (mPlayer == null) {
            return;
        }
        // Clamped below at 0, so at 10000 ms a step of -15000 seeks to 0; the upper clamp applies
        // only when the duration is positive.
        long position = Math.max(0, mPlayer.getCurrentPosition() + delta);
        long duration = mPlayer.getDuration();
        if (duration > 0) {
            position = Math.min(position, duration);
        }
        mPlayer.seekTo(position);
        setProgress();
        show(DEFAULT_TIMEOUT);
    }

    private void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        if (mPlayer == null || mDragging || mDisableProgress) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // Guards the division: with a zero or negative duration the thumb keeps its last value
        // while the times still update.
        if (duration > 0) {
            mProgress.setProgress((int) (PROGRESS_MAX * position / duration));
        }
        // Scales the 0–100 buffer percent to the 0–1000 bar range; for example, 40 becomes 400.
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * PROGRESS_MAX / 100);
        mEndTime.setText(formatTime(duration));
        mCurrentTime.setText(formatTime(position));
    }

    private void selectSpeed(TextView selected) {
        int normalColor = ContextCompat.getColor(getContext(), R.color.media_controller_text);
        int selectedColor = ContextCompat.getColor(getContext(), R.color.media_controller_speed_selected);
        mSlowerTv.setTextColor(selected == mSlowerTv ? selectedColor : normalColor);
        mNormalTv.setTextColor(selected == mNormalTv ? selectedColor : normalColor);
        mFasterTv.setTextColor(selected == mFasterTv ? selectedColor : normalColor);
    }

    /**
     * Shows minutes and seconds, adding hours once an hour is reached; for example, 65000 ms gives
     * 01:05 and 3725000 ms gives 1:02:05, with minutes wrapping at 60 only when hours are shown.
     */
    private static String formatTime(long ms) {
        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
