/*
 * Carries one answer, made of ids for the user, the question and QOID plus the answer text, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor work as a pair: CREATOR calls that constructor to rebuild the object from what
 * writeToParcel wrote.
 */
package com.example.examination.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerListModel implements Parcelable {

    private int UID;
    private int QuestionID;
    private int QOID;
    private String Answer;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    public int getQOID() {
        return QOID;
    }

    public void setQOID(int QOID) {
        this.QOID = QOID;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order UID, QuestionID, QOID, Answer, and the Parcel
        // constructor reads them in the same order. Adding or moving a field means changing both
        // methods, or values land in the wrong fields.
        dest.writeInt(this.UID);
        dest.writeInt(this.QuestionID);
        dest.writeInt(this.QOID);
        dest.writeString(Answer);
    }

    public AnswerListModel() {
    }

    protected AnswerListModel(Parcel in) {
        this.UID = in.readInt();
        this.QuestionID = in.readInt();
        this.QOID = in.readInt();
        this.Answer = in.readString();
     }

    public static final Creator<AnswerListModel> CREATOR = new Creator<AnswerListModel>() {

        @Override
        public AnswerListModel createFromParcel(Parcel source) {
            return new AnswerListModel(source);
        }

        @Override
        public AnswerListModel[] newArray(int size) {
            return new AnswerListModel[size];
        }
    };
}
