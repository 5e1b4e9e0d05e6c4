/*
 * Tests the practice screen's scratch pad and its font-size dialog on a question screen for the
 * 数量关系 type (id 3). The scratch pad is checked by rendering it into a bitmap and looking for any
 * drawn pixel after synthetic touch strokes, undo, redo and clear. The font test picks sizes in
 * the dialog and checks the stored preference, the derived web font size and the question
 * WebView's setting. Native graphics mode is used so that drawing produces real pixels.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.utils.FontConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The scratch pad and the font size of a practice screen (the pause screen is in MockExamTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeToolsTest {
    /**
     * A fresh question screen is built for each test in setUp.
     */
    private Practice p;

    @After
    public void tearDown() {
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        // Opens type practice for type "3", named 数量关系.
        p = new Practice(Practice.intent(QuestionsActivity.TYPE_QUESTIONS).putExtra("questionsTypeStr", "数量关系").putExtra("type", "3"));
    }

    /**
     * Draws the pad into an ARGB bitmap and checks every second pixel in each direction. Any
     * nonzero pixel counts as ink, so an untouched transparent pad reads as blank.
     */
    private static boolean inked(View pad) {
        // createBitmap rejects a zero width or height, which is why the test checks the pad's size
        // first.
        Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a single stroke from (20,20) through (60,40) to (100,80), with events 10 ms apart that
     * share one down time.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 80, 0));
    }

    @Test
    public void scratchPadDrawsUndoesRedoesAndClears() {
        View draft = p.activity.findViewById(R.id.layout_draft);
        assertEquals(View.GONE, draft.getVisibility());
        Ui.tap(p.activity.findViewById(R.id.tvDraftIcon));
        assertEquals(View.VISIBLE, draft.getVisibility());
        View pad = p.activity.findViewById(R.id.inkPresenter);
        assertTrue(pad.getWidth() > 100 && pad.getHeight() > 100);
        // The pad must start blank, or the later checks would prove nothing.
        assertFalse(inked(pad));
        stroke(pad);
        assertTrue(inked(pad));
        // Undo removes the only stroke.
        Ui.tap(p.activity.findViewById(R.id.ivRevoke));
        assertFalse(inked(pad));
        // Redo brings it back.
        Ui.tap(p.activity.findViewById(R.id.ivRestore));
        assertTrue(inked(pad));
        // Clear empties the pad.
        Ui.tap(p.activity.findViewById(R.id.ivClear));
        assertFalse(inked(pad));
        // nothing to restore after clearing
        Ui.tap(p.activity.findViewById(R.id.ivRestore));
        assertFalse(inked(pad));
        Ui.tap(p.activity.findViewById(R.id.ivClose));
        assertEquals(View.GONE, draft.getVisibility());
    }

    @Test
    public void fontSizeIsKeptAndAppliedToTheQuestion() {
        Ui.tap(p.activity.findViewById(R.id.tv_font_size));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_b));
        // The middle size tv_b is stored as 2 under "font_size".
        assertEquals(2, SPUtils.getInstance().getInt("font_size", -1));
        // Size 2 maps to a web font size of 12.
        assertEquals(12, FontConfigUtils.webFontSize());
        WebView question = p.page().findViewById(R.id.tvDescription);
        // The WebView of the question now shown uses that size.
        assertEquals(12, question.getSettings().getDefaultFontSize());
        Ui.tap(p.activity.findViewById(R.id.tv_font_size));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_s));
        // The small size tv_s is stored as 0.
        assertEquals(0, SPUtils.getInstance().getInt("font_size", -1));
    }
}
