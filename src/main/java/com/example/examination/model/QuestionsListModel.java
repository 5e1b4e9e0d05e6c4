/*
 * Holds one exam question from a list response together with the user's answer in progress, and
 * passes it between Android components as a Parcelable. Server fields such as identity, title,
 * answer, analysis, statistics and two option lists sit next to local fields (position,
 * radioSelectValue, checkBoxSelectValue, textValue, areaTextValue) that record what the user
 * picked or typed. Each option list holds one of two nested bean types, and each bean type is
 * parcelled through its own CREATOR inside the outer parcel. writeToParcel and the Parcel
 * constructor must handle exactly the same fields in exactly the same order; otherwise every later
 * field is read from the wrong bytes.
 */
package com.example.examination.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.example.examination.model.base.ResponseListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目列表model
 */
public class QuestionsListModel extends ResponseListEntity<QuestionsListModel> implements Parcelable {
    private double Score; // 分数
    private boolean isOk; // 是否正确,true 正确，false 错误
    /**
     * Kept as an int, not a boolean, and parcelled with writeInt/readInt, so any integer the
     * source sends survives a round trip unchanged.
     */
    private int isAnswerTheCompletion; // 是否正确答完
    private int QuestionsID; // 题目ID
    private int QuestionsTypeID; // 题型ID
    private String QuestionstTitle; // 题目标题
    private String QuestionstDesc; // 题目附加描述
    private String QuestionstAnswer; // 题目答案
    private String QuestionstAnalysis; // 题目分析
    private String QuestionsCode; // 题目标记
    private int UserID; // 用户ID
    private List<QuestionsOptionListBean> QuestionsOptionList; // 题目选项列表
    private String ErrorAnswer; // 错误答案
    /**
     * Held as display text rather than a number; nothing in this class parses it, so a value like
     * "100.00%" passes through exactly as received.
     */
    private String AnswerAccuracy; // 单次答题准确率（100.00%）
    private String AnswerNum; // 单次答题次数（2）
    private String QuestionsTypeName; // 题源说明
    private String SLSecondTypeName; // 考点解析
    /**
     * Parcelled as an int directly after SLSecondTypeName and before SLSecondType.
     */
    private int TopType; // 大题总分
    private int SLSecondType; // 传入考点ID
    /**
     * A string, not an int like the other ID fields, and parcelled with writeString.
     */
    private String QuestionstGroupID; // 材料题组
    private List<QuestionsOptionMaterialListBean> QuestionsOptionMaterialList; // 材料分析：只在材料列表调用中存在

    private int OneTypeId;
    private String OneTypeName;
    private String CurTypeName;

    /**
     * Written first in the parcel and read first in the Parcel constructor.
     */
    private int position; // 该题的位置
    /**
     * Starts as "" and the setter turns null into "", so this field is never null; callers can
     * compare it or call methods on it without a null check, and it also comes back non-null after
     * a parcel round trip.
     */
    private String radioSelectValue = ""; // 单选答案选中的position
    /**
     * Starts as an empty ArrayList, so callers can add picks to the list returned by the getter
     * straight away; the setter stores whatever list it is given, including null.
     */
    private List<String> checkBoxSelectValue = new ArrayList<>(); // 多选答案选中position集合
    /**
     * Starts as null, unlike radioSelectValue; writeString and readString keep null as null
     * through a parcel.
     */
    private String textValue; // 填空,问答
    private String areaTextValue;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Leaves every server field at its Java default (0, false or null); only radioSelectValue and
     * checkBoxSelectValue have their field values of "" and an empty list.
     */
    public QuestionsListModel() {

    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }

    public int getQuestionsID() {
        return QuestionsID;
    }

    public void setQuestionsID(int questionsID) {
        QuestionsID = questionsID;
    }

    public int getQuestionsTypeID() {
        return QuestionsTypeID;
    }

