/*
 * Mutable holder for a single record, with each field exposed through a getter/setter pair that
 * stores or returns the value unchanged. It extends ResponseListEntity typed with itself and adds
 * no validation or derived values.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class CommentListModel  extends ResponseListEntity<CommentListModel> {

    /**
     * ID : 评论ID
     * UserId : 评论用户Id
     * ExamGroupId : 课程笔记的课程Id
     * ExamId : 课程Id
     * Comment : 评论
     * Create_Time : 评论创建时间
     * DataStatus : 评论状态
     * UserName : 用户名
     */

    private String ID;
    /**
     * UserId, ExamGroupId and ExamId are primitive ints, so an unset value reads as 0, while ID is
     * a String that reads as null when unset.
     */
    private int UserId;
    private int ExamGroupId;
    private int ExamId;
    private String Comment;
    private String Create_Time;
    private String DataStatus;
    private String UserName;
    /**
     * UserColor is kept as raw text and is not listed in the block above; nothing here checks its
     * format.
     */
    private String UserColor;

    public String getUserName() {
        return UserName;
    }

    /**
     * The lowercase parameter differs from the field by case, so the bare field name on the left
     * refers to the field and no this. prefix is needed.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserColor() {
        return UserColor;
    }

    public void setUserColor(String userColor) {
        UserColor = userColor;
    }

    /**
     * Declared after some methods. Field position in a Java class body does not affect access, so
     * getHeadImg and setHeadImg further down still read and write this field.
     */
    private String HeadImg;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getExamGroupId() {
        return ExamGroupId;
    }

    public void setExamGroupId(int ExamGroupId) {
        this.ExamGroupId = ExamGroupId;
    }

    public int getExamId() {
        return ExamId;
    }

    public void setExamId(int ExamId) {
        this.ExamId = ExamId;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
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

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }
}
