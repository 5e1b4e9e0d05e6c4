/*
 * Holds one exam group as a plain data object. It carries group-level fields such as price, sales
 * figures and visibility flags, plus a list of ExamListBean entries for exams and a list of
 * TeacherListBean entries for teachers. Every accessor only reads or writes one field with no
 * checks, so no call order is needed. Unset numbers read 0, IsBuy reads false, and strings and
 * lists read null. Field names copy the capitalised keys listed in the block comment, underscores
 * included.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

/**
 * The type argument is this class itself, so wherever ResponseListEntity uses its parameter, that
 * type is ExamListModelNew.
 */
public class ExamListModelNew extends ResponseListEntity<ExamListModelNew> {
    /**
     * 小图片
     */
    private String SmallImg;

    /**
     * Only a getter exists for SmallImg and nothing in this class assigns it, so a newly
     * constructed instance returns null.
     */
    public String getSmallImg() {
        return SmallImg;
    }

    /**
     * Declared apart from the key list below; as a primitive int it reads 0 rather than null when
     * never set.
     */
    private int AllClassHour;

    public int getAllClassHour() {
        return AllClassHour;
    }

    public void setAllClassHour(int allClassHour) {
        AllClassHour = allClassHour;
    }

    /**
     * A primitive boolean that defaults to false; the getter is isIsBuy because the JavaBean
     * prefix is "is" and the field name itself starts with Is.
     */
    private boolean IsBuy;

    public boolean isIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(boolean IsBuy) {
        this.IsBuy = IsBuy;
    }

    /**
     * ExamGroupID : 0
     * ExamTypeID : 0
     * GroupIndex : 0
     * ExamGroupName :
     * ExamIcon :
     * ExamDesc :
     * Price : 0.0
     * Create_Time :
     * Create_UID : 0
     * DataStatus :
     * IsRecommend : 0
     * OpenLevel : 0
     * SalesVolume : 0
     * SalesCoefficient : 0
     * FTitle :
     * IsHide : 0
     * ExamType :
     * ExamList : [{"ExamID":0,"ExamGroupID":0,"ExamName":"","ClassHour":0,"Price":0.0,"ExamDesc":"","ExamThumbnailFilePath":"","ExamFilePath":"","OrderCount":0,"Flag":"","LengthAuditions":0,"Create_UID":0,"Create_Time":"","DataStatus":"","LookCount":0,"CoursewareFilePath":"","PushUrl":"","PlayUrl":"","ZBStartTime":"","ZBEndTime":"","IsHide":0,"ExamType":""}]
     * TeacherList : [{"UserID":0,"MemberID":0,"UserType":"","PlatformOpenID":"","PlatformCode":"","UserLogin":"","UserPwd":"","NickName":"","UserName":"","HeadImg":"","Sex":"","Birthday":"","Create_UID":0,"Create_Time":"","DataStatus":"","UserColor":""}]
     */

    private int ExamGroupID;
    /**
     * Identifier and index fields are ints here, while the same names in
     * ExamTypeModel.ListExamGroupBean are Strings, so values moved between the two need
     * conversion.
     */
    private int ExamTypeID;
    private int GroupIndex;
    private String ExamGroupName;
    private String ExamIcon;
    private String ExamDesc;
    /**
     * Stored as a double, matching the sample value 0.0 above; ExamTypeModel.ListExamGroupBean
     * keeps its Price as a String.
     */
    private double Price;
    /**
     * Kept as raw text; nothing in this class parses it into a date.
     */
    private String Create_Time;
    private int Create_UID;
    private String DataStatus;
    /**
     * IsRecommend and IsHide are ints, not booleans like IsBuy, so callers compare them with
     * numbers rather than testing true or false.
     */
    private int IsRecommend;
    private int OpenLevel;
    /**
     * SalesVolume and SalesCoefficient are stored side by side and never combined in this class.
     */
    private int SalesVolume;
    private int SalesCoefficient;
    private String FTitle;
    private int IsHide;
    private String ExamType;
    /**
     * Null until setExamList is called; each entry is one ExamListBean.
     */
    private List<ExamListBean> ExamList;
    /**
     * Null until setTeacherList is called; each entry is one TeacherListBean.
     */
    private List<TeacherListBean> TeacherList;