    public void setQuestionsTypeID(int questionsTypeID) {
        QuestionsTypeID = questionsTypeID;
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
        // A missing answer becomes "", so callers can compare or display it without a null check;
        // an empty string from the source is returned as it is.
        if (QuestionstAnswer == null) {
            return "";
        }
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

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public List<QuestionsOptionListBean> getQuestionsOptionList() {
        return QuestionsOptionList;
    }

    public void setQuestionsOptionList(List<QuestionsOptionListBean> questionsOptionList) {
        QuestionsOptionList = questionsOptionList;
    }

    public String getRadioSelectValue() {
        return radioSelectValue;
    }

    /**
     * Maps null to "" so the non-null rule on radioSelectValue holds after any call.
     */
    public void setRadioSelectValue(String radioSelectValue) {
        this.radioSelectValue = (radioSelectValue == null ? "" : radioSelectValue);
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this model and are written by writeToParcel.
     */
    public List<String> getCheckBoxSelectValue() {
        return checkBoxSelectValue;
    }

    public void setCheckBoxSelectValue(List<String> checkBoxSelectValue) {
        this.checkBoxSelectValue = checkBoxSelectValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getAreaTextValue() {
        return areaTextValue;
    }

    public void setAreaTextValue(String areaTextValue) {
        this.areaTextValue = areaTextValue;
    }

    public String getQuestionstDesc() {
        return QuestionstDesc;
    }

    public void setQuestionstDesc(String questionstDesc) {
        QuestionstDesc = questionstDesc;
    }

    public int getIsAnswerTheCompletion() {
        return isAnswerTheCompletion;
    }

    public void setIsAnswerTheCompletion(int isAnswerTheCompletion) {
        this.isAnswerTheCompletion = isAnswerTheCompletion;
    }

    public String getErrorAnswer() {
        return ErrorAnswer;
    }

    public void setErrorAnswer(String errorAnswer) {
        ErrorAnswer = errorAnswer;
    }

    public String getAnswerAccuracy() {
        // TextUtils.isEmpty is true for both null and "", so both give ""; a value such as
        // "100.00%" is returned unchanged.
        if (TextUtils.isEmpty(AnswerAccuracy)) {
            return "";
        }
        return AnswerAccuracy;
    }

    public void setAnswerAccuracy(String answerAccuracy) {
        AnswerAccuracy = answerAccuracy;
    }

    public String getAnswerNum() {
        // Same rule as getAnswerAccuracy: null or "" gives "", and a count such as "2" is returned
        // as stored.
        if (TextUtils.isEmpty(AnswerNum)) {
            return "";
        }
        return AnswerNum;
    }

    public void setAnswerNum(String answerNum) {
        AnswerNum = answerNum;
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

    public void setSLSecondTypeName(String SLSecondTypeName) {
        this.SLSecondTypeName = SLSecondTypeName;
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

    public void setSLSecondType(int SLSecondType) {
        this.SLSecondType = SLSecondType;
    }

    public String getQuestionstGroupID() {
        return QuestionstGroupID;
    }

    public void setQuestionstGroupID(String questionstGroupID) {
        QuestionstGroupID = questionstGroupID;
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

    public List<QuestionsOptionMaterialListBean> getQuestionsOptionMaterialList() {
        return QuestionsOptionMaterialList;
    }

    public void setQuestionsOptionMaterialList(List<QuestionsOptionMaterialListBean> questionsOptionMaterialList) {
        QuestionsOptionMaterialList = questionsOptionMaterialList;
    }

    /**
     * One entry of the material-analysis list, with the same fields as QuestionsOptionListBean.
     * Its only constructor reads from a Parcel, and its parcel order puts QuestionstID first,
     * which differs from the other bean's order, so the two classes cannot share parcel code.
     */
    public static class QuestionsOptionMaterialListBean implements Parcelable {
        private int QuestionstID; // 题目ID
        private int QuestionsOptionID; // 题目选项ID或者材料分析ID
        private int QuestionsOptionIndex; // 排序
        private String QuestionsOptionDesc; // 题目选项描述或者材料分析内容
        private String QuestionsAnalysisDesc; // 材料问题
        private int QuestionsType; // 选择题：0，判断题：1
        private String MaterialAnalysis; // 材料问题填写
        private String Answer; // 材料问题答案
        private boolean select; // 是否选中，true选中，false没选中

        /**
         * Reads the seven parcelled fields in the same order writeToParcel writes them; moving or
         * adding a field in one method without the other shifts every later value.
         */
        protected QuestionsOptionMaterialListBean(Parcel in) {
            QuestionstID = in.readInt();
            QuestionsOptionID = in.readInt();
            QuestionsOptionIndex = in.readInt();
            QuestionsOptionDesc = in.readString();
            QuestionsAnalysisDesc = in.readString();
            QuestionsType = in.readInt();
            MaterialAnalysis = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each
         * element of QuestionsOptionMaterialList.
         */
        public static final Creator<QuestionsOptionMaterialListBean> CREATOR = new Creator<QuestionsOptionMaterialListBean>() {
            @Override
            public QuestionsOptionMaterialListBean createFromParcel(Parcel in) {
                return new QuestionsOptionMaterialListBean(in);
            }

            @Override
            public QuestionsOptionMaterialListBean[] newArray(int size) {
                return new QuestionsOptionMaterialListBean[size];
            }
        };

        public int getQuestionstID() {
            return QuestionstID;
        }

        public void setQuestionstID(int questionstID) {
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(QuestionstID);
            dest.writeInt(QuestionsOptionID);
            dest.writeInt(QuestionsOptionIndex);
            dest.writeString(QuestionsOptionDesc);
            dest.writeString(QuestionsAnalysisDesc);
            dest.writeInt(QuestionsType);
            dest.writeString(MaterialAnalysis);
        }
    }

    /**
     * One option of a question. Unlike the material bean, it has a public no-argument constructor,
     * and its parcel order places QuestionstID after the two description strings.
     */
    public static class QuestionsOptionListBean implements Parcelable {
        /**
         * QuestionsOptionID : 1524
         * QuestionsOptionIndex : 1
         * QuestionsOptionDesc : 是契约的核心内容
         * QuestionsAnalysisDesc :
         * "QuestionsType": 1, // 填空题：2,情景题：3,材料分析题：4
         * "MaterialAnalysis": "",//题目序号
         * "Answer": "", // 答案 多选用,分隔
         */
        private int QuestionsOptionID; // 题目选项ID或者材料分析ID
        private int QuestionsOptionIndex; // 排序
        private String QuestionsOptionDesc; // 题目选项描述或者材料分析内容
        private String QuestionsAnalysisDesc; // 材料问题
        private int QuestionstID; // 题目ID
        private int QuestionsType; // 选择题：0，判断题：1
        private String MaterialAnalysis; // 材料问题填写
        private String Answer; // 材料问题答案
        private boolean select; // 是否选中，true选中，false没选中

        /**
         * Leaves all fields at defaults: ids and type 0, strings null, select false.
         */
        public QuestionsOptionListBean() {

        }

        /**
         * Mirrors this bean's writeToParcel order (option ID, index, two strings, question ID,
         * type, MaterialAnalysis), which differs from the material bean's order.
         */
        protected QuestionsOptionListBean(Parcel in) {
            QuestionsOptionID = in.readInt();
            QuestionsOptionIndex = in.readInt();
            QuestionsOptionDesc = in.readString();
            QuestionsAnalysisDesc = in.readString();
            QuestionstID = in.readInt();
            QuestionsType = in.readInt();
            MaterialAnalysis = in.readString();
        }

        /**
         * Passed to createTypedArrayList when the outer model rebuilds QuestionsOptionList.
         */
        public static final Creator<QuestionsOptionListBean> CREATOR = new Creator<QuestionsOptionListBean>() {
            @Override
            public QuestionsOptionListBean createFromParcel(Parcel in) {
                return new QuestionsOptionListBean(in);
            }

            @Override
            public QuestionsOptionListBean[] newArray(int size) {
                return new QuestionsOptionListBean[size];
            }
        };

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
            // A missing description becomes "" so option text can be shown without a null check;
            // the stored field and the parcel still keep null.
            if (QuestionsOptionDesc == null) {
                return "";
            }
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

        public int getQuestionstID() {
            return QuestionstID;
        }

        public void setQuestionstID(int questionstID) {
            QuestionstID = questionstID;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor of this bean, not the order used by the
            // material bean.
            dest.writeInt(QuestionsOptionID);
            dest.writeInt(QuestionsOptionIndex);
            dest.writeString(QuestionsOptionDesc);
            dest.writeString(QuestionsAnalysisDesc);
            dest.writeInt(QuestionstID);
            dest.writeInt(QuestionsType);
            dest.writeString(MaterialAnalysis);
        }
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are parcelled; the nested lists are plain typed lists of
        // beans.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the wire format that the Parcel constructor reads back field by
        // field; a new field has to be added at the same position in both methods.
        dest.writeInt(position);
        dest.writeDouble(Score);
        dest.writeInt(QuestionsID);
        dest.writeInt(QuestionsTypeID);
        dest.writeString(QuestionstTitle);
        dest.writeString(QuestionsCode);
        dest.writeString(QuestionstDesc);
        dest.writeString(QuestionstAnswer);
        dest.writeString(QuestionstAnalysis);
        dest.writeString(AnswerAccuracy);
        dest.writeString(AnswerNum);
        dest.writeInt(UserID);
        // writeTypedList writes -1 for a null list, and createTypedArrayList on the reading side
        // returns null for it, so a null option list comes back as null, not as an empty list.
        dest.writeTypedList(QuestionsOptionList);
        dest.writeString(ErrorAnswer);
        dest.writeString(QuestionsTypeName);
        dest.writeString(SLSecondTypeName);
        dest.writeInt(TopType);
        dest.writeInt(SLSecondType);
        dest.writeString(QuestionstGroupID);
        dest.writeInt(OneTypeId);
        dest.writeString(OneTypeName);
        dest.writeString(CurTypeName);
        dest.writeTypedList(QuestionsOptionMaterialList);
        dest.writeString(radioSelectValue);
        // writeStringList and createStringArrayList keep null the same way, so a
        // checkBoxSelectValue set to null stays null after unparceling instead of becoming an
        // empty list.
        dest.writeStringList(checkBoxSelectValue);
        dest.writeString(textValue);
        dest.writeString(areaTextValue);
        dest.writeInt(isAnswerTheCompletion);
        // The boolean goes in as a single byte, 1 for true and 0 for false, and is read back with
        // != 0.
        dest.writeByte((byte) (isOk ? 1 : 0));
    }

    /**
     * Rebuilds the model from a Parcel in exactly the order writeToParcel uses. For example,
     * reading Score before position would turn the int and double bytes into wrong values for both
     * fields and everything after them.
     */
    protected QuestionsListModel(Parcel in) {
        position = in.readInt();
        Score = in.readDouble();
        QuestionsID = in.readInt();
        QuestionsTypeID = in.readInt();
        QuestionstTitle = in.readString();
        QuestionsCode = in.readString();
        QuestionstDesc = in.readString();
        QuestionstAnswer = in.readString();
        QuestionstAnalysis = in.readString();
        AnswerAccuracy = in.readString();
        AnswerNum = in.readString();
        UserID = in.readInt();
        // Each element is rebuilt by the nested bean's CREATOR, so that bean's own field order has
        // to match as well.
        QuestionsOptionList = in.createTypedArrayList(QuestionsListModel.QuestionsOptionListBean.CREATOR);
        ErrorAnswer = in.readString();
        QuestionsTypeName = in.readString();
        SLSecondTypeName = in.readString();
        TopType = in.readInt();
        SLSecondType = in.readInt();
        QuestionstGroupID = in.readString();
        OneTypeId = in.readInt();
        OneTypeName = in.readString();
        CurTypeName = in.readString();
        QuestionsOptionMaterialList = in.createTypedArrayList(QuestionsListModel.QuestionsOptionMaterialListBean.CREATOR);
        // Assigned directly, not through the setter; the written value is never null because the
        // field and its setter both prevent null.
        radioSelectValue = in.readString();
        checkBoxSelectValue = in.createStringArrayList();
        textValue = in.readString();
        areaTextValue = in.readString();
        isAnswerTheCompletion = in.readInt();
        // Any non-zero byte counts as true, which matches the 1 or 0 written for isOk.
        isOk = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Bundle or Intent, and newArray
     * when it needs a typed array of this class.
     */
    public static final Creator<QuestionsListModel> CREATOR = new Creator<QuestionsListModel>() {
        @Override
        public QuestionsListModel createFromParcel(Parcel in) {
            return new QuestionsListModel(in);
        }

        @Override
        public QuestionsListModel[] newArray(int size) {
            return new QuestionsListModel[size];
        }
    };
}
