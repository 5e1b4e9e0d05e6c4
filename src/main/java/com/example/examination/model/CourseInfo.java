/*
 * Declares an empty model type whose instances carry no data.
 */
package com.example.examination.model;

public class CourseInfo {
}
