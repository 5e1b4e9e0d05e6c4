/*
 * Mutable data holder with no logic of its own. Every private field, including the two lists of
 * the nested TeacherListBean and ExamListBean types, is read and written only through a matching
 * getter/setter pair that returns or stores the value unchanged. The class extends
 * ResponseListEntity with itself as the type argument, so anything that base declares in terms of
 * its type parameter is typed as this class. Nothing is validated, defaulted or derived here, so
 * callers must handle null strings, null lists and the zero that unset int fields hold.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

public class CollectionExamGroupListModel extends ResponseListEntity<CollectionExamGroupListModel> {

    /**
     * Counts, prices and indexes in this class are kept as text, not numbers. Any arithmetic or
     * numeric sorting on them requires the caller to parse them and to cope with null or
     * non-numeric text.
     */
    private String AllClassHour;
    private String ExamGroupID;
    private String ExamTypeID;
    private String GroupIndex;
    private String ExamGroupName;
    private String ExamIcon;
    private String ExamDesc;
    private String Price;
    private String Create_Time;
    private String Create_UID;
    private String DataStatus;
    private String IsRecommend;
    private String OpenLevel;
    /**
     * SalesVolume and SalesCoefficient are primitive ints, so they read 0 rather than null when
     * never set. ExamListBean keeps its own SalesVolume as a String, so the two values cannot be
     * passed between the classes without conversion.
     */
    private int SalesVolume;
    /**
     * Stored independently of SalesVolume; getSalesVolume returns the raw stored value and never
     * applies this coefficient, so any combined figure has to be computed by the caller.
     */
    private int SalesCoefficient;
    //考试
    private List<ExamListBean> ExamList;

    //老师
    private List<TeacherListBean> TeacherList;

    public String getAllClassHour() {
        return AllClassHour;
    }

    /**
     * The parameter has exactly the same spelling as the field, so the this. prefix is required.
     * Without it the assignment would write the parameter back to itself and leave the field
     * unchanged.
     */
    public void setAllClassHour(String AllClassHour) {
        this.AllClassHour = AllClassHour;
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

    public int getSalesVolume() {
        return SalesVolume;
    }

    /**
     * Here the parameter starts with a lowercase letter, so it differs from the field by case, and
     * the bare name on the left already refers to the field.
     */
    public void setSalesVolume(int salesVolume) {
        SalesVolume = salesVolume;
    }

    public int getSalesCoefficient() {
        return SalesCoefficient;
    }

    public void setSalesCoefficient(int salesCoefficient) {
        SalesCoefficient = salesCoefficient;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list. It is null until setExamList is called.
     */
    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes the caller
     * makes to that list are visible through getExamList; null is accepted.
     */
    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    /**
     * Same reference behaviour as setExamList: the list passed in is stored as is, and passing
     * null clears it.
     */
    public void setTeacherList(List<TeacherListBean> TeacherList) {
        this.TeacherList = TeacherList;
    }

    /**
     * Element type of TeacherList. As a static nested class, its instances can be created without
     * an outer CollectionExamGroupListModel and hold no reference to one.
     */
    public static class TeacherListBean {

        private String UserID;
        private String MemberID;
        private String UserType;
        private String UserLogin;
        private String UserPwd;
        private String NickName;
        private String UserName;
        private String HeadImg;
        private String Sex;
        /**
         * Birthday is plain text with no date parsing or format check, so ordering or age
         * calculations need parsing by the caller.
         */
        private String Birthday;
        /**
         * Create_UID, Create_Time and DataStatus repeat the outer class's field names but are
         * separate values for each teacher entry; setting one never touches the other.
         */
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

    //课程章节
    public static class ExamListBean {
        /**
         * Element type of ExamList. Its ExamGroupID is a separate field from the outer
         * ExamGroupID, and nothing here keeps the two equal.
         */
        private String ExamID;
        private String ExamGroupID;
        private String ExamName;
        private String ClassHour;
        /**
         * Price and ClassHour belong to each exam entry and are independent of the outer Price and
         * AllClassHour. No code here sums the entries into those outer values.
         */
        private String Price;
        private String ExamDesc;
        /**
         * The three file path fields are stored exactly as given; nothing checks that they are
         * non-empty or well formed before use.
         */
        private String ExamThumbnailFilePath;
        private String ExamFilePath;
        /**
         * OrderCount, SalesVolume and LookCount are Strings in this bean, so they default to null
         * rather than 0. They must be parsed before numeric comparison; for example, as text "9"
         * sorts after "10".
         */
        private String OrderCount;
        private String Flag;
        private String Create_UID;
        private String Create_Time;
        private String DataStatus;
        private String SalesVolume;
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

        /**
         * Takes a String, unlike the outer setSalesVolume(int), so a value copied from the outer
         * class needs converting first.
         */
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
}
