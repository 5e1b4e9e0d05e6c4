/*
 * Holds one course group entry: its identity (ExamGroupID, ExamGroupName, ExamIcon), total class
 * hours, price, sales figures, and a TeacherList of nested TeacherListBean entries that carry only
 * a user name. It extends ResponseListEntity with its own type as the argument, and every accessor
 * passes values through unchanged.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

public class ExamListModel extends ResponseListEntity<ExamListModel> {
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
    private int SalesVolume;

    /**
     * SalesCoefficient
     */
    private int SalesCoefficient;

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
     * 产品ID
     */
    private String ExamGroupID;

    public String getExamIcon() {
        return ExamIcon;
    }

    public void setExamIcon(String examIcon) {
        ExamIcon = examIcon;
    }

    public String getExamGroupName() {
        return ExamGroupName;
    }

    public void setExamGroupName(String examGroupName) {
        ExamGroupName = examGroupName;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * SalesVolume is an int here but a String in CourseDetailsModel, so copying between them needs
     * conversion; it reads 0 when never set.
     */
    public int getSalesVolume() {
        return SalesVolume;
    }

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
     * Null until setTeacherList is called; the returned list is the stored one, so edits made
     * through it change this object.
     */
    public List<TeacherListBean> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        TeacherList = teacherList;
    }

    /**
     * Static nested, so it can be created without an ExamListModel instance; it holds a single
     * UserName string.
     */
    public static class TeacherListBean {
        /**
         * UserName
         */
        private String UserName;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
