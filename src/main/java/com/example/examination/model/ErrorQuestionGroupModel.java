/*
 * Holds one question group: a type ID and name, a count, and ids and Questions stored as untyped
 * Object values. It extends ResponseListEntity with its own type as the argument; the accessors
 * store and return values unchanged.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class ErrorQuestionGroupModel extends ResponseListEntity<ErrorQuestionGroupModel> {

    private int TypeID;
    private String TypeName;
    /**
     * Typed Object, so any value fits; readers must check its runtime type before casting.
     */
    private Object ids;
    /**
     * Set independently of Questions; nothing here keeps it equal to the number of questions held.
     */
    private int Count;
    private Object Questions;

    public int getTypeID() {
        return TypeID;
    }

    public void setTypeID(int TypeID) {
        this.TypeID = TypeID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public Object getQuestions() {
        return Questions;
    }

    public void setQuestions(Object Questions) {
        this.Questions = Questions;
    }
}
