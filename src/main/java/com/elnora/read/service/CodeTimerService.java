/*
 * Runs a countdown and broadcasts its progress. onStartCommand reads timeCount (seconds) and state
 * from the start intent, replaces any running timer, and sends an IN_RUNNING broadcast with the
 * formatted remaining time and state on each one-second tick. When the countdown ends, the service
 * sends END_RUNNING unless it was cancelled, then stops itself. A receiver lives from onCreate to
 * onDestroy and listens for END_SERVICE, which sets the shared isCancel flag and ends the timer
 * early.
 */
package com.elnora.read.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.elnora.read.utils.TimeFormater;

/**
 * 计时服务
 */

public class CodeTimerService extends Service {
    public static final String IN_RUNNING = "com.elnora.read.IN_RUNNING";
    public static final String END_RUNNING = "com.elnora.read.END_RUNNING";
    public static final String END_SERVICE = "com.elnora.read.END_SERVICE";

    private CountDownTimer mCodeTimer;
    /**
     * Written by the receiver and read in onFinish; when it is true, the END_RUNNING broadcast is
     * skipped.
     */
    private boolean isCancel = false;
    /**
     * Taken from the most recent start intent and echoed in every IN_RUNNING broadcast.
     */
    private int state;

    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getAction();
            if (msg != null) {
                switch (msg) {
                    case END_SERVICE:
                        isCancel = true;
                        if (mCodeTimer != null) {
                            // onFinish is called directly so the service stops at once. Because
                            // isCancel is already true, no END_RUNNING is sent, and cancel then
                            // stops further ticks.
                            mCodeTimer.onFinish();
                            mCodeTimer.cancel();
                        }
                        break;
                    case IN_RUNNING:
                        isCancel = false;
                        break;
                }
            }
        }
    };

    public CodeTimerService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //广播更新倒计时
        IntentFilter updateIntentFilter = updateIntentFilter();
        registerReceiver(mUpdateReceiver, updateIntentFilter);
    }

    private static IntentFilter updateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(END_SERVICE);
        return intentFilter;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Cancelling first makes a new start replace an earlier countdown instead of running
            // alongside it.
            if (mCodeTimer != null) {
                mCodeTimer.cancel();
            }
            // Missing extras default to 0, and a zero-length CountDownTimer goes straight to
            // onFinish, so the service stops right after starting.
            long timeCount = intent.getLongExtra("timeCount", 0);
            state = intent.getIntExtra("state", 0);

            // timeCount is in seconds: 60 gives a 60000 ms countdown that ticks every 1000 ms.
            mCodeTimer = new CountDownTimer(timeCount * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    broadcastUpdate(TimeFormater.formatMs(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    boolean canCancel = isCancel;
                    if (!canCancel) {
                        broadcastUpdate();
                    }
                    // stopSelf leads to onDestroy, which cancels the timer and unregisters the
                    // receiver.
                    CodeTimerService.this.stopSelf();
                }
            };
            mCodeTimer.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 倒计时结束通知
     */
    private void broadcastUpdate() {
        final Intent intent = new Intent(END_RUNNING);
        // Listeners must read this extra with the exact key spelling "isCancle".
        intent.putExtra("isCancle", isCancel);
        sendBroadcast(intent);
    }

    /**
     * 倒计时进行通知
     */
    private void broadcastUpdate(String time) {
        final Intent intent = new Intent(IN_RUNNING);
        intent.putExtra("time", time);
        intent.putExtra("state", state);
        sendBroadcast(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        // Pairs with the registration in onCreate; leaving the receiver registered after destroy
        // would leak it.
        unregisterReceiver(mUpdateReceiver);
    }
}
