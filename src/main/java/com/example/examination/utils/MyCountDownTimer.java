/*
 * Counts elapsed time upwards in steps of 1000 ms and passes the running total to onTick. A single
 * Runnable reposts itself every second through a Handler.
 */
package com.example.examination.utils;

import android.os.Handler;

/**
 * 计时
 */
public abstract class MyCountDownTimer {

    /**
     * new Handler() binds to the constructing thread's Looper. The object must be built on a
     * Looper thread, and onTick runs on that thread.
     */
    private Handler mHandler = new Handler();
    private boolean isPause = false;
    private long timer = 0;

    private Runnable TimerRunnable = new Runnable() {

        public void run() {
            if (!isPause) {
                timer += 1000;
                onTick(timer);
            }
            // The Runnable reposts itself even while paused, so pause only stops counting and
            // cancel is what stops the loop.
            countTimer();
        }

    };


    /**
     * 1秒后再次执行计时任务
     */
    private void countTimer() {
        mHandler.postDelayed(TimerRunnable, 1000L);
    }

    /**
     * 开始计时
     */
    public void start() {
        // Each call starts another posting chain. Two calls without cancel in between tick twice
        // per second, and timer is never reset.
        isPause = false;
        countTimer();
    }

    public void reStart() {
        // Only clears the flag. After cancel nothing is posted, so ticks resume only after start.
        isPause = false;
    }

    /**
     * 暂停计时
     */
    public void pause() {
        isPause = true;
    }

    /**
     * 取消计时
     */
    public void cancel() {
        mHandler.removeCallbacks(TimerRunnable);
    }

    /**
     * 未暂停时每隔1秒回调一次
     *
     * @param millisElapsed 已计时的毫秒数
     */
    public abstract void onTick(long millisElapsed);

}
