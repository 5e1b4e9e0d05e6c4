/*
 * Robolectric tests of MessageNotifyActivity against StubBackend: setUp signs in, opens the list
 * and waits for at least one message. One test follows the first row into MessageDetailsActivity
 * and reads the HTML its WebView loaded. The other deletes the first row through the long-press
 * menu, then checks that the row count and the count stored under PreferenceUtils.SP_MSG_COUNT
 * both drop by one.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.MessageDetailsActivity;
import com.example.examination.activity.home.MessageNotifyActivity;
import com.example.examination.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages listed, one deleted (the stored count follows), one read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private MessageNotifyActivity messages;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        messages = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        list = messages.findViewById(R.id.content_recycler_view);
        // The messages arrive asynchronously, so every test starts only after the list has rows.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void messageIsReadInItsDetails() {
        Ui.row(list, 0).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        WebView body = details.findViewById(R.id.web_view);
        // The body is loaded as a data string with a base URL, so the HTML can be read straight
        // from the WebView shadow.
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the failure message, so a failed run shows what was loaded.
        assertTrue(html, html.contains("题库") || html.contains("直播"));
    }

    @Test
    public void deletedMessageLeavesTheListAndTheCount() {
        int shown = list.getAdapter().getItemCount();
        // Checks first that the stored count equals the number of rows, so the later drop by one
        // is measured from a known start.
        assertEquals(shown, PreferenceUtils.getSharePreferIntValue(PreferenceUtils.SP_MSG_COUNT));
        Ui.row(list, 0).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the menu's first entry, the one this test expects to delete; the view and id
        // arguments are not needed to choose it.
        menu.getListView().performItemClick(null, 0, 0);
        // The item click is handled through posted main-thread work, which idle() runs before the
        // wait.
        shadowOf(Looper.getMainLooper()).idle();
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == shown - 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(shown - 1, PreferenceUtils.getSharePreferIntValue(PreferenceUtils.SP_MSG_COUNT));
    }
}
