/*
 * Holds one order record: an order code, price, flow status, pay time, an end-days value and the
 * exam group that was bought. The exam group holds two lists, one of exam entries and one of
 * teacher entries, so a filled order is a three-level tree reached through getExamGroup and then
 * getExamList or getTeacherList. Every accessor only reads or writes its field, with no checks,
 * copies or conversions. Any parsing, null handling or consistency between the levels is left to
 * the caller. Almost every value is kept as text, even ones that look numeric.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

/**
 * The class passes itself as the type argument, so whatever ResponseListEntity declares in terms
 * of its parameter is typed as OrderListModel here.
 */
public class OrderListModel  extends ResponseListEntity<OrderListModel>{

    /**
     * Field names start with a capital letter while the accessors use bean spelling. Code matched
     * against field names sees OrderCode, and code matched against bean properties sees orderCode.
     */
    private String OrderCode;
    /**
     * The price is kept as text and nothing here parses or checks it. Code that adds or compares
     * prices must convert it and handle null, empty or non-numeric values itself.
     */
    private String OrderPrice;
    private String flowstatus;
    /**
     * Kept as plain text with no date parsing, so any ordering by pay time has to parse it first.
     */
    private String PayTime;
    /**
     * Stays null until setExamGroup is called, so callers walking down to the exam or teacher
     * lists must check this level first.
     */
    private OrderListModel.ExamGroupBean ExamGroup;
    /**
     * Also text, so a number of days must be parsed before any arithmetic on it.
     */
    private String EndDays;

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        // No this. is needed because Java names are case-sensitive, so the parameter orderCode and
        // the field OrderCode are different identifiers.
        OrderCode = orderCode;
    }



    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        OrderPrice = orderPrice;
    }

    public String getFlowstatus() {
        return flowstatus;
    }

    public void setFlowstatus(String flowstatus) {
        // Here the parameter has exactly the field's name, so this. is required. Without it the
        // parameter would be assigned to itself and the field would stay unchanged.
        this.flowstatus = flowstatus;
    }



    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }


    /**
     * Returns the stored reference, so changes made through the returned group show up in this
     * order.
     */
    public OrderListModel.ExamGroupBean getExamGroup() {
        return ExamGroup;
    }

    /**
     * Stores the caller's object itself rather than a copy, so later edits the caller makes to it
     * also change this order.
     */
    public void setExamGroup(OrderListModel.ExamGroupBean examGroup) {
        ExamGroup = examGroup;
    }

    public String getEndDays() {
        return EndDays;
    }

    public void setEndDays(String endDays) {
        EndDays = endDays;
    }

    /**
     * A static nested class, so an instance can be built on its own without an enclosing
     * OrderListModel. With no constructor declared, the default one leaves every field null and
     * IsBuy false.
     */
    public static class ExamGroupBean {

        private String ExamGroupID;
        private String ExamTypeID;
        private String GroupIndex;
        private String ExamGroupName;
        private String ExamIcon;
        private String ExamDesc;
        /**
         * The group's Price is separate from each exam entry's Price, and nothing here sums or
         * compares them.
         */
        private String Price;
        /**
         * Creation time is text with no parsing.
         */
        private String Create_Time;
        private String Create_UID;
        private String DataStatus;
        /**
         * Kept as text, unlike IsBuy, which is a boolean, so checks on this flag are string
         * comparisons.
         */
        private String IsRecommend;
        private String OpenLevel;
        private String SalesVolume;
        /**
         * Stays null until setExamList is called, so iterating it without a null check throws
         * NullPointerException.
         */
        private List<ExamListBean> ExamList;
        /**
         * Like ExamList, this is null until set.
         */
        private List<OrderListModel.ExamGroupBean.TeacherListBean> TeacherList;
        private String AllClassHour;
        /**
         * A primitive, so it reads false when never set instead of null, and an unset value cannot
         * be told apart from an explicit false.
         */
        private boolean IsBuy;

        /**
         * Not derived from the ClassHour values in ExamList; it returns whatever was last set.
         */
        public String getAllClassHour() {
            return AllClassHour;
        }

        public void setAllClassHour(String allClassHour) {
            AllClassHour = allClassHour;
        }

        /**
         * The getter is named isIsBuy because of the field name IsBuy. Under bean naming rules,
         * the property it exposes is isBuy.
         */
        public boolean isIsBuy() {
            return IsBuy;
        }

        public void setIsBuy(boolean isBuy) {
            IsBuy = isBuy;
        }

        public String getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(String examGroupID) {
            ExamGroupID = examGroupID;
        }

        public String getExamTypeID() {
            return ExamTypeID;
        }

        public void setExamTypeID(String examTypeID) {
            ExamTypeID = examTypeID;
        }

        public String getGroupIndex() {
            return GroupIndex;
        }

        public void setGroupIndex(String groupIndex) {
            GroupIndex = groupIndex;
        }

        public String getExamGroupName() {
            return ExamGroupName;
        }

        public void setExamGroupName(String examGroupName) {
            ExamGroupName = examGroupName;
        }

        public String getExamIcon() {
            return ExamIcon;
        }

        public void setExamIcon(String examIcon) {
            ExamIcon = examIcon;
        }

        public String getExamDesc() {
            return ExamDesc;
        }

        public void setExamDesc(String examDesc) {
            ExamDesc = examDesc;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }

        public String getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(String create_UID) {
            Create_UID = create_UID;
        }

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String dataStatus) {
            DataStatus = dataStatus;
        }

        public String getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            IsRecommend = isRecommend;
        }

        public String getOpenLevel() {
            return OpenLevel;
        }

        public void setOpenLevel(String openLevel) {
            OpenLevel = openLevel;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            SalesVolume = salesVolume;
        }

        /**
         * Returns the list held in the field, so adding or removing entries through it edits this
         * group's own list.
         */
        public List<OrderListModel.ExamGroupBean.ExamListBean> getExamList() {
            return ExamList;
        }

        /**
         * Keeps the caller's list object. Later changes to that list by the caller are seen
         * through getExamList.
         */
        public void setExamList(List<OrderListModel.ExamGroupBean.ExamListBean> examList) {
            ExamList = examList;
        }

        /**
         * Returns the stored list itself, so edits through it change this group.
         */
        public List<OrderListModel.ExamGroupBean.TeacherListBean> getTeacherList() {
            return TeacherList;
        }

        /**
         * Keeps the given list by reference, with no copy and no null check.
         */
        public void setTeacherList(List<OrderListModel.ExamGroupBean.TeacherListBean> teacherList) {
            TeacherList = teacherList;
        }

        /**
         * One exam within the group. All sixteen of its values are kept as text.
         */
        public static class ExamListBean {

            private String ExamID;
            /**
             * Repeats the group ID at entry level. Nothing here checks that it matches the
             * enclosing ExamGroupBean's ExamGroupID.
             */
            private String ExamGroupID;
            private String ExamName;
            /**
             * Text, so totalling class hours across entries needs parsing; the group's
             * AllClassHour is not computed from these values.
             */
            private String ClassHour;
            private String Price;
            private String ExamDesc;
            /**
             * Paths are stored as given; nothing here resolves or checks them.
             */
            private String ExamThumbnailFilePath;
            private String ExamFilePath;
            /**
             * Counts such as OrderCount, SalesVolume and LookCount are text and must be parsed
             * before comparing them as numbers.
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

            public void setExamID(String examID) {
                ExamID = examID;
            }

            public String getExamGroupID() {
                return ExamGroupID;
            }

            public void setExamGroupID(String examGroupID) {
                ExamGroupID = examGroupID;
            }

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String examName) {
                ExamName = examName;
            }

            public String getClassHour() {
                return ClassHour;
            }

            public void setClassHour(String classHour) {
                ClassHour = classHour;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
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

            public String getExamFilePath() {
                return ExamFilePath;
            }

            public void setExamFilePath(String examFilePath) {
                ExamFilePath = examFilePath;
            }

            public String getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(String orderCount) {
                OrderCount = orderCount;
            }

            public String getFlag() {
                return Flag;
            }

            public void setFlag(String flag) {
                Flag = flag;
            }

            public String getCreate_UID() {
                return Create_UID;
            }

            public void setCreate_UID(String create_UID) {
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

            public String getSalesVolume() {
                return SalesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                SalesVolume = salesVolume;
            }

            public String getLookCount() {
                return LookCount;
            }

            public void setLookCount(String lookCount) {
                LookCount = lookCount;
            }

            public String getCoursewareFilePath() {
                return CoursewareFilePath;
            }

            public void setCoursewareFilePath(String coursewareFilePath) {
                CoursewareFilePath = coursewareFilePath;
            }
        }

        /**
         * A teacher entry with fifteen text fields. With no constructor declared, the default one
         * builds it with every field null.
         */
        public static class TeacherListBean {

            private String UserID;
            private String MemberID;
            private String UserType;
            private String PlatformOpenID;
            private String PlatformCode;
            private String UserLogin;
            private String UserPwd;
            private String NickName;
            private String UserName;
            private String HeadImg;
            private String Sex;
            /**
             * Birthday is plain text with no date parsing.
             */
            private String Birthday;
            private String Create_UID;
            private String Create_Time;
            private String DataStatus;

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String userID) {
                UserID = userID;
            }

            public String getMemberID() {
                return MemberID;
            }

            public void setMemberID(String memberID) {
                MemberID = memberID;
            }

            public String getUserType() {
                return UserType;
            }

            public void setUserType(String userType) {
                UserType = userType;
            }

            public String getPlatformOpenID() {
                return PlatformOpenID;
            }

            public void setPlatformOpenID(String platformOpenID) {
                PlatformOpenID = platformOpenID;
            }

            public String getPlatformCode() {
                return PlatformCode;
            }

            public void setPlatformCode(String platformCode) {
                PlatformCode = platformCode;
            }

            public String getUserLogin() {
                return UserLogin;
            }

            public void setUserLogin(String userLogin) {
                UserLogin = userLogin;
            }

            public String getUserPwd() {
                return UserPwd;
            }

            public void setUserPwd(String userPwd) {
                UserPwd = userPwd;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String headImg) {
                HeadImg = headImg;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String sex) {
                Sex = sex;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String birthday) {
                Birthday = birthday;
            }

            public String getCreate_UID() {
                return Create_UID;
            }

            public void setCreate_UID(String create_UID) {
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
        }
    }
}
