/*
 * Walks from course 1's details to its teacher list, one teacher's page, and then a course opened
 * from that page. Each activity is built from the intent the previous one started. The teacher
 * page is checked in three parts: the intro list, the reviews after tapping private_letter_ll, and
 * the course list after tapping course_ll. A second test opens a teacher id the backend does not
 * know and waits for the server's message as a toast.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.TeacherDetailsActivity;
import com.example.examination.activity.home.TeacherListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A course's teachers, one teacher's intro, reviews and courses, and a course opened from there. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    @Test
    public void teacherListLeadsToDetailsWithReviewsAndCourses() {
        StubBackend.server();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "1").putExtra("cover", "")).setup().get();
        // The avatar tap below needs loaded details, and a filled course name marks that.
        StubBackend.waitFor(() -> ((TextView) details.findViewById(R.id.tv_course_name)).getText().length() > 0);
        details.findViewById(R.id.fl_avatar).performClick();
        Intent toList = shadowOf(details).getNextStartedActivity();

        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, toList).setup().get();
        RecyclerView teachers = list.findViewById(R.id.content_recycler_view);
        // Checked at once, without waiting, right after setup.
        assertEquals(2, teachers.getAdapter().getItemCount());
        assertNotNull(Ui.text(Ui.row(teachers, 0), "李老师"));
        Ui.row(teachers, 0).performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        // The first teacher's row passes id 101 to the details screen.
        assertEquals("101", toDetails.getStringExtra("TeacherID"));

        TeacherDetailsActivity teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, toDetails).setup().get();
        // The teacher's page loads by id, so the test waits until the name matches the first row's
        // teacher.
        StubBackend.waitFor(() -> "李老师".equals(((TextView) teacher.findViewById(R.id.tv_teacher_name)).getText().toString()));
        RecyclerView intro = teacher.findViewById(R.id.intro_recycler_view);
        assertNotNull(Ui.text(Ui.row(intro, 0), "十年公考行测教学经验"));

        teacher.findViewById(R.id.private_letter_ll).performClick();
        // The score must be digits and dots followed by 分, such as 4.8分.
        assertTrue(((TextView) teacher.findViewById(R.id.tv_eval_score)).getText().toString().matches("[0-9.]+分"));
        assertNotNull(Ui.text(Ui.row(teacher.findViewById(R.id.eval_recycler_view), 0), "数量关系终于开窍了"));

        teacher.findViewById(R.id.course_ll).performClick();
        RecyclerView courses = teacher.findViewById(R.id.course_recycler_view);
        // Two courses are expected; the first row below should open 国考行测系统班.
        assertEquals(2, courses.getAdapter().getItemCount());
        Ui.row(courses, 0).performClick();
        Intent toCourse = shadowOf(teacher).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), toCourse.getComponent().getClassName());
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class, toCourse).setup().get();
        StubBackend.waitFor(() -> "国考行测系统班".equals(((TextView) course.findViewById(R.id.tv_course_name)).getText().toString()));
    }

    @Test
    public void anUnknownTeacherShowsTheServersMessage() {
        StubBackend.server();
        // Id 999 has no teacher on the backend, so the screen only shows the server's error text.
        Robolectric.buildActivity(TeacherDetailsActivity.class, new Intent().putExtra("TeacherID", "999")).setup();
        StubBackend.waitFor(() -> "教师不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
