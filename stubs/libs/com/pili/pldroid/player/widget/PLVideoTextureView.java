/*
 * Stand-in for PLDroidPlayer's video view (com.pili.pldroid.player.widget.PLVideoTextureView), a
 * FrameLayout usable from XML. It plays the path or URL through Android's own MediaPlayer onto a
 * TextureView, keeping the video's aspect ratio inside the view, turned by setDisplayOrientation.
 * setVideoPath opens and prepares the source (within AVOptions.KEY_PREPARE_TIMEOUT, default 10 s);
 * start() plays as soon as it is prepared. The buffering indicator shows while opening and
 * buffering; the cover view shows until the first video frame. Events and errors go to the PL*
 * listeners on the main thread (see PLOnInfoListener and PLOnErrorListener for which ones). A media
 * controller is attached and toggled by a tap, as with Android's VideoView. setPlaySpeed takes
 * PLDroid's packed ratio: numerator << 16 | denominator (0x20001 = 2x; needs Android 6). A live stream
 * (AVOptions.KEY_LIVE_STREAMING = 1) has no duration and cannot seek.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.HashMap;

/**
 * Every MediaPlayer call is gated on mPrepared, which only onPrepared sets and releasePlayer
 * clears, so before preparing the getters give 0 and seekTo does nothing. mTargetPlaying records a
 * start() made too early, and onPrepared replays it. Each setVideoPath releases the previous
 * player first, and that also drops its pending timeout and frame ticks.
 */