    public int getExamGroupID() {
        return ExamGroupID;
    }

    public void setExamGroupID(int ExamGroupID) {
        this.ExamGroupID = ExamGroupID;
    }

    public int getExamTypeID() {
        return ExamTypeID;
    }

    public void setExamTypeID(int ExamTypeID) {
        this.ExamTypeID = ExamTypeID;
    }

    public int getGroupIndex() {
        return GroupIndex;
    }

    public void setGroupIndex(int GroupIndex) {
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

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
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

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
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

    public void setSalesVolume(int SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    public int getSalesCoefficient() {
        return SalesCoefficient;
    }

    public void setSalesCoefficient(int SalesCoefficient) {
        this.SalesCoefficient = SalesCoefficient;
    }

    public String getFTitle() {
        return FTitle;
    }

    public void setFTitle(String FTitle) {
        this.FTitle = FTitle;
    }

    public int getIsHide() {
        return IsHide;
    }

    public void setIsHide(int IsHide) {
        this.IsHide = IsHide;
    }

    public String getExamType() {
        return ExamType;
    }

    public void setExamType(String ExamType) {
        this.ExamType = ExamType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing entries changes
     * this model; the result may be null.
     */
    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getExamList.
     */
    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    /**
     * Shares the stored reference the same way getExamList does, and returns null when never set.
     */
    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<TeacherListBean> TeacherList) {
        this.TeacherList = TeacherList;
    }

    /**
     * Static nested, so an exam entry can be built without an enclosing ExamListModelNew. It
     * repeats ExamGroupID, which ties each entry back to a group by id.
     */
    public static class ExamListBean {
        /**
         * ExamID : 0
         * ExamGroupID : 0
         * ExamName :
         * ClassHour : 0
         * Price : 0.0
         * ExamDesc :
         * ExamThumbnailFilePath :
         * ExamFilePath :
         * OrderCount : 0
         * Flag :
         * LengthAuditions : 0
         * Create_UID : 0
         * Create_Time :
         * DataStatus :
         * LookCount : 0
         * CoursewareFilePath :
         * PushUrl :
         * PlayUrl :
         * ZBStartTime :
         * ZBEndTime :
         * IsHide : 0
         * ExamType :
         */

        private int ExamID;
        private int ExamGroupID;
        private String ExamName;
        /**
         * ClassHour is a per-exam int. Nothing here derives the outer AllClassHour from these
         * values.
         */
        private int ClassHour;
        /**
         * Each exam has its own Price, separate from the group-level Price in the outer class.
         */
        private double Price;
        private String ExamDesc;
        /**
         * Both paths are plain strings; no check is made that they are well formed or non-empty.
         */
        private String ExamThumbnailFilePath;
        private String ExamFilePath;
        private int OrderCount;
        private String Flag;
        private int LengthAuditions;
        private int Create_UID;
        private String Create_Time;
        private String DataStatus;
        private int LookCount;
        private String CoursewareFilePath;
        /**
         * PushUrl and PlayUrl are plain strings with no validation, null until set.
         */
        private String PushUrl;
        private String PlayUrl;
        /**
         * ZBStartTime and ZBEndTime are raw strings; nothing here compares them or checks that the
         * start comes before the end.
         */
        private String ZBStartTime;
        private String ZBEndTime;
        private int IsHide;
        private String ExamType;

        /**
         * SalesVolume and SalesCoefficient are not among the keys listed in the block comment
         * above, and they default to 0 when never set.
         */
        private int SalesVolume;
        private int SalesCoefficient;

        /**
         * StreanKey and StreamId are likewise absent from the key list and stay null until their
         * setters run.
         */
        private String StreanKey;
        private String StreamId;

        public int getExamID() {
            return ExamID;
        }

        public void setExamID(int ExamID) {
            this.ExamID = ExamID;
        }

        public int getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(int ExamGroupID) {
            this.ExamGroupID = ExamGroupID;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public int getClassHour() {
            return ClassHour;
        }

        public void setClassHour(int ClassHour) {
            this.ClassHour = ClassHour;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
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

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String Flag) {
            this.Flag = Flag;
        }

        public int getLengthAuditions() {
            return LengthAuditions;
        }

        public void setLengthAuditions(int LengthAuditions) {
            this.LengthAuditions = LengthAuditions;
        }

        public int getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(int Create_UID) {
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

        public int getSalesCoefficient() {
            return SalesCoefficient;
        }

        /**
         * The parameter is lower-case, so the bare name SalesCoefficient refers to the field.
         * Setters whose parameter shares the field's name need "this." instead.
         */
        public void setSalesCoefficient(int salesCoefficient) {
            SalesCoefficient = salesCoefficient;
        }

        public int getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            SalesVolume = salesVolume;
        }

        public int getLookCount() {
            return LookCount;
        }

        public void setLookCount(int LookCount) {
            this.LookCount = LookCount;
        }


        public String getCoursewareFilePath() {
            return CoursewareFilePath;
        }

        public void setCoursewareFilePath(String CoursewareFilePath) {
            this.CoursewareFilePath = CoursewareFilePath;
        }

        public String getExamType() {
            return ExamType;
        }

        public void setExamType(String examType) {
            ExamType = examType;
        }

        public String getStreanKey() {
            return StreanKey;
        }

        public void setStreanKey(String streanKey) {
            StreanKey = streanKey;
        }

        public String getPushUrl() {
            return PushUrl;
        }

        public void setPushUrl(String pushUrl) {
            PushUrl = pushUrl;
        }

        public String getPlayUrl() {
            return PlayUrl;
        }

        public void setPlayUrl(String playUrl) {
            PlayUrl = playUrl;
        }

        public String getZBStartTime() {
            return ZBStartTime;
        }

        public void setZBStartTime(String ZBStartTime) {
            this.ZBStartTime = ZBStartTime;
        }

        public String getZBEndTime() {
            return ZBEndTime;
        }

        public void setZBEndTime(String ZBEndTime) {
            this.ZBEndTime = ZBEndTime;
        }

        public int getIsHide() {
            return IsHide;
        }

        public void setIsHide(int IsHide) {
            this.IsHide = IsHide;
        }

        public String getStreamId() {
            return StreamId;
        }

        public void setStreamId(String streamId) {
            StreamId = streamId;
        }
    }

    /**
     * Static nested holder for one teacher entry in TeacherList. Like ExamListBean, it needs no
     * enclosing instance and its accessors only copy values in and out.
     */
    public static class TeacherListBean {
        /**
         * UserID : 0
         * MemberID : 0
         * UserType :
         * PlatformOpenID :
         * PlatformCode :
         * UserLogin :
         * UserPwd :
         * NickName :
         * UserName :
         * HeadImg :
         * Sex :
         * Birthday :
         * Create_UID : 0
         * Create_Time :
         * DataStatus :
         * UserColor :
         */

        private int UserID;
        /**
         * MemberID is kept apart from UserID, and no method here links the two.
         */
        private int MemberID;
        private String UserType;
        private String PlatformOpenID;
        private String PlatformCode;
        private String UserLogin;
        private String UserPwd;
        private String NickName;
        private String UserName;
        private String HeadImg;
        /**
         * Sex and Birthday are free-form strings; no format or allowed values are enforced.
         */
        private String Sex;
        private String Birthday;
        private int Create_UID;
        private String Create_Time;
        private String DataStatus;
        /**
         * UserColor is stored as the text given; nothing here parses it.
         */
        private String UserColor;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getPlatformOpenID() {
            return PlatformOpenID;
        }

        public void setPlatformOpenID(String PlatformOpenID) {
            this.PlatformOpenID = PlatformOpenID;
        }

        public String getPlatformCode() {
            return PlatformCode;
        }

        public void setPlatformCode(String PlatformCode) {
            this.PlatformCode = PlatformCode;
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

        public int getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(int Create_UID) {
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

        public String getUserColor() {
            return UserColor;
        }

        /**
         * Like every setter in this class, it stores the value unchanged and accepts null or empty
         * strings.
         */
        public void setUserColor(String UserColor) {
            this.UserColor = UserColor;
        }
    }
}
