package com.example.examination.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.example.examination.network.OnStringResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Background service started by the action "cn.qd.background". It sends a record to the server
 * so that what comes back later reflects it:
 * <ul>
 * <li>type 1, play record (NewChildCourseDetailActivity): ExamGroupID (the lesson's ExamID),
 * RecordTime in seconds, UserID and BrowseType, posted to api/BrowseLog/AddBrowseLog; the lesson
 * screen reads the position back through api/BrowseLog/GetLogByExamID.</li>
 * <li>type 2, question record (the question fragments): QuestionsTypeID, QuestionsID and
 * UserID, posted to api/Examination/InsertQuestionRecord; the done counts of the question tree
 * come back through GetAllQuestionType.</li>
 * </ul>
 * The reply is only logged: nothing on screen waits for it. The service stops itself after the
 * reply of its newest request.
 */
public class BackgroundService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        int type = intent.getIntExtra("type", 0);
        Map<String, Object> map = new HashMap<>();
        String url;
        if (type == 1) {
            map.put("ExamGroupID", intent.getIntExtra("ExamGroupID", 0));
            map.put("RecordTime", intent.getLongExtra("RecordTime", 0));
            map.put("UserID", intent.getIntExtra("UserID", 0));
            map.put("BrowseType", intent.getIntExtra("BrowseType", 1));
            url = "api/BrowseLog/AddBrowseLog";
        } else if (type == 2) {
            map.put("QuestionsTypeID", intent.getIntExtra("QuestionsTypeID", 0));
            map.put("QuestionsID", intent.getIntExtra("QuestionsID", 0));
            map.put("UserID", intent.getIntExtra("UserID", 0));
            url = "api/Examination/InsertQuestionRecord";
        } else {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A string listener: the reply is not parsed, and no screen is opened from here even when
        // the session has expired (RetrofitManager does that only for parsed replies of an
        // activity).
        RetrofitManager.getInstance().postRequest(this, url, map, new OnStringResponseListener() {
            @Override
            public void onResult(String result) {
                LogUtils.d("BackgroundService " + url + " : " + result);
                stopSelf(startId);
            }

            @Override
            public void onNoNetwork() {
                LogUtils.d("BackgroundService " + url + " : no network");
                stopSelf(startId);
            }

            @Override
            public void onError(String msg) {
                LogUtils.d("BackgroundService " + url + " : " + msg);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
