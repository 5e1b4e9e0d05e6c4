/*
 * Describes one exam question with its options; Gson maps it from JSON through the SerializedName
 * annotations, and it is passed between Android components as a Parcel. The outer writeToParcel
 * writes twenty scalar fields in a fixed order and then two option lists. The Parcel constructor,
 * reached through CREATOR, reads them back in that order into fresh ArrayLists. The two lists
 * travel differently: QuestionsOptionListBean elements go through Java serialization, while
 * QuestionsOptionMaterialListBean elements use their own writeToParcel, constructor and CREATOR.
 * Any change to a field's type or position must be made in both writeToParcel and the constructor.
 */
package com.example.examination.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.examination.model.base.ResponseListEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * As in the nested Parcelable bean, only fields declared in this class are written; nothing held
 * by ResponseListEntity crosses the Parcel.
 */
public class RealQuestionsListTwoModel extends ResponseListEntity<RealQuestionsListTwoModel> implements Parcelable {

    /**
     * The annotation fixes the JSON key to QuestionsID even if the Gson instance applies a field
     * naming policy; when the key is absent the field stays 0.
     */
    @SerializedName("QuestionsID")
    private int QuestionsID;
    private int QuestionsTypeID;
    private String QuestionsTypeName;
    private String SLSecondTypeName;
    private int TopType;
    private int SLSecondType;
    private String QuestionstTitle;
    private String QuestionsCode;
    private String QuestionstAnswer;
    private String QuestionstAnalysis;
    private String QuestionstDesc;
    private String QuestionstGroupID;
    private String ErrorAnswer;
    /**
     * Like every int field here, stays 0 when the JSON lacks the key, so a missing value cannot be
     * told apart from a real 0; the String fields stay null instead.
     */
    private int UserID;
    private int AnswerNum;
    private int AnswerAccuracy;
    private int SSYear;
    private int OneTypeId;
    private String OneTypeName;
    private String CurTypeName;
    /**
     * Carried through the Parcel by Java serialization of each element. After a round trip it is
     * always a new ArrayList, and a null list arrives as an empty one.
     */
    private List<QuestionsOptionListBean> QuestionsOptionList;

    public int get_$QuestionsID5() {
        return QuestionsID;
    }

