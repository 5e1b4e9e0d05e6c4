/*
 * Plain data holder for a course id, name and its exams.
 */
package com.example.examination.db;

import java.util.List;

public class Course {
    private int courseId;// 课程id
    private String courseName;// 课程名字
    //课程有组的数组
    private List<Exam> exams;
}
