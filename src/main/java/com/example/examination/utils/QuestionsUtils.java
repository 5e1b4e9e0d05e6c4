/*
 * Saves and restores the question list as a single JSON string under one key in the
 * "questions_name" preferences file, through PreferenceUtils and JsonUtils.
 */
package com.example.examination.utils;

import android.text.TextUtils;

import com.example.examination.model.QuestionsListModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class QuestionsUtils {
    private static final String QUESTIONS_LIST_KEY = "questions_list_key";
    public static final String QUESTIONS_SIZE_KEY = "questions_size_key";
    public static final String AD_TIME_KEY = "ad_time_key";
    public static final String QUESTIONS_NAME = "questions_name";

    /**
     * A null list is stored as "", which getQuestionsList reads back as an empty list.
     */
    public static void saveQuestionsList(ArrayList<QuestionsListModel> questionsList) {
        PreferenceUtils.setSharePreferStringValue(QUESTIONS_NAME,
                QUESTIONS_LIST_KEY, questionsList != null ? JsonUtils.toJson(questionsList):"");
    }

    public static ArrayList<QuestionsListModel> getQuestionsList() {
        String model = PreferenceUtils.getSharePreferStringValue(QUESTIONS_NAME,QUESTIONS_LIST_KEY);
        // isEmpty covers both a missing key (null) and the stored "".
        if (TextUtils.isEmpty(model)) {
            return new ArrayList<>();
        } else {
            // The TypeToken subclass keeps the generic element type so Gson builds
            // QuestionsListModel items.
            return JsonUtils.toModel(model,new TypeToken<ArrayList<QuestionsListModel>>() {}.getType());
        }
    }
}
