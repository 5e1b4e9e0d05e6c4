/*
 * Holds the details of one course group as a plain data object: a header of scalar fields, the
 * flat list ExamList of ExamListBean items, and GroupExamList, whose GroupExamListBean entries
 * each pair a FenLeiName with their own ExamListBean list. Every field is private and reached
 * through a getter and a setter that store or return the value as is, with no checks or
 * conversion. The outer class and both nested beans implement Serializable, so an instance can go
 * through Java serialization as long as every list and element put into it is serializable too.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes its own type as the type argument of ResponseEntity, so any member of that base class
 * typed by its parameter resolves to CourseDetailsModel.
 */
public class CourseDetailsModel extends ResponseEntity<CourseDetailsModel> implements Serializable {

    /**
     * Has no initializer, so it is null until setExamList is called, unlike
     * GroupExamListBean.ExamList which starts as an empty list; callers reading it must handle
     * null.
     */
    private List<ExamListBean> ExamList;
    /**
     * Also null until set; each GroupExamListBean entry holds a separate ExamListBean list.
     */
    private List<GroupExamListBean> GroupExamList;

    /**
     * Primitive int fields such as this one, GroupIndex, Create_UID, IsRecommend, OpenLevel,
     * SalesCoefficient and IsHide read as 0 when never set, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int ExamTypeID;

    private int GroupIndex;

    /**
     * Kept as unparsed text; any date comparison or arithmetic needs the caller to parse it first.
     */
    private String Create_Time;
    private int Create_UID;
    private String DataStatus;

    private int IsRecommend;
    private int OpenLevel;
    private int SalesCoefficient;
    /**
     * FTitle
     **/
    private String FTitle;
    private int IsHide;
    private String ExamType;
    /**
     * Its accessors are isBuy and setBuy, so bean introspection derives the property name buy, not
     * IsBuy, from them.
     */
    private boolean IsBuy;

    /**
     * 总课时
     */
    private String AllClassHour;
    /**
     * 价格
     */
    private String Price;
    /**
     * 销量
     */
    private String SalesVolume;
    /**
     * 培训官
     */
    private List<TeacherListBean> TeacherList;
    /**
     * ExamIcon
     */
    private String ExamIcon;
    /**
     * 产品名
     */
    private String ExamGroupName;
    /**
     * 产品描述
     */
    private String ExamDesc;
    /**
     * 产品ID
     */
    private String ExamGroupID;

    public String getExamIcon() {
        return ExamIcon;
    }

    /**
     * The parameter is lower-case examIcon and the field upper-case ExamIcon, so the bare
     * assignment already targets the field; the other setters written without this. rely on the
     * same case difference.
     */
    public void setExamIcon(String examIcon) {
        ExamIcon = examIcon;
    }

    public String getExamGroupName() {
        return ExamGroupName;
    }

    public void setExamGroupName(String examGroupName) {
        ExamGroupName = examGroupName;
    }

    public String getExamDesc() {
        return ExamDesc;
    }

    public void setExamDesc(String examDesc) {
        ExamDesc = examDesc;
    }

    public String getExamGroupID() {
        return ExamGroupID;
    }

    public void setExamGroupID(String examGroupID) {
        ExamGroupID = examGroupID;
    }

    public String getAllClassHour() {
        return AllClassHour;
    }

    public void setAllClassHour(String allClassHour) {
        AllClassHour = allClassHour;
    }

