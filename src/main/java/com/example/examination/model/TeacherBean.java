/*
 * A read-only teacher summary: an int id and three text fields, exposed through getters only, so
 * the values are not set by any method shown here.
 */
package com.example.examination.model;

public class TeacherBean {

    private int UserID;
    private String NickName;
    private String UserName;
    private String HeadImg;

    public int getUserID() {
        return UserID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getHeadImg() {
        return HeadImg;
    }
}
