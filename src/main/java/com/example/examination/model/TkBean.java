/*
 * A node in a tree of question types. ChildList holds nodes of the same class, so a caller walks
 * the tree by recursing through getChildList, which returns null for an unset list and has no
 * depth limit here. The fields have getters but no setters, so they can only be filled through
 * reflection.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

public class TkBean extends ResponseListEntity<TkBean> {

    /**
     * Counts stored as int. An unset count reads as 0, so zero cannot be told apart from a missing
     * value.
     */
    private int QuestionNum;
    private int AlreadyNum;
    private int QuestionsTypeID;
    private String QuestionsTypeName;
    private int ParentId;
    private int TopType;
    private int QuestionsTypeOrderIndex;
    private String QuestionsTypeDesc;
    private int Create_UID;
    private String Create_Time;

    public int getAlreadyNum() {
        return AlreadyNum;
    }

    public int getQuestionsTypeID() {
        return QuestionsTypeID;
    }

    public String getQuestionsTypeName() {
        return QuestionsTypeName;
    }

    public int getQuestionsTypeOrderIndex() {
        return QuestionsTypeOrderIndex;
    }

    public String getQuestionsTypeDesc() {
        return QuestionsTypeDesc;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public int getCreate_UID() {
        return Create_UID;
    }

    public int getParentId() {
        return ParentId;
    }

    public int getTopType() {
        return TopType;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public List<TkBean> getChildList() {
        return ChildList;
    }

    /**
     * Declared after its getter; field order has no effect on behavior. A null list and an empty
     * one should both be treated as a leaf.
     */
    private List<TkBean> ChildList;
}
