package com.example.examination.model;

import java.io.Serializable;

/**
 * 课程的授课老师（CourseDetailsModel / ChildCourseDetailsModel 的 TeacherList）
 * Serializable because the list travels in the "TeacherList" extra.
 */
public class TeacherListBean implements Serializable {

    private String UserID;
    private String UserName;
    private String HeadImg;

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getHeadImg() {
        return HeadImg;
    }
}
