/*
 * Holds one question-type record, with ints for IDs, ordering and counts and text for the name and
 * creation time. Every accessor is a direct read or write of its field.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/**
 * Passing its own type as the argument makes whatever ResponseListEntity declares on its parameter
 * typed as ProvinceModel.
 */
public  class ProvinceModel extends ResponseListEntity<ProvinceModel>{

    private int QuestionsTypeID;
    private String QuestionsTypeName;
    private int QuestionsTypeOrderIndex;
    /**
     * Typed Object, unlike the String field in QuestionsFirstTypeModel. Whatever is set comes back
     * unchanged, so callers must check its runtime type, or null, before casting.
     */
    private Object QuestionsTypeDesc;
    private String Create_Time;
    private int Create_UID;
    /**
     * Also Object, with the same need to check the runtime type before use.
     */
    private Object DataStatus;
    /**
     * The int fields read 0 when never set, so a 0 here can mean either unset or a real zero.
     */
    private int ParentId;
    private int TopType;
    private int QuestionNum;
    private int AlreadyNum;

    public int getQuestionsTypeID() {
        return QuestionsTypeID;
    }

    public void setQuestionsTypeID(int QuestionsTypeID) {
        // The parameter shares the field's name, so this. is what sends the assignment to the
        // field and not back to the parameter.
        this.QuestionsTypeID = QuestionsTypeID;
    }

    public String getQuestionsTypeName() {
        return QuestionsTypeName;
    }

    public void setQuestionsTypeName(String QuestionsTypeName) {
        this.QuestionsTypeName = QuestionsTypeName;
    }

    public int getQuestionsTypeOrderIndex() {
        return QuestionsTypeOrderIndex;
    }

    public void setQuestionsTypeOrderIndex(int QuestionsTypeOrderIndex) {
        this.QuestionsTypeOrderIndex = QuestionsTypeOrderIndex;
    }

    public Object getQuestionsTypeDesc() {
        return QuestionsTypeDesc;
    }

    public void setQuestionsTypeDesc(Object QuestionsTypeDesc) {
        this.QuestionsTypeDesc = QuestionsTypeDesc;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public int getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(int Create_UID) {
        this.Create_UID = Create_UID;
    }

    public Object getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(Object DataStatus) {
        this.DataStatus = DataStatus;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public int getTopType() {
        return TopType;
    }

    public void setTopType(int TopType) {
        this.TopType = TopType;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int QuestionNum) {
        this.QuestionNum = QuestionNum;
    }

    public int getAlreadyNum() {
        return AlreadyNum;
    }

    public void setAlreadyNum(int AlreadyNum) {
        this.AlreadyNum = AlreadyNum;
    }
}
