/*
 * Mutable holder for one question type's progress. The three providers show AlreadyNum over
 * QuestionNum next to the type name, and FirstProvider also passes the name and ID to
 * QuestionsActivity. Providers read these values during each bind, so a change made through a
 * setter appears on screen only after that row is bound again.
 */
package com.example.examination.adapter.tk;

public class TKSimple{
    private int AlreadyNum;
    private int QuestionNum;
    private int QuestionsTypeID;
    private String QuestionsTypeName;

    public TKSimple(int alreadyNum, int questionNum, int questionsTypeID, String questionsTypeName) {
        AlreadyNum = alreadyNum;
        QuestionNum = questionNum;
        QuestionsTypeID = questionsTypeID;
        QuestionsTypeName = questionsTypeName;
    }

    public int getAlreadyNum() {
        return AlreadyNum;
    }

    public void setAlreadyNum(int alreadyNum) {
        AlreadyNum = alreadyNum;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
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
}
