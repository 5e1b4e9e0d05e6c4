/*
 * Robolectric tests of FeedbackActivity against StubBackend: setUp signs a new user in and opens
 * the screen from the Me tab. One test puts six photos on the device, adds pictures, fills the
 * text and phone, submits, and then reads the stub's "feedbacks" and "accesses" tables to check
 * the stored feedback and its five attached pictures. The other submits an empty form and checks
 * it is refused with nothing stored.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.examination.R;
import com.example.examination.DevicePhotos;
import com.example.examination.StubBackend;
import com.example.examination.activity.me.FeedbackActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback with up to five pictures (FeedbackActivity, from the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackActivity screen;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        MeTest.signInNewUser();
        screen = Robolectric.buildActivity(FeedbackActivity.class, MeTest.tapInMeTab(R.id.llFeedback)).setup().get();
    }

    /**
     * Linear scan of the stored feedbacks, matched on FeedbackDesc; it returns null when none
     * matches, so the callers' reads fail the test.
     */
    private JsonObject feedback(String text) {
        for (JsonElement f : StubBackend.server().table("feedbacks")) {
            if (text.equals(f.getAsJsonObject().get("FeedbackDesc").getAsString())) return f.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void feedbackIsStoredWithItsFivePictures() throws Exception {
        // Six photos, one more than five, so ending with five thumbnails shows the cap is applied.
        DevicePhotos.put(screen, 6);
        screen.findViewById(R.id.tvAddPic).performClick();
        LinearLayout pics = screen.findViewById(R.id.ll_pic);
        StubBackend.waitFor(() -> pics.getChildCount() == 5);
        for (int i = 0; i < 5; i++) {                         // each picked picture shows its thumbnail
            ImageView thumbnail = pics.getChildAt(i).findViewById(R.id.iv_show);
            // Thumbnails load asynchronously, so each one is waited on before the form is filled.
            StubBackend.waitFor(() -> thumbnail.getDrawable() != null);
        }
        ((EditText) screen.findViewById(R.id.et_content)).setText("视频偶尔卡顿");
        ((EditText) screen.findViewById(R.id.tv_phone)).setText("13900000000");
        screen.findViewById(R.id.btn_commit).performClick();
        // The screen finishing is taken as the sign that the submission was accepted.
        StubBackend.waitFor(screen::isFinishing);

        JsonObject f = feedback("视频偶尔卡顿");
        assertEquals("13900000000", f.get("Phone").getAsString());
        int attached = 0;
        for (JsonElement a : StubBackend.server().table("accesses")) {
            JsonObject access = a.getAsJsonObject();
            // An attachment counts when its SourceType is "feedback" and its SourceID, compared as
            // a string, equals the feedback's FeedbackID.
            if ("feedback".equals(access.get("SourceType").getAsString())
                    && access.get("SourceID").getAsString().equals(f.get("FeedbackID").getAsString())) attached++;
        }
        assertEquals(5, attached);
        assertEquals("提交成功", MeTest.toast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // The table size is taken before the click, so the final equality proves the refused
        // submission stored nothing.
        int before = StubBackend.server().table("feedbacks").size();
        screen.findViewById(R.id.btn_commit).performClick();
        // Idles so the click's toast is shown before it is read.
        MeTest.idle();
        assertEquals("反馈内容不能为空", MeTest.toast());
        assertFalse(screen.isFinishing());
        assertEquals(before, StubBackend.server().table("feedbacks").size());
    }
}
