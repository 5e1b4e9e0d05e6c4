/*
 * Describes one question-type group within a question bank, such as single choice, multiple choice
 * or material analysis, as it arrives in a list response. It is a plain bean with getters and
 * setters that set or return each field directly, with no checks, defaults or parsing.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/**
 * 题库中题型集合类（单选题，多选题，材料分析题）
 */
public class QuestionsTypeModel extends ResponseListEntity<QuestionsTypeModel> {
    private int QuestionsViewItemID; // 题型集合Id（单选题，多选题，材料分析题）
    private int QuestionsViewID; // 题库id
    private String QuestionsViewItemName; // 题型集合名称（单选题，多选题，材料分析题）
    /**
     * Has no comment in the source; the accessors only store and return it.
     */
    private int QuestionsViewItemSourceID;
    private String QuestionsViewItemType; //  判断题使用(暂时没使用)
    private String QuestionsViewItemIcon; // 图标（暂时没使用）
    private int QuestionsViewItemIndex; // 排序
    /**
     * Kept as raw text; nothing here parses or formats the time.
     */
    private String Create_Time; // 创建时间
    private int Create_UID; // 创建者id
    /**
     * A string, not a boolean, so any availability check has to compare text values.
     */
    private String DataStatus; // 数据状态（是否可用）
    /**
     * Num and TotalNum are independent ints; nothing in this class keeps TotalNum at or below Num
     * or updates either one when the other changes.
     */
    private int Num; // 题目数量
    private int TotalNum; // 单题题目中，已经练习的题数

    /**
     * Returns the stored value unchanged; a missing value stays at the int default of 0.
     */
    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getQuestionsViewItemID() {
        return QuestionsViewItemID;
    }

    public void setQuestionsViewItemID(int questionsViewItemID) {
        QuestionsViewItemID = questionsViewItemID;
    }

    public int getQuestionsViewID() {
        return QuestionsViewID;
    }

    public void setQuestionsViewID(int questionsViewID) {
        QuestionsViewID = questionsViewID;
    }

    public String getQuestionsViewItemName() {
        return QuestionsViewItemName;
    }

    public void setQuestionsViewItemName(String questionsViewItemName) {
        QuestionsViewItemName = questionsViewItemName;
    }

    public int getQuestionsViewItemSourceID() {
        return QuestionsViewItemSourceID;
    }

    public void setQuestionsViewItemSourceID(int questionsViewItemSourceID) {
        QuestionsViewItemSourceID = questionsViewItemSourceID;
    }

    public String getQuestionsViewItemType() {
        return QuestionsViewItemType;
    }

    public void setQuestionsViewItemType(String questionsViewItemType) {
        QuestionsViewItemType = questionsViewItemType;
    }

    public String getQuestionsViewItemIcon() {
        return QuestionsViewItemIcon;
    }

    public void setQuestionsViewItemIcon(String questionsViewItemIcon) {
        QuestionsViewItemIcon = questionsViewItemIcon;
    }

    public int getQuestionsViewItemIndex() {
        return QuestionsViewItemIndex;
    }

    public void setQuestionsViewItemIndex(int questionsViewItemIndex) {
        QuestionsViewItemIndex = questionsViewItemIndex;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public int getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(int create_UID) {
        Create_UID = create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String dataStatus) {
        DataStatus = dataStatus;
    }
}