public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private static final int FRAME_PERIOD_MS = 40;

    private final TextureView mTextureView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Surface mSurface;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private boolean mTargetPlaying;
    private long mOpenTime;
    private int mBufferPercent;
    private boolean mLooping;
    private float mSpeed = 1f;
    private int mDisplayOrientation;
    private AVOptions mAVOptions = new AVOptions();

    private View mBufferingIndicator;
    private View mCoverView;
    private IMediaController mMediaController;
    private PLOnInfoListener mOnInfoListener;
    private PLOnErrorListener mOnErrorListener;
    private PLOnCompletionListener mOnCompletionListener;
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener;
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private final Runnable mPrepareTimeout = () -> {
        if (!mPrepared) {
            releasePlayer();
            error(PLOnErrorListener.ERROR_CODE_IO_ERROR);
        }
    };

    private final Runnable mFrameTick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING, (int) getCurrentPosition());
                }
                mHandler.postDelayed(this, FRAME_PERIOD_MS);
            }
        }
    };

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The texture can become available after setVideoPath; a player that already
                // exists is attached to it here, and a later one is attached in setVideoPath.
                mSurface = new Surface(texture);
                if (mPlayer != null) {
                    mPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the surface is released. Returning true lets the
                // TextureView release its SurfaceTexture as well.
                if (mPlayer != null) {
                    mPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAVOptions(AVOptions options) {
        mAVOptions = options;
    }

    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
        showBuffering(mPlayer != null && !mPrepared);
    }

    public void setCoverView(View view) {
        mCoverView = view;
    }

    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(getParent() instanceof View ? (View) getParent() : this);
            controller.setEnabled(mPrepared);
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    /** Turns the picture by 0, 90, 180 or 270 degrees. */
    public void setDisplayOrientation(int degree) {
        mDisplayOrientation = degree;
        mTextureView.setRotation(degree);
        requestLayout();
    }

    public void setPlaySpeed(int speed) {
        // For example, 0x10002 gives 1 / 2, so 0.5x playback. A zero numerator or denominator
        // leaves the speed unchanged.
        int numerator = speed >>> 16;
        int denominator = speed & 0xFFFF;
        if (numerator == 0 || denominator == 0) {
            return;
        }
        mSpeed = (float) numerator / denominator;
        // When the player is not playing, the speed is only stored; start() applies it.
        if (isPlaying()) {
            applySpeed();
        }
    }

    public void setVideoPath(String path) {
        releasePlayer();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> onPrepared());
        mPlayer.setOnInfoListener((mp, what, extra) -> onPlayerInfo(what));
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            mBufferPercent = percent;
            if (mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(percent);
            }
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            requestLayout();
            if (mOnVideoSizeChangedListener != null && width > 0 && height > 0) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            mTargetPlaying = false;
            if (mMediaController != null) {
                mMediaController.hide();
            }
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            int code;
            // MediaPlayer puts its detailed error in extra. IO and timeout errors become IO
            // errors; any other error before preparation becomes an open failure.
            if (extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                code = PLOnErrorListener.ERROR_CODE_IO_ERROR;
            } else if (!mPrepared) {
                code = PLOnErrorListener.ERROR_CODE_OPEN_FAILED;
            } else {
                code = PLOnErrorListener.MEDIA_ERROR_UNKNOWN;
            }
            releasePlayer();
            error(code);
            // Returning true keeps MediaPlayer from also calling its completion listener after the
            // error.
            return true;
        });
        mPlayer.setLooping(mLooping);
        if (mSurface != null) {
            mPlayer.setSurface(mSurface);
        }
        mOpenTime = SystemClock.elapsedRealtime();
        if (mCoverView != null) {
            mCoverView.setVisibility(VISIBLE);
        }
        try {
            mPlayer.setDataSource(path);
        } catch (IOException e) {
            releasePlayer();
            error(PLOnErrorListener.ERROR_CODE_IO_ERROR);
            return;
        } catch (RuntimeException e) {
            releasePlayer();
            error(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
            return;
        }
        showBuffering(true);
        mPlayer.prepareAsync();
        // MediaPlayer's prepareAsync has no timeout of its own, so this delayed runnable enforces
        // one. onPrepared and releasePlayer remove it.
        mHandler.postDelayed(mPrepareTimeout, mAVOptions.getInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000));
    }

    @Override
    public void start() {
        mTargetPlaying = true;
        if (mPrepared) {
            mPlayer.start();
            if (mSpeed != 1f) {
                applySpeed();
            }
            // The tick is removed before it is posted, so repeated start() calls keep a single
            // tick chain rather than doubling the frame events.
            mHandler.removeCallbacks(mFrameTick);
            mHandler.post(mFrameTick);
            if (mMediaController != null) {
                mMediaController.show();
            }
        }
    }

    @Override
    public void pause() {
        mTargetPlaying = false;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mHandler.removeCallbacks(mFrameTick);
    }

    public void stopPlayback() {
        mTargetPlaying = false;
        releasePlayer();
    }

    @Override
    public long getDuration() {
        return mPrepared && !isLive() ? mPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (mPrepared && !isLive()) {
            mPlayer.seekTo((int) pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercent;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return !isLive();
    }

    @Override
    public boolean canSeekForward() {
        return !isLive();
    }

    /** What is known of the open stream: its video size and, unless live, its duration in ms. */
    public HashMap<String, String> getMetadata() {
        HashMap<String, String> metadata = new HashMap<>();
        if (mPrepared) {
            metadata.put("width", String.valueOf(mPlayer.getVideoWidth()));
            metadata.put("height", String.valueOf(mPlayer.getVideoHeight()));
            if (!isLive()) {
                metadata.put("duration", String.valueOf(mPlayer.getDuration()));
            }
        }
        return metadata;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mPrepared && mMediaController != null) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
        return true;
    }

    /**
     * Sizes the picture to the video's aspect ratio inside the view, with width and height swapped
     * when it is turned by 90 or 270 degrees.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean turned = mDisplayOrientation % 180 != 0;
        // Example: a 1080x1920 portrait view turned 90 degrees gives a 1920x1080 box, so a
        // 1920x1080 video gets scale 1 and, once rotated, fills the screen.
        int boxWidth = turned ? getMeasuredHeight() : getMeasuredWidth();
        int boxHeight = turned ? getMeasuredWidth() : getMeasuredHeight();
        int width = boxWidth;
        int height = boxHeight;
        int videoWidth = mPrepared ? mPlayer.getVideoWidth() : 0;
        int videoHeight = mPrepared ? mPlayer.getVideoHeight() : 0;
        if (videoWidth > 0 && videoHeight > 0 && boxWidth > 0 && boxHeight > 0) {
            float scale = Math.min((float) boxWidth / videoWidth, (float) boxHeight / videoHeight);
            width = Math.round(videoWidth * scale);
            height = Math.round(videoHeight * scale);
        }
        mTextureView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void onPrepared() {
        mPrepared = true;
        mHandler.removeCallbacks(mPrepareTimeout);
        showBuffering(false);
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0);
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(true);
        }
        requestLayout();
        if (mTargetPlaying) {
            start();
        }
    }

    private boolean onPlayerInfo(int what) {
        int extra = 0;
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (mCoverView != null) {
                mCoverView.setVisibility(GONE);
            }
            // The extra counts from the mOpenTime that setVideoPath records, so it includes
            // opening and preparing.
            extra = (int) (SystemClock.elapsedRealtime() - mOpenTime);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            showBuffering(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            showBuffering(false);
        } else {
            return false;
        }
        if (mOnInfoListener != null) {
            // Android's codes 3, 701 and 702 are PLDroid's too.
            mOnInfoListener.onInfo(what, extra);
        }
        return true;
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        }
    }

    private boolean isLive() {
        return mAVOptions.getInteger(AVOptions.KEY_LIVE_STREAMING, 0) == 1;
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mPrepareTimeout);
        mHandler.removeCallbacks(mFrameTick);
        showBuffering(false);
        mPrepared = false;
        mBufferPercent = 0;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(false);
        }
    }

    private void error(final int code) {
        mHandler.post(() -> {
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(code);
            }
        });
    }
}
