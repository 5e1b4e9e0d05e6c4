/*
 * Holds the details of one course: name, file paths, price, view count, description, purchase
 * flag, exam and group ids, thumbnail and a length value. It also holds two lists, TeacherList and
 * ExamList. The static nested class ExamListBean describes each ExamList entry, with its own
 * pricing, sales, stream and visibility fields. The outer class extends ResponseEntity typed with
 * itself. Apart from one bean getter that percent-decodes a path, every accessor stores or returns
 * its field unchanged.
 */
package com.example.examination.model;

import android.net.Uri;

import com.example.examination.model.base.ResponseEntity;

import java.util.List;

public class ChildCourseDetailsModel extends ResponseEntity<ChildCourseDetailsModel>{

    private String ExamName;
    private String ExamFilePath;
    private String Price;
    private String LookCount;
    private String ExamDesc;
    private String CoursewareFilePath;
    /**
     * IsBuy is a primitive boolean, so it reads false until set. Its accessors are named isBuy and
     * setBuy rather than after the field.
     */
    private boolean IsBuy;
    private String ExamID;
    private String ExamGroupID;
    private String ExamThumbnailFilePath;
    /**
     * This value is a long here but an int in ExamListBean. Passing it to the bean's setter needs
     * an explicit cast, and that cast drops the high bits of any value above Integer.MAX_VALUE.
     */
    private long LengthAuditions;///试听时间

    /**
     * Both lists stay null until set. The getters return the stored list itself, so callers must
     * check for null, and changes to a returned list change this object's list.
     */
    private List<TeacherListBean> TeacherList;
    private List<ExamListBean> ExamList;

    public String getExamFilePath() {
        return ExamFilePath;
    }

    public void setExamFilePath(String examFilePath) {
        ExamFilePath = examFilePath;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getLookCount() {
        return LookCount;
    }

    public void setLookCount(String LookCount) {
        this.LookCount = LookCount;
    }

    public String getExamDesc() {
        return ExamDesc;
    }

    public void setExamDesc(String ExamDesc) {
        this.ExamDesc = ExamDesc;
    }

    /**
     * Returns the stored path as is, while ExamListBean's getter of the same name percent-decodes
     * its path.
     */
    public String getCoursewareFilePath() {
        return CoursewareFilePath;
    }

    public void setCoursewareFilePath(String coursewareFilePath) {
        CoursewareFilePath = coursewareFilePath;
    }

    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<TeacherListBean> TeacherList) {
        this.TeacherList = TeacherList;
    }

    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean Buy) {
        IsBuy = Buy;
    }

    public String getExamID() {
        return ExamID;
    }

    public void setExamID(String examID) {
        ExamID = examID;
    }

    public String getExamGroupID() {
        return ExamGroupID;
    }

    public void setExamGroupID(String examGroupID) {
        ExamGroupID = examGroupID;
    }

    public String getExamThumbnailFilePath() {
        return ExamThumbnailFilePath;
    }

    public void setExamThumbnailFilePath(String examThumbnailFilePath) {
        ExamThumbnailFilePath = examThumbnailFilePath;
    }

    public long getLengthAuditions() {
        return LengthAuditions;
    }

    public void setLengthAuditions(long lengthAuditions) {
        LengthAuditions = lengthAuditions;
    }

    /**
     * Describes one ExamList entry. Several ids and counts are ints here where the matching outer
     * fields are strings. For example, ExamGroupID and LookCount are ints in the bean but Strings
     * in the outer class, so moving a value between them needs a conversion.
     */
    public static class ExamListBean {

        private String ExamName;
        private String Price;
        private String Flag;
        private String ExamID;
        private int ExamGroupID;
        private int ClassHour;
        private String ExamDesc;
        private String ExamThumbnailFilePath;
        private String ExamFilePath;
        /**
         * OrderCount, SalesCoefficient, SalesVolume and LookCount are primitive ints, so an entry
         * whose values were never set reads as 0 rather than null.
         */
        private int OrderCount;
        private int LengthAuditions;
        private int Create_UID;
        private String Create_Time;
        private String DataStatus;
        private int SalesCoefficient;
        private int SalesVolume;
        private int LookCount;
        private String CoursewareFilePath;
        private String ExamType;
        /**
         * StreanKey, PushUrl, PlayUrl and StreamId are plain strings with no link enforced between
         * them. ZBStartTime and ZBEndTime are text too, so nothing checks that the start comes
         * before the end.
         */
        private String StreanKey;
        private String PushUrl;
        private String PlayUrl;
        private String ZBStartTime;
        private String ZBEndTime;
        /**
         * IsHide is an int, not a boolean, and the class attaches no meaning to particular values.
         */
        private int IsHide;
        private String StreamId;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getExamID() {
            return ExamID;
        }

        public void setExamID(String ExamID) {
            this.ExamID = ExamID;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String flag) {
            Flag = flag;
        }

        public int getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(int ExamGroupID) {
            this.ExamGroupID = ExamGroupID;
        }

        public int getClassHour() {
            return ClassHour;
        }

        public void setClassHour(int ClassHour) {
            this.ClassHour = ClassHour;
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

        public void setSalesCoefficient(int SalesCoefficient) {
            this.SalesCoefficient = SalesCoefficient;
        }

        public int getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(int SalesVolume) {
            this.SalesVolume = SalesVolume;
        }

        public int getLookCount() {
            return LookCount;
        }

        public void setLookCount(int LookCount) {
            this.LookCount = LookCount;
        }

        /**
         * Decodes percent-escapes with Android's Uri.decode on every read, while the field keeps
         * the encoded form. For example, a stored value of course%20one.pdf comes back as course
         * one.pdf.
         */
        public String getCoursewareFilePath() {
            return Uri.decode(CoursewareFilePath);
        }

        /**
         * Store the encoded form here, because a value copied from the getter is already decoded
         * and will be decoded again on the next read. For example, storing a%2541 reads back as
         * a%41; setting that result and reading again yields aA.
         */
        public void setCoursewareFilePath(String CoursewareFilePath) {
            this.CoursewareFilePath = CoursewareFilePath;
        }

        public String getExamType() {
            return ExamType;
        }

        public void setExamType(String ExamType) {
            this.ExamType = ExamType;
        }

        public String getStreanKey() {
            return StreanKey;
        }

        public void setStreanKey(String StreanKey) {
            this.StreanKey = StreanKey;
        }

        public String getPushUrl() {
            return PushUrl;
        }

        public void setPushUrl(String PushUrl) {
            this.PushUrl = PushUrl;
        }

        public String getPlayUrl() {
            return PlayUrl;
        }

        public void setPlayUrl(String PlayUrl) {
            this.PlayUrl = PlayUrl;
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

        public void setStreamId(String StreamId) {
            this.StreamId = StreamId;
        }
    }
}
