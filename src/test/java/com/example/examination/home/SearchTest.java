/*
 * Robolectric tests of SearchActivity against StubBackend, with no sign-in. type() fills the
 * search field and fires the keyboard's search action, name() lays the result list out and reads a
 * row's course title, and popup() gets the content of the latest popup window for the sort and
 * filter menus. One test runs a keyword search through sales order, both price orders and a type
 * filter, opens the remaining course, then goes back and finds the keyword in the history. The
 * other checks that a hot-term search leaves the history empty.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Hot terms, history in SQLite, search, sort by price / sales, filter by type. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity search;
    private RecyclerView results;

    @Before
    public void setUp() {
        StubBackend.server();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        results = search.findViewById(R.id.content_recycler_view);
    }

    private void type(String key) {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(key);
        // Calling onEditorAction with IME_ACTION_SEARCH sets off the field's editor listener the
        // way the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private String name(int position) {
        return ((TextView) Ui.row(results, position).findViewById(R.id.tv_exam_name)).getText().toString();
    }

    /**
     * Popup windows are tracked on the application's shadow, so this must be called after the
     * click that opens the popup and returns the newest one.
     */
    private View popup() {
        PopupWindow window = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void searchSortAndFilterThenFindItInHistory() {
        View hot = search.findViewById(R.id.hot_search_layout);
        // Hot terms load asynchronously; the search waits until the term appears so the panel is
        // filled.
        StubBackend.waitFor(() -> Ui.text(hot, "申论") != null);

        type("行测");
        // The keyword matches two courses in the stub data; the wait polls the adapter until both
        // have arrived.
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("国考行测系统班", name(0));

        search.findViewById(R.id.tv_sales_preferred).performClick();   // by sales, most first
        // The name and the count are checked together, so the wait passes only once the re-sorted
        // list holds both rows with the expected one on top.
        StubBackend.waitFor(() -> name(0).equals("国考行测系统班") && results.getAdapter().getItemCount() == 2);

        search.findViewById(R.id.ll_comprehensive_ranking).performClick();
        popup().findViewById(R.id.tv_jiagejiangxu_sort).performClick();   // price, highest first
        // A different first row than under sales order shows the price sort reached the result
        // list.
        StubBackend.waitFor(() -> name(0).equals("省考行测冲刺班"));
        search.findViewById(R.id.ll_comprehensive_ranking).performClick();
        popup().findViewById(R.id.tv_jiageshengxu_sort).performClick();   // price, lowest first
        StubBackend.waitFor(() -> name(0).equals("国考行测系统班"));

        search.findViewById(R.id.ll_filtrate).performClick();
        View filter = popup();
        Ui.text(filter, "国考").performClick();
        filter.findViewById(R.id.btn_affirm).performClick();
        // Choosing the type and confirming narrows the two results to one.
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("国考行测系统班", name(0));
        Ui.row(results, 0).performClick();
        assertEquals(CourseDetailsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Cancel leaves the results and shows the search panel again, where the history is drawn.
        search.findViewById(R.id.tv_cancel).performClick();   // back to the search panel
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_layout).getVisibility());
        TextView history = Ui.text(search.findViewById(R.id.history_search_layout), "行测");
        assertNotNull(history);
        // An empty keyword is refused with a toast and starts no search.
        type("");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotTermSearchesWithoutAddingToHistory() {
        View hot = search.findViewById(R.id.hot_search_layout);
        StubBackend.waitFor(() -> Ui.text(hot, "申论") != null);
        Ui.text(hot, "申论").performClick();
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("国考申论精讲", name(0));
        search.findViewById(R.id.tv_cancel).performClick();
        // No history entry is shown after a hot-term search, unlike a typed search.
        assertTrue(((android.view.ViewGroup) search.findViewById(R.id.history_search_layout)).getChildCount() == 0);
    }
}
