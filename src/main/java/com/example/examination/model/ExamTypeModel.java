/*
 * Holds one exam type together with its exam groups, kept as a list of ListExamGroupBean entries.
 * Most fields are Strings, including ids, the type index and the creator id, so numeric use needs
 * parsing. DataStatus and the nested ExamList are typed Object and accept any value. Accessors
 * only read or write one field, so unset reference fields read null and unset int fields read 0.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

/**
 * Extends ResponseListEntity with itself as the type argument, as ExamListModelNew does.
 */
public class ExamTypeModel extends ResponseListEntity<ExamTypeModel>{

    private String ExamTypeID;
    private String ExamTypeName;
    /**
     * ExamTypeIndex is a String, so sorting on it is textual: "10" sorts before "9" unless parsed
     * first.
     */
    private String ExamTypeIndex;
    private String ExamTypeIcon;
    private String ExamTypeColor;
    private String Create_UID;
    private String Create_Time;
    /**
     * Typed Object, so it holds whatever value is assigned, and callers must check its runtime
     * type before casting.
     */
    private Object DataStatus;
    /**
     * Null until set; the getter hands back the stored list itself rather than a copy.
     */
    private List<ListExamGroupBean> ListExamGroup;

    public String getExamTypeID() {
        return ExamTypeID;
    }

    public void setExamTypeID(String ExamTypeID) {
        this.ExamTypeID = ExamTypeID;
    }

    public String getExamTypeName() {
        return ExamTypeName;
    }

    public void setExamTypeName(String ExamTypeName) {
        this.ExamTypeName = ExamTypeName;
    }

    public String getExamTypeIndex() {
        return ExamTypeIndex;
    }

    public void setExamTypeIndex(String ExamTypeIndex) {
        this.ExamTypeIndex = ExamTypeIndex;
    }

    public String getExamTypeIcon() {
        return ExamTypeIcon;
    }

    public void setExamTypeIcon(String ExamTypeIcon) {
        this.ExamTypeIcon = ExamTypeIcon;
    }

    public String getExamTypeColor() {
        return ExamTypeColor;
    }

    public void setExamTypeColor(String ExamTypeColor) {
        this.ExamTypeColor = ExamTypeColor;
    }

    public String getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(String Create_UID) {
        this.Create_UID = Create_UID;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public Object getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(Object DataStatus) {
        this.DataStatus = DataStatus;
    }

    public List<ListExamGroupBean> getListExamGroup() {
        return ListExamGroup;
    }

    public void setListExamGroup(List<ListExamGroupBean> ListExamGroup) {
        this.ListExamGroup = ListExamGroup;
    }

    /**
     * One exam group within a type. Its ids, price and class hours are Strings here, while
     * ExamListModelNew uses int and double for the same names.
     */
    public static class ListExamGroupBean {

        private String ExamGroupID;
        private String ExamTypeID;
        private String GroupIndex;
        private String ExamGroupName;
        private String ExamIcon;
        private String ExamDesc;
        /**
         * Price is text, so arithmetic needs parsing first, and Double.parseDouble throws on null
         * or non-numeric text.
         */
        private String Price;
        private String Create_Time;
        private String Create_UID;
        private Object DataStatus;
        /**
         * IsRecommend, OpenLevel, SalesVolume and SalesCoefficient are ints, unlike the String ids
         * around them, and read 0 when unset.
         */
        private int IsRecommend;
        private int OpenLevel;
        private int SalesVolume;
        private int SalesCoefficient;
        private String FTitle;
        /**
         * ExamList is an untyped Object here, unlike the typed List in ExamListModelNew, so
         * callers must check and cast whatever it holds.
         */
        private Object ExamList;
        /**
         * AllClassHour is a String here but an int in ExamListModelNew.
         */
        private String AllClassHour;
        private List<TeacherBean> TeacherList;

        /**
         * Declared without a setter; nothing in this class assigns SalesCoefficient, so a new
         * instance returns 0.
         */
        public int getSalesCoefficient() {
            return SalesCoefficient;
        }

        public String getAllClassHour() {
            return AllClassHour;
        }

        public void setAllClassHour(String allClassHour) {
            AllClassHour = allClassHour;
        }

        public Object getExamList() {
            return ExamList;
        }

        public void setExamList(Object examList) {
            ExamList = examList;
        }

        /**
         * Returns the stored list itself. There is no setter and nothing here assigns TeacherList,
         * so a new instance returns null.
         */
        public List<TeacherBean> getTeacherList() {
            return TeacherList;
        }

        public String getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(String ExamGroupID) {
            this.ExamGroupID = ExamGroupID;
        }

        public String getExamTypeID() {
            return ExamTypeID;
        }

        public void setExamTypeID(String ExamTypeID) {
            this.ExamTypeID = ExamTypeID;
        }

        public String getGroupIndex() {
            return GroupIndex;
        }

        public void setGroupIndex(String GroupIndex) {
            this.GroupIndex = GroupIndex;
        }

        public String getExamGroupName() {
            return ExamGroupName;
        }

        public void setExamGroupName(String ExamGroupName) {
            this.ExamGroupName = ExamGroupName;
        }

        public String getExamIcon() {
            return ExamIcon;
        }

        public void setExamIcon(String ExamIcon) {
            this.ExamIcon = ExamIcon;
        }

        public String getExamDesc() {
            return ExamDesc;
        }

        public void setExamDesc(String ExamDesc) {
            this.ExamDesc = ExamDesc;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        public String getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(String Create_UID) {
            this.Create_UID = Create_UID;
        }

        public Object getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(Object DataStatus) {
            this.DataStatus = DataStatus;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public int getOpenLevel() {
            return OpenLevel;
        }

        public void setOpenLevel(int OpenLevel) {
            this.OpenLevel = OpenLevel;
        }

        public int getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            SalesVolume = salesVolume;
        }

        /**
         * Getter without a setter; FTitle is null on a new instance because nothing here assigns
         * it.
         */
        public String getFTitle() {
            return FTitle;
        }
    }

}