    /**
     * Price is kept as text, not a number, so no rounding or formatting happens here; any
     * arithmetic needs parsing first.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * SalesVolume is text here, while ExamListBean and ExamListModel store theirs as int; moving a
     * value between them needs Integer.parseInt or String.valueOf.
     */
    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        SalesVolume = salesVolume;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * in this object; the same holds for every list getter in this class.
     */
    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        TeacherList = teacherList;
    }

    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    public void setExamList(List<ExamListBean> examList) {
        ExamList = examList;
    }

    public List<GroupExamListBean> getGroupExamList() {
        return GroupExamList;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so this. is required; a bare
     * GroupExamList = GroupExamList would assign the parameter to itself and leave the field
     * unchanged. The setters below that use this. follow the same rule.
     */
    public void setGroupExamList(List<GroupExamListBean> GroupExamList) {
        this.GroupExamList = GroupExamList;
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
     * Returns false on a fresh instance, since a boolean field defaults to false until
     * setBuy(true) is called.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    /**
     * One course item. It implements Serializable itself because serializing the outer object
     * reaches each element of ExamList and GroupExamList, and a non-serializable element would
     * make that throw NotSerializableException.
     */
    public static class ExamListBean implements Serializable {
        private boolean IsBuy;
        private String Flag;
        /**
         * 课程名称
         */
        private String ExamName;
        /**
         * 课程id
         */
        private String ExamID;
        /**
         * 价格
         */
        private String Price;
        /**
         * PlayUrl
         */
        private String PlayUrl;
        /**
         * PushUrl
         */
        private String PushUrl;
        /**
         * StreamId
         */
        private String StreamId;
        /**
         * ZBEndTime
         */
        private String ZBEndTime;
        /**
         * ZBStartTime
         */
        private String ZBStartTime;
        /**
         * IsHide
         */
        private int IsHide;

        /**
         * 直播密钥
         */
        private String StreanKey;

        /**
         * LookCount
         */
        private int LookCount;

        /**
         * ClassHour
         */

        private int ClassHour;
        private String CoursewareFilePath;
        private String Create_Time;
        private int Create_UID;
        private String DataStatus;
        private String ExamDesc;
        private String ExamFilePath;
        private String ExamFenLei;
        private String ExamGroupID;
        private String ExamThumbnailFilePath;
        private String ExamType;
        private String JinYanIds;
        private int LengthAuditions;
        private int OrderCount;
        private int SalesCoefficient;
        private int SalesVolume;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String examName) {
            ExamName = examName;
        }

        public String getExamID() {
            return ExamID;
        }

        public void setExamID(String examID) {
            ExamID = examID;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String flag) {
            Flag = flag;
        }

        public String getExamFilePath() {
            return ExamFilePath;
        }

        public void setExamFilePath(String examFilePath) {
            ExamFilePath = examFilePath;
        }

        public int getLengthAuditions() {
            return LengthAuditions;
        }

        public void setLengthAuditions(int lengthAuditions) {
            LengthAuditions = lengthAuditions;
        }

        public String getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(String examGroupID) {
            ExamGroupID = examGroupID;
        }

        public int getClassHour() {
            return ClassHour;
        }

        public void setClassHour(int classHour) {
            ClassHour = classHour;
        }

        public String getExamDesc() {
            return ExamDesc;
        }

        public void setExamDesc(String examDesc) {
            ExamDesc = examDesc;
        }

        public String getExamThumbnailFilePath() {
            return ExamThumbnailFilePath;
        }

        public void setExamThumbnailFilePath(String examThumbnailFilePath) {
            ExamThumbnailFilePath = examThumbnailFilePath;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }

        public int getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(int create_UID) {
            Create_UID = create_UID;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String dataStatus) {
            DataStatus = dataStatus;
        }

        public int getSalesCoefficient() {
            return SalesCoefficient;
        }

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

        public void setLookCount(int lookCount) {
            LookCount = lookCount;
        }

        public String getCoursewareFilePath() {
            return CoursewareFilePath;
        }

        public void setCoursewareFilePath(String coursewareFilePath) {
            CoursewareFilePath = coursewareFilePath;
        }

        public String getExamType() {
            return ExamType;
        }

        public void setExamType(String examType) {
            ExamType = examType;
        }

        /**
         * The accessors keep the field's spelling StreanKey, so getStreanKey and setStreanKey are
         * the names callers must use.
         */
        public String getStreanKey() {
            return StreanKey;
        }

        public void setStreanKey(String streanKey) {
            StreanKey = streanKey;
        }

        /**
         * PushUrl, PlayUrl, StreamId and StreanKey are plain strings passed through unchanged; no
         * URL validation or encoding happens here.
         */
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

        /**
         * Start and end times are strings; nothing here checks that either is well formed or that
         * ZBStartTime comes before ZBEndTime.
         */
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

        public void setIsHide(int isHide) {
            IsHide = isHide;
        }

        public String getStreamId() {
            return StreamId;
        }

        public void setStreamId(String streamId) {
            StreamId = streamId;
        }

        /**
         * Same isBuy/setBuy naming as the outer class, giving the bean property buy; it reads
         * false until set.
         */
        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }
    }

    /**
     * A named group of course items. Its ExamList starts as an empty ArrayList, so getExamList
     * returns a non-null list on a new instance.
     */
    public static class GroupExamListBean implements Serializable {
        private List<ExamListBean> ExamList = new ArrayList<>();
        /**
         * 组名
         */

        private String FenLeiName;

        public String getFenLeiName() {
            return FenLeiName;
        }

        public void setFenLeiName(String FenLeiName) {
            this.FenLeiName = FenLeiName;
        }

        public List<ExamListBean> getExamList() {
            return ExamList;
        }

        /**
         * Replaces the initial list outright; passing null makes getExamList return null
         * afterwards.
         */
        public void setExamList(List<ExamListBean> ExamList) {
            this.ExamList = ExamList;
        }
    }
}
