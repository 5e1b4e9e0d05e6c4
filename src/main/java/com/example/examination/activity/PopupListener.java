package com.example.examination.activity;

/**
 * Lets a child fragment ask its host activity to show the host's popup. CourseScheduleFragment
 * calls it when a lesson of a course not yet bought is tapped, and CourseDetailsActivity answers
 * with its buy prompt.
 */
public interface PopupListener {
    void show();
}
