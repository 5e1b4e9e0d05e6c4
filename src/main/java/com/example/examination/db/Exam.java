package com.example.examination.db;

/**
 * 包: com.example.examination.db
 * 类名:  Exam
 * 功能描述: 考试组
 */
public class Exam {
}