    public void set_$QuestionsID5(int questionsID) {
        QuestionsID = questionsID;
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

    public String getSLSecondTypeName() {
        return SLSecondTypeName;
    }

    public void setSLSecondTypeName(String sLSecondTypeName) {
        SLSecondTypeName = sLSecondTypeName;
    }

    public int getTopType() {
        return TopType;
    }

    public void setTopType(int topType) {
        TopType = topType;
    }

    public int getSLSecondType() {
        return SLSecondType;
    }

    public void setSLSecondType(int sLSecondType) {
        SLSecondType = sLSecondType;
    }

    public String getQuestionstTitle() {
        return QuestionstTitle;
    }

    public void setQuestionstTitle(String questionstTitle) {
        QuestionstTitle = questionstTitle;
    }

    public String getQuestionsCode() {
        return QuestionsCode;
    }

    public void setQuestionsCode(String questionsCode) {
        QuestionsCode = questionsCode;
    }

    public String getQuestionstAnswer() {
        return QuestionstAnswer;
    }

    public void setQuestionstAnswer(String questionstAnswer) {
        QuestionstAnswer = questionstAnswer;
    }

    public String getQuestionstAnalysis() {
        return QuestionstAnalysis;
    }

    public void setQuestionstAnalysis(String questionstAnalysis) {
        QuestionstAnalysis = questionstAnalysis;
    }

    public String getQuestionstDesc() {
        return QuestionstDesc;
    }

    public void setQuestionstDesc(String questionstDesc) {
        QuestionstDesc = questionstDesc;
    }

    public String getQuestionstGroupID() {
        return QuestionstGroupID;
    }

    public void setQuestionstGroupID(String questionstGroupID) {
        QuestionstGroupID = questionstGroupID;
    }

    public String getErrorAnswer() {
        return ErrorAnswer;
    }

    public void setErrorAnswer(String errorAnswer) {
        ErrorAnswer = errorAnswer;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int answerNum) {
        AnswerNum = answerNum;
    }

    public int getAnswerAccuracy() {
        return AnswerAccuracy;
    }

    public void setAnswerAccuracy(int answerAccuracy) {
        AnswerAccuracy = answerAccuracy;
    }

    public int getSSYear() {
        return SSYear;
    }

    public void setSSYear(int sSYear) {
        SSYear = sSYear;
    }

    public int getOneTypeId() {
        return OneTypeId;
    }

    public void setOneTypeId(int oneTypeId) {
        OneTypeId = oneTypeId;
    }

    public String getOneTypeName() {
        return OneTypeName;
    }

    public void setOneTypeName(String oneTypeName) {
        OneTypeName = oneTypeName;
    }

    public String getCurTypeName() {
        return CurTypeName;
    }

    public void setCurTypeName(String curTypeName) {
        CurTypeName = curTypeName;
    }

    /**
     * Returns the stored list itself, not a copy; the same holds for
     * getQuestionsOptionMaterialList.
     */
    public List<QuestionsOptionListBean> getQuestionsOptionList() {
        return QuestionsOptionList;
    }

    public void setQuestionsOptionList(List<QuestionsOptionListBean> questionsOptionList) {
        QuestionsOptionList = questionsOptionList;
    }


    public List<QuestionsOptionMaterialListBean> getQuestionsOptionMaterialList() {
        return QuestionsOptionMaterialList;
    }

    public void setQuestionsOptionMaterialList(List<QuestionsOptionMaterialListBean> questionsOptionMaterialList) {
        QuestionsOptionMaterialList = questionsOptionMaterialList;
    }

    /**
     * Declared after its accessors, but written and read last in the Parcel, after
     * QuestionsOptionList.
     */
    private List<QuestionsOptionMaterialListBean> QuestionsOptionMaterialList;

    /**
     * Plain Gson bean, not Parcelable. It has the same fields as QuestionsOptionMaterialListBean
     * but no Parcel form of its own; being Serializable lets the outer writeList write it.
     */
    public static class QuestionsOptionListBean implements java.io.Serializable {

        /**
         * Each field must itself be Serializable or transient, because writeList sends this bean
         * through Java serialization; an added field of any other type makes writing the Parcel
         * fail.
         */
        private int QuestionsOptionID;
        /**
         * Fixes the JSON key for QuestionstID regardless of any naming policy.
         */
        @SerializedName("QuestionstID")
        private int QuestionstID;
        private int QuestionsOptionIndex;
        private String QuestionsOptionDesc;
        private String QuestionsAnalysisDesc;
        private int QuestionsType;

        public String getMaterialAnalysis() {
            return MaterialAnalysis;
        }

        public void setMaterialAnalysis(String materialAnalysis) {
            MaterialAnalysis = materialAnalysis;
        }

        /**
         * Placement among the accessors does not matter here, because Java serialization matches
         * fields by name rather than by position.
         */
        private String MaterialAnalysis;
        private String Answer;

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        public int get_$QuestionstID46() {
            return QuestionstID;
        }

        public void set_$QuestionstID46(int QuestionstID) {
            this.QuestionstID = QuestionstID;
        }

        public int getQuestionsOptionID() {
            return QuestionsOptionID;
        }

        public void setQuestionsOptionID(int QuestionsOptionID) {
            this.QuestionsOptionID = QuestionsOptionID;
        }

        public int getQuestionsOptionIndex() {
            return QuestionsOptionIndex;
        }

        public void setQuestionsOptionIndex(int QuestionsOptionIndex) {
            this.QuestionsOptionIndex = QuestionsOptionIndex;
        }

        public String getQuestionsOptionDesc() {
            return QuestionsOptionDesc;
        }

        public void setQuestionsOptionDesc(String QuestionsOptionDesc) {
            this.QuestionsOptionDesc = QuestionsOptionDesc;
        }

        public String getQuestionsAnalysisDesc() {
            return QuestionsAnalysisDesc;
        }

        public void setQuestionsAnalysisDesc(String QuestionsAnalysisDesc) {
            this.QuestionsAnalysisDesc = QuestionsAnalysisDesc;
        }

        public int getQuestionsType() {
            return QuestionsType;
        }

        public void setQuestionsType(int QuestionsType) {
            this.QuestionsType = QuestionsType;
        }
    }


    /**
     * Parcelable version of an option, and the element type of QuestionsOptionMaterialList.
     * writeList stores each element with its class name followed by its own fields. readList then
     * uses the class loader given by the outer constructor to find this class and its CREATOR.
     * Unlike QuestionsOptionListBean, it extends ResponseListEntity.
     */
    public static class QuestionsOptionMaterialListBean extends ResponseListEntity<QuestionsOptionMaterialListBean> implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight values: QuestionstID, QuestionsOptionID and QuestionsOptionIndex as ints,
         * the two description strings, QuestionsType as an int, then MaterialAnalysis and Answer
         * as strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.QuestionstID);
            dest.writeInt(this.QuestionsOptionID);
            dest.writeInt(this.QuestionsOptionIndex);
            dest.writeString(this.QuestionsOptionDesc);
            dest.writeString(this.QuestionsAnalysisDesc);
            dest.writeInt(this.QuestionsType);
            dest.writeString(this.MaterialAnalysis);
            dest.writeString(this.Answer);
        }

        /**
         * Same key pinning as on the serializable bean.
         */
        @SerializedName("QuestionstID")
        private int QuestionstID;
        private int QuestionsOptionID;
        private int QuestionsOptionIndex;
        private String QuestionsOptionDesc;
        private String QuestionsAnalysisDesc;
        private int QuestionsType;
        private String MaterialAnalysis;
        private String Answer;

        public int get_$QuestionstID256() {
            return QuestionstID;
        }

        public void set_$QuestionstID256(int questionstID) {
            QuestionstID = questionstID;
        }

        public int getQuestionsOptionID() {
            return QuestionsOptionID;
        }

        public void setQuestionsOptionID(int questionsOptionID) {
            QuestionsOptionID = questionsOptionID;
        }

        public int getQuestionsOptionIndex() {
            return QuestionsOptionIndex;
        }

        public void setQuestionsOptionIndex(int questionsOptionIndex) {
            QuestionsOptionIndex = questionsOptionIndex;
        }

        public String getQuestionsOptionDesc() {
            return QuestionsOptionDesc;
        }

        public void setQuestionsOptionDesc(String questionsOptionDesc) {
            QuestionsOptionDesc = questionsOptionDesc;
        }

        public String getQuestionsAnalysisDesc() {
            return QuestionsAnalysisDesc;
        }

        public void setQuestionsAnalysisDesc(String questionsAnalysisDesc) {
            QuestionsAnalysisDesc = questionsAnalysisDesc;
        }

        public int getQuestionsType() {
            return QuestionsType;
        }

        public void setQuestionsType(int questionsType) {
            QuestionsType = questionsType;
        }

        public String getMaterialAnalysis() {
            return MaterialAnalysis;
        }

        public void setMaterialAnalysis(String materialAnalysis) {
            MaterialAnalysis = materialAnalysis;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        /**
         * Leaves the ints at 0 and the Strings null.
         */
        public QuestionsOptionMaterialListBean() {
        }

        /**
         * Reads the eight values back in writeToParcel's order. Swapping, say, QuestionsType and
         * QuestionsAnalysisDesc on one side only would misalign every value after them,
         * MaterialAnalysis and Answer included.
         */
        protected QuestionsOptionMaterialListBean(Parcel in) {
            this.QuestionstID = in.readInt();
            this.QuestionsOptionID = in.readInt();
            this.QuestionsOptionIndex = in.readInt();
            this.QuestionsOptionDesc = in.readString();
            this.QuestionsAnalysisDesc = in.readString();
            this.QuestionsType = in.readInt();
            this.MaterialAnalysis = in.readString();
            this.Answer = in.readString();
        }

        /**
         * readParcelable finds this field by reflection on the class named in the Parcel, so it
         * must stay public, static and named CREATOR.
         */
        public static final Creator<QuestionsOptionMaterialListBean> CREATOR = new Creator<QuestionsOptionMaterialListBean>() {
            @Override
            public QuestionsOptionMaterialListBean createFromParcel(Parcel source) {
                return new QuestionsOptionMaterialListBean(source);
            }

            @Override
            public QuestionsOptionMaterialListBean[] newArray(int size) {
                return new QuestionsOptionMaterialListBean[size];
            }
        };
    }

    /**
     * Zero: there are no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: two ints, two strings, two ints, seven strings, five ints, two strings, then the two
     * lists. The twenty scalars are fixed-position slots, so a field inserted here without the
     * matching insertion in the constructor misaligns the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.QuestionsID);
        dest.writeInt(this.QuestionsTypeID);
        dest.writeString(this.QuestionsTypeName);
        dest.writeString(this.SLSecondTypeName);
        dest.writeInt(this.TopType);
        dest.writeInt(this.SLSecondType);
        dest.writeString(this.QuestionstTitle);
        dest.writeString(this.QuestionsCode);
        dest.writeString(this.QuestionstAnswer);
        dest.writeString(this.QuestionstAnalysis);
        dest.writeString(this.QuestionstDesc);
        dest.writeString(this.QuestionstGroupID);
        dest.writeString(this.ErrorAnswer);
        dest.writeInt(this.UserID);
        dest.writeInt(this.AnswerNum);
        dest.writeInt(this.AnswerAccuracy);
        dest.writeInt(this.SSYear);
        dest.writeInt(this.OneTypeId);
        dest.writeString(this.OneTypeName);
        dest.writeString(this.CurTypeName);
        // writeList writes the list size, or -1 for null, then each element through writeValue: a
        // QuestionsOptionListBean is written as a Serializable, a QuestionsOptionMaterialListBean
        // as a Parcelable with its class name.
        dest.writeList(this.QuestionsOptionList);
        dest.writeList(this.QuestionsOptionMaterialList);
    }

    public RealQuestionsListTwoModel() {
    }

    protected RealQuestionsListTwoModel(Parcel in) {
        this.QuestionsID = in.readInt();
        this.QuestionsTypeID = in.readInt();
        this.QuestionsTypeName = in.readString();
        this.SLSecondTypeName = in.readString();
        this.TopType = in.readInt();
        this.SLSecondType = in.readInt();
        this.QuestionstTitle = in.readString();
        this.QuestionsCode = in.readString();
        this.QuestionstAnswer = in.readString();
        this.QuestionstAnalysis = in.readString();
        this.QuestionstDesc = in.readString();
        this.QuestionstGroupID = in.readString();
        this.ErrorAnswer = in.readString();
        this.UserID = in.readInt();
        this.AnswerNum = in.readInt();
        this.AnswerAccuracy = in.readInt();
        this.SSYear = in.readInt();
        this.OneTypeId = in.readInt();
        this.OneTypeName = in.readString();
        this.CurTypeName = in.readString();
        // readList only appends into a list it is given, so an empty ArrayList is made first. A
        // list written as null carries size -1, which adds nothing. A null QuestionsOptionList
        // therefore becomes an empty list here, while a list of three options comes back holding
        // three new instances.
        this.QuestionsOptionList = new ArrayList<QuestionsOptionListBean>();
        // The class loader is handed on to deserialization so the bean classes named in the stream
        // can be resolved.
        in.readList(this.QuestionsOptionList, QuestionsOptionListBean.class.getClassLoader());
        this.QuestionsOptionMaterialList = new ArrayList<QuestionsOptionMaterialListBean>();
        // Here the loader locates QuestionsOptionMaterialListBean by the class name stored with
        // each element, and then its CREATOR.
        in.readList(this.QuestionsOptionMaterialList, QuestionsOptionMaterialListBean.class.getClassLoader());
    }

    /**
     * Parcel readers call createFromParcel here to run the protected constructor; newArray sizes
     * typed arrays.
     */
    public static final Creator<RealQuestionsListTwoModel> CREATOR = new Creator<RealQuestionsListTwoModel>() {
        @Override
        public RealQuestionsListTwoModel createFromParcel(Parcel source) {
            return new RealQuestionsListTwoModel(source);
        }

        @Override
        public RealQuestionsListTwoModel[] newArray(int size) {
            return new RealQuestionsListTwoModel[size];
        }
    };
}
