/*
 * Holds one recently browsed exam group as plain string-valued fields, with two nested lists: the
 * exams in the group and the teachers attached to it. Every value, including counts, prices and
 * times, is kept as text, so any numeric or date use must parse it first and must handle null or
 * non-numeric text there. Nothing in the file computes or checks anything. Each getter returns
 * exactly what the matching setter last stored, or null if it was never set.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

/**
 * The base type is parameterized with this class itself, so whatever list handling
 * ResponseListEntity provides works on elements of this same model.
 */
public class RecentlyBorwseListModel extends ResponseListEntity<RecentlyBorwseListModel> {
    /**
     * Stored as given. Nothing here sums it from the ClassHour values of the entries in ExamList,
     * so the two can disagree.
     */
    private String AllClassHour;

    /**
     * Returns the stored text unchanged, or null if no value was ever set.
     */
    public String getAllClassHour() {
        return AllClassHour;
    }

    public void setAllClassHour(String AllClassHour) {
        this.AllClassHour = AllClassHour;
    }

    /**
     * The field names start with capitals and some contain underscores, and each getter and setter
     * repeats that spelling. A rename must change the field and both accessors together, or any
     * code that looks these members up by name will stop matching.
     */
    private String ExamGroupID;
    private String ExamTypeID;
    private String GroupIndex;
    private String ExamGroupName;
    private String ExamIcon;
    private String ExamDesc;
    /**
     * Kept as a String, so formatting and arithmetic are left to the caller. Comparing two prices
     * as strings orders them by text, not by value.
     */
    private String Price;
    private String Create_Time;
    private String Create_UID;
    private String DataStatus;
    private String IsRecommend;
    private String OpenLevel;
    private String SalesVolume;
    /**
     * The exams belonging to this group. It stays null until setExamList is called, so callers
     * iterating it must check for null first.
     */
    private List<ExamListBean> ExamList;
    /**
     * The teachers attached to this group. Like ExamList, it is null until set.
     */
    private List<TeacherListBean> TeacherList;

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

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
        this.DataStatus = DataStatus;
    }

    public String getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(String IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getOpenLevel() {
        return OpenLevel;
    }

    public void setOpenLevel(String OpenLevel) {
        this.OpenLevel = OpenLevel;
    }

    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's contents.
     */
    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getExamList.
     */
    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    /**
     * Stores the given reference as is; passing null clears the teacher list.
     */
    public void setTeacherList(List<TeacherListBean> TeacherList) {
        this.TeacherList = TeacherList;
    }

    /**
     * One exam inside the group. Like the outer class, it keeps all values, counts included, as
     * strings.
     */
    public static class ExamListBean {
        private String ExamID;
        /**
         * Repeats the group id at item level. Nothing here checks that it matches the enclosing
         * object's ExamGroupID.
         */
        private String ExamGroupID;
        private String ExamName;
        /**
         * This item's own hours as text. The outer AllClassHour is not derived from these values.
         */
        private String ClassHour;
        private String Price;
        private String ExamDesc;
        private String ExamThumbnailFilePath;
        private String ExamFilePath;
        private String OrderCount;
        private String Flag;
        private String Create_UID;
        private String Create_Time;
        private String DataStatus;
        private String SalesVolume;
        /**
         * A count held as text, so incrementing it means parsing, adding and writing the result
         * back as a string.
         */
        private String LookCount;
        private String CoursewareFilePath;

        public String getExamID() {
            return ExamID;
        }

        public void setExamID(String ExamID) {
            this.ExamID = ExamID;
        }

        public String getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(String ExamGroupID) {
            this.ExamGroupID = ExamGroupID;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getClassHour() {
            return ClassHour;
        }

        public void setClassHour(String ClassHour) {
            this.ClassHour = ClassHour;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getExamDesc() {
            return ExamDesc;
        }

        public void setExamDesc(String ExamDesc) {
            this.ExamDesc = ExamDesc;
        }

        public String getExamThumbnailFilePath() {
            return ExamThumbnailFilePath;
        }

        public void setExamThumbnailFilePath(String ExamThumbnailFilePath) {
            this.ExamThumbnailFilePath = ExamThumbnailFilePath;
        }

        public String getExamFilePath() {
            return ExamFilePath;
        }

        public void setExamFilePath(String ExamFilePath) {
            this.ExamFilePath = ExamFilePath;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String Flag) {
            this.Flag = Flag;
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

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String DataStatus) {
            this.DataStatus = DataStatus;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String SalesVolume) {
            this.SalesVolume = SalesVolume;
        }

        public String getLookCount() {
            return LookCount;
        }

        public void setLookCount(String LookCount) {
            this.LookCount = LookCount;
        }

        public String getCoursewareFilePath() {
            return CoursewareFilePath;
        }

        public void setCoursewareFilePath(String CoursewareFilePath) {
            this.CoursewareFilePath = CoursewareFilePath;
        }
    }

    /**
     * One teacher attached to the group, with account and profile fields all held as strings.
     * TeacherDetailsModel has its own nested class of the same simple name, so code that imports
     * both needs the qualified name.
     */
    public static class TeacherListBean {
        private String UserID;
        private String MemberID;
        /**
         * Kept as free text. Nothing in this class limits which values it may take.
         */
        private String UserType;
        private String UserLogin;
        private String UserPwd;
        private String NickName;
        private String UserName;
        private String HeadImg;
        private String Sex;
        /**
         * Held as a string, not a date type, so any date comparison needs parsing first.
         */
        private String Birthday;
        private String Create_UID;
        private String Create_Time;
        private String DataStatus;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String MemberID) {
            this.MemberID = MemberID;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getUserLogin() {
            return UserLogin;
        }

        public void setUserLogin(String UserLogin) {
            this.UserLogin = UserLogin;
        }

        public String getUserPwd() {
            return UserPwd;
        }

        public void setUserPwd(String UserPwd) {
            this.UserPwd = UserPwd;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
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

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String DataStatus) {
            this.DataStatus = DataStatus;
        }
    }
}
