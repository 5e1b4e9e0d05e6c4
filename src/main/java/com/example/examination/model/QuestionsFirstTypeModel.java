/*
 * Holds one question-type record with the same eleven fields as ProvinceModel, except that
 * QuestionsTypeDesc and DataStatus are Strings here. The accessors read and write the fields
 * directly, with no checks.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/**
 * The self type argument makes whatever ResponseListEntity declares on its parameter typed as
 * QuestionsFirstTypeModel.
 */
public class QuestionsFirstTypeModel extends ResponseListEntity<QuestionsFirstTypeModel> {

    private int QuestionsTypeID;
    private String QuestionsTypeName;
    private int QuestionsTypeOrderIndex;
    private String QuestionsTypeDesc;
    private String Create_Time;
    private int Create_UID;
    private String DataStatus;
    /**
     * Reads 0 when never set, so callers cannot tell a missing parent from a parent ID of 0.
     */
    private int ParentId;
    private int TopType;
    /**
     * QuestionNum and AlreadyNum are independent ints, and nothing keeps AlreadyNum at or below
     * QuestionNum. A ratio computed from them must guard against QuestionNum being 0.
     */
    private int QuestionNum;
    private int AlreadyNum;

    public int getAlreadyNum() {
        return AlreadyNum;
    }

    public void setAlreadyNum(int alreadyNum) {
        // The parameter alreadyNum differs from the field AlreadyNum only in case. That is enough
        // in Java for the bare assignment to reach the field.
        AlreadyNum = alreadyNum;
    }

    public int getQuestionsTypeID() {
        return QuestionsTypeID;
    }

    public void setQuestionsTypeID(int questionsTypeID) {
        QuestionsTypeID = questionsTypeID;
    }

    public String getQuestionsTypeName() {
        return QuestionsTypeName;
    }

    public void setQuestionsTypeName(String questionsTypeName) {
        QuestionsTypeName = questionsTypeName;
    }

    public int getQuestionsTypeOrderIndex() {
        return QuestionsTypeOrderIndex;
    }

    public void setQuestionsTypeOrderIndex(int questionsTypeOrderIndex) {
        QuestionsTypeOrderIndex = questionsTypeOrderIndex;
    }

    public String getQuestionsTypeDesc() {
        return QuestionsTypeDesc;
    }

    public void setQuestionsTypeDesc(String questionsTypeDesc) {
        QuestionsTypeDesc = questionsTypeDesc;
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

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public int getTopType() {
        return TopType;
    }

    public void setTopType(int topType) {
        TopType = topType;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }
}
