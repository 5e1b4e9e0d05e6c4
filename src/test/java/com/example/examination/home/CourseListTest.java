/*
 * Opens ExamListActivity with no extras, then checks its four courses under the price sort, the
 * sales sort, a one-type filter, and a reset filter. Sort and filter controls sit in popup
 * windows, reached through the application shadow's latest popup. Each change reloads the list
 * from the backend, so every check waits for both the count and the order.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.ExamListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course list of an exam type, sorted and filtered (started without ExamTypeID, as no caller passes one). */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    /**
     * Both are set again in setUp, so each test gets a new screen.
     */
    private ExamListActivity courses;
    private RecyclerView list;

    @Before
    public void setUp() {
        StubBackend.server();
        courses = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        list = courses.findViewById(R.id.content_recycler_view);
    }

    /**
     * Ui.row lays the list out first, so any position can be read even before the list has drawn.
     */
    private String name(int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.tv_exam_name)).getText().toString();
    }

    /**
     * Only the most recent popup is returned, so it must be read right after the tap that opens
     * it.
     */
    private View popup() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void listsAllCoursesSortsAndFilters() {
        // The default order puts 国考行测系统班 first.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("国考行测系统班", name(0));

        courses.findViewById(R.id.ll_comprehensive_ranking).performClick();
        popup().findViewById(R.id.tv_jiageshengxu_sort).performClick();   // price, lowest first
        // Price ascending: 事业单位综合知识 is cheapest and 省考行测冲刺班 most expensive.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 4 && name(0).equals("事业单位综合知识"));
        assertEquals("省考行测冲刺班", name(3));

        courses.findViewById(R.id.tv_sales_preferred).performClick();   // sales, most first
        // Sales descending reverses the end: 事业单位综合知识 drops to the last of the four rows.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 4 && name(3).equals("事业单位综合知识"));
        assertEquals("国考行测系统班", name(0));

        courses.findViewById(R.id.ll_filtrate).performClick();
        View filter = popup();
        Ui.text(filter, "省考").performClick();
        filter.findViewById(R.id.btn_affirm).performClick();
        // Filtering to 省考 leaves one course, which opens with ExamGroupID 3.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("省考行测冲刺班", name(0));
        Ui.row(list, 0).performClick();
        assertEquals("3", shadowOf(courses).getNextStartedActivity().getStringExtra("ExamGroupID"));

        courses.findViewById(R.id.ll_filtrate).performClick();
        filter = popup();
        filter.findViewById(R.id.btn_reset).performClick();   // back to every type
        filter.findViewById(R.id.btn_affirm).performClick();
        // After reset and confirm, all four courses return.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 4);
    }
}
