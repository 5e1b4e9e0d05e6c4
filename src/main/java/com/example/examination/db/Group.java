package com.example.examination.db;

/**
 * 包: com.example.examination.db
 * 类名:  Group
 * 功能描述: 组
 */
public class Group {
}
